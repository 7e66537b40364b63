/*
 * Runs the passenger side of a shared driver and passenger live trip view for a hitch order.
 * psOrderCreate takes an order's MapBean, opens a TSLPassengerManager session through createSCTX
 * and sets its order status in sctxState. orderDestroy tears the session down whenever the order
 * changes, ends or lacks sctx data. While the session runs, the inner listener pulls driver data
 * on the interval of 3 set in createSCTX, copies pickup or drop-off progress and the car position
 * into sctxMsgEntity, forwards it to callbacks and redraws the route. User locations arriving
 * through locationInfo are uploaded, and getInfoWindow builds the car bubble from the same entity.
 */
package com.pellatia.tcamap.manager;

import android.text.TextUtils;
import android.view.View;

import com.tencent.map.lspassenger.TSLPassengerManager;
import com.tencent.map.lspassenger.lsp.listener.SimplePsgDataListener;
import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.lssupport.bean.TLSConfigPreference;
import com.tencent.map.lssupport.bean.TLSDFetchedData;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.navi.surport.utils.DeviceUtils;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.interfaces.SCTXRouteStatusChange;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.tcamap.config.TcMapConfigUtils;
import com.pellatia.tcamap.controller.HitchBubbleController;
import com.pellatia.tcamap.helper.HitchDrawRouteHelp;
import com.pellatia.tcamap.helper.SHelper;
import com.pellatia.wsutils.LogUtil;

import java.util.HashMap;
import java.util.List;

/**
 * description：顺风车乘客端司乘同显管理类
 */
