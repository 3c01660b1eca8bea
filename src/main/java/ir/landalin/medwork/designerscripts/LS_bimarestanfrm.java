/*
 * Lays out the hospital search screen after scaling. It builds the same kind of navigation bar as
 * the ad screen, then stacks the search form inside pansearch: name row, three spinners and the
 * search button. Each row is placed from the previous row's bottom, so the lines must run in
 * order. Finally the panel's height is set from where the button ends.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bimarestanfrm {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		// The bar is 6% of the height but at least 50*scale; imgnav keeps a fifth of it as top and
		// bottom margin and is made square.
		views.get("pannav").vw.setHeight((int)(Math.max(((0.06))*height,(50.0)*scale)));
		views.get("lbmenu").vw.setTop((int)(0));
		views.get("lbmenu").vw.setHeight((int)((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight()-(0))));
		views.get("imgnav").vw.setTop((int)((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight()/5.0)));
		views.get("imgnav").vw.setHeight((int)((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight())-(views.get("pannav").vw.getHeight()/5.0)-((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight()/5.0))));
		views.get("imgnav").vw.setWidth(views.get("imgnav").vw.getHeight());
		// The search panel starts 3% of the screen height below the bar.
		views.get("pansearch").vw.setTop((int)((views.get("pannav").vw.getTop())+(views.get("pannav").vw.getHeight())+((0.03)*height)));
		views.get("label1").vw.setTop((int)(((0.03)*height)));
		views.get("label2").vw.setTop((int)((views.get("label1").vw.getTop())+(views.get("label1").vw.getHeight())+((0.03)*height)));
		// etname and label5 share label2's top so the row lines up.
		views.get("etname").vw.setTop((views.get("label2").vw.getTop()));
		views.get("label5").vw.setTop((views.get("label2").vw.getTop()));
		// Each spinner starts 4% of the screen height below the bottom of the row above.
		views.get("spinnerostan").vw.setTop((int)((views.get("etname").vw.getTop())+(views.get("etname").vw.getHeight())+((0.04)*height)));
		views.get("label3").vw.setTop((int)((views.get("spinnerostan").vw.getTop())));
		// The expression reduces to the spinner's height, so label3 and label6 match the spinner's
		// top and height.
		views.get("label3").vw.setHeight((int)((views.get("spinnerostan").vw.getTop())+(views.get("spinnerostan").vw.getHeight()-(views.get("spinnerostan").vw.getTop()))));
		views.get("label6").vw.setTop((views.get("spinnerostan").vw.getTop()));
		views.get("label6").vw.setHeight((views.get("spinnerostan").vw.getTop())+(views.get("spinnerostan").vw.getHeight()-(views.get("spinnerostan").vw.getTop())));
		views.get("spinnershahr").vw.setTop((int)((views.get("spinnerostan").vw.getTop())+(views.get("spinnerostan").vw.getHeight())+((0.04)*height)));
		views.get("label4").vw.setTop((int)((views.get("spinnershahr").vw.getTop())));
		views.get("label4").vw.setHeight((int)((views.get("spinnershahr").vw.getTop())+(views.get("spinnershahr").vw.getHeight()-(views.get("spinnershahr").vw.getTop()))));
		views.get("label7").vw.setTop((views.get("spinnershahr").vw.getTop()));
		views.get("label7").vw.setHeight((views.get("spinnershahr").vw.getTop())+(views.get("spinnershahr").vw.getHeight()-(views.get("spinnershahr").vw.getTop())));
		views.get("spinnerorgan").vw.setTop((int)((views.get("spinnershahr").vw.getTop())+(views.get("spinnershahr").vw.getHeight())+((0.04)*height)));
		views.get("label8").vw.setTop((int)((views.get("spinnerorgan").vw.getTop())));
		views.get("label8").vw.setHeight((int)((views.get("spinnerorgan").vw.getTop())+(views.get("spinnerorgan").vw.getHeight()-(views.get("spinnerorgan").vw.getTop()))));
		views.get("label9").vw.setTop((views.get("spinnerorgan").vw.getTop()));
		views.get("label9").vw.setHeight((views.get("spinnerorgan").vw.getTop())+(views.get("spinnerorgan").vw.getHeight()-(views.get("spinnerorgan").vw.getTop())));
		views.get("btnsearch").vw.setTop((int)((views.get("spinnerorgan").vw.getTop())+(views.get("spinnerorgan").vw.getHeight())+((0.04)*height)));
		views.get("btnsearch").vw.setWidth((int)((0.4)*width));
		// The button is 40% of the width and centred; width 1000 gives 400 wide with left 300.
		views.get("btnsearch").vw.setLeft((int)((0.5)*width-(views.get("btnsearch").vw.getWidth())/2));
		views.get("pansearch").vw.setTop((views.get("pansearch").vw.getTop()));
		// The panel ends 13% of the height below the button's bottom; with the button ending at
		// 600, height 1000 and panel top 150, the height is 600 + 130 - 150 = 580.
		views.get("pansearch").vw.setHeight((int)((views.get("btnsearch").vw.getTop())+(views.get("btnsearch").vw.getHeight())+((0.13)*height)-(views.get("pansearch").vw.getTop())));
	}
}
