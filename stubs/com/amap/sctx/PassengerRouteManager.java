// Stand-in for AMap driver-passenger shared route SDK (com.amap.sctx.PassengerRouteManager): the passenger's
// view of an order's shared route. The vendor's sync cloud cannot be had: the car's position comes from the
// DriverPositionCallback the app sets (asked every few seconds) or, while that gives none, from the cloud's
// stand-in (mapstandin.SyncCloud, the stand-in backend playing the driver); routes are the stand-ins'
// straight-line legs (SctxRoutes). It draws the start, end and car markers, the leg that matters in the order
// state (car to start while picking up, car or start to end while delivering), the passenger's walk line and the
// passed trace, and reports distance and time left. Results of start and end changes come through onError with the
// SDK's codes. Callbacks run on the main thread.
package com.amap.sctx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import mapstandin.DeviceLocation;
import mapstandin.SyncCloud;

public class PassengerRouteManager {
    public static final int ORDER_STATE_NONE = 0;
    /** The driver comes to pick the passenger up. */
    public static final int ORDER_STATE_PICKUP = 1;
    /** The driver waits at the start. */
    public static final int ORDER_STATE_WAIT = 2;
    /** The passenger is on board, on the way to the end. */
    public static final int ORDER_STATE_DELIVER = 3;
    public static final int ORDER_STATE_END = 4;

    public static final int CODE_END_CHANGED = 1006;
    public static final int CODE_END_CHANGE_FAILED = 1007;
    public static final int CODE_START_CHANGED = 1012;
    public static final int CODE_START_CHANGE_FAILED = 1013;

    static final long REFRESH_MS = 5000;
    /** The passenger's walk line is drawn when the passenger is farther than this from the start, in metres. */
    static final double WALK_MIN_METRES = 5d;
    private static final String TAG = "PassengerRouteManager";
    private static final int ROUTE_WIDTH = 20;
    private static final int PASSED_COLOR = 0xFFA0A0A0;
    private static boolean sDebug;

