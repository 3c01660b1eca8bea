/*
 * Vertically centres three views on paneldastor's centre line without moving them sideways or
 * resizing anything.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dastorattemp {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
//LayoutBuilder.SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//ImageView1.VerticalCenter=Paneldastor.VerticalCenter
views.get("imageview1").vw.setTop((int)(views.get("paneldastor").vw.getTop()+views.get("paneldastor").vw.getHeight()/2-views.get("imageview1").vw.getHeight()/2));
//Labgo.VerticalCenter=Paneldastor.VerticalCenter
views.get("labgo").vw.setTop((int)(views.get("paneldastor").vw.getTop()+views.get("paneldastor").vw.getHeight()/2-views.get("labgo").vw.getHeight()/2));
//Labdas.VerticalCenter=Paneldastor.VerticalCenter
views.get("labdas").vw.setTop((int)(views.get("paneldastor").vw.getTop()+views.get("paneldastor").vw.getHeight()/2-views.get("labdas").vw.getHeight()/2));
    }
}
