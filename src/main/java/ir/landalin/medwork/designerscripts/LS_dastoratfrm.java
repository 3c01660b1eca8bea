/*
 * Positions the views of a full-screen form from the screen size. Views arrive in a map keyed by
 * lowercase name, width and height are in pixels, and scale turns dip values into pixels. After
 * scaling all views, it pins the background to the screen, sizes the navigation bar, then stacks
 * each view below the one before it, so each step must follow the steps whose sizes it reads. A
 * missing key makes get return null, and the .vw access then throws NullPointerException.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dastoratfrm {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
//LayoutBuilder.SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//LayoutBuilder.ScaleAll(Root)
LayoutBuilder.scaleAll(views);
//panelback.SetLeftAndRight(0,100%x)
views.get("panelback").vw.setLeft((int)(0d));
views.get("panelback").vw.setWidth((int)((100d / 100 * width) - (0d)));
//panelback.SetTopAndBottom(0,100%y)
views.get("panelback").vw.setTop((int)(0d));
views.get("panelback").vw.setHeight((int)((100d / 100 * height) - (0d)));
//PanNav.Height=Max(6%y,50dip)
views.get("pannav").vw.setHeight((int)(Math.max(6d / 100 * height,50d * scale)));
//lbmenu.SetTopAndBottom(0,PanNav.Top+PanNav.Height)
views.get("lbmenu").vw.setTop((int)(0d));
// This must follow the PanNav line. With height 800 and scale 2 the bar is max(48, 100) = 100
// pixels, so with the bar at top 0 lbmenu spans 0 to 100.
views.get("lbmenu").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()) - (0d)));
//ImgNav.SetTopAndBottom(PanNav.Top+PanNav.Height/5,PanNav.Top+PanNav.Height-PanNav.Height/5)
views.get("imgnav").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5d));
// With the bar at top 0 and height 100, the icon gets top 20 and height 80 - 20 = 60, which is
// three fifths of the bar.
views.get("imgnav").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-views.get("pannav").vw.getHeight()/5d) - (views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5d)));
//ImgNav.Width=ImgNav.Height
views.get("imgnav").vw.setWidth(views.get("imgnav").vw.getHeight());
//nicespinner1.SetLeftAndRight(4%x,96%x)
views.get("nicespinner1").vw.setLeft((int)(4d / 100 * width));
// The (int) casts truncate each edge on its own, so at width 480 this gives left 19 and width 441
// (460.8 - 19.2 = 441.6).
views.get("nicespinner1").vw.setWidth((int)((96d / 100 * width) - (4d / 100 * width)));
//nicespinner1.SetTopAndBottom(PanNav.Top+PanNav.Height+10dip,PanNav.Top+PanNav.Height+60dip)
views.get("nicespinner1").vw.setTop((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight())+10d*scale));
views.get("nicespinner1").vw.setHeight((int)(((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight())+60d*scale) - ((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight())+10d*scale)));
//Panelcv.SetLeftAndRight(0,100%x)
views.get("panelcv").vw.setLeft((int)(0d));
views.get("panelcv").vw.setWidth((int)((100d / 100 * width) - (0d)));
//Panelcv.SetTopAndBottom(nicespinner1.Top+nicespinner1.Height+10dip,100%y)
views.get("panelcv").vw.setTop((int)((views.get("nicespinner1").vw.getTop()+views.get("nicespinner1").vw.getHeight())+10d*scale));
views.get("panelcv").vw.setHeight((int)((100d / 100 * height) - ((views.get("nicespinner1").vw.getTop()+views.get("nicespinner1").vw.getHeight())+10d*scale)));
//ImageviewDas.HorizontalCenter=50%x
views.get("imageviewdas").vw.setLeft((int)(50d / 100 * width-views.get("imageviewdas").vw.getWidth()/2));
//ImageviewDas.VerticalCenter=50%y
views.get("imageviewdas").vw.setTop((int)(50d / 100 * height-views.get("imageviewdas").vw.getHeight()/2));
    }
}
