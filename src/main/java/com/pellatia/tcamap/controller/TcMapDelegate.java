/*
 * Adapts the shared map-delegate contract onto a TencentMap and its car-preview view. Each request
 * goes to one of several lazily created feature managers: geocoding, recommended pickup spots,
 * nearby vehicles, route search, multi-route lines, car-navigation lines, fences and the
 * driver/passenger shared display manager. A utility object handles markers, user location and
 * camera framing. The init* methods create managers one at a time, and initMap then hands the map
 * to those that already exist, so their order decides which managers are wired to the map. Most
 * overrides call super first, return early unless the inherited isMapCreated flag is set, and log
 * instead of acting when their manager is absent.
 */
package com.pellatia.tcamap.controller;

import android.graphics.Color;

import com.tencent.map.carpreview.ui.TencentCarsMap;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.pellatia.map_export.baseview.AbsBubbleController;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.config.WsMapOption;
import com.pellatia.map_export.entity.ConfigInfoEntity;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapEpidemicFenceBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLatLngBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.map_export.interfaces.OnPassengerRouteSelectResultCallback;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.service.IFenceInsideListener;
import com.pellatia.map_export.service.IMapAddressListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.service.INewRegeocodeInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.helper.DrawDiffStyleLine;
import com.pellatia.tcamap.manager.TcMapCarNaviManager;
import com.pellatia.tcamap.manager.TcMapFenceManager;
import com.pellatia.tcamap.manager.TcMapGeocodeSearchManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.manager.TcMapNearCarMananger;
import com.pellatia.tcamap.manager.TcMapPsSctxManager;
import com.pellatia.tcamap.manager.TcMapRecommendSpotManager;
import com.pellatia.tcamap.manager.TcMapRouteMoreManager;
import com.pellatia.tcamap.manager.TcMapRouteSearchManage;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.tcamap.view.PoiMarker;
import com.pellatia.tcamap.view.TcMapMarkerFactory;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the generic map type to TencentMap and the view type to TencentCarsMap; every manager
 * field below stays null until its matching init* method runs, and each override checks the field
 * it needs before use.
 */
public class TcMapDelegate extends BaseMapDelegate<TencentMap, TencentCarsMap> {
    /**
     * Assigned only by initMap, so it is null until then; many methods treat a null map as a
     * reason to log and skip, and initFence may capture it while still null.
     */
    private TencentMap tcMap;
    /**
     * Assigned by initMapView and handed to the nearby-vehicle manager on each request instead of
     * being stored there at creation.
     */
    private TencentCarsMap tcMapView;
    /**
     * Created by initUtils; the same instance is captured by the route-search manager at
     * construction and by the shared-display manager in initMap, so initUtils must run before
     * those to link them.
     */
    private TcMapUtils tcMapUtils;
    private TcMapFenceManager mTcMapFenceManager;
    /**
     * Package-private and set back to null in onDestroy; a later geocode call then logs and
     * returns until initGeocode runs again.
     */
    TcMapGeocodeSearchManager geocodeSearchManager;
    /**
     * Its presence also decides which manager receives camera-finish events, and onDestroy clears
     * its spots and drops it.
     */
    private TcMapRecommendSpotManager recommendSpotManager;
    private TcMapNearCarMananger nearCarRequestManage;
    private TcMapRouteSearchManage routeSearchManage;
    /**
     * Shared driver/passenger display manager; it receives the map and the utils status-change
     * link only inside initMap.
     */
    private TcMapPsSctxManager sctxMananage;
    private TcMapRouteMoreManager tcMapRouteMoreManager;
    private TcMapCarNaviManager tcMapCarNaviManager;
    private MapLocation.Location mLocation;
    private IFenceInsideListener iFenceInsideCallBack;
    private boolean isNeedGeoRecommendSpot;
    /**
     * Set through setIMapAddressListener and read inside the recommend-spot callbacks when they
     * fire, so a listener set after those callbacks were installed still receives events.
     */
    private IMapAddressListener iMapAddressListener;


    /**
     * Holds the grey route line from setPolyline so the previous line can be removed before a new
     * one is drawn, keeping at most one such line from this field on the map.
     */
    Polyline polyline;
    /**
     * Waypoint markers from addWayPointMarker; each call removes and forgets these before adding
     * the new set.
     */
    private List<Marker> markerList=new ArrayList<>();

