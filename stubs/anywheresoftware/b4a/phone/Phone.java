// Stand-in for the B4A Phone library: the device's build facts, and the intents and content chooser the app uses.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getProduct() {
		return Build.PRODUCT;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		/** An intent that opens the url in the browser. */
		public static Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	public static class PhoneCalls {
		/** An intent that calls the number (needs the CALL_PHONE permission). */
		public static Intent Call(String phoneNumber) {
			return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
		}
	}

	/**
	 * Lets the user pick a content (e.g. an image) with another app. Raises <eventname>_result(success, dir, fileName)
	 * where dir is "ContentDir" and fileName the content uri, which File.OpenInput can read.
	 */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.setType(mimeType);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
						ba.raiseEvent(ContentChooser.this, eventName + "_result", true, "ContentDir", data.getData().toString());
					else
						ba.raiseEvent(ContentChooser.this, eventName + "_result", false, "", "");
				}
			}, Intent.createChooser(i, title));
		}
	}
}
