/*
 * After scaling, pins the panm bar to the screen bottom and gives webview1 all the space above it,
 * with labbk and labfor at the bar's ends.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_applicationsfrm {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// With height 800 and scale 2, the bar starts at 710 and is 90 high.
		views.get("panm").vw.setTop((int)(((1)*height-(45.0)*scale)));
		views.get("panm").vw.setHeight((int)(((1)*height-((1)*height-(45.0)*scale))));
		views.get("webview1").vw.setTop((int)(0));
		views.get("webview1").vw.setHeight((int)((views.get("panm").vw.getTop())-(0)));
		// labbk takes the left 40% and labfor the right 40%, leaving the middle 20% free.
		views.get("labbk").vw.setLeft((int)(0));
		views.get("labbk").vw.setWidth((int)((0.4)*width-0));
		views.get("labfor").vw.setLeft((int)((0.6)*width));
		views.get("labfor").vw.setWidth((int)(((1)*width-(0.6)*width)));
	}
}
