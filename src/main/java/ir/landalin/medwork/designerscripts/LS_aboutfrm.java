/*
 * Lays out the about screen: applies scaleAll at a 0.3 scale rate, then centres imageview2
 * horizontally.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_aboutfrm {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("imageview2").vw.setLeft((int)((0.5)*width-views.get("imageview2").vw.getWidth()/2));
		// Height copies the width that scaling produced, which keeps the image square.
		views.get("imageview2").vw.setHeight((views.get("imageview2").vw.getWidth()));
	}
}
