/*
 * Lays out a full-screen form with a navigation bar at the top, a scroll view below it and a
 * control bar pinned to the bottom. All sizes come directly from the screen size and the scale
 * factor.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_myagahifrm {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
			LayoutBuilder.setScaleRate(0.3);
		views.get("panelback").vw.setLeft(0);
        views.get("panelback").vw.setWidth((int) ((1.0*width)-(0.00*width)));
        views.get("panelback").vw.setTop(0);
        views.get("panelback").vw.setHeight((int) ((1.0*height)-(0.00*height)));
        
        // The navigation bar is 6% of the screen height but never less than 50*scale. A height of
        // 800 with scale 1 gives max(48, 50) = 50.
        views.get("pannav").vw.setHeight((int) (Math.max((0.06*height), 50.0*scale)));
        views.get("lbmenu").vw.setTop((0));
        // Gives lbmenu the height of pannav's bottom edge, so it runs from the screen top to the
        // bottom of the bar.
        views.get("lbmenu").vw.setHeight((int) ((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight())-(0)));
        
        views.get("imgnav").vw.setTop((int) ((views.get("pannav").vw.getTop())+((views.get("pannav").vw.getHeight()/5.0))));
        // Insets the icon by a fifth of the bar height at the top and bottom, which leaves three
        // fifths. A 50 pixel bar gives a top of 10 and a height of 30. The width then copies the
        // height to keep the icon square.
        views.get("imgnav").vw.setHeight((int) (((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight())-(views.get("pannav").vw.getHeight()/5.0))-(((views.get("pannav").vw.getTop())+((views.get("pannav").vw.getHeight()/5.0))))));
        views.get("imgnav").vw.setWidth((views.get("imgnav").vw.getHeight()));
        
        views.get("panelcontrol").vw.setLeft(0);
        views.get("panelcontrol").vw.setWidth((int) ((1.0*width)-(0.00*width)));
        // Pins the bar to the screen bottom. Its height is height minus its top, which is exactly
        // 55*scale.
        views.get("panelcontrol").vw.setTop((int) ((1.0*height)-(55.0*scale)));
        views.get("panelcontrol").vw.setHeight((int) ((1.0*height)-((1.0*height)-(55.0*scale))));
        
        views.get("labelcon").vw.setTop((5));
        // Both labels start 5 pixels down and end at 50*scale, inside the 55*scale bar.
        views.get("labelcon").vw.setHeight((int) ((50.0*scale)-(5)));
        views.get("labelpay").vw.setTop((5));
        views.get("labelpay").vw.setHeight((int) ((50.0*scale)-(5)));
        views.get("labelcon").vw.setLeft((int) ((7.0*scale)));
        views.get("labelcon").vw.setWidth((int) ((1.0*width)-(7.0*scale)-(7.0*scale)));
        // labelpay runs from 80% of the width to 15*scale short of the right edge. Width 1000 with
        // scale 2 gives left 800 and width 170.
        views.get("labelpay").vw.setLeft((int) ((0.8*width)));
        views.get("labelpay").vw.setWidth((int) ((1.0*width)-(15.0*scale)-(0.8*width)));
        
        // The scroll view starts under the navigation bar and reaches the screen bottom, so it
        // extends behind the control bar and labdelete.
        views.get("scrollview1").vw.setTop((int) ((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight())));
        views.get("scrollview1").vw.setHeight((int) ((1.0*height)-((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight()))));
        views.get("scrollview1").vw.setLeft((0));
        views.get("scrollview1").vw.setWidth((int) ((1.0*width)-(0)));
        
        // Sits directly above the control bar and is 45*scale tall, which is why panelcontrol must
        // be placed first.
        views.get("labdelete").vw.setTop((int) ((views.get("panelcontrol").vw.getTop())-(45.0*scale)));
        views.get("labdelete").vw.setHeight((int) ((views.get("panelcontrol").vw.getTop())-((views.get("panelcontrol").vw.getTop())-(45.0*scale))));
        views.get("labdelete").vw.setLeft((0));
        views.get("labdelete").vw.setWidth((int) ((1.0*width)-(0)));
    }
}
