// Stand-in for the Android support library's ViewCompat (com.android.support:support-compat, which Maven Central
// doesn't serve): passes the tint on to the framework's View.setBackgroundTintList.
package android.support.v4.view;

import android.content.res.ColorStateList;
import android.view.View;

public final class ViewCompat {
	public static void setBackgroundTintList(View view, ColorStateList tint) {
		view.setBackgroundTintList(tint);
	}
}
