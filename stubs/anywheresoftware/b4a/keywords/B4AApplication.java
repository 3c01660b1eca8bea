// Stand-in for the B4A runtime: Application.X keywords, read from the package's manifest entry.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	private static PackageInfo info() throws PackageManager.NameNotFoundException {
		return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
	}

	public static String getLabelName() throws PackageManager.NameNotFoundException {
		return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
	}

	public static int getVersionCode() throws PackageManager.NameNotFoundException {
		return info().versionCode;
	}

	public static String getVersionName() throws PackageManager.NameNotFoundException {
		return info().versionName;
	}
}
