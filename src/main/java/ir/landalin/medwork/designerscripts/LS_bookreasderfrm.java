/*
 * Scales every view, then splits the full width into a single row of six controls, left to right
 * by fixed fractions. Only left and width are set, so heights and tops come from the scaled
 * layout. Small gaps of under 1% of the width separate edittextpage, lblpages, btnnext and
 * btnlast.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_bookreasderfrm {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("btnfirst").vw.setLeft((int)(0*width));
views.get("btnfirst").vw.setWidth((int)(0.14 *width-0*width));
views.get("btnprev").vw.setLeft((int)(0.14 *width));
views.get("btnprev").vw.setWidth((int)(0.28 *width-0.14 *width));
views.get("edittextpage").vw.setLeft((int)(0.28300000000000003 *width));
// For example, width 1000 gives edittextpage a left of 283 and a width of (int)(497.2 - 283) =
// 214.
views.get("edittextpage").vw.setWidth((int)(0.4972 *width-0.28300000000000003 *width));
views.get("lblpages").vw.setLeft((int)(0.498 *width));
views.get("lblpages").vw.setWidth((int)(0.7021999999999999 *width-0.498 *width));
views.get("btnnext").vw.setLeft((int)(0.703 *width));
views.get("btnnext").vw.setWidth((int)(0.8440000000000001 *width-0.703 *width));
views.get("btnlast").vw.setLeft((int)(0.847 *width));
// btnlast runs to the right edge: at width 1000 it is 1000 - 847 = 153 wide.
views.get("btnlast").vw.setWidth((int)(1 *width-0.847 *width));

}
}
