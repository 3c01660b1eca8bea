/*
 * Holds constants for B4A code as public instance fields: Parsijoo zoom levels, WebView zoom
 * densities and marker anchor values. The values are copied from their library sources when an
 * instance is created, and nothing in this class reads them.
 */
package com.bramedex.mc7;

import android.webkit.WebSettings;

import anywheresoftware.b4a.BA;

import ir.parsijoo.map.android.Controls.ZoomLevel;

import org.osmdroid.views.overlay.Marker;

@BA.ShortName("MC7MapParsijooOptions")
public class MC7MapParsijooOptions {


    /**
     * Each ZL_ field holds a Parsijoo ZoomLevel value to pass to MC7MapParsijoo.setStartPosition
     * or setZoom.
     */
    public ZoomLevel ZL_Alley_1 = ZoomLevel.Alley_1;
    public ZoomLevel ZL_Alley_2 = ZoomLevel.Alley_2;
    public ZoomLevel ZL_Alley_3 = ZoomLevel.Alley_3;
    public ZoomLevel ZL_City_1 = ZoomLevel.City_1;
    public ZoomLevel ZL_City_2 = ZoomLevel.City_2;
    public ZoomLevel ZL_City_3 = ZoomLevel.City_3;
    public ZoomLevel ZL_Country_1 = ZoomLevel.Country_1;
    public ZoomLevel ZL_Country_2 = ZoomLevel.Country_2;
    public ZoomLevel ZL_Country_3 = ZoomLevel.Country_3;
    public ZoomLevel ZL_Country_4 = ZoomLevel.Country_4;
    public ZoomLevel ZL_Province_5 = ZoomLevel.Province_5;
    public ZoomLevel ZL_Province_6 = ZoomLevel.Province_6;
    public ZoomLevel ZL_Province_7 = ZoomLevel.Province_7;
    public ZoomLevel ZL_Road_1 = ZoomLevel.Road_1;
    public ZoomLevel ZL_Road_2 = ZoomLevel.Road_2;
    public ZoomLevel ZL_Wide = ZoomLevel.Wide;
    public ZoomLevel ZL_WorldWide = ZoomLevel.WorldWide;
    public WebSettings.ZoomDensity ZD_CLOSE = WebSettings.ZoomDensity.CLOSE;
    public WebSettings.ZoomDensity ZD_FAR = WebSettings.ZoomDensity.FAR;
    public WebSettings.ZoomDensity ZD_MEDIUM = WebSettings.ZoomDensity.MEDIUM;

    /**
     * Same values as the anchor fields of MC7MapParsijooMarker, for use with its setAnchor.
     */
    public float ANCHOR_BOTTOM = Marker.ANCHOR_BOTTOM;
    public float ANCHOR_CENTER = Marker.ANCHOR_CENTER;
    public float ANCHOR_LEFT = Marker.ANCHOR_LEFT;
    public float ANCHOR_RIGHT = Marker.ANCHOR_RIGHT;
    public float ANCHOR_TOP = Marker.ANCHOR_TOP;
    public int ANCHOR_NOT_SET = Integer.MIN_VALUE;
    public int ANCHOR_DEFAULT_ZOOMLEVEL = 3;


}
