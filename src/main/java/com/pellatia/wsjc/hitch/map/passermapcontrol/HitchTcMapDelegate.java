/*
 * Adapts the shared BaseMapDelegate contract to the map SDK's TencentMap and TencentCarsMap by
 * forwarding each map request to one of several optional manager objects. A caller first runs the
 * init methods for the features it needs. Each one creates a single manager on first use and
 * returns this, so the calls can be chained. The caller then hands over the map through initMap
 * and the view through initMapView. Most operations call the superclass first, return early while
 * isMapCreated is false, and then return with an error log when the manager or map they need is
 * still null, so a feature whose init method was never run does nothing. Coordinates reach the SDK
 * through TcMapUtils.getLatLon, and the current location is read from the TcMapInfoManage
 * singleton.
 */
package com.pellatia.wsjc.hitch.map.passermapcontrol;

import com.tencent.map.carpreview.ui.TencentCarsMap;
import com.tencent.map.navi.agent.routes.beans.WalkingRouteRsp;
import com.tencent.map.navi.agent.routes.interfaces.WalkingRouteListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLatLngBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.entity.NearestVehicleEntity;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.map_export.resp.UnderwayPriceResp;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.map_export.service.INearCarListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.tcamap.manager.HitchTcMapPsSctxManager;
import com.pellatia.tcamap.manager.TcMapCarNaviManager;
import com.pellatia.tcamap.manager.TcMapGeocodeSearchManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.manager.TcMapNearCarMananger;
import com.pellatia.tcamap.manager.TcMapRecommendSpotManager;
import com.pellatia.tcamap.manager.TcMapRouteMoreManager;
import com.pellatia.tcamap.manager.TcMapRouteSearchManage;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The two type arguments bind the base contract to TencentMap as the map type and TencentCarsMap
 * as the view type; these are the types initMap and initMapView receive.
 */
public class HitchTcMapDelegate extends BaseMapDelegate<TencentMap, TencentCarsMap> {
    /**
     * Set only in initMap and null until then. Most operations check it before drawing or moving
     * the camera.
     */
    private TencentMap tcMap;
    /**
     * Set only in initMapView. The nearby-vehicle manager is given this view rather than tcMap.
     */
    private TencentCarsMap tcMapView;
    /**
     * Built by initRouteSearch with whatever tcMapUtils holds at that moment, so initUtils has to
     * run first or the manager receives null.
     */
    private TcMapRouteSearchManage routeSearchManage;
    /**
     * Created by initSctx. initMap passes the map to it only if it already exists at that point,
     * so initSctx has to run before initMap.
     */
    private HitchTcMapPsSctxManager hitchTcMapPsSctxManager;
    private TcMapCarNaviManager tcMapCarNaviManager;
    private TcMapRouteMoreManager tcMapRouteMoreManager;
    /**
     * Serves nearby-vehicle queries, refresh stopping and result callbacks. The view, not the map,
     * is passed to it on each call.
     */
    private TcMapNearCarMananger nearCarRequestManage;
    /**
     * Like the Sctx manager, it receives the map only through initMap. It also takes camera
     * events, and it takes precedence over the geocode manager for camera-finish events.
     */
    private TcMapRecommendSpotManager recommendSpotManager;
    /**
     * Shared drawing helper used by most methods for markers, camera framing and user location. It
     * is also handed to the route-search manager when that manager is built.
     */
    private TcMapUtils tcMapUtils;
    /**
     * Package-private, unlike the other managers. onDestroy sets it to null, so a later
     * initGeocode builds a fresh one.
     */
    TcMapGeocodeSearchManager geocodeSearchManager;


