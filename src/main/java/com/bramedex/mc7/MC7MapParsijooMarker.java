/*
 * Wraps an osmdroid Marker bound to the MapView of a given MC7MapParsijoo, letting B4A code
 * configure it through chained setters and then place it with MC7MapParsijoo.addMarker. Initialize
 * must run first: it needs an initialized map wrapper and stores the B4A context, event prefix and
 * map used later. Clicks, drags and the custom info window raise events named by the lowercased
 * prefix plus a lowercased suffix. These events fire only after setOnMarkerClickListener,
 * setOnMarkerDragListener or setCustomInfoWindows has been called.
 */
package com.bramedex.mc7;

import android.view.View;
import android.widget.LinearLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

@BA.ShortName("MC7MapParsijooMarker")
public class MC7MapParsijooMarker extends AbsObjectWrapper<Marker> {
    private Marker mMarker;
    private BA mBA;
    private String mEventName;
    /**
     * Anchor fractions copied from Marker for setAnchor; for example setAnchor(ANCHOR_CENTER,
     * ANCHOR_BOTTOM) puts the marker's position at the bottom centre of its icon.
     */
    public float ANCHOR_CENTER = Marker.ANCHOR_CENTER;
    public float ANCHOR_BOTTOM = Marker.ANCHOR_BOTTOM;
    public float ANCHOR_LEFT = Marker.ANCHOR_LEFT;
    public float ANCHOR_RIGHT = Marker.ANCHOR_RIGHT;
    public float ANCHOR_TOP = Marker.ANCHOR_TOP;
    /**
     * Map this marker was created for; setCustomInfoWindows needs its MapView.
     */
    private MC7MapParsijoo mmapParsijoo;

    public void Initialize(BA pBA, final MC7MapParsijoo mapParsijoo, final String EventName) {
        // The map wrapper must already be initialized, because its Viewer supplies the MapView the
        // marker belongs to.
        mMarker = new Marker(mapParsijoo.getObject().getMapView());
        mBA = pBA;
        // Lowercased with BA.cul so that, joined to the lowercased suffixes, a prefix of Pin gives
        // event names such as pin_onmarkerclick.
        mEventName = EventName.toLowerCase(BA.cul);
        mmapParsijoo = mapParsijoo;
        setObject(mMarker);
    }

    public MC7MapParsijooMarker setIcon(final BitmapDrawable drawable) {
        getObject().setIcon(drawable.getObject());
        return this;
    }

    public MC7MapParsijooMarker setImage(final BitmapDrawable image) {
        getObject().setImage(image.getObject());
        return this;
    }

    public MC7MapParsijooMarker setFlat(final Boolean flat) {
        getObject().setFlat(flat);
        return this;
    }

    public MC7MapParsijooMarker setAnchor(final float anchorU, final float anchorV) {
        getObject().setAnchor(anchorU, anchorV);
        return this;
    }

    public MC7MapParsijooMarker setDraggable(final Boolean draggable) {
        getObject().setDraggable(draggable);
        return this;
    }

    public MC7MapParsijooMarker setPosition(final MC7MapParsijooGeoPoint GeoPoint1) {
        getObject().setPosition(GeoPoint1.getObject());
        return this;
    }

    public MC7MapParsijooMarker setPosition2(final Double Latitude, final Double Longitude) {
        getObject().setPosition(new GeoPoint(Latitude, Longitude));
        return this;
    }


    public MC7MapParsijooMarker setRotation(final float rotation) {
        getObject().setRotation(rotation);
        return this;
    }

    public MC7MapParsijooMarker setSnippet(final String snippet) {
        getObject().setSnippet(snippet);
        return this;
    }

    public MC7MapParsijooMarker setSubDescription(final String subDescription) {
        getObject().setSubDescription(subDescription);
        return this;
    }

    public MC7MapParsijooMarker setTitle(final String title) {
        getObject().setTitle(title);
        return this;
    }

    public MC7MapParsijooMarker setEnabled(final Boolean Enabled) {
        getObject().setEnabled(Enabled);
        return this;
    }

    public MC7MapParsijooMarker ShowInfoWindow() {
        getObject().showInfoWindow();
        return this;
    }

