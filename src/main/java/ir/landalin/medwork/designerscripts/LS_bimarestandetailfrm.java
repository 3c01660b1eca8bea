/*
 * After scaling, stretches pantmpdetail so that it ends 30*scale below the bottom of lbdpara,
 * reading lbdpara's scaled position.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bimarestandetailfrm {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		views.get("pantmpdetail").vw.setHeight((int)((views.get("lbdpara").vw.getTop())+(views.get("lbdpara").vw.getHeight())+((30.0)*scale)));
	}
}
