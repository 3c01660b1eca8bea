/*
 * Lays out the third form of this ad sequence by first auto-scaling every view at rate 0.3 and
 * then overriding the vertical bands by fractions of the screen height. Each label or edit box is
 * given a top and a height taken as the difference between two fractions, so the bands stack down
 * the screen. Any key that is missing from the map makes views.get return null and throws when the
 * bounds are set.
 */
package ir.landalin.medwork.designerscripts;

public class LS_newagahi3 {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        // With height 1000, labtitle gets top 20 and height 120 - 20 = 100; every later band
        // follows the same top-fraction and end-fraction rule.
        views.get("labtitle").vw.setTop((int)((0.02d * height)));
views.get("labtitle").vw.setHeight((int)((0.12d * height) - ((0.02d * height))));
views.get("label3").vw.setTop((int)((0.15d * height)));
views.get("label3").vw.setHeight((int)((0.3d * height) - ((0.15d * height))));
views.get("label1").vw.setTop((int)((0.3d * height)));
views.get("label1").vw.setHeight((int)((0.35d * height) - ((0.3d * height))));
views.get("edittitle").vw.setTop((int)((0.35d * height)));
views.get("edittitle").vw.setHeight((int)((0.45d * height) - ((0.35d * height))));
views.get("label4").vw.setTop((int)((0.48d * height)));
views.get("label4").vw.setHeight((int)((0.58d * height) - ((0.48d * height))));
views.get("label2").vw.setTop((int)((0.58d * height)));
views.get("label2").vw.setHeight((int)((0.63d * height) - ((0.58d * height))));
views.get("edittextdetail").vw.setTop((int)((0.63d * height)));
views.get("edittextdetail").vw.setHeight((int)((0.85d * height) - ((0.63d * height))));
views.get("labnext3").vw.setTop((int)((0.9d * height)));
views.get("labnext3").vw.setHeight((int)((0.98d * height) - ((0.9d * height))));
    // This replaces the fractional height set just above, because the last setHeight wins. With
    // scale 2 the button is 80 pixels tall, while its top stays at 0.9 of the height.
    views.get("labnext3").vw.setHeight((int)(40d * scale));
}
}
