/*
 * Places four labels relative to their matching tell views and moves panelmap below panelnazar,
 * leaving every other value as it is.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshitems {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
//LayoutBuilder.SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//lab1..lab4 sit 15 pixels right of the matching tell view
views.get("lab1").vw.setLeft((int)(views.get("tell1").vw.getLeft()+(30d-15d)));
views.get("lab2").vw.setLeft((int)(views.get("tell2").vw.getLeft()+(30d-15d)));
views.get("lab3").vw.setLeft((int)(views.get("tell3").vw.getLeft()+(30d-15d)));
views.get("lab4").vw.setLeft((int)(views.get("tell4").vw.getLeft()+(30d-15d)));
//PanelMap.Top=PanelNazar.Top+PanelNazar.Height+10dip
views.get("panelmap").vw.setTop((int)(views.get("panelnazar").vw.getTop()+views.get("panelnazar").vw.getHeight()+10d*scale));
    }
}
