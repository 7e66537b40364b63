/*
 * Drives a driver–passenger shared route display for one order on an AMap map, built on the SDK's
 * PassengerRouteManager. psOrderCreate is the entry point: it tears the display down when the
 * order changes or has no SCTX data, then creates the order property, overlay options and route
 * manager once and pushes the order state. The instance is also the map's info-window adapter. Its
 * bubble view comes from bubbleController, using mapBean and the sctxMsgEntity that
 * onRouteStatusChange keeps updated. Route-manager error codes are posted to the main thread and
 * turned into start/end-change listener calls. A separate path (addSctxPolyLine, then
 * smoothMarker) draws its own track with a smoothly moving car, and initMap must run before
 * anything that touches the map.
 */
package com.pellatia.amap.manage;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.sctx.AMapPrivacyStatusListener;
import com.amap.sctx.NaviPathInfo;
import com.amap.sctx.OrderProperty;
import com.amap.sctx.PassengerRouteManager;
import com.amap.sctx.PassengerSelectRouteManager;
import com.amap.sctx.RouteOverlayOptions;
import com.amap.sctx.UserInfo;
import com.pellatia.amap.R;
import com.pellatia.amap.controller.BubbleController;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.map_export.baseview.AbsBubbleController;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.entity.RouteInfo;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.interfaces.OnChangeEndPoiListener;
import com.pellatia.map_export.interfaces.OnChangeStartPoiListener;
import com.pellatia.map_export.interfaces.OnPassengerRouteSelectResultCallback;
import com.pellatia.map_export.interfaces.SCTXRouteStatusChange;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * One instance serves as the map's info-window adapter, as the overlay options' adapter and as the
 * route manager's callback, so every callback below reads and writes the same fields.
 */
public class AmapSCTXMananage implements AMap.ImageInfoWindowAdapter, PassengerRouteManager.PassengerRouteCallback {

    /**
     * Null means no shared display is active. It is created only in createSCTX and cleared in
     * orderDestroy.
     */
    public PassengerRouteManager routeManager;
    /**
     * Acts as the creation gate: createSCTX does nothing while this is non-null, so only
     * orderDestroy lets a new display be built.
     */
    private OrderProperty orderProperty;
    /**
     * Built together with the route manager for each new order and recycled in orderDestroy.
     */
    private RouteOverlayOptions options;
    /**
     * Shared status snapshot handed to the bubble controller and to the bean's message interface.
     * onRouteStatusChange creates it if absent; createSCTX and addSctxPolyLine replace it with one
     * carrying only the price.
     */
    public SCTXMsgEntity sctxMsgEntity;
    private Context mContext;
    private AbsBubbleController bubbleController;
    /**
     * Current order data, replaced by several public methods. Many methods dereference it without
     * a null check, so it should be set before route callbacks arrive.
     */
    private MapBean mapBean;
    /** 司机同显轨迹绘制相关 */
    private Polyline sctxPolyline;
    /**
     * Grey trail over the part of the self-drawn track already driven, rebuilt on each animation
     * frame.
     */
    private Polyline drivenPolyline;
    /**
     * Car marker of the self-drawn track. It is created lazily and kept across calls to
     * addSctxPolyLine.
     */
    private SmoothMoveMarker smoothMarker;
    /**
     * Last known car position, used as the start of the next animated segment.
     */
    private LatLng currentLatLng;
    /**
     * Start-change listener, fired from onError on the start-change result codes.
     */
    private OnChangeStartPoiListener listener;
    /**
     * End-change listener, fired from onError on the destination-change result codes.
     */
    private OnChangeEndPoiListener endListener;
    private AMap aMap;
    /**
     * Set only by planMultipleRoutes. setRouteSelected and uploadRouteSelected are no-ops while it
     * is null.
     */
    private PassengerSelectRouteManager mPassengerSelectRouteManager;


    public SCTXMsgEntity getSctxMsgEntity() {
        return sctxMsgEntity;
    }

    /**
     * Uses a BubbleController bound to the same map as the default bubble source.
     */
    public void initMap(AMap aMap) {
        initMap(aMap, new BubbleController(aMap));
    }

    /**
     * Must be called before any other method that uses the map, the context or the bubble
     * controller. It also registers this instance as the map-wide info-window adapter.
     */
    public void initMap(AMap aMap, BubbleController bubbleController) {
        this.aMap = aMap;
        this.mContext = MapManagerUtils.getInstance().getContext();
        this.bubbleController = bubbleController;
        aMap.setInfoWindowAdapter(this);
    }


    public void setSctxRouteStatusChange(SCTXRouteStatusChange sctxRouteStatusChange) {
        this.sctxRouteStatusChange = sctxRouteStatusChange;
    }