    private final Context context;
    private final AMap map;
    private final RouteOverlayOptions options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OrderProperty orderProperty;
    private LatLng start, end, via;
    private String startName, endName, startPoiId, endPoiId;
    private int orderState = ORDER_STATE_NONE;
    private PassengerRouteCallback routeCallback;
    private DriverPositionCallback driverPositionCallback;
    private Marker startMarker, endMarker, carMarker, userMarker;
    private Polyline routeLine, walkLine, passedLine;
    private final List<LatLng> passedPoints = new ArrayList<>();
    private LatLng carPosition;
    private boolean walkRouteLineEnable = true;
    private boolean drawPassedTrace;
    private int marginLeft = 50, marginTop = 50, marginRight = 50, marginBottom = 50;
    /** Length and time of the current leg when it was planned; -1 before a leg exists. */
    private double legMetres = -1;
    private long legSeconds = -1;
    private boolean zoomPending = true;
    private PassengerSelectRouteManager selectRouteManager;
    private boolean destroyed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            refresh();
            if (!destroyed && orderProperty != null && orderState >= ORDER_STATE_PICKUP && orderState <= ORDER_STATE_DELIVER) {
                handler.postDelayed(this, REFRESH_MS);
            }
        }
    };

    public PassengerRouteManager(Context context, AMap map, RouteOverlayOptions options, final AMapPrivacyStatusListener privacyListener) {
        this.context = context;
        this.map = map;
        this.options = options == null ? new RouteOverlayOptions() : options;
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

    public static void setDebugEnabled(boolean debug, boolean logToFile) {
        sDebug = debug;
    }

    public void setPassengerOverlayRouteCallback(PassengerRouteCallback callback) {
        routeCallback = callback;
    }

    public void setDriverPositionCallback(DriverPositionCallback callback) {
        driverPositionCallback = callback;
    }

    public void setWalkRouteLineEnable(boolean enable) {
        walkRouteLineEnable = enable;
        if (orderProperty != null) drawWalkLine();
    }

    public void setDrawPassedTrace(boolean draw) {
        drawPassedTrace = draw;
        if (!draw) {
            passedPoints.clear();
            if (passedLine != null) {
                passedLine.remove();
                passedLine = null;
            }
        }
    }

    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        zoomPending = true;
        if (routeLine != null) zoomToSpan(routeLine.getPoints());
    }

    /** The order with its start and end as coordinates and names. */
    public void setOrderProperty(OrderProperty orderProperty, LatLng start, LatLng end, String startName, String endName) {
        if (destroyed || orderProperty == null || start == null || end == null) return;
        this.orderProperty = orderProperty;
        this.start = start;
        this.end = end;
        this.startName = startName;
        this.endName = endName;
        log("order " + orderProperty.getOrderId() + " start=" + start + " end=" + end);
        addMarkers();
        restartTicks();
    }

    /** The order with its start and end as map points of interest. */
    public void setOrderProperty(OrderProperty orderProperty, Poi start, Poi end) {
        if (start == null || end == null) return;
        startPoiId = start.getPoiId();
        endPoiId = end.getPoiId();
        setOrderProperty(orderProperty, start.getCoordinate(), end.getCoordinate(), start.getName(), end.getName());
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int state) {
        if (destroyed || state == orderState) return;
        log("order state " + orderState + " -> " + state);
        orderState = state;
        resetLeg();
        if (state >= ORDER_STATE_END) {
            handler.removeCallbacks(tick);
            removeLine(routeLine);
            routeLine = null;
            removeWalk();
            return;
        }
        restartTicks();
    }

    /** Moves the order's end; told back through onError with CODE_END_CHANGED or CODE_END_CHANGE_FAILED. */
    public void setEndPosition(LatLng latLng) {
        if (destroyed || orderProperty == null || latLng == null || orderState >= ORDER_STATE_END) {
            postError(CODE_END_CHANGE_FAILED, orderProperty == null ? "no order" : "end can no longer be changed");
            return;
        }
        end = latLng;
        endName = null;
        endPoiId = null;
        via = null;
        if (endMarker != null) endMarker.setPosition(latLng);
        resetLeg();
        restartTicks();
        postError(CODE_END_CHANGED, "end changed");
    }

    /** Moves the order's start; possible until the passenger is on board. */
    public void setStartPosition(LatLng latLng) {
        if (destroyed || orderProperty == null || latLng == null || orderState >= ORDER_STATE_DELIVER) {
            postError(CODE_START_CHANGE_FAILED, orderProperty == null ? "no order" : "start can no longer be changed");
            return;
        }
        start = latLng;
        startName = null;
        startPoiId = null;
        if (startMarker != null) startMarker.setPosition(latLng);
        resetLeg();
        restartTicks();
        postError(CODE_START_CHANGED, "start changed");
    }

    public Marker getStartPointMarker() {
        return startMarker;
    }

    public Marker getEndPointMarker() {
        return endMarker;
    }

    public Marker getCarMarker() {
        return carMarker;
    }

    public PassengerSelectRouteManager getPassengerSelectRouteManager() {
        if (selectRouteManager == null) selectRouteManager = new PassengerSelectRouteManager(this);
        return selectRouteManager;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (selectRouteManager != null) selectRouteManager.stopPassengerSelectRoute();
        for (Marker m : new Marker[]{startMarker, endMarker, carMarker, userMarker}) if (m != null) m.remove();
        startMarker = endMarker = carMarker = userMarker = null;
        removeLine(routeLine);
        removeLine(walkLine);
        removeLine(passedLine);
        routeLine = walkLine = passedLine = null;
        passedPoints.clear();
        orderProperty = null;
        routeCallback = null;
        driverPositionCallback = null;
    }

    // ---- used by the route selection ----

    AMap getMap() {
        return map;
    }

    /** Where a route to choose begins: the car (or the start) once on board, else the start; null without an order. */
    LatLng routeFrom() {
        if (orderProperty == null) return null;
        return orderState == ORDER_STATE_DELIVER && carPosition != null ? carPosition : start;
    }

    LatLng routeTo() {
        return orderProperty == null ? null : end;
    }

    boolean isDestroyed() {
        return destroyed;
    }

    /** The passenger chose the route through this point: the ride to the end follows it from now on. */
    void onRouteChosen(LatLng through) {
        via = through;
        resetLeg();
        restartTicks();
    }

    // ---- drawing and reporting ----

    private void addMarkers() {
        for (Marker m : new Marker[]{startMarker, endMarker, carMarker}) if (m != null) m.remove();
        if (options.getInfoWindowAdapter() != null) map.setInfoWindowAdapter(options.getInfoWindowAdapter());
        startMarker = map.addMarker(new MarkerOptions().position(start).icon(options.getStartPointIcon()).title(startName).anchor(0.5f, 1f).zIndex(10));
        endMarker = map.addMarker(new MarkerOptions().position(end).icon(options.getEndPointIcon()).title(endName).anchor(0.5f, 1f).zIndex(10));
        // The car shows once its first position is known.
        carMarker = map.addMarker(new MarkerOptions().position(carPosition != null ? carPosition : start).icon(options.getCarIcon())
                .anchor(0.5f, 0.5f).visible(carPosition != null).zIndex(20));
    }

    private void restartTicks() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void resetLeg() {
        legMetres = -1;
        legSeconds = -1;
        zoomPending = true;
    }

    private void refresh() {
        if (destroyed || orderProperty == null) return;
        LatLng driver = driverPositionCallback == null ? null : driverPositionCallback.getDriverPosition();
        if (driver != null) {
            updateCar(driver);
        } else {
            final String orderId = orderProperty.getOrderId();
            SyncCloud.driver(SyncCloud.AMAP, orderId, d -> {
                if (destroyed || d == null || orderProperty == null || !orderId.equals(orderProperty.getOrderId())) return;
                updateCar(new LatLng(d.optDouble("lat"), d.optDouble("lon")));
                redraw();
            });
        }
        redraw();
    }

    private void redraw() {
        SctxRoutes.Leg leg = currentLeg();
        drawRoute(leg);
        drawWalkLine();
        if (carMarker != null && carMarker.isVisible()) carMarker.refreshInfoWindow();
        report(leg);
    }

    private void updateCar(LatLng driver) {
        boolean moved = carPosition == null || !carPosition.equals(driver);
        carPosition = driver;
        if (carMarker != null) {
            carMarker.setPosition(driver);
            carMarker.setVisible(true);
        }
        if (moved && drawPassedTrace && orderState >= ORDER_STATE_PICKUP) {
            passedPoints.add(driver);
            if (passedPoints.size() > 1) {
                if (passedLine == null) {
                    passedLine = map.addPolyline(new PolylineOptions().color(PASSED_COLOR).width(ROUTE_WIDTH).zIndex(1).addAll(passedPoints));
                } else {
                    passedLine.setPoints(passedPoints);
                }
            }
        }
        if (moved && routeCallback != null) routeCallback.onDriverPositionChange(driver);
    }

    /** The leg that matters now, or null: car to start while picking up, car (or start) to end on board. */
    private SctxRoutes.Leg currentLeg() {
        if (orderState == ORDER_STATE_PICKUP && carPosition != null) return SctxRoutes.plan(carPosition, start);
        if (orderState == ORDER_STATE_DELIVER) {
            LatLng from = carPosition != null ? carPosition : start;
            // Once the car has passed the chosen route's point, the way goes straight on.
            LatLng through = via != null && SctxRoutes.distance(from, end) > SctxRoutes.distance(via, end) ? via : null;
            return SctxRoutes.plan(from, end, through);
        }
        return null;
    }

    private void drawRoute(SctxRoutes.Leg leg) {
        if (leg == null) {
            removeLine(routeLine);
            routeLine = null;
            return;
        }
        if (routeLine == null) {
            routeLine = map.addPolyline(new PolylineOptions().width(ROUTE_WIDTH).zIndex(2).setCustomTexture(options.getUnknownTrafficRes()).addAll(leg.points));
        } else {
            routeLine.setPoints(leg.points);
        }
        if (legMetres < 0) {
            legMetres = leg.metres;
            legSeconds = leg.seconds;
        }
        if (zoomPending) zoomToSpan(leg.points);
    }

    private void zoomToSpan(List<LatLng> points) {
        if (!options.isAutoZoomToSpanEnable() || points == null || points.isEmpty()) return;
        zoomPending = false;
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (LatLng p : points) b.include(p);
        if (carPosition != null) b.include(carPosition);
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(b.build(), marginLeft, marginRight, marginTop, marginBottom));
    }

    /** The passenger's walk to the start while the car comes or waits. */
    private void drawWalkLine() {
        if (!walkRouteLineEnable || start == null || (orderState != ORDER_STATE_PICKUP && orderState != ORDER_STATE_WAIT)) {
            removeWalk();
            return;
        }
        double[] here = DeviceLocation.current();
        LatLng user = new LatLng(here[0], here[1]);
        if (SctxRoutes.distance(user, start) <= WALK_MIN_METRES) {
            removeWalk();
            return;
        }
        if (userMarker == null) {
            userMarker = map.addMarker(new MarkerOptions().position(user).icon(options.getUserLocationIcon()).anchor(0.5f, 0.5f).zIndex(15));
        } else {
            userMarker.setPosition(user);
        }
        List<LatLng> pts = new ArrayList<>();
        pts.add(user);
        pts.add(start);
        if (walkLine == null) {
            walkLine = map.addPolyline(new PolylineOptions().width(ROUTE_WIDTH / 2f).zIndex(3).setDottedLine(true)
                    .setCustomTexture(options.getWalkRouteRes()).addAll(pts));
        } else {
            walkLine.setPoints(pts);
        }
    }

    private void removeWalk() {
        removeLine(walkLine);
        walkLine = null;
        if (userMarker != null) {
            userMarker.remove();
            userMarker = null;
        }
    }

    /** Status, the leg's planned length and time, and what is left of it (metres, seconds); -1 where unknown. */
    private void report(SctxRoutes.Leg leg) {
        if (routeCallback == null || orderState < ORDER_STATE_PICKUP || orderState > ORDER_STATE_DELIVER) return;
        float remaining;
        long remainingSeconds;
        if (orderState == ORDER_STATE_WAIT) {
            remaining = 0;
            remainingSeconds = 0;
        } else if (leg != null) {
            remaining = (float) leg.metres;
            remainingSeconds = leg.seconds;
        } else {
            remaining = -1;
            remainingSeconds = -1;
        }
        routeCallback.onRouteStatusChange(orderState, (float) legMetres, legSeconds, remaining, remainingSeconds);
    }

    private void postError(final int code, final String msg) {
        final PassengerRouteCallback cb = routeCallback;
        if (cb == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, msg);
            }
        });
    }

    private static void removeLine(Polyline line) {
        if (line != null) line.remove();
    }

    private static void log(String msg) {
        if (sDebug) Log.d(TAG, msg);
    }

    public interface PassengerRouteCallback {
        /** Order status, the leg's planned metres and seconds, and the metres and seconds left; -1 where unknown. */
        void onRouteStatusChange(int status, float distances, long time, float remainingDistance, long estimatedTime);

        void onDriverPositionChange(LatLng latLng);

        void onError(int errorCode, String msg);
    }

    public interface DriverPositionCallback {
        /** The car's position now, or null when it is not known. */
        LatLng getDriverPosition();
    }
}
