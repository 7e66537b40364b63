// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.RecommendSpotManager): the pick-up
// spots around a point. The vendor's spot service cannot be had: spots are the shipped places near the point
// (mapstandin.Places), areas are the transport places among them (stations, airports); in custom mode the
// app's CustomRecommendSpotProvider supplies spots and area. Spots are shown as markers (title beside the
// dot) when the map is zoomed in far enough; the map centre attaches to the nearest spot within the attach
// distance, moving the map there. Callbacks run on the main thread.
package com.amap.pickupspot;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.geocoder.RegeocodeAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mapstandin.Places;

public class RecommendSpotManager {
    /** Spots come from the app's CustomRecommendSpotProvider (the SDK's own where it gives none). */
    public static final int DISPLAY_MODE_CUSTOM = 1;
    /** Spots come from the SDK. */
    public static final int DISPLAY_MODE_DEFAULT = 2;
    /** setAttachDistance unit: screen pixels. */
    public static final int UNIT_PIXEL = 0;
    /** setAttachDistance unit: metres. */
    public static final int UNIT_METRE = 1;
    /** No spot near the point asked for. */
    public static final int ERROR_NO_SPOT = 10024;
    /** The point asked for is missing. */
    public static final int ERROR_NO_POINT = 10001;

    /** Spots are the listed places within this many metres of the point. */
    static final double SPOT_RADIUS = 1000d;
    /** A transport place this close to the point makes an area, of this radius. */
    static final double AREA_RADIUS = 800d;
    private static final String AREA_CATEGORY = "交通设施";
    private static final int AREA_FILL = 0x1A3D6EFF;
    private static final int AREA_STROKE = 0xFF3D6EFF;

    private final Context context;
    private final AMap map;
    private final RecommendSpotOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, RecommendSpotInfo> spotsByMarker = new HashMap<>();
    private final List<Marker> spotMarkers = new ArrayList<>();
    private final List<Polygon> areaOutlines = new ArrayList<>();
    private List<AreaInfo> areas = new ArrayList<>();
    private AreaInfo selectedArea;
    private AttachRecommendSpotCallback attachCallback;
    private RequestRecommendSpotListener requestListener;
    private OnRecommendSpotClickListener clickListener;
    private OnAreaChangedListener areaListener;
    private CustomRecommendSpotProvider provider;
    private int displayMode = DISPLAY_MODE_DEFAULT;
    private boolean autoAttach = true;
    private boolean businessAreaAdsorb = true;
    private int attachDistance = 20;
    private int attachUnit = UNIT_METRE;
    private int spotCount = 5;
    private int zoomLevel = 16;
    private boolean paused;
    private boolean destroyed;