    /**
     * Each init method is idempotent: a repeated call keeps the existing manager and its state
     * instead of replacing it.
     */
    @Override
    public BaseMapDelegate initGeocode() {
        if (geocodeSearchManager == null) {
            geocodeSearchManager = new TcMapGeocodeSearchManager();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initNearCar(boolean usePassengerIcon) {
        if (nearCarRequestManage == null) {
            nearCarRequestManage = new TcMapNearCarMananger();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initRecommendSpot() {
        if (recommendSpotManager == null) {
            recommendSpotManager = new TcMapRecommendSpotManager();
            // Logged only when a new manager is actually created, not on repeated calls.
            LogUtil.e("初始化推荐上车点 对象，"+"tcMap initRecommendSpot");
        }
        return this;
    }

    @Override
    public BaseMapDelegate initRouteSearch() {
        // If tcMapUtils is created later, this manager still holds the value it received here,
        // because it is never rebuilt.
        if (routeSearchManage == null) {
            routeSearchManage = new TcMapRouteSearchManage(tcMapUtils);
        }
        return this;
    }

    @Override
    public BaseMapDelegate initCarNaviManager() {
        if (tcMapCarNaviManager == null) {
            tcMapCarNaviManager = new TcMapCarNaviManager();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initCarMoreLineManager() {
        if (tcMapRouteMoreManager == null) {
            tcMapRouteMoreManager = new TcMapRouteMoreManager();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initSctx() {
        if (hitchTcMapPsSctxManager == null) {
            hitchTcMapPsSctxManager = new HitchTcMapPsSctxManager();
        }
        return this;
    }

    @Override
    public BaseMapDelegate initUtils() {
        if (tcMapUtils == null) {
            tcMapUtils = new TcMapUtils();
        }
        return this;
    }

    /**
     * Only the recommend-spot and Sctx managers get the map pushed to them; the other managers are
     * handed tcMap on each call. A manager created after this call never receives the map through
     * this path.
     */
    @Override
    public void initMap(TencentMap map) {
        this.tcMap = map;
        // Logs whether the map passed in was null, since a null map is stored as is.
        LogUtil.e("给对应服务能力赋予地图对象initMap   " + (tcMap == null));
        if (recommendSpotManager!=null){
            recommendSpotManager.initRecommendSpot(map);
        }
        if (hitchTcMapPsSctxManager!=null){
            hitchTcMapPsSctxManager.initMap(map);
        }
    }

    @Override
    public void initMapView(TencentCarsMap mapView) {
        this.tcMapView = mapView;
    }

    /**
     * Only one manager gets each camera-finish event. When the recommend-spot manager exists, the
     * geocode manager is not notified even if it also exists.
     */
    public void setCameraChangeFinish(CameraPosition cameraPosition){
        if (recommendSpotManager != null) {
            recommendSpotManager.onCameraChangeFinish(cameraPosition);
        }else if (geocodeSearchManager != null) {
            geocodeSearchManager.onCameraChangeFinish(cameraPosition);
        }
    }

    /**
     * Only the recommend-spot manager takes in-progress camera changes; the geocode manager gets
     * nothing here.
     */
    public void setCameraChange(CameraPosition cameraPosition){
        if (recommendSpotManager != null) {
            recommendSpotManager.setCameraChange(cameraPosition);
        }
    }

    /**
     * Animates to the current location from TcMapInfoManage and keeps a zoom derived from the
     * present camera zoom through TcMapUtils.MAP_SCALE.
     */
    @Override
    public void moveToCenter() {
        super.moveToCenter();

        // The superclass call runs before this gate, so it happens even when the map is not
        // created yet.
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("moveToCenter 工具类暂无初始化/aMap为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        tcMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                TcMapInfoManage.getInstance().getCurrentLatLng(),
                TcMapUtils.MAP_SCALE(tcMap.getCameraPosition().zoom)
        ));

    }

    @Override
    public void moveToCenter(double lat, double lon) {
        super.moveToCenter(lat, lon);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null) {
            LogUtil.e("moveToCenter 工具类暂无初始化/aMap为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        // A zero latitude or longitude counts as no position. A point with exactly 0 in either
        // coordinate leaves the camera where it is.
        if (lat == 0 || lon == 0){
            return;
        }

        tcMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                TcMapUtils.getLatLon(lat,lon),
                TcMapUtils.MAP_SCALE(tcMap.getCameraPosition().zoom)
        ));
    }

    /**
     * Frames the two given points and the current location together by passing all three to
     * TcMapUtils.showMapInScreen.
     */
    @Override
    public void moveToSpecifyPoint(double lat1, double lon1, double lat2, double lon2) {
        super.moveToSpecifyPoint(lat1, lon1, lat2, lon2);
        if (!isMapCreated){
            return;
        }
        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        LatLng startPoint = TcMapUtils.getLatLon(lat1, lon1);
        LatLng endPoint = TcMapUtils.getLatLon(lat2, lon2);
        // The current location comes from TcMapInfoManage.getLocation, not from the SDK map.
        LatLng currentLocationPoint = TcMapUtils.getLatLon(TcMapInfoManage.getInstance().getLocation().getLat(),
                TcMapInfoManage.getInstance().getLocation().getLon());

        tcMapUtils.showMapInScreen(tcMap,startPoint,endPoint,currentLocationPoint);
    }

    /**
     * Same framing as the overload above, with the caller's padding passed through to TcMapUtils.
     */
    @Override
    public void moveToSpecifyPoint(double lat1, double lon1, double lat2, double lon2, MapPadding mapPadding) {
        super.moveToSpecifyPoint(lat1, lon1, lat2, lon2,  mapPadding);
        if (!isMapCreated){
            return;
        }
        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        LatLng startPoint = TcMapUtils.getLatLon(lat1, lon1);
        LatLng endPoint = TcMapUtils.getLatLon(lat2, lon2);
        LatLng currentLocationPoint = TcMapUtils.getLatLon(TcMapInfoManage.getInstance().getLocation().getLat(),
                TcMapInfoManage.getInstance().getLocation().getLon());

        tcMapUtils.showMapInScreen(tcMap,startPoint,endPoint,currentLocationPoint,mapPadding);
    }

    /**
     * Either end of the bean may be null, and it is then passed on as null.
     */
    @Override
    public void showMapInScreen(MapBean mapBean) {
        super.showMapInScreen(mapBean);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("showMapInScreen 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        LatLng currentLocationPoint = TcMapUtils.getLatLon(TcMapInfoManage.getInstance().getLocation().getLat(),
                TcMapInfoManage.getInstance().getLocation().getLon());

        LatLng startPoint = mapBean.getStartPoint()==null ? null : TcMapUtils.getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
        LatLng endPoint = mapBean.getEndPoint() == null ? null : TcMapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
        // When the current location yields null, the framing falls back to the start point, or
        // else to the end point. If all three are null, null is passed on.
        if (currentLocationPoint == null){
            if (startPoint!=null){
                currentLocationPoint = startPoint;
            }else if (endPoint!=null){
                currentLocationPoint = endPoint;
            }
        }
        // A zero bottom padding selects the overload without padding, so a top padding given alone
        // is ignored. For example, top 200 with bottom 0 takes this branch and the 200 is unused.
        if (mapBean.getBottomPadding() == 0) {
            tcMapUtils.showMapInScreen(tcMap,startPoint,endPoint,currentLocationPoint);
        }else {
            tcMapUtils.showMapInScreen(tcMap,startPoint,endPoint, currentLocationPoint,mapBean.getTopPadding(),mapBean.getBottomPadding());
        }

    }

    /**
     * Uses the same point fallback as the single-argument version, but always passes the caller's
     * padding, whatever the bean's own padding values are.
     */
    @Override
    public void showMapInScreen(MapBean mapBean, MapPadding padding) {
        super.showMapInScreen(mapBean, padding);
        if (!isMapCreated){
            return;
        }
        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("showMapInScreen 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        LatLng currentLocationPoint = TcMapUtils.getLatLon(TcMapInfoManage.getInstance().getLocation().getLat(),
                TcMapInfoManage.getInstance().getLocation().getLon());

        LatLng startPoint = mapBean.getStartPoint()==null ? null : TcMapUtils.getLatLon(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
        LatLng endPoint = mapBean.getEndPoint() == null ? null : TcMapUtils.getLatLon(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());

        if (currentLocationPoint == null){
            if (startPoint!=null){
                currentLocationPoint = startPoint;
            }else if (endPoint!=null){
                currentLocationPoint = endPoint;
            }
        }
        tcMapUtils.showMapInScreen(tcMap,startPoint,endPoint,currentLocationPoint,padding);

    }

    /**
     * The address result arrives through iGeocodeSearchListener from the geocode manager, not as a
     * return value.
     */
    @Override
    public void geocodeSearchLatLon(double lat, double lon, IRegeocodeInfoListener iGeocodeSearchListener) {
        super.geocodeSearchLatLon(lat, lon, iGeocodeSearchListener);
        if (!isMapCreated){
            return;
        }
        if (geocodeSearchManager == null) {
            LogUtil.e("geocodeSearchManager 該地图无初始化逆地理管理器，需要用該功能地图初始化需实例化逆地理实例对象");
            return;
        }

        // A zero latitude or longitude counts as unset, and the reverse lookup uses the current
        // location instead.
        if (lat == 0 || lon == 0){
            this.geocodeSearchManager.getRegeocodeQuery(TcMapInfoManage.getInstance().getLocation().getLat(),
                    TcMapInfoManage.getInstance().getLocation().getLon(),iGeocodeSearchListener);
            return;
        }

        this.geocodeSearchManager.getRegeocodeQuery(lat,lon,iGeocodeSearchListener);

    }

    /**
     * Forward lookup from address text within a city. The result is delivered to the given
     * listener by the geocode manager.
     */
    @Override
    public void geocodeSearchAddress(String address, String city, IRegeocodeInfoListener listener) {
        super.geocodeSearchAddress(address, city, listener);
        if (!isMapCreated){
            return;
        }
        if (geocodeSearchManager == null) {
            LogUtil.e("geocodeSearchManager 該地图无初始化逆地理管理器，需要用該功能地图初始化需实例化逆地理实例对象");
            return;
        }
        this.geocodeSearchManager.getGeocodSearchAddress(address,city,listener);
    }

    /**
     * Moves the camera to the chosen place and then queries nearby vehicles. moveToCenter repeats
     * its own checks, so without tcMapUtils, or with a zero coordinate, the camera stays put while
     * the vehicle query still runs.
     */
    @Override
    public void selectStartPoint(MapSearchEntity entity) {
        super.selectStartPoint(entity);
        if (!isMapCreated){
            return;
        }
        if (entity==null || nearCarRequestManage == null){
            LogUtil.e("selectStartPoint: 数据异常 或 无实例化附近运力对象");
            return;
        }

        moveToCenter(entity.getLat(),entity.getLon());
        nearCarRequestManage.getNearCarMsg(tcMapView);

    }

    /**
     * Sub-drive markers are removed for any service type other than 800. This happens before the
     * check for the nearby-vehicle manager, so the markers are removed even when that manager does
     * not exist.
     */
    @Override
    public void changeServiceType(MapBean mapBean) {
        super.changeServiceType(mapBean);
        if (!isMapCreated){
            return;
        }
        if (mapBean != null && mapBean.getNearCarBean().getServiceType() != 800) {
            if (tcMapUtils!=null){
                tcMapUtils.removeSubDriveMark();
            }
        }
        if (nearCarRequestManage == null || mapBean ==null){
            LogUtil.e("changeServiceType: 数据异常 或 无实例化附近运力对象");
            return;
        }

        // The service type and the show flag both come from the bean's nested near-car bean.
        nearCarRequestManage.getNearCarMsg(tcMapView,mapBean.getNearCarBean().getServiceType(),mapBean.getNearCarBean().isShowNearCar());
    }

    /**
     * Clears the whole SDK map in one call instead of asking each manager to remove its own
     * overlays.
     */
    @Override
    public void clearMap() {
        super.clearMap();
        if (!isMapCreated){
            return;
        }
        if (tcMap == null) {
            LogUtil.e("clearMap: aMap不能为null");
            return;
        }
        tcMap.clear();
    }

    /**
     * Releases the map from its active state by stopping the nearby-vehicle refresh.
     */
    @Override
    public void setMapStateFree() {
        super.setMapStateFree();
        if (!isMapCreated){
            return;
        }
        if (nearCarRequestManage == null){
            LogUtil.e("setMapStateFree: 无实例化推荐上车点对象");
            return;
        }

        nearCarRequestManage.stopRefresh();
    }

    /**
     * mapBean must be non-null. The user-location setting is applied before the Sctx check, so it
     * takes effect even without that manager.
     */
    @Override
    public void setMapBean(MapBean mapBean) {
        super.setMapBean(mapBean);
        if (!isMapCreated){
            return;
        }

        showUserLocation(mapBean.isShowMyLocation());

        if (hitchTcMapPsSctxManager==null){
            LogUtil.e("setMapBean: 无实例化司乘同显对象");
            return;
        }

        // Hands the whole bean to the Sctx manager to set up its order display.
        hitchTcMapPsSctxManager.psOrderCreate(mapBean);

    }

    /**
     * Without a start point, the manager is queried with only the view. With a start point, the
     * manager also gets that point, its area code, the service type and the show and refresh
     * flags.
     */
    @Override
    public void nearCar(MapBean mapBean) {
        super.nearCar(mapBean);
        if (!isMapCreated){
            return;
        }

        if (nearCarRequestManage == null){
            LogUtil.e("tcnearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }

        if(tcMap == null || mapBean == null){
            LogUtil.e("tcnearCarMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }
        if (mapBean.getStartPoint() == null) {
            nearCarRequestManage.getNearCarMsg(tcMapView);
        } else {
            LatLng latLngNear = new LatLng(
                    mapBean.getStartPoint().getLat(),
                    mapBean.getStartPoint().getLon()
            );
            // The service type here is read from the bean itself, whereas changeServiceType reads
            // it from the nested near-car bean.
            nearCarRequestManage.getNearCarMsg(tcMapView,latLngNear,
                    mapBean.getStartPoint().getAreaCode(),
                    mapBean.getServiceType(),
                    mapBean.getNearCarBean().isShowNearCar(),
                    mapBean.getNearCarBean().isRefresh());
        }
    }

    /**
     * Wraps the caller's listener, so each result goes first to that listener when it is non-null
     * and then to tcMapUtils.nearCarInfo.
     */
    @Override
    public void nearCarListener(INearCarListener iNearCarListener) {
        super.nearCarListener(iNearCarListener);
        if (!isMapCreated){
            return;
        }

        if (nearCarRequestManage == null){
            LogUtil.e("nearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }

        // Replaces any callback set earlier on the manager, so only the most recent registration
        // receives results.
        nearCarRequestManage.setNearCarCallBack(new INearCarListener() {
            @Override
            public void nearCarInfo(NearestVehicleEntity nearestVehicleEntity) {


                if (iNearCarListener!=null){
                    iNearCarListener.nearCarInfo(nearestVehicleEntity);
                }

                // tcMapUtils is read when each result arrives, not at registration, so a helper
                // created later is still used.
                if (tcMapUtils!=null){
                    tcMapUtils.nearCarInfo(nearestVehicleEntity);
                }
            }
        });
    }
    /**
     * Hands teardown to the nearby-vehicle manager. The manager reference itself is kept, so
     * nearCar can still be called on it afterwards.
     */
    @Override
    public void onDestroyNearCar() {
        super.onDestroyNearCar();
        if (!isMapCreated){
            return;
        }
        if (nearCarRequestManage == null){
            LogUtil.e("nearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }
        nearCarRequestManage.onDestory();

    }

    /**
     * Searches around the map centre stored in TcMapInfoManage, not around the current location or
     * the SDK camera position.
     */
    @Override
    public void recommendSpot() {
        super.recommendSpot();
        if (!isMapCreated){
            return;
        }
        if (recommendSpotManager == null) {
            LogUtil.e("recommendSpot 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }

        recommendSpotManager.showRecommendSpot(TcMapInfoManage.getInstance().getMapCentreLatLng());
    }

    /**
     * Registers where recommend-spot address results are delivered. It must come after
     * initRecommendSpot, or the listener is dropped with only a log.
     */
    @Override
    public void recommendSpotListener(IRegeocodeInfoListener iRegeocodeInfoListener) {
        super.recommendSpotListener(iRegeocodeInfoListener);
        if (!isMapCreated){
            return;
        }
        if (recommendSpotManager == null) {
            LogUtil.e("recommendSpotListener 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        recommendSpotManager.setiRegeocodeCallBack(iRegeocodeInfoListener);
    }

    /**
     * Sets a standing listener on the geocode manager. This is separate from the per-call listener
     * passed to geocodeSearchLatLon and geocodeSearchAddress.
     */
    @Override
    public void setGeo2AddressListener(IRegeocodeInfoListener iRegeocodeInfoListener) {
        super.setGeo2AddressListener(iRegeocodeInfoListener);
        if (!isMapCreated){
            return;
        }
        if (geocodeSearchManager == null) {
            LogUtil.e("geocodeSearchManager 該地图无初始化逆地理管理器，需要用該功能地图初始化需实例化逆地理实例对象");
            return;
        }
        geocodeSearchManager.setiRegeocodeCallBack(iRegeocodeInfoListener);
    }

    /**
     * Shows or hides the user-location display through TcMapUtils on the stored map.
     */
    @Override
    public void showUserLocation(boolean show) {
        super.showUserLocation(show);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("showUserLocation 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        tcMapUtils.showUserLocation(tcMap,show);
    }

    /**
     * Adds no behaviour here; only the superclass version runs.
     */
    @Override
    public void startTimer(MapBean mapBean) {
        super.startTimer(mapBean);
    }

    /**
     * Adds no behaviour here; only the superclass version runs.
     */
    @Override
    public void stopTimer() {
        super.stopTimer();
    }

    /**
     * Each end is drawn only when its point is present. The address text is passed only when that
     * end's hot-mark flag is set and is empty otherwise, and a non-zero icon id selects the
     * overload that takes a custom icon.
     */
    @Override
    public void addStartAndEndMark(MapBean mapBean) {
        super.addStartAndEndMark(mapBean);

        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("addStartAndEndMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        // Only the start marker is kept, because only its info window is toggled below. The end
        // marker's window is left as TcMapUtils set it up.
        Marker startMarker = null;
        if (mapBean.getStartPoint() != null) {
            String info_startAddr = "";
            if (mapBean.isShowStartHotMark()){
                info_startAddr = mapBean.getStartAddr();
            }

            if (mapBean.getStartAddrIcon() != 0){
                startMarker = tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle", info_startAddr,tcMap,mapBean.getStartAddrIcon(),false);
            }else {
                startMarker = tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle", info_startAddr,tcMap,false);
            }
        }

        if (mapBean.getEndPoint() != null) {
            String info_endAddr = "";
            if (mapBean.isShowEndHotMark()){
                info_endAddr = mapBean.getEndAddr();
            }
            if (mapBean.getEndAddrIcon() != 0){
                tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(), "endMarkerTitle", info_endAddr, tcMap,mapBean.getEndAddrIcon(),false);
            }else {
                tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(), "endMarkerTitle", info_endAddr, tcMap,false);
            }
        }

        // The start bubble is shown when isShowStartBubbled is set and hidden otherwise; nothing
        // happens when no start marker was added.
        if (startMarker != null && mapBean.isShowStartBubbled()){
            startMarker.showInfoWindow();
        }else if (startMarker != null) {
            startMarker.hideInfoWindow();
        }
    }

    /**
     * Needs both points even when only one marker is asked for. Unlike addStartAndEndMark, the
     * address text is always passed, and the show-marker flags decide which markers are added.
     */
    @Override
    public void showStartAndEndMarkText(MapBean mapBean)  {
        super.showStartAndEndMarkText(mapBean);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("showStartAndEndMarkText 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        if (mapBean.getStartPoint() == null || mapBean.getEndPoint() == null){
            LogUtil.e("showStartAndEndMarkText 数据异常，无法正常添加marker");
            return;
        }

        if (mapBean.isShowStartMarker()){
            if (mapBean.getStartAddrIcon() != 0){
                tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle",
                        mapBean.getStartAddr(),tcMap,mapBean.getStartAddrIcon(),false);
            }else {
                tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle",
                        mapBean.getStartAddr(),tcMap,false);
            }
        }

        if (mapBean.isShowEndMarker()){
            if (mapBean.getEndAddrIcon() != 0){
                tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(), "endMarkerTitle",
                        mapBean.getEndAddr(), tcMap,mapBean.getEndAddrIcon(),false);
            }else {
                tcMapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(), "endMarkerTitle",
                        mapBean.getEndAddr(), tcMap,false);
            }
        }

    }

    /**
     * isRouteSeach selects the manager overload that takes no map. Otherwise the map is passed
     * with a null padding.
     */
    @Override
    public void routeSearch(MapBean mapBean, IDriverRouteListener routeListener) {
        super.routeSearch(mapBean, routeListener);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        if (routeSearchManage == null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }

        if (mapBean.isRouteSeach()){
            routeSearchManage.onDriverRoute(mapBean,routeListener);
        }else {
            routeSearchManage.onDriverRoute(tcMap, mapBean,null,routeListener);
        }

    }

    /**
     * Same choice as the overload above, but the caller's padding is passed in both branches.
     */
    @Override
    public void routeSearch(MapBean mapBean, MapPadding padding, IDriverRouteListener routeListener) {
        super.routeSearch(mapBean, padding, routeListener);

        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        if (routeSearchManage == null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }

        if (mapBean.isRouteSeach()){
            routeSearchManage.onDriverRoute(mapBean,padding,routeListener);
        }else {
            routeSearchManage.onDriverRoute(tcMap, mapBean,padding,routeListener);
        }

    }

    /**
     * Draws through the multi-route manager with the stored map and a null padding.
     */
    @Override
    public void drawMoreLine(MapBean mapBean) {
        super.drawMoreLine(mapBean);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        if (tcMapRouteMoreManager == null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }

        tcMapRouteMoreManager.onDriverRoute(tcMap, mapBean,null);


    }

    /**
     * Passes the start and end coordinates, the navigation bean and the bean's top and bottom
     * padding to the navigation manager. Both points are read without a null check, so the bean
     * must carry them.
     */
    @Override
    public void drawCarNaviLine(MapBean mapBean) {
        super.drawCarNaviLine(mapBean);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        if (tcMapCarNaviManager == null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }

        tcMapCarNaviManager.onDriverRoute(
                tcMap,
                mapBean.getStartPoint().getLat(),
                mapBean.getStartPoint().getLon(),
                mapBean.getEndPoint().getLat(),
                mapBean.getEndPoint().getLon(),
                mapBean.getmCarNaviBean(),
                null,
                mapBean.getTopPadding(),
                mapBean.getBottomPadding()
        );
    }


    /**
     * The Integer-keyed bubble views are handed as one map to the Sctx manager.
     */
    @Override
    public void setBubbleViews(HashMap<Integer, BaseBubbleView> bubbleViews) {
        super.setBubbleViews(bubbleViews);

        if (!isMapCreated){
            return;
        }

        if (hitchTcMapPsSctxManager==null){

            LogUtil.e("setMapBean: 无实例化司乘同显对象");
            return;
        }

        hitchTcMapPsSctxManager.setViews(bubbleViews);

    }

    /**
     * Each flag clears one kind of overlay. 1 removes pass markers, 2 removes the navigation route
     * line, 3 removes the multi-route line and then the start and end markers, and 4 removes only
     * the start and end markers. Any other value does nothing, and unlike most methods this one
     * does not check isMapCreated.
     */
    @Override
    public void remove(int flag) {
        super.remove(flag);

        switch (flag) {
            case 1:
                tcMapUtils.removePassMarks();
                break;
            case 2:
                tcMapCarNaviManager.clearRouteLine();
                break;
            case 3:
                tcMapRouteMoreManager.clearRouteLine();
                // 3 also removes the start and end markers, like 4
            case 4:
                tcMapUtils.removeStartMarker();
                tcMapUtils.removeEndMarker();
                break;
            default:
                break;
        }
    }

    /**
     * Plans a walking route from the current location to the bean's start point. It runs only when
     * isWalkingRoute is set and a current location is known.
     */
    @Override
    public void walkingRoute(MapBean mapBean) {
        super.walkingRoute(mapBean);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        if (routeSearchManage == null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }
        LatLng currentLatLng = TcMapInfoManage.getInstance().getCurrentLatLng();
        if (mapBean.isWalkingRoute() && currentLatLng!=null){
            routeSearchManage.onWalkingRoute(tcMap,
                    currentLatLng.getLatitude(),
                    currentLatLng.getLongitude(),
                    mapBean.getStartPoint().getLat(),
                    mapBean.getStartPoint().getLon());
        }
    }

    /**
     * Only a positive order price overwrites the stored price. A price of 0, for example, leaves
     * the previously stored value in place.
     */
    @Override
    public void realTimePrice(UnderwayPriceResp underwayPriceResp) {
        super.realTimePrice(underwayPriceResp);

        if (!isMapCreated){
            return;
        }
        if (underwayPriceResp==null){
            LogUtil.e("realTimePrice: 数据异常 或 无实例化司乘同显对象");
            return;
        }

        // The price is stored only when both the Sctx manager and its message entity exist, and
        // nothing is logged otherwise.
        if (hitchTcMapPsSctxManager!=null && hitchTcMapPsSctxManager.getSctxMsgEntity()!=null){
            if (underwayPriceResp.getOrderPrice() > 0){
                hitchTcMapPsSctxManager.getSctxMsgEntity().setPrice(underwayPriceResp.getOrderPrice());
            }
        }

    }

    /**
     * Ends the Sctx order display but keeps the manager, so a later setMapBean can start a new
     * one.
     */
    @Override
    public void destroySCTX() {
        super.destroySCTX();
        if (!isMapCreated){
            return;
        }
        if (hitchTcMapPsSctxManager==null){
            LogUtil.e("destroySCTX: 无实例化司乘同显对象");
            return;
        }
        hitchTcMapPsSctxManager.orderDestroy();
    }

    /**
     * Passes the list to TcMapUtils unchanged, together with the stored map.
     */
    @Override
    public void showSubDriveMarkOnMap(List<MapLatLngBean> markers) {
        super.showSubDriveMarkOnMap(markers);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("showSubDriveMarkOnMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }


        tcMapUtils.showSubDriveMarkOnMap(markers,tcMap);

    }

    /**
     * A marker is added only when the bean carries a driver position. Its info window is then
     * shown or hidden according to isShowOtherBubbled.
     */
    @Override
    public void addSubDriveMarkOnMap(MapBean mapBean) {
        super.addSubDriveMarkOnMap(mapBean);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("addSubDriveMarkOnMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        Marker marker = null;
        if (mapBean.getDriverPosition() != null) {
            LatLng subDriveLatlng = TcMapUtils.getLatLon(mapBean.getDriverPosition().getLat(),
                    mapBean.getDriverPosition().getLon());
            marker = tcMapUtils.addSubDriveMarkOnMap(subDriveLatlng, mapBean,tcMap);
        }

        if (marker != null){
            if (mapBean.isShowOtherBubbled()){
                marker.showInfoWindow();
            }else {
                marker.hideInfoWindow();
            }
        }

    }

    /**
     * Only tcMapUtils is required here, not the map.
     */
    @Override
    public void removeSubDriveMark() {
        super.removeSubDriveMark();
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null){
            LogUtil.e("removeSubDriveMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        tcMapUtils.removeSubDriveMark();

    }

    /**
     * Does not check isMapCreated, so it works before the map exists. A zero start coordinate
     * switches to the current location as the start point, and 0 is returned when no current
     * location is known.
     */
    @Override
    public int calculateLineDistance(double startLat, double startLon, double endLat, double endLon) {

        if (startLat == 0 || startLon == 0){
            if (TcMapInfoManage.getInstance().getCurrentLatLng() != null) {
                return (int) CoorUtils.distanceBetweenPoints(TcMapInfoManage.getInstance().getCurrentLatLng(), new LatLng(endLat, endLon));
            }else {
                LogUtil.e("tcmap deletegate .获取当前定位是nul");
                return 0;
            }
        }


        // The cast truncates toward zero. For example, a distance of 1234.9 is returned as 1234.
        return (int) CoorUtils.distanceBetweenPoints(new LatLng(startLat, startLon), new LatLng(endLat, endLon));
    }

    /**
     * Removes the marker selected by the title enum through TcMapUtils.
     */
    @Override
    public void clearHotMark(MarkerTitleEnum markerTitle) {
        super.clearHotMark(markerTitle);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null){
            LogUtil.e("removeSubDriveMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        tcMapUtils.removeMarker(markerTitle);
    }

    /**
     * The geocode and recommend-spot references are set to null, so later init calls build new
     * ones. The route-search, Sctx, nearby-vehicle, navigation and utility managers keep their
     * instances, and their init methods reuse them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isMapCreated){
            return;
        }

        this.geocodeSearchManager = null;

        // The recommend spots are cleared before the reference is dropped, so the spots do not
        // stay on the map.
        if (recommendSpotManager != null) {
            recommendSpotManager.clearRecommendSpots();
            recommendSpotManager = null;
        }
        if (routeSearchManage != null) {
            routeSearchManage.clearRouteLine();
        }
        if (hitchTcMapPsSctxManager != null) {
            hitchTcMapPsSctxManager.orderDestroy();
        }

        // Only the user-location display is hidden here; the helper itself stays for reuse.
        if (tcMapUtils != null) {
            tcMapUtils.hideUserLocation();
        }

    }


    /**
     * Skips the isMapCreated and null checks that the other methods make, so initSctx must have
     * run before this is called.
     */
    @Override
    public void makeMapCenterSctx(MapBean mapBean) {
        super.makeMapCenterSctx(mapBean);
        hitchTcMapPsSctxManager.getHitchDrawRouteHelp().adjustMapSctx(mapBean);
    }

    /**
     * Requests a walking route from the current location to the start point and lets the Sctx
     * route helper adjust the camera with the result. It runs only when isWalkingRoute is set and
     * a current location is known.
     */
    @Override
    public void makeMapCenterWithWalk(MapBean mapBean) {
        super.makeMapCenterWithWalk(mapBean);
        if (!isMapCreated){
            return;
        }

        if (tcMapUtils == null || tcMap == null){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化tcMapUtils");
            return;
        }

        if (routeSearchManage == null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }
        LatLng currentLatLng = TcMapInfoManage.getInstance().getCurrentLatLng();
        if (mapBean.isWalkingRoute() && currentLatLng!=null){
            routeSearchManage.onWalkingRouteWithListener(tcMap,
                    currentLatLng.getLatitude(),
                    currentLatLng.getLongitude(),
                    mapBean.getStartPoint().getLat(),
                    mapBean.getStartPoint().getLon(),
                    new WalkingRouteListener() {
                        @Override
                        public void onSuccess(WalkingRouteRsp walkingRouteRsp) {
                            // The Sctx manager is read when the response arrives, so it must still
                            // exist at that time.
                            hitchTcMapPsSctxManager.getHitchDrawRouteHelp().adjustMapSctxWithWalk(mapBean, walkingRouteRsp);
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });
        }
    }


}
