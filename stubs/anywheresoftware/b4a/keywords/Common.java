// Stand-in for the B4A runtime (Core): the keywords a B4A module calls (Common.X), on real Android
// dialogs, toasts, intents and files.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Fixed at 1 in this stub, while B4A's Density is the device's display scale; DipToCurrent
	 * below reads the real density instead.
	 */
	public static float Density = 1f;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final DialogResponse DialogResponse = null;
	public static final TypefaceWrapper Typeface = null;
	public static final B4AApplication Application = null;
	public static final DateTime DateTime = null;
	public static final File File = new File();
	private static final Random random = new Random();

	static Context context() {
		return BA.applicationContext;
	}

	private static float scale() {
		return context().getResources().getDisplayMetrics().density;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * scale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.activityBA().vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.activityBA().vg.getHeight());
	}

	public static void LogImpl(String line, String text, int color) {
		BA.LogInfo(text);
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** Whether the text is a number. */
	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		DecimalFormat f = new DecimalFormat();
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}

	/**
	 * The format is ignored here and the value is only turned into text, unlike B4A smart strings,
	 * which apply number formats.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** The class of a module, a module's name, or an Intent. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Context c = ba.activityBA().activity != null ? ba.activityBA().activity : context();
		Intent i;
		if (activity instanceof Intent)
			i = (Intent) activity;
		else if (activity instanceof IntentWrapper)
			i = ((IntentWrapper) activity).getObject();
		else {
			Class<?> cls = activity instanceof Class ? (Class<?>) activity : Class.forName(context().getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
			i = new Intent(c, cls);
		}
		if (!(c instanceof android.app.Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/** Calls the sub of the module (given by its class) once the current code has returned. */
	public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
					BA target = (BA) cls.getField("processBA").get(null);
					// A module whose processBA is null loses the call here, whereas B4A first
					// starts a service that is not running.
					if (target == null)
						return;
					target.raiseEvent2(null, true, sub, true);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** The resumable sub waits for the event (sender filter: null for any sender), or for the completion of a resumable sub. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		if (senderFilter instanceof ResumableSubWrapper)
			senderFilter = ((ResumableSubWrapper) senderFilter).getObject();
		if (senderFilter instanceof BA.ResumableSub) {
			BA.ResumableSub awaited = (BA.ResumableSub) senderFilter;
			awaited.waiter = rsub;
			awaited.waiterBA = ba;
			if (awaited.completed)
				resumeWaiter(awaited);
			return;
		}
		ba.waitFor(event, rsub, senderFilter);
	}

	public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
		rsub.completed = true;
		rsub.returnValue = value;
		if (rsub.waiter != null)
			resumeWaiter(rsub);
	}

	private static void resumeWaiter(final BA.ResumableSub awaited) {
		final BA.ResumableSub waiter = awaited.waiter;
		awaited.waiter = null;
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					waiter.resume(awaited.waiterBA, new Object[] {awaited.returnValue});
				} catch (Exception e) {
					throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
				}
			}
		});
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rsub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, Math.max(0, milliseconds));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(context(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		ProgressDialog d = new ProgressDialog(ba.activityBA().activity);
		d.setMessage(text);
		d.setCancelable(cancelable);
		d.show();
		Msgbox.progressDialog = d;
	}

	public static void ProgressDialogHide() {
		Msgbox.dismiss(true);
	}

	/**
	 * Returns at once in this stub, while B4A's Msgbox waits until the dialog is closed.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		new AlertDialog.Builder(ba.activityBA().activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
	}

	/** Shows the dialog and raises msgbox_result(DialogResponse) when a button is pressed or it is cancelled. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final AlertDialog[] dialog = new AlertDialog[1];
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(dialog[0], "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().activity).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, listener);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(context().getResources(), icon.getObject()));
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEvent(dialog[0], "msgbox_result", DialogInterface.BUTTON_NEUTRAL);
			}
		});
		dialog[0] = b.show();
		return dialog[0];
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
		CanvasWrapper.BitmapWrapper bw = LoadBitmap(dir, fileName);
		Bitmap b = bw.getObject();
		int w = width, h = height;
		if (keepAspectRatio) {
			float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
			w = Math.max(1, (int) (b.getWidth() * r));
			h = Math.max(1, (int) (b.getHeight() * r));
		}
		bw.setObject(Bitmap.createScaledBitmap(b, Math.max(1, w), Math.max(1, h), true));
		return bw;
	}

	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(anywheresoftware.b4a.objects.PanelWrapper base, anywheresoftware.b4a.objects.LabelWrapper label,
				anywheresoftware.b4a.objects.collections.Map props);
	}

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}
}
