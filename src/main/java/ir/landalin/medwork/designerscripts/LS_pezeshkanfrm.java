/*
 * Auto-scales all views and builds a top navigation bar whose height never falls below 50 scaled
 * units. The menu label and the title span the bar, and the icon is a square inset by one fifth of
 * the bar height. panelcv then fills the space from the bar down to wobblemenu1.
 */
package ir.landalin.medwork.designerscripts;

public class LS_pezeshkanfrm {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        // Takes the larger of 6% of the height and 50 scaled units. At height 800 and scale 1 that
        // is max(48, 50) = 50.
        views.get("pannav").vw.setHeight((int)(Math.max(0.06d * height, 50d * scale)));
views.get("lbmenu").vw.setTop((int)((0d)));
views.get("lbmenu").vw.setHeight((int)((views.get("pannav").vw.getTop()) + (views.get("pannav").vw.getHeight()) - (0d)));
views.get("labelnavtitle").vw.setTop((int)((0d)));
views.get("labelnavtitle").vw.setHeight((int)((views.get("pannav").vw.getTop()) + (views.get("pannav").vw.getHeight()) - (0d)));
views.get("imgnav").vw.setTop((int)((views.get("pannav").vw.getTop()) + (views.get("pannav").vw.getHeight()) / (double)5));
// Works out to 0.6 of the bar height: (top + h - h/5) - (top + h/5). For a bar of 50 at top 0, the
// icon top is 10 and its height is 30.
views.get("imgnav").vw.setHeight((int)((views.get("pannav").vw.getTop()) + (views.get("pannav").vw.getHeight()) - (views.get("pannav").vw.getHeight()) / (double)5 - ((views.get("pannav").vw.getTop()) + (views.get("pannav").vw.getHeight()) / (double)5)));
// Width is copied from height, so the icon stays square.
views.get("imgnav").vw.setWidth((views.get("imgnav").vw.getHeight()));
views.get("panelcv").vw.setTop((int)((views.get("pannav").vw.getTop()) + (views.get("pannav").vw.getHeight())));
// wobblemenu1 is not placed in this script, so its auto-scaled designer top sets where panelcv
// ends.
views.get("panelcv").vw.setHeight((int)((views.get("wobblemenu1").vw.getTop()) - ((views.get("pannav").vw.getTop()) + (views.get("pannav").vw.getHeight()))));
}
}
