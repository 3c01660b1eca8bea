/*
 * Places every view of the ad display screen by hand, without scaleAll. pansview fills the screen
 * and a title row runs across the top. Below the title sits a 4:3 portrait image on the left, with
 * a column of label rows to its right. The address, a heading and the details follow below the
 * image. Later views read positions set earlier, so the order of the lines matters.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_agahishow {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("pansview").vw.setTop((int)(0));
		views.get("pansview").vw.setHeight((int)(((1)*height-(0))));
		views.get("pansview").vw.setLeft((int)(0));
		views.get("pansview").vw.setWidth((int)(((1)*width-(0))));
		// The title starts 5*scale from the top and ends at 50*scale, so it is 45*scale high, with
		// 7*scale margins on both sides.
		views.get("labstitle").vw.setTop((int)(5.0*scale));
		views.get("labstitle").vw.setHeight((int)((50.0)*scale-(5.0)*scale));
		views.get("labstitle").vw.setLeft((int)(7.0*scale));
		views.get("labstitle").vw.setWidth((int)(((1)*width-(7.0)*scale-(7.0)*scale)));
		views.get("imagsag").vw.setLeft((int)((7.0)*scale));
		// The image runs from 7*scale to 40% of the width.
		views.get("imagsag").vw.setWidth((int)((0.4)*width-(7.0)*scale));
		views.get("imagsag").vw.setTop((int)((views.get("labstitle").vw.getTop())+(views.get("labstitle").vw.getHeight())+((5.0)*scale)));
		views.get("imagsag").vw.setHeight((int)((4.0)*views.get("imagsag").vw.getWidth()/3-((views.get("labstitle").vw.getTop())+(views.get("labstitle").vw.getHeight())+((5.0)*scale))));
		// This height replaces the one set just above, making the image 4/3 of its width; a width
		// of 300 gives 400.
		views.get("imagsag").vw.setHeight((int)((4.0)*views.get("imagsag").vw.getWidth()/3));
		views.get("label2").vw.setTop((int)((views.get("imagsag").vw.getTop())));
		// label2 takes the first 20% of the image's height; an image 400 high gives an 80-high row
		// at the image's top.
		views.get("label2").vw.setHeight((int)((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*20)-((views.get("imagsag").vw.getTop()))));
		// label2 and the later label rows form a column 30*scale wide whose right edge sits
		// 7*scale from the screen edge.
		views.get("label2").vw.setLeft((int)((1)*width-(37.0)*scale));
		views.get("label2").vw.setWidth((int)(((1)*width-(7.0)*scale-((1)*width-(37.0)*scale))));
		// labscat fills the gap between 5*scale right of the image and 3*scale left of label2.
		views.get("labscat").vw.setLeft((int)((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale)));
		views.get("labscat").vw.setWidth((int)(((views.get("label2").vw.getLeft())-(3.0)*scale)-((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale))));
		// labscat is centred vertically on label2 using the height it already has, since no line
		// here sets that height.
		views.get("labscat").vw.setTop((views.get("label2").vw.getTop())+(views.get("label2").vw.getHeight())/2-(views.get("labscat").vw.getHeight())/2);
		// label3, label4 and label6 take the next 20% bands of the image's height. With an image
		// 400 high they start at 80, 160 and 240 below its top, and the bands stop at 80%.
		views.get("label3").vw.setTop((int)((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*20)));
		views.get("label3").vw.setHeight((int)((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*40)-((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*20))));
		views.get("label3").vw.setLeft((int)((1)*width-(37.0)*scale));
		views.get("label3").vw.setWidth((int)(((1)*width-(7.0)*scale-((1)*width-(37.0)*scale))));
		views.get("labsloc").vw.setLeft((int)((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale)));
		views.get("labsloc").vw.setWidth((int)(((views.get("label3").vw.getLeft())-(3.0)*scale)-((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale))));
		// labsloc, labsdate and labstelln repeat the labscat rule against label3, label4 and
		// label6.
		views.get("labsloc").vw.setTop((views.get("label3").vw.getTop())+(views.get("label3").vw.getHeight())/2-(views.get("labsloc").vw.getHeight())/2);
		views.get("label4").vw.setTop((int)((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*40)));
		views.get("label4").vw.setHeight((int)((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*60)-((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*40))));
		views.get("label4").vw.setLeft((int)((1)*width-(37.0)*scale));
		views.get("label4").vw.setWidth((int)(((1)*width-(7.0)*scale-((1)*width-(37.0)*scale))));
		views.get("labsdate").vw.setLeft((int)((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale)));
		views.get("labsdate").vw.setWidth((int)(((views.get("label4").vw.getLeft())-(3.0)*scale)-((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale))));
		views.get("labsdate").vw.setTop((views.get("label4").vw.getTop())+(views.get("label4").vw.getHeight())/2-(views.get("labsdate").vw.getHeight())/2);
		views.get("label6").vw.setTop((int)((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*60)));
		views.get("label6").vw.setHeight((int)((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*80)-((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight()/100.0*60))));
		views.get("label6").vw.setLeft((int)((1)*width-(37.0)*scale));
		views.get("label6").vw.setWidth((int)(((1)*width-(7.0)*scale-((1)*width-(37.0)*scale))));
		views.get("labstelln").vw.setLeft((int)((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale)));
		views.get("labstelln").vw.setWidth((int)(((views.get("label6").vw.getLeft())-(3.0)*scale)-((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale))));
		views.get("labstelln").vw.setTop((views.get("label6").vw.getTop())+(views.get("label6").vw.getHeight())/2-(views.get("labstelln").vw.getHeight())/2);
		// label5 spans from right of the image to 7*scale from the right edge; its vertical place
		// has to wait until labsadress is placed.
		views.get("label5").vw.setLeft((int)((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale)));
		views.get("label5").vw.setWidth((int)(((1)*width-(7.0)*scale-((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale)))));
		// The address starts 6*scale below the image's bottom and runs from 10*scale to 7*scale
		// from the right edge.
		views.get("labsadress").vw.setTop((int)((views.get("imagsag").vw.getTop())+(views.get("imagsag").vw.getHeight())+((6.0)*scale)));
		views.get("labsadress").vw.setLeft((int)((10.0)*scale));
		views.get("labsadress").vw.setWidth((int)(((1)*width-(7.0)*scale-(10.0)*scale)));
		// label5 is the 30*scale directly above labsadress, so it reaches 24*scale up beside the
		// image's lower part.
		views.get("label5").vw.setTop((int)((views.get("labsadress").vw.getTop())-(30.0)*scale));
		views.get("label5").vw.setHeight((int)((views.get("labsadress").vw.getTop())-((views.get("labsadress").vw.getTop())-(30.0)*scale)));
		views.get("label1to").vw.setLeft((int)((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale)));
		views.get("label1to").vw.setWidth((int)(((1)*width-(7.0)*scale-((views.get("imagsag").vw.getLeft())+(views.get("imagsag").vw.getWidth())+((5.0)*scale)))));
		// label1to is 30*scale high and starts 5*scale below labsadress.
		views.get("label1to").vw.setTop((int)((views.get("labsadress").vw.getTop())+(views.get("labsadress").vw.getHeight())+((5.0)*scale)));
		views.get("label1to").vw.setHeight((int)((views.get("labsadress").vw.getTop())+(views.get("labsadress").vw.getHeight())+((35.0)*scale)-((views.get("labsadress").vw.getTop())+(views.get("labsadress").vw.getHeight())+((5.0)*scale))));
		// labsdetail sits right under label1to and keeps the height it already had.
		views.get("labsdetail").vw.setTop((int)((views.get("label1to").vw.getTop())+(views.get("label1to").vw.getHeight())));
		views.get("labsdetail").vw.setLeft((int)((10.0)*scale));
		views.get("labsdetail").vw.setWidth((int)(((1)*width-(7.0)*scale-(10.0)*scale)));
	}
}
