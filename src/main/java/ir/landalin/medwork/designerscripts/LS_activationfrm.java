/*
 * Positions views on the activation screen at a 0.3 scale rate without calling scaleAll: it
 * centres imageview1 and centres checkbox1 over panelcon.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_activationfrm {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("imageview1").vw.setLeft((int)((0.5)*width-views.get("imageview1").vw.getWidth()/2));
		// This left value is replaced two lines below, so only the width taken from it survives:
		// on a 1000-wide screen, checkbox1 ends up 400 wide.
		views.get("checkbox1").vw.setLeft((int)((0.25)*width));
		views.get("checkbox1").vw.setWidth((int)((0.65)*width-(0.25)*width));
		views.get("checkbox1").vw.setLeft((views.get("panelcon").vw.getLeft())+(views.get("panelcon").vw.getWidth())/2-(views.get("checkbox1").vw.getWidth())/2);
	}
}
