/*
 * Shows a ride order's shared driver–passenger trip on a map and uploads this device's location
 * while a session is open. psOrderCreate opens a session through createSCTX and sets the order on
 * it through sctxState. The SDK then pushes pulled driver data into the inner MyPullDriverInfo
 * listener. That listener fills sctxMsgEntity with remaining time and distance and hands the route
 * and positions to FastDrawRouteHelp. A separate multi-route flow keeps up to three candidate
 * routes in mRouteData, draws them and reports focus and selection through mCallback. orderDestroy
 * closes the session, drops the location listener and removes the overlays this class owns.
 */
package com.pellatia.tcamap.manager;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.map.carpreview.anima.MarkerTranslateAnimator;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.lspassenger.TSLPassengerManager;
import com.tencent.map.lspassenger.lsp.listener.SimplePsgDataListener;
import com.tencent.map.lssupport.bean.TLSBDriverPosition;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSConfigPreference;
import com.tencent.map.lssupport.bean.TLSDFetchedData;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.map.lssupport.protocol.RouteManager;
import com.tencent.map.lssupport.protocol.SyncProtocol;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.pellatia.map_export.baseview.AbsBubbleController;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.entity.RouteInfo;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.interfaces.OnPassengerRouteSelectResultCallback;
import com.pellatia.map_export.interfaces.SCTXRouteStatusChange;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.config.TcMapConfigUtils;
import com.pellatia.tcamap.controller.BubbleController;
import com.pellatia.tcamap.helper.DashedLineHelp;
import com.pellatia.tcamap.helper.DrawRouteMoreLineHelp;
import com.pellatia.tcamap.helper.FastDrawRouteHelp;
import com.pellatia.tcamap.helper.SHelper;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the map's info-window adapter, so each marker bubble comes from getInfoWindow, and as a
 * location listener that feeds uploadPosition.
 */
public class TcMapPsSctxManager implements TencentMap.InfoWindowAdapter, ILocationInfoListener {

    private TencentMap tcMap;
    private MapBean mapBean;
    private AbsBubbleController bubbleController;
    /**
     * Replaced with a fresh instance each time createSCTX opens a session. It is filled by the
     * pull callback and passed to the bubble controller when a bubble is built.
     */
    public SCTXMsgEntity sctxMsgEntity;

    /**
     * Last known car position and the start of the next smoothMarker move. addSctxPolyLine sets it
     * to the first polyline point.
     */
    private LatLng currentLatLng;
    /**
     * Points of sctxPolyline still ahead of the car after erasing; sctxAnimateCamera and the
     * periodic refit frame these points.
     */
    private List<LatLng> currentLine;
    private DashedLineHelp dashedLineHelp;
    private MarkerTranslateAnimator mAnimator;
    /**
     * The cached type-1200 sub-route. It is rebuilt only when the pulled route id differs from
     * routeId or the cut's end index differs from tlsbEndIndex.
     */
    private TLSBRoute tlsbRoute = null;
    /**
     * Route id seen on the previous type-1200 pull. It is compared with the new pull's id to
     * decide whether tlsbRoute must be cut again.
     */
    private String routeId;
    private int tlsbEndIndex;

    /****司乘同显****/
    private TSLPassengerManager tlspManager;
    private MyPullDriverInfo myPullDriverInfo;
    /**
     * Derived in sctxState from the map state: 0, 2 or 3. A value of 0 keeps the session from
     * being started.
     */
    private int orderState;
    private TcMapUtils tcMapUtils;

    private Marker mCarMarker;                              //车
    private Marker wayPoint;
    private Polyline sctxPolyline;                          //司乘同显路由
    private FastDrawRouteHelp drawRouteHelp;                //拦截线路
    private SCTXRouteStatusChange sctxRouteStatusChange;
    /**
     * Time of the last camera refit in milliseconds. The animation callback refits again only
     * after 15 000 ms have passed.
     */
    private long startTime;
    /**
     * Index of the highlighted candidate route. It survives redraws and is reset to 0 by
     * makeRoutes when it no longer fits the list.
     */
    public int mSelectId = 0;

    /**多路线相关 */
    private List<TLSBRoute> mRouteData = new ArrayList<>();
    /**
     * Four ordinal labels used as titles for route indexes 0 to 3 in dealMoreLine.
     */
    private String[] routeIndexName = new String[]{"一", "二", "三", "四"};
    public OnPassengerRouteSelectResultCallback mCallback;
    /**
     * When true, routes come from pulls during the trip; dealMoreLine is then driven from the pull
     * callback instead of from a local search.
     */
    public boolean isSendState;
    private DrawRouteMoreLineHelp drawRouteMoreLineHelp;

    /**
     * Posts SDK callbacks onto the UI thread, where map overlays and mCallback are touched.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * First relay route from the most recent pull that carried one. It keeps its value across
     * pulls that bring an empty relay list.
     */
    private TLSBRoute relayRoute;

    public TcMapPsSctxManager() {
        // The listener is registered here and again by createSCTX for each new session.
        // orderDestroy removes it.
        TcMapInfoManage.getInstance().setLocationListener(this);
    }

    /**
     * Receives route status for service types 1200 and 600, and a notice when a destination change
     * succeeds.
     */
    public void setSctxRouteStatusChange(SCTXRouteStatusChange sctxRouteStatusChange) {
        this.sctxRouteStatusChange = sctxRouteStatusChange;
    }

    /**
     * Uses a new BubbleController bound to the same map.
     */
    public void initMap(TencentMap tcMap) {
        initMap(tcMap, new BubbleController(tcMap));
    }

    /**
     * Registers this object as the info-window adapter, so every bubble shown on tcMap is built by
     * getInfoWindow.
     */
    public void initMap(TencentMap tcMap, BubbleController controller) {
        this.tcMap = tcMap;
        tcMap.setInfoWindowAdapter(this);
        bubbleController = controller;
    }

    /**
     * Creates an empty entity on first use, so callers never get null even before a session
     * exists.
     */
    public SCTXMsgEntity getSctxMsgEntity() {
        if (sctxMsgEntity == null) {
            sctxMsgEntity = new SCTXMsgEntity();
        }
        return sctxMsgEntity;
    }

