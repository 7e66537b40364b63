/*
 * Base activity for map screens that turns the current order (travelOrderResp) into map display
 * settings and uploads the passenger's GPS points to the server. initMapSetting builds a MapBean
 * through getBaseMapBean according to order status and hands it to setMapState, which stores it
 * and drives baseMapDelegate to draw markers, routes and the camera. moveToCenter and
 * getMapPadding frame the trip on screen, leaving room for a bottom panel. initEvent registers the
 * activity as the location listener, and locationInfo then uploads points only while the stored
 * MapBean has GPS upload enabled. travelOrderResp, mapFragment and baseMapDelegate must be set
 * before these methods are used.
 */
package com.pellatia.wsjc.bus.mvp.ui.activity;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_base_adapter.bean.resp.UpLoadGpsResp;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CarpoolMapActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> implements ILocationInfoListener {
    /**
     * Last MapBean accepted by setMapState; locationInfo reads its upload flag, so nothing is
     * uploaded while it is still null.
     */
    public MapBean mapBean;
    public FragmentTransaction transaction;
    public FragmentManager fragmentManager;
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    public List<String> orderListTips = new ArrayList<>();
    /**
     * Buffer for points waiting to upload; it is filled and emptied within a single locationInfo
     * call.
     */
    private List<MapLocation.Location> travelGpsList = new ArrayList<>();
    /**
     * One request object reused for every upload; its order id is only overwritten when an order
     * is present, so the id from an earlier call is kept when travelOrderResp is null.
     */
    private UpLoadGpsResp upLoadGpsResp = new UpLoadGpsResp();
    /**
     * Current order; initMapSetting, getBaseMapBean and getMapPadding read it without a null
     * check, so it must be set before they run.
     */
    public TravleOrderResp travelOrderResp;
    public long currentTime;

    @Override
    public void initEvent() {
        // Registers this activity with MapInfoManager so location updates are delivered to
        // locationInfo.
        MapInfoManager.getInstance().setLocationListener(this);
    }

    /**
     * Maps order status to map state: 30→12, 40→40 (GPS upload on), 50→60, 60→70. Any other status
     * leaves the map untouched. setMapState stores the bean in the mapBean field, which
     * locationInfo reads.
     */
    public void initMapSetting() {
        if (travelOrderResp.getOrderStatus() == 40) {
            MapBean mapBean = getBaseMapBean();
            mapBean.setUpLoadGPS(true);
            mapBean.setMapState(40);
            // The SCTXBean is built with 1 here and with 3 for status 50; both hide the end marker
            // and carry the concession amount as the order price.
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(1);
            sctxBean.setShowEndMarker(false);
            sctxBean.setOrderPrice(travelOrderResp.getConcessionarAmount());
            mapBean.setSctxBean(sctxBean);
            mapBean.setShowStartBubbled(false);
            setMapState(mapBean);
        } else if (travelOrderResp.getOrderStatus() == 50) {
            MapBean mapBean = getBaseMapBean();
            mapBean.setMapState(60);
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(3);
            sctxBean.setShowEndMarker(false);
            sctxBean.setOrderPrice(travelOrderResp.getConcessionarAmount());
            mapBean.setShowEndBubbled(false);
            mapBean.setSctxBean(sctxBean);
            mapBean.setUpDateEndAddress(false);
            // For status 50 the user location dot is hidden before the state is applied.
            baseMapDelegate.showUserLocation(false);
            setMapState(mapBean);
        } else if (travelOrderResp.getOrderStatus() == 60) {
            MapBean mapBean = getBaseMapBean();
            mapBean.setMapState(70);
            setMapState(mapBean);
        } else if(travelOrderResp.getOrderStatus() == 30){
            MapBean mapBean = getBaseMapBean();
            mapBean.setMapState(12);
            setMapState(mapBean);
        } 
    }

    /**
     * Fills the fields shared by every state: car icon, start and end points and addresses, order
     * id, user and device ids from DeviceManager, service type FAST with sub type BUS, hot marks
     * on both ends, and GPS upload off. Callers then set the state-specific fields; in
     * initMapSetting only the status-40 bean turns upload back on.
     */
    public MapBean getBaseMapBean() {
        MapBean mapBean = new MapBean();
        mapBean.setCarIcon(R.mipmap.car_bus);
        mapBean.setStartPoint(travelOrderResp.getStartPoint());
        mapBean.setStartAddr(travelOrderResp.getStartAddr());
        mapBean.setEndPoint(travelOrderResp.getEndPoint());
        mapBean.setEndAddr(travelOrderResp.getEndAddr());
        mapBean.setOrderId(travelOrderResp.getOrderId());
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setDeviceId(DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
        mapBean.setServiceType(ServiceType.FAST.getValue());
        mapBean.setSubCarType(ServiceType.BUS.getValue());
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setUpLoadGPS(false);
        return mapBean;
    }

    /**
     * Returns early when the bean or the map fragment is null, leaving mapBean at its previous
     * value. Otherwise it stores the bean and hands it to the delegate. States 12, 40, 60 and 70
     * then get their own drawing steps; states 11 and 20 only clear the map first, and any other
     * state gets no drawing steps.
     */
    public void setMapState(MapBean mapBean) {
        if (mapBean == null || mapFragment == null) return;
        this.mapBean = mapBean;
        if (mapBean.getMapState() == 11 || mapBean.getMapState() == 20)
            baseMapDelegate.clearMap();
        baseMapDelegate.setMapBean(mapBean);
        // State 40 keeps the existing overlays, while 12 and 70 clear the map before redrawing; 12
        // also starts a route search with a null second argument.
        switch (mapBean.getMapState()) {
            case 12:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.routeSearch(mapBean, null);
                break;
            case 40:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showStartAndEndMarkText(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                break;
            case 70:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                break;
            // Here the camera is fitted before the markers are added, the reverse of the order
            // used in the other cases.
            case 60:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.showUserLocation(false);
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showStartAndEndMarkText(mapBean);
                break;
        }
    }

    /**
     * 调整地图视野，使起终点显示在屏幕内
     */
    public void moveToCenter(int showBottomHeight) {
        // In effect this branch runs only on the Tencent map with an order status from 31 to 59,
        // for example 40 or 50; statuses such as 30 or 60 fall through to framing by coordinates.
        if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.TENCENT.getValue() &&
                (DeviceManager.getInstance().getMapEnum().getValue() != MapEnum.TENCENT.getValue() || travelOrderResp.getOrderStatus() < 60) && travelOrderResp.getOrderStatus() > 30) {
            MapBean mapBean = new MapBean();
            // The bottom padding uses showBottomHeight only when it is positive; zero or a
            // negative value falls back to the screen height minus the wsresx278 dimension.
            mapBean.setBottomPadding(showBottomHeight > 0 ? showBottomHeight : SystemUtils.height-getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx278));
            baseMapDelegate.makeMapCenterSctx(mapBean);
        } else if (travelOrderResp != null && travelOrderResp.getStartPoint() != null) {
            MapPositionEntity positionEntity = travelOrderResp.getEndPoint();
            // Status 40, a missing end point, or an end latitude of 0 frames the start point alone
            // by passing it as both corners.
            if(travelOrderResp.getOrderStatus() == 40
                    || positionEntity == null || positionEntity.getLat() == 0){
                baseMapDelegate.moveToSpecifyPoint(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(),
                        travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(), getMapPadding(showBottomHeight));
            } else {
                if(travelOrderResp.getEndPoint().getLat() != 0){
                    baseMapDelegate.moveToSpecifyPoint(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(),
                            travelOrderResp.getEndPoint().getLat(), travelOrderResp.getEndPoint().getLon(), getMapPadding(showBottomHeight));
                } else {
                    baseMapDelegate.moveToSpecifyPoint(travelOrderResp.getStartPoint().getLat(), travelOrderResp.getStartPoint().getLon(),
                            travelOrderResp.getEndPoint().getLat(), travelOrderResp.getEndPoint().getLon(), getMapPadding(showBottomHeight));
                }
            }

        }
    }

    /**
     * Besides returning the padding, this pushes the same four margins to the navigation line, so
     * each call changes the navigation line margins as well.
     */
    public MapPadding getMapPadding(int showBottomHeight) {
        MapPadding mapPadding = new MapPadding();
        int paddingLeft = CoorUtils.dp2px(this, 90);
        int paddingRight = CoorUtils.dp2px(this, 90);
        // Integer division: with a screen height of 1920 px, top is 1920 / 10 * 2 = 384.
        int paddingTop = SystemUtils.height / 10 * 2;
        // Unlike the first branch of moveToCenter, any nonzero value is used here, including a
        // negative one.
        int paddingBottom = showBottomHeight != 0 ? showBottomHeight : (SystemUtils.height-getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx278));
        // Mode 1 overrides both top and bottom and ignores showBottomHeight: for a 1920 px screen,
        // bottom becomes 1152 and top becomes 480.
        if (travelOrderResp.getIsOldManMode() == 1) {
            paddingBottom = SystemUtils.height / 5 * 3;
            paddingTop = SystemUtils.height / 4;
        }
        mapPadding.setPaddingLeft(paddingLeft);
        mapPadding.setPaddingRight(paddingRight);
        mapPadding.setPaddingTop(paddingTop);
        mapPadding.setPaddingBottom(paddingBottom);
        baseMapDelegate.setNavigationLineMargin(paddingLeft, paddingRight, paddingTop, paddingBottom);
        return mapPadding;
    }

    @Override
    public void locationInfo(MapLocation.Location location, boolean isAlarm) {
        // Skips the upload when no login token is stored.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()))
            return;
        // Also skips it during an active SOS, before any state has been applied, or when the
        // current state has upload turned off.
        if (DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng()
                || mapBean == null || !mapBean.isUpLoadGPS()) {
            return;
        }
        // Each call sends one request carrying only the point just added, then empties the buffer
        // for the next callback.
        travelGpsList.add(location);
        if (travelOrderResp != null) {
            upLoadGpsResp.setOrderId(travelOrderResp.getOrderId());
        }
        upLoadGpsResp.setGpsList(travelGpsList);
        // Every upload is posted to the same passenger GPS service path.
        upLoadGpsResp.setUrl("/mapService/passenger/uploadGps");
        HttpManager.getInstance().post(mActivity, upLoadGpsResp);
        travelGpsList.clear();
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> list) {

    }
}
