/*
 * Lays out a screen with a navigation bar sized from the screen height, a label strip under it and
 * two full-width views filling the space below. Steps chain through values set just before them.
 * PanNav's height feeds lbmenu, labnewcom, imgnav, labshabake and panelov, and labshabake's top
 * feeds com_layout, so the lines must keep this order.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshnazar {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
//LayoutBuilder.SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//PanNav.Height=Max(6%y,50dip)
views.get("pannav").vw.setHeight((int)(Math.max(6d / 100 * height,50d * scale)));
//lbmenu.SetTopAndBottom(0,PanNav.Top+PanNav.Height)
views.get("lbmenu").vw.setTop((int)(0d));
views.get("lbmenu").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()) - (0d)));
//labnewcom.SetTopAndBottom(0,PanNav.Top+PanNav.Height)
views.get("labnewcom").vw.setTop((int)(0d));
views.get("labnewcom").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()) - (0d)));
//labshabake.Top=PanNav.Top+PanNav.Height
views.get("labshabake").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-0d));
//ImgNav.SetTopAndBottom(PanNav.Top+PanNav.Height/5,PanNav.Top+PanNav.Height-PanNav.Height/5)
views.get("imgnav").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5d));
// For a 100-pixel bar at top 0 the icon gets top 20 and height 60, and the next line then makes it
// 60 wide.
views.get("imgnav").vw.setHeight((int)((views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()-views.get("pannav").vw.getHeight()/5d) - (views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()/5d)));
//ImgNav.Width=ImgNav.Height
views.get("imgnav").vw.setWidth(views.get("imgnav").vw.getHeight());
//Com_layout.SetTopAndBottom(labshabake.Top+labshabake.Height,100%y)
views.get("com_layout").vw.setTop((int)(views.get("labshabake").vw.getTop()+views.get("labshabake").vw.getHeight()));
views.get("com_layout").vw.setHeight((int)(100d / 100 * height -(views.get("labshabake").vw.getTop()+views.get("labshabake").vw.getHeight())));
//Com_layout.SetLeftAndRight(0,100%x)
views.get("com_layout").vw.setLeft((int)(0d));
views.get("com_layout").vw.setWidth((int)((100d / 100 * width) - (0d)));
//PanelOV.SetLeftAndRight(0,100%x)
views.get("panelov").vw.setLeft((int)(0d));
views.get("panelov").vw.setWidth((int)((100d / 100 * width) - (0d)));
//PanelOV.SetTopAndBottom(PanNav.Top+PanNav.Height,100%y)
views.get("panelov").vw.setTop((int)(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight()));
// It starts at the bar's bottom, so it overlaps labshabake and com_layout. With height 800 and a
// 100-pixel bar at top 0 it gets top 100 and height 700.
views.get("panelov").vw.setHeight((int)(100d / 100 * height -(views.get("pannav").vw.getTop()+views.get("pannav").vw.getHeight())));
    }
}
