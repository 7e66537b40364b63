/*
 * Connects an AMap to a BaseMapDelegate and turns on the map features the caller requests. The
 * constructors that take arguments create an AmapDelegate, and getBaseMapDelegate falls back to a
 * plain BaseMapDelegate when none exists. initMapDeleagate records the requested MapDelegate
 * values and calls the matching init method on the delegate. setOnCameraChangeListener reads that
 * record, so it does nothing until initMapDeleagate has run and a map is set.
 */
package com.pellatia.amap.controller;

import com.amap.api.maps.AMap;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.wsutils.LogUtil;

import java.util.Arrays;

public class AMapController {
    private AMap aMap;
    private BaseMapDelegate baseMapDelegate;
    /**
     * The values from the last initMapDeleagate call; it stays null until then, which makes
     * setOnCameraChangeListener return early.
     */
    private MapDelegate[] parameter;
    private AMap.OnCameraChangeListener changeListener;

    /**
     * Leaves the delegate null, so the first getBaseMapDelegate call creates a plain
     * BaseMapDelegate instead of an AmapDelegate.
     */
    public AMapController() {
    }

    public AMapController(AMap aMap) {
        this.aMap = aMap;
        baseMapDelegate = new AmapDelegate();
    }

    public AMapController(AMap.OnCameraChangeListener changeListener) {
        this.changeListener = changeListener;
        baseMapDelegate = new AmapDelegate();
    }

    public AMapController(AMap aMap, AMap.OnCameraChangeListener changeListener) {
        this.aMap = aMap;
        this.changeListener = changeListener;
        baseMapDelegate = new AmapDelegate();
    }


    /**
     * Creates the delegate lazily and never returns null, so callers can use the field directly
     * after calling it.
     */
    public BaseMapDelegate getBaseMapDelegate() {
        if (null == baseMapDelegate) {
            baseMapDelegate = new BaseMapDelegate();
        }
        return baseMapDelegate;
    }

    /**
     * The map is stored even when it is null; the delegate only receives a non-null map.
     */
    public void initMap(AMap aMap) {
        this.aMap = aMap;
        if (null == aMap || null == getBaseMapDelegate()) return;
        baseMapDelegate.initMap(aMap);
    }

    public void setOnCameraChangeListener() {
        if (null == aMap || null == parameter) return;
        // The listener is attached only when RECOMMEND_SPOT, NEAR_CAR or MAP_UTILS was requested;
        // with a constructor that takes no listener, changeListener is still null here.
        if (Arrays.asList(parameter).contains(MapDelegate.RECOMMEND_SPOT)
                || Arrays.asList(parameter).contains(MapDelegate.NEAR_CAR)
                || Arrays.asList(parameter).contains(MapDelegate.MAP_UTILS)
        ) {
            aMap.setOnCameraChangeListener(changeListener);
        }
    }

    /**
     * Each value in ms causes one init call on the delegate, in the given order, and a repeated
     * value repeats its call. A null array returns before parameter is replaced. The listener is
     * used only for NEAR_CAR.
     */
    public void initMapDeleagate(INearCarListener listener, MapDelegate... ms) {

        if (null == ms) return;
        this.parameter = ms;
        // Called only so that baseMapDelegate is non-null before the loop uses the field directly.
        getBaseMapDelegate();

        for (MapDelegate m : ms) {
            switch (m) {
                case NEAR_CAR:
                    //init is param show car ,true show car
                    baseMapDelegate.initNearCar(true);
                    baseMapDelegate.nearCarListener(listener);
                    break;
                case RECOMMEND_SPOT:
                    LogUtil.e("RECOMMEND_SPOT  " + "initMapDeleagate");
                    baseMapDelegate.initRecommendSpot();
                    break;
                case GEOCODE:
                    baseMapDelegate.initGeocode();
                    break;

                case ROUTE_SEARCH:
                    baseMapDelegate.initRouteSearch();
                    break;

                case SCTX:
                    baseMapDelegate.initSctx();
                    break;
                case MAP_UTILS:
                    baseMapDelegate.initUtils();
                    break;
                case FENCE_UTILS:
                    baseMapDelegate.initFence();
                    break;
            }
        }
        // Logs whether each of the three features that enable the camera listener was requested.
        if (null != parameter) {
            LogUtil.w("高德给对应服务能力赋予地图对象  " + "RECOMMEND_SPOT: " +
                    Arrays.asList(parameter).contains(MapDelegate.RECOMMEND_SPOT) +
                    "   MAP_UTILS: " + Arrays.asList(parameter).contains(MapDelegate.MAP_UTILS) +
                    "NearCar: " + Arrays.asList(parameter).contains(MapDelegate.NEAR_CAR)
            );
        }
    }
}
