/*
 * Positions panp and labp without scaleAll. panp starts 10 scaled units from the left and runs to
 * 49% of the width, with 80 scaled units of height. labp is given a height equal to the full width
 * and is then centered vertically on panp.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_dastetmp {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panp").vw.setLeft((int)(10.0*scale));
views.get("panp").vw.setWidth((int)(0.49 *width-10.0*scale));
views.get("panp").vw.setTop((int)(5.0*scale));
views.get("panp").vw.setHeight((int)(85.0*scale-5.0*scale));
views.get("labp").vw.setTop((int)(0));
views.get("labp").vw.setHeight((int)(1 *width-0));
// This must follow the height line, because centering uses labp's final height. With panp at top 5
// and height 80, the center is 45, and labp's top becomes 45 minus half its height.
views.get("labp").vw.setTop((int)(views.get("panp").vw.getTop()+views.get("panp").vw.getHeight()/2-views.get("labp").vw.getHeight()/2));

}
}
