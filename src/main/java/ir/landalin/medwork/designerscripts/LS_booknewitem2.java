/*
 * Lays out five stacked input panels and a button on fixed fractions of the screen height, without
 * scaleAll. Each panel spans a band about 13% of the height, with a 5% gap between bands, and is
 * raised to at least 70 scaled units. The control inside each panel is placed directly below its
 * label and takes the panel height minus 33 scaled units. labnext2 is centered on 40% of the width
 * near the bottom, with its height capped at 45 scaled units.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_booknewitem2 {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel2").vw.setTop((int)(0.03 *height));
views.get("panel2").vw.setHeight((int)(0.16 *height-0.03 *height));
// Sets the floor: at height 480 and scale 1, 0.13 * 480 = 62.4 truncates to 62 and is raised to
// 70.
views.get("panel2").vw.setHeight((int)(Math.max(views.get("panel2").vw.getHeight(), 70.0*scale)));
views.get("editsal").vw.setTop((int)((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())));
// Must come after the floor so editsal sees the final panel height. A 70-high panel at scale 1
// gives 37, and 33 units stay free for label1 above.
views.get("editsal").vw.setHeight((int)(views.get("panel2").vw.getHeight()-33.0*scale));
views.get("panel3").vw.setTop((int)(0.21 *height));
views.get("panel3").vw.setHeight((int)(0.34 *height-0.21 *height));
views.get("panel3").vw.setHeight((int)(Math.max(views.get("panel3").vw.getHeight(), 70.0*scale)));
views.get("editkhat").vw.setTop((int)((views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
views.get("editkhat").vw.setHeight((int)(views.get("panel3").vw.getHeight()-33.0*scale));
views.get("panel4").vw.setTop((int)(0.39 *height));
views.get("panel4").vw.setHeight((int)(0.52 *height-0.39 *height));
views.get("panel4").vw.setHeight((int)(Math.max(views.get("panel4").vw.getHeight(), 70.0*scale)));
views.get("edithashiye").vw.setTop((int)((views.get("label3").vw.getTop()+views.get("label3").vw.getHeight())));
views.get("edithashiye").vw.setHeight((int)(views.get("panel4").vw.getHeight()-33.0*scale));
views.get("panel5").vw.setTop((int)(0.57 *height));
views.get("panel5").vw.setHeight((int)(0.7 *height-0.57 *height));
views.get("panel5").vw.setHeight((int)(Math.max(views.get("panel5").vw.getHeight(), 70.0*scale)));
views.get("editnaghs").vw.setTop((int)((views.get("label4").vw.getTop()+views.get("label4").vw.getHeight())));
views.get("editnaghs").vw.setHeight((int)(views.get("panel5").vw.getHeight()-33.0*scale));
views.get("panel6").vw.setTop((int)(0.75 *height));
views.get("panel6").vw.setHeight((int)(0.88 *height-0.75 *height));
views.get("panel6").vw.setHeight((int)(Math.max(views.get("panel6").vw.getHeight(), 70.0*scale)));
// seekbar follows the same pattern as the edit fields, placed below labelseek within panel6.
views.get("seekbar").vw.setTop((int)((views.get("labelseek").vw.getTop()+views.get("labelseek").vw.getHeight())));
views.get("seekbar").vw.setHeight((int)(views.get("panel6").vw.getHeight()-33.0*scale));
views.get("labnext2").vw.setLeft((int)(0.3 *width));
views.get("labnext2").vw.setWidth((int)(0.7 *width-0.3 *width));
views.get("labnext2").vw.setTop((int)(0.91 *height));
views.get("labnext2").vw.setHeight((int)(0.98 *height-0.91 *height));
// Math.min keeps labnext2 no taller than 45 scaled units. At height 1000 and scale 1, the band of
// 70 is capped to 45.
views.get("labnext2").vw.setHeight((int)(Math.min(45.0*scale,views.get("labnext2").vw.getHeight())));

}
}