    public RecommendSpotManager(Context context, AMap map, RecommendSpotOptions options, final AMapPrivacyStatusListener privacyListener) {
        this.context = context;
        this.map = map;
        this.options = options == null ? new RecommendSpotOptions() : options;
        if (privacyListener != null) {
            final boolean agreed = MapsInitializer.isPrivacyAgreed();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    privacyListener.privacyStatusCallback(agreed);
                }
            });
        }
    }

    public void setAutoAttachEnable(boolean enable) { autoAttach = enable; }

    /** With this on, a point inside an area attaches to the area's nearest spot whatever the attach distance. */
    public void setBusinessAreaAdsorbEnable(boolean enable) { businessAreaAdsorb = enable; }

    /** How near a spot must be to attach to it, in UNIT_METRE or UNIT_PIXEL. */
    public void setAttachDistance(int distance, int unit) {
        attachDistance = distance;
        attachUnit = unit;
    }

    /** The most spots shown. */
    public void setSpotCount(int count) { spotCount = count; }

    /** Spots are shown from this map zoom level on. */
    public void setZoomLevel(int level) { zoomLevel = level; }

    public void setRecommendSpotDisplayMode(int mode) { displayMode = mode; }

    public void setRecommendSpotProvider(CustomRecommendSpotProvider provider) { this.provider = provider; }

    public void setAttachRecommendSpotCallback(AttachRecommendSpotCallback callback) { attachCallback = callback; }

    public void setRequestRecommendSpotListener(RequestRecommendSpotListener listener) { requestListener = listener; }

    public void setOnRecommendSpotClickListener(OnRecommendSpotClickListener listener) { clickListener = listener; }

    public void setOnAreaChangedListener(OnAreaChangedListener listener) { areaListener = listener; }

    public void pauseRequest() { paused = true; }

    public void resumeRequest() { paused = false; }

    /** Asks for the spots around the point; ignored while paused. */
    public void requestRecommendSport(final LatLng center) {
        if (destroyed || paused) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || paused) return;
                if (center == null) {
                    if (requestListener != null) requestListener.onError(ERROR_NO_POINT, "no point");
                    return;
                }
                answer(center);
            }
        });
    }

    /** A tap on a marker: for a spot marker, the click listener, else the point attaches to that spot. */
    public boolean onMarkerClick(Marker marker) {
        if (destroyed || marker == null) return false;
        RecommendSpotInfo info = spotsByMarker.get(marker.getId());
        if (info == null) return false;
        if (clickListener != null && clickListener.onRecommendSpotClick(info)) return true;
        attachTo(info);
        return true;
    }

    public void clearRecommendSpots() {
        for (Marker m : spotMarkers) m.remove();
        spotMarkers.clear();
        spotsByMarker.clear();
        for (Polygon p : areaOutlines) p.remove();
        areaOutlines.clear();
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        clearRecommendSpots();
        attachCallback = null;
        requestListener = null;
        clickListener = null;
        areaListener = null;
        provider = null;
    }

    // ---- answering a request ----

    private void answer(LatLng center) {
        List<RecommendSpotInfo> spots = null;
        List<AreaInfo> newAreas = new ArrayList<>();
        AreaInfo inArea = null;
        if (displayMode == DISPLAY_MODE_CUSTOM && provider != null) {
            CustomRecommendSpotEntity entity = provider.getRecommendSpotEntity(center);
            if (entity != null) {
                spots = new ArrayList<>();
                for (RecommendSpotInfo s : entity.getRecommendSpotInfos()) {
                    if (s == null || s.location == null) continue;
                    s.distance = distance(center, s.location);
                    if (s.id == null) s.id = "custom_" + s.location.latitude + "," + s.location.longitude;
                    spots.add(s);
                }
                CustomRecommendSpotArea area = entity.getRecommendSpotArea();
                if (area != null) {
                    inArea = new AreaInfo("custom_" + (area.getName() == null ? "" : area.getName()), area.getName(), area.getCoords());
                    newAreas.add(inArea);
                }
            }
        }
        if (spots == null) {
            spots = placeSpots(center);
            for (Places.Place p : Places.nearest(center.latitude, center.longitude, 0)) {
                double d = Places.distance(center.latitude, center.longitude, p.lat, p.lng);
                if (d > AREA_RADIUS) break;
                if (!AREA_CATEGORY.equals(p.category)) continue;
                AreaInfo a = new AreaInfo(p.id, p.name, ring(p.lat, p.lng, AREA_RADIUS));
                newAreas.add(a);
                if (inArea == null) inArea = a;
            }
        }
        sortByDistance(spots);
        if (spotCount > 0 && spots.size() > spotCount) spots = new ArrayList<>(spots.subList(0, spotCount));
        updateAreas(newAreas, inArea);
        showSpots(spots);
        if (spots.isEmpty()) {
            if (requestListener != null) requestListener.onError(ERROR_NO_SPOT, "no recommend spot near the point");
            return;
        }
        RecommendSpotInfo nearest = spots.get(0);
        // the map's centre is what attaches: an answer for a point the map has since left attaches nothing
        CameraPosition now = map.getCameraPosition();
        double fromCentre = now == null || now.target == null ? nearest.distance : distance(now.target, nearest.location);
        boolean near = fromCentre <= attachMetres() || (businessAreaAdsorb && inArea != null);
        if (autoAttach && near) {
            attachTo(nearest);
        } else if (attachCallback != null) {
            attachCallback.attachedRecommendSpotFailed((RegeocodeAddress) null);
        }
    }

    private List<RecommendSpotInfo> placeSpots(LatLng center) {
        List<RecommendSpotInfo> out = new ArrayList<>();
        for (Places.Place p : Places.nearest(center.latitude, center.longitude, 0)) {
            double d = Places.distance(center.latitude, center.longitude, p.lat, p.lng);
            if (d > SPOT_RADIUS) break;
            out.add(new RecommendSpotInfo(p.id, p.name, new LatLng(p.lat, p.lng), d));
        }
        return out;
    }

    private double attachMetres() {
        if (attachUnit == UNIT_METRE) return attachDistance;
        return attachDistance * (double) map.getScalePerPixel();
    }

    /** Moves the map onto the spot (unless it is there already) and tells the attach callback. */
    private void attachTo(RecommendSpotInfo info) {
        CameraPosition now = map.getCameraPosition();
        if (now == null || now.target == null || distance(now.target, info.location) > 1d) {
            map.animateCamera(CameraUpdateFactory.newLatLng(info.location));
        }
        if (attachCallback != null) attachCallback.attachedRecommendSpot(info);
    }

    private void showSpots(List<RecommendSpotInfo> spots) {
        for (Marker m : spotMarkers) m.remove();
        spotMarkers.clear();
        spotsByMarker.clear();
        if (map.getCameraPosition().zoom < zoomLevel) return;
        for (RecommendSpotInfo s : spots) {
            Marker m = map.addMarker(new MarkerOptions().position(s.location).title(s.title).icon(spotIcon(s.title))
                    .anchor(0f, 0.5f).zIndex(11));
            spotMarkers.add(m);
            spotsByMarker.put(m.getId(), s);
        }
    }

    /** The spot's dot with its title beside it. */
    private BitmapDescriptor spotIcon(String title) {
        if (context == null) return options.getDotIcon();
        TextView v = new TextView(context);
        v.setText(title);
        v.setMaxEms(6);
        v.setTextColor(options.getTextColor());
        v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.getTextSize());
        BitmapDescriptor dot = options.getDotIcon();
        if (dot != null && dot.getBitmap() != null && !dot.getBitmap().isRecycled()) {
            v.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(context.getResources(), dot.getBitmap()), null, null, null);
        }
        return BitmapDescriptorFactory.fromView(v);
    }

    private void updateAreas(List<AreaInfo> newAreas, AreaInfo inArea) {
        for (Polygon p : areaOutlines) p.remove();
        areaOutlines.clear();
        if (options.isAreaVisible()) {
            for (AreaInfo a : newAreas) {
                areaOutlines.add(map.addPolygon(new PolygonOptions().addAll(a.getCoords()).fillColor(AREA_FILL)
                        .strokeColor(AREA_STROKE).strokeWidth(2)));
            }
        }
        if (!sameIds(areas, newAreas)) {
            areas = newAreas;
            if (areaListener != null) areaListener.onAreaChanged(new ArrayList<>(newAreas));
        }
        String was = selectedArea == null ? null : selectedArea.getId();
        String is = inArea == null ? null : inArea.getId();
        selectedArea = inArea;
        if (areaListener != null && (was == null ? is != null : !was.equals(is))) areaListener.onSelectedArea(inArea);
    }

    private static boolean sameIds(List<AreaInfo> a, List<AreaInfo> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (!String.valueOf(a.get(i).getId()).equals(String.valueOf(b.get(i).getId()))) return false;
        return true;
    }

    /** An octagon of the given radius (metres) around the point, closed. */
    private static List<LatLng> ring(double lat, double lng, double radius) {
        List<LatLng> out = new ArrayList<>();
        double dLat = radius / 111320d, dLng = radius / (111320d * Math.cos(Math.toRadians(lat)));
        for (int i = 0; i <= 8; i++) {
            double a = Math.PI * 2 * (i % 8) / 8;
            out.add(new LatLng(lat + dLat * Math.sin(a), lng + dLng * Math.cos(a)));
        }
        return out;
    }

    private static void sortByDistance(List<RecommendSpotInfo> spots) {
        java.util.Collections.sort(spots, (x, y) -> Double.compare(x.distance, y.distance));
    }

    private static double distance(LatLng a, LatLng b) {
        return Places.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    public interface AttachRecommendSpotCallback {
        /** The point attached to this spot; the map moves onto it. */
        void attachedRecommendSpot(RecommendSpotInfo info);

        /** No spot to attach to; the address of the point when known, else null. */
        void attachedRecommendSpotFailed(RegeocodeAddress regeocodeAddress);
    }

    public interface OnRecommendSpotClickListener {
        /** True when the app handles the tap itself; otherwise the point attaches to the spot. */
        boolean onRecommendSpotClick(RecommendSpotInfo spotInfo);
    }

    public interface OnAreaChangedListener {
        void onAreaChanged(List<AreaInfo> areaInfoList);

        /** The area the point lies in, or null after leaving one. */
        void onSelectedArea(AreaInfo areaInfo);
    }
}
