/*
 * Wraps an osmdroid Polyline for B4A code: Initialize builds the line on the map view of the given
 * MC7MapParsijoo, and addPoint2 then appends vertices to it.
 */
package com.bramedex.mc7;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

@BA.ShortName("MC7MapParsijooPolyLine")
public class MC7MapParsijooPolyLine extends AbsObjectWrapper<Polyline> {

    public void Initialize(final MC7MapParsijoo mapParsijoo) {
        setObject(new Polyline(mapParsijoo.getObject().getMapView()));
    }

    /**
     * Appends one vertex and returns this, so calls chain; Initialize must have run first so that
     * the wrapper holds a polyline.
     */
    public MC7MapParsijooPolyLine addPoint2(final Double Latitude, final Double Longitude) {
        getObject().addPoint(new GeoPoint(Latitude, Longitude));
        return this;
    }
}