public class HitchTcMapPsSctxManager implements TencentMap
        .InfoWindowAdapter,
        ILocationInfoListener {

    /**
     * Live session for the current order; null means no session, and uploads, starts and state
     * changes all check it first.
     */
    private TSLPassengerManager tlspManager;
    private TencentMap tcMap;
    /**
     * Status sent to the session: 0 (no live view, session destroyed), 2 or 3, derived from the
     * map state in sctxState.
     */
    private int orderState;//订单状态
    /**
     * Last order passed to psOrderCreate; orderDestroy does not clear it, so the pull listener and
     * getInfoWindow can still read it, and the next psOrderCreate compares ids against it.
     */
    private MapBean mapBean;
    /**
     * Kept so orderDestroy can remove the same listener object it added to the session.
     */
    private MyPullDriverInfo myPullDriverInfo;
    private HitchDrawRouteHelp hitchDrawRouteHelp;

    /**
     * Bubble views keyed by integer, passed unchanged to the bubble controller when the info
     * window is built.
     */
    private HashMap<Integer, BaseBubbleView> views;

    //自己封装同显数据实体
    public SCTXMsgEntity sctxMsgEntity;
    /**
     * Gets the car marker after each pull that reaches the route helper, and builds the info
     * window view.
     */
    private HitchBubbleController hitchBubbleController;
    private SCTXRouteStatusChange sctxRouteStatusChange;


    /**
     * Must run before psOrderCreate, because createSCTX clears tcMap and the route helper draws on
     * it; registering as the info window adapter routes marker bubbles through getInfoWindow.
     */
    public void initMap(TencentMap tencentMap) {
        this.tcMap = tencentMap;
        tencentMap.setInfoWindowAdapter(this);
    }

    /**
     * The location listener is registered here and again by createSCTX for each new session.
     * orderDestroy removes it, and locationInfo uploads only while tlspManager exists.
     */
    public HitchTcMapPsSctxManager() {
        TcMapInfoManage.getInstance().setLocationListener(this);
        hitchBubbleController = new HitchBubbleController();
    }

    public HitchDrawRouteHelp getHitchDrawRouteHelp() {
        return hitchDrawRouteHelp;
    }

    public void setViews(HashMap<Integer, BaseBubbleView> views) {
        this.views = views;
    }

    public void setSctxRouteStatusChange(SCTXRouteStatusChange sctxRouteStatusChange) {
        this.sctxRouteStatusChange = sctxRouteStatusChange;
    }

    public SCTXMsgEntity getSctxMsgEntity() {
        return sctxMsgEntity;
    }

    /**
     * A null order, or one without sctx data, ends any session. A different order id ends the old
     * session before the new one is built, so the route helper that orderDestroy nulled is
     * recreated with the new car icon. Example: order A is running and order B arrives; A's
     * session stops, createSCTX starts a fresh one for B, and sctxState sets B's status.
     */
    public void psOrderCreate(MapBean mapBean) {
        if (mapBean == null) {
            orderDestroy();
            return;
        }

        if (this.mapBean != null) {
            //订单变更时，结束之前的订阅
            if (!TextUtils.equals(this.mapBean.getOrderId(), mapBean.getOrderId())) {
                orderDestroy();
            }
        }
        this.mapBean = mapBean;
        //同显sctx的参数集合
        if (mapBean.getSctxBean() == null) {
            orderDestroy();
            return;
        }
        if (hitchDrawRouteHelp == null) {
            hitchDrawRouteHelp = new HitchDrawRouteHelp(tcMap, mapBean.getCarIcon());
        } else {
            hitchDrawRouteHelp.setNewDriverCarIco(mapBean.getCarIcon());
        }
        // Order matters: sctxState needs the session that createSCTX creates, and it logs an error
        // and returns if there is none.
        createSCTX(mapBean);
        sctxState(mapBean);
    }

    /**
     * 同显初始化配置，创建sctx对象
     *
     * @param mapBean
     */
    public void createSCTX(MapBean mapBean) {
        // Runs only when there is no session, so repeated calls for the same order keep the
        // current session and the first call's user and device ids.
        if (tlspManager == null) {
            // Wipes existing overlays before a new session starts drawing.
            tcMap.clear();
            tlspManager = TSLPassengerManager.newInstance();
            myPullDriverInfo = new MyPullDriverInfo();
            TLSConfigPreference preference = TLSConfigPreference.create();
            preference.setAccountId(mapBean.getUserId());
            preference.setDeviceId(mapBean.getDeviceId());
            // The debug flag and both keys are set only when the config entity exists; otherwise
            // the session is initialised without them.
            if(MapManagerUtils.getInstance().configInfoEntity!=null) {
                preference.setDebuggable(MapManagerUtils.getInstance().configInfoEntity.isDebug());
                preference.setKey(TcMapConfigUtils.getInstance().getMapKey());
                preference.setSecretKey(TcMapConfigUtils.getInstance().getTcMapSk());
            }
            tlspManager.init(MapManagerUtils.getInstance().getContext(),preference);
            tlspManager.setPullTimeInterval(3);
            tlspManager.addTLSPassengerListener(myPullDriverInfo);
            // Re-registers for user locations, since orderDestroy removes this listener at the end
            // of each session.
            TcMapInfoManage.getInstance().removeLocationListener(this);
            TcMapInfoManage.getInstance().setLocationListener(this);
            LogUtil.w("sctx  userId: " + mapBean.getUserId() + "     DeviceId: " + DeviceUtils.getImei(MapManagerUtils.getInstance().getContext()));
            // A fresh entity for each session, seeded with the order price; the pull listener
            // fills in the rest.
            sctxMsgEntity = new SCTXMsgEntity();
            sctxMsgEntity.setPrice(mapBean.getSctxBean().getOrderPrice());
        }
    }


    /**
     * Maps the map state to the session status: below 40 or above 60 gives 0, exactly 40 or 51
     * gives 2, and any other value from 41 to 60 gives 3. Example: state 55 gives 3 and keeps or
     * starts the session; state 70 gives 0, which is still written to the order before the session
     * is destroyed.
     */
    private void sctxState(MapBean mapBean) {
        if (mapBean == null || tlspManager == null) {
            LogUtil.e("sctx司乘同显管理对象异常，需进行初始化");
            return;
        }

        if (mapBean.getMapState() < 40 || mapBean.getMapState() > 60) {
            orderState = 0;
        } else {
            if (mapBean.getMapState() == 40 || mapBean.getMapState() == 51) {
                orderState = 2;
            } else {
                orderState = 3;
            }
        }
        LogUtil.w("sctx司乘同显", "otderState: " + orderState + "   orderId: " + mapBean.getOrderId() + "  pOrderId: " + mapBean.getpOrderId());
        // Order ids, status and type 1 are written on every call, even when the session is about
        // to be destroyed.
        tlspManager.getOrderManager().editCurrent()
                .setpOrderId(mapBean.getpOrderId())
                .setOrderId(mapBean.getOrderId())
                .setOrderStatus(orderState)
                .setOrderType(1);
        LogUtil.w("sctx车辆类型  orderType: 1");
        if (orderState == 0) {
            orderDestroy();
        } else {
            // start happens once per session; later calls only update the order fields above.
            if (!tlspManager.isRuning()) {//未运行时启动
                tlspManager.start();
                tlspManager.addTLSPassengerListener(myPullDriverInfo);
                LogUtil.w("sctx 启动司乘同显  start OrderId=" + mapBean.getOrderId());
            }
        }
    }

    /**
     * Can be called repeatedly, because each part is null-checked. It stops and drops the session,
     * disposes the route helper and stops location uploads. sctxMsgEntity is kept until createSCTX
     * replaces it.
     */
    public void orderDestroy() {
        if (tlspManager != null) {
            tlspManager.removeTLSPassengerListener(myPullDriverInfo);
            tlspManager.stop();
            tlspManager = null;
            LogUtil.w("sctx 关闭司乘同显  stop");
        }
        if (hitchDrawRouteHelp != null) {
            hitchDrawRouteHelp.onDestroy();
            hitchDrawRouteHelp = null;
        }
        myPullDriverInfo = null;
        //去掉用户位置监听
        TcMapInfoManage.getInstance().removeLocationListener(this);
    }

    /**
     * 用户位置信息，推送过去
     *
     * @param location
     */
    @Override
    public void locationInfo(MapLocation.Location location, boolean isIfly) {
        // Positions are uploaded only while a session exists, after SHelper converts them.
        if (tlspManager != null) {
            tlspManager.uploadPosition(SHelper.toTLSBDriverPosition(location));
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> list) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // No bubble for a missing order, state 0, states 70 and above, or when the sctx data turns
        // marks and routes off; otherwise the controller builds it from the latest sctxMsgEntity.
        if (mapBean == null || mapBean.getMapState() == 0 || mapBean.getMapState() >= 70 ||
                (mapBean.getSctxBean() != null && !mapBean.getSctxBean().isShowMarkAndRouteRes())) {
            LogUtil.w("sctx getInfoWindow  null");
            return null;
        }
        // sctx添加气泡
        View view = hitchBubbleController.windowMark(mapBean, sctxMsgEntity, views);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Session callbacks read and write the outer manager's fields, so each pull acts on whatever
     * order and entity are current when it arrives.
     */
    class MyPullDriverInfo extends SimplePsgDataListener {

        @Override
        public void onPullLsInfoSuc(String s) {

        }

        @Override
        public void onPullLsInfoSuc(TLSDFetchedData fetchedData) {
            // A pull without a route is dropped entirely, including the car and route redraw
            // below.
            if (fetchedData == null || fetchedData.getRoute() == null) {
                LogUtil.e("sctx pull driver info fetchedData or getRoute() is null !!");
                return;
            }
            if (fetchedData.getRoute().getPoints() != null) {
                LogUtil.d("sctx", "onPullLsInfoSuc: 路线图上的点 :" + fetchedData.getRoute().getPoints().size());
            }
            if (fetchedData.getOrder() != null && !TextUtils.isEmpty(fetchedData.getOrder().getOrderId())) {
                LogUtil.d("sctx", "pull数据信息-----orderId：" + fetchedData.getOrder().getOrderId() + " Distance：" + fetchedData.getRoute().getRemainingDistance() + "  time: " + fetchedData.getRoute().getRemainingTime());
            }
            if (sctxMsgEntity != null) {
                List<TLSBWayPoint> wayPoints = fetchedData.getRoute().getWayPoints();
                int position = 1;
                TLSBWayPoint wayPoint = null;
                TLSBWayPoint wayPoint1 = null;
                if (wayPoints != null) {
                    // Only way points for this passenger's order count. Type 1 is the pickup and
                    // type 2 the drop-off, and a later match of the same type replaces an earlier
                    // one.
                    for (TLSBWayPoint point : fetchedData.getRoute().getWayPoints()) {
                        LogUtil.e("sctx pull数据信息,途径点[ " + (position++) + " ]---- Distance：" + point.getRemainingDistance() + "  Time：" + point.getRemainingTime());
                        if (TextUtils.equals(point.getPassengerOrderId(), mapBean.getpOrderId())) {
                            if (point.getWayPointType() == 1) {
                                //去接乘客
                                wayPoint = point;
                            } else if (point.getWayPointType() == 2) {
                                //去送乘客
                                wayPoint1 = point;
                            }
                        }
                    }
                }

                // Pickup figures are used only in state 40. In any other state, or in state 40
                // with no pickup point, the drop-off figures are used if present. Remaining time
                // is multiplied by 60 before storing, so 5 becomes 300.
                if (mapBean.getMapState() == 40 && wayPoint != null) {
                    //被接驾
                    sctxMsgEntity.setEstimatedTime(wayPoint.getRemainingTime() * 60);
                    sctxMsgEntity.setRemainingDistance(wayPoint.getRemainingDistance());
                    LogUtil.e("sctx 被接驾---- Distance：" + wayPoint.getRemainingDistance() + "  Time：" + wayPoint.getRemainingTime());
                } else if (wayPoint1 != null) {
                    //被送驾
                    sctxMsgEntity.setEstimatedTime(wayPoint1.getRemainingTime() * 60);
                    sctxMsgEntity.setRemainingDistance(wayPoint1.getRemainingDistance());
                    LogUtil.e("sctx 被送驾---- Distance：" + wayPoint1.getRemainingDistance() + "  Time：" + wayPoint1.getRemainingTime());
                }


                //小汽车的同步更新
                if (fetchedData.getPositions() != null && fetchedData.getPositions().size() > 0) {
                    sctxMsgEntity.setCarLon(fetchedData.getPositions().get(0).getAttachLng());
                    sctxMsgEntity.setCarLat(fetchedData.getPositions().get(0).getAttachLat());
                    LogUtil.d("sctx", " 小汽车的点" + fetchedData.getPositions().size() + "第一个点点为==" + fetchedData.getPositions().get(0).getLatitude() + "," + fetchedData.getPositions().get(0).getLongitude() + "最后一个点点为==" + fetchedData.getPositions().get(fetchedData.getPositions().size() - 1).getLatitude() + "," + fetchedData.getPositions().get(fetchedData.getPositions().size() - 1).getLongitude());
                }

                // The route status callback and the order's message interface both receive the
                // updated values after each pull.
                if (sctxRouteStatusChange != null && sctxMsgEntity != null) {
                    sctxRouteStatusChange.onRouteStatusChange(sctxMsgEntity.getStatus(), sctxMsgEntity.getDistances(), sctxMsgEntity.getTime(), sctxMsgEntity.getRemainingDistance(), sctxMsgEntity.getEstimatedTime());
                }


                if (mapBean != null && mapBean.getSctxBean() != null && mapBean.getSctxBean().getSctxMsgInterface() != null) {
                    mapBean.getSctxBean().getSctxMsgInterface().stcxMsgListener(sctxMsgEntity);
                }
            }

            // The helper is null after orderDestroy, so a late pull only updates the entity.
            if (hitchDrawRouteHelp != null) {
                hitchDrawRouteHelp.updateDriverInfo(mapBean, fetchedData.getRoute(), fetchedData.getOrder(), fetchedData.getPositions());
                Marker marker = hitchDrawRouteHelp.getCarMarker();
                hitchBubbleController.setCarMarker(marker);
            }

        }

        @Override
        public void onPullLsInfoFail(int errCode, String errMsg) {
            // A failed pull only logs, so the entity keeps its last values.
            LogUtil.e("sctx pull driver info fail -> errCode : " + errCode + ", err" + errMsg);
            if (mapBean != null && !TextUtils.isEmpty(mapBean.getOrderId())) {
                //订单信息拉取失败记录
                LogUtil.saveMap("sctx", "pull数据信息数据失败-----orderId：" + mapBean.getOrderId() + " errCode：" + errCode + "  errMsg: " + errMsg);
            }
        }

        @Override
        public void onPushPositionSuc() {
            LogUtil.e("sctx push location suc !!");

        }

        @Override
        public void onPushPositionFail(int errCode, String errMsg) {
            LogUtil.e("sctx push location fail -> errCode : " + errCode + ", err" + errMsg);
        }

        @Override
        public void onPushRouteSuc() {
        }

        @Override
        public void onPushRouteFail(int errCode, String errMsg) {
        }

        @Override
        public void onRouteSelectSuccess() {
        }

        @Override
        public void onRouteSelectFail(int errCode, String errMsg) {
        }

        @Override
        public void onNewDestinationNotify(TLSLatlng destination, long taskID) {
            LogUtil.saveMap("sctx onNewDestinationNotify", " 司机的新目的地[" + destination + "]:" + taskID);
            // Sets the driver's new destination on the session's current route.
            tlspManager.getRouteManager().editCurrent().setDestPosition(destination);
        }

        @Override
        public void onDestinationChangeResult(int errCode, String errMsg) {
            LogUtil.saveMap("sctx onDestinationChangeResult", "乘客更改目的地[" + errCode + "]:" + errMsg);
            // Only error code 0 counts as success for the passenger's destination change.
            if (errCode == 0 && sctxRouteStatusChange != null) {
                sctxRouteStatusChange.onChangeEndAddressSuccess();
            }
        }
    }

}
