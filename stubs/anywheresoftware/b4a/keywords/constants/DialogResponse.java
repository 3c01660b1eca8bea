// Stand-in for the B4A runtime: the DialogResponse keyword (Android's DialogInterface buttons).
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
}
