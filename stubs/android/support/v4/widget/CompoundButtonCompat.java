// Stand-in for the Android support library's CompoundButtonCompat (com.android.support:support-compat, which Maven
// Central doesn't serve): passes the tint on to the framework's CompoundButton.setButtonTintList.
package android.support.v4.widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {
	public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
		button.setButtonTintList(tint);
	}
}
