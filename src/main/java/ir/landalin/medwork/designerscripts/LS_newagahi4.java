/*
 * Auto-scales all views and then places the title and next button by height fractions. It then
 * sizes imageview1 as a 3:4 portrait box, centres it horizontally and drops it just below label1.
 * Width must be set before height and left, because both read it back.
 */
package ir.landalin.medwork.designerscripts;

public class LS_newagahi4 {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        views.get("labtitle").vw.setTop((int)((0.02d * height)));
views.get("labtitle").vw.setHeight((int)((0.12d * height) - ((0.02d * height))));
views.get("labnext4").vw.setTop((int)((0.9d * height)));
views.get("labnext4").vw.setHeight((int)((0.98d * height) - ((0.9d * height))));
    views.get("labnext4").vw.setHeight((int)(40d * scale));
views.get("imageview1").vw.setLeft(0);
views.get("imageview1").vw.setWidth((int)((0.6d * width) - (0d)));
// Height is width times 4/3, so with a screen width of 720 the image is 432 wide and 576 tall.
views.get("imageview1").vw.setHeight((int)((views.get("imageview1").vw.getWidth()) * (4d) / (double)3));
views.get("imageview1").vw.setLeft((int)(0.5d * width - (views.get("imageview1").vw.getWidth()) / 2));
// label1 is not moved in this script, so its auto-scaled designer position decides where the image
// starts. The image sits 10 scaled units below label1.
views.get("imageview1").vw.setTop((int)((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight()) + 10.0d * scale));
    }
}
