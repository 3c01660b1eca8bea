/*
 * Builds a product card from fixed scaled units, not screen fractions, so the card keeps the same
 * proportions on every screen. panelprob is 130 by 230 units. imgvproduct, lblname and lblprice
 * share a 3-unit inset and a width of 124 units, stacked at 3, 160 and 197.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bookproduct {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panelprob").vw.setLeft((int)(5.0*scale));
views.get("panelprob").vw.setWidth((int)(135.0*scale-5.0*scale));
views.get("panelprob").vw.setTop((int)(5.0*scale));
// At scale 2, panelprob is 260 wide and 460 tall, starting 10 pixels from the left and top.
views.get("panelprob").vw.setHeight((int)(235.0*scale-5.0*scale));
views.get("imgvproduct").vw.setLeft((int)(3.0*scale));
views.get("imgvproduct").vw.setWidth((int)(127.0*scale-3.0*scale));
views.get("imgvproduct").vw.setTop((int)(3.0*scale));
views.get("imgvproduct").vw.setHeight((int)(160.0*scale-3.0*scale));
views.get("lblname").vw.setLeft((int)(3.0*scale));
views.get("lblname").vw.setWidth((int)(127.0*scale-3.0*scale));
views.get("lblname").vw.setTop((int)(160.0*scale));
views.get("lblname").vw.setHeight((int)(190.0*scale-160.0*scale));
views.get("lblprice").vw.setLeft((int)(3.0*scale));
views.get("lblprice").vw.setWidth((int)(127.0*scale-3.0*scale));
views.get("lblprice").vw.setTop((int)(197.0*scale));
views.get("lblprice").vw.setHeight((int)(227.0*scale-197.0*scale));
views.get("label3").vw.setLeft((int)(7.0*scale));
views.get("label3").vw.setWidth((int)(123.0*scale-7.0*scale));
views.get("label3").vw.setTop((int)(193.0*scale));
// label3 is 1 scaled unit high and 116 wide, so it forms a thin strip at 193, between the bottom
// of lblname at 190 and the top of lblprice at 197.
views.get("label3").vw.setHeight((int)(194.0*scale-193.0*scale));

}
}
