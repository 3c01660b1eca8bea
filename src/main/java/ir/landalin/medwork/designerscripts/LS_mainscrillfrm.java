/*
 * Arranges six tiles on a two-column grid after the designer layout has been scaled, and each tile
 * is a panel, an image and a label. Left-column panels fill the first half of the width and
 * right-column panels fill the second half. Every panel is 30% of the height tall. Each lower
 * panel takes its top from the panel above it, and each label takes its top from its image's
 * bottom. The statements must therefore run in this order, because each later view reads values
 * set earlier.
 */
package ir.landalin.medwork.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainscrillfrm {

	/**
	 * Views are looked up by their designer names. A name missing from the map makes get return
	 * null, and the following .vw access then throws NullPointerException.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
			// Scales every view at rate 0.3 before any explicit placement. The writes below
			// override the scaled values, while any property not set here keeps its scaled value,
			// such as the tops of the first-row panels and several images.
			LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
		
		views.get("panshabake").vw.setLeft(0);
        views.get("panshabake").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        views.get("panshabake").vw.setHeight((int) ((0.3*height)));
        
        // The image spans 12% to 37% of the screen width. With width 1000 it runs from 120 to 370
        // and is 250 wide, while its panel is 500 wide. The next line copies the width into the
        // height to make it square.
        views.get("imgshabake").vw.setLeft((int) ((0.12*width)));
        views.get("imgshabake").vw.setWidth((int) ((0.37*width)-(0.12*width)));
        views.get("imgshabake").vw.setHeight((views.get("imgshabake").vw.getWidth()));
        // Places the image 5 pixels below its panel's top, so the panel must already be positioned
        // by this point.
        views.get("imgshabake").vw.setTop((int) ((views.get("panshabake").vw.getTop())+5));
        
        views.get("lbshabake").vw.setLeft((int) ((0.00*width)));
        views.get("lbshabake").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        // Starts the label exactly where the image ends. An image top of 105 and a height of 250
        // give a label top of 355.
        views.get("lbshabake").vw.setTop((int) ((views.get("imgshabake").vw.getTop())+(views.get("imgshabake").vw.getHeight())));
        
        views.get("panbimar").vw.setLeft((int) ((0.5*width)));
        views.get("panbimar").vw.setWidth((int) ((1.0*width)-(0.5*width)));
        views.get("panbimar").vw.setHeight((int) ((0.3*height)));
        
        views.get("imgbimar").vw.setLeft((int) ((0.12*width)));
        views.get("imgbimar").vw.setWidth((int) ((0.37*width)-(0.12*width)));
        views.get("imgbimar").vw.setHeight((views.get("imgbimar").vw.getWidth()));
        views.get("imgbimar").vw.setTop((int) ((views.get("panbimar").vw.getTop())+5));
        
        // Same rule as lbshabake, so imgbimar's top and height must be set before this line.
        views.get("lbbimar").vw.setTop((int) ((views.get("imgbimar").vw.getTop())+(views.get("imgbimar").vw.getHeight())));
        
        views.get("lbbimar").vw.setLeft((int) ((0.00*width)));
        views.get("lbbimar").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        
        // Stacks the second row under the first with a 10 pixel gap. If panshabake's top is 0 and
        // its height is 0.3*2000=600, panbookstore starts at 610.
        views.get("panbookstore").vw.setTop((int) ((views.get("panshabake").vw.getTop())+(views.get("panshabake").vw.getHeight())+10));
        
        views.get("panbookstore").vw.setLeft((int) ((0.00*width)));
        views.get("panbookstore").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        views.get("panbookstore").vw.setHeight((int) ((0.3*height)));
        
        // No top is set for this image, so it keeps the top produced by scaleAll. lbbook below is
        // placed from that scaled value.
        views.get("imgbooks").vw.setLeft((int) ((0.12*width)));
        views.get("imgbooks").vw.setWidth((int) ((0.37*width)-(0.12*width)));
        views.get("imgbooks").vw.setHeight((views.get("imgbooks").vw.getWidth()));
        
        views.get("lbbook").vw.setLeft((int) ((0.00*width)));
        views.get("lbbook").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        views.get("lbbook").vw.setTop((int) ((views.get("imgbooks").vw.getTop())+(views.get("imgbooks").vw.getHeight())));
        
        // The right column chains the same way, from panbimar's bottom plus 10.
        views.get("pandoc").vw.setTop((int) ((views.get("panbimar").vw.getTop())+(views.get("panbimar").vw.getHeight())+10));
        
        views.get("pandoc").vw.setLeft((int) ((0.5*width)));
        views.get("pandoc").vw.setWidth((int) ((1.0*width)-(0.5*width)));
        views.get("pandoc").vw.setHeight((int) ((0.3*height)));
        
        views.get("imgdoc").vw.setLeft((int) ((0.12*width)));
        views.get("imgdoc").vw.setWidth((int) ((0.37*width)-(0.12*width)));
        views.get("imgdoc").vw.setHeight((views.get("imgdoc").vw.getWidth()));
        
        views.get("lbdoc").vw.setTop((int) ((views.get("imgdoc").vw.getTop())+(views.get("imgdoc").vw.getHeight())));
        
        views.get("lbdoc").vw.setLeft((int) ((0.00*width)));
        views.get("lbdoc").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        
        // Chains from panbookstore's final top and height, so the whole left column above must
        // already be laid out.
        views.get("pandastorat").vw.setTop((int) ((views.get("panbookstore").vw.getTop())+(views.get("panbookstore").vw.getHeight())+10));
        
        views.get("pandastorat").vw.setLeft((int) ((0.00*width)));
        views.get("pandastorat").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        views.get("pandastorat").vw.setHeight((int) ((0.3*height)));
        
        views.get("imgdastor").vw.setLeft((int) ((0.12*width)));
        views.get("imgdastor").vw.setWidth((int) ((0.37*width)-(0.12*width)));
        views.get("imgdastor").vw.setHeight((views.get("imgdastor").vw.getWidth()));
        
        views.get("lbdastor").vw.setLeft((int) ((0.00*width)));
        views.get("lbdastor").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        views.get("lbdastor").vw.setTop((int) ((views.get("imgdastor").vw.getTop())+(views.get("imgdastor").vw.getHeight())));
        
        views.get("pandoc").vw.setTop((int) ((views.get("panbimar").vw.getTop())+(views.get("panbimar").vw.getHeight())+10));
        
        views.get("pandoc").vw.setLeft((int) ((0.5*width)));
        views.get("pandoc").vw.setWidth((int) ((1.0*width)-(0.5*width)));
        views.get("pandoc").vw.setHeight((int) ((0.3*height)));
        
        views.get("imgdoc").vw.setLeft((int) ((0.12*width)));
        views.get("imgdoc").vw.setWidth((int) ((0.37*width)-(0.12*width)));
        views.get("imgdoc").vw.setHeight((views.get("imgdoc").vw.getWidth()));
        
        views.get("lbdoc").vw.setTop((int) ((views.get("imgdoc").vw.getTop())+(views.get("imgdoc").vw.getHeight())));
        
        views.get("lbdoc").vw.setLeft((int) ((0.00*width)));
        views.get("lbdoc").vw.setWidth((int) ((0.5*width)-(0.00*width)));
        
        // Chains from pandoc's top and height, so pandoc must be placed before this line.
        views.get("panapp").vw.setTop((int) ((views.get("pandoc").vw.getTop())+(views.get("pandoc").vw.getHeight())+10));
        
        views.get("panapp").vw.setLeft((int) ((0.5*width)));
        views.get("panapp").vw.setWidth((int) ((1.0*width)-(0.5*width)));
        views.get("panapp").vw.setHeight((int) ((0.3*height)));
        
        views.get("imgapp").vw.setLeft((int) ((0.12*width)));
        views.get("imgapp").vw.setWidth((int) ((0.37*width)-(0.12*width)));
        views.get("imgapp").vw.setHeight((views.get("imgapp").vw.getWidth()));
        
        views.get("lbapp").vw.setTop((int) ((views.get("imgapp").vw.getTop())+(views.get("imgapp").vw.getHeight())));
        
        views.get("lbapp").vw.setLeft((int) ((0.00*width)));
        views.get("lbapp").vw.setWidth((int) ((0.5*width)-(0.00*width)));
    }
}
