/*
 * Lays out a form as a top-down stack of bands, each a percentage of the container height: a
 * title, then four label-and-input pairs, then a bottom button. Before any position is set, the
 * rate is 0.3 and scaleAll runs on the whole view map. Each position comes only from height1 and
 * scale, never from another view, so the rows can be reordered freely. Order matters only within a
 * single view, where a later setHeight replaces an earlier one.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_newagahi2 
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> view1, int width1, int height1, float scale) 
{


LayoutBuilder.setScaleRate(0.3);
//BA.debugLine="ScaleAll"
LayoutBuilder.scaleAll(view1);
//BA.debugLine="labtitle.SetTopAndBottom(2%y,12%y)"
view1.get("labtitle").vw.setTop((int)((2d / 100 * height1)));
// Each bound is a percentage of height1 and is cast to int on its own; with height1=800 the top is
// 16 and the height is (int)(96-16)=80.
view1.get("labtitle").vw.setHeight((int)((12d / 100 * height1) - (2d / 100 * height1)));
//BA.debugLine="label1.SetTopAndBottom(15%y,20%y)"
view1.get("label1").vw.setTop((int)((15d / 100 * height1)));
// Labels take 5% bands directly above their inputs, and each label-and-input pair is 3% below the
// one before it.
view1.get("label1").vw.setHeight((int)((20d / 100 * height1) - (15d / 100 * height1)));
//BA.debugLine="spinnerostan.SetTopAndBottom(20%y,30%y)"
view1.get("spinnerostan").vw.setTop((int)((20d / 100 * height1)));
// The 10% height is replaced next by 45*scale, so only the 20% top is kept; with height1=1000 and
// scale 2 the spinner spans 200 to 290.
view1.get("spinnerostan").vw.setHeight((int)((30d / 100 * height1) - (20d / 100 * height1)));
//BA.debugLine="spinnerostan.Height = 45*sc"
view1.get("spinnerostan").vw.setHeight((int)((45d*scale)));
//BA.debugLine="label2.SetTopAndBottom(33%y,38%y)"
view1.get("label2").vw.setTop((int)((33d / 100 * height1)));
view1.get("label2").vw.setHeight((int)((38d / 100 * height1) - (33d / 100 * height1)));
//BA.debugLine="spinnershahr.SetTopAndBottom(38%y,48%y)"
view1.get("spinnershahr").vw.setTop((int)((38d / 100 * height1)));
// This height is also replaced by 45*scale, so with height1=1000 and scale 2 the spinner spans 380
// to 470, below label3 at 510.
view1.get("spinnershahr").vw.setHeight((int)((48d / 100 * height1) - (38d / 100 * height1)));
//BA.debugLine="spinnershahr.Height = 45*sc"
view1.get("spinnershahr").vw.setHeight((int)((45d*scale)));
//BA.debugLine="label3.SetTopAndBottom(51%y,56%y)"
view1.get("label3").vw.setTop((int)((51d / 100 * height1)));
view1.get("label3").vw.setHeight((int)((56d / 100 * height1) - (51d / 100 * height1)));
//BA.debugLine="edittextadress.SetTopAndBottom(56%y,70%y)"
view1.get("edittextadress").vw.setTop((int)((56d / 100 * height1)));
// The address field keeps its full 14% band (56% to 70%), the tallest input, because no later line
// overrides it.
view1.get("edittextadress").vw.setHeight((int)((70d / 100 * height1) - (56d / 100 * height1)));
//BA.debugLine="label4.SetTopAndBottom(73%y,78%y)"
view1.get("label4").vw.setTop((int)((73d / 100 * height1)));
view1.get("label4").vw.setHeight((int)((78d / 100 * height1) - (73d / 100 * height1)));
//BA.debugLine="edittexttell.SetTopAndBottom(78%y,88%y)"
view1.get("edittexttell").vw.setTop((int)((78d / 100 * height1)));
view1.get("edittexttell").vw.setHeight((int)((88d / 100 * height1) - (78d / 100 * height1)));
//BA.debugLine="labnext2.SetTopAndBottom(91%y,99%y)"
view1.get("labnext2").vw.setTop((int)((91d / 100 * height1)));
// The button keeps its 91% top, but its 8% height is replaced next by 40*scale.
view1.get("labnext2").vw.setHeight((int)((99d / 100 * height1) - (91d / 100 * height1)));
//BA.debugLine="labnext2.Height = 40*sc"
view1.get("labnext2").vw.setHeight((int)((40d*scale)));
}
}
