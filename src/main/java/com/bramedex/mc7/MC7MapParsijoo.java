/*
 * Wraps a Parsijoo map Viewer as a B4A view that can be created in code through Initialize or
 * placed by the visual designer through DesignerCreateView. Almost every public method passes
 * straight through to the wrapped Viewer, unwrapping marker, shape, point and bounding-box
 * wrappers into their underlying objects. Events reach B4A only after setOnMapClickListener,
 * setOnMapLoad or ShowMyLocationButtonCallBack has registered a callback. Each callback raises the
 * lowercased event prefix joined to a lowercased suffix. Initialize must run first, since every
 * method reads mViewer and mBA.
 */
package com.bramedex.mc7;

import android.support.compat.R;
import android.view.LayoutInflater;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import ir.parsijoo.map.android.CallBacks.OnMapClickListener;
import ir.parsijoo.map.android.Controls.ZoomLevel;
import ir.parsijoo.map.android.Viewer;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

@BA.Author("DevOne DevTwo")
@BA.ShortName("MC7MapParsijoo")
@BA.Version(1.5f)
public class MC7MapParsijoo extends ViewWrapper<Viewer> implements Common.DesignerCustomView {
    /**
     * Viewer shown by this wrapper, set in _initialize and used by every forwarding method, so it
     * is null until Initialize has run.
     */
    private Viewer mViewer;
    /**
     * Event prefix, stored lowercased; callbacks append a lowercased suffix, so a prefix of Map1
     * gives event names such as map1_onmapclicked.
     */
    private String mEventName;
    private BA mBA;

    @Override
    public void Initialize(BA pBA, String EventName) {
        // Code-created path: passes null for the designer object, which _initialize does not read.
        _initialize(pBA, null, EventName);
    }

    public String About() {
        return "DevOne | DevTwo | MC7MapParsijoo";
    }

    @BA.Hide
    @Override
    public void _initialize(BA ba, Object o, String s) {
        mBA = ba;
        mViewer = new Viewer(mBA.context);
        mEventName = s.toLowerCase(BA.cul);
        // The inflated root view is cast to Viewer, so the layout's root element must be a Viewer
        // or this throws ClassCastException; this inflated instance is the one kept and shown.
        this.mViewer = (Viewer) LayoutInflater.from(this.mBA.context).inflate(R.layout.layout_viewer, null);
        // The wrapped object is set before the base Initialize runs, because that call goes
        // through innerInitialize below, which expects the Viewer to be in place.
        setObject(mViewer);
        super.Initialize(mBA, mEventName);
    }

    @BA.Hide
    @Override
    public void innerInitialize(BA pBA, String pEventName, boolean pKeepOldObject) {
        if (!pKeepOldObject) {
            setObject(mViewer);
        }
        // Passes true so the base class keeps the Viewer already set on this wrapper.
        super.innerInitialize(pBA, pEventName, true);
    }



    @Override
    public void DesignerCreateView(PanelWrapper panelWrapper, LabelWrapper labelWrapper, Map map) {
        // Swaps the designer's placeholder panel for the Viewer; the label and the properties map
        // are ignored, and mViewer must already exist, so Initialize has to have run.
        CustomViewWrapper.replaceBaseWithView(panelWrapper, this.mViewer);
    }


    /**
     * Latitude and Longitude are boxed Doubles, so a null argument throws NullPointerException
     * when unboxed into the new GeoPoint.
     */
    public void setStartPosition(Double Latitude, Double Longitude, ZoomLevel zoomLevel) {
        this.mViewer.setStartPosition(new GeoPoint(Latitude, Longitude), zoomLevel);
    }

    public void AnimateToPosition(Double Latitude, Double Longitude) {
        this.mViewer.animateToPosition(new GeoPoint(Latitude, Longitude));
    }

    public void ShowCurrentLocation(final Boolean animate, final Boolean mustUpdate) {
        mViewer.showCurrentLocation(animate, mustUpdate);
    }

    public Boolean ShowMyLocationButton(final Boolean isShow) {
        return mViewer.showMyLocationButton(isShow);
    }

