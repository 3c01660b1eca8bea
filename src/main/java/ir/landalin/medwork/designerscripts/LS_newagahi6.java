/*
 * Auto-scales all views and pins the title near the top. It centres imageviewpay horizontally and
 * anchors imageview2pay to the bottom edge.
 */
package ir.landalin.medwork.designerscripts;

public class LS_newagahi6 {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        views.get("labtitle").vw.setTop((int)((0.02d * height)));
views.get("labtitle").vw.setHeight((int)((0.12d * height) - ((0.02d * height))));
// Only left changes, so the auto-scaled width is kept and the view is centred on it.
views.get("imageviewpay").vw.setLeft((int)(0.5d * width - (views.get("imageviewpay").vw.getWidth()) / 2));
// Height equals 0.6 of the width, measured up from the bottom. With a 720 by 1000 screen the top
// is 568 and the height is 432.
views.get("imageview2pay").vw.setTop((int)((1.0d * height) - (0.6d * width)));
views.get("imageview2pay").vw.setHeight((int)((1.0d * height) - ((1.0d * height) - (0.6d * width))));
}
}
