/*
 * Sets the scale rate without calling scaleAll, then positions the items of a list cell
 * horizontally. panelm spans the middle 70% of the width and is centred, the image is made square
 * from its own height and centred, and both labels span 16% to 84%.
 */
package ir.landalin.medwork.designerscripts;

public class LS_socialitems {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("panelm").vw.setLeft((int)(0.15d * width));
views.get("panelm").vw.setWidth((int)((0.85d * width) - ((0.15d * width))));
views.get("image").vw.setWidth((views.get("image").vw.getHeight()));
// Recentring keeps the same left that was set above: with width 400, panelm is 280 wide and 200 -
// 140 = 60 puts it at 60 again.
views.get("panelm").vw.setLeft((int)(0.5d * width - (views.get("panelm").vw.getWidth()) / 2));
// This must follow the square-width step, because centring uses the new width.
views.get("image").vw.setLeft((int)(0.5d * width - (views.get("image").vw.getWidth()) / 2));
views.get("label1").vw.setLeft((int)(0.16d * width));
views.get("label1").vw.setWidth((int)((0.84d * width) - ((0.16d * width))));
views.get("label2").vw.setLeft((int)(0.16d * width));
views.get("label2").vw.setWidth((int)((0.84d * width) - ((0.16d * width))));
}
}
