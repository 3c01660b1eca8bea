// Stand-in for the B4A runtime: the Colors keyword.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int DarkGray = 0xff444444;
	public static final int LightGray = 0xffcccccc;
	public static final int White = 0xffffffff;
	public static final int Red = 0xffff0000;
	public static final int Transparent = 0;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return (alpha << 24) | (red << 16) | (green << 8) | blue;
	}

	public static int RGB(int red, int green, int blue) {
		return ARGB(255, red, green, blue);
	}
}