    //设置目的地
    public void setEndPosition(LatLng latLng) {
        // Does nothing until a route manager exists. After moving the destination it hides the end
        // marker again when the bean says not to show it, so the hidden state also holds for the
        // new end point. Exceptions are printed and swallowed.
        try {
            if (routeManager != null) {
                routeManager.setEndPosition(latLng);
                if (mapBean != null && mapBean.getSctxBean() != null && !mapBean.getSctxBean().isShowEndMarker()) {
                    LogUtil.w("sctx司乘同显", "mapBean.getSctxBean().isShowEndMarker");
                    if (routeManager != null && routeManager.getEndPointMarker() != null) {
                        routeManager.getEndPointMarker().setVisible(false);
                    }
                }
                LogUtil.w("sctx司乘同显", "========setEndPosition ========>" + "end=" + latLng.latitude + "," + latLng.longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the one-argument form, but keeps the listener. The outcome arrives later through
     * onError with code 1006 or 1007, not as a return value.
     */
    public void setEndPosition(LatLng latLng, OnChangeEndPoiListener listener) {
        try {
            if (routeManager != null) {
                this.endListener = listener;
                routeManager.setEndPosition(latLng);
                if (mapBean != null && mapBean.getSctxBean() != null && !mapBean.getSctxBean().isShowEndMarker()) {
                    LogUtil.w("sctx司乘同显", "mapBean.getSctxBean().isShowEndMarker");
                    if (routeManager != null && routeManager.getEndPointMarker() != null) {
                        routeManager.getEndPointMarker().setVisible(false);
                    }
                }
                LogUtil.w("sctx司乘同显", "========setEndPosition ========>" + "end=" + latLng.latitude + "," + latLng.longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 传了新的起点
     */
    public void setStartPoiChanged(LatLng latLng, OnChangeStartPoiListener listener) {
        try {
            // A null position or a missing manager returns early without storing the listener, so
            // an older listener stays in place.
            if (routeManager == null || latLng == null) {
                return;
            }
            // The result comes back asynchronously through onError codes 1012 and 1013, which call
            // this listener.
            this.listener = listener;
            routeManager.setStartPosition(latLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMapBean(MapBean mapBean) {
        this.mapBean = mapBean;
    }


    /**
     * A null bean or a bean without SCTX data destroys the display. A different order id (compared
     * null-safely by TextUtils.equals) destroys the old one first.
     */
    public void psOrderCreate(MapBean mapBean) {
        if (mapBean == null) {
            orderDestroy();
            return;
        }
        if (this.mapBean != null && !TextUtils.equals(this.mapBean.getOrderId(), mapBean.getOrderId())) {
            orderDestroy();
        }
        this.mapBean = mapBean;
        if (this.mapBean.getSctxBean() == null) {
            orderDestroy();
            return;
        }
        // If the same order arrives again with a state equal to the manager's current one, nothing
        // is rebuilt or resent. If the state differs, createSCTX skips creation because
        // orderProperty is still set, so only the new state is pushed.
        if (routeManager != null && mapBean.getSctxBean().getSctxState() == routeManager.getOrderState()) {
            LogUtil.w("sctx司乘同显", " mapBean.getSctxBean().getSctxState() == routeManager.getOrderState()");
            return;
        }
        createSCTX(mapBean.getOrderId(), mapBean.getCarIcon());
        sctxState(mapBean.getSctxBean().getSctxState());
    }

    /**
     * Optional listener for live route status. It is only notified for some service types.
     */
    private SCTXRouteStatusChange sctxRouteStatusChange;
    /**
     * Time of the last camera follow in the move listener, used to throttle camera moves to one
     * per 15 seconds.
     */
    private long startTime;

    /**
     * 创建司乘同显
     */
    private void createSCTX(String orderId, int carIcon) {
        if (orderProperty == null) {
            LatLng start = AmapUtils.getLatLon(mapBean.getStartPoint());
            LatLng end = AmapUtils.getLatLon(mapBean.getEndPoint());
            // Clearing the map removes every overlay. The fields for markers and polylines created
            // here are therefore nulled so later code recreates them instead of touching removed
            // objects.
            aMap.clear();
            mainOrderEndMarker = null;
            mainOrderEndMarkerTv = null;
            sctxPolyline = null;
            drivenPolyline = null;
            // Carpool orders use order type 1 with a UserInfo built from the parent order id and
            // both endpoints. All other orders use type 0 with just the order id.
            if (mapBean.getSctxBean().isCarsharing()) {
                UserInfo userInfo = new UserInfo(mapBean.getpOrderId(), start, end, 0, 0);
                //拼车订单
                orderProperty = new OrderProperty(1, orderId, userInfo);
            } else {
                orderProperty = new OrderProperty(0, orderId);
            }
            try {
                // orderDestroy nulls options and orderProperty together, so in practice the
                // options are rebuilt for every new order.
                if (options == null) {
                    options = new RouteOverlayOptions();
                    options.carIcon(BitmapDescriptorFactory.fromResource(carIcon));
                    options.infoWindowAdapter(this);//设置气泡
                    // Automatic zoom-to-span is on only when the map state is 60.
                    if (mapBean.getMapState() != 60) {
                        options.setAutoZoomToSpanEnable(false);
                    } else {
                        options.setAutoZoomToSpanEnable(true);
                    }
                    // When routes and markers are to be hidden, every traffic level uses the empty
                    // bitmap, which makes the route line invisible while the manager still runs.
                    if (!mapBean.getSctxBean().isShowMarkAndRouteRes()) {//隐藏路线和mark
                        options.defaultRouteRes(BitmapDescriptorFactory.fromResource(R.mipmap.bg_empty));
                        options.smoothTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.bg_empty));
                        options.slowTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.bg_empty));
                        options.jamTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.bg_empty));
                        options.veryJamTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.bg_empty));
                        options.unknownTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.bg_empty));
                    } else {//显示路线和mark
                        options.defaultRouteRes(BitmapDescriptorFactory.fromResource(R.mipmap.traffic_standard));
                        options.smoothTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.traffic_standard));
                        options.slowTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.traffic_abnormall));
                        options.jamTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.traffic_congestedl));
                        options.veryJamTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.traffic_heavy));
                        options.unknownTrafficRes(BitmapDescriptorFactory.fromResource(R.mipmap.traffic_unknown));
                    }
                    Log.w("sctx司乘同显", "========实例司乘同显 options========>" + orderId);
                }
                options.userLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_walk_userres));
                options.walkRouteRes(BitmapDescriptorFactory.fromResource(R.drawable.ic_dot_walking_route));
                // 有自定义图标时使用自定义图标,否则使用默认图标
                if (mapBean.getStartAddrIcon() == 0 || BitmapDescriptorFactory.fromResource(mapBean.getStartAddrIcon()) == null) {
                    options.startPointIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_call_map_start));
                } else {
                    options.startPointIcon(BitmapDescriptorFactory.fromResource(mapBean.getStartAddrIcon()));
                }
                if (mapBean.getEndAddrIcon() == 0 || BitmapDescriptorFactory.fromResource(mapBean.getEndAddrIcon()) == null) {
                    options.endPointIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_call_map_end));
                } else {
                    options.endPointIcon(BitmapDescriptorFactory.fromResource(mapBean.getEndAddrIcon()));
                }
                // The manager is created only once per order. sctxMsgEntity is reset here to a
                // fresh entity carrying just the order price.
                if (routeManager == null) {
                    sctxMsgEntity = new SCTXMsgEntity();
                    sctxMsgEntity.setPrice(mapBean.getSctxBean().getOrderPrice());
                    //创建同显路线实例
                    //context：上下文 aMap：地图实例 options：配置参数
                    routeManager = new PassengerRouteManager(mContext, aMap, options, new AMapPrivacyStatusListener() {
                        @Override
                        public void privacyStatusCallback(boolean privacyStatus) {
                            Log.w("sctx", "=====PassengerRouteManager===privacyStatusCallback=======>" + privacyStatus);
                        }
                    });
                    //设置同显路线规划的回调
                    routeManager.setPassengerOverlayRouteCallback(this);
                    //是否绘制步行路线
                    if (mapBean.getMapState() == 10) {
                        routeManager.setWalkRouteLineEnable(false);
                    } else {
                        routeManager.setWalkRouteLineEnable(true);
                    }
                    PassengerRouteManager.setDebugEnabled(true, true);
                    //添加订单信息：起点信息，终点信息
                    String startAddr = mapBean.getStartAddr();
                    String endAddr = mapBean.getEndAddr();
                    // An empty display address falls back to the address stored on the point
                    // itself.
                    if (TextUtils.isEmpty(startAddr) && mapBean.getStartPoint() != null) {
                        startAddr = mapBean.getStartPoint().getAddress();
                    }
                    if (TextUtils.isEmpty(endAddr) && mapBean.getEndPoint() != null) {
                        endAddr = mapBean.getEndPoint().getAddress();
                    }
                    // If both points carry a POI id, the POI overload is used. Otherwise raw
                    // coordinates plus address strings are passed.
                    if (!TextUtils.isEmpty(mapBean.getStartPoint().getPoiId()) && !TextUtils.isEmpty(mapBean.getEndPoint().getPoiId())) {
                        Poi startPoi = new Poi(startAddr, start, mapBean.getStartPoint().getPoiId());
                        Poi endPoi = new Poi(endAddr, end, mapBean.getEndPoint().getPoiId());
                        routeManager.setOrderProperty(orderProperty, startPoi, endPoi);
                    } else {
                        routeManager.setOrderProperty(orderProperty, start, end, startAddr, endAddr);
                    }
                    //隐藏起点Marker
                    routeManager.getStartPointMarker().setVisible(false);
                    //是否隐藏目的地Marker和路线配色
                    if (!mapBean.getSctxBean().isShowMarkAndRouteRes()) {
                        if (routeManager != null && routeManager.getEndPointMarker() != null) {
                            routeManager.getEndPointMarker().setVisible(false);
                        }
                    }
                    //隐藏终点Marker
                    if (!mapBean.getSctxBean().isShowEndMarker()) {
                        if (routeManager != null && routeManager.getEndPointMarker() != null) {
                            routeManager.getEndPointMarker().setVisible(false);
                        }
                    }
                    if (routeManager.getStartPointMarker() != null) {
                        routeManager.getStartPointMarker().setClickable(false);
                    }
                    // Opening the car's info window makes getInfoWindow supply the bubble. A
                    // z-index of 100 keeps the car and bubble above other markers, and the car
                    // ignores taps.
                    if (routeManager.getCarMarker() != null) {
                        routeManager.getCarMarker().showInfoWindow();
                        Marker carMarker = routeManager.getCarMarker();
                        carMarker.setClickable(false);
                        carMarker.getOptions().setInfoWindowOffset(0, 0);
                        carMarker.setZIndex(100);
                    }
                    // Returns null, so this callback never supplies a driver position.
                    routeManager.setDriverPositionCallback(new PassengerRouteManager.DriverPositionCallback() {
                        @Override
                        public LatLng getDriverPosition() {
                            return null;
                        }
                    });
                    Log.w("sctx司乘同显", "========实例司乘同显 routeManager对象=======>" + orderId);
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("createSCTX() -->{}",
                            "sctx实例司乘同显=routeManager对象======orderId=>" + orderId + " mapBean.getServiceType=" + mapBean.getServiceType()
                                    + " mapBean.getSctxBean().getSctxState=" + mapBean.getSctxBean().getSctxState());
                }
            } catch (Throwable e) {
                e.printStackTrace();
                orderDestroy();
            }
        }
    }

    /**
     * 设置是否绘制司乘同显已走过的轨迹
     */
    public void setDrawPassedTrace(boolean isDraw) {
        if (routeManager != null) {
            routeManager.setDrawPassedTrace(isDraw);
        }
    }

    /**
     * 设置司乘同显订单状态
     */
    private void sctxState(int sctxState) {
        // The state is pushed only when a manager exists, but the logging that follows reads
        // mapBean's order id either way.
        if (routeManager != null) {
            routeManager.setOrderState(sctxState);
        }
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("setOrderState() -->{}", "设置司乘同显状态=======>" + sctxState);
        Log.w(sctxState + "  司乘同显", "========司机去接乘客 ========>" + mapBean.getOrderId());
    }

    /**
     * 动态设置司乘同显路线的边距
     */
    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        if (routeManager != null) {
            routeManager.setNavigationLineMargin(left, top, right, bottom);
        }
    }

    /**
     * 连环单-重新设置新的marker
     */
    public void refreshSerialEndPoint(MapBean mapBean) {
        // Replaces the bean and removes both previous-order end markers. addLastMarkView recreates
        // them on the next status callback if the new bean still asks for them.
        this.mapBean = mapBean;
        LogUtil.d("SCTX===ABC=======>", "refreshSerialEndPoint==是否完单" + mapBean.isStopLastOrder);
        if (mainOrderEndMarker != null) {
            LogUtil.d("SCTX===ABC=======>", "refreshSerialEndPoint==清除endMark");
            mainOrderEndMarker.remove();
            mainOrderEndMarker = null;
        }
        if (mainOrderEndMarkerTv != null) {
            LogUtil.d("SCTX===ABC=======>", "refreshSerialEndPoint==清除endMarkTv");
            mainOrderEndMarkerTv.remove();
            mainOrderEndMarkerTv = null;
        }
    }

    /**
     * Removes both markers and stores the new point on the current bean. The next
     * onRouteStatusChange redraws them at that point through addLastMarkView.
     */
    public void updateEndPointMark(MapPositionEntity mapPositionEntity) {
        if (mainOrderEndMarker != null) {
            LogUtil.d("SCTX===ABC=======>", "updateEndPointMark==清除endMark");
            mainOrderEndMarker.remove();
            mainOrderEndMarker = null;
        }
        if (mainOrderEndMarkerTv != null) {
            LogUtil.d("SCTX===ABC=======>", "updateEndPointMark==清除endMarkTv");
            mainOrderEndMarkerTv.remove();
            mainOrderEndMarkerTv = null;
        }
        mapBean.setLastOrderPointEnd(mapPositionEntity);
    }
    /**
     * 多路线
     */
    private String[] routeIndexName = new String[]{"一", "二", "三", "四"};

    /**
     * Requires an active route manager. Routes are drawn on the secondary map when AmapUtils holds
     * one, otherwise on this map.
     */
    public void planMultipleRoutes(OnPassengerRouteSelectResultCallback mCallBack) {
        if (routeManager == null) {
            return;
        }
        mPassengerSelectRouteManager = routeManager.getPassengerSelectRouteManager();
        if (AmapUtils.mSecondMap != null) {
            mPassengerSelectRouteManager.initMap(AmapUtils.mSecondMap);
        } else {
            mPassengerSelectRouteManager.initMap(aMap);
        }
        mPassengerSelectRouteManager.setPassengerSelectRouteCallback(new PassengerSelectRouteManager.PassengerRouteSelectCallback() {
            @Override
            public boolean onSelectRoute(final List<NaviPathInfo> naviPathInfos) {
                LogUtil.d("amap_DTLX", "路线的条数:" + naviPathInfos.size());
                LogUtil.save("amap_DTLX", "路线的条数:" + naviPathInfos.size(), "ws_data_log");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (naviPathInfos != null) {
                            List<RouteInfo> rouList = new ArrayList<>();
                            for (int i = 0; i < naviPathInfos.size(); i++) {
                                NaviPathInfo bean = naviPathInfos.get(i);
                                RouteInfo routeInfo = new RouteInfo();
                                // For i = 0 the title is "路线一". For i = 4 the check 3 >= 4 fails,
                                // so the SDK label is used.
                                if (routeIndexName.length - 1 >= i) {
                                    routeInfo.setTitle("路线" + routeIndexName[i]);
                                } else {
                                    routeInfo.setTitle(bean.getLabel());
                                }
                                routeInfo.setTimeContent(bean.getEstimatedTime());
                                routeInfo.setDistanceContent(bean.getDistance());
                                routeInfo.setLightCountContent(bean.getTrafficLightCount());
                                routeInfo.setRouteId(bean.getRouteId());
                                LogUtil.d("amap_DTLX", "路线的id:" + bean.getRouteId());
                                LogUtil.save("amap_DTLX", "路线的id:" + bean.getRouteId(), "ws_data_log");
                                String routeList = "";
                                for (int j = 0; j < bean.getPoints().size(); j++) {
                                    routeList = routeList + bean.getPoints().get(j).latitude + "," + bean.getPoints().get(j).longitude + ";";
                                }
                                routeInfo.setmRouteList(routeList);
                                rouList.add(routeInfo);
                            }
                            mCallBack.init(rouList);
                        }
                    }
                });

                return false;
            }

            @Override
            public void onFocusRoute(NaviPathInfo naviPathInfo) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (naviPathInfo != null) {
                            String RouteId = naviPathInfo.getRouteId();
                            MapRouteMsgEntity mapRouteMsgEntity = new MapRouteMsgEntity();
                            mapRouteMsgEntity.setDistance(naviPathInfo.getDistance());
                            mapRouteMsgEntity.setDuration(naviPathInfo.getEstimatedTime());
                            String routeList = "";
                            for (int j = 0; j < naviPathInfo.getPoints().size(); j++) {
                                routeList = routeList + naviPathInfo.getPoints().get(j).latitude + "," + naviPathInfo.getPoints().get(j).longitude + ";";
                            }
                            mapRouteMsgEntity.setSelectRoute(routeList);
                            mCallBack.onFocusRoute(mapRouteMsgEntity, RouteId, naviPathInfo.getLabel());
                        }
                    }
                });
            }


            @Override
            public void onError(int errorCode, String message) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCode == 3003) {
                            mCallBack.onRouteSelectSuccess();
                        } else if (errorCode == 3007) {
                            mCallBack.onRouteSelectSuccess();
                        }
                        LogUtil.e("amap_DTLX", "onError： " + errorCode + "  " + message);
                        LogUtil.save("amap_DTLX", "onError： " + errorCode + "  " + message, "ws_data_log");
                        mCallBack.onError(errorCode, message);
                    }
                });
            }
        });
        // Selection results arrive only through the callback registered above.
        mPassengerSelectRouteManager.startPassengerSelectRoute();
    }

    /**
     * Moves the highlight to the given route id on the select-route manager.
     */
    public void setRouteSelected(String routeId) {
        if (mPassengerSelectRouteManager == null) {
            return;
        }
        mPassengerSelectRouteManager.setRouteFocus(routeId);
    }

    /**
     * Submits the chosen route id through the select-route manager.
     */
    public void uploadRouteSelected(String routeId) {
        if (mPassengerSelectRouteManager == null) {
            return;
        }
        mPassengerSelectRouteManager.selectRoute(routeId);
    }

    /**
     * Used to move every SDK callback that touches views or listeners onto the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 连环单上一单终点标记
     */
    private Marker mainOrderEndMarker;
    /**
     * Text label marker placed at the same position as mainOrderEndMarker.
     */
    private Marker mainOrderEndMarkerTv;

    /**
     * 销毁司乘同显
     */
    public void orderDestroy() {
        if (routeManager != null) {
            routeManager.destroy();//销毁
        }
        if (options != null) {
            options.recycle();//不使用时,一定要销毁资源
        }
        options = null;
        orderProperty = null;
        routeManager = null;
        if (mPassengerSelectRouteManager != null) {
            mPassengerSelectRouteManager.stopPassengerSelectRoute();
        }
        mPassengerSelectRouteManager = null;
        Log.w("司乘同显", "========销毁司乘同显对象 ========>");
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("orderDestroy() -->{}", "销毁司乘同显对象=======>");
    }

    /**
     * Stores the bean and starts the bubble controller's timer with it. bubbleController must
     * already be set by initMap.
     */
    public void startBubbleTime(MapBean mapBean) {
        this.mapBean = mapBean;
        bubbleController.startTimer(mapBean);
    }

    public void stopBubbleTime() {
        bubbleController.stopTimer();
    }

    @Override
    public void onRouteStatusChange(int status, float distances, long time, float remainingDistance, long estimatedTime) {
        LogUtil.i("sctx 司乘同显实时回调： status：" + status + "  distances:" + distances + "  time:" + time + "  remainingDistance:" + remainingDistance + "  estimatedTime" + estimatedTime);
        if (sctxMsgEntity == null) {
            sctxMsgEntity = new SCTXMsgEntity();
        }
        sctxMsgEntity.setStatus(status);
        sctxMsgEntity.setDistances(distances);
        sctxMsgEntity.setTime(time);
        sctxMsgEntity.setRemainingDistance(remainingDistance);
        sctxMsgEntity.setEstimatedTime(estimatedTime);
        if (sctxRouteStatusChange != null) {
            if (mapBean.getServiceType() == 1200 || mapBean.getServiceType() == 600) {
                sctxRouteStatusChange.onRouteStatusChange(status, distances, time, remainingDistance, estimatedTime);
            }
        }
        LogUtil.i("===>" + (mapBean != null) + "===>" + (mapBean.getSctxBean() != null) + "===>" +
                (mapBean.getSctxBean() != null && mapBean.getSctxBean().getSctxMsgInterface() != null));
        if (mapBean != null && mapBean.getSctxBean() != null && mapBean.getSctxBean().getSctxMsgInterface() != null) {
            mapBean.getSctxBean().getSctxMsgInterface().stcxMsgListener(sctxMsgEntity);
        }
        addLastMarkView();
    }

    /**
     * The previous-order end markers show only in relay state, with a last end point present and
     * the last order not stopped. They are created once and then only moved; in every other case
     * they are removed.
     */
    public void addLastMarkView() {
        if(mapBean.isRelayState() && mapBean.getLastOrderPointEnd() != null && !mapBean.isStopLastOrder()){
            LatLng latLonLast = new LatLng(mapBean.getLastOrderPointEnd().getLat(), mapBean.getLastOrderPointEnd().getLon());
            if (mainOrderEndMarker == null) {
                mainOrderEndMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_ic_last_end_point)).position(latLonLast));
            } else {
                mainOrderEndMarker.setPosition(latLonLast);
            }
            if (mainOrderEndMarkerTv == null) {
                // The label layout is turned into a bitmap when the marker is added, so later text
                // changes would need a new marker.
                View layout = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.map_view_mark, null);
                TextView textView = layout.findViewById(R.id.tv_marker);
                textView.setText("上一单终点");
                mainOrderEndMarkerTv = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(layout)).position(latLonLast));
            } else {
                mainOrderEndMarkerTv.setPosition(latLonLast);
            }
        }else{
            if (mainOrderEndMarker != null) {
                mainOrderEndMarker.remove();
                mainOrderEndMarker = null;
                LogUtil.d("SCTX===ABC=======>", "连环单回调==清除mainOrderEndMarker");
                LogUtil.save("SCTX===ABC=======>", "连环单回调==清除mainOrderEndMarker");
            }
            if (mainOrderEndMarkerTv != null) {
                mainOrderEndMarkerTv.remove();
                mainOrderEndMarkerTv = null;
                LogUtil.d("SCTX===ABC=======>", "连环单回调==清除mainOrderEndMarkerTv");
                LogUtil.save("SCTX===ABC=======>", "连环单回调==清除mainOrderEndMarkerTv");
            }
        }
    }

    @Override
    public void onDriverPositionChange(LatLng latLng) {
        if (latLng != null) {
            LogUtil.d("amap=>", ">>>onDriverPositionChange>>>latLng=" + latLng);
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        LogUtil.d("amap=>", ">>>onError>>>errorCode=" + errorCode + " msg=" + msg);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 1006) {
                    //修改目的地成功
                    if (sctxRouteStatusChange != null) {
                        // Before reporting a destination change, removes every marker on screen
                        // titled "endMark".
                        List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
                        for (Marker marker : mapScreenMarkers) {
                            if (TextUtils.equals(marker.getTitle(), "endMark")) {
                                marker.remove();
                                marker.destroy();
                            }
                        }
                        sctxRouteStatusChange.onChangeEndAddressSuccess();
                    }
                    if (endListener != null) {
                        endListener.onSuccess();
                    }
                }
                //修改目的地失败
                if (errorCode == 1007) {
                    if (endListener != null) {
                        endListener.onFail();
                    }
                }
                //修改起点成功
                if (errorCode == 1012) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
                //修改起点失败
                if (errorCode == 1013) {
                    if (listener != null) {
                        listener.onFail();
                    }
                }
                LogUtil.d("amap_DTLX===>", "全局errorCode=" + errorCode + " msg=" + msg);
                LogUtil.save("amap_DTLX===>", "全局errorCode=" + errorCode + " msg=" + msg, "ws_data_log");
            }
        });
    }


    @Override
    public View getInfoWindow(Marker marker) {
        if (mapBean == null || mapBean.getMapState() == 0 || mapBean.getMapState() >= 70
                || (mapBean.getSctxBean() != null && !mapBean.getSctxBean().isShowMarkAndRouteRes())
                || (mapBean.getSctxBean() != null && !mapBean.getSctxBean().isShowBubble())) {
            return null;
        }
        return bubbleController.windowMark(mapBean, sctxMsgEntity);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null keeps the default contents unused, since getInfoWindow supplies the whole
        // window.
        return null;
    }

    @Override
    public long getInfoWindowUpdateTime() {
        return 1000;
    }

    /**
     * Re-registers this instance, for example after another adapter has replaced it on the map.
     */
    public void setInfoWindowAdapter() {
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * Replaces the bubble source used by getInfoWindow and the timer methods.
     */
    public void setBubbleController(AbsBubbleController bubbleController) {
        this.bubbleController = bubbleController;
    }

    /**
     * 根据轨迹点绘制司乘同显路线和车辆标记
     */
    public void addSctxPolyLine(MapBean mapBean, List<MapPositionEntity> list) {
        // The bean is stored even when the list is empty, and in that case nothing is drawn.
        this.mapBean = mapBean;
        if (list == null || list.size() == 0) {
            return;
        }
        try {
            if (sctxPolyline != null) {
                sctxPolyline.remove();
                sctxPolyline = null;
            }
            if (drivenPolyline != null) {
                drivenPolyline.remove();
                drivenPolyline = null;
            }
            // Both old polylines are removed first, so each call draws the track fresh as a
            // 16-pixel green line through all given points.
            LatLng[] latLngArr = new LatLng[list.size()];
            for (int i = 0; i < list.size(); i++) {
                double latitude = list.get(i).getLat();
                double longitude = list.get(i).getLon();
                latLngArr[i] = new LatLng(latitude, longitude);
            }
            sctxPolyline = aMap.addPolyline(new PolylineOptions().width(16).color(Color.parseColor("#39c159")).add(latLngArr));
            // The car animation restarts from the first track point.
            currentLatLng = latLngArr[0];
            if (smoothMarker == null) {
                smoothMarker = new SmoothMoveMarker(aMap);
                smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.car_fast));
                // Only when the car marker is first created is the status entity reset with the
                // order price.
                sctxMsgEntity = new SCTXMsgEntity();
                sctxMsgEntity.setPrice(mapBean.getSctxBean().getOrderPrice());
                smoothMarker.getMarker().showInfoWindow();
                smoothMarker.getMarker().setClickable(false);
                smoothMarker.getMarker().getOptions().setInfoWindowOffset(0, 0);
                smoothMarker.getMarker().setZIndex(100);
                smoothMarker.getMarker().showInfoWindow();
            }
            // 地图视野包含路线起点和终点
            LatLngBounds latLngBounds = new LatLngBounds.Builder().include(currentLatLng).include(sctxPolyline.getPoints().get(sctxPolyline.getPoints().size() - 1)).build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
        } catch (Exception e) {
            LogUtil.w(e.getMessage());
        }
    }


    /**
     * 更新司乘同显动画效果
     */
    public void smoothMarker(MapPositionEntity mapPositionEntity) {
        try {
            // The first call after no position is known only records the point without moving
            // anything.
            if (currentLatLng == null) {
                currentLatLng = new LatLng(mapPositionEntity.getLat(), mapPositionEntity.getLon());
                return;
            }
            // Each later call animates from the previous point to this one over 3 seconds. It also
            // replaces the move listener, so only the newest listener runs.
            LatLng lastLatLng = new LatLng(mapPositionEntity.getLat(), mapPositionEntity.getLon());
            List<LatLng> latLngList = new ArrayList<>();
            latLngList.add(currentLatLng);
            latLngList.add(lastLatLng);
            if (smoothMarker != null) {
                smoothMarker.setPoints(latLngList);
                smoothMarker.setTotalDuration(3);// 设置带插值的平滑移动时间,单位s
                smoothMarker.startSmoothMove();//平滑移动
                smoothMarker.getMarker().showInfoWindow();
                smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
                    @Override
                    public void move(double v) {
                        // On each frame, takes the vertex nearest the car and builds the driven
                        // trail from it. The camera follows the remaining points only when more
                        // than 30 remain and more than 15 seconds have passed since the last
                        // follow.
                        if (sctxPolyline == null) {
                            return;
                        }
                        LatLng carLatLng = smoothMarker.getPosition();
                        int nearestIndex = findNearestIndex(sctxPolyline.getPoints(), carLatLng);
                        List<LatLng> trimmedPoints = buildDrivenPoints(sctxPolyline.getPoints(), nearestIndex, carLatLng);
                        List<LatLng> subPoiList = sctxPolyline.getPoints().subList(nearestIndex, sctxPolyline.getPoints().size());
                        if (subPoiList != null && subPoiList.size() > 0 && (System.currentTimeMillis() - startTime) > 15 * 1000 && subPoiList.size() > 30) {
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            for (LatLng latLng : subPoiList) {
                                builder.include(latLng);
                            }
                            // 计算当前点到当前点之后的几个点的范围
                            LatLngBounds latLngBounds = builder.build();
                            // Padding scales with the screen. For a 1080×1920 screen it is 216 px
                            // left and right, 480 px top and 1152 px bottom, leaving the route in
                            // the upper part of the screen.
                            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, SystemUtils.width / 5, SystemUtils.width / 5, SystemUtils.height / 4, SystemUtils.height / 5 * 3));
                            startTime = System.currentTimeMillis();
                        }
                        if (drivenPolyline != null) {
                            drivenPolyline.setPoints(trimmedPoints);
                        } else {
                            // On the first frame the grey polyline is only created, with no
                            // points. Later frames fill it with the trimmed points.
                            PolylineOptions mPolylineOption = new PolylineOptions().color(-6250336).width(15);
                            drivenPolyline = aMap.addPolyline(mPolylineOption);
                        }
                    }
                });
            } else {
                // With no car marker yet, one is created at this step but not animated. The next
                // call starts moving it.
                smoothMarker = new SmoothMoveMarker(aMap);
                smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.car_fast));
                smoothMarker.getMarker().showInfoWindow();
            }
            // The end of this segment becomes the start of the next one.
            currentLatLng = lastLatLng;
        } catch (Exception e) {
            LogUtil.w(e.getMessage());
        }
    }

    /**
     * 生成已走部分点集合
     */
    private List<LatLng> buildDrivenPoints(List<LatLng> allPoints, int currentIndex, LatLng currentPosition) {
        // Copies points 0..currentIndex and replaces the last one with the car position. For
        // example, index 2 gives [p0, p1, car].
        List<LatLng> progressPoints = new ArrayList<>();
        for (int i = 0; i <= currentIndex; i++) {
            progressPoints.add(allPoints.get(i));
        }
        if (!progressPoints.isEmpty()) {
            progressPoints.set(progressPoints.size() - 1, currentPosition);
        }
        return progressPoints;
    }

    /**
     * 找到最近的索引点
     */
    private int findNearestIndex(List<LatLng> points, LatLng currentPosition) {
        // Linear scan by straight-line distance. Ties keep the earlier index because the
        // comparison is strict, and an empty or null list yields -1.
        if (points == null || points.isEmpty()) {
            return -1;
        }
        int nearestIndex = 0;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            LatLng point = points.get(i);
            float distance = AMapUtils.calculateLineDistance(point, currentPosition);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestIndex = i;
            }
        }
        return nearestIndex;
    }

}
