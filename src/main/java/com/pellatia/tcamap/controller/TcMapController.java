/*
 * Wraps a Tencent map and a BaseMapDelegate, turning a list of requested MapDelegate features into
 * the matching delegate set-up calls. initMapDeleagate must run first, because it stores the
 * feature list that initMap and initMapView read and runs the delegate init method for each
 * feature. initMap then passes the TencentMap to the delegate and sets the camera listener only
 * when recommend-spot or map-utils was requested. initMapView passes the car-preview map on only
 * when nearby cars were requested.
 */
package com.pellatia.tcamap.controller;

import com.tencent.map.carpreview.ui.TencentCarsMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.wsutils.LogUtil;

import java.util.Arrays;

/**
 * 腾讯地图能力代理
 */

public class TcMapController {
    private TencentCarsMap tcMapView;
    private TencentMap tcMap;
    private TencentMap.OnCameraChangeListener changeListener;
    private BaseMapDelegate baseMapDelegate;
    /**
     * Holds the feature list from the last initMapDeleagate call; it is null until then.
     */
    private MapDelegate[] parameter;

    public TcMapController() {
    }

    public TcMapController(TencentMap map) {
        tcMap = map;
        baseMapDelegate = new TcMapDelegate();
    }

    public TcMapController(TencentMap.OnCameraChangeListener changeListener) {
        this.changeListener = changeListener;
        baseMapDelegate = new TcMapDelegate();
    }

    public TcMapController(TencentMap map, TencentMap.OnCameraChangeListener changeListener) {
        tcMap = map;
        this.changeListener = changeListener;
        baseMapDelegate = new TcMapDelegate();
    }


    public BaseMapDelegate getBaseMapDelegate() {
        // initMapView uses the field directly; initMapDeleagate calls this getter first.
        if (baseMapDelegate == null) {
            // Reached with the no-argument constructor; it creates a plain BaseMapDelegate,
            // whereas the other constructors create a TcMapDelegate.
            baseMapDelegate = new BaseMapDelegate<>();
        }
        return baseMapDelegate;
    }


    public void initMap(TencentMap tencentMap) {
        tcMap = tencentMap;
        if (tencentMap != null && getBaseMapDelegate() != null) {
            baseMapDelegate.initMap(tencentMap);
        }

        LogUtil.w("腾讯给对应服务能力赋予地图对象  RECOMMEND_SPOT: " + Arrays.asList(parameter).contains(MapDelegate.RECOMMEND_SPOT) + "   MAP_UTILS: " + Arrays.asList(parameter).contains(MapDelegate.MAP_UTILS));
        if (tencentMap != null && baseMapDelegate != null) {
            if (Arrays.asList(parameter).contains(MapDelegate.RECOMMEND_SPOT) || Arrays.asList(parameter).contains(MapDelegate.MAP_UTILS)) {
                // changeListener is null unless one of the listener-taking constructors was used.
                tencentMap.setOnCameraChangeListener(changeListener);
            }
        }
    }

    public void initMapView(TencentCarsMap tencentMap) {
        tcMapView = tencentMap;
        LogUtil.i("给对应服务能力赋予地图对象initMapView  NEAR_CAR: " + Arrays.asList(parameter).contains(MapDelegate.NEAR_CAR));
        if (tencentMap != null) {
            if (Arrays.asList(parameter).contains(MapDelegate.NEAR_CAR)) {
                baseMapDelegate.initMapView(tencentMap);
            }
        }
    }


    public void initMapDeleagate(INearCarListener nearCarListener, final MapDelegate... parameters) {
        // On a null array this returns without storing it, so initMap and initMapView still see
        // the previous list, or null.
        if (parameters == null) {
            return;
        }
        parameter = parameters;
        getBaseMapDelegate();
        for (int i = 0; i < parameters.length; i++) {
            MapDelegate mapDelegate = parameters[i];
            // Features with no case here are ignored, and a feature that appears twice in the
            // array is initialized twice.
            switch (mapDelegate) {
                case MAP_NAVI://导航
                    baseMapDelegate.initCarNaviManager();
                    break;
                case MAP_UTILS://工具类
                    baseMapDelegate.initUtils();
                    break;
                case NEAR_CAR://附近车辆
                    baseMapDelegate.initNearCar(true);
                    baseMapDelegate.nearCarListener(nearCarListener);
                    break;
                case RECOMMEND_SPOT://推荐地点
                    LogUtil.e("RECOMMEND_SPOT  initMapDeleagate");
                    baseMapDelegate.initRecommendSpot();
                    break;
                case SCTX:
                    baseMapDelegate.initSctx();
                    break;
                case GEOCODE://地理编码
                    baseMapDelegate.initGeocode();
                    break;
                case FENCE_UTILS://电子围栏
                    baseMapDelegate.initFence();
                    break;
                case MORE_LINE:
                    baseMapDelegate.initCarMoreLineManager();
                    break;
                case ROUTE_SEARCH://路线规划
                    baseMapDelegate.initRouteSearch();
                    break;
            }
        }
    }
}
