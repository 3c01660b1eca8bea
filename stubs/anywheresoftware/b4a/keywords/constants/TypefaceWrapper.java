// Stand-in for the B4A runtime: the Typeface keyword; fonts come from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Two styles only, while B4A's Typeface also has STYLE_ITALIC, DEFAULT, SERIF and more.
 */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final int STYLE_NORMAL = Typeface.NORMAL;
	public static final int STYLE_BOLD = Typeface.BOLD;

	public static Typeface LoadFromAssets(String fileName) throws IOException {
		try {
			return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		} catch (RuntimeException e) {
			throw new IOException("Font not found in the assets: " + fileName, e);
		}
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}
}
