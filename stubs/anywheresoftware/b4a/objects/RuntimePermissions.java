// Stand-in for the B4A RuntimePermissions library: checks a dangerous permission and asks for it when it is
// missing; the answer comes as activity_permissionresult(permission, result) to the module.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public static final String PERMISSION_CALL_PHONE = "android.permission.CALL_PHONE";
	private static int lastRequestCode = 1000;

	/**
	 * When the permission is granted raises activity_permissionresult(permission, true) at once; else asks the
	 * user through the current activity (its onRequestPermissionsResult raises the event).
	 */
	public void CheckAndRequest(BA ba, String permission) {
		boolean granted = BA.applicationContext.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
		Activity activity = ba.activityBA().activity;
		if (granted || activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
		else
			activity.requestPermissions(new String[] {permission}, ++lastRequestCode);
	}
}
