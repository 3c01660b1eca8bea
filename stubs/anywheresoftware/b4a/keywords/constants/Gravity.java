// Stand-in for the B4A runtime: the Gravity keyword (Android's Gravity values).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
	public static final int LEFT = android.view.Gravity.LEFT;
	public static final int RIGHT = android.view.Gravity.RIGHT;
	public static final int TOP = android.view.Gravity.TOP;
}
