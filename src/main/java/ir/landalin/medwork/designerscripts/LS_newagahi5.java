/*
 * Auto-scales all views, pins the title near the top and the next button near the bottom, and then
 * stretches scrollpage5 to fill the gap between them. It also spans the scroll page from 4% to 96%
 * of the width.
 */
package ir.landalin.medwork.designerscripts;

public class LS_newagahi5 {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        views.get("labtitle").vw.setTop((int)((0.02d * height)));
views.get("labtitle").vw.setHeight((int)((0.12d * height) - ((0.02d * height))));
views.get("labnext5").vw.setTop((int)((0.9d * height)));
views.get("labnext5").vw.setHeight((int)((0.98d * height) - ((0.9d * height))));
    views.get("labnext5").vw.setHeight((int)(40d * scale));
// This must run after labtitle and labnext5 are placed, because it reads their final bounds. A
// 5-scaled-unit margin is left on each side of the scroll page.
views.get("scrollpage5").vw.setTop((int)((views.get("labtitle").vw.getTop()) + (views.get("labtitle").vw.getHeight()) + 5.0d * scale));
// With height 1000 and scale 1, the title bottom is 120, so the top is 125. The next button's top
// is 900, so the end is 895 and the height is 770.
views.get("scrollpage5").vw.setHeight((int)(((views.get("labnext5").vw.getTop()) - 5.0d * scale) - ((views.get("labtitle").vw.getTop()) + (views.get("labtitle").vw.getHeight()) + 5.0d * scale)));
views.get("scrollpage5").vw.setLeft((int)((0.04d * width)));
views.get("scrollpage5").vw.setWidth((int)((0.96d * width) - ((0.04d * width))));
}
}
