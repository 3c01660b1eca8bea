// Stand-in for the B4A runtime: keeps the dialogs that Msgbox2Async and ProgressDialogShow open.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing = false;
	public static Dialog progressDialog;

	/** Closes the open progress dialog (the activity is pausing). */
	public static void dismiss(boolean onlyProgress) {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
