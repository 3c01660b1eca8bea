/*
 * Scales every view and then places a title, a button and an image. labtitle spans 2% to 12% of
 * the height. labnext3 takes the middle 40% of the width near the bottom, with its height capped
 * at 45 scaled units. imageview1 is sized to 60% of the width at a 3:4 ratio, centered
 * horizontally and placed below label1.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_booknewitem3 {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("labtitle").vw.setTop((int)(height*0.02));
views.get("labtitle").vw.setHeight((int)(height*0.12 -height*0.02));
views.get("labnext3").vw.setLeft((int)(width*0.3));
views.get("labnext3").vw.setWidth((int)(width*0.7 -width*0.3));
views.get("labnext3").vw.setTop((int)(height*0.91));
views.get("labnext3").vw.setHeight((int)(height*0.98 -height*0.91));
views.get("labnext3").vw.setHeight((int)(Math.min(45.0*scale,views.get("labnext3").vw.getHeight())));
views.get("imageview1").vw.setLeft((int)(width*0));
views.get("imageview1").vw.setWidth((int)(width*0.6 -width*0));
// The height comes from the width: at width 480, imageview1 is 288 wide and 384 tall.
views.get("imageview1").vw.setHeight((int)((double)views.get("imageview1").vw.getWidth()*4.0 /3.0));
// Centers imageview1 using the width computed above: 240 - 144 = 96.
views.get("imageview1").vw.setLeft((int)(width*0.5 -views.get("imageview1").vw.getWidth()/2));
// Puts a 15-scaled-unit gap between label1's bottom and the image.
views.get("imageview1").vw.setTop((int)((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+15.0*scale)));

}
}
