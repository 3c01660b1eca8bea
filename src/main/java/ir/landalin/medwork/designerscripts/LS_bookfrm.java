/*
 * Lays out a screen with a top bar and a content area below it. It first scales every view at a
 * rate of 0.3, then overrides some of them. pannav gets a minimum height, and lbmenu and
 * labelnavtitle are stretched from the top of the screen down to pannav's bottom edge. imgnav is
 * inset inside the bar as a square, and panelcv fills the gap between the bar and the top of
 * wobblemenu1.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bookfrm {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The bar takes whichever is larger: 6% of the screen height or 50 scaled units. For example,
// height 800 and scale 2 give max(48, 100) = 100, so the floor wins on short screens.
views.get("pannav").vw.setHeight((int)(Math.max(0.06 *height, 50.0*scale)));
views.get("lbmenu").vw.setTop((int)(0));
views.get("lbmenu").vw.setHeight((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-0));
views.get("labelnavtitle").vw.setTop((int)(0));
views.get("labelnavtitle").vw.setHeight((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-0));
views.get("imgnav").vw.setTop((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5.0)));
// The height is the bar's bottom minus a fifth of its height, minus imgnav's own top. With a bar
// at top 0 and 100 high, this is 100 - 20 - 20 = 60, which leaves equal margins of 20 above and
// below.
views.get("imgnav").vw.setHeight((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-views.get("pannav").vw.getHeight()/5.0-(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5.0)));
// Setting the width equal to the height just computed makes imgnav square.
views.get("imgnav").vw.setWidth((int)(views.get("imgnav").vw.getHeight()));
views.get("panelcv").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()));
// This reads wobblemenu1's top as scaleAll left it, so panelcv ends where that view begins.
views.get("panelcv").vw.setHeight((int)(views.get("wobblemenu1").vw.getTop()-(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight())));

}
}
