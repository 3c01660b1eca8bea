/*
 * Stacks a column of panels from the top, placing each 10dip below the bottom of the previous one,
 * with the button label 15dip below the last. Every top reads the view placed just before it, so
 * the lines only work in this order.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_gostareshnewg {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
//LayoutBuilder.SetScaleRate(0.3)
LayoutBuilder.setScaleRate(0.3);
//labtil.Top=3dip
views.get("labtil").vw.setTop((int)(3d*scale));
//Panel3.Top=labtil.Top+labtil.Height+10dip
views.get("panel3").vw.setTop((int)(views.get("labtil").vw.getTop()+views.get("labtil").vw.getHeight()+10d*scale));
//Panel3.Height=83dip
views.get("panel3").vw.setHeight((int)(83d*scale));
//spinnerostan.Top=Label2.Top+Label2.Height
views.get("spinnerostan").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()));
//spinnerostan.Height=Panel3.Height-33dip
views.get("spinnerostan").vw.setHeight((int)(views.get("panel3").vw.getHeight()-33d*scale));
//Panel2.Top=Panel3.Top+Panel3.Height+10dip
views.get("panel2").vw.setTop((int)(views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+10d*scale));
//Panel2.Height=83dip
views.get("panel2").vw.setHeight((int)(83d*scale));
//spinnershahr.Top=Label3.Top+Label3.Height
views.get("spinnershahr").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()));
//spinnershahr.Height=Panel2.Height-33dip
views.get("spinnershahr").vw.setHeight((int)(views.get("panel2").vw.getHeight()-33d*scale));
//Panel4.Top=Panel2.Top+Panel2.Height+10dip
views.get("panel4").vw.setTop((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+10d*scale));
//Panel5.Top=Panel4.Top+Panel4.Height+10dip
views.get("panel5").vw.setTop((int)(views.get("panel4").vw.getTop()+views.get("panel4").vw.getHeight()+10d*scale));
//Labbtnad.Top=Panel5.Top+Panel5.Height+15dip
views.get("labbtnad").vw.setTop((int)(views.get("panel5").vw.getTop()+views.get("panel5").vw.getHeight()+15d*scale));
    }
}
