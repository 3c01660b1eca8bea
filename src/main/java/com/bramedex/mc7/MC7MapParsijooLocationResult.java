/*
 * Exposes the newest fix in a Play services LocationResult to B4A, as delivered by the
 * <prefix>_onmaplocationresult event of MC7MapParsijoo. Every getter calls getLastLocation()
 * afresh, so all values come from the same latest Location; earlier locations in the result are
 * not exposed.
 */
package com.bramedex.mc7;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.location.LocationResult;

@BA.ShortName("MC7MapParsijooLocationResult")
public class MC7MapParsijooLocationResult extends AbsObjectWrapper<LocationResult> {
    private LocationResult mLocationResult;

    public void Initialize(final LocationResult locationResult) {
        mLocationResult = locationResult;
        setObject(mLocationResult);
    }


    public String getProvider() {
        return getObject().getLastLocation().getProvider();
    }

    /**
     * Horizontal accuracy radius of the fix, in metres.
     */
    public float getAccuracy() {
        return getObject().getLastLocation().getAccuracy();
    }

    public double getAltitude() {
        return getObject().getLastLocation().getAltitude();
    }

    public float getBearing() {
        return getObject().getLastLocation().getBearing();
    }

    public float getBearingAccuracyDegrees() {
        return getObject().getLastLocation().getBearingAccuracyDegrees();
    }

    /**
     * Time of the fix in nanoseconds on the elapsed-realtime clock, unlike getTime, which gives
     * milliseconds since the Unix epoch.
     */
    public long getElapsedRealtimeNanos() {
        return getObject().getLastLocation().getElapsedRealtimeNanos();
    }

    public double getLatitude() {
        return getObject().getLastLocation().getLatitude();
    }

    public double getLongitude() {
        return getObject().getLastLocation().getLongitude();
    }

    public float getSpeed() {
        return getObject().getLastLocation().getSpeed();
    }

    public float getSpeedAccuracyMetersPerSecond() {
        return getObject().getLastLocation().getSpeedAccuracyMetersPerSecond();
    }

    public long getTime() {
        return getObject().getLastLocation().getTime();
    }

    public float getVerticalAccuracyMeters() {
        return getObject().getLastLocation().getVerticalAccuracyMeters();
    }


}
