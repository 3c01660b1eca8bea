/*
 * Applies only the 0.3-rate auto-scale to every view, leaving each at its scaled designer bounds.
 */
package ir.landalin.medwork.designerscripts;

public class LS_registerscroll {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
