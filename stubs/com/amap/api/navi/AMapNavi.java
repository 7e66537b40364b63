// Stand-in for AMap navigation SDK (com.amap.api.navi.AMapNavi): the shared navigation engine. Walking routes
// are computed from the coordinates (a straight leg, mapstandin.Places); navigation reports what is left of
// the route from the device position (mapstandin.DeviceLocation) and the arrival when the device is near the
// end. Events reach the listeners on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mapstandin.DeviceLocation;
import mapstandin.Places;

public class AMapNavi {
    /** startNavi type: follow the device position. */
    public static final int GPS = 1;
    /** startNavi type: simulated drive along the route. */
    public static final int EMULATOR = 2;
    /** Route calculation failed: a point is missing or not a coordinate. */
    public static final int ERROR_INVALID_POINT = 3;
    /** Route calculation failed: start and end are the same place. */
    public static final int ERROR_TOO_CLOSE = 6;
    static final double ARRIVE_METRES = 50d;

    private static AMapNavi sInstance;
    private static int sRouteIds;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    final List<AMapNaviView> views = new ArrayList<>();
    private boolean initialized;
    private boolean useInnerVoice;
    private int emulatorSpeed = 60;
    private NaviLatLng routeStart, routeEnd;
    private int routeId;
    private boolean navigating;
    private boolean destroyed;

    private AMapNavi() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                initialized = true;
                for (AMapNaviListener l : new ArrayList<>(listeners)) l.onInitNaviSuccess();
            }
        });
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) throw new AMapException("context is null");
        if (sInstance == null) sInstance = new AMapNavi();
        return sInstance;
    }

    /** The shared instance, or null when none is made (for the navigation view). */
    static synchronized AMapNavi peek() {
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.destroyed = true;
            sInstance.navigating = false;
            sInstance.handler.removeCallbacksAndMessages(null);
            sInstance.listeners.clear();
            sInstance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setUseInnerVoice(boolean use, boolean callbackText) {
        useInnerVoice = use;
    }

    public boolean getIsUseInnerVoice() {
        return useInnerVoice;
    }

    public void setEmulatorNaviSpeed(int kmh) {
        emulatorSpeed = kmh;
    }

    /** Plans a walking route; the answer comes through onCalculateRouteSuccess/Failure. */
    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        final int error;
        if (!valid(from) || !valid(to)) {
            error = ERROR_INVALID_POINT;
        } else if (Places.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude()) < 1d) {
            error = ERROR_TOO_CLOSE;
        } else {
            error = 0;
            routeStart = from;
            routeEnd = to;
            routeId = ++sRouteIds;
        }
        final int id = routeId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    if (error == 0) {
                        l.onCalculateRouteSuccess(new AMapCalcRouteResult(1, new int[]{id}, ""));
                    } else {
                        l.onCalculateRouteFailure(error);
                        l.onCalculateRouteFailure(new AMapCalcRouteResult(error, new int[0], "route calculation failed"));
                    }
                }
            }
        });
        return error == 0;
    }

    /** Starts along the last calculated route; without one it does nothing and answers false. */
    public boolean startNavi(final int type) {
        if (routeEnd == null) return false;
        navigating = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!navigating) return;
                double[] here = type == EMULATOR ? new double[]{routeStart.getLatitude(), routeStart.getLongitude()} : DeviceLocation.current();
                double left = Places.roadDistance(Arrays.asList(here, new double[]{routeEnd.getLatitude(), routeEnd.getLongitude()}));
                NaviInfo info = new NaviInfo((int) Math.round(left), (int) Places.walkSeconds(left));
                AMapNaviLocation loc = new AMapNaviLocation(new NaviLatLng(here[0], here[1]), System.currentTimeMillis());
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onStartNavi(type);
                    l.onLocationChange(loc);
                    l.onNaviInfoUpdate(info);
                }
                for (AMapNaviView v : new ArrayList<>(views)) v.showNaviInfo(info);
                if (Places.distance(here[0], here[1], routeEnd.getLatitude(), routeEnd.getLongitude()) <= ARRIVE_METRES) {
                    navigating = false;
                    for (AMapNaviListener l : new ArrayList<>(listeners)) l.onArriveDestination();
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        navigating = false;
        for (AMapNaviView v : new ArrayList<>(views)) v.showNaviInfo(null);
    }

    public boolean isNavigating() {
        return navigating;
    }

    public int getEmulatorNaviSpeed() {
        return emulatorSpeed;
    }

    private static boolean valid(NaviLatLng p) {
        return p != null && !(p.getLatitude() == 0 && p.getLongitude() == 0)
                && Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180;
    }
}
