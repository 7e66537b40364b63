// Stand-in for AMap SDK (com.amap.api.maps) (AMap): the map controller. It keeps markers, lines, shapes, the
// camera and the listeners as state; nothing is rendered. Camera-finished and map-loaded callbacks are
// delivered on the main thread, as the SDK does.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.OverlayOwner;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CustomMapStyleOptions;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Mercator;

public class AMap implements OverlayOwner {
    public static final int MAP_TYPE_NORMAL = 1000;
    public static final int MAP_TYPE_SATELLITE = 1011;
    public static final int MAP_TYPE_NIGHT = 1008;

    /** Beijing, the SDK's default centre. */
    public static final LatLng DEFAULT_CENTER = new LatLng(39.909230, 116.397428);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private final List<AMapGestureListener> gestureListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(DEFAULT_CENTER, 11f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private CustomMapStyleOptions customMapStyleOptions;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private boolean myLocationEnabled;
    private boolean loaded;
    private boolean destroyed;
    private int mapStyle;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean poisEnabled = true;
    private boolean trafficEnabled;
    private float centerProportionX = 0.5f, centerProportionY = 0.5f;
    private int pointToCenterX = -1, pointToCenterY = -1;

    public AMap(View view) {
        this.view = view;
    }

    /** Called by the map view once it is created: the map counts as loaded on the next main-loop turn. */
    void dispatchLoaded() {
        mainHandler.post(() -> {
            if (destroyed || loaded) return;
            loaded = true;
            for (OnMapLoadedCallback cb : new ArrayList<>(loadedCallbacks)) cb.onMapLoaded();
            if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
        });
    }

    void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        clear();
    }

    int viewWidth() {
        int w = view == null ? 0 : view.getWidth();
        return w > 0 ? w : 1080;
    }

    int viewHeight() {
        int h = view == null ? 0 : view.getHeight();
        return h > 0 ? h : 1920;
    }

    int centerX() {
        return pointToCenterX >= 0 ? pointToCenterX : (int) (viewWidth() * centerProportionX);
    }

