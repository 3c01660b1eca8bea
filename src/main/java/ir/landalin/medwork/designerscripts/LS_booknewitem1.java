/*
 * Lays out five stacked panels and a button using fractions of the screen size. There is no
 * scaleAll call here, so any view not set below keeps its layout size. Each panel gets its top and
 * bottom as fractions of the height and is then raised to a minimum height in scaled units. The
 * input inside each panel is placed just below its label and takes the panel's height minus 33
 * scaled units. labnext1 spans the middle 40% of the width near the bottom, with its height
 * capped.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_booknewitem1 {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel2").vw.setTop((int)(0.02 *height));
views.get("panel2").vw.setHeight((int)(0.15 *height-0.02 *height));
// This applies a floor of 70 scaled units. For example, height 400 at scale 1 gives 0.13 * 400 =
// 52, which is raised to 70.
views.get("panel2").vw.setHeight((int)(Math.max(views.get("panel2").vw.getHeight(), 70.0*scale)));
views.get("editname").vw.setTop((int)((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())));
// This runs after the floor, so it uses the clamped panel height; 33 scaled units are left for the
// label. A 70-high panel at scale 1 leaves 37 for editname.
views.get("editname").vw.setHeight((int)(views.get("panel2").vw.getHeight()-33.0*scale));
views.get("panel3").vw.setTop((int)(0.195 *height));
views.get("panel3").vw.setHeight((int)(0.35 *height-0.195 *height));
// panel3 gets a larger floor of 83 scaled units, which leaves spinnercat 50 at scale 1.
views.get("panel3").vw.setHeight((int)(Math.max(views.get("panel3").vw.getHeight(), 83.0*scale)));
views.get("spinnercat").vw.setTop((int)((views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
views.get("spinnercat").vw.setHeight((int)(views.get("panel3").vw.getHeight()-33.0*scale));
views.get("panel4").vw.setTop((int)(0.4 *height));
views.get("panel4").vw.setHeight((int)(0.53 *height-0.4 *height));
views.get("panel4").vw.setHeight((int)(Math.max(views.get("panel4").vw.getHeight(), 70.0*scale)));
views.get("editghjeld").vw.setTop((int)((views.get("label3").vw.getTop()+views.get("label3").vw.getHeight())));
views.get("editghjeld").vw.setHeight((int)(views.get("panel4").vw.getHeight()-33.0*scale));
views.get("panel5").vw.setTop((int)(0.575 *height));
views.get("panel5").vw.setHeight((int)(0.695 *height-0.575 *height));
views.get("panel5").vw.setHeight((int)(Math.max(views.get("panel5").vw.getHeight(), 70.0*scale)));
views.get("editghsug").vw.setTop((int)((views.get("label4").vw.getTop()+views.get("label4").vw.getHeight())));
views.get("editghsug").vw.setHeight((int)(views.get("panel5").vw.getHeight()-33.0*scale));
views.get("panel6").vw.setTop((int)(0.75 *height));
views.get("panel6").vw.setHeight((int)(0.85 *height-0.75 *height));
views.get("panel6").vw.setHeight((int)(Math.max(views.get("panel6").vw.getHeight(), 65.0*scale)));
views.get("labnext1").vw.setLeft((int)(0.3 *width));
views.get("labnext1").vw.setWidth((int)(0.7 *width-0.3 *width));
views.get("labnext1").vw.setTop((int)(0.92 *height));
views.get("labnext1").vw.setHeight((int)(0.99 *height-0.92 *height));
// Math.min caps the button at 45 scaled units. At height 1000 and scale 1, the 70 computed from
// the fractions is cut to 45; at height 500, the 35 computed stays as it is.
views.get("labnext1").vw.setHeight((int)(Math.min(45.0*scale,views.get("labnext1").vw.getHeight())));

}
}
