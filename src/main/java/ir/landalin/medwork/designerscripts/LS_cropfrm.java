/*
 * Scales every view and then gives panel2 a 3:4 width-to-height shape. panel2 is centered
 * horizontally, and its vertical center is placed at 48% of the screen height.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_cropfrm {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel2").vw.setLeft((int)(27));
views.get("panel2").vw.setWidth((int)(0.725 *width-27.5));
// For example, width 800 gives (int)(580 - 27.5) = 552 wide, so the height is 736.
views.get("panel2").vw.setHeight((int)((double)views.get("panel2").vw.getWidth()*4.0 /3.0));
views.get("panel2").vw.setLeft((int)(0.5 *width-views.get("panel2").vw.getWidth()/2));
// Centers on 48% of the height: at height 1280 with panel2 736 tall, the top is 614 - 368 = 246.
views.get("panel2").vw.setTop((int)(0.48 *height-views.get("panel2").vw.getHeight()/2));

}
}
