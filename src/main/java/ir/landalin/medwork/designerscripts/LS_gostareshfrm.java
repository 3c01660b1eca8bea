/*
 * Lays out a form with a navigation bar whose height follows the screen, labels stretched to the
 * bar's bottom, a title strip under it and two views filling the rest of the screen. Each step
 * reads values set by earlier steps, so PanNav's height must be set first and labeltitlecv must be
 * placed before pancv. No ScaleAll call is made, so views not named here keep their loaded
 * placement.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshfrm {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
//LayoutBuilder.SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//PanNav.Height=Max(6%y,50dip)
views.get("pannav").vw.setHeight((int)(Math.max(6d / 100 * height,50d * scale)));
//lbmenu.SetTopAndBottom(0,PanNav.Top+PanNav.Height)
views.get("lbmenu").vw.setTop((int)(0d));
views.get("lbmenu").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()) - (0d)));
//labadd.SetTopAndBottom(0,PanNav.Top+PanNav.Height)
views.get("labadd").vw.setTop((int)(0d));
views.get("labadd").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()) - (0d)));
//labreport.SetTopAndBottom(0,PanNav.Top+PanNav.Height)
views.get("labreport").vw.setTop((int)(0d));
views.get("labreport").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()) - (0d)));
//ImgNav.SetTopAndBottom(PanNav.Top+PanNav.Height/5,PanNav.Top+PanNav.Height-PanNav.Height/5)
views.get("imgnav").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5d));
// The icon takes the middle three fifths of the bar, so a 100-pixel bar at top 0 gives top 20 and
// height 60.
views.get("imgnav").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-views.get("pannav").vw.getHeight()/5d) - (views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5d)));
//ImgNav.Width=ImgNav.Height
views.get("imgnav").vw.setWidth(views.get("imgnav").vw.getHeight());
//labeltitlecv.Top=PanNav.Top+PanNav.Height
views.get("labeltitlecv").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-0d));
//labeltitlecv.Height=35dip
views.get("labeltitlecv").vw.setHeight((int)(35d*scale));
//PanCV.SetTopAndBottom(labeltitlecv.Top+labeltitlecv.Height,100%y)
views.get("pancv").vw.setTop((int)(views.get("labeltitlecv").vw.getTop()+views.get("labeltitlecv").vw.getHeight()-0d));
// With height 800, scale 2 and a 100-pixel bar at top 0, the title sits at 100 with height 70, so
// pancv gets top 170 and height 630.
views.get("pancv").vw.setHeight((int)(100d / 100 * height -(views.get("labeltitlecv").vw.getTop()+views.get("labeltitlecv").vw.getHeight())));
//scrollviewadd.SetTopAndBottom(PanNav.Top+PanNav.Height,100%y)
views.get("scrollviewadd").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()));
// It starts at the bar's bottom rather than below the title, so it covers the same region as
// labeltitlecv and pancv.
views.get("scrollviewadd").vw.setHeight((int)(100d / 100 * height -(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight())));
//scrollviewadd.SetLeftAndRight(0,100%x)
views.get("scrollviewadd").vw.setLeft((int)(0d));
views.get("scrollviewadd").vw.setWidth((int)((100d / 100 * width) - (0d)));
    }
}
