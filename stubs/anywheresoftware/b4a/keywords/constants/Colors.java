// Stand-in for the B4A runtime: the Colors keyword.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/**
 * Five colours only, while B4A's Colors also has Black, Blue, Green and more.
 */
public class Colors {
	public static final int DarkGray = Color.DKGRAY;
	public static final int LightGray = Color.LTGRAY;
	public static final int White = Color.WHITE;
	public static final int Red = Color.RED;
	public static final int Transparent = Color.TRANSPARENT;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return (alpha << 24) | (red << 16) | (green << 8) | blue;
	}

	public static int RGB(int red, int green, int blue) {
		return ARGB(255, red, green, blue);
	}
}
