package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Designer-script layout for one item row. Views are placed in a fixed order of dependent steps,
 * and the final height of pansview comes from the views stacked inside it.
 */
public class LS_myagahiitems 
{
/**
 * width1 and height1 are the available size in pixels, and scale is the factor written as sc in
 * the quoted script lines, so 5*sc becomes 5d*scale. Every name looked up here must be a key of
 * view1. A missing one makes get return null, and the following .vw then throws
 * NullPointerException. Each cast to int truncates the double result, so values read back later
 * through getTop, getHeight and the like carry that rounding forward.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> view1, int width1, int height1, float scale) 
{


// This is set before any placement. No ScaleAll call follows, so any property not assigned below
// keeps the value it already had. That matters for labscat, labsloc, labsdate, labstelln,
// labeladvip and checkbox1: their heights are never set here, yet their tops are centred using
// those heights. Most later lines read values written by earlier ones, so moving a line above the
// one it reads changes the result.
LayoutBuilder.setScaleRate(0.3);
//BA.debugLine="pansview.SetTopAndBottom(0,100%y)"
view1.get("pansview").vw.setTop((int)((0)));
// This 100%y height is overwritten twice: first by 500*sc, and finally, near the end, by the
// bottom of label14 plus 60*sc. Only that last assignment survives, so pansview grows with its
// contents rather than with height1. That step must stay after label14's top and height are set.
view1.get("pansview").vw.setHeight((int)((1d * height1) - (0)));
//BA.debugLine="pansview.SetLeftAndRight(0,100%x)"
view1.get("pansview").vw.setLeft((int)((0)));
view1.get("pansview").vw.setWidth((int)((1d * width1) - (0)));
//BA.debugLine="pansview.Height = 500*sc"
view1.get("pansview").vw.setHeight((int)((500d*scale)));
//BA.debugLine="labstitle.SetTopAndBottom(5*sc,50*sc)"
view1.get("labstitle").vw.setTop((int)((5d*scale)));
// labstitle runs from 5*sc to 50*sc, and its bottom anchors imagsag and everything stacked below
// it. With width1 1080 and scale 2, labstitle has top 10 and height 90. imagsag then gets left 14,
// width 432 - 14 = 418 and top 10 + 90 + 10 = 110. The first imagsag height also subtracts that
// top, giving 447, but it is replaced at once by width * 4/3. The image is therefore always 3:4
// width to height: 418 * 4/3 = 557.33, stored as 557.
view1.get("labstitle").vw.setHeight((int)((50d*scale) - (5d*scale)));
//BA.debugLine="labstitle.SetLeftAndRight(7*sc,100%x-7*sc)"
view1.get("labstitle").vw.setLeft((int)((7d*scale)));
view1.get("labstitle").vw.setWidth((int)((1d * width1) - (7d*scale) - (7d*scale)));
//BA.debugLine="imagsag.left  = 7*sc"
view1.get("imagsag").vw.setLeft((int)((7d*scale)));
//BA.debugLine="imagsag.width = 40%x - 7*sc"
view1.get("imagsag").vw.setWidth((int)((0.4d*width1) - (7d*scale)));
//BA.debugLine="imagsag.top   = labstitle.top + labstitle.Height + 5*sc"
view1.get("imagsag").vw.setTop((int)(view1.get("labstitle").vw.getTop()+view1.get("labstitle").vw.getHeight()+(5d*scale)));
//BA.debugLine="imagsag.Height = imagsag.Width * 4/3 - (labstitle.top + labstitle.Height + 5*sc)"
view1.get("imagsag").vw.setHeight((int)((view1.get("imagsag").vw.getWidth()*4d/3)-(view1.get("labstitle").vw.getTop()+view1.get("labstitle").vw.getHeight()+(5d*scale))));
//BA.debugLine="imagsag.Height = imagsag.Width*4/3"
view1.get("imagsag").vw.setHeight((int)((view1.get("imagsag").vw.getWidth()*4d/3)));
//BA.debugLine="label2.Top = imagsag.Top"
view1.get("label2").vw.setTop((int)((view1.get("imagsag").vw.getTop())));
//BA.debugLine="label2.Height = imagsag.Top + imagsag.Height/100*20 - imagsag.Top"
view1.get("label2").vw.setHeight((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*20)-view1.get("imagsag").vw.getTop()));
//BA.debugLine="label2.Left = 100%x - 37*sc"
view1.get("label2").vw.setLeft((int)((1d * width1) - (37d*scale)));
//BA.debugLine="label2.Width =100%x - 7*sc - (100%x - 37*sc)"
view1.get("label2").vw.setWidth((int)((1d * width1) - (7d*scale) - ((1d * width1) - (37d*scale))));
//BA.debugLine="labscat.left = imagsag.left + imagsag.Width +5*sc"
view1.get("labscat").vw.setLeft((int)((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale)));
//BA.debugLine="labscat.width =  label2.Left - 3*sc - (imagsag.left + imagsag.Width +5*sc)"
view1.get("labscat").vw.setWidth((int)((view1.get("label2").vw.getLeft()-(3d*scale))-((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale))));
//BA.debugLine="labscat.top = label2.Top + label2.Height/2 - labscat.Height/2"
view1.get("labscat").vw.setTop((int)((view1.get("label2").vw.getTop()+view1.get("label2").vw.getHeight()/2)-(view1.get("labscat").vw.getHeight()/2)));
//BA.debugLine="label3.Top = imagsag.Top + imagsag.Height/100*20"
view1.get("label3").vw.setTop((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*20)));
//BA.debugLine="label3.Height = imagsag.Top + imagsag.Height/100*40 - (imagsag.Top + imagsag.Height/100*20)"
view1.get("label3").vw.setHeight((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*40)-(view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*20)));
//BA.debugLine="label3.Left = 100%x - 37*sc"
view1.get("label3").vw.setLeft((int)((1d * width1) - (37d*scale)));
//BA.debugLine="label3.Width =100%x - 7*sc - (100%x - 37*sc)"
view1.get("label3").vw.setWidth((int)((1d * width1) - (7d*scale) - ((1d * width1) - (37d*scale))));
//BA.debugLine="labsloc.left = imagsag.left + imagsag.Width +5*sc"
view1.get("labsloc").vw.setLeft((int)((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale)));
//BA.debugLine="labsloc.width =  label3.Left - 3*sc - (imagsag.left + imagsag.Width +5*sc)"
view1.get("labsloc").vw.setWidth((int)((view1.get("label3").vw.getLeft()-(3d*scale))-((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale))));
//BA.debugLine="labsloc.top = label3.Top + label3.Height/2 - labsloc.Height/2"
view1.get("labsloc").vw.setTop((int)((view1.get("label3").vw.getTop()+view1.get("label3").vw.getHeight()/2)-(view1.get("labsloc").vw.getHeight()/2)));
//BA.debugLine="label4.Top = imagsag.Top + imagsag.Height/100*40"
view1.get("label4").vw.setTop((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*40)));
//BA.debugLine="label4.Height = imagsag.Top + imagsag.Height/100*60 - (imagsag.Top + imagsag.Height/100*40)"
view1.get("label4").vw.setHeight((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*60)-(view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*40)));
//BA.debugLine="label4.Left = 100%x - 37*sc"
view1.get("label4").vw.setLeft((int)((1d * width1) - (37d*scale)));
//BA.debugLine="label4.Width =100%x - 7*sc - (100%x - 37*sc)"
view1.get("label4").vw.setWidth((int)((1d * width1) - (7d*scale) - ((1d * width1) - (37d*scale))));
//BA.debugLine="labsdate.left = imagsag.left + imagsag.Width +5*sc"
view1.get("labsdate").vw.setLeft((int)((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale)));
//BA.debugLine="labsdate.width =  label4.Left - 3*sc - (imagsag.left + imagsag.Width +5*sc)"
view1.get("labsdate").vw.setWidth((int)((view1.get("label4").vw.getLeft()-(3d*scale))-((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale))));
//BA.debugLine="labsdate.top = label4.Top + label4.Height/2 - labsdate.Height/2"
view1.get("labsdate").vw.setTop((int)((view1.get("label4").vw.getTop()+view1.get("label4").vw.getHeight()/2)-(view1.get("labsdate").vw.getHeight()/2)));
//BA.debugLine="label6.Top = imagsag.Top + imagsag.Height/100*60"
view1.get("label6").vw.setTop((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*60)));
//BA.debugLine="label6.Height = imagsag.Top + imagsag.Height/100*80 - (imagsag.Top + imagsag.Height/100*60)"
view1.get("label6").vw.setHeight((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*80)-(view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()/(double)100*60)));
//BA.debugLine="label6.Left = 100%x - 37*sc"
view1.get("label6").vw.setLeft((int)((1d * width1) - (37d*scale)));
//BA.debugLine="label6.Width =100%x - 7*sc - (100%x - 37*sc)"
view1.get("label6").vw.setWidth((int)((1d * width1) - (7d*scale) - ((1d * width1) - (37d*scale))));
//BA.debugLine="labstelln.left = imagsag.left + imagsag.Width +5*sc"
view1.get("labstelln").vw.setLeft((int)((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale)));
//BA.debugLine="labstelln.width =  label6.Left - 3*sc - (imagsag.left + imagsag.Width +5*sc)"
view1.get("labstelln").vw.setWidth((int)((view1.get("label6").vw.getLeft()-(3d*scale))-((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale))));
//BA.debugLine="labstelln.top = label6.Top + label6.Height/2 - labstelln.Height/2"
view1.get("labstelln").vw.setTop((int)((view1.get("label6").vw.getTop()+view1.get("label6").vw.getHeight()/2)-(view1.get("labstelln").vw.getHeight()/2)));
//BA.debugLine="label1.Top = label6.Top + label6.Height + 3*sc"
view1.get("label1").vw.setTop((int)((view1.get("label6").vw.getTop()+view1.get("label6").vw.getHeight()+(3d*scale))));
//BA.debugLine="label1.Height = label6.Top + label6.Height + 33*sc - (label6.Top + label6.Height + 3*sc)"
view1.get("label1").vw.setHeight((int)((view1.get("label6").vw.getTop()+view1.get("label6").vw.getHeight()+(33d*scale))-(view1.get("label6").vw.getTop()+view1.get("label6").vw.getHeight()+(3d*scale))));
//BA.debugLine="label1.Left = imagsag.left + imagsag.Width +5*sc"
view1.get("label1").vw.setLeft((int)((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale)));
//BA.debugLine="label1.Width = 100%x-10*sc - (imagsag.left + imagsag.Width +5*sc)"
view1.get("label1").vw.setWidth((int)((1d * width1)-(10d*scale) - ((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale))));
//BA.debugLine="panel2.Top = imagsag.Top + imagsag.Height + 3*sc"
view1.get("panel2").vw.setTop((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()+(3d*scale))));
//BA.debugLine="panel2.Height = imagsag.Top + imagsag.Height + 103*sc - (imagsag.Top + imagsag.Height + 3*sc)"
view1.get("panel2").vw.setHeight((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()+(103d*scale))-(view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()+(3d*scale))));
//BA.debugLine="panel1.Top = imagsag.Top + imagsag.Height + 3*sc"
view1.get("panel1").vw.setTop((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()+(3d*scale))));
//BA.debugLine="panel1.Height = imagsag.Top + imagsag.Height + 103*sc - (imagsag.Top + imagsag.Height + 3*sc)"
view1.get("panel1").vw.setHeight((int)((view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()+(103d*scale))-(view1.get("imagsag").vw.getTop()+view1.get("imagsag").vw.getHeight()+(3d*scale))));
//BA.debugLine="panel1.left = 7*sc"
view1.get("panel1").vw.setLeft((int)((7d*scale)));
//BA.debugLine="panel1.Width = 50%x - 2*sc - (7*sc)"
view1.get("panel1").vw.setWidth((int)((0.5d*width1) - (2d*scale) - (7d*scale)));
//BA.debugLine="panel2.Left = 50%x+ 2*sc"
view1.get("panel2").vw.setLeft((int)((0.5d*width1)+ (2d*scale)));
//BA.debugLine="panel2.Width = 100%x - 7*sc - (50%x+ 2*sc)"
view1.get("panel2").vw.setWidth((int)((1d * width1) - (7d*scale) - ((0.5d*width1)+ (2d*scale))));
//BA.debugLine="labscallnum.Left = 10*sc"
view1.get("labscallnum").vw.setLeft((int)((10d*scale)));
//BA.debugLine="labscallnum.Width = 50%x - 5*sc - (10*sc)"
view1.get("labscallnum").vw.setWidth((int)((0.5d*width1) - (5d*scale) - (10d*scale)));
//BA.debugLine="labsclicknum.Left = 50%x + 5*sc"
view1.get("labsclicknum").vw.setLeft((int)((0.5d*width1)+ (5d*scale)));
//BA.debugLine="labsclicknum.Width = 100%x - 10*sc - (50%x+ 5*sc)"
view1.get("labsclicknum").vw.setWidth((int)((1d * width1) - (10d*scale) - ((0.5d*width1)+ (5d*scale))));
//BA.debugLine="labscallnum.Top =  panel1.Top + panel1.Height - 50*sc"
view1.get("labscallnum").vw.setTop((int)((view1.get("panel1").vw.getTop()+view1.get("panel1").vw.getHeight()- (50d*scale))));
//BA.debugLine="labscallnum.Height = panel1.Top + panel1.Height - 5*sc -(panel1.Top + panel1.Height - 50*sc)"
view1.get("labscallnum").vw.setHeight((int)((view1.get("panel1").vw.getTop()+view1.get("panel1").vw.getHeight()- (5d*scale))-(view1.get("panel1").vw.getTop()+view1.get("panel1").vw.getHeight()- (50d*scale))));
//BA.debugLine="labsclicknum.Top = panel2.Top + panel2.Height - 50*sc"
view1.get("labsclicknum").vw.setTop((int)((view1.get("panel2").vw.getTop()+view1.get("panel2").vw.getHeight()- (50d*scale))));
//BA.debugLine="labsclicknum.Height = panel2.Top + panel2.Height-5*sc - (panel2.Top + panel2.Height-50*sc)"
view1.get("labsclicknum").vw.setHeight((int)((view1.get("panel2").vw.getTop()+view1.get("panel2").vw.getHeight()-(5d*scale))-(view1.get("panel2").vw.getTop()+view1.get("panel2").vw.getHeight()-(50d*scale))));
//BA.debugLine="label10.Left = 10*sc"
view1.get("label10").vw.setLeft((int)((10d*scale)));
//BA.debugLine="label10.Width = 50%x - 5*sc - (10*sc)"
view1.get("label10").vw.setWidth((int)((0.5d*width1) - (5d*scale) - (10d*scale)));
//BA.debugLine="label10.Top = panel1.Top + 3*sc"
view1.get("label10").vw.setTop((int)((view1.get("panel1").vw.getTop()+(3d*scale))));
//BA.debugLine="label10.Height = panel1.Top + 33*sc - (panel1.Top + 3*sc)"
view1.get("label10").vw.setHeight((int)((view1.get("panel1").vw.getTop()+(33d*scale))-(view1.get("panel1").vw.getTop()+(3d*scale))));
//BA.debugLine="label7.Left = 50%x + 5*sc"
view1.get("label7").vw.setLeft((int)((0.5d*width1)+ (5d*scale)));
//BA.debugLine="label7.Width = 100%x - 10*sc - (50%x+ 5*sc)"
view1.get("label7").vw.setWidth((int)((1d * width1) - (10d*scale) - ((0.5d*width1)+ (5d*scale))));
//BA.debugLine="label7.Top = panel2.Top + 3*sc"
view1.get("label7").vw.setTop((int)((view1.get("panel2").vw.getTop()+(3d*scale))));
//BA.debugLine="label7.Height = panel2.Top + 33*sc - (panel2.Top + 3*sc)"
view1.get("label7").vw.setHeight((int)((view1.get("panel2").vw.getTop()+(33d*scale))-(view1.get("panel2").vw.getTop()+(3d*scale))));
//BA.debugLine="panel3.left = 13*sc"
view1.get("panel3").vw.setLeft((int)((13d*scale)));
//BA.debugLine="panel3.Width = 50%x - 8*sc - (13*sc)"
view1.get("panel3").vw.setWidth((int)((0.5d*width1) - (8d*scale) - (13d*scale)));
//BA.debugLine="panel3.Top = label7.Top + label7.Height + 5*sc"
view1.get("panel3").vw.setTop((int)((view1.get("label7").vw.getTop()+view1.get("label7").vw.getHeight()+ (5d*scale))));
//BA.debugLine="panel3.Height = label7.Top + label7.Height +6*sc - (label7.Top + label7.Height+ 5*sc)"
view1.get("panel3").vw.setHeight((int)((view1.get("label7").vw.getTop()+view1.get("label7").vw.getHeight()+(6d*scale))-(view1.get("label7").vw.getTop()+view1.get("label7").vw.getHeight()+ (5d*scale))));
//BA.debugLine="panel4.Left = 50%x+ 8*sc"
view1.get("panel4").vw.setLeft((int)((0.5d*width1)+ (8d*scale)));
//BA.debugLine="panel4.Width = 100%x-13*sc - (50%x+ 8*sc)"
view1.get("panel4").vw.setWidth((int)((1d * width1)-(13d*scale) - ((0.5d*width1)+ (8d*scale))));
//BA.debugLine="panel4.Top = label10.Top + label10.Height + 5*sc"
view1.get("panel4").vw.setTop((int)((view1.get("label10").vw.getTop()+view1.get("label10").vw.getHeight()+ (5d*scale))));
//BA.debugLine="panel4.Height = label10.Top + label10.Height +6*sc - (label10.Top + label10.Height+ 5*sc)"
view1.get("panel4").vw.setHeight((int)((view1.get("label10").vw.getTop()+view1.get("label10").vw.getHeight()+(6d*scale))-(view1.get("label10").vw.getTop()+view1.get("label10").vw.getHeight()+ (5d*scale))));
//BA.debugLine="label5.Top = panel1.Top + 3*sc"
view1.get("label5").vw.setTop((int)((view1.get("panel1").vw.getTop()+(3d*scale))));
//BA.debugLine="label5.Height = panel1.Top + 33*sc - (panel1.Top + 3*sc)"
view1.get("label5").vw.setHeight((int)((view1.get("panel1").vw.getTop()+(33d*scale))-(view1.get("panel1").vw.getTop()+(3d*scale))));
//BA.debugLine="label5.Left = panel1.Left + panel1.Width - 33*sc"
view1.get("label5").vw.setLeft((int)((view1.get("panel1").vw.getLeft()+view1.get("panel1").vw.getWidth())- (33d*scale)));
//BA.debugLine="label5.Width = panel1.Left + panel1.Width - 3*sc - (panel1.Left + panel1.Width - 33*sc)"
view1.get("label5").vw.setWidth((int)(((view1.get("panel1").vw.getLeft()+view1.get("panel1").vw.getWidth())- (3d*scale))-((view1.get("panel1").vw.getLeft()+view1.get("panel1").vw.getWidth())- (33d*scale))));
//BA.debugLine="label9.Top = panel2.Top + 3*sc"
view1.get("label9").vw.setTop((int)((view1.get("panel2").vw.getTop()+(3d*scale))));
//BA.debugLine="label9.Height = panel2.Top + 33*sc - (panel2.Top + 3*sc)"
view1.get("label9").vw.setHeight((int)((view1.get("panel2").vw.getTop()+(33d*scale))-(view1.get("panel2").vw.getTop()+(3d*scale))));
//BA.debugLine="label9.Left = panel2.Left + panel2.Width - 33*sc"
view1.get("label9").vw.setLeft((int)((view1.get("panel2").vw.getLeft()+view1.get("panel2").vw.getWidth())- (33d*scale)));
//BA.debugLine="label9.Width = panel2.Left + panel2.Width - 3*sc - (panel2.Left + panel2.Width - 33*sc)"
view1.get("label9").vw.setWidth((int)(((view1.get("panel2").vw.getLeft()+view1.get("panel2").vw.getWidth())- (3d*scale))-((view1.get("panel2").vw.getLeft()+view1.get("panel2").vw.getWidth())- (33d*scale))));
//BA.debugLine="label12.Top = panel2.Top + panel2.Height + 10*sc"
view1.get("label12").vw.setTop((int)((view1.get("panel2").vw.getTop()+view1.get("panel2").vw.getHeight()+ (10d*scale))));
//BA.debugLine="label12.Height = panel2.Top + panel2.Height +40*sc - (panel2.Top + panel2.Height + 10*sc)"
view1.get("label12").vw.setHeight((int)((view1.get("panel2").vw.getTop()+view1.get("panel2").vw.getHeight()+ (40d*scale))-(view1.get("panel2").vw.getTop()+view1.get("panel2").vw.getHeight()+ (10d*scale))));
//BA.debugLine="label12.left = imagsag.left + imagsag.Width +5*sc"
view1.get("label12").vw.setLeft((int)((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale)));
//BA.debugLine="label12.width = 100%x-10*sc - (imagsag.left + imagsag.Width +5*sc)"
view1.get("label12").vw.setWidth((int)((1d * width1)-(10d*scale) - ((view1.get("imagsag").vw.getLeft()+view1.get("imagsag").vw.getWidth())+(5d*scale))));
//BA.debugLine="labelsvip.Left = 10*sc"
view1.get("labelsvip").vw.setLeft((int)((10d*scale)));
//BA.debugLine="labelsvip.Width = 100%x - 10*sc -(10*sc)"
view1.get("labelsvip").vw.setWidth((int)((1d * width1) - (10d*scale) -(10d*scale)));
//BA.debugLine="labelsvip.Top = label12.Top + label12.Height"
view1.get("labelsvip").vw.setTop((int)((view1.get("label12").vw.getTop()+view1.get("label12").vw.getHeight())));
//BA.debugLine="labelsvip.Height = label12.Top + label12.Height +50*sc - (label12.Top + label12.Height)"
view1.get("labelsvip").vw.setHeight((int)((view1.get("label12").vw.getTop()+view1.get("label12").vw.getHeight()+(50d*scale))-(view1.get("label12").vw.getTop()+view1.get("label12").vw.getHeight())));
//BA.debugLine="label14.Top = labelsvip.Top + labelsvip.Height + 3*sc"
view1.get("label14").vw.setTop((int)((view1.get("labelsvip").vw.getTop()+view1.get("labelsvip").vw.getHeight()+(3d*scale))));
//BA.debugLine="label14.Height = labelsvip.Top + labelsvip.Height +53*sc - (labelsvip.Top + labelsvip.Height + 3*sc)"
view1.get("label14").vw.setHeight((int)((view1.get("labelsvip").vw.getTop()+view1.get("labelsvip").vw.getHeight()+(53d*scale))-(view1.get("labelsvip").vw.getTop()+view1.get("labelsvip").vw.getHeight()+(3d*scale))));
//BA.debugLine="pansview.Height = label14.Top + label14.Height+ 60*sc"
view1.get("pansview").vw.setHeight((int)((view1.get("label14").vw.getTop()+view1.get("label14").vw.getHeight())+ (60d*scale)));
//BA.debugLine="label14.Left = 10*sc"
view1.get("label14").vw.setLeft((int)((10d*scale)));
//BA.debugLine="label14.Width = 100%x - 10*sc -(10*sc)"
view1.get("label14").vw.setWidth((int)((1d * width1) - (10d*scale) -(10d*scale)));
//BA.debugLine="labeladvip.Top = labelsvip.Top + labelsvip.Height/2 - labeladvip.Height/2"
view1.get("labeladvip").vw.setTop((int)((view1.get("labelsvip").vw.getTop()+view1.get("labelsvip").vw.getHeight()/2)-(view1.get("labeladvip").vw.getHeight()/2)));
//BA.debugLine="checkbox1.Top = labelsvip.Top + labelsvip.Height/2 - checkbox1.Height/2"
view1.get("checkbox1").vw.setTop((int)((view1.get("labelsvip").vw.getTop()+view1.get("labelsvip").vw.getHeight()/2)-(view1.get("checkbox1").vw.getHeight()/2)));
}
}