    int centerY() {
        return pointToCenterY >= 0 ? pointToCenterY : (int) (viewHeight() * centerProportionY);
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, this);
        markers.add(m);
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(options, this);
        polylines.add(p);
        return p;
    }

    public Circle addCircle(CircleOptions options) {
        Circle c = new Circle(options, this);
        circles.add(c);
        return c;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon p = new Polygon(options, this);
        polygons.add(p);
        return p;
    }

    public List<Marker> getMapScreenMarkers() {
        List<Marker> out = new ArrayList<>();
        Projection projection = getProjection();
        for (Marker m : markers) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            android.graphics.Point p = projection.toScreenLocation(m.getPosition());
            if (p.x >= 0 && p.y >= 0 && p.x <= viewWidth() && p.y <= viewHeight()) out.add(m);
        }
        return out;
    }

    public List<Marker> getMarkers() { return new ArrayList<>(markers); }
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines); }

    public void clear() {
        for (Marker m : new ArrayList<>(markers)) m.remove();
        for (Polyline p : new ArrayList<>(polylines)) p.remove();
        for (Circle c : new ArrayList<>(circles)) c.remove();
        for (Polygon p : new ArrayList<>(polygons)) p.remove();
    }

    @Override
    public void removeOverlay(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        circles.remove(overlay);
        polygons.remove(overlay);
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        if (marker.isInfoWindowShown() && infoWindowAdapter != null) {
            View v = infoWindowAdapter.getInfoWindow(marker);
            if (v == null) infoWindowAdapter.getInfoContents(marker);
        }
    }

    /** Performs a tap on the marker as a user would: the click listener, else the info window. */
    public boolean performMarkerClick(Marker marker) {
        if (!marker.isClickable()) return false;
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        marker.showInfoWindow();
        return false;
    }

    /** Performs a tap on the polyline as a user would. */
    public void performPolylineClick(Polyline polyline, LatLng at) {
        if (polylineClickListener != null) polylineClickListener.onPolylineClick(polyline, at);
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        setCamera(update.apply(camera, viewWidth(), viewHeight()));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 500, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 500, callback);
    }

    public void animateCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) mainHandler.post(callback::onFinish);
    }

    public void stopAnimation() {
    }

    private void setCamera(CameraPosition next) {
        if (next.target == null) next = new CameraPosition(camera.target, next.zoom, next.tilt, next.bearing);
        camera = next;
        final CameraPosition pos = next;
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(pos);
        mainHandler.post(() -> {
            if (destroyed) return;
            if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(pos);
            for (AMapGestureListener l : new ArrayList<>(gestureListeners)) l.onMapStable();
        });
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public float getZoomLevel() { return camera.zoom; }
    public float getMaxZoomLevel() { return CameraUpdateFactory.MAX_ZOOM; }
    public float getMinZoomLevel() { return CameraUpdateFactory.MIN_ZOOM; }

    public void setCameraCenterProportion(float x, float y) {
        centerProportionX = x;
        centerProportionY = y;
        pointToCenterX = pointToCenterY = -1;
    }

    public void setCameraCenterProportion(float x, float y, boolean animate) {
        setCameraCenterProportion(x, y);
    }

    public void setPointToCenter(int x, int y) {
        pointToCenterX = x;
        pointToCenterY = y;
    }

    // ---- listeners ----

    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnPolylineClickListener(OnPolylineClickListener l) { polylineClickListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }
    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }

    public void addOnMapLoadedCallback(OnMapLoadedCallback cb) {
        if (cb != null && !loadedCallbacks.contains(cb)) loadedCallbacks.add(cb);
        if (loaded && cb != null) mainHandler.post(cb::onMapLoaded);
    }

    public void removeOnMapLoadedCallback(OnMapLoadedCallback cb) { loadedCallbacks.remove(cb); }

    public void setAMapGestureListener(AMapGestureListener l) {
        gestureListeners.clear();
        if (l != null) gestureListeners.add(l);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        mapLoadedListener = l;
        if (loaded && l != null) mainHandler.post(l::onMapLoaded);
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) { customMapStyleOptions = options; }

    /** Metres per screen pixel at the camera target. */
    public float getScalePerPixel() {
        return (float) Mercator.metresPerPixel(getCameraPosition().target.latitude, getCameraPosition().zoom);
    }

    /** A tap on the map at a screen point, as the gesture detector would report it. */
    public void performMapClick(float x, float y) {
        for (AMapGestureListener l : new ArrayList<>(gestureListeners)) {
            l.onDown(x, y);
            l.onSingleTap(x, y);
            l.onUp(x, y);
        }
        if (mapClickListener != null) mapClickListener.onMapClick(getProjection().fromScreenLocation(new android.graphics.Point((int) x, (int) y)));
    }

    // ---- my location ----

    public void setLocationSource(LocationSource source) {
        if (locationSource != null) locationSource.deactivate();
        locationSource = source;
        if (locationSource != null && myLocationEnabled) activateSource();
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (myLocationEnabled == enabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) activateSource();
        else locationSource.deactivate();
    }

    private void activateSource() {
        locationSource.activate(location -> myLocation = location);
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public Location getMyLocation() { return myLocation; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    // ---- look ----

    public UiSettings getUiSettings() { return uiSettings; }
    public void setMapStyle(int style) { mapStyle = style; }
    public int getMapStyle() { return mapStyle; }
    public void setMapType(int type) { mapType = type; }
    public int getMapType() { return mapType; }
    public void setPoisEnabled(boolean enabled) { poisEnabled = enabled; }
    public boolean isPoisEnabled() { return poisEnabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public boolean isTrafficEnabled() { return trafficEnabled; }

    public String getMapContentApprovalNumber() {
        return "GS(2023)4047";
    }

    /** Draws the map view into a bitmap and hands it over on the main thread. */
    public void snapshot(final SnapshotReadyCallback callback) {
        snapshot(callback, Bitmap.Config.ARGB_8888);
    }

    public void snapshot(final SnapshotReadyCallback callback, final Bitmap.Config config) {
        if (callback == null) return;
        mainHandler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(viewWidth(), viewHeight(), config);
            if (view != null && view.getWidth() > 0) view.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    // ---- nested types ----

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface ImageInfoWindowAdapter extends InfoWindowAdapter {
        long getInfoWindowUpdateTime();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline, LatLng latLng);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