    /**
     * Needs an open session, because tlspManager is called without a null check. The poi id is
     * sent along with the new destination.
     */
    public void setEndPosition(MapBean mapBean) {
        TLSLatlng end = new TLSLatlng(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
        end.setPoiId(mapBean.getEndPoint().getPoiId());
        tlspManager.changeDestination(end);
        LogUtil.w("sctx", "司乘同显 修改目的地" + "========setEndPosition ========>end=" + end.getLatitude() + "," + end.getLongitude());
    }

    /**
     * Fits the camera to the order's start point and, unless the end is exactly (0,0), its end
     * point. For example, an end of (0,0) frames only the start. The paddings are passed to
     * fitsWithRoute in the order left, right, top, bottom.
     */
    public void setNavigationLineMargin(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (mapBean == null || mapBean.getStartPoint() == null || mapBean.getEndPoint() == null) return;
        ArrayList<LatLng> points = new ArrayList<>();
        points.add(new LatLng(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon()));
        if (mapBean.getEndPoint().getLat() != 0 || mapBean.getEndPoint().getLon() != 0) {
            points.add(new LatLng(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon()));
        }
        SHelper.fitsWithRoute(tcMap, points, paddingLeft, paddingRight, paddingTop, paddingBottom);
    }

    /**
     * 订单创建的时候
     */
    public void psOrderCreate(MapBean mapBean, TcMapUtils mapUtils) {
        // A null bean tears the whole session down instead of keeping the old order's display.
        if (mapBean == null) {
            orderDestroy();
            return;
        }
        // Stored so that later helpers drawing start and end markers reuse the caller's
        // TcMapUtils.
        tcMapUtils = mapUtils;
        //清除上次订单的数据
        if (this.mapBean != null && !TextUtils.equals(this.mapBean.getOrderId(), mapBean.getOrderId())) {
            // A different order id closes the old session first. createSCTX builds a new session
            // only when tlspManager is null, so this lets the new order get one.
            orderDestroy();
        }
        this.mapBean = mapBean;
        // The bean is already stored at this point, so the info window still reads it even though
        // no session is opened.
        if (mapBean.getSctxBean() == null) {
            orderDestroy();
            return;
        }
        // Clearing the callback makes pulls draw the single route again. Any queued
        // FocusRouteCallback post from the previous route choice is then dropped.
        mCallback = null;
        // The route drawer survives orders that share a session and only gets the new car icon.
        // orderDestroy discards it.
        if (drawRouteHelp == null) {
            drawRouteHelp = new FastDrawRouteHelp(tcMap, mapBean.getCarIcon());
        } else {
            drawRouteHelp.setNewDriverCarIco(mapBean.getCarIcon());
        }
        // createSCTX must run first, because sctxState returns early while tlspManager is null.
        createSCTX(mapBean, mapUtils);
        sctxState(mapBean);
    }

    /**
     * 只更新车头标信息
     */
    public void refreshCarWindow() {
        // Calling showInfoWindow again makes the map ask getInfoWindow for a rebuilt bubble with
        // current values.
        if (drawRouteHelp != null) {
            drawRouteHelp.updateCarAndMark();
        }
        if (mCarMarker != null) {
            mCarMarker.showInfoWindow();
        }
    }

    /**
     * 连单时刷新连单的终点
     */
    public void refreshSerialEndPoint(MapBean mapBean) {
        LogUtil.d("SCTX===LHD=======>", "refreshSerialEndPoint==是否完单" + mapBean.isStopLastOrder);
        // The new bean's relay flags decide whether the next pull adds the relay route to the
        // remaining time and distance.
        this.mapBean = mapBean;
        if (drawRouteHelp != null) {
            drawRouteHelp.updateCarAndMark();
        }
        if (mCarMarker != null) {
            mCarMarker.showInfoWindow();
        }
    }

    /**
     * 更新终点marker
     */
    public void updateEndPointMark(MapPositionEntity lastOrderPointEnd) {
        if (drawRouteHelp != null) {
            drawRouteHelp.updateCarAndMark();
        }
        if (mCarMarker != null) {
            mCarMarker.showInfoWindow();
        }
        // Needs mapBean to be set; the new end point is stored on the current bean.
        this.mapBean.setLastOrderPointEnd(lastOrderPointEnd);
    }

    public FastDrawRouteHelp getFastDrawRouteHelp() {
        return drawRouteHelp;
    }

    public void createSCTX(MapBean mapBean, TcMapUtils mapUtils) {
        // Any exception during setup is swallowed, which can leave tlspManager set while its init
        // or listener steps did not run.
        try {
            // Runs only when no session exists, so repeated calls for the same session change
            // nothing.
            if (tlspManager == null) {
                // Clearing the map removes every overlay, which is why the start and end markers
                // are added again below.
                tcMap.clear();//清除所有覆盖物
                tlspManager = TSLPassengerManager.newInstance();
                myPullDriverInfo = new MyPullDriverInfo();
                TLSConfigPreference preference = TLSConfigPreference.create();
                preference.setAccountId(mapBean.getUserId());    //司机或者乘客的账号id
                preference.setDeviceId(mapBean.getDeviceId());   //设备id
                // Without config info, the key, secret key and debug flag are left at the
                // preference defaults.
                if (MapManagerUtils.getInstance().configInfoEntity != null) {
                    preference.setDebuggable(MapManagerUtils.getInstance().configInfoEntity.isDebug());    //调试阀门
                    preference.setKey(TcMapConfigUtils.getInstance().getMapKey());              //腾讯地图申请的apiKey
                    preference.setSecretKey(TcMapConfigUtils.getInstance().getTcMapSk());       //腾讯api对应的服务签名
                }
                tlspManager.init(MapManagerUtils.getInstance().getContext(), preference);
                tlspManager.addTLSPassengerListener(myPullDriverInfo);   //监听拉取数据的回调
                // Registers this object again for location callbacks, which orderDestroy had
                // removed.
                TcMapInfoManage.getInstance().removeLocationListener(this);
                TcMapInfoManage.getInstance().setLocationListener(this);
                LogUtil.w("sctx  userId: " + mapBean.getUserId() + "     DeviceId: " + mapBean.getDeviceId());

                // Each session starts with a new message entity holding the order price; the pull
                // callback fills in time and distance later.
                sctxMsgEntity = new SCTXMsgEntity();
                sctxMsgEntity.setPrice(mapBean.getSctxBean().getOrderPrice());
                // Markers are drawn only when a TcMapUtils was supplied and both points are
                // present.
                if (mapUtils != null && mapBean.getStartPoint() != null && mapBean.getEndPoint() != null) {
                    mapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle", null, tcMap, mapBean.isOlder());
                    mapUtils.addEndMarker(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon(), "endMarkerTitle", null, tcMap, mapBean.isOlder());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Initialises the existing session again with fresh credentials and a new listener, then
     * reapplies the order state. It does nothing when no session exists. Cached candidate routes
     * are stamped with the current order id.
     */
    public void initSCTX(MapBean mapBean) {
        if (tlspManager == null) return;
        myPullDriverInfo = new MyPullDriverInfo();
        TLSConfigPreference preference = TLSConfigPreference.create();
        preference.setAccountId(mapBean.getUserId());    //司机或者乘客的账号id
        preference.setDeviceId(mapBean.getDeviceId());   //设备id
        if (MapManagerUtils.getInstance().configInfoEntity != null) {
            preference.setDebuggable(MapManagerUtils.getInstance().configInfoEntity.isDebug());    //调试阀门
            preference.setKey(TcMapConfigUtils.getInstance().getMapKey());              //腾讯地图申请的apiKey
            preference.setSecretKey(TcMapConfigUtils.getInstance().getTcMapSk());       //腾讯api对应的服务签名
        }
        tlspManager.init(MapManagerUtils.getInstance().getContext(), preference);
        tlspManager.addTLSPassengerListener(myPullDriverInfo);   //监听拉取数据的回调
        for (int i = 0; i < mRouteData.size(); i++) {
            mRouteData.get(i).setOrderId(mapBean.getOrderId());
        }
        sctxState(mapBean);
    }

    private void sctxState(MapBean mapBean) {
        // Without a session or bean, nothing is sent to the SDK.
        if (mapBean == null || tlspManager == null) {
            LogUtil.e("sctx司乘同显管理对象异常，需进行初始化");
            return;
        }
        //根据地图状态设置订单状态
        if (mapBean.getMapState() >= 40 && mapBean.getMapState() <= 60) {
            // For example, states 40, 50 and 51 give order state 2. States 41–49 and 52–60 give 3.
            // Any state outside 40–60, such as 30 or 70, gives 0.
            if (mapBean.getMapState() == 40 || mapBean.getMapState() == 51 || mapBean.getMapState() == 50) {
                orderState = 2;
            } else {
                orderState = 3;
            }
        } else {
            orderState = 0;
        }
        // The walking line is kept only in states 40 and 50 when the bean asks for it. In every
        // other case, an existing line is removed.
        if ((mapBean.getMapState() != 40 && mapBean.getMapState() != 50) || !mapBean.getSctxBean().isShowWalkLine()) {
            if (dashedLineHelp != null) {
                dashedLineHelp.removeWorkingLine();
            }
        } else {
            if (dashedLineHelp == null) {
                dashedLineHelp = new DashedLineHelp(MapManagerUtils.getInstance().getContext(), tcMap);
            }
            // The dashed line runs from the device location to the order's start point. It is
            // skipped until a location is known.
            LatLng mylocationLatLng = TcMapInfoManage.getInstance().getCurrentLatLng();
            LatLng endPoint = new LatLng(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
            if (mylocationLatLng != null) {
                dashedLineHelp.addWorkingLine(MapManagerUtils.getInstance().getContext(), mylocationLatLng, endPoint);
            }
        }
        // The listed service types are sent as order type 0 with an empty parent order id and
        // driver status 2. Type 1200 is sent as order type 2 with its parent order id. Any other
        // type leaves the SDK's current order unchanged.
        switch (mapBean.getServiceType()) {
            case 200:
            case 300:
            case 400:
            case 500:
            case 600:
            case 800:
                tlspManager.getOrderManager().editCurrent().setpOrderId("")
                        .setOrderId(mapBean.getOrderId())
                        .setOrderStatus(orderState)
                        .setDrvierStatus(2)
                        .setOrderType(0);
                LogUtil.w("sctx车辆类型  orderType: 0");
                break;
            case 1200:
                tlspManager.getOrderManager().editCurrent().setpOrderId(mapBean.getpOrderId())
                        .setOrderId(mapBean.getOrderId())
                        .setOrderStatus(orderState)
                        .setOrderType(2);
                LogUtil.w("sctx车辆类型  orderType: 2");
                break;
        }

        LogUtil.d("SCTX===LHD=======>", "初始化后==是否是连环单" + tlspManager.getOrderManager().isRelay());
        LogUtil.d("DTLX====>", "订单号==" + tlspManager.getOrderManager().getOrderId());
        LogUtil.save("DTLX====>", "订单号==" + tlspManager.getOrderManager().getOrderId(), "ws_data_log");

        // Starting requires a non-zero order state and a session that is not already running. The
        // listener is then added again after start.
        if (orderState != 0 && !tlspManager.isRuning()) {
            tlspManager.start();//启动
            tlspManager.addTLSPassengerListener(myPullDriverInfo);   //监听拉取数据的回调
            LogUtil.w("sctx 启动司乘同显  start OrderId=" + mapBean.getOrderId());
        }
    }

    /**
     * 司乘同显释放
     */
    public void orderDestroy() {
        // Stops the SDK session before nulling it, so no more pulls reach the listener.
        if (tlspManager != null) {
            tlspManager.removeTLSPassengerListener(myPullDriverInfo);
            tlspManager.stop();
            tlspManager = null;
            LogUtil.w("sctx 关闭司乘同显  stop");
        }
        if (drawRouteHelp != null) {
            drawRouteHelp.onDestroy();
            drawRouteHelp = null;
        }
        if (mCallback != null) {
            mCallback = null;
        }
        // Dropping the cut route forces the next type-1200 pull to cut a new one.
        tlsbRoute = null;
        myPullDriverInfo = null;
        // Position uploads stop here until createSCTX registers this listener again.
        TcMapInfoManage.getInstance().removeLocationListener(this);
        if (mCarMarker != null) {
            mCarMarker.remove();
            mCarMarker = null;
        }
        if (sctxPolyline != null) {
            sctxPolyline.remove();
            sctxPolyline = null;
        }
        if (mAnimator != null) {
            mAnimator.cancelAnimation();
            mAnimator = null;
        }
    }

    /**
     * Lazily creates helpers when none were passed to psOrderCreate.
     */
    private TcMapUtils getMapUtils() {
        if (tcMapUtils == null) {
            tcMapUtils = new TcMapUtils();
        }
        return tcMapUtils;
    }

    /**
     * 添加起点标记并开始气泡更新的倒计时
     */
    public void startBubbleTime(MapBean mapBean) {
        // Requires initMap to have set bubbleController and a bean with a start point. The start
        // address is used as the hot label only when the bean enables it.
        this.mapBean = mapBean;
        String startMarkHotName = "";
        if (mapBean.isShowStartHotMark()) {
            startMarkHotName = mapBean.getStartAddr();
        }
        // A non-zero custom start icon selects the icon overload; both branches then start the
        // same bubble timer.
        if(mapBean.getStartAddrIcon()!=0){
            new TcMapUtils().addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle", startMarkHotName, tcMap, mapBean.getStartAddrIcon(), mapBean.isOlder());
            bubbleController.startTimer(mapBean);
        }else {
            new TcMapUtils().addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle", startMarkHotName, tcMap, mapBean.isOlder());
            bubbleController.startTimer(mapBean);
        }
    }

    /**
     * 停止气泡更新的倒计时
     */
    public void stopBubbleTime() {
        // Requires bubbleController to be set.
        bubbleController.stopTimer();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A bubble is built only for a non-zero map state below 70. When an sctx bean exists, both
        // its route flag and its bubble flag must also be true; a missing sctx bean does not block
        // the bubble. For example, state 60 with both flags true shows it, while state 70 never
        // does.
        if (bubbleController != null && mapBean != null
                && mapBean.getMapState() != 0 && mapBean.getMapState() < 70 &&
                (mapBean.getSctxBean() == null || mapBean.getSctxBean().isShowMarkAndRouteRes()) &&
                (mapBean.getSctxBean() == null || mapBean.getSctxBean().isShowBubble())) {
            LogUtil.w("sctx getInfoWindow");
            return bubbleController.windowMark(mapBean, sctxMsgEntity);
        }
        LogUtil.w("sctx getInfoWindow  null");
        return null;
    }

    public void setBubbleController(AbsBubbleController controller) {
        bubbleController = controller;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Always null, so this class does not supply contents for the default window.
        return null;
    }

    /**
     * 多路线规划
     */
    public void planMultipleRoutes(OnPassengerRouteSelectResultCallback callback, boolean isNetSend) {
        // Both a bean and an open session are required, because the search goes through
        // tlspManager.
        if (mapBean == null || tlspManager == null) {
            LogUtil.e("sctx司乘同显管理对象异常，需进行初始化");
            return;
        }
        // Created once and kept, so the car icon comes from the order that was current when it was
        // first built.
        if (drawRouteMoreLineHelp == null) {
            drawRouteMoreLineHelp = new DrawRouteMoreLineHelp(tcMap, mapBean.getCarIcon());
        }
        // The callback is stored in both modes. While it is set, the pull callback stops drawing
        // the single route.
        mCallback = callback;
        isSendState = isNetSend;
        // Only the local mode searches here. In the trip mode, candidate routes arrive through
        // pulls instead.
        if (!isNetSend) {
            //地图页面进行 多路线规划
            TLSLatlng start = new TLSLatlng(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
            TLSLatlng end = new TLSLatlng(mapBean.getEndPoint().getLat(), mapBean.getEndPoint().getLon());
            LogUtil.d("DTLX====>", "地图中行前选路 起点的lat=" + mapBean.getStartPoint().getLat() + "地图中行前选路 起点lon=" + mapBean.getStartPoint().getLon());
            LogUtil.save("DTLX====>", "地图中行前选路 起点的lat=" + mapBean.getStartPoint().getLat() + "地图中行前选路 起点lon=" + mapBean.getStartPoint().getLon(), "ws_data_log");
            LogUtil.d("DTLX====>", "地图中行前选路 终点的lat=" + mapBean.getEndPoint().getLat() + "地图中行前选路 终点lon=" + mapBean.getEndPoint().getLon());
            LogUtil.save("DTLX====>", "地图中行前选路 终点的lat=" + mapBean.getEndPoint().getLat() + "地图中行前选路 终点lon=" + mapBean.getEndPoint().getLon(), "ws_data_log");
            // The search uses the trip policy and prefers real-time traffic and navigation points.
            // Its results come back through the listener below.
            tlspManager.searchRoutes(start, end
                    //规划路线策略
                    , DrivingParam.Policy.TRIP
                    //线路偏好
                    , new DrivingParam.Preference[]{DrivingParam.Preference.REAL_TRAFFIC, DrivingParam.Preference.NAV_POINT_FIRST}
                    , new SyncProtocol.OnSearchResultListener() {
                        @Override
                        public void onSuccess(List<TLSBRoute> tlsbRoutes) {
                            // Results are moved to the UI thread; dealMoreLine then posts once
                            // more before drawing.
                            TcMapPsSctxManager.this.mainHandler.post(()->{
                                LogUtil.d("DTLX====>", "地图中行前选路");
                                LogUtil.save("DTLX====>", "地图中行前选路", "ws_data_log");
                                dealMoreLine(tlsbRoutes);
                            });
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            // Search errors go to the callback given to this call, not to whatever
                            // mCallback holds later.
                            TcMapPsSctxManager.this.mainHandler.post(()->{
                                callback.onError(errCode, errMsg);
                            });
                        }
                    });
        }
    }

    /**
     * 收到地图页面设置的选中路线
     */
    public void setRouteSelected(String routeId) {
        // routeId must be non-null, because equals is called on it.
        if (mRouteData == null || drawRouteMoreLineHelp == null) {
            LogUtil.e("sctx司乘同显管理对象异常，需进行初始化");
            return;
        }
        // Every drawn line is recoloured. The matching line is highlighted and focused, and all
        // the others are drawn unselected.
        for (int i = 0; i < mRouteData.size(); i++) {
            //和路线ID进行匹配
            if (routeId.equals(mRouteData.get(i).getRouteId())) {
                drawRouteMoreLineHelp.updateLineColor(i, true);
                FocusRouteCallback(i);
            } else {
                drawRouteMoreLineHelp.updateLineColor(i, false);
            }
        }
    }

    /**
     * 上报路线id给服务端
     */
    public void uploadRouteSelected(String routeId) {
        // routeId must be non-null, and mapBean must be set for the state check below.
        if (tlspManager == null || mRouteData == null) {
            LogUtil.e("sctx司乘同显管理对象异常，需进行初始化");
            return;
        }
        LogUtil.d("DTLX=====>", "路线数量mRouteData=" + mRouteData.size() + "tlspManager的路线数量=" + tlspManager.getRouteManager().getRoutes().size());
        LogUtil.save("DTLX=====>", "路线数量mRouteData=" + mRouteData.size() + "tlspManager的路线数量=" + tlspManager.getRouteManager().getRoutes().size(), "ws_data_log");

        //对比ID
        for (int i = 0; i < mRouteData.size(); i++) {
            // Only the first route whose id matches is acted on.
            if (routeId.equals(mRouteData.get(i).getRouteId())) {
                LogUtil.d("DTLX=====>", "上报第" + i + "条路线");
                LogUtil.save("DTLX=====>", "上报第" + i + "条路线", "ws_data_log");
                // The chosen route is kept in mSelectRoute.
                mSelectRoute = mRouteData.get(i);
                // In state 60 the SDK is told the index of the route within mRouteData. In all
                // other states the route object itself is uploaded.
                if (mapBean.getMapState() != 60) {
                    tlspManager.uploadRoute(mSelectRoute);
                } else {
                    tlspManager.routeSelectByIndex(i);
                }
                break;
            }
        }
    }

    /*
     * 生成路线数据，并创造路线坐标点
     * */
    public void dealMoreLine(List<TLSBRoute> routes) {
        // Draws the routes without driver positions.
        dealMoreLine(routes, null);
    }

    public void dealMoreLine(List<TLSBRoute> routes, List<TLSBDriverPosition> driverPositionList) {
        // Everything runs on the UI thread, because it touches overlays and the callback.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Without a callback the candidates are ignored, which also covers pulls after the
                // callback was cleared.
                if (mCallback == null) {
                    return;
                }
                // An empty or null list leaves the previous candidates and lines as they are.
                if (routes == null || routes.size() == 0) {
                    return;
                }
                mRouteData.clear();
                //这里只保留3条线
                if (routes.size() > 3) {
                    mRouteData.add(routes.get(0));
                    mRouteData.add(routes.get(1));
                    mRouteData.add(routes.get(2));
                } else {
                    mRouteData.addAll(routes);
                }

                LogUtil.save("DTLX=====>", "routes的数量" + routes.size() + " routes信息" + String.valueOf(routes), "ws_data_log");
                LogUtil.d("DTLX=====>", "routes的数量" + routes.size() + " routes信息" + String.valueOf(routes));
                List<RouteInfo> cList = new ArrayList<>();
                for (int i = 0; i < mRouteData.size(); i++) {
                    TLSBRoute route = mRouteData.get(i);
                    RouteInfo info = new RouteInfo();
                    // Indexes within the label array get an ordinal title; any other index falls
                    // back to the route's tags.
                    if (routeIndexName.length - 1 >= i) {
                        info.setTitle("路线" + routeIndexName[i]);
                    } else {
                        info.setTitle(route.getTags());
                    }
                    // Remaining time is multiplied by 60, so 12 becomes 720, the same scale the
                    // pull callback marks as seconds.
                    info.setTimeContent(route.getRemainingTime() * 60);
                    info.setDistanceContent(route.getRemainingDistance());
                    info.setLightCountContent(route.getRemainingTrafficCount());
                    info.setRouteId(route.getRouteId());
                    LogUtil.d("DTLX=====>", "时间=" + route.getRemainingTime() * 60);
                    LogUtil.save("DTLX=====>", "时间=" + route.getRemainingTime() * 60, "ws_data_log");
                    LogUtil.d("DTLX=====>", "距离=" + route.getRemainingDistance());
                    LogUtil.save("DTLX=====>", "距离=" + route.getRemainingDistance(), "ws_data_log");
                    // Points are joined as "lat,lon;" with a trailing semicolon. For example, two
                    // points give "30.1,120.2;30.3,120.4;".
                    String selectPoint = "";
                    if (route.getPoints() != null) {
                        LogUtil.d("DTLX=====>", "第" + i + "条路线points的数量" + route.getPoints().size());
                        LogUtil.save("DTLX=====>", "第" + i + "条路线points的数量" + route.getPoints().size(), "ws_data_log");
                        for (int u = 0; u < route.getPoints().size(); u++) {
                            selectPoint += route.getPoints().get(u).getLatitude() + "," + route.getPoints().get(u).getLongitude() + ";";
                        }
                    }
                    info.setmRouteList(selectPoint);
                    cList.add(info);
                }

                // The callback gets the list before the lines are drawn, and in the same order, so
                // its indexes match the drawn lines.
                mCallback.init(cList);

                //绘制路线
                makeRoutes(tcMap, mRouteData, driverPositionList);
            }
        });

    }

    /*
     * 获取到用户选中的路线后的回调
     * */
    public void FocusRouteCallback(final int selectId) {
        // The index refers to mRouteData at the time the post runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A focus is dropped once the callback is cleared, for example by orderDestroy or a
                // new psOrderCreate, while the lines and their click listener stay on the map.
                if (mCallback == null || mRouteData == null || mRouteData.size() == 0) {
                    return;
                }
                // Kept so that the next redraw in makeRoutes highlights the same route.
                mSelectId = selectId;
                TLSBRoute route = mRouteData.get(selectId);
                MapRouteMsgEntity mapRouteMsgEntity = new MapRouteMsgEntity();
                mapRouteMsgEntity.setDistance(route.getRemainingDistance());//距离
                mapRouteMsgEntity.setDuration(route.getRemainingTime() * 60);//时间
                String selectPoint = "";
                if (route.getPoints() != null) {
                    LogUtil.d("DTLX=====>", "选中的路线points的数量" + route.getPoints().size());
                    LogUtil.save("DTLX=====>", "选中的路线points的数量" + route.getPoints().size(), "ws_data_log");
                    for (int u = 0; u < route.getPoints().size(); u++) {
                        selectPoint += route.getPoints().get(u).getLatitude() + "," + route.getPoints().get(u).getLongitude() + ";";
                    }
                }
                // Uses the same semicolon-separated "lat,lon" format as the titles list in
                // dealMoreLine.
                mapRouteMsgEntity.setSelectRoute(selectPoint);//用分号隔开的点
                mCallback.onFocusRoute(mapRouteMsgEntity, route.getRouteId(), route.getTags());
            }
        });
    }

    /*
     * 绘制多路线的主逻辑
     * */
    private boolean makeRoutes(TencentMap tcMap, List<TLSBRoute> routes, List<TLSBDriverPosition> driverPositionList) {
        // An index that no longer fits falls back to the first route. For example, mSelectId 2
        // with two routes becomes 0.
        if (routes.size() <= mSelectId) {
            mSelectId = 0;
        }
        // The returned lines are kept in polylines so that clicks can be matched to route indexes.
        polylines = drawRouteMoreLineHelp.updateDriverInfo(mapBean, routes, mSelectId, driverPositionList);
        // The listener is replaced on each redraw. A clicked line is matched by id. If it is not
        // one of the candidates, every line is drawn unselected and index 0 is still focused.
        tcMap.setOnPolylineClickListener((polyline, latLng) -> {
            int selectId = 0;
            for (int i = 0; i < polylines.size(); i++) {
                if (polylines.get(i).getId().equals(polyline.getId())) {
                    drawRouteMoreLineHelp.updateLineColor(i, true);
                    selectId = i;
                } else {
                    drawRouteMoreLineHelp.updateLineColor(i, false);
                }
            }
            FocusRouteCallback(selectId);
        });
        // Always returns true.
        return true;
    }
    List<Polyline> polylines = new ArrayList<>();

    public void addSctxPolyLine(MapBean mapBean, List<MapPositionEntity> pointList) {
        // The bean is stored even when pointList is empty. In that case the existing polyline and
        // marker stay as they are.
        this.mapBean = mapBean;
        try {
            if (pointList != null && pointList.size() != 0) {
                // The previous line and car marker are removed first, so each call leaves only one
                // of each.
                if (sctxPolyline != null) {
                    sctxPolyline.remove();
                    sctxPolyline = null;
                }
                if (mCarMarker != null) {
                    mCarMarker.remove();//移除原有marker
                    mCarMarker = null;
                }
                // Created here only when no session has made one, and seeded with the order price
                // when available.
                if (sctxMsgEntity == null) {
                    sctxMsgEntity = new SCTXMsgEntity();
                    if (mapBean != null && mapBean.getSctxBean() != null) {
                        sctxMsgEntity.setPrice(mapBean.getSctxBean().getOrderPrice());
                    }
                }
                LatLng[] latLngs = new LatLng[pointList.size()];
                for (int i = 0; i < pointList.size(); i++) {
                    double lat = pointList.get(i).getLat();
                    double lon = pointList.get(i).getLon();
                    latLngs[i] = new LatLng(lat, lon);
                }
                // Draws a 16-pixel green line through all points in the given order.
                sctxPolyline = tcMap.addPolyline(new PolylineOptions()
                        .width(16)
                        .color(Color.parseColor("#39c159"))
                        .add(latLngs));
                //创建车头标
                currentLatLng = latLngs[0];
                // The car starts at the first point as a flat marker anchored at its centre.
                mCarMarker = tcMap.addMarker(new MarkerOptions(currentLatLng)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_fast))
                        .flat(true)
                        .clockwise(false));
                // Opening the bubble makes the map ask getInfoWindow for its view.
                if (mCarMarker != null) {
                    //弹出气泡
                    mCarMarker.showInfoWindow();
                }
                //定位视野
                tcMap.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(Arrays.asList(latLngs)).build(), 50));
                // Any previous waypoint marker is removed. A new one is drawn only in state 40
                // when the bean carries a waypoint.
                if (wayPoint != null) {
                    wayPoint.remove();
                    wayPoint = null;
                }
                if (mapBean.getMapState() == 40 && mapBean.getWayPoint() != null) {
                    //绘制途径点图标
                    View view = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_tmark_waypoint, null);
                    wayPoint = tcMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(new LatLng(mapBean.getWayPoint().getLat(), mapBean.getWayPoint().getLon())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void smoothMarker(MapPositionEntity locationBean) {
        try {
            // The first call only records a position; nothing moves yet.
            if (currentLatLng == null) {
                currentLatLng = new LatLng(locationBean.getLat(), locationBean.getLon());
            } else {
                LatLng latLngNew = new LatLng(locationBean.getLat(), locationBean.getLon());
                LatLng[] latLngs = new LatLng[]{currentLatLng, latLngNew};
                if (mCarMarker != null) {
                    mCarMarker.showInfoWindow();
                    // Animates the car along the segment from the last known point to the new one
                    // over 3000 ms.
                    mAnimator = new MarkerTranslateAnimator(mCarMarker, 3000, latLngs, true);
                    mAnimator.startAnimation();
                    mAnimator.setFloatValuesListener(new MarkerTranslateAnimator.IAnimaFloatValuesListener() {
                        @Override
                        public void floatValues(LatLng latLng) {
                            // Animation frames do nothing once the line has been removed.
                            if (sctxPolyline == null) return;
                            sctxPolyline.setEraseable(true);
                            //移动折线数据
                            int index = findNearestPointIndex(sctxPolyline.getPoints(), currentLatLng);
                            sctxPolyline.eraseTo(index, currentLatLng);
                            currentLine = sctxPolyline.getPoints().subList(index, sctxPolyline.getPoints().size());
                            // The camera refits at most once every 15 s, and only while more than
                            // 30 points remain. The padding uses a fifth of the screen width
                            // twice, a quarter of the height, and three-fifths of the height. A
                            // width of 1080 gives 216 px.
                            if (System.currentTimeMillis() - startTime > 15 * 1000 && currentLine.size() > 30) {
                                tcMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.builder()
                                                .include(currentLine).build(),
                                        SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 5 * 3));
                                startTime = System.currentTimeMillis();
                            }
                        }
                    });
                } else {
                    // Without a marker, one is created at the previous position and no animation
                    // runs for this move.
                    mCarMarker = tcMap.addMarker(new MarkerOptions(currentLatLng)
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_fast))
                            .flat(true)
                            .clockwise(false));
                    mCarMarker.showInfoWindow();
                }
                // The new point becomes the start of the next move, whether or not it was
                // animated.
                currentLatLng = latLngNew;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void sctxAnimateCamera() {
        try {
            // Nothing happens until an animation frame has produced currentLine. The refit also
            // resets the 15-second timer.
            if (currentLine != null) {
                tcMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.builder()
                                .include(currentLine).build(),
                        SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 5 * 3));
                startTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //通过距离，定义距离最小的那个点为起始点
    private int findNearestPointIndex(List<LatLng> latLngList, LatLng tarLatLng) {
        // Does a linear scan with a strict comparison, so the first of two equally near points
        // wins. An empty list returns 0, and an exception returns the best index found so far. For
        // example, distances 40, 12 and 12 give index 1.
        double minDistence = Double.MAX_VALUE;
        int minLatLngIndex = 0;
        try {
            for (int i = 0; i < latLngList.size(); i++) {
                double distence = TencentLocationUtils.distanceBetween(latLngList.get(i).getLatitude(), latLngList.get(i).getLongitude(),
                        tarLatLng.getLatitude(), tarLatLng.getLongitude());
                if (distence < minDistence) {
                    minDistence = distence;
                    minLatLngIndex = i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return minLatLngIndex;
    }

    @Override
    public void locationInfo(MapLocation.Location location, boolean isSkip) {
        // Each location is uploaded only while a session exists; isSkip is not used.
        if (tlspManager != null) {
            tlspManager.uploadPosition(SHelper.toTLSBDriverPosition(location));
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locations) {

    }

    /**
     * Route chosen by uploadRouteSelected.
     */
    private TLSBRoute mSelectRoute;

    /****拉取信息******/
    class MyPullDriverInfo extends SimplePsgDataListener {
        /**
         * Turns a pulled snapshot into message values and then draws from it. Order, route and
         * route points must all be present, or the pull is skipped.
         */
        @Override
        public void onPullLsInfoSuc(TLSDFetchedData fetchedData) {
            if (fetchedData == null) return;
            try {
                if (fetchedData.getOrder() == null || fetchedData.getRoute() == null || fetchedData.getRoute().getPoints() == null) {
                    LogUtil.e("sctx pull driver info fetchedData or getRoute()/getOrder() is null !!");
                    LogUtil.saveMap("sctx", " pull driver info fetchedData or getRoute()/getOrder() is null !!");
                    return;
                }
                LogUtil.saveMap("sctx", "onPullLsInfoSuc: 剩余dis :" + fetchedData.getRoute().getRemainingDistance() + " 剩余time:" + fetchedData.getRoute().getRemainingTime());
                LogUtil.saveMap("sctx", "onPullLsInfoSuc: id :" + fetchedData.getOrder().getOrderId() + " RouteId:" + fetchedData.getRoute().getRouteId());
                LogUtil.saveMap("sctx", "onPullLsInfoSuc: DriverStatus :" + fetchedData.getOrder().getDrvierStatus() + " OrderStatus:" + fetchedData.getOrder().getOrderStatus());
                LogUtil.saveMap("sctx", "onPullLsInfoSuc: getRoute().getPoints().size() :"
                        + (fetchedData.getRoute().getPoints() == null ? " fetchedData.getRoute().getPoints()=null " : fetchedData.getRoute().getPoints().size())
                );

                LogUtil.d("sctx driver info="
                        + (fetchedData.getPositions() == null ? "sctx driver info is null" : ("" + fetchedData.getPositions().size()))
                );

                LogUtil.d("sctx pull数据信息(Route)-----orderId：" + fetchedData.getOrder().getOrderId()
                        + "线上的点=" + (fetchedData.getRoute().getPoints() != null ? fetchedData.getRoute().getPoints().size() : " fetchedData.getRoute().getPoints()=null ")
                        + " Distance：" + fetchedData.getRoute().getRemainingDistance() + "  time: " + fetchedData.getRoute().getRemainingTime());
                // A pull with no relay routes leaves the previous relayRoute in place.
                if (fetchedData.getRelayRoutes() != null && fetchedData.getRelayRoutes().size() != 0) {
                    relayRoute = fetchedData.getRelayRoutes().get(0);
                }
                if (sctxMsgEntity != null) {
                    // For type 1200, state 40 reads the get-in waypoint and state 60 reads the
                    // get-off waypoint. Any other state leaves time and distance unchanged.
                    if (mapBean.getServiceType() == 1200) {//这里拼车的单设置距离和时间的方式需要改变
                        if (mapBean.getMapState() == 40 && fetchedData.getGetInWayPoint() != null) {
                            sctxMsgEntity.setEstimatedTime(fetchedData.getGetInWayPoint().getRemainingTime() * 60);
                            sctxMsgEntity.setRemainingDistance(fetchedData.getGetInWayPoint().getRemainingDistance());
                        } else if (mapBean.getMapState() == 60 && fetchedData.getGetOffWayPoint() != null) {
                            sctxMsgEntity.setEstimatedTime(fetchedData.getGetOffWayPoint().getRemainingTime() * 60);
                            sctxMsgEntity.setRemainingDistance(fetchedData.getGetOffWayPoint().getRemainingDistance());
                        }
                    } else {
                        // In relay mode the main and relay remainders are added. For example, 10 +
                        // 5 minutes gives 900 s, and 8000 + 3000 m gives 11000 m. Without a relay
                        // route nothing is updated.
                        if (mapBean.isRelayState() && !mapBean.isStopLastOrder()) {
                            if (relayRoute != null) {
                                sctxMsgEntity.setEstimatedTime((fetchedData.getRoute().getRemainingTime() + relayRoute.getRemainingTime()) * 60);
                                sctxMsgEntity.setRemainingDistance(fetchedData.getRoute().getRemainingDistance() + relayRoute.getRemainingDistance());
                                LogUtil.d("SCTX===LHD=======>", "司乘同显回调==拼接剩余里程=" + relayRoute.getRemainingDistance());
                                LogUtil.d("SCTX===LHD=======>", "司乘同显回调==拼接剩余时间=" + relayRoute.getRemainingTime());
                            }
                        } else {
                            sctxMsgEntity.setEstimatedTime(fetchedData.getRoute().getRemainingTime() * 60);//秒
                            sctxMsgEntity.setRemainingDistance(fetchedData.getRoute().getRemainingDistance());//米
                        }
                    }
                    // Only service types 1200 and 600 report to the route status listener.
                    if (sctxRouteStatusChange != null && (mapBean.getServiceType() == 1200
                            || mapBean.getServiceType() == 600)) {
                        sctxRouteStatusChange.onRouteStatusChange(sctxMsgEntity.getStatus(),
                                sctxMsgEntity.getDistances(), sctxMsgEntity.getTime(), sctxMsgEntity.getRemainingDistance(), sctxMsgEntity.getEstimatedTime());
                    }
                    if (mapBean != null && mapBean.getSctxBean() != null && mapBean.getSctxBean().getSctxMsgInterface() != null) {
                        mapBean.getSctxBean().getSctxMsgInterface().stcxMsgListener(sctxMsgEntity);
                    }
                    // The car position comes from the first pulled position's attached
                    // coordinates.
                    if (fetchedData.getPositions().size() > 0) {
                        sctxMsgEntity.setCarLon(fetchedData.getPositions().get(0).getAttachLng());
                        sctxMsgEntity.setCarLat(fetchedData.getPositions().get(0).getAttachLat());
                    }
                }
                if (drawRouteHelp != null) {
                    if (mapBean != null) {
                        if (mapBean.getServiceType() == 1200) {
                            int startIndex = 0;
                            int endIndex = 0;
                            // Without a driver position, type-1200 drawing is skipped.
                            if (fetchedData.getDriverPosition() == null) {
                                return;
                            }
                            // The end index is the route point of the waypoint for the current
                            // state. For example, state 40 uses the get-in waypoint's index.
                            if (mapBean.getMapState() == 40 && fetchedData.getGetInWayPoint() != null) {
                                endIndex = fetchedData.getGetInWayPoint().getPointIndex();
                            } else if (mapBean.getMapState() == 60 && fetchedData.getGetOffWayPoint() != null) {
                                endIndex = fetchedData.getGetOffWayPoint().getPointIndex();
                            } else {
                                // Any other state draws nothing for this pull.
                                LogUtil.w("sctx 拦截线路截取： " + mapBean.getMapState() + "  endIndex: " + endIndex);
                                return;
                            }
                            LogUtil.w("sctx: startIndex: " + startIndex + "   endIndex: " + endIndex + "   state: " + mapBean.getMapState());
                            LogUtil.w("sctx拼车 截取线路前：" + fetchedData.getRoute().getPoints().size());
                            // The cut route is reused until the pulled route id or the end index
                            // changes, so the sub-route is not rebuilt on every pull. This only
                            // works because routeId is stored just below, after the comparison.
                            // Whenever tlsbRoute is non-null, the second half reduces to a
                            // route-id or end-index mismatch.
                            if (tlsbRoute == null || tlsbRoute != null && (!TextUtils.equals(routeId, fetchedData.getRoute().getRouteId()) || tlsbEndIndex != endIndex)) {
                                // Keeps the route from point 0 up to the waypoint index.
                                tlsbRoute = RouteManager.subRouteByRange(fetchedData.getRoute(), startIndex, endIndex);
                                tlsbEndIndex = endIndex;
                                LogUtil.w("sctx拼车 截取线路后：" + tlsbRoute.getPoints().size());
                            }
                            routeId = fetchedData.getRoute().getRouteId();
                            // Draws using the cut route and the driver's index on the full pulled
                            // route.
                            drawRouteHelp.updateDriverInfo(mapBean, tlsbRoute, fetchedData.getOrder(), fetchedData.getPositions(), fetchedData.getDriverPosition().getPointIndex());
                        } else {
                            // While a callback is set the single route is not drawn. Only the trip
                            // mode refreshes the candidate lines, using the SDK's routes and the
                            // pulled positions.
                            if (mCallback != null) {//收到多路线
                                if (isSendState) {//中行中多路线上报
                                    LogUtil.d("DTLX====>", "地图中行中选路");
                                    LogUtil.save("DTLX====>", "地图中行中选路", "ws_data_log");
                                    dealMoreLine(tlspManager.getRouteManager().getRoutes(), fetchedData.getPositions());
                                }
                            } else {
                                // The relay route is passed only while the bean is in relay mode
                                // and the last order has not stopped.
                                drawRouteHelp.updateDriverInfo(mapBean, fetchedData.getRoute(), fetchedData.getOrder(), fetchedData.getPositions(),
                                        fetchedData.getDriverPosition().getPointIndex(), mapBean.isRelayState() && !mapBean.isStopLastOrder() ? relayRoute : null);
                                LogUtil.d("SCTX===LHD=======>", "司乘同显回调==是否是接力单=" + tlspManager.getOrderManager().isRelay());
                                LogUtil.d("SCTX===LHD=======>", "司乘同显回调==接力单的route=" + String.valueOf(relayRoute));
                            }
                        }
                    } else {
                        // Without a bean, only the trip-mode candidate refresh can run.
                        if (mCallback != null && isSendState) {//收到多路线
                            LogUtil.d("DTLX====>", "地图中行中选路");
                            LogUtil.save("DTLX====>", "地图中行中选路", "ws_data_log");
                            dealMoreLine(tlspManager.getRouteManager().getRoutes(), fetchedData.getPositions());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPullLsInfoSuc(String s) {

        }


        @Override
        public void onPullLsInfoFail(int errCode, String errMsg) {
            LogUtil.e("sctx pull driver info fail -> errCode : " + errCode + ", err" + errMsg);
            // The failure is written to the map log only when an order id is known.
            if (mapBean != null && !TextUtils.isEmpty(mapBean.getOrderId())) {
                LogUtil.saveMap("sctx", "pull数据信息数据失败-----orderId：" + mapBean.getOrderId() + " errCode：" + errCode + "  errMsg: " + errMsg);
            }
        }

        @Override
        public void onPushPositionSuc() {
            // Push results are only logged.
            LogUtil.e("sctx push location suc !!");
        }

        @Override
        public void onPushPositionFail(int errCode, String errMsg) {
            LogUtil.e("sctx push location fail -> errCode : " + errCode + ", err" + errMsg);
        }

        /*
         *上报
         * */
        @Override
        public void onPushRouteSuc() {
            // Success is reported to the callback the same way as onRouteSelectSuccess, so the
            // callback cannot tell the two paths apart.
            TcMapPsSctxManager.this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {//收到多路线
                        mCallback.onRouteSelectSuccess();
                    }
                    LogUtil.d("DTLX===> onPushRouteSuc多条路线", "成功");
                    LogUtil.save("DTLX===> onPushRouteSuc多条路线", "成功", "ws_data_log");

                }
            });
        }

        @Override
        public void onPushRouteFail(int i, String s) {
            // Failure is only logged; mCallback is not told.
            LogUtil.d("DTLX===> 多条路线", "onPushRouteFail=" + s);
            LogUtil.save("DTLX===> 多条路线", "onPushRouteFail=" + s, "ws_data_log");
        }


        @Override
        public void onNewDestinationNotify(TLSLatlng tlsLatlng, long l) {
            LogUtil.saveMap("sctx onNewDestinationNotify", " 司机的新目的地[" + tlsLatlng + "]:" + l);
            // Requires an open session. The driver's new destination replaces the destination of
            // the SDK's current route.
            tlspManager.getRouteManager().editCurrent().setDestPosition(tlsLatlng);
        }

        @Override
        public void onDestinationChangeResult(int errCode, String errMsg) {
            LogUtil.saveMap("sctx onDestinationChangeResult", "乘客更改目的地[" + errCode + "]:" + errMsg);
            // Only error code 0 counts as success and notifies the listener.
            if (errCode == 0 && sctxRouteStatusChange != null) {
                sctxRouteStatusChange.onChangeEndAddressSuccess();
            }
        }

        @Override
        public void onRouteSelectSuccess() {
            // Handled on the UI thread; does nothing once mCallback has been cleared.
            TcMapPsSctxManager.this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {//收到多路线
                        mCallback.onRouteSelectSuccess();
                    }
                    LogUtil.d("DTLX===> onRouteSelectSuccess多条路线", "成功");
                    LogUtil.save("DTLX===> onRouteSelectSuccess多条路线", "成功", "ws_data_log");
                }
            });
        }

        @Override
        public void onRouteSelectFail(int i, String s) {
            // Failure is only logged; mCallback is not told.
            LogUtil.d("DTLX===>多条路线", "错误码=" + i + "错误信息" + s);
        }
    }
}
