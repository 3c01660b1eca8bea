/*
 * Wraps an osmdroid GeoPoint so B4A code can create, read and change a point and pass it to the
 * map, marker and bounding-box wrappers. One of the Initialize methods must run first, since every
 * getter and setter works on the wrapped point. The setters change that point in place and return
 * this for chaining.
 */
package com.bramedex.mc7;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.osmdroid.util.GeoPoint;

@BA.ShortName("MC7MapParsijooGeoPoint")
public class MC7MapParsijooGeoPoint extends AbsObjectWrapper<GeoPoint> {
    private GeoPoint mGeoPoint;

    public void Initialize(final Double Latitude,final Double Longitude) {
        mGeoPoint = new GeoPoint(Latitude,Longitude);
        setObject(mGeoPoint);
    }

    public void Initialize2(final Double Latitude,final Double Longitude,final Double Altitude) {
        mGeoPoint = new GeoPoint(Latitude,Longitude , Altitude);
        setObject(mGeoPoint);
    }
    /**
     * Builds a new GeoPoint from the other wrapper's point instead of wrapping that same object.
     */
    public void Initialize3(final MC7MapParsijooGeoPoint geoPoint) {
        mGeoPoint = new GeoPoint(geoPoint.getObject());
        setObject(mGeoPoint);
    }

    public Double getLatitude() {
        return getObject().getLatitude();
    }

    public Double getLongitude() {
        return getObject().getLongitude();
    }

    public Double getAltitude() {
        return getObject().getAltitude();
    }

    public MC7MapParsijooGeoPoint setLatitude(final Double Latitude) {
        getObject().setLatitude(Latitude);
        return this;
    }

    public MC7MapParsijooGeoPoint setLongitude(final Double Longitude) {
        getObject().setLongitude(Longitude);
        return this;
    }

    public MC7MapParsijooGeoPoint setAltitude(final Double Altitude) {
        getObject().setAltitude(Altitude);
        return this;
    }

    public MC7MapParsijooGeoPoint setCoords(final Double Latitude,final Double Longitude) {
        getObject().setCoords(Latitude,Longitude);
        return this;
    }
}