    public MC7MapParsijooMarker setPanToView(final Boolean panToView) {
        getObject().setPanToView(panToView);
        return this;
    }

    public MC7MapParsijooMarker setTextLabelBackgroundColor(final int BackgroundColor) {
        getObject().setTextLabelBackgroundColor(BackgroundColor);
        return this;
    }

    public MC7MapParsijooMarker setTextLabelForegroundColor(final int ForegroundColor) {
        getObject().setTextLabelForegroundColor(ForegroundColor);
        return this;
    }

    public MC7MapParsijooMarker setTextLabelSize(final int mTextLabelFontSize) {
        getObject().setTextLabelFontSize(mTextLabelFontSize);
        return this;
    }

    public MC7MapParsijooMarker CloseInfoWindow() {
        getObject().closeInfoWindow();
        return this;
    }

    public String getTitle() {
        return getObject().getTitle();
    }

    public String getSnippet() {
        return getObject().getSnippet();
    }

    public String getSubDescription() {
        return getObject().getSubDescription();
    }

    /**
     * Returns a new wrapper around the marker's current position, filled through setObject rather
     * than Initialize.
     */
    public MC7MapParsijooGeoPoint getPosition() {
        MC7MapParsijooGeoPoint mm = new MC7MapParsijooGeoPoint();
        mm.setObject(getObject().getPosition());
        return mm;
    }

    public MC7MapParsijooMarker setOnMarkerClickListener() {
        // Each tap raises <prefix>_onmarkerclick with the tapped marker in a fresh wrapper; the
        // listener returns true to report the tap as handled.
        getObject().setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker, MapView mapView) {
                mBA.raiseEventFromUI(mBA, mEventName + "_onMarkerClick".toLowerCase(), setMarker(marker));
                return true;
            }
        });
        return this;
    }

    public MC7MapParsijooMarker setOnMarkerDragListener() {
        // Raises <prefix>_onmarkerdragstart, then <prefix>_onmarkerdrag for each move, then
        // <prefix>_onmarkerdragend, each with the marker in a fresh wrapper.
        getObject().setOnMarkerDragListener(new Marker.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                mBA.raiseEventFromUI(mBA, mEventName + "_onMarkerDragStart".toLowerCase(), setMarker(marker));
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                mBA.raiseEventFromUI(mBA, mEventName + "_onMarkerDragEnd".toLowerCase(), setMarker(marker));
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                mBA.raiseEventFromUI(mBA, mEventName + "_onMarkerDrag".toLowerCase(), setMarker(marker));

            }
        });
        return this;
    }

    /**
     * Wraps the marker through setObject only, so the returned wrapper carries no BA, event prefix
     * or map; use it for the marker's getters and setters.
     */
    private MC7MapParsijooMarker setMarker(Marker marker) {
        MC7MapParsijooMarker mm = new MC7MapParsijooMarker();
        mm.setObject(marker);
        return mm;
    }

    public MC7MapParsijooMarker setCustomInfoWindows(final PanelWrapper Pane) {

        // The panel goes inside a new LinearLayout that becomes the info window's view; Android's
        // addView throws if the panel already has a parent, so pass a panel not added elsewhere.
        LinearLayout linearLayout = new LinearLayout(mBA.context);
        linearLayout.addView(Pane.getObject());
        // Opening and closing this window raise <prefix>_oninfowindowsopen and
        // <prefix>_oninfowindowsclose.
        MyInfoWindow infoWindow = new MyInfoWindow(linearLayout, mmapParsijoo.getObject().getMapView());
        getObject().setInfoWindow(infoWindow);
        return this;
    }


    @BA.Hide
    private class MyInfoWindow extends InfoWindow {

        public MyInfoWindow(View view, MapView mapView) {
            super(view, mapView);


        }

        /**
         * The object passed on open is ignored; the event carries no arguments.
         */
        @Override
        public void onOpen(Object o) {
            mBA.raiseEventFromUI(mBA, mEventName + "_onInfoWindowsOpen".toLowerCase());
        }

        @Override
        public void onClose() {
            mBA.raiseEventFromUI(mBA, mEventName + "_onInfoWindowsClose".toLowerCase());
        }

    }
}