    @Override
    public BaseMapDelegate initGeocode() {
        // Created once; repeated calls keep the existing manager and return this so init calls can
        // be chained.
        if (geocodeSearchManager == null) {
            geocodeSearchManager = new TcMapGeocodeSearchManager();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initNearCar(boolean isNeedGeoRecommendSpot) {
        // Created once with no map or view; the view is passed on each nearby-vehicle request
        // instead.
        if (nearCarRequestManage == null) {
            nearCarRequestManage = new TcMapNearCarMananger();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initRecommendSpot() {
        // The manager is created without a map; it only receives one in initMap, so this must run
        // before initMap to be wired.
        if (recommendSpotManager == null) {
            recommendSpotManager = new TcMapRecommendSpotManager();
            LogUtil.e("初始化推荐上车点 对象，tcMap initRecommendSpot");
        }
        return this;
    }

    @Override
    public BaseMapDelegate initRouteSearch() {
        if (routeSearchManage == null) {
            // Captures the current tcMapUtils reference; if initUtils has not run yet the manager
            // receives null, and a later initUtils does not update it.
            routeSearchManage = new TcMapRouteSearchManage(tcMapUtils);
        }
        return this;
    }

    @Override
    public BaseMapDelegate initCarNaviManager() {
        if (tcMapCarNaviManager == null) {
            // Created once; the map is passed on every drawCarNaviLine call rather than stored
            // here.
            tcMapCarNaviManager = new TcMapCarNaviManager();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initCarMoreLineManager() {
        if (tcMapRouteMoreManager == null) {
            // Created once; drawMoreLine passes the map on each call.
            tcMapRouteMoreManager = new TcMapRouteMoreManager();
        }
        return this;
    }


    @Override
    public BaseMapDelegate initSctx() {
        // Only constructed here; map binding and the route-status link to tcMapUtils happen in
        // initMap.
        if (sctxMananage == null) {
            sctxMananage = new TcMapPsSctxManager();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initUtils() {
        if (tcMapUtils == null) {
            // Only the first call registers the receiver; the receiver is unregistered in
            // setMapBean for map states other than 10 and in onDestroy.
            tcMapUtils = new TcMapUtils();
            tcMapUtils.initReceiver();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initFence() {
        if (mTcMapFenceManager == null) {
            mTcMapFenceManager = new TcMapFenceManager();
            // Passes whatever tcMap holds now, null when called before initMap; initMap passes the
            // map again to an existing fence manager.
            mTcMapFenceManager.initFenceMap(tcMap);
        }
        return this;
    }


    @Override
    public void initMap(TencentMap tencentMap) {
        // Managers created after this call are not given the map here; only those already present
        // are wired below.
        tcMap = tencentMap;
        LogUtil.e("给对应服务能力赋予地图对象initMap   " + (tcMap == null));
        if (recommendSpotManager != null) {
            recommendSpotManager.initRecommendSpot(tencentMap);
        }
        if (mTcMapFenceManager != null) {
            mTcMapFenceManager.initFenceMap(tcMap);
        }
        if (sctxMananage != null) {
            sctxMananage.initMap(tencentMap);
            // Route status changes from the shared-display manager are reported to tcMapUtils,
            // linked only when both objects exist at this moment.
            if (tcMapUtils != null) {
                sctxMananage.setSctxRouteStatusChange(tcMapUtils);
            }
        }
    }

    @Override
    public void initMapView(TencentCarsMap tencentCarsMap) {
        // Stores the car-preview view used by nearby-vehicle requests; nothing else is wired here.
        this.tcMapView = tencentCarsMap;
    }


    /**
     * 停止地图
     *
     * @param cameraPosition
     */
    public void setCameraChangeFinish(final CameraPosition cameraPosition) {
        // Only one manager receives the event: the recommend-spot manager takes priority, and the
        // geocode manager is notified only when no recommend-spot manager exists. No isMapCreated
        // check guards this path.
        if (recommendSpotManager != null) {
            recommendSpotManager.onCameraChangeFinish(cameraPosition);
        } else if (geocodeSearchManager != null) {
            geocodeSearchManager.onCameraChangeFinish(cameraPosition);
        }
    }

    /**
     * 滑动中
     *
     * @param cameraPosition
     */
    public void setCameraChange(final CameraPosition cameraPosition) {
        // Unlike the finish event, in-progress camera moves are never passed to the geocode
        // manager.
        if (recommendSpotManager != null) {
            recommendSpotManager.setCameraChange(cameraPosition);
        }
    }

    @Override
    public void setPolyline(List<MapLocation.Location> routeResultList) {
        super.setPolyline(routeResultList);
        if (!isMapCreated) return;
        // Needs at least three points; a list of two or fewer leaves any earlier line on the map
        // untouched.
        if (null != tcMap && null != routeResultList && routeResultList.size() > 2) {
            if (polyline != null) {
                polyline.remove();
            }
            // Removing before converting means a failure in conversion or drawing leaves the map
            // with no line from this field.
            ArrayList<LatLng> points = CoorUtils.convertLatLngFromLocation(routeResultList);
            DrawDiffStyleLine drawDiffStyleLine = new DrawDiffStyleLine();
            // Line width is 6 dp converted to pixels with the application context, in a fixed grey
            // colour, and the returned line is kept for the next removal.
            polyline = drawDiffStyleLine.drawRouteWithColor(tcMap, null, points, DensityUtil.dp2px(MapManagerUtils.getInstance().getContext(), 6.0F), Color.parseColor("#969EA8"));
        }
    }

    /**
     * 移动回当前地理位置
     */
    @Override
    public void moveToCenter() {
        super.moveToCenter();
        if (!isMapCreated) return;
        if (tcMapUtils != null && tcMap != null) {
            // Nothing moves if there is no current location or camera position; the current zoom
            // goes through TcMapUtils.MAP_SCALE so the level after the move depends on that
            // helper.
            if (TcMapInfoManage.getInstance().getCurrentLatLng() != null && tcMap.getCameraPosition() != null) {
                tcMap.animateCamera(CameraUpdateFactory.newLatLngZoom(TcMapInfoManage.getInstance().getCurrentLatLng(), TcMapUtils.MAP_SCALE(tcMap.getCameraPosition().zoom)));
            }
        } else {
            // Reached only when utils or map is null, not when the location or camera position is
            // missing.
            LogUtil.e("moveToCenter 工具类暂无初始化/aMap为null，实现地图代理需实例化tcMapUtils");
        }
    }

    /**
     * 移动回指定地理位置
     *
     * @param lat 纬度
     * @param lon 经度
     */
    @Override
    public void moveToCenter(double lat, double lon) {
        super.moveToCenter(lat, lon);
        if (!isMapCreated) return;
        if (tcMapUtils != null && tcMap != null) {
            // A zero latitude or longitude counts as unset, so for example (0, 116.4) leaves the
            // camera where it is.
            if (lat != 0 && lon != 0) {
                if (tcMap.getCameraPosition() == null) {
                    // Without a camera position there is no zoom to carry over, so the camera only
                    // pans to the point.
                    tcMap.animateCamera(CameraUpdateFactory.newLatLng(TcMapUtils.getLatLon(lat, lon)));
                } else {
                    tcMap.animateCamera(CameraUpdateFactory.newLatLngZoom(TcMapUtils.getLatLon(lat, lon), TcMapUtils.MAP_SCALE(tcMap.getCameraPosition().zoom)));
                }
            }
        } else {
            LogUtil.e("moveToCenter 工具类暂无初始化/aMap为null，实现地图代理需实例化tcMapUtils");
        }
    }

    /**
     * 移动到两点中间位置
     *
     * @param startLat
     * @param startLon
     * @param endLat
     * @param endLon
     */
    @Override
    public void moveToSpecifyPoint(double startLat, double startLon, double endLat, double endLon) {
        super.moveToSpecifyPoint(startLat, startLon, endLat, endLon);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        LatLng startLatLng, endLatLng;
        startLatLng = TcMapUtils.getLatLon(startLat, startLon);
        endLatLng = TcMapUtils.getLatLon(endLat, endLon);

        // Framing both points is delegated to the utils object, with no padding or third point.
        tcMapUtils.showMapInScreen(tcMap, startLatLng, endLatLng);
    }

    /**
     * @param startLat
     * @param startLon
     * @param endLat
     * @param endLon
     * @param padding
     */
    @Override
    public void moveToSpecifyPoint(double startLat, double startLon, double endLat, double endLon, MapPadding padding) {
        super.moveToSpecifyPoint(startLat, startLon, endLat, endLon, padding);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        LatLng startLatLng, endLatLng;
        startLatLng = TcMapUtils.getLatLon(startLat, startLon);
        endLatLng = TcMapUtils.getLatLon(endLat, endLon);

        // The third point argument is null here, so only the two given points plus padding decide
        // the framing.
        tcMapUtils.showMapInScreen(tcMap, startLatLng, endLatLng, null, padding);
    }

    /**
     * 调整地图区域，使所有位置展示在屏幕中
     *
     * @param mapBean
     */
    @Override
    public void showMapInScreen(MapBean mapBean) {
        super.showMapInScreen(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("showMapInScreen 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        LatLng currentLatLng, fromLatLng, toLatLng;
        // The current location comes from the shared info singleton, not from the bean; if
        // conversion yields null it is replaced below.
        currentLatLng = TcMapUtils.getLatLon(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon());

        fromLatLng = null;
        if (mapBean.getStartPoint() != null) {
            fromLatLng = TcMapUtils.getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
        }


        toLatLng = null;
        if (mapBean.getEndPoint() != null) {
            toLatLng = TcMapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
        }


        // Fallback order is start point, then end point; if all three are null, null is passed on
        // to the utils call.
        if (currentLatLng == null) {
            if (fromLatLng != null) {
                currentLatLng = fromLatLng;
            } else if (toLatLng != null) {
                currentLatLng = toLatLng;
            }
        }


        // A bottom padding of 0 selects the overload without paddings; any other value passes both
        // top and bottom paddings, even if top is 0.
        if (mapBean.getBottomPadding() == 0) {
            tcMapUtils.showMapInScreen(tcMap, fromLatLng, toLatLng, currentLatLng);
        } else {
            tcMapUtils.showMapInScreen(tcMap, fromLatLng, toLatLng, currentLatLng, mapBean.getTopPadding(), mapBean.getBottomPadding());
        }
    }

    /**
     * 调整地图区域，使所有位置展示在屏幕中
     *
     * @param mapBean
     */
    @Override
    public void showMapInScreen(MapBean mapBean, MapPadding mapPadding) {
        super.showMapInScreen(mapBean, mapPadding);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("showMapInScreen 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        LatLng currentLatLng, fromLatLng, toLatLng;
        currentLatLng = TcMapUtils.getLatLon(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon());

        fromLatLng = null;
        if (mapBean.getStartPoint() != null) {
            fromLatLng = TcMapUtils.getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
        }


        toLatLng = null;
        if (mapBean.getEndPoint() != null) {
            toLatLng = TcMapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
        }


        if (currentLatLng == null) {
            if (fromLatLng != null) {
                currentLatLng = fromLatLng;
            } else if (toLatLng != null) {
                currentLatLng = toLatLng;
            }
        }
        // This first framing covers the current, start and end points; a second framing below can
        // follow for waypoints.
        tcMapUtils.showMapInScreen(tcMap, fromLatLng, toLatLng, currentLatLng, mapPadding);

        // A copy of the bean's list gets the start point at index 0 and the end point appended,
        // each when set, e.g. 3 waypoints become 5 entries; the bean keeps its 3. The view is then
        // framed a second time so the waypoints also fit inside mapPadding.
        List<MapPositionEntity> passingPointList = mapBean.getPassingPointList() != null ? new ArrayList<>(mapBean.getPassingPointList()) : null;
        if (passingPointList != null && passingPointList.size() > 0) {
            if (mapBean.getStartPoint() != null) passingPointList.add(0, mapBean.getStartPoint());
            if (mapBean.getEndPoint() != null) passingPointList.add(mapBean.getEndPoint());
            tcMapUtils.showMapInScreen(tcMap, TcMapUtils.convertMapPositionEntityArrList(passingPointList), mapPadding);
        }

    }

    /**
     * 地理逆编码
     *
     * @param lat
     * @param lon
     * @param callBack
     */
    @Override
    public void geocodeSearchLatLon(double lat, double lon, IRegeocodeInfoListener callBack) {
        super.geocodeSearchLatLon(lat, lon, callBack);
        if (!isMapCreated) return;
        if (geocodeSearchManager == null) {
            LogUtil.e("geocodeSearchManager 該地图无初始化逆地理管理器，需要用該功能地图初始化需实例化逆地理实例对象");
            return;
        }
        //如果没有传 latlon 则前置地理编码以地图定位点
        if (lat == 0 || lon == 0) {
            // Either coordinate being zero triggers the fallback, e.g. (39.9, 0) queries the
            // shared location instead of the given point.
            geocodeSearchManager.getRegeocodeQuery(TcMapInfoManage.getInstance().getLocation().getLat(), TcMapInfoManage.getInstance().getLocation().getLon(), callBack);
        } else {
            geocodeSearchManager.getRegeocodeQuery(lat, lon, callBack);
        }
    }


    /**
     * 地理编码
     */
    @Override
    public void geocodeSearchAddress(String name, String city, IRegeocodeInfoListener callback) {
        super.geocodeSearchAddress(name, city, callback);
        if (!isMapCreated) return;
        if (geocodeSearchManager == null) {
            LogUtil.e("geocodeSearchManager 該地图无初始化逆地理管理器，需要用該功能地图初始化需实例化逆地理实例对象");
            return;
        }
        // Name and city are forwarded unchanged; the result arrives only through the callback.
        geocodeSearchManager.getGeocodSearchAddress(name, city, callback);
    }


    /**
     * 设置从该点叫车 默然位移至该点附近
     *
     * @param entity
     */
    @Override
    public void selectStartPoint(MapSearchEntity entity) {
        super.selectStartPoint(entity);
        if (!isMapCreated) return;
        // The map moves to the chosen point even when the nearby-vehicle manager is missing and
        // the method then returns early.
        if (entity != null) {
            //移动地图至当前位置
            moveToCenter(entity.getLat(), entity.getLon());
        }
        if (nearCarRequestManage == null) {
            LogUtil.e("selectStartPoint:无实例化附近运力对象");
            return;
        }
        // Requests nearby vehicles with the view only, leaving position and service type to the
        // manager.
        nearCarRequestManage.getNearCarMsg(tcMapView);
    }

    /**
     * 更新服务类型
     */
    @Override
    public void changeServiceType(MapBean mapBean) {
        super.changeServiceType(mapBean);
        if (!isMapCreated) return;
        if (mapBean != null) {
            // A service type of 800 keeps the sub-drive markers; any other type removes them
            // before vehicles are requested. The bean's nearby-vehicle bean is read without a null
            // check.
            if (mapBean.getNearCarBean().getServiceType() != 800) {
                if (tcMapUtils != null) {
                    tcMapUtils.removeSubDriveMark();
                }
            }
        }

        if (nearCarRequestManage == null || mapBean == null) {
            LogUtil.e("changeServiceType: 数据异常 或 无实例化附近运力对象");
            return;
        }
        // Passes the service type and the show-nearby flag from the bean's nearby-vehicle bean.
        nearCarRequestManage.getNearCarMsg(tcMapView,
                mapBean.getNearCarBean().getServiceType(),
                mapBean.getNearCarBean().isShowNearCar());
    }

    /**
     * 清图
     */
    @Override
    public void clearMap() {
        super.clearMap();
        if (!isMapCreated) return;
        // The map is cleared even when the shared-display manager is absent, and the bubble timer
        // is stopped even when the map is null.
        if (tcMap == null) {
            LogUtil.e("clearMap: aMap不能为null");
        } else
            tcMap.clear();
        if (sctxMananage == null) {
            LogUtil.e("clearMap: 数据异常 或 无实例化司乘同显对象");
        } else {
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * 设置状态 进入自由状态
     */
    @Override
    public void setMapStateFree() {
        super.setMapStateFree();
        if (!isMapCreated) return;
        //清除附近运力搜索
        if (nearCarRequestManage == null) {
            LogUtil.e("setMapStateFree: 无实例化推荐上车点对象");
        } else {
            // Stops the periodic nearby-vehicle refresh; the log text above names a different
            // manager than the one checked.
            nearCarRequestManage.stopRefresh();
        }
        //停止心跳
        if (sctxMananage == null) {
            LogUtil.e("setMapStateFree: 无实例化司乘同显对象");
        } else {
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * 设置地图参数 更新状态
     */
    @Override
    public void setMapBean(MapBean mapBean) {
        super.setMapBean(mapBean);
        if (!isMapCreated) return;
        if (sctxMananage == null) {
            LogUtil.e("setMapBean: 无实例化司乘同显对象");
        } else {
            // The show flag selects between the full order flow with utils and drawing only the
            // route line with the bean's passing points.
            if (mapBean.isShowSctx()) {
                sctxMananage.psOrderCreate(mapBean, tcMapUtils);
            } else {
                sctxMananage.addSctxPolyLine(mapBean, mapBean.getPassingPointList());
            }
        }
        // Runs only when show-my-location is true, so a false value does not hide an existing
        // location marker here.
        if (tcMapUtils != null && mapBean.isShowMyLocation()) {
            tcMapUtils.showUserLocationRemoveMark(tcMap, mapBean.isShowMyLocation());
        }
        // Any map state other than 10 unregisters the receiver that initUtils registered; state 10
        // keeps it.
        if (tcMapUtils != null && mapBean != null && mapBean.getMapState() != 10) {
            tcMapUtils.unregisterReceiver();
        }
    }

    /**
     * 设置快车类型
     *
     * @param fastIcon
     */
    @Override
    public void setFastIcon(int fastIcon) {
        super.setFastIcon(fastIcon);
        if (nearCarRequestManage == null) {
            LogUtil.e("setFastIcon: 无实例化附近运力对象");
            return;
        }
        // Runs without the isMapCreated guard; the nearby-vehicle manager re-applies vehicle icons
        // after the fast icon changes in super.
        nearCarRequestManage.resetNearCarIco();
    }

    @Override
    public void nearCar(MapBean mapBean) {
        super.nearCar(mapBean);
        if (!isMapCreated) return;
        if (nearCarRequestManage == null) {
            LogUtil.e("tcnearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }
        if (tcMap == null || mapBean == null) {
            LogUtil.e("tcnearCarMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        // Without a start point the manager chooses the position itself; otherwise the start
        // point's coordinates, area code, service type and both nearby-vehicle flags are passed.
        if (mapBean.getStartPoint() == null) {
            nearCarRequestManage.getNearCarMsg(tcMapView);
        } else {
            // The LatLng is built directly from the raw coordinates rather than through
            // TcMapUtils.getLatLon.
            LatLng latLng = new LatLng(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
            nearCarRequestManage.getNearCarMsg(tcMapView,
                    latLng,
                    mapBean.getStartPoint().getAreaCode(),
                    mapBean.getServiceType(),
                    mapBean.getNearCarBean().isShowNearCar(),
                    mapBean.getNearCarBean().isRefresh());
        }
    }

    /**
     * 附近运力请求数据刷新监听
     *
     * @param nearCarListener
     */
    @Override
    public void nearCarListener(final INearCarListener nearCarListener) {
        super.nearCarListener(nearCarListener);
        if (!isMapCreated) return;
        if (nearCarRequestManage == null) {
            LogUtil.e("nearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }
        // Each update is forwarded first to the caller's listener and then to tcMapUtils, read at
        // callback time, so either may be absent independently.
        nearCarRequestManage.setNearCarCallBack(new INearCarListener() {
            @Override
            public void nearCarInfo(NearestVehicleEntity nearInfo) {
                if (nearCarListener != null) {
                    nearCarListener.nearCarInfo(nearInfo);
                }
                if (tcMapUtils != null) {
                    tcMapUtils.nearCarInfo(nearInfo);
                }
            }
        });
    }

    /**
     * 销毁请求附近运力监听事件
     */
    @Override
    public void onDestroyNearCar() {
        super.onDestroyNearCar();
        if (!isMapCreated) return;
        if (nearCarRequestManage == null) {
            LogUtil.e("nearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }
        // Tears down nearby-vehicle requests while keeping the manager instance, so later requests
        // can reuse it.
        nearCarRequestManage.onDestory();
    }

    /**
     * 推荐上车点
     */
    @Override
    public void recommendSpot() {
        super.recommendSpot();
        if (!isMapCreated) return;
        if (recommendSpotManager == null) {
            LogUtil.e("recommendSpot 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        // Always uses the map centre from the shared info singleton, not a point supplied by the
        // caller.
        recommendSpotManager.showRecommendSpot(TcMapInfoManage.getInstance().getMapCentreLatLng());
    }

    @Override
    public void recommendSpotNoCall() {
        super.recommendSpotNoCall();
        if (!isMapCreated) return;
        if (recommendSpotManager == null) {
            LogUtil.e("recommendSpot 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        // Same centre source as recommendSpot, sent through the manager's no-call variant.
        recommendSpotManager.recommendSpotNoCall(TcMapInfoManage.getInstance().getMapCentreLatLng());
    }

    /**
     * 设置推荐上车点 监听
     */
    @Override
    public void recommendSpotListener(final IRegeocodeInfoListener callBack) {
        super.recommendSpotListener(callBack);
        if (!isMapCreated) return;
        if (recommendSpotManager == null) {
            LogUtil.e("recommendSpotListener 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        // Each single result fans out in this order: caller callback, address listener, then
        // nearby-vehicle info for the new address.
        recommendSpotManager.setiRegeocodeCallBack(new IRegeocodeInfoListener() {
            @Override
            public void regeocodeSearched(MapGeocoderEntity geocodeEntity) {
                LogUtil.e("recommendSpotListener 逆地理数据：" + geocodeEntity.getStartLon() + "," + geocodeEntity.getStartLat() + "     name: " + geocodeEntity.getStartAddress());
                if (callBack != null) {
                    callBack.regeocodeSearched(geocodeEntity);
                }
                if (iMapAddressListener != null) {
                    iMapAddressListener.setMapChangeFinish(geocodeEntity);
                }
                if (nearCarRequestManage != null) {
                    nearCarRequestManage.getNearInfo(geocodeEntity);
                }
            }

            @Override
            public void regeocodeSearchedList(List<MapGeocoderEntity> geocodeEntityList) {
                // List results go only to the caller; the address listener and nearby-vehicle
                // manager do not see them.
                if (callBack != null) {
                    callBack.regeocodeSearchedList(geocodeEntityList);
                }
            }
        });
    }


    /**
     * 逆地理信息监听
     *
     * @param callBack
     */
    @Override
    public void setGeo2AddressListener(IRegeocodeInfoListener callBack) {
        super.setGeo2AddressListener(callBack);
        if (!isMapCreated) return;
        if (geocodeSearchManager == null) {
            LogUtil.e("geocodeSearchManager 該地图无初始化逆地理管理器，需要用該功能地图初始化需实例化逆地理实例对象");
            return;
        }
        // The callback is handed straight to the geocode manager, so the camera-finish results it
        // produces go to this listener.
        geocodeSearchManager.setiRegeocodeCallBack(callBack);
    }

    /**
     * 展示自定义定位信息
     */
    @Override
    public void showUserLocation(boolean txcc) {
        super.showUserLocation(txcc);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("showUserLocation 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        // The flag is forwarded unchanged to the utils object, which draws the custom location
        // display.
        tcMapUtils.showUserLocation(tcMap, txcc);
    }

    /**
     * 启动定时刷新任务
     */
    @Override
    public void startTimer(MapBean mapBean) {
        super.startTimer(mapBean);
        if (!isMapCreated) return;
        if (sctxMananage != null) {
            // The bean passed here configures the manager's periodic bubble refresh.
            sctxMananage.startBubbleTime(mapBean);
        } else {
            LogUtil.e("startTimer 司乘同显对象暂未初始化，实现地图代理需实例化司乘同显");
        }
    }

    /**
     * 停止定时刷新任务
     */
    @Override
    public void stopTimer() {
        super.stopTimer();
        if (!isMapCreated) return;
        // Absence of the manager is silent here, unlike startTimer which logs.
        if (sctxMananage != null) {
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * 添加起点终点marker
     */
    @Override
    public void addStartAndEndMark(MapBean mapBean) {
        super.addStartAndEndMark(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("addStartAndEndMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        Marker startMarker = null;
        if (mapBean.getStartPoint() != null) {
            // The marker title stays empty unless the start hot-mark flag is set, in which case
            // the start address becomes the title.
            String title = "";
            if (mapBean.isShowStartHotMark()) {
                title = mapBean.getStartAddr();
            }

            // An icon id of 0 means no custom icon, selecting the overload that uses the default
            // start icon.
            if (mapBean.getStartAddrIcon() != 0) {
                startMarker = tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(),
                        "startMarkerTitle", title, tcMap, mapBean.getStartAddrIcon(), mapBean.isOlder());
            } else {
                startMarker = tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(),
                        "startMarkerTitle", title, tcMap, mapBean.isOlder());
            }
        }
        Marker endMarker = null;
        if (mapBean.getEndPoint() != null) {
            String endTitle = "";
            if (mapBean.isShowEndHotMark()) {
                endTitle = mapBean.getEndAddr();
            }
            // Same rule as the start marker: a zero end icon id falls back to the default end
            // icon.
            if (mapBean.getEndAddrIcon() != 0) {
                endMarker = tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(),
                        "endMarkerTitle", endTitle, tcMap, mapBean.getEndAddrIcon(), mapBean.isOlder());
            } else {
                endMarker = tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(),
                        "endMarkerTitle", endTitle, tcMap, mapBean.isOlder());
            }
        }

        // Each marker's info window is shown or hidden by its own bubble flag; missing points
        // leave the marker null and skip this step.
        if (startMarker != null && mapBean.isShowStartBubbled()) {
            startMarker.showInfoWindow();
        } else if (startMarker != null) {
            startMarker.hideInfoWindow();
        }

        if (endMarker != null && mapBean.isShowEndBubbled()) {
            endMarker.showInfoWindow();
        } else if (endMarker != null) {
            endMarker.hideInfoWindow();
        }
    }

    @Override
    public void showStartAndEndMarkText(MapBean mapBean) {
        super.showStartAndEndMarkText(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("showStartAndEndMarkText 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        // Text is added only when both points exist; with either missing nothing is drawn and an
        // error is logged.
        if (mapBean.getStartPoint() != null && mapBean.getEndPoint() != null) {
            if (mapBean.isShowStartHotMark()) {
                LogUtil.d("mapBean.isShowStartHotMark()..");
                // Adds the address as a text label at the start point, separate from the pin
                // created by addStartAndEndMark.
                tcMapUtils.addStartMarkerText(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(),
                        "startMarkerTitle", mapBean.getStartAddr(), tcMap, mapBean.isOlder());
            }
            if (mapBean.isShowEndHotMark()) {
                LogUtil.d("mapBean.isShowendHotMark().. ");
                tcMapUtils.addEndMakerText(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(),
                        "endMarkerTitle", mapBean.getEndAddr(), tcMap, mapBean.isOlder());
            }
        } else {
            LogUtil.e("showStartAndEndMarkText 数据异常，无法正常添加marker");
        }

    }

    /**
     * 添加起点终点marker
     */
    @Override
    public void showStartAndEndMarkWithPassingMark(MapBean mapBean) {
        super.showStartAndEndMarkWithPassingMark(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("addStartAndEndMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        Marker startMarker = null;
        if (mapBean.getStartPoint() != null) {
            String title = "";
            if (mapBean.isShowStartHotMark()) {
                title = mapBean.getStartAddr();
            }

            // Start and end markers follow the same title and icon rules as in addStartAndEndMark.
            if (mapBean.getStartAddrIcon() != 0) {
                startMarker = tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(),
                        "startMarkerTitle", title, tcMap, mapBean.getStartAddrIcon(), mapBean.isOlder());
            } else {
                startMarker = tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(),
                        "startMarkerTitle", title, tcMap, mapBean.isOlder());
            }
        }

        Marker endMarker = null;
        if (mapBean.getEndPoint() != null) {
            String endTitle = "";
            if (mapBean.isShowEndHotMark()) {
                endTitle = mapBean.getEndAddr();
            }
            if (mapBean.getEndAddrIcon() != 0) {
                endMarker = tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(),
                        "endMarkerTitle", endTitle, tcMap, mapBean.getEndAddrIcon(), mapBean.isOlder());
            } else {
                endMarker = tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(),
                        "endMarkerTitle", endTitle, tcMap, mapBean.isOlder());
            }
        }

        // Each passing point gets a marker with the fixed passing icon, its address used as both
        // title arguments, drawn before the bubbles are toggled.
        List<MapPositionEntity> list = mapBean.getPassingPointList();
        if (list != null && list.size() > 0) {
            int l = list.size();
            for (int i = 0; i < l; i++) {
                MapPositionEntity bean = list.get(i);
                tcMapUtils.startMarker(bean.getLat(), bean.getLon(),
                        bean.getAddress(), bean.getAddress(),
                        tcMap, R.mipmap.icon_map_passing, mapBean.isOlder());
            }
        }

        if (startMarker != null && mapBean.isShowStartBubbled()) {
            startMarker.showInfoWindow();
        } else if (startMarker != null) {
            startMarker.hideInfoWindow();
        }

        if (endMarker != null && mapBean.isShowEndBubbled()) {
            endMarker.showInfoWindow();
        } else if (endMarker != null) {
            endMarker.hideInfoWindow();
        }
    }

    /**
     * 地图驾车路线规划
     *
     * @param mapBean
     * @param callBack
     */
    @Override
    public void routeSearch(MapBean mapBean, IDriverRouteListener callBack) {
        super.routeSearch(mapBean, callBack);
        if (!isMapCreated) return;
        // The map is required only when the bean asks for a map search; a non-map search can run
        // with a null map.
        if (tcMapUtils == null || (tcMap == null && mapBean.isMapSearch())) {
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        if (routeSearchManage == null) {
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }
        // The route-search flag selects the overload without a map; otherwise the map-bound
        // overload runs with null padding.
        if (mapBean.isRouteSeach()) {
            routeSearchManage.onDriverRoute(mapBean, callBack);
        } else {
            routeSearchManage.onDriverRoute(tcMap, mapBean, null, callBack);
        }
    }

    /**
     * @param MapBean      起终点
     * @param mapPadding   整合地图 边界参数
     * @param routeCallBack
     */
    @Override
    public void routeSearch(MapBean MapBean, MapPadding mapPadding, IDriverRouteListener routeCallBack) {
        super.routeSearch(MapBean, mapPadding, routeCallBack);
        if (!isMapCreated) return;
        if (tcMapUtils == null || (tcMap == null && MapBean.isMapSearch())) {
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        if (routeSearchManage == null) {
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }
        // Same selection as the single-argument version, with the given padding passed to both
        // branches.
        if (MapBean.isRouteSeach()) {
            routeSearchManage.onDriverRoute(MapBean, mapPadding, routeCallBack);
        } else {
            routeSearchManage.onDriverRoute(tcMap, MapBean, mapPadding, routeCallBack);
        }
    }

    @Override
    public void drawMoreLine(MapBean mapBean) {
        super.drawMoreLine(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        if (tcMapRouteMoreManager == null) {
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }
        // Padding is passed as null, so the multi-route manager applies its own framing.
        tcMapRouteMoreManager.onDriverRoute(tcMap, mapBean, null);
    }

    @Override
    public void drawCarNaviLine(MapBean mapCarNaviBean) {
        super.drawCarNaviLine(mapCarNaviBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        if (tcMapCarNaviManager == null) {
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }
        // Start and end points are read without null checks, so both must be set; top and bottom
        // paddings come from the same bean.
        tcMapCarNaviManager.onDriverRoute(tcMap, mapCarNaviBean.getStartPoint().getLat(), mapCarNaviBean.getStartPoint().getLon(),
                mapCarNaviBean.getEndPoint().getLat(), mapCarNaviBean.getEndPoint().getLon(), mapCarNaviBean.getmCarNaviBean(), null, mapCarNaviBean.getTopPadding(), mapCarNaviBean.getBottomPadding());
    }

    /**
     * 注入 气泡
     *
     * @param bubbleViews
     */
    @Override
    public void setBubbleViews(HashMap<Integer, BaseBubbleView> bubbleViews) {
        // Adds nothing beyond super, where the bubble views are stored.
        super.setBubbleViews(bubbleViews);
    }

    @Override
    public void remove(int type) {
        super.remove(type);
        // Code 1 removes passing markers, 2 clears the navigation line, 3 clears the multi-route
        // line and then falls through to 4, which removes start and end markers; any other value
        // only reaches super. This method has no isMapCreated guard.
        switch (type) {
            case 1:
                tcMapUtils.removePassMarks();
                break;
            case 2:
                tcMapCarNaviManager.clearRouteLine();
                break;
            case 3:
                tcMapRouteMoreManager.clearRouteLine();
                // 继续清除起终点marker
            case 4:
                tcMapUtils.removeStartMarker();
                tcMapUtils.removeEndMarker();
                break;
        }
    }

    @Override
    public void walkingRoute(MapBean mapBean) {
        super.walkingRoute(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        if (routeSearchManage == null) {
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }


        // Walking routes always start at the shared current location and end at the bean's start
        // point.
        LatLng currentLatLng = TcMapInfoManage.getInstance().getCurrentLatLng();

        // Skipped silently when the walking flag is false or there is no current location.
        if (mapBean.isWalkingRoute() && currentLatLng != null) {
            routeSearchManage.onWalkingRoute(tcMap, currentLatLng.getLatitude(), currentLatLng.getLongitude(),
                    mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
        }
    }

    /**
     * 地图订单实时价格（给司乘同显设置）
     */
    @Override
    public void realTimePrice(UnderwayPriceResp priceResp) {
        super.realTimePrice(priceResp);
        if (!isMapCreated) return;
        if (priceResp == null || sctxMananage == null) {
            LogUtil.e("realTimePrice: 数据异常 或 无实例化司乘同显对象");
            return;
        }
        if (sctxMananage == null || sctxMananage.getSctxMsgEntity() == null) {
            return;
        }
        // The price is overwritten only when positive, so a 0 keeps the earlier price while time,
        // distance and tag are replaced on each call.
        if (priceResp.getOrderPrice() > 0) {
            sctxMananage.getSctxMsgEntity().setPrice(priceResp.getOrderPrice());
        }
        sctxMananage.getSctxMsgEntity().setEstimatedTime(priceResp.getTotalTime());
        sctxMananage.getSctxMsgEntity().setRemainingDistance(priceResp.getTotalMile());
        sctxMananage.getSctxMsgEntity().setOrderTag(priceResp.getOrderTag());
    }


    /**
     * 销毁计时器
     */
    @Override
    public void destroySCTX() {
        super.destroySCTX();
        if (!isMapCreated) return;
        if (sctxMananage == null) {
            LogUtil.e("destroySCTX: 无实例化司乘同显对象");
            return;
        }
        // Ends the shared-display order state; onDestroy makes the same call.
        sctxMananage.orderDestroy();
    }


    /**
     * 更改终点地址设置
     *
     * @param mapBean
     */
    @Override
    public void setEndPosition(MapBean mapBean) {
        super.setEndPosition(mapBean);
        if (!isMapCreated) return;
        if (sctxMananage == null || tcMap == null || tcMapUtils == null) {
            LogUtil.e("setEndPosition 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        LatLng endLatLng = TcMapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
        // The shared-display manager updates first and the utils end-address marker second, both
        // from the same bean.
        sctxMananage.setEndPosition(mapBean);
        tcMapUtils.setChangeEndAddress(mapBean);
    }

    /**
     * 展示poi marker点
     */
    @Override
    public void poiMarkerMsg(String imgUrl, MapBean mapBean, OnPoiMarkerClickListener onPoiSearchMarkerListener) {
        super.poiMarkerMsg(imgUrl, mapBean, onPoiSearchMarkerListener);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("poiMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        // Uses PoiMarker as the marker class, with the application context for loading the image
        // URL.
        tcMapUtils.poiMarkerMsg(MapManagerUtils.getInstance().getContext(), tcMap, imgUrl, PoiMarker.class, mapBean, onPoiSearchMarkerListener);
    }

    /**
     * 展示poi marker点
     */
    @Override
    public void poiMarkerMsg(String imgUrl, MapBean mapBean, int iconType, OnPoiMarkerClickListener onPoiSearchMarkerListener) {
        super.poiMarkerMsg(imgUrl, mapBean, iconType, onPoiSearchMarkerListener);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("poiMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        // The marker class comes from TcMapMarkerFactory according to iconType; otherwise
        // identical to the other overload.
        tcMapUtils.poiMarkerMsg(MapManagerUtils.getInstance().getContext(), tcMap, imgUrl, TcMapMarkerFactory.getMarkerByType(iconType), mapBean, onPoiSearchMarkerListener);
    }

    @Override
    public void endBottomMarkerMsg(MapBean mapBean) {
        super.endBottomMarkerMsg(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("endBottomMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        // Delegates the bottom-end marker drawing to utils with the application context.
        tcMapUtils.endBottomMarkerMsg(MapManagerUtils.getInstance().getContext(), tcMap, mapBean);
    }

    @Override
    public void clearPoiMarkerMsg() {
        super.clearPoiMarkerMsg();
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("poiMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        // Only the map-created flag, utils and map are checked; the POI markers are removed by
        // utils.
        tcMapUtils.clearPoiMarker();
    }

    /**
     * 展示接驾点或下车点Marker
     *
     * @param linePoi 上车点 或 下车点
     */
    @Override
    public void showSubDriveMarkOnMap(List<MapLatLngBean> linePoi) {
        super.showSubDriveMarkOnMap(linePoi);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("showSubDriveMarkOnMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        // The list of pickup or drop-off points is drawn by utils on the current map.
        tcMapUtils.showSubDriveMarkOnMap(linePoi, tcMap);

    }

    /**
     * 在司机位置添加Marker
     *
     * @param mapBean
     */
    @Override
    public void addSubDriveMarkOnMap(MapBean mapBean) {
        super.addSubDriveMarkOnMap(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("addSubDriveMarkOnMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        Marker marker = null;
        // A marker is made only when the driver position is set, and its info window then follows
        // the other-bubble flag.
        if (mapBean.getDriverPosition() != null) {
            LatLng currentLatLng = TcMapUtils.getLatLon(mapBean.getDriverPosition().getLat(), mapBean.getDriverPosition().getLon());
            marker = tcMapUtils.addSubDriveMarkOnMap(currentLatLng, mapBean, tcMap);
        }
        if (marker != null) {
            if (mapBean.isShowOtherBubbled()) {
                marker.showInfoWindow();
            } else {
                marker.hideInfoWindow();
            }
        }

    }

    /**
     * 删除接驾点或下车点Marker
     */
    @Override
    public void removeSubDriveMark() {
        super.removeSubDriveMark();
        if (!isMapCreated) return;
        // Needs only the utils object, so it works even when the map is null.
        if (tcMapUtils == null) {
            LogUtil.e("removeSubDriveMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        tcMapUtils.removeSubDriveMark();
    }

    /**
     * 根据两点获取距离
     *
     * @param lat1
     * @param lon1
     * @param lat2
     * @param lon2
     * @return 距离 米
     */
    @Override
    public int calculateLineDistance(double lat1, double lon1, double lat2, double lon2) {
        int distance = 0;
        // A zero latitude or longitude in the first point switches the origin to the current
        // location; with no current location the result stays 0.
        if (lat1 != 0 && lon1 != 0) {
            // The cast truncates toward zero, e.g. 1234.9 metres becomes 1234. No isMapCreated
            // guard applies here.
            distance = (int) CoorUtils.distanceBetweenPoints(new LatLng(lat1, lon1),
                    new LatLng(lat2, lon2));
        } else {
            if (TcMapInfoManage.getInstance().getCurrentLatLng() != null) {
                distance = (int) CoorUtils.distanceBetweenPoints(TcMapInfoManage.getInstance().getCurrentLatLng(),
                        new LatLng(lat2, lon2));
            } else {
                LogUtil.e("tcmap deletegate .获取当前定位是nul");
            }
        }
        return distance;
    }

    @Override
    public void clearHotMark(MarkerTitleEnum markerTitleEnum) {
        super.clearHotMark(markerTitleEnum);
        if (!isMapCreated) return;
        if (tcMapUtils == null) {
            LogUtil.e("removeSubDriveMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        // The given marker is removed, then start and end markers are removed too, whichever enum
        // was passed.
        tcMapUtils.removeMarker(markerTitleEnum);
        tcMapUtils.removeMarker(MarkerTitleEnum.START_MARKER);
        tcMapUtils.removeMarker(MarkerTitleEnum.END_MARKER);
    }

    /**
     * 地图拖动中地址显示
     *
     * @param iMapAddressListener
     */
    @Override
    public void setIMapAddressListener(IMapAddressListener iMapAddressListener) {
        // Stored without super or the isMapCreated guard, so it can be set before the map exists.
        this.iMapAddressListener = iMapAddressListener;
    }

    @Override
    public void setMapAddress(String address, String detail) {
        super.setMapAddress(address, detail);
        if (!isMapCreated) return;
        // Forwards the texts to the address listener only; nothing is drawn on the map.
        if (iMapAddressListener != null) {
            iMapAddressListener.setMapAddress(address, detail);
        }
    }

    @Override
    public void setMapAddressHint(String addressHint, boolean isShowHint) {
        super.setMapAddressHint(addressHint, isShowHint);
        if (!isMapCreated) return;
        if (iMapAddressListener != null) {
            // Forwards the hint and its visibility flag to the address listener.
            iMapAddressListener.setMapAddressHint(addressHint, isShowHint);
        }
    }

    @Override
    public void setNavigationLineMargin(int topMargin, int leftMargin, int rightMargin, int bottomMargin) {
        super.setNavigationLineMargin(topMargin, leftMargin, rightMargin, bottomMargin);
        if (!isMapCreated) return;
        if (sctxMananage == null) {
            LogUtil.e("sctxMananage 未初始化");
            return;
        }
        // Margins are applied by the shared-display manager to its navigation line.
        sctxMananage.setNavigationLineMargin(topMargin, leftMargin, rightMargin, bottomMargin);
    }

    @Override
    public void setPolygonList(List<MapPolygonBean> polygonList) {
        super.setPolygonList(polygonList);
        if (!isMapCreated) return;
        if (mTcMapFenceManager == null || tcMap == null) {
            LogUtil.e(" 地图围栏管理对象mTcMapFenceManager暂未初始化 或 地图对象tcMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if (mTcMapFenceManager != null) {
            // The inner null check repeats the guard above, so it always passes here.
            mTcMapFenceManager.setPolygonList(polygonList);
        }
    }

    @Override
    public void setPolygonList(List<MapPolygonBean> polygonList, boolean isNormal) {
        super.setPolygonList(polygonList, isNormal);
        if (!isMapCreated) return;
        if (mTcMapFenceManager == null || tcMap == null) {
            LogUtil.e(" 地图围栏管理对象mTcMapFenceManager暂未初始化 或 地图对象tcMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if (mTcMapFenceManager != null) {
            mTcMapFenceManager.setPolygonList(polygonList, isNormal);
        }
    }

    @Override
    public void setPolygonList(List<MapPolygonBean> polygonList, boolean isNormal, boolean isMove) {
        super.setPolygonList(polygonList, isNormal, isMove);
        if (!isMapCreated) return;
        if (mTcMapFenceManager == null || tcMap == null) {
            LogUtil.e(" 地图围栏管理对象mTcMapFenceManager暂未初始化 或 地图对象tcMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if (mTcMapFenceManager != null) {
            // The recommend-spot manager receives the fence manager and move flag before the
            // polygons are set, so fence checks during that update can use them.
            if (recommendSpotManager != null) {
                recommendSpotManager.setAmapFenceManager(mTcMapFenceManager, isMove);
            }
            mTcMapFenceManager.setPolygonList(polygonList, isNormal, isMove);
        }
    }

    @Override
    public void showHitPolygonList(List<MapPolygonBean> polygonList) {
        super.showHitPolygonList(polygonList);
        if (!isMapCreated) return;
        if (mTcMapFenceManager == null || tcMap == null) {
            LogUtil.e(" 地图围栏管理对象mTcMapFenceManager暂未初始化 或 地图对象aMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if (mTcMapFenceManager != null) {
            // Highlights the given polygons through the fence manager.
            mTcMapFenceManager.showHitPolygonList(polygonList);
        }
    }

    @Override
    public void showHitFence(MapLocation.Location location) {
        super.showHitFence(location);
        if (!isMapCreated) return;
        if (mTcMapFenceManager == null || tcMap == null) {
            LogUtil.e(" 地图围栏管理对象mTcMapFenceManager暂未初始化 或 地图对象aMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if (mTcMapFenceManager != null) {
            // Passes the location so the fence manager can show the fence it falls in.
            mTcMapFenceManager.showHitFence(location);
        }
    }

    @Override
    public void clearPolygon() {
        super.clearPolygon();
        if (!isMapCreated) return;
        // Silent when the fence manager is absent; no map check is needed to clear.
        if (mTcMapFenceManager != null) {
            mTcMapFenceManager.clearPolygon();
        }
    }

    @Override
    public List<MapPolygonBean> containsPolygon(MapLocation.Location location) {

        // Before the map exists the super result is returned; afterwards a null location yields
        // null while a missing manager yields an empty list, so callers see two different empty
        // results.
        if (!isMapCreated) return super.containsPolygon(location);
        if (location == null) {
            return null;
        }
        if (mTcMapFenceManager != null) {
            return mTcMapFenceManager.containsPolygon(location);
        }
        return new ArrayList<>();
    }

    @Override
    public boolean containsFence(MapLocation.Location location) {
        // Runs regardless of isMapCreated; a null location or missing manager both give false.
        if (location == null) {
            return false;
        }

        if (mTcMapFenceManager != null) {
            return mTcMapFenceManager.containsFence(location);
        }
        return false;
    }

    @Override
    public void setEpidemicFenceList(List<MapEpidemicFenceBean> epidemicFenceList) {
        super.setEpidemicFenceList(epidemicFenceList);
        if (!isMapCreated) return;
        if (mTcMapFenceManager == null || tcMap == null) {
            LogUtil.e(" 地图围栏管理对象mTcMapFenceManager暂未初始化 或 地图对象tcMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if (mTcMapFenceManager != null) {
            // The second argument is fixed to false for every list set through this method.
            mTcMapFenceManager.setEpidemicFenceList(epidemicFenceList, false);
        }
    }

    @Override
    public boolean containsEpidemicFence(MapLocation.Location location) {
        // Like containsFence, this ignores isMapCreated and returns false when no answer is
        // possible.
        if (location == null) {
            return false;
        }

        if (mTcMapFenceManager != null) {
            return mTcMapFenceManager.containsEpidemicFence(location);
        }
        return false;
    }

    @Override
    public void clearEpidemicFence() {
        super.clearEpidemicFence();
        if (!isMapCreated) return;
        if (mTcMapFenceManager != null) {
            // Silent when the fence manager is absent.
            mTcMapFenceManager.clearEpidemicFence();
        }
    }

    /**
     * 边界范围内回调
     *
     * @param iFenceInsideCallBack
     */
    @Override
    public void setiFenceInsideListener(IFenceInsideListener iFenceInsideCallBack) {
        super.setiFenceInsideListener(iFenceInsideCallBack);
        if (!isMapCreated) return;
        if (recommendSpotManager == null) {
            LogUtil.e("recommendSpotListener 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        // The callback goes only to the recommend-spot manager; nothing is stored on this
        // delegate.
        recommendSpotManager.setiFenceInsideCallBack(iFenceInsideCallBack);
    }

    @Override
    public void nearCarFlushTime(int flushTime) {
        super.nearCarFlushTime(flushTime);
        // No isMapCreated guard; with no manager the flush time is not kept for later.
        if (nearCarRequestManage != null) {
            nearCarRequestManage.nearCarFlushTime(flushTime);
        }
    }

    @Override
    public void setEndCityLineMarker(MapBean mapBean) {
        super.setEndCityLineMarker(mapBean);
        if (!isMapCreated) return;
        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("endBottomMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        // Draws the intercity end marker through utils with the application context.
        tcMapUtils.setEndCityLineMarkerMsg(MapManagerUtils.getInstance().getContext(), tcMap, mapBean);
    }

    /**
     * 第三方地图服务配置参数
     */
    @Override
    public void setMapConfigInfo(boolean debug, String tencentKey, String tencentSecreKey) {
        super.setMapConfigInfo(debug, tencentKey, tencentSecreKey);
        if (!isMapCreated) return;
        // A new config entity replaces the global one on each call, and only once the map is
        // created; earlier calls change nothing here.
        ConfigInfoEntity configInfoEntity = new ConfigInfoEntity();
        configInfoEntity.setDebug(debug);
        configInfoEntity.setLbsTencentKey(tencentKey);
        configInfoEntity.setLbsTencentSecretKey(tencentSecreKey);
        MapManagerUtils.getInstance().configInfoEntity = configInfoEntity;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isMapCreated) return;
        // The geocode manager is dropped without teardown, while recommend spots are cleared
        // before their manager is dropped.
        this.geocodeSearchManager = null;
        if (recommendSpotManager != null) {
            recommendSpotManager.clearRecommendSpots();
            this.recommendSpotManager = null;
        }
        //清除驾车规划
        if (routeSearchManage != null) {
            // The route manager and the shared-display manager are kept after cleanup, so later
            // calls still reach them.
            routeSearchManage.clearRouteLine();
        }
        //清除接驾同显
        if (sctxMananage != null) {
            sctxMananage.orderDestroy();
        }
        if (tcMapUtils != null) {
            // Hides the user location and unregisters the receiver registered by initUtils.
            tcMapUtils.hideUserLocation();
            tcMapUtils.unregisterReceiver();
        }
    }

    /**
     * 司乘同显时 手机滑动之后调整地图中心点
     *
     * @param mapBean
     */
    @Override
    public void makeMapCenterSctx(MapBean mapBean) {
        super.makeMapCenterSctx(mapBean);
        if (sctxMananage != null) {
            // With a fast-draw helper the camera is adjusted using the bean's bottom padding;
            // otherwise it animates only when the bean does not request shared display.
            if (sctxMananage.getFastDrawRouteHelp() != null) {
                sctxMananage.getFastDrawRouteHelp().adjustMapSctx(mapBean.getBottomPadding());
            } else {
                if (mapBean != null && !mapBean.isShowSctx()) {
                    sctxMananage.sctxAnimateCamera();
                }
            }
        }
    }

    @Override
    public void makeMapCenterWithWalk(MapBean mapBean) {
        // Adds nothing beyond super.
        super.makeMapCenterWithWalk(mapBean);
    }

    @Override
    public void unBindMapListener() {
        super.unBindMapListener();
        if (tcMap != null) {
            // Removes the camera-change listener from the map; nothing else is unbound here.
            tcMap.setOnCameraChangeListener(null);
        } else {
            LogUtil.w("解除地图拖动回调  地图对象为null");
        }
    }

    /**
     * 注入气泡控制器
     */
    @Override
    public void setBubbleController(AbsBubbleController absBubbleController) {
        super.setBubbleController(absBubbleController);
        if (sctxMananage != null) {
            // Forwards the bubble controller only when the shared-display manager exists; super
            // still receives it otherwise.
            sctxMananage.setBubbleController(absBubbleController);
        }
    }

    @Override
    public void addPassengerSelectRoute(OnPassengerRouteSelectResultCallback selectResultCallback, boolean isForceMoveMap) {
        super.addPassengerSelectRoute(selectResultCallback, isForceMoveMap);
        if (sctxMananage != null) {
            // The shared-display manager plans several routes and reports the passenger's choice
            // through the callback.
            sctxMananage.planMultipleRoutes(selectResultCallback, isForceMoveMap);
        }
    }

    @Override
    public void setRouteSelected(String trackId) {
        super.setRouteSelected(trackId);
        if (sctxMananage != null) {
            // Marks the route with this track id as selected in the shared-display manager.
            sctxMananage.setRouteSelected(trackId);
        }
    }

    @Override
    public void uploadRouteSelected(String passengerSelectedRouteId) {
        super.uploadRouteSelected(passengerSelectedRouteId);
        if (sctxMananage != null) {
            // The selected route id is forwarded to the shared-display manager for upload.
            sctxMananage.uploadRouteSelected(passengerSelectedRouteId);
        }
    }

    @Override
    public void initSctxConfig(MapBean mapBean) {
        super.initSctxConfig(mapBean);
        // Configuration runs only when the bean requests shared display.
        if (sctxMananage != null && mapBean.isShowSctx()) {
            sctxMananage.initSCTX(mapBean);
        }
    }


    @Override
    public void loadCircleAnimal(MapBean mapBean, double percent) {
        super.loadCircleAnimal(mapBean, percent);
        if (tcMap == null || tcMapUtils == null) {
            LogUtil.e("loadCircleAnimal 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        // Percent is forwarded unchanged to the scaling circle drawn by utils.
        tcMapUtils.setScaleCircle(mapBean, tcMap, percent);
    }

    @Override
    public void stopCircleAnimal() {
        super.stopCircleAnimal();
        if (tcMap == null || tcMapUtils == null) {
            LogUtil.e("stopCircleAnimal 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        // Stops the task started for the circle animation.
        tcMapUtils.stopTask();

    }

    @Override
    public void drawLocationRange(MapLatLngBean mapLatLngBean, int range) {
        super.drawLocationRange(mapLatLngBean, range);
        if (tcMap == null || mTcMapFenceManager == null) {
            LogUtil.e("drawLocationRange 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        // The centre is built from the bean and the range is passed unchanged to the fence
        // manager.
        LatLng latLng = new LatLng(mapLatLngBean.getLatitude(), mapLatLngBean.getLongitude());
        mTcMapFenceManager.drawLocationRange(latLng, range);
    }

    /**
     * 围栏位置关系
     *
     * @param location
     * @return
     */
    @Override
    public int isInsideLocationRange(MapLocation.Location location) {
        super.isInsideLocationRange(location);
        if (tcMap == null || mTcMapFenceManager == null) {
            LogUtil.e("isInsideLocationRange 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            // Returns -1 when the map or fence manager is missing; otherwise the fence manager's
            // value is returned unchanged.
            return -1;
        }
        return mTcMapFenceManager.isInsideLocationRange(location);
    }

    @Override
    public void notifyEndOrder(MapBean mapBean) {
        super.notifyEndOrder(mapBean);
        if (tcMap == null || sctxMananage == null) {
            LogUtil.e("notifyEndOrder sctxMananage暂未初始化 或 地图对象为null");
            return;
        }
        // Refreshes the serial end point in the shared-display manager from the bean.
        sctxMananage.refreshSerialEndPoint(mapBean);
    }

    @Override
    public void refreshCarWindow() {
        super.refreshCarWindow();
        if (tcMap == null || sctxMananage == null) {
            LogUtil.e("notifyEndOrder sctxMananage暂未初始化 或 地图对象为null");
            return;
        }
        // Asks the shared-display manager to redraw the car info window.
        sctxMananage.refreshCarWindow();
    }

    @Override
    public void changeEndPointMark(MapPositionEntity endPoint) {
        super.changeEndPointMark(endPoint);
        if (tcMap == null || sctxMananage == null) {
            LogUtil.e("notifyEndOrder sctxMananage暂未初始化 或 地图对象为null");
            return;
        }
        // Replaces the end-point marker in the shared-display manager with the given position.
        sctxMananage.updateEndPointMark(endPoint);
    }

    /**
     * 推荐上车点 监听
     */
    @Override
    public void recommendSpotNewListener(final INewRegeocodeInfoListener callBack) {
        super.recommendSpotNewListener(callBack);
        if (!isMapCreated) return;
        if (recommendSpotManager == null) {
            LogUtil.e("recommendSpotListener 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        // This callback's order differs from recommendSpotListener: address listener first, then
        // nearby-vehicle info, then the caller.
        recommendSpotManager.setINewRegeocodeInfoListener(new INewRegeocodeInfoListener() {
            @Override
            public void regeocodeSearched(MapGeocoderEntity geocodeEntity) {
                //获取到省市区 地址位置
                if (iMapAddressListener != null) {
                    LogUtil.d("SYDT=======>", "腾讯地图+回调+iMapAddressListener");
                    iMapAddressListener.setMapChangeFinish(geocodeEntity);
                }

                if (nearCarRequestManage != null) {
                    nearCarRequestManage.getNearInfo(geocodeEntity);
                }

                if (callBack != null) {
                    LogUtil.d("SYDT=======>", "腾讯地图+回调+listener");
                    callBack.regeocodeSearched(geocodeEntity);
                }
            }

            @Override
            public void regeocodeSearchedList(List<MapGeocoderEntity> geocodeEntityList) {
                if (callBack != null) {
                    callBack.regeocodeSearchedList(geocodeEntityList);
                }
            }

            @Override
            public void onErrorAddress(int errCode, String errStr) {
                // Errors reach the address listener before the caller, and each is skipped
                // independently when null.
                if (iMapAddressListener != null) {
                    iMapAddressListener.setMapAddressError(errCode, errStr);
                }
                LogUtil.d("SYDT=======>", "recommendSpotListener--error--" + "iMapAddressListener=" + iMapAddressListener);
                if (callBack != null) {
                    callBack.onErrorAddress(errCode, errStr);
                }
                LogUtil.d("SYDT=======>", "recommendSpotListener--error--" + "listener=" + callBack);
            }

            @Override
            public void onSubTraHub(boolean hasSubTra, int subTraDis) {
                // Forwards the flag and distance to the caller only.
                if (callBack != null) {
                    callBack.onSubTraHub(hasSubTra, subTraDis);
                }
            }

            @Override
            public void deduplicationAddress(MapGeocoderEntity geocodeEntity) {
                // A deduplicated address is not forwarded; only the address animation is triggered
                // with the only-animation flag set.
                setAddressAnimal(true);
            }
        });
    }

    @Override
    public void setAddressAnimal(boolean onlyShowAnimal) {
        // Forwards to the address listener; no isMapCreated guard applies.
        if (iMapAddressListener != null) {
            iMapAddressListener.setAddressAnimal(onlyShowAnimal);
        }
    }

    @Override
    public BaseMapDelegate updateOption(WsMapOption option) {
        // Only the recommend-spot manager receives the option; returns this so it can be chained
        // with init calls.
        if (recommendSpotManager != null) {
            recommendSpotManager.updateOption(option);
        }
        return this;
    }

    @Override
    public void smoothMarker(MapPositionEntity carPosition) {
        super.smoothMarker(carPosition);
        // The car position is forwarded to the shared-display manager for smooth movement.
        if (null != sctxMananage) {
            sctxMananage.smoothMarker(carPosition);
        }

    }

    @Override
    public void addWayPointMarker(List<MapPositionEntity> wayPointList) {
        super.addWayPointMarker(wayPointList);
        if (tcMapUtils!=null) {
            // Old waypoint markers are removed first, so an empty or null list clears them all;
            // runs only when utils exists and without the isMapCreated guard.
            for (Marker marker:markerList
                 ) {
                 marker.remove();
            }
            markerList.clear();
            LogUtil.w("自由订单添加marker----");
            if (null != wayPointList && wayPointList.size() > 0) {
                // With a null map the old markers are still removed and the list stays empty.
                if (tcMap != null) {
                    for (MapPositionEntity mapPositionEntity : wayPointList) {
                        LatLng latLng = new LatLng(mapPositionEntity.getLat(), mapPositionEntity.getLon());
                        // Each new marker is kept in markerList so the next call can remove it.
                        Marker marker=tcMapUtils.addMarkOnMap(latLng, R.mipmap.ico_way_point, "wayPonit", null, tcMap);
                        markerList.add(marker);
                        LogUtil.w("自由订单添加marker----add");
                    }
                }
            }
        }

    }
}
