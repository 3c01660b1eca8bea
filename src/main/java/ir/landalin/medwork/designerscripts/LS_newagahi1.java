/*
 * Places views for the current screen after a 0.3 scale rate and scaleAll on the whole view map:
 * label1 takes 2% to 12% of the height, and labnext1 starts at 91% of the height with a fixed
 * height of 40*scale.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_newagahi1 
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> view1, int width1, int height1, float scale) 
{


LayoutBuilder.setScaleRate(0.3);
//BA.debugLine="ScaleAll"
LayoutBuilder.scaleAll(view1);
//BA.debugLine="label1.SetTopAndBottom(2%y,12%y)"
view1.get("label1").vw.setTop((int)((2d / 100 * height1)));
view1.get("label1").vw.setHeight((int)((12d / 100 * height1) - (2d / 100 * height1)));
//BA.debugLine="labnext1.SetTopAndBottom(91%y,99%y)"
view1.get("labnext1").vw.setTop((int)((91d / 100 * height1)));
// The 8% height set here is replaced on the next line, so only the 91% top remains; with
// height1=1000 the top is 910.
view1.get("labnext1").vw.setHeight((int)((99d / 100 * height1) - (91d / 100 * height1)));
//BA.debugLine="labnext1.Height = 40*sc"
view1.get("labnext1").vw.setHeight((int)((40d*scale)));
}
}