    public Boolean ShowMyLocationButtonCallBack(final Boolean isShow) {
        // Registers a location callback with the button; each location update raises
        // <prefix>_onmaplocationresult with the result wrapped in MC7MapParsijooLocationResult.
        return mViewer.showMyLocationButton(isShow, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                mBA.raiseEventFromUI(mBA, mEventName + "_onMapLocationResult".toLowerCase(), setLocationResult(locationResult));
            }
        });
    }

    public void setZoom(final ZoomLevel zoomLevel) {
        mViewer.setZoom(zoomLevel);
    }

    public void setConfigZoom(Boolean enabled) {
        mViewer.setConfigZoom(enabled);
    }

    public void setConfigMultiTouch(Boolean enabled) {
        mViewer.setConfigMultiTouch(enabled);
    }

    public void setCenter(final GeoPoint center, final Boolean isAnimate) {
        mViewer.setCenter(center, isAnimate);
    }

    public void setOrientation(final float degree) {
        mViewer.setOrientation(degree);
    }

    public void setparsijooTileProvider() {
        mViewer.parsijooTileProvider();
    }

    public void ParsijooHibridTileOverllay() {
        mViewer.parsijooHibridTileOverllay();
    }

    public void EnableRotateGesture() {
        mViewer.enableRotateGesture();

    }

    public void RemoveAllMarkers() {
        mViewer.removeAllMarkers();
    }

    public void RemoveAllShapes() {
        mViewer.removeAllShapes();
    }

    public void DisableRotateGesture() {
        mViewer.disableRotateGesture();
    }

    public void RemoveMarker(final MC7MapParsijooMarker marker) {
        mViewer.removeMarker(marker.getObject());
    }

    public void RemovePolygon(final MC7MapParsijooPolygon polygon) {
        mViewer.removeShape(polygon.getObject());
    }

    public void RemovePolyline(final MC7MapParsijooPolyLine polyline) {
        mViewer.removeShape(polyline.getObject());
    }

    public void RemoveLocationUpdateCallBack() {
        mViewer.removeLocationUpdateCallBack();
    }

    /**
     * Hands y to the viewer before x, so the first coordinate passed to addMarker here is y.
     */
    public void addPosition(final Double x, final Double y, String tag) {
        mViewer.addMarker(y, x, tag);
    }

    public void addGeoPoint(final MC7MapParsijooGeoPoint geoPoint, final String tag) {
        mViewer.addMarker(geoPoint.getObject(), tag);
    }

    public void addMarker(final MC7MapParsijooMarker marker, final String tag) {
        mViewer.addMarker(marker.getObject(), tag);
    }

    public void addPolygon(final MC7MapParsijooPolygon polygon) {
        mViewer.drawPolygon(polygon.getObject());
    }

    public void addPolyLine(final MC7MapParsijooPolyLine polyline) {
        mViewer.drawPolyLine(polyline.getObject());
    }

    public void addBoundingBox(final MC7MapParsijooBoundingBox boundingBox, final Boolean animate) {
        // Builds the box from the points collected in the builder and zooms the map to fit it.
        mViewer.zoomToBoundingBox(boundingBox.getObject().create(), animate);
    }


    public void setOnMapClickListener() {
        // A tap raises <prefix>_onmapclicked and a long press raises <prefix>_onmaplongclicked,
        // each with the touched point in a new MC7MapParsijooGeoPoint.
        mViewer.setOnMapClickListener(new OnMapClickListener() {
            @Override
            public void onMapClicked(GeoPoint p, Viewer viewer) {

                mBA.raiseEventFromUI(mBA, mEventName + "_onMapClicked".toLowerCase(), setGeoPoint(p));
            }

            @Override
            public void onLongPress(GeoPoint e, Viewer viewer) {
                mBA.raiseEventFromUI(mBA, mEventName + "_onMapLongClicked".toLowerCase(), setGeoPoint(e));
            }
        });
    }

    public void setOnMapLoad() {
        // Raises <prefix>_onmapload, with no arguments, when the map view first lays out.
        mViewer.setFirstLoadCallBack(new MapView.OnFirstLayoutListener() {
            @Override
            public void onFirstLayout(View v, int left, int top, int right, int bottom) {
                mBA.raiseEventFromUI(mBA, mEventName + "_onMapLoad".toLowerCase());
            }
        });
    }


    /**
     * Fills the wrapper through setObject rather than Initialize, which MC7MapParsijooGeoPoint
     * offers only with coordinates.
     */
    private MC7MapParsijooGeoPoint setGeoPoint(final GeoPoint geoPoint) {
        MC7MapParsijooGeoPoint mm = new MC7MapParsijooGeoPoint();
        mm.setObject(geoPoint);
        return mm;
    }

    /**
     * Same pattern for location results: the wrapper's Initialize is bypassed and the result is
     * set directly.
     */
    private MC7MapParsijooLocationResult setLocationResult(final LocationResult locationResult) {
        MC7MapParsijooLocationResult mm = new MC7MapParsijooLocationResult();
        mm.setObject(locationResult);
        return mm;
    }

}
