/*
 * Collects points into a BoundingBoxBuilder for MC7MapParsijoo.addBoundingBox, which builds the
 * box and zooms the map to it. Initialize must run before either addPoint, since both write to the
 * wrapped builder.
 */
package com.bramedex.mc7;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import ir.parsijoo.map.android.Util.BoundingBoxBuilder;

import org.osmdroid.util.GeoPoint;

@BA.ShortName("MC7MapParsijooBoundingBox")
public class MC7MapParsijooBoundingBox extends AbsObjectWrapper<BoundingBoxBuilder> {
    private BoundingBoxBuilder mBoundingBox;

    public void Initialize() {
        mBoundingBox = new BoundingBoxBuilder();
        setObject(mBoundingBox);

    }

    public MC7MapParsijooBoundingBox addPoint(final MC7MapParsijooGeoPoint geoPoint) {
        getObject().addPoint(geoPoint.getObject());
        return this;
    }

    /**
     * Same as addPoint but from raw coordinates; returns this so calls can be chained.
     */
    public MC7MapParsijooBoundingBox addPoint2(final Double Latitude , final Double Longitude) {
        getObject().addPoint(new GeoPoint(Latitude , Longitude));
        return this;
    }

}
