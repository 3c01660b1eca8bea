// Stand-in for the B4A runtime: the Gravity keyword (Android's Gravity values).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = 17;
	public static final int LEFT = 3;
	public static final int RIGHT = 5;
	public static final int TOP = 48;
}
