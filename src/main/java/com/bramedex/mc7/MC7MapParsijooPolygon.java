/*
 * Wraps an osmdroid Polygon for B4A code: Initialize builds the shape on the map view of the given
 * MC7MapParsijoo, and addPoint2 then appends outline vertices to it.
 */
package com.bramedex.mc7;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polygon;

@BA.ShortName("MC7MapParsijooPolygon")
public class MC7MapParsijooPolygon extends AbsObjectWrapper<Polygon> {

    public void Initialize(final MC7MapParsijoo mapParsijoo) {
        setObject(new Polygon(mapParsijoo.getObject().getMapView()));
    }

    /**
     * Appends one outline vertex and returns this, so calls chain; Initialize must have run first
     * so that the wrapper holds a polygon.
     */
    public MC7MapParsijooPolygon addPoint2(final Double Latitude, final Double Longitude) {
        getObject().addPoint(new GeoPoint(Latitude, Longitude));
        return this;
    }
}
