/*
 * Sets LayoutBuilder's scale rate to 0.3 and scales every view in the map, placing no view by
 * hand.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_logindialog {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
//LayoutBuilder.SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//LayoutBuilder.ScaleAll(Panel1)
LayoutBuilder.scaleAll(views);
    }
}
