/*
 * Without scaleAll, sizes pantmp to 94% of the width and centres it horizontally.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bimarestantemp {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("pantmp").vw.setLeft((int)((0.03)*width));
		views.get("pantmp").vw.setWidth((int)(((0.97)*width-(0.03)*width)));
		// Centring the 94% width gives the same 3% margin again: width 1000 gives 940 wide with
		// left 30.
		views.get("pantmp").vw.setLeft((int)((0.5)*width-(views.get("pantmp").vw.getWidth())/2));
	}
}
