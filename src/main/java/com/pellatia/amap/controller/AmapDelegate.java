/*
 * Implements the map delegate on the AMap SDK. Each public call is handed to one of several
 * feature managers: fences, recommended pick-up spots, nearby cars, route search, geocoding, the
 * AmapSCTXMananage object and the AmapUtils helper. Each manager is created lazily by its init
 * method, and onDestroy releases most of them. Most operations follow the same order: call super,
 * return quietly while isMapCreated is false, then check that the manager and aMap they need
 * exist, logging and returning if not. initMap only re-binds the fence manager, so initMap must
 * run before initRecommendSpot and initSctx, which capture whatever aMap holds when they are
 * called. Listener setters install wrappers that fan one result out to several receivers.
 */
package com.pellatia.amap.controller;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.pellatia.amap.R;
import com.pellatia.amap.manage.AmapFenceManager;
import com.pellatia.amap.manage.AmapGeocodeSearchManager;
import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.amap.manage.AmapNearCarRequestManage;
import com.pellatia.amap.manage.AmapRecommendSpotManager;
import com.pellatia.amap.manage.AmapRouteSearchManage;
import com.pellatia.amap.manage.AmapSCTXMananage;
import com.pellatia.amap.myoverlay.overlay.DrivingRouteOverlay;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.amap.view.AmapMarkerFactory;
import com.pellatia.amap.view.PoiMarker;
import com.pellatia.map_export.baseview.AbsBubbleController;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.config.WsMapOption;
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
import com.pellatia.map_export.interfaces.OnChangeEndPoiListener;
import com.pellatia.map_export.interfaces.OnChangeStartPoiListener;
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
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AmapDelegate extends BaseMapDelegate<AMap, MapView> {

    /**
     * Kept so the controller survives here, but it reaches the sctx manager only if that manager
     * already exists when setBubbleController runs.
     */
    private AbsBubbleController mBubbleController;
    /**
     * Set only by initMap and null until then; most drawing methods check it before touching the
     * map.
     */
    private AMap aMap;
    /**
     * This field and the manager fields below stay null until their init method runs, and
     * onDestroy nulls them again. Any init call after onDestroy therefore builds a fresh instance.
     */
    private AmapNearCarRequestManage nearCarRequestManage;
    private AmapRouteSearchManage routeSearchManage;
    private AmapRecommendSpotManager recommendSpotManager;
    /**
     * Package-private, unlike its siblings; created by initGeocode and nulled by onDestroy.
     */
    AmapGeocodeSearchManager geocodeSearchManager;
    private AmapSCTXMananage sctxMananage;
    private AmapUtils amapUtils;
    /**
     * Holds the overlay drawn by setPolyline, so the next call can remove it before drawing a
     * replacement.
     */
    private DrivingRouteOverlay drivingRouteOverlay;
    /**
     * Receives address results from the recommend-spot wrappers, plus setMapAddress,
     * setMapAddressHint and setAddressAnimal; it is never cleared by onDestroy.
     */
    private IMapAddressListener iMapAddressListener;
    /**
     * Created by initFence and re-bound to the map in initMap; onDestroy leaves it untouched.
     */
    private AmapFenceManager mAmapFenceManager;
    /**附近车辆回调*/
    private INearCarListener nearCarListener;
    /**
     * Way-point markers added by addWayPointMarker; each later call removes and destroys every
     * entry before adding new ones.
     */
    private List<Marker> markerList=new ArrayList<>();

    /**
     * Hands the option to the recommend-spot manager first, when one exists, and then returns
     * whatever the base class returns.
     */
    @Override
    public BaseMapDelegate updateOption(WsMapOption option) {
        if(recommendSpotManager!=null){
            recommendSpotManager.updateOption(option);
        }
        return super.updateOption(option);
    }

    /**
     * Idempotent: repeated calls keep the first manager, and the method returns this so init calls
     * can be chained.
     */
    @Override
    public BaseMapDelegate initGeocode() {
        if (geocodeSearchManager == null) {
            geocodeSearchManager = new AmapGeocodeSearchManager();
        }
        return this;
    }

    /**
     * Creates the nearby-car manager without a map; the map is passed in later on each request
     * instead.
     */
    @Override
    public BaseMapDelegate initNearCar(boolean isShowNearCar) {
        if (nearCarRequestManage == null) {
            nearCarRequestManage = new AmapNearCarRequestManage();
        }
        return this;
    }

    /**
     * Binds the map and this delegate once, at creation. If aMap is still null here, initMap will
     * not rebind this manager later.
     */
    @Override
    public BaseMapDelegate initRecommendSpot() {
        if (recommendSpotManager == null) {
            recommendSpotManager = new AmapRecommendSpotManager();
            LogUtil.e("初始化推荐上车点 对象，initRecommendSpot");
            recommendSpotManager.initRecommendSpot(aMap,this);
        }
        return this;
    }

    /**
     * Idempotent creation of the route planner; the map is supplied per call in routeSearch.
     */
    @Override
    public BaseMapDelegate initRouteSearch() {
        if (routeSearchManage == null) {
            routeSearchManage = new AmapRouteSearchManage();
        }
        return this;
    }


    /**
     * Creates the sctx manager bound to the current aMap and registers amapUtils as its
     * route-status listener.
     */
    @Override
    public BaseMapDelegate initSctx() {
        if (sctxMananage == null) {
            sctxMananage = new AmapSCTXMananage();
            sctxMananage.initMap(aMap);
            //司乘同显里面包括监听器，可统一在司乘同显对象一起创建
            initUtils();
            sctxMananage.setSctxRouteStatusChange(amapUtils);
        }
        return this;
    }

    /**
     * Creates the helper and registers its receiver only once; setMapBean and onDestroy are the
     * places that unregister it.
     */
    @Override
    public BaseMapDelegate initUtils() {
        if (amapUtils == null) {
            amapUtils = new AmapUtils();
            amapUtils.initReceiver();
        }
        return this;
    }

    /**
     * Creates the fence manager and binds the current aMap. initMap rebinds it, so calling this
     * before the map exists is harmless.
     */
    @Override
    public BaseMapDelegate initFence() {
        if(mAmapFenceManager==null){
            mAmapFenceManager=new AmapFenceManager();
            mAmapFenceManager.initFenceMap(aMap);
        }
        return this;
    }

    /**
     * Stores the map for every later call. Only the fence manager is re-pointed to it; other
     * managers keep the map they were given at creation.
     */
    @Override
    public void initMap(AMap map) {
        aMap = map;
        if(mAmapFenceManager!=null){
            mAmapFenceManager.initFenceMap(aMap);
        }
    }

    /**
     * Not an override: the map layer calls this when a camera move ends. It feeds the final
     * position to the recommend-spot manager first and then to the nearby-car manager, skipping
     * any that were not initialised.
     */
    public void setCameraChangeFinish(CameraPosition cameraPosition) {
        if(recommendSpotManager!=null){
            recommendSpotManager.onCameraChangeFinish(cameraPosition);
        }
        if(nearCarRequestManage!=null){
            nearCarRequestManage.onCameraChangeFinish(cameraPosition);
        }
    }

    /**
     * The base class is told first, even when the map is not created yet; the sctx manager is
     * updated only after creation.
     */
    @Override
    public void setDrawPassedTrace(boolean drawPassedTrace){
        super.setDrawPassedTrace(drawPassedTrace);
        if(!isMapCreated){
            return;
        }
        if(sctxMananage!=null){
            sctxMananage.setDrawPassedTrace(drawPassedTrace);
        }
    }

    /**
     * Fences are drawn only when the map exists and initFence has run; otherwise the list goes
     * only to the base class and an error is logged.
     */
    @Override
    public void setPolygonList(List<MapPolygonBean> polygonList) {
        super.setPolygonList(polygonList);
        if(!isMapCreated){
            return;
        }
        if(mAmapFenceManager==null || aMap==null){
            LogUtil.e(" 地图围栏管理对象mAmapFenceManager暂未初始化 或 地图对象aMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if(mAmapFenceManager!=null){
            mAmapFenceManager.setPolygonList(polygonList);
        }
    }
    /**
     * Same gating as the one-argument form; isQueryLevel is passed through unchanged.
     */
    @Override
    public void setPolygonList(List<MapPolygonBean> polygonList, boolean isQueryLevel) {
        super.setPolygonList(polygonList, isQueryLevel);
        if(!isMapCreated){
            return;
        }
        if(mAmapFenceManager==null || aMap==null){
            LogUtil.e(" 地图围栏管理对象mAmapFenceManager暂未初始化 或 地图对象aMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if(mAmapFenceManager!=null){
            mAmapFenceManager.setPolygonList(polygonList, isQueryLevel);
        }
    }
    /**
     * Before drawing, this overload also gives the recommend-spot manager the fence manager and
     * the isFall flag, so spot handling can consult the same fences.
     */
    @Override
    public void setPolygonList(List<MapPolygonBean> polygonList, boolean isQueryLevel, boolean isFall) {
        super.setPolygonList(polygonList, isQueryLevel, isFall);
        if(!isMapCreated){
            return;
        }
        if(mAmapFenceManager==null || aMap==null){
            LogUtil.e(" 地图围栏管理对象mAmapFenceManager暂未初始化 或 地图对象aMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if(mAmapFenceManager!=null){
            if(recommendSpotManager!=null){
                recommendSpotManager.setAmapFenceManager(mAmapFenceManager,isFall);
            }
            mAmapFenceManager.setPolygonList(polygonList, isQueryLevel,isFall);
        }
    }

    /**
     * Unlike setPolygonList, this has no isMapCreated check; only the fence manager and aMap are
     * required.
     */
    @Override
    public void showHitPolygonList(List<MapPolygonBean> polygonList) {
        super.showHitPolygonList(polygonList);
        if(mAmapFenceManager==null || aMap==null){
            LogUtil.e(" 地图围栏管理对象mAmapFenceManager暂未初始化 或 地图对象aMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if(mAmapFenceManager!=null){
            mAmapFenceManager.showHitPolygonList(polygonList);
        }
    }
    /**
     * Like showHitPolygonList, this is gated only on the fence manager and the map, and cur is
     * passed on unchecked.
     */
    @Override
    public void showHitFence(MapLocation.Location cur) {
        super.showHitFence(cur);
        if(mAmapFenceManager==null || aMap==null){
            LogUtil.e(" 地图围栏管理对象mAmapFenceManager暂未初始化 或 地图对象aMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if(mAmapFenceManager!=null){
            mAmapFenceManager.showHitFence(cur);
        }
    }

    /**
     * Only the fence manager's polygons are cleared; aMap.clear is not called here.
     */
    @Override
    public void clearPolygon() {
        super.clearPolygon();
        if(!isMapCreated){
            return;
        }
        if(mAmapFenceManager!=null){
            mAmapFenceManager.clearPolygon();
        }
    }

    /**
     * Four outcomes the caller must handle: before map creation the base class answers; a null cur
     * gives null; with a fence manager, its result is returned; without one, an empty list.
     */
    @Override
    public List<MapPolygonBean> containsPolygon(MapLocation.Location cur) {
        if(!isMapCreated){
            return super.containsPolygon(cur);
        }
        if(cur==null){
            return null;
        }
        if(mAmapFenceManager!=null){
            return mAmapFenceManager.containsPolygon(cur);
        }
        return new ArrayList<>();
    }

    /**
     * Has no isMapCreated check; a null location or a missing fence manager both give false.
     */
    @Override
    public boolean containsFence(MapLocation.Location cur) {
        if(cur==null){
            return false;
        }
        if(mAmapFenceManager!=null){
            return mAmapFenceManager.containsFence(cur);
        }
        return false;
    }

    /**
     * The guard requires both the recommend-spot manager and aMap, then passes the spots and
     * colour string on unchanged.
     */
    @Override
    public void setRecommendSpotProvider(List<MapLocation.Location> recommendSpots, String color) {
        super.setRecommendSpotProvider(recommendSpots, color);
        if( recommendSpotManager==null || aMap==null){
            LogUtil.e(" 地图推荐上车点对象暂未初始化 或 地图对象为null，实现地图代理需实例化AmapFenceManager");
            return;
        }
        if(recommendSpotManager!=null){
            recommendSpotManager.setRecommendSpotProvider(recommendSpots,color);
        }
    }

    /**
     * Needs at least three points, because a size of two or less returns early. For five points
     * the overlay runs from index 0 to index 4, and all five points go to the overlay. The
     * previous overlay is removed first, so only one drawn route remains, and its node icons are
     * hidden.
     */
    @Override
    public void setPolyline(List<MapLocation.Location> drawPass) {
        super.setPolyline(drawPass);
        if(!isMapCreated){
            return;
        }
        if(aMap==null || drawPass==null || drawPass.size()<=2){
            return;
        }
        if(drivingRouteOverlay!=null){
            drivingRouteOverlay.removeFromMap();
        }
        LatLonPoint from=new LatLonPoint(drawPass.get(0). getLat(),drawPass.get(0). getLon());
        LatLonPoint to=new LatLonPoint(drawPass.get(drawPass.size()-1). getLat(),drawPass.get(drawPass.size()-1).getLon());
        drivingRouteOverlay=new DrivingRouteOverlay(MapManagerUtils.getInstance().getContext(),aMap,from,to,drawPass);
        drivingRouteOverlay.setNodeIconVisibility(false);
        drivingRouteOverlay.setPolyline();
    }

    /**
     * Same gating as setPolygonList; the manager receives the list together with a fixed false
     * flag.
     */
    @Override
    public void setEpidemicFenceList(List<MapEpidemicFenceBean> epidemicFenceList) {
        super.setEpidemicFenceList(epidemicFenceList);
        if(!isMapCreated){
            return;
        }
        if(mAmapFenceManager==null || aMap==null){
            LogUtil.e(" 地图围栏管理对象mAmapFenceManager暂未初始化 或 地图对象aMap为null，请初始化initMapDeleagate地图围栏功能MapDelegate.FENCE_UTILS");
            return;
        }
        if(mAmapFenceManager!=null){
            mAmapFenceManager.setEpidemicFenceList(epidemicFenceList,false);
        }
    }

    /**
     * Has no isMapCreated check; null input or a missing fence manager both answer false.
     */
    @Override
    public boolean containsEpidemicFence(MapLocation.Location cur) {
        if(cur==null){
            return false;
        }
        if(mAmapFenceManager!=null){
            return mAmapFenceManager.containsEpidemicFence(cur);
        }
        return false;
    }

    /**
     * Only the fence manager's epidemic fences are cleared, and only after the map is created.
     */
    @Override
    public void clearEpidemicFence() {
        if(!isMapCreated){
            return;
        }
        if(mAmapFenceManager!=null){
            mAmapFenceManager.clearEpidemicFence();
        }
    }

    /**
     * Animates to the current location from AmapInfoManage, with a zoom computed by
     * AmapUtils.MAP_SCALE from the present camera zoom. amapUtils must be initialised even though
     * only static helpers are used.
     */
    @Override
    public void moveToCenter() {
        super.moveToCenter();
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("moveToCenter 工具类暂无初始化/aMap为null，实现地图代理需实例化amapUtils");
            return;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AmapInfoManage.getInstance().getCurrentLatLng(), AmapUtils.MAP_SCALE(aMap.getCameraPosition().zoom)));
    }

    /**
     * A zero in either coordinate skips the move without logging; for example, (30.5, 0) leaves
     * the camera where it is.
     */
    @Override
    public void moveToCenter(double lat, double lon) {
        super.moveToCenter(lat,lon);
        if(!isMapCreated){
            return;
        }
        if( amapUtils==null || aMap==null ){
            LogUtil.e("moveToCenter 工具类暂无初始化/aMap为null，实现地图代理需实例化amapUtils");
            return;
        }
        if(lat!=0 && lon!=0){
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AmapUtils.getLatLon(lat,lon), AmapUtils.MAP_SCALE(aMap.getCameraPosition().zoom)));
        }
    }
    /**
     * Frames the start, the end and the device's last known location together on screen.
     */
    @Override
    public void moveToSpecifyPoint(double startLat, double startLon, double endLat, double endLon) {
        super.moveToSpecifyPoint(startLat, startLon, endLat, endLon);
        if(!isMapCreated){
            return;
        }
        if( amapUtils==null || aMap==null ){
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.showMapInScreen(aMap, AmapUtils.getLatLon(startLat,startLon), AmapUtils.getLatLon(endLat,endLon), AmapUtils.getLatLon(AmapInfoManage.getInstance().getLocation().getLat(),AmapInfoManage.getInstance().getLocation().getLon()));
    }
    /**
     * Passes null as the third point, so the current location is not framed here, unlike the
     * four-argument form.
     */
    @Override
    public void moveToSpecifyPoint(double startLat, double startLon, double endLat,double endLon, MapPadding padding) {
        super.moveToSpecifyPoint(startLat, startLon, endLat, endLon, padding);
        if(!isMapCreated){
            return;
        }
        if( amapUtils==null || aMap==null ){
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.showMapInScreen(aMap, AmapUtils.getLatLon(startLat,startLon), AmapUtils.getLatLon(endLat,endLon), null, padding);
    }
    /**
     * Only left, top and right paddings are given; the helper decides the bottom.
     */
    @Override
    public void moveToSpecifyPoint(double startLat, double startLon, double endLat, double endLon, int paddingLeft, int paddingTop, int paddingRight) {
        super.moveToSpecifyPoint(startLat, startLon, endLat, endLon, paddingLeft, paddingTop, paddingRight);
        if(!isMapCreated){
            return;
        }
        if( amapUtils==null || aMap==null ){
            LogUtil.e("moveToSpecifyPoint 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.showMapInScreen(aMap, AmapUtils.getLatLon(startLat,startLon), AmapUtils.getLatLon(endLat,endLon), null, paddingLeft, paddingTop, paddingRight);
    }
    /**
     * A missing start or end point becomes null before framing, and the current location is always
     * included as the third point.
     */
    @Override
    public void showMapInScreen(MapBean mapBean) {
        super.showMapInScreen(mapBean);
        if(!isMapCreated){
            return;
        }
        if( amapUtils==null || aMap==null ){
            LogUtil.e("showMapInScreen 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        LatLng myLoc=AmapUtils.getLatLon(AmapInfoManage.getInstance().getLocation().getLat(),AmapInfoManage.getInstance().getLocation().getLon());
        LatLng startLatLon=mapBean.getStartPoint()!=null? AmapUtils.getLatLon(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon()) : null;
        LatLng endLatLon=mapBean.getEndPoint()!=null? AmapUtils.getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon()) : null;
        amapUtils.showMapInScreen(aMap,startLatLon,endLatLon,myLoc);
    }
    /**
     * Makes up to two camera requests: it first frames start, end and current location with
     * padding. When passing points exist, it then frames the full start-through-end list, so the
     * later request covers every stop.
     */
    @Override
    public void showMapInScreen(MapBean mapBean, MapPadding padding) {
        super.showMapInScreen(mapBean, padding);
        if(!isMapCreated){
            return;
        }
        if( amapUtils==null || aMap==null ){
            LogUtil.e("showMapInScreen 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        LatLng myLoc=AmapUtils.getLatLon(AmapInfoManage.getInstance().getLocation().getLat(),AmapInfoManage.getInstance().getLocation().getLon());
        LatLng startLatLon=mapBean.getStartPoint()!=null? AmapUtils.getLatLon(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon()) : null;
        LatLng endLatLon=mapBean.getEndPoint()!=null? AmapUtils.getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon()) : null;
        amapUtils.showMapInScreen(aMap,startLatLon,endLatLon,myLoc,padding);
        // A copy of mapBean's passing-point list gets the start inserted at index 0 and the end
        // appended, each when set. For example, [A, B] becomes [start, A, B, end], four points; the
        // bean keeps [A, B].
        List<MapPositionEntity> list=mapBean.getPassingPointList()!=null? new ArrayList<>(mapBean.getPassingPointList()) : null;
        if(list!=null&&list.size()>0){
            if(mapBean.getStartPoint()!=null) list.add(0,mapBean.getStartPoint());
            if(mapBean.getEndPoint()!=null) list.add(mapBean.getEndPoint());
            amapUtils.showMapInScreen(aMap,AmapUtils.convertMapPositionEntityArrList(list),padding);
        }
    }

    /**
     * Both the base call and the manager presence check come before the coordinate fallback.
     */
    @Override
    public void geocodeSearchLatLon(double lat, double lon, IRegeocodeInfoListener iRegeocodeCallBack) {
        super.geocodeSearchLatLon(lat, lon, iRegeocodeCallBack);
        if(!isMapCreated){
            return;
        }
        if (geocodeSearchManager == null) {
            LogUtil.e("geocodeSearchManager 該地图无初始化逆地理管理器，需要用該功能地图初始化需实例化逆地理实例对象");
            return;
        }
        // If either coordinate is 0, the query uses the last known location.
        if(lat==0 || lon==0){
            geocodeSearchManager.getRegeocodeQuery(AmapInfoManage.getInstance().getLocation().getLat(),AmapInfoManage.getInstance().getLocation().getLon(),iRegeocodeCallBack);
            return;
        }
        geocodeSearchManager.getRegeocodeQuery(  lat,  lon, iRegeocodeCallBack);
    }

    /**
     * The address and city strings are passed to the manager as given, with no local checks.
     */
    @Override
    public void geocodeSearchAddress(String address,String city,IRegeocodeInfoListener iRegeocodeCallBack) {
        super.geocodeSearchAddress(address, city, iRegeocodeCallBack);
        if(!isMapCreated){
            return;
        }
        if (geocodeSearchManager == null) {
            LogUtil.e("geocodeSearchManager 該地图无初始化逆地理管理器，需要用該功能地图初始化需实例化逆地理实例对象");
            return;
        }
        geocodeSearchManager.getGeocodSearchAddress(address,city,iRegeocodeCallBack);
    }

    /**
     * Tells the recommend-spot manager a start was chosen, then centres on the address through
     * moveToCenter, which ignores zero coordinates. Only after that does it refresh nearby cars,
     * logging and stopping if no nearby-car manager exists.
     */
    @Override
    public void selectStartPoint(MapSearchEntity address) {
        super.selectStartPoint(address);
        if(!isMapCreated){
            return;
        }
        if(recommendSpotManager!=null){
            recommendSpotManager.setSelectStartAdress(true);
        }
        if(address!=null){
            moveToCenter(address.getLat(),address.getLon());
        }
        if(nearCarRequestManage==null){
            LogUtil.e("selectStartPoint:无实例化附近运力对象");
            return;
        }
        nearCarRequestManage.getNearCarMsg(aMap);
    }

    /**
     * mapBean.getNearCarBean() is dereferenced without a null check. Sub-drive markers are removed
     * for any service type other than the one value tested. The nearby-car refresh then uses that
     * bean's service type and show flag.
     */
    @Override
    public void changeServiceType(MapBean mapBean) {
        super.changeServiceType(mapBean);
        if(!isMapCreated){
            return;
        }
        if(mapBean!=null && mapBean.getNearCarBean().getServiceType()!=800){
            if(amapUtils!=null){
                amapUtils.removeSubDriveMark();
            }
        }
        if(nearCarRequestManage==null||mapBean==null){
            LogUtil.e("changeServiceType: 数据异常 或 无实例化附近运力对象");
            return;
        }
        nearCarRequestManage.getNearCarMsg(mapBean.getNearCarBean().getServiceType(),aMap,mapBean.getNearCarBean().isShowNearCar());
    }

    /**
     * Clears every overlay on the AMap and stops the sctx bubble timer. Each step runs
     * independently, so a missing sctx manager still lets the map clear.
     */
    @Override
    public void clearMap() {
        super.clearMap();
        if(!isMapCreated){
            return;
        }
        if(aMap == null){
            LogUtil.e("clearMap: aMap不能为null");
        }else{
            aMap.clear();
        }
        if (sctxMananage==null){
            LogUtil.e("clearMap: 数据异常 或 无实例化司乘同显对象");
        }else{
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * Only stops the bubble timer; markers and overlays stay on the map.
     */
    @Override
    public void setMapStateFree() {
        super.setMapStateFree();
        if(!isMapCreated){
            return;
        }
        if (sctxMananage==null){
            LogUtil.e("setMapStateFree: 无实例化司乘同显对象");
        }else{
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * mapBean must not be null, because its location flag is read before any null check. The steps
     * run in order: location display, handing the bean to amapUtils, then either psOrderCreate or
     * addSctxPolyLine depending on isShowSctx. Finally the amapUtils receiver is unregistered
     * whenever the map state is not the one value tested.
     */
    @Override
    public void setMapBean(MapBean mapBean) {
        super.setMapBean(mapBean);
        if(!isMapCreated){
            return;
        }
        showUserLocation(mapBean.isShowMyLocation());
        if (amapUtils!=null){
            amapUtils.setMapBean(mapBean);
        }
        if (sctxMananage==null){
            LogUtil.e("setMapBean: 无实例化司乘同显对象");
        }else {
            if (mapBean.isShowSctx()){
                sctxMananage.psOrderCreate(mapBean);
            }else{
                sctxMananage.addSctxPolyLine(mapBean,mapBean.getPassingPointList());
            }
        }
        if (amapUtils!=null&&mapBean!=null&&mapBean.getMapState()!= 10){
            amapUtils.unregisterReceiver();
        }
    }

    /**
     * Without a start point, the manager queries with its own position and only the release flag.
     * With a start point, the start address, position and service type are sent too.
     */
    @Override
    public void nearCar(MapBean mapBean) {
        super.nearCar(mapBean);
        if(!isMapCreated){
            return;
        }
        if(nearCarRequestManage==null){
            LogUtil.e("nearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }
        if(aMap==null||mapBean==null){
            LogUtil.e("nearCar aMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        if(mapBean.getStartPoint() == null){
            nearCarRequestManage.getNearCarMsg(aMap,mapBean.getNearCarBean().isRelease());
        }else{
            LatLng startMarkerPoint=new LatLng(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon());
            nearCarRequestManage.getNearCarMsg(mapBean.getStartAddr(),startMarkerPoint,mapBean.getServiceType(),aMap,mapBean.getNearCarBean().isRelease());
        }
    }

    /**
     * Releases the current nearby-car manager and replaces it with a new one carrying the icon and
     * the map. The new manager gets a wrapper callback that reads the nearCarListener field at
     * call time, so a listener set later is still reached.
     */
    @Override
    public void setFastIcon(int icon_fast) {
        super.setFastIcon(icon_fast);
        if(!isMapCreated){
            return;
        }
        if(nearCarRequestManage==null){
            LogUtil.e("nearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }
        if(aMap==null){
            LogUtil.e("nearCar aMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        nearCarRequestManage.nearCarRelease();
        nearCarRequestManage=new AmapNearCarRequestManage();
        nearCarRequestManage.setIcon_fast(icon_fast,aMap);
        // This wrapper replaces any callback the old manager had and forwards each result to the
        // stored listener, then to amapUtils.
        nearCarRequestManage.setNearCarInfoCallBack(new INearCarListener() {
            @Override
            public void nearCarInfo(NearestVehicleEntity nearCarInfoBean) {
                if(nearCarListener!=null){
                    nearCarListener.nearCarInfo(nearCarInfoBean);
                }
                if(amapUtils!=null){
                    amapUtils.nearCarInfo(nearCarInfoBean);
                }
            }
        });
    }

    /**
     * The listener is stored in the field only after both early returns pass, so a call made
     * before map creation is dropped entirely.
     */
    @Override
    public void nearCarListener(INearCarListener nearCarListener) {
        super.nearCarListener(nearCarListener);
        if(!isMapCreated){
            return;
        }
        if(nearCarRequestManage==null){
            LogUtil.e("nearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }
        this.nearCarListener=nearCarListener;
        // Inside the wrapper, nearCarListener names the captured parameter, not the field. Each
        // result goes to that listener first and then to amapUtils.
        nearCarRequestManage.setNearCarInfoCallBack(new INearCarListener() {
            @Override
            public void nearCarInfo(NearestVehicleEntity nearCarInfoBean) {
                if(nearCarListener!=null){
                    nearCarListener.nearCarInfo(nearCarInfoBean);
                }
                if(amapUtils!=null){
                    amapUtils.nearCarInfo(nearCarInfoBean);
                }
            }
        });
    }

    /**
     * Releases nearby-car requests but keeps the manager object, unlike onDestroy, which nulls it.
     */
    @Override
    public void onDestroyNearCar() {
        super.onDestroyNearCar();
        if(!isMapCreated){
            return;
        }
        if(nearCarRequestManage==null){
            LogUtil.e("nearCar 附近运力类对象暂未初始化，实现地图代理需实例化nearCarRequestManage");
            return;
        }
        nearCarRequestManage.nearCarRelease();
    }

    /**
     * Queries recommended spots around the map centre held by AmapInfoManage, not the device
     * location.
     */
    @Override
    public void recommendSpot() {
        super.recommendSpot();
        if(!isMapCreated){
            return;
        }
        if(recommendSpotManager==null){
            LogUtil.e("recommendSpot 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        recommendSpotManager.showRecommendSpot(AmapInfoManage.getInstance().getMapCentreLatLng());
    }

    /**
     * Uses the same centre as recommendSpot but calls the manager's no-callback variant.
     */
    @Override
    public void recommendSpotNoCall() {
        super.recommendSpotNoCall();
        if(!isMapCreated){
            return;
        }
        if(recommendSpotManager==null){
            LogUtil.e("recommendSpot 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        recommendSpotManager.recommendSpotNoCall(AmapInfoManage.getInstance().getMapCentreLatLng());
    }


    /**
     * Installs a wrapper. A single geocode result goes to the caller and also to
     * iMapAddressListener as a map-change-finish event, while list results go only to the caller.
     */
    @Override
    public void recommendSpotListener(IRegeocodeInfoListener listener) {
        super.recommendSpotListener(listener);
        if(!isMapCreated){
            return;
        }
        if(recommendSpotManager==null){
            LogUtil.e("recommendSpotListener 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        recommendSpotManager.setiRegeocodeCallBack(new IRegeocodeInfoListener() {
            @Override
            public void regeocodeSearched(MapGeocoderEntity regeocodeAddress) {
                if(listener!=null){
                    listener.regeocodeSearched(regeocodeAddress);
                }
                if(iMapAddressListener!=null){
                    iMapAddressListener.setMapChangeFinish(regeocodeAddress);
                }
            }

            @Override
            public void regeocodeSearchedList(List<MapGeocoderEntity> regeocodeAddressList) {
                if(listener!=null){
                    listener.regeocodeSearchedList(regeocodeAddressList);
                }
            }
        });
    }

    /**
     * This wrapper fans each event out differently: single results go to the caller and the
     * address listener, and errors go to the address listener first. Sub-hub and list events reach
     * only the caller, and deduplication triggers setAddressAnimal(true).
     */
    @Override
    public void recommendSpotNewListener(INewRegeocodeInfoListener listener) {
        super.recommendSpotNewListener(listener);
        if(!isMapCreated){
            return;
        }
        if(recommendSpotManager==null){
            LogUtil.e("recommendSpotListener 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        recommendSpotManager.setINewRegeocodeInfoListener(new INewRegeocodeInfoListener() {
            @Override
            public void regeocodeSearched(MapGeocoderEntity regeocodeAddress) {
                if(listener!=null){
                    listener.regeocodeSearched(regeocodeAddress);
                }
                if(iMapAddressListener!=null){
                    iMapAddressListener.setMapChangeFinish(regeocodeAddress);
                }
            }

            @Override
            public void regeocodeSearchedList(List<MapGeocoderEntity> regeocodeAddressList) {
                if(listener!=null){
                    listener.regeocodeSearchedList(regeocodeAddressList);
                }
            }

            @Override
            public void onErrorAddress(int lat, String address) {
                if(iMapAddressListener!=null){
                    iMapAddressListener.setMapAddressError(lat,address);
                }
                if(listener!=null){
                    listener.onErrorAddress(lat,address);
                }
            }

            @Override
            public void onSubTraHub(boolean isSubTraHub, int isFlat) {
                if(listener!=null){
                    listener.onSubTraHub(isSubTraHub,isFlat);
                }
            }

            // The address argument is ignored; the only effect is the animation flag sent through
            // iMapAddressListener.
            @Override
            public void deduplicationAddress(MapGeocoderEntity address) {
                setAddressAnimal(true);
            }
        });
    }


    /**
     * 是否在电子围栏内
     */
    @Override
    public void setiFenceInsideListener(IFenceInsideListener listener) {
        // The fence listener is handed to the recommend-spot manager, so this depends on
        // initRecommendSpot rather than on initFence.
        super.setiFenceInsideListener(listener);
        if(!isMapCreated){
            return;
        }
        if(recommendSpotManager==null){
            LogUtil.e("recommendSpotListener 該地图无初始化推荐上车点，需要用該功能地图初始化需实例化推荐上车点对象");
            return;
        }
        recommendSpotManager.setiFenceInsideCallBack(listener);
    }

    /**
     * Both amapUtils and aMap are required; the visibility flag goes straight to the helper.
     */
    @Override
    public void showUserLocation(boolean isShow) {
        super.showUserLocation(isShow);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("showUserLocation 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.showUserLocation(aMap,isShow);
    }

    /**
     * The MapBean is handed to the sctx manager's bubble timer; without that manager only an error
     * is logged.
     */
    @Override
    public void startTimer(MapBean mapBean) {
        super.startTimer(mapBean);
        if(!isMapCreated){
            return;
        }
        if(sctxMananage!=null){
            sctxMananage.startBubbleTime(mapBean);
        }else{
            LogUtil.e("startTimer 司乘同显对象暂未初始化，实现地图代理需实例化司乘同显");
        }
    }

    /**
     * Quietly does nothing when no sctx manager exists, unlike startTimer, which logs.
     */
    @Override
    public void stopTimer() {
        super.stopTimer();
        if(!isMapCreated){
            return;
        }
        if(sctxMananage!=null){
            sctxMananage.stopBubbleTime();
        }
    }

    /**
     * Adds the start and end markers and sets the sctx info-window adapter before any bubble is
     * shown. Each bubble opens only if its marker was created and its flag is set; mapBean must be
     * non-null.
     */
    @Override
    public void addStartAndEndMark(MapBean mapBean) {
        super.addStartAndEndMark(mapBean);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("addStartAndEndMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        Marker startMarker=amapUtils.addStartMark(mapBean,aMap);
        Marker endMarker=amapUtils.addEndMark(mapBean,aMap);
        if(sctxMananage!=null){
            sctxMananage.setInfoWindowAdapter();
        }
        if(startMarker!=null && mapBean.isShowStartBubbled()){
            startMarker.showInfoWindow();
            LogUtil.i("infoWindow: start");
        }
        if(endMarker!=null && mapBean.isShowEndBubbled()){
            endMarker.showInfoWindow();
            LogUtil.i("infoWindow: end");
        }
    }

    /**
     * Labels each point that is present and clears the label of each missing one. For example, a
     * bean with only an end point clears the start label and labels the end.
     */
    @Override
    public void showStartAndEndMarkText(MapBean mapBean) {
        super.showStartAndEndMarkText(mapBean);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("showStartAndEndMarkText 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        LatLng startMarker= mapBean.getStartPoint()!=null? AmapUtils.getLatLon(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon()) : null;
        LatLng endMarker= mapBean.getEndPoint()!=null?AmapUtils.getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon()) : null;
        if(startMarker!=null){
            amapUtils.addHotMark(startMarker, mapBean.getStartAddr(), MapManagerUtils.getInstance().getContext(), aMap, MarkerTitleEnum.START_MARKER.getValue(), mapBean.isOlder());
        }else{
            amapUtils.clearHotMark(MarkerTitleEnum.START_MARKER);
        }
        if(endMarker!=null){
            amapUtils.addHotMark(endMarker, mapBean.getEndAddr(), MapManagerUtils.getInstance().getContext(), aMap, MarkerTitleEnum.END_MARKER.getValue(), mapBean.isOlder());
        }else{
            amapUtils.clearHotMark(MarkerTitleEnum.END_MARKER);
        }
    }

    /**
     * Like addStartAndEndMark, but each passing point also gets two markers: an address label
     * through addHotMark and a passing-point icon. The bubbles open last, after all markers exist.
     */
    @Override
    public void showStartAndEndMarkWithPassingMark(MapBean mapBean) {
        super.showStartAndEndMarkWithPassingMark(mapBean);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("addStartAndEndMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        Marker startMarker=amapUtils.addStartMark(mapBean,aMap);
        Marker endMarker=amapUtils.addEndMark(mapBean,aMap);
        if(sctxMananage!=null){
            sctxMananage.setInfoWindowAdapter();
        }
        List<MapPositionEntity> positionEntityList = mapBean.getPassingPointList();
        if(positionEntityList!=null&&positionEntityList.size()>0){
            for (int i = 0; i <positionEntityList.size() ; i++) {
                MapPositionEntity item = positionEntityList.get(i);
                LatLng latLng = new LatLng(item.getLat(),item.getLon());
                amapUtils.addHotMark(latLng,item.getAddress(), MapManagerUtils.getInstance().getContext(), aMap, 100, mapBean.isOlder());
                amapUtils.addMarkOnMap(latLng, R.mipmap.icon_map_passing,"passingPointMark",0,null,aMap);
            }
        }
        if(startMarker!=null && mapBean.isShowStartBubbled()){
            startMarker.showInfoWindow();
            LogUtil.i("infoWindow: start");
        }
        if(endMarker!=null && mapBean.isShowEndBubbled()){
            endMarker.showInfoWindow();
            LogUtil.i("infoWindow: end");
        }
    }

    /**
     * amapUtils is always required, but aMap only when isMapSearch is set. With isRouteSeach, the
     * overload without a map is used, so nothing is drawn; otherwise the route is planned on aMap.
     */
    @Override
    public void routeSearch(MapBean mapBean, IDriverRouteListener iDriverRouteCallBack) {
        super.routeSearch(mapBean, iDriverRouteCallBack);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || (aMap==null&&mapBean.isMapSearch())){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        if(routeSearchManage==null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }
        if(routeSearchManage==null){
            routeSearchManage=new AmapRouteSearchManage();
        }
        if(mapBean.isRouteSeach()){
            //不渲染地图
            routeSearchManage.onDriverRoute(mapBean.getStartPoint(),mapBean.getEndPoint(),10,mapBean.getPassingPointList(),iDriverRouteCallBack);
            return;
        }
        routeSearchManage.onDriverRoute(aMap,mapBean.getStartPoint(),mapBean.getEndPoint(),10,mapBean.getPassingPointList(),iDriverRouteCallBack);
    }

    /**
     * Unlike the other overloads, a missing route planner is only logged and then created here.
     * When isRouteSeach is set, null is passed as the map so the route is not drawn.
     */
    @Override
    public void routeSearch(Context mContext, MapBean mapBean, MapPadding padding, IDriverRouteListener iDriverRouteCallBack) {
        super.routeSearch(mapBean, padding, iDriverRouteCallBack);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        if(routeSearchManage==null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
        }
        if(routeSearchManage==null){
            routeSearchManage=new AmapRouteSearchManage();
        }
        routeSearchManage.onDriverRoute(mContext,mapBean.isRouteSeach()?null:aMap,mapBean.getStartPoint(),mapBean.getEndPoint(),mapBean.getPassingPointList(),mapBean.getRouteSearchBean(),padding,iDriverRouteCallBack);
    }

    /**
     * Same gating as the two-argument form, with the padding also forwarded to both manager
     * overloads.
     */
    @Override
    public void routeSearch(MapBean mapBean, MapPadding padding, IDriverRouteListener iDriverRouteCallBack) {
        super.routeSearch(mapBean,padding, iDriverRouteCallBack);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || (aMap==null&&mapBean.isMapSearch())){
            LogUtil.e("routeSearch 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        if(routeSearchManage==null){
            LogUtil.e("routeSearch 路线规划对象暂未初始化，实现地图代理需实例化routeSearchManage");
            return;
        }
        if(mapBean.isRouteSeach()){
            //不渲染地图
            routeSearchManage.onDriverRoute(mapBean.getStartPoint(),mapBean.getEndPoint(),10,mapBean.getPassingPointList(),padding,iDriverRouteCallBack);
            return;
        }
        routeSearchManage.onDriverRoute(aMap,mapBean.getStartPoint(),mapBean.getEndPoint(),10,mapBean.getPassingPointList(),padding,iDriverRouteCallBack);
    }
    /**
     * Writes into the sctx message entity only when that entity exists. The price changes only for
     * a positive value, so a 0 keeps the last price, while time, distance and tag are overwritten
     * on every call.
     */
    @Override
    public void realTimePrice(UnderwayPriceResp priceResp) {
        super.realTimePrice(priceResp);
        if(!isMapCreated){
            return;
        }
        if (priceResp==null||sctxMananage==null){
            LogUtil.e("realTimePrice: 数据异常 或 无实例化司乘同显对象");
            return;
        }

        if(sctxMananage != null && sctxMananage.getSctxMsgEntity() != null) {
            if(priceResp.getOrderPrice() > 0) {
                sctxMananage.getSctxMsgEntity().setPrice(priceResp.getOrderPrice());
            }
            sctxMananage.getSctxMsgEntity().setEstimatedTime(priceResp.getTotalTime());
            sctxMananage.getSctxMsgEntity().setRemainingDistance(priceResp.getTotalMile());
            sctxMananage.getSctxMsgEntity().setOrderTag(priceResp.getOrderTag());
        }
    }
    /**
     * Ends the sctx order but keeps the manager, so later calls such as startTimer can still use
     * it.
     */
    @Override
    public void destroySCTX() {
        super.destroySCTX();
        if(!isMapCreated){
            return;
        }
        if (sctxMananage==null){
            LogUtil.e("destroySCTX: 无实例化司乘同显对象");
            return;
        }
        sctxMananage.orderDestroy();
    }
    /**
     * Has no isMapCreated check; it needs only aMap and the sctx manager.
     */
    @Override
    public void changeEndPointMark(MapPositionEntity mapBean) {
        super.changeEndPointMark(mapBean);
        if(aMap==null || sctxMananage==null){
            LogUtil.e("notifyEndOrder sctxMananage暂未初始化 或 地图对象为null");
            return;
        }
        sctxMananage.updateEndPointMark(mapBean);
    }

    /**
     * mapBean.getEndPoint() must be non-null. The new end goes to the sctx manager first and then
     * to amapUtils to update the end-address display.
     */
    @Override
    public void setEndPosition(MapBean mapBean) {
        super.setEndPosition(mapBean);
        if(!isMapCreated){
            return;
        }
        if(sctxMananage==null || aMap==null || amapUtils==null){
            LogUtil.e("setEndPosition 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        LatLng endLaLn= AmapUtils.getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
        sctxMananage.setEndPosition(endLaLn);
        amapUtils.setChangeEndAddress(mapBean,aMap);
    }

    /**
     * Uses PoiMarker as the marker class; the overload below picks the class through
     * AmapMarkerFactory by type.
     */
    @Override
    public void poiMarkerMsg(String address, MapBean mapBean, OnPoiMarkerClickListener onPoiMarkerClickListener) {
        super.poiMarkerMsg(address, mapBean, onPoiMarkerClickListener);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("poiMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.poiMarkerMsg(MapManagerUtils.getInstance().getContext(),aMap,address,PoiMarker.class,mapBean,onPoiMarkerClickListener);
    }
    /**
     * The int type is mapped to a marker class by AmapMarkerFactory before drawing.
     */
    @Override
    public void poiMarkerMsg(String address, MapBean mapBean,int type, OnPoiMarkerClickListener onPoiMarkerClickListener) {
        super.poiMarkerMsg(address, mapBean,type, onPoiMarkerClickListener);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("poiMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.poiMarkerMsg(MapManagerUtils.getInstance().getContext(),aMap,address,AmapMarkerFactory.getMarkerByType(type), mapBean,onPoiMarkerClickListener);
    }
    /**
     * Hands the context, map and bean to amapUtils to draw the end bottom marker.
     */
    @Override
    public void endBottomMarkerMsg(MapBean mapBean) {
        super.endBottomMarkerMsg(mapBean);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("endBottomMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.endBottomMarkerMsg(MapManagerUtils.getInstance().getContext(),aMap,mapBean);

    }
    /**
     * Same guard as endBottomMarkerMsg; drawing goes through setEndCityLineMarkerMsg.
     */
    @Override
    public void setEndCityLineMarker(MapBean mapBean) {
        super.setEndCityLineMarker(mapBean);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("endBottomMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.setEndCityLineMarkerMsg(MapManagerUtils.getInstance().getContext(),aMap,mapBean);
    }

    /**
     * Clears both the start and the end hot marks.
     */
    @Override
    public void clearHotMark(MarkerTitleEnum marker) {
        super.clearHotMark(marker);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("clearHotMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.clearHotMark(MarkerTitleEnum.START_MARKER);
        amapUtils.clearHotMark(MarkerTitleEnum.END_MARKER);
    }

    /**
     * Removes the POI markers kept by amapUtils.
     */
    @Override
    public void clearPoiMarkerMsg() {
        super.clearPoiMarkerMsg();
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("poiMarkerMsg 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.clearPoiMarker();
    }
    /**
     * Only amapUtils is checked; aMap is passed as is. The beans are converted to AMap LatLng
     * values first.
     */
    @Override
    public void showSubDriveMarkOnMap(List<MapLatLngBean> latLngBeans) {
        super.showSubDriveMarkOnMap(latLngBeans);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null){
            LogUtil.e("showSubDriveMarkOnMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.showSubDriveMarkOnMap(amapUtils.getLatLngBeanToLatLngList(latLngBeans),aMap);
    }

    /**
     * A marker is added only when the bean has a driver position. Its bubble is then shown or
     * hidden according to isShowOtherBubbled.
     */
    @Override
    public void addSubDriveMarkOnMap(MapBean mapBean) {
        super.addSubDriveMarkOnMap(mapBean);
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null || aMap==null){
            LogUtil.e("addSubDriveMarkOnMap 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        Marker curMarker=null;
        if( mapBean.getDriverPosition()!=null){
            LatLng curLatLng= AmapUtils.getLatLon( mapBean.getDriverPosition().getLat(),mapBean.getDriverPosition().getLon());
            curMarker=amapUtils.addSubDriveMarkOnMap(curLatLng,mapBean,aMap);
        }
        if(curMarker!=null){
            if(mapBean.isShowOtherBubbled()){
                curMarker.showInfoWindow();
            }else{
                curMarker.hideInfoWindow();
            }
        }
    }

    /**
     * Only amapUtils is required, since removal does not take the map as an argument.
     */
    @Override
    public void removeSubDriveMark() {
        super.removeSubDriveMark();
        if(!isMapCreated){
            return;
        }
        if(amapUtils==null){
            LogUtil.e("removeSubDriveMark 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化amapUtils");
            return;
        }
        amapUtils.removeSubDriveMark();
    }

    /**
     * Straight-line distance in metres, truncated to int; for example, 1234.9 becomes 1234. If the
     * start latitude or longitude is 0, the device's current location is used as the start
     * instead.
     */
    @Override
    public int calculateLineDistance(double starLat, double starLon, double endLat, double endLon) {
        int distance=starLat!=0&&starLon!=0? (int) AMapUtils.calculateLineDistance(new LatLng(starLat,starLon),new LatLng(endLat,endLon)) : (int) AMapUtils.calculateLineDistance(AmapInfoManage.getInstance().getCurrentLatLng(),new LatLng(endLat,endLon));
        return distance;
    }

    /**
     * Has no super call or isMapCreated check, so the listener can be set before the map exists.
     */
    @Override
    public void setIMapAddressListener(IMapAddressListener IMapAddressListener) {
        iMapAddressListener=IMapAddressListener;
    }

    /**
     * Forwards the title and address to iMapAddressListener once the map is created.
     */
    @Override
    public void setMapAddress(String Address_title, String Address) {
        super.setMapAddress(Address_title, Address);
        if(!isMapCreated){
            return;
        }
        if(iMapAddressListener!=null){
            iMapAddressListener.setMapAddress(Address_title,Address);
        }
    }

    /**
     * Forwards the hint title and visibility the same way as setMapAddress.
     */
    @Override
    public void setMapAddressHint(String Address_title, boolean isShow) {
        super.setMapAddressHint(Address_title, isShow);
        if(!isMapCreated){
            return;
        }
        if(iMapAddressListener!=null){
            iMapAddressListener.setMapAddressHint(Address_title,isShow);
        }
    }

    /**
     * The four margins go to the sctx manager only.
     */
    @Override
    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        super.setNavigationLineMargin(left, top, right, bottom);
        if(!isMapCreated){
            return;
        }
        if(sctxMananage==null){
            LogUtil.e("sctxMananage 未初始化");
            return;
        }
        sctxMananage.setNavigationLineMargin(left, top, right, bottom);
    }

    /**
     * Clears callbacks before dropping each manager, so pending results no longer reach this
     * delegate's listeners. The sctx order is destroyed and amapUtils detached from it before that
     * manager is nulled. The fence manager, aMap, the route overlay and the way-point markers are
     * left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!isMapCreated){
            return;
        }
        geocodeSearchManager = null;
        if(nearCarRequestManage!=null){
            nearCarRequestManage.setNearCarInfoCallBack(null);
            nearCarRequestManage=null;
        }
        if(recommendSpotManager!=null){
            recommendSpotManager.clearRecommendSpots();
            recommendSpotManager=null;
        }
        if(routeSearchManage!=null){
            routeSearchManage.setDriverRouteCallBack(null);
            routeSearchManage=null;
        }
        if(sctxMananage!=null){
            sctxMananage.orderDestroy();
            sctxMananage.setSctxRouteStatusChange(null);
            sctxMananage=null;
        }
        if(amapUtils!=null){
            amapUtils.unregisterReceiver();
            amapUtils=null;
        }
    }

    /**
     * Has no isMapCreated check; the seconds value is passed to an existing nearby-car manager
     * unchanged.
     */
    @Override
    public void nearCarFlushTime(int second) {
        super.nearCarFlushTime(second);
        if(nearCarRequestManage!=null){
            nearCarRequestManage.nearCarFlushTime(second);
        }
    }

    /**
     * Releases nearby-car requests while keeping the manager, like onDestroyNearCar but without
     * the map-created gate.
     */
    @Override
    public void releaseNearCar() {
        super.releaseNearCar();
        if(nearCarRequestManage!=null){
            nearCarRequestManage.nearCarRelease();
        }
    }

    /**
     * Removes the camera-change listener from the AMap, which stops camera-finish events from
     * reaching their handler.
     */
    @Override
    public void unBindMapListener() {
        super.unBindMapListener();
        if (aMap != null) {
            aMap.setOnCameraChangeListener(null);
        }else{
            LogUtil.w("解除地图挪动回调  地图对象为null");
        }
    }

    /**
     * The controller is stored, but initSctx never forwards it, so call initSctx first if the sctx
     * manager should receive it.
     */
    @Override
    public void setBubbleController(AbsBubbleController mBubbleController) {
        super.setBubbleController(mBubbleController);
        this.mBubbleController = mBubbleController;
        if(sctxMananage!=null){
            sctxMananage.setBubbleController(mBubbleController);
        }
    }

    /**
     * Only the result callback goes to the sctx manager's multi-route planning.
     */
    @Override
    public void addPassengerSelectRoute(OnPassengerRouteSelectResultCallback mOnSelectRouteCallback, boolean isCall) {
        super.addPassengerSelectRoute(mOnSelectRouteCallback, isCall);
        if(sctxMananage!=null){
            sctxMananage.planMultipleRoutes(mOnSelectRouteCallback);
        }
    }

    /**
     * Passes the route id to the sctx manager if one exists.
     */
    @Override
    public void setRouteSelected(String routeId) {
        super.setRouteSelected(routeId);
        if(sctxMananage!=null){
            sctxMananage.setRouteSelected(routeId);
        }
    }

    /**
     * Passes the location string to the sctx manager if one exists.
     */
    @Override
    public void uploadRouteSelected(String myLocation) {
        super.uploadRouteSelected(myLocation);
        if(sctxMananage!=null){
            sctxMananage.uploadRouteSelected(myLocation);
        }
    }

    /**
     * Has no isMapCreated check, and mapBean.getStartPoint() must be non-null. The new start goes
     * to the sctx manager with the listener.
     */
    @Override
    public void setStartPoiChanged(MapBean mapBean, OnChangeStartPoiListener mOnChangeStartPoiListener) {
        super.setStartPoiChanged(mapBean, mOnChangeStartPoiListener);
        if(sctxMananage==null || aMap==null || amapUtils==null){
            LogUtil.e("setStartPoiChanged 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        LatLng startLatLon= AmapUtils.getLatLon(mapBean.getStartPoint().getLat(),mapBean.getStartPoint().getLon());
        sctxMananage.setStartPoiChanged(startLatLon, mOnChangeStartPoiListener);
    }

    /**
     * The circle animation is drawn by amapUtils around the bean with the given radius.
     */
    @Override
    public void loadCircleAnimal(MapBean mapBean, double radius) {
        super.loadCircleAnimal(mapBean, radius);
        if (aMap == null || amapUtils == null) {
            LogUtil.e("loadCircleAnimal 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        amapUtils.setScaleCircle(mapBean, aMap, radius);
    }

    /**
     * Stops the animation by stopping the helper's task.
     */
    @Override
    public void stopCircleAnimal() {
        super.stopCircleAnimal();
        if (aMap == null || amapUtils == null) {
            LogUtil.e("stopCircleAnimal 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        amapUtils.stopTask();
    }

    /**
     * Converts the bean to an AMap LatLng and lets the fence manager draw the range around it.
     */
    @Override
    public void drawLocationRange(MapLatLngBean latLng, int range) {
        super.drawLocationRange(latLng, range);
        if (aMap == null || mAmapFenceManager == null) {
            LogUtil.e("drawLocationRange 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        LatLng latlng = new LatLng(latLng.getLatitude(), latLng.getLongitude());
        mAmapFenceManager.drawLocationRange(latlng, range);
    }

    /**
     * Returns -1 when aMap or the fence manager is missing; otherwise it returns the fence
     * manager's value, and the base result is discarded.
     */
    @Override
    public int isInsideLocationRange(MapLocation.Location cur) {
        super.isInsideLocationRange(cur);
        if (aMap == null || mAmapFenceManager == null) {
            LogUtil.e("isInsideLocationRange 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return -1;
        }
        return mAmapFenceManager.isInsideLocationRange(cur);
    }

    /**
     * Also requires amapUtils, but unlike the one-argument form it only moves the sctx end point
     * and does not update the end address in amapUtils.
     */
    @Override
    public void setEndPosition(MapBean mapBean, OnChangeEndPoiListener mOnChangeEndPoiListener) {
        super.setEndPosition(mapBean,mOnChangeEndPoiListener);
        if(!isMapCreated){
            return;
        }
        if(sctxMananage==null || aMap==null || amapUtils==null){
            LogUtil.e("setEndPosition 地图工具类对象暂未初始化 或 地图对象为null，实现地图代理需实例化sctxMananage/amapUtils");
            return;
        }
        LatLng endLatLng= AmapUtils.getLatLon(mapBean.getEndPoint().getLat(),mapBean.getEndPoint().getLon());
        sctxMananage.setEndPosition(endLatLng,mOnChangeEndPoiListener);
    }

    /**
     * Has no isMapCreated check. The bean goes to the sctx manager to refresh the serial end
     * point.
     */
    @Override
    public void notifyEndOrder(MapBean mapBean) {
        super.notifyEndOrder(mapBean);
        if(aMap == null){
            LogUtil.e("notifyEndOrder sctxMananage暂未初始化 或 地图对象为null");
            return;
        }
        if (sctxMananage==null){
            LogUtil.e("notifyEndOrder sctxMananage暂未初始化 或 地图对象为null");
            return;
        }
        sctxMananage.refreshSerialEndPoint(mapBean);
    }

    /**
     * 回调地址信息
     */
    @Override
    public void setAddressAnimal(boolean isAnimal) {
        // Has no super call or map check; it only forwards the flag to the address listener.
        if (iMapAddressListener!=null){
            iMapAddressListener.setAddressAnimal(isAnimal);
        }
    }

    /**
     * Silently does nothing without an sctx manager; no log is written.
     */
    @Override
    public void smoothMarker(MapPositionEntity mapBean) {
        super.smoothMarker(mapBean);
        if(sctxMananage == null){
            return;
        }
        sctxMananage.smoothMarker(mapBean);
    }

    /**
     * The previous way-point markers are removed even when the new list is empty or aMap is null,
     * so an empty call clears them. Nothing happens at all while amapUtils is null.
     */
    @Override
    public void addWayPointMarker(List<MapPositionEntity> positionEntities) {
        super.addWayPointMarker(positionEntities);
        if (amapUtils!=null) {
            for (Marker marker1:markerList){
                marker1.remove();
                marker1.destroy();
            }
            markerList.clear();
           if(positionEntities==null||positionEntities.size()<=0||aMap==null){
               return;
           }
            for (MapPositionEntity item:positionEntities){
                LatLng latLng=new LatLng(item.getLat(),item.getLon());
                // Each new marker is kept in markerList so that the next call can remove it.
                Marker marker=amapUtils.addMarkOnMap(latLng, R.mipmap.ico_way_point,item.getAddress(),0,null,aMap,"wayPonit");
                markerList.add(marker);
            }
        }
    }

    /**
     * The marker type goes to amapUtils, and nothing happens when the helper is missing.
     */
    @Override
    public void clearIcoMarker(MarkerTitleEnum marker) {
        super.clearIcoMarker(marker);
        if (amapUtils!=null) {
            amapUtils.clearIcoMarker(marker);
        }
    }
}
