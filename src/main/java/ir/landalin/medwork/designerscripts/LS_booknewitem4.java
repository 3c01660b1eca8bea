/*
 * Lays out four stacked input panels and a button without scaleAll, using fractions of the screen
 * height. The first two panels have floors of 83 scaled units and the next two have floors of 70.
 * Each control sits directly below its label and takes the panel height minus 33 scaled units.
 * labnext4 spans the middle 40% of the width near the bottom.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_booknewitem4 {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel2").vw.setTop((int)(0.03 *height));
views.get("panel2").vw.setHeight((int)(0.19 *height-0.03 *height));
// For example, height 400 at scale 1 gives 0.16 * 400 = 64, which is raised to 83, leaving
// spinnerostan 50.
views.get("panel2").vw.setHeight((int)(Math.max(views.get("panel2").vw.getHeight(), 83.0*scale)));
views.get("spinnerostan").vw.setTop((int)((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())));
views.get("spinnerostan").vw.setHeight((int)(views.get("panel2").vw.getHeight()-33.0*scale));
views.get("panel3").vw.setTop((int)(0.24 *height));
views.get("panel3").vw.setHeight((int)(0.4 *height-0.24 *height));
views.get("panel3").vw.setHeight((int)(Math.max(views.get("panel3").vw.getHeight(), 83.0*scale)));
views.get("spinnershahr").vw.setTop((int)((views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
views.get("spinnershahr").vw.setHeight((int)(views.get("panel3").vw.getHeight()-33.0*scale));
views.get("panel4").vw.setTop((int)(0.45 *height));
views.get("panel4").vw.setHeight((int)(0.58 *height-0.45 *height));
views.get("panel4").vw.setHeight((int)(Math.max(views.get("panel4").vw.getHeight(), 70.0*scale)));
views.get("editmobile").vw.setTop((int)((views.get("label3").vw.getTop()+views.get("label3").vw.getHeight())));
views.get("editmobile").vw.setHeight((int)(views.get("panel4").vw.getHeight()-33.0*scale));
views.get("panel5").vw.setTop((int)(0.63 *height));
// panel5 covers a taller band, 26% of the height against 13% for panel4, so editdetail gets more
// room. At height 800 this is 208.
views.get("panel5").vw.setHeight((int)(0.89 *height-0.63 *height));
views.get("panel5").vw.setHeight((int)(Math.max(views.get("panel5").vw.getHeight(), 70.0*scale)));
views.get("editdetail").vw.setTop((int)((views.get("label4").vw.getTop()+views.get("label4").vw.getHeight())));
// Because this uses panel5's final height, editdetail is 175 at height 800 and scale 1.
views.get("editdetail").vw.setHeight((int)(views.get("panel5").vw.getHeight()-33.0*scale));
views.get("labnext4").vw.setLeft((int)(0.3 *width));
views.get("labnext4").vw.setWidth((int)(0.7 *width-0.3 *width));
views.get("labnext4").vw.setTop((int)(0.91 *height));
views.get("labnext4").vw.setHeight((int)(0.98 *height-0.91 *height));
// Caps the button: at height 1000 and scale 1, the 70 from the fractions becomes 45.
views.get("labnext4").vw.setHeight((int)(Math.min(45.0*scale,views.get("labnext4").vw.getHeight())));

}
}
