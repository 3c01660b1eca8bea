/*
 * Scales all views, sizes the navigation bar from the screen height, then places the menu label,
 * icon and scroll view from the bar's top and height, so the PanNav line must run first.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainfrm {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
//LayoutBuilder.SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//LayoutBuilder.ScaleAll(Root)
LayoutBuilder.scaleAll(views);
//PanNav.Height=Max(6%y,50dip)
views.get("pannav").vw.setHeight((int)(Math.max(6d / 100 * height,50d * scale)));
//lbmenu.SetTopAndBottom(0,PanNav.Top+PanNav.Height)
views.get("lbmenu").vw.setTop((int)(0d));
views.get("lbmenu").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()) - (0d)));
//ImgNav.SetTopAndBottom(PanNav.Top+PanNav.Height/5,PanNav.Top+PanNav.Height-PanNav.Height/5)
views.get("imgnav").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5d));
// The icon takes three fifths of the bar, so a 100-pixel bar at top 0 gives top 20 and height 60.
views.get("imgnav").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-views.get("pannav").vw.getHeight()/5d) - (views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5d)));
//ImgNav.Width=ImgNav.Height
views.get("imgnav").vw.setWidth(views.get("imgnav").vw.getHeight());
//ScrollView1.Top=PanNav.Top+PanNav.Height, ScrollView1.Height=100%y-PanNav.Height
views.get("scrollview1").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()));
// This subtracts only PanNav's height, not its top, so the bottom edge lands at 100%y plus
// PanNav.Top. With a 100-pixel bar at top 0 on an 800-pixel screen the height is 700.
views.get("scrollview1").vw.setHeight((int)(100d / 100 * height -views.get("pannav").vw.getHeight()));
    }
}
