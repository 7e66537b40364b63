/*
 * Routes push and in-app events to the home screen's order, login and dialog handling. initEvent
 * parses each raw MQTT string into a PicketEntity, wraps it in an EventBusMsg and re-posts it on
 * "MQTT_EVENT_KAY". The observers for that key and three other keys all feed onEvent, which
 * switches on the message tag. The branches read and replace the inherited travleOrder (the
 * current trip), rebuild the static orderDetailParam and isChargeMqtt, and call hooks such as
 * getOrderDetails, runningOrderHint, setHomeFree and setOrderHint. Those hooks have empty bodies
 * in this class, so any effect they have comes from an override.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.passenger_adapter.bean.CrossCityBean;
import com.pellatia.passenger_adapter.bean.DispatchDriverInfo;
import com.pellatia.passenger_adapter.bean.RedPackageDetails;
import com.pellatia.passenger_adapter.bean.SystemCancleResp;
import com.pellatia.passenger_adapter.bean.resp.LogMsgResp;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.LogReportManager;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.resp.OrderHintResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastConfirmCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.RemoteDispatchDriverActivity;
import com.pellatia.wsjc.loginn.export.LoginType;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.bean.req.CouponDataList;
import com.pellatia.wsjc.main.bean.resp.OffLineResp;
import com.pellatia.wsjc.main.mvp.ui.fragment.dialog.MainMemberDialogFragment;
import com.pellatia.wsjc.main.util.HomeDialogManage;
import com.pellatia.wsjc.travel.mvp.ui.activity.DispatchDriverActivity;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MQTT回调
 */
public class NewMainMQTTActivity<M extends BaseModel, P extends BasePresenter>
        extends NewMainTopActivity<M, P> {

    //是否为确认费用的推送
    public static boolean isChargeMqtt;

    /**
     * MQTT消息推送设置的订单详情参数
     */
    public static Map<String, Object> orderDetailParam;

    /**
     * Set to false when a "TRAVLE_ORDER" event replaces the current order. Set to true by
     * setResearch when a push with code 1054 concerns the current order, or arrives while there is
     * no current order.
     */
    public boolean isResearch;//（是否再派中）true 是   false不是

    /**
     * Order ids whose cross-city completion dialog has already been shown, so crossCity shows each
     * one once. Ids are only appended, and nothing in this class clears the list.
     */
    private List<String> orderListTips = new ArrayList<>();


    /**
     * The parent's registrations run first. Each observer below is bound to this activity's
     * lifecycle by observe(this, ...), so it stops receiving events once the activity is
     * destroyed.
     */
    @Override
    public void initEvent() {
        super.initEvent();

        //处理MQTT返回数据，做数据的统一管理
        LiveEventBus
                .get("MQTT_EVENT_STRING_KAY", String.class)
                .observe(this, new Observer<String>() {
                    // Every raw string goes to BusinessMiddleHelper before any parsing or
                    // filtering, so other modules see all messages, including ones this class
                    // later drops.
                    @Override
                    public void onChanged(String mqttMsg) {
                        //处理返回的mqtt数据，并通知各独立模块
                        BusinessMiddleHelper.getInstance().postMqttEvent(mqttMsg);

                        //单独处理主业务中的mqtt消息
                        PicketEntity body = new Gson().fromJson(mqttMsg, PicketEntity.class);
                        // Messages that parse to nothing, or that have no url, are ignored by the
                        // main business. Malformed JSON makes Gson throw before this check.
                        if (body == null || body.getUrl() == null) {
                            return;
                        }
                        // The url becomes the tag that onEvent switches on, and the parsed entity
                        // is carried as the object. The flag is always false for MQTT-origin
                        // messages, which makes the re-dispatch branch merge into the current
                        // order rather than replace it.
                        EventBusMsg eventBusMsg = new EventBusMsg(body.getUrl(), body.getCode(), body, false);
                        // Re-posting goes through the bus rather than calling onEvent directly, so
                        // the observer on this key below, and any other observer of the same key
                        // elsewhere, receives the parsed message.
                        LiveEventBus.get("MQTT_EVENT_KAY").post(eventBusMsg);
                    }
                });

        // Trip-state events posted by other screens carry a TravleOrderResp or a plain string as
        // their payload instead of a PicketEntity. They share onEvent with the MQTT messages.
        LiveEventBus
                .get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });

        LiveEventBus
                .get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });

        // Account and IM events reuse the same dispatcher. Their tags, such as "USER_EXIT_LOGIN",
        // match the non-URL cases in onEvent.
        LiveEventBus
                .get("USER_INFO_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });
        LiveEventBus
                .get("IM_NEW_MESSAGE_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });
    }

    //MQTT 的推送消息
    public void onEvent(EventBusMsg messageEvent) {
        // activityState is logged with each tag, so the trace shows which lifecycle state the
        // screen was in when an event arrived.
        LogUtil.i("onEventMsg:  " + activityState + "=====>" + messageEvent.getTag());
        switch (messageEvent.getTag()) {
            // The IM signature is cleared before the device check, so it is reset even when the
            // push turns out to concern this device. If the deviceId in the payload equals this
            // device's id, handling stops. Otherwise otherLogin either logs out or shows the push
            // message.
            case "/passenger/push/rejectDevice"://顶号
                DeviceManager.getInstance().getUserBaseInfo().setTencentImUserSig(null);
                PicketEntity rejectEntity = (PicketEntity) messageEvent.getObject();
                OffLineResp offLineResp = rejectEntity.getDataBean(OffLineResp.class);
                if (offLineResp != null && TextUtils.equals(offLineResp.getDeviceId(),
                        DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId())) {
                    LogUtil.w("多设备登录", "当前设备匹配，拦截重复登录");
                    return;
                }
                otherLogin(rejectEntity, offLineResp);
                break;
            // Local logout resets the home screen to its idle state, then requests notices again.
            case "USER_EXIT_LOGIN"://退出登录
                setHomeFree();
                getNotice();
                break;
            // When the fast-car confirm screen is on top, the red-packet dialog is delayed by 5000
            // ms through the inherited handler. The payload is parsed inside the Runnable, so the
            // parse also happens after the delay.
            case "/passenger/feeePay/open/redPacket"://微信红包推送

                if (AppManager.getAppManager().getTopActivity().getClass() == FastConfirmCallActivity.class) {//快车推送
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RedPackageDetails redPackageDetails = ((PicketEntity) messageEvent.getObject()).getDataBean(RedPackageDetails.class);
                            DialogUtil.showRedBag(redPackageDetails.getAmount());
                        }
                    }, 5000);
                } else {
                    RedPackageDetails redPackageDetails = ((PicketEntity) messageEvent.getObject()).getDataBean(RedPackageDetails.class);
                    DialogUtil.showRedBag(redPackageDetails.getAmount());
                }
                break;
            case "/activity/register":
                RedEnvelopeResp redEnvelopeResp = ((PicketEntity) messageEvent.getObject()).getDataBean(RedEnvelopeResp.class);
                HomeDialogManage.getInstance().createRegistRedEnvPopWindow(this, redEnvelopeResp);
                break;
            // After the lockout handling, the running-order hint is hidden by passing null.
            case "/passenger/push/lock":
                lockoutAccount((PicketEntity) messageEvent.getObject());
                setOrderHint(null);//隐藏订单提示
                break;
            // Only clears the heartbeat-check flag on the user info. Nothing else reacts here.
            case "/user/hearbeat"://心跳检测断掉
                DeviceManager.getInstance().getUserBaseInfo().setCurrentCheckMqttTime(false);
                break;
            // A null entity skips the upload. Otherwise the parsed LogMsgResp is handed to
            // LogReportManager to zip the logs.
            case "/report/success":
                PicketEntity reportEntity = (PicketEntity) messageEvent.getObject();
                if (reportEntity != null) {
                    LogMsgResp logMsgResp = reportEntity.getDataBean(LogMsgResp.class);
                    LogReportManager.getInstance().zipLog(this, logMsgResp);
                }
                break;
            // Network and GPS changes share two independent steps. First, if the network is up and
            // the service type is not yet known, the service type and weather are requested one
            // second later. Second, a token login is attempted when a token exists but the user is
            // not logged in.
            case "NETWORK_CHANGE":
            case "GPS_STATE_CHANGE":
                //获取定位的adcode
                if (NetWorkUtils.isNetWorkEnable(mActivity)) {
                    if (!isServiceType) {
                        // The location, city and area code are read when the Runnable runs, one
                        // second later, not at the time of the event.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //获取全局区域服务
                                getServiceType("NETWORK_CHANGE",
                                        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                                //获取当前区域的天气信息
                                String cityName = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity();
                                String adCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
                                getReqWeatherInfo(cityName, adCode);
                            }
                        }, 1000);
                    }
                }
                // All three conditions must hold: a non-empty token, an available network and a
                // logged-out state. Only then is the login service fetched through ARouter and
                // asked for a token login.
                if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    if (NetWorkUtils.isNetWorkEnable(mActivity)) {
                        if (!DeviceManager.getInstance().getUserBaseInfo().isLogin()) {
                            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                            loginDelegate.userLogin(null, LoginType.TOKEN_LOGIN.getValue(), "网络异常");
                        }
                    }
                }
                break;
            // Clearing travleOrder before falling through means both travleOrder checks below
            // fail. For this tag only isChargeMqtt is set and orderDetailParam is replaced with an
            // empty map, and no order details are fetched.
            case "/carOrder/expappoint/dispatch/instant":
                travleOrder = null;
                //继续按行程推送处理
            case "/carOrder/exp/startCharge":
            case "/carOrder/charteredbus/startCharge":
            case "/carOrder/expreserve/arrive":
            case "/carOrder/exp/confirmCharge":
            case "/carOrder/expreserve/start":
            case "/carOrder/specialCar/confirmCharge":
            case "/carOrder/charteredbus/confirmCharge":
            case "/carOrder/specialCar/startCharge":
            case "/carOrder/expappoint/confirmCharge":
            case "/carOrder/buscar/driverStartTravel":
            case "/carOrder/cityLine/arriveDestination":
            case "/carOrder/specialCar/stopCharge":
            case "/carOrder/cityLine/pickUpPassenger":
            case "/carOrder/expappoint/stopCharge":
            case "/carOrder/taxi/confirmCharge":
            case "/carOrder/charteredbus/start":
            case "/carOrder/exp/arrive":
            case "/carOrder/taxi/startCharge":
            case "/transport/order/stopCharge":
            case "/carOrder/expreserve/confirmCharge":
            case "/carOrder/buscar/passengerInCar":
            case "/carOrder/buscar/arriveDestination":
            case "/carOrder/cityLine/getPassengerInCar":
            case "/transport/order/start":
            case "/carOrder/taxi/arrive":
            case "/carOrder/expreserve/startCharge":
            case "/transport/order/arrive":
            case "/carOrder/charteredbus/stopCharge":
            case "/transport/order/startCharge":
            case "/carOrder/taxi/stopCharge":
            case "/transport/order/confirmCharge":
            case "/carOrder/cityLine/startTravel":
            case "/carOrder/exp/stopCharge":
            case "/carOrder/specialCar/arrive":
            case "/carOrder/arrive/waypoint":
            case "/carOrder/charteredbus/arrive":
            case "/carOrder/expreserve/stopCharge":
            case "/carOrder/cityLine/arriveBoardingPoint"://到达上车点
            case "/carOrder/expappoint/startCharge":
                // Trip-progress pushes all land here. setMqttFlag marks whether this push is one
                // of the confirm-charge tags.
                setMqttFlag(messageEvent.getTag());
                // A fresh map is created per push, so parameters from an earlier push never leak
                // into this order-details request.
                orderDetailParam = new HashMap<>();
                if (travleOrder != null) {
                    travleOrder.setRequest(true);
                }
                TravleOrderResp orderResp = ((PicketEntity) messageEvent.getObject()).getDataBean(TravleOrderResp.class);
                // The arrival and boarding tags, plus the bus-car driver start, add setVoiceStatus
                // = 1 to the parameters. For example, "/carOrder/taxi/arrive" is not in this list
                // and gets no voice flag.
                if (TextUtils.equals(messageEvent.getTag(), "/carOrder/exp/arrive") || TextUtils.equals(messageEvent.getTag(), "/transport/order/arrive") || TextUtils.equals(messageEvent.getTag(), "/carOrder/expreserve/arrive") || TextUtils.equals(messageEvent.getTag(), "/carOrder/buscar/driverStartTravel")
                        || TextUtils.equals(messageEvent.getTag(), "/carOrder/charteredbus/arrive") || TextUtils.equals(messageEvent.getTag(), "/carOrder/cityLine/arriveBoardingPoint")
                ) {
                    //解决支持语音的地方
                    orderDetailParam.put("setVoiceStatus", 1);
                }
                //在行的详情推送
                if (travleOrder != null && TextUtils.equals(travleOrder.getOrderId(), orderResp.getOrderId())) {
                    // Details are fetched only when the push is for the current trip. A progress
                    // push for any other order is ignored apart from the flag and the map.
                    getOrderDetails(mActivity, orderResp.getOrderId());
                }
                break;
            case "/order/crossCity/complete"://跨城精品 订单完结
                // While the screen is paused, the completion push is dropped, not queued, so its
                // dialog never appears for that message.
                if (isPause) return;
                PicketEntity picketEntity = (PicketEntity) messageEvent.getObject();
                if (picketEntity == null) break;
                crossCity(picketEntity);
                break;
            case "/carOrder/exp/driver/confirm":
                TravleOrderResp travleOrderResp = ((PicketEntity) messageEvent.getObject()).getDataBean(TravleOrderResp.class);
                if (travleOrderResp != null && !TextUtils.isEmpty(travleOrderResp.getOrderId())) {
                    // Driver confirmation always refetches details for the pushed order, whether
                    // or not it matches travleOrder.
                    getOrderDetails(this, travleOrderResp.getOrderId());
                }
                break;
            case "ORDER_LIST_ROCEVER_TRAVLE"://恢复行程也是Object
                // This event's object is a TravleOrderResp itself, not a PicketEntity. It becomes
                // the current trip before recoveryTravel runs.
                TravleOrderResp orderListInfo = (TravleOrderResp) messageEvent.getObject();
                travleOrder = orderListInfo;
                recoveryTravel();
                break;
            case "TRAVLE_ORDER":
                // Replacing the current trip also clears the re-dispatch state.
                travleOrder = (TravleOrderResp) messageEvent.getObject();
                isResearch = false;
                break;
            case "CHANGE_STATE_ROCEVER_TRAVLE":
                travelOrder((TravleOrderResp) messageEvent.getObject());
                break;
            case "/carOrder/cityLine/driverAccept":
                // Clearing travleOrder makes the ride-type and bound-driver branches below skip.
                // The pushed order's details are still fetched at the end of the case.
                travleOrder = null;
                //继续按接单推送处理
            case "/transport/order/orderMatch":
            case "/carOrder/chartered/orderMatch":
            case "/carOrder/charteredbus/rob":
            case "/carOrder/buscar/driverAccept"://接单
            case "/carOrder/taxi/orderMatch":
            case "/carOrder/exp/orderMatch":
            case "/carOrder/exp/rob":
            case "/carOrder/expreserve/rob":
            case "/carOrder/specialCar/rob":
            case "/carOrder/cityLine/reDispatch":
            case "/carOrder/specialCar/orderMatch"://专车接单
            case "/carOrder/taxi/rob":
                TravleOrderResp travleOrderO = ((PicketEntity) messageEvent.getObject()).getDataBean(TravleOrderResp.class);
                // A payload that does not parse into a TravleOrderResp ends the case without
                // touching orderDetailParam.
                if (travleOrderO == null) break;
                // The aggregate flag is looked up by order id in UpdateInfoUtils and set on the
                // parsed response.
                travleOrderO.setAggerageOrder(UpdateInfoUtils.isAggerageOrder(travleOrderO.getOrderId()));
                orderDetailParam = new HashMap<>();//重置orderDetailParam
                // Only exp and transport order-match pushes ask the details screen to show the
                // walk dialog.
                if (TextUtils.equals(messageEvent.getTag(), "/carOrder/exp/orderMatch") || TextUtils.equals(messageEvent.getTag(), "/transport/order/orderMatch")) {
                    orderDetailParam.put("setShowWalkDialog", true);
                }
                if (travleOrder != null) {
                    // Ride types come from the current trip even when the pushed order id differs
                    // from it.
                    orderDetailParam.put("setRideTypes", travleOrder.getRideTypes());
                }
                //在行的订单详情获取
                if (travleOrder != null && TextUtils.equals(travleOrder.getOrderId(), travleOrderO.getOrderId())) {
                    // With the remote-dispatch driver list on top, handling returns before any
                    // details fetch. orderDetailParam keeps the values set so far.
                    if (AppManager.getAppManager().getTopActivity() != null && AppManager.getAppManager().getTopActivity() instanceof RemoteDispatchDriverActivity) {
                        //处于加价选择司机接单列表状态时不获取订单详情
                        return;
                    }
                    // For scenes type 4, the current trip's bound driver and the scenes type are
                    // carried into the details request.
                    if (travleOrder.getScenesType() == 4) {
                        //已经绑定司机
                        orderDetailParam.put("setBindDriver", travleOrder.getBindDriver());
                        orderDetailParam.put("setScenesType", 4);
                    }
                }
                // Reached for every parsed accept push that is not stopped above, matching or not.
                // The details of the pushed order id are fetched.
                getOrderDetails(mActivity, travleOrderO.getOrderId());
                break;
            case "/carOrder/expreserve/timeout"://过点
            case "/carOrder/chartered/timeout":
                PicketEntity picketEntity1 = (PicketEntity) messageEvent.getObject();
                TravleOrderResp travleOrderResp1 = picketEntity1.getDataBean(TravleOrderResp.class);
                // The hint is refreshed when there is no current trip, or when the timed-out order
                // is a different one.
                if (travleOrder == null || (travleOrder != null && !travleOrderResp1.getOrderId().equals(travleOrder.getOrderId()))) {
                    runningOrderHint();//获取在行的订单提示
                }
                // The message is written onto the shared ORDER_TIMEOUT enum constant, so it stays
                // there until the next timeout push overwrites it.
                MsgDialogEnum.ORDER_TIMEOUT.setMsg(picketEntity1.getMsg());
                DialogCommon.Builder(mActivity).setMsgDialogEnum(MsgDialogEnum.ORDER_TIMEOUT)
                        .setDismissAllDialog(true)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setConfirmClickListener((dialog, v) -> dialog.dismiss())
                        .show();
                break;
            case "USER_ORDER_CACEL":
                // For this local event the order id travels in getMessage, not in the object. The
                // hint is refreshed only when it names the current trip.
                String orderId = messageEvent.getMessage();
                if (!TextUtils.isEmpty(orderId) && travleOrder != null && TextUtils.equals(orderId, travleOrder.getOrderId())) {
                    runningOrderHint();
                }
                break;
            // Re-dispatch pushes for the current trip update that trip in place and stop. Pushes
            // for another order are annotated and passed to syncTravleOrderResp with the event's
            // flag. For an MQTT push the flag is false, so with no current trip the details are
            // fetched, and with a different current trip startTravelOrder is called.
            case "/carOrder/taxi/ask/researchDriver"://再派中
            case "/carOrder/expreserve/ask/researchDriver":
            case "/carOrder/exp/ask/researchDriver":
            case "/carOrder/specialCar/ask/researchDriver":
                PicketEntity picketEntityT = (PicketEntity) messageEvent.getObject();
                TravleOrderResp travleOrderTResp = picketEntityT.getDataBean(TravleOrderResp.class);
                if (travleOrderTResp != null) {
                    if (travleOrder != null && TextUtils.equals(travleOrderTResp.getOrderId(), travleOrder.getOrderId())) {
                        travleOrder.setOrderStatus(travleOrderTResp.getOrderStatus());
                        travleOrder.setResearchDriverMsg(picketEntityT.getMsg());
                        travleOrder.setResearchDriverCode(picketEntityT.getCode());
                        travleOrder.setScenesType(travleOrderTResp.getScenesType());
                        travleOrder.setDisplayReassignTime(travleOrderTResp.getDisplayReassignTime());
                        travleOrder.setScheduleDispatcherType(travleOrderTResp.getScheduleDispatcherType());
                        // Pre-payment is turned off on the current trip. The bound driver is kept
                        // only for scenes type 4.
                        travleOrder.setPrePay(false);//不结算钱
                        if (travleOrderTResp.getScenesType() != 4) {
                            travleOrder.setBindDriver(null);//不是指定司机单，去掉当前指定司机
                        }
                        // Passing the current trip with isUpdate true makes syncTravleOrderResp
                        // assign it to itself and refresh the trip view through travelOrder.
                        syncTravleOrderResp(travleOrder, true);
                        return;
                    }
                    //再派中的消息
                    travleOrderTResp.setResearchDriverMsg(picketEntityT.getMsg());
                    travleOrderTResp.setResearchDriverCode(picketEntityT.getCode());
                    // For a scenes-4 push, the bound driver and destination are copied from the
                    // current trip, if one exists, onto the pushed order before syncing.
                    if (travleOrder != null && travleOrderTResp.getScenesType() == 4) {
                        //已经绑定司机
                        travleOrderTResp.setBindDriver(travleOrder.getBindDriver());
                        travleOrderTResp.setEndPoint(travleOrder.getEndPoint());
                        travleOrderTResp.setEndAddr(travleOrder.getEndAddr());
                    }
                    syncTravleOrderResp(travleOrderTResp, messageEvent.isFlag());
                }
                break;
            case "/transport/order/passenger/prePaySuccess"://进行中的预扣费
            case "/carOrder/passenger/prePaySuccess":
                TravleOrderResp travelOrderTemp = ((PicketEntity) messageEvent.getObject()).getDataBean(TravleOrderResp.class);
                if (travleOrder != null && travelOrderTemp != null) {
                    // Pre-payment is cleared on the current trip only when the paid order id
                    // differs from it. A matching id leaves the flag as it is.
                    if (!travelOrderTemp.getOrderId().equals(travleOrder.getOrderId())) {
                        travleOrder.setPrePay(false);
                    }
                }
                break;
            case "/passenger/wallet/recharge/pay"://充值结果页
                // The recharge-result page opens with success preset to true, without reading the
                // push payload.
                ARouter.getInstance().build("/wallet/recharge/result")
                        .withBoolean("isRechargeSuccess", true)
                        .navigation();
                break;
            case "/carOrder/empty/result":
            case "/transport/order/passenger/paySuccess"://进行中的支付成功推送
            case "/carOrder/passenger/paySuccess":
                setHomeFree();
                break;
            // These local and polling tags only refresh the running-order hint, and only while no
            // current trip is held.
            case "system_cancel_order":
            case "/carpool/carOwnerOrder/getCarOwnerOrderStatus":
            case "/driving/order/getOrderPositionInfo":
            case "/carpool/passengerOrder/getPassengerOrderStatus":
            case "/carOrder/carOwner/getDrivingOrderStatus":
            case "/driving/order/getPollingOrderInfo":
                if (travleOrder == null) {
                    runningOrderHint();//获取在行的订单提示
                }
                break;
            case "/home/vipCouponAlert"://找券弹框
                // The coupon payload is shown in a member dialog with an empty fragment tag, and
                // the popup is recorded for tracking.
                CouponDataList crouponDataList = ((PicketEntity) messageEvent.getObject()).getDataBean(CouponDataList.class);
                MainMemberDialogFragment memberDialogFragment = MainMemberDialogFragment.newInstance(crouponDataList);
                memberDialogFragment.show(getSupportFragmentManager(), "");
                SensorsDataPutMange.getPaidVipCouponPopupDataTrack();
                break;
            case "/carOrder/exp/driverCancel":
            case "/carOrder/taxi/driverCancel":
            case "/transport/order/driverCancel":
            case "/carOrder/expreserve/driverCancel":
            case "/carOrder/specialCar/driverCancel":
            case "/carOrder/charteredbus/driverCancel":
                //司机取消订单
                PicketEntity pickets = (PicketEntity) messageEvent.getObject();
                // With no current trip, only the hint is refreshed. Otherwise the cancelled
                // order's status is copied onto the current trip, even before the ids are
                // compared.
                if (travleOrder == null) {
                    runningOrderHint();
                } else if (pickets != null) {
                    TravleOrderResp driverOrderResp = pickets.getDataBean(TravleOrderResp.class);
                    if (driverOrderResp != null) {
                        driverOrderResp.setUrl(pickets.getUrl());
                        travleOrder.setOrderStatus(driverOrderResp.getOrderStatus());
                        if (travleOrder.getScenesType() != 4) {
                            travleOrder.setBindDriver(null);//不是指定司机单，去掉当前指定司机
                        }
                        // When the same, non-aggregate order was cancelled, the current trip is
                        // updated locally through syncTravleOrderResp. Otherwise the cancelled
                        // order's details are fetched from the server.
                        if (TextUtils.equals(driverOrderResp.getOrderId(), travleOrder.getOrderId()) && !travleOrder.isAggerageOrder()) {
                            travleOrder.setPrePay(false);
                            //取消订单，修改首页状态，默认修改
                            syncTravleOrderResp(travleOrder, true);
                        } else {
                            //通过接口获取订单
                            getOrderDetails(mActivity, driverOrderResp.getOrderId());
                        }
                        // Only reserved chartered-bus orders show the "driver cancelled" toast.
                        if (driverOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                            ToastUtils.showToast("司机已取消订单");
                        }
                    }
                }

                break;
            case "/carOrder/buscar/driverCancel":
            case "/carOrder/expappoint/driverCancel":
                TravleOrderResp cancelOrderResp = ((PicketEntity) messageEvent.getObject()).getDataBean(TravleOrderResp.class);
                // The hint is refreshed when there is no current trip, or when the cancelled order
                // is a different one.
                if (travleOrder == null || !cancelOrderResp.getOrderId().equals(travleOrder.getOrderId())) {
                    runningOrderHint();
                }
                if (travleOrder == null) {
                    runningOrderHint();
                }
                break;
            case "/carOrder/exp/systemCancel":
            case "/carOrder/taxi/systemCancel":
            case "/transport/order/systemCancel":
            case "/carOrder/expreserve/systemCancel"://预约单系统剔单
            case "/carOrder/specialCar/systemCancel":
            case "/carOrder/buscar/systemCancelPassenger":
            case "/carOrder/cityLine/admin/cancel":
            case "/carOrder/chartered/systemCancel":
                PicketEntity picketEntitySystemC = (PicketEntity) messageEvent.getObject();
                // The cancellation screen opens only when the entity exists, its data parses as
                // SystemCancleResp and its message is non-empty. The application context is used,
                // not the activity.
                if (picketEntitySystemC != null && picketEntitySystemC.getDataBean(SystemCancleResp.class) != null && !TextUtils.isEmpty(picketEntitySystemC.getMsg())) {
                    SystemCancelOrderActivity.start(getApplicationContext(), picketEntitySystemC.getMsg());
                }
                break;
            case "/passenger/purchase/vipplus/success":
                refreshMemberInfo();

                break;
            // Matching driver-list pushes apply the pushed order directly through travelOrder,
            // with no details fetch.
            case "/carOrder/exp/orderMatch/extend":
                LogUtil.d("加价调度选择司机列表时免调度费司机接单匹配");
                PicketEntity extendEntity = (PicketEntity) messageEvent.getObject();
                if (extendEntity != null) {
                    TravleOrderResp extendOrderResp = extendEntity.getDataBean(TravleOrderResp.class);
                    if (travleOrder != null && extendOrderResp != null && TextUtils.equals(travleOrder.getOrderId(), extendOrderResp.getOrderId())) {
                        travelOrder(extendOrderResp);
                    }
                }
                break;
            case "/carOrder/expreserve/dispatch/reserveOrder":
            case "/carOrder/specialCar/dispatch/instantOrder":
                PicketEntity entity = (PicketEntity) messageEvent.getObject();
                // Only a push with code 1 replaces the current trip with the payload. Other codes
                // leave travleOrder unchanged.
                if (entity.getCode() == 1) {
                    travleOrder = entity.getDataBean(TravleOrderResp.class);
                }
                break;
            case "/carOrder/exp/dispatch/instantOrder":
                TravleOrderResp instantOrderResp = ((PicketEntity) messageEvent.getObject()).getDataBean(TravleOrderResp.class);
                // An empty start address is filled in from the current trip, and the order is
                // marked as requested before startTravelOrder receives it.
                if (TextUtils.isEmpty(instantOrderResp.getStartAddr()) && travleOrder != null) {
                    instantOrderResp.setStartAddr(travleOrder.getStartAddr());
                }
                instantOrderResp.setRequest(true);
                startTravelOrder(instantOrderResp.getOrderType(), instantOrderResp);
                break;

            case "/carOrder/exp/priceDispatch/push"://加价调度
                // The price-dispatch driver info is parsed and passed straight to
                // DispatchDriverActivity.
                DispatchDriverInfo info = ((PicketEntity) messageEvent.getObject()).getDataBean(DispatchDriverInfo.class);
                DispatchDriverActivity.start(this, info);
                break;
            case "/carOrder/buscar/dispatchTimeOut":
                // The push message is always shown as a toast. The hint is refreshed only when no
                // trip is held.
                ToastUtils.showToast(((PicketEntity) messageEvent.getObject()).getMsg());
                if (travleOrder == null) {
                    runningOrderHint();//获取在行的订单提示
                }
                break;
            case "/carOrder/buscar/payTimeOut":
                if (travleOrder == null) {
                    runningOrderHint();//获取在行的订单提示
                }
                break;
            // Arrival-time pushes toast their message when present, then refresh the hint if no
            // trip is held.
            case "/carOrder/chartered/arriveTime":
            case "/carOrder/expreserve/arriveTime":
                PicketEntity picketEntityC = (PicketEntity) messageEvent.getObject();
                if (picketEntityC != null) {
                    ToastUtils.showToast(picketEntityC.getMsg());
                }
                if (travleOrder == null) {
                    runningOrderHint();
                }
                break;
            case "/carOrder/chartered/updateEndAddress"://终点变更
                TravleOrderResp travleOrderUpdate = ((PicketEntity) messageEvent.getObject()).getDataBean(TravleOrderResp.class);
                // The destination is copied onto the current trip without comparing order ids.
                if (travleOrderUpdate != null && travleOrder != null) {
                    travleOrder.setEndPoint(travleOrderUpdate.getEndPoint());
                    travleOrder.setEndAddr(travleOrderUpdate.getEndAddr());
                }
                break;
        }
    }

    /**
     * Sets the static isChargeMqtt to true only for the seven confirm-charge tags. For example,
     * "/carOrder/taxi/confirmCharge" gives true and "/carOrder/taxi/stopCharge" gives false. The
     * value is static, so it is shared by every instance and stays until the next trip-progress
     * push. The url must be non-null because equals is called on it.
     */
    void setMqttFlag(String url) {
        //是否为确认费用的推送
        isChargeMqtt = url.equals("/carOrder/exp/confirmCharge") ||
                url.equals("/transport/order/confirmCharge") ||
                url.equals("/carOrder/expappoint/confirmCharge") ||
                url.equals("/carOrder/expreserve/confirmCharge") ||
                url.equals("/carOrder/taxi/confirmCharge") ||
                url.equals("/carOrder/specialCar/confirmCharge") ||
                url.equals("/carOrder/charteredbus/confirmCharge");
    }


    /**
     * 在本页面获取当前订单详情的方法
     *
     * @param activity
     * @param ordId
     */

    public void getOrderDetails(Activity activity, String ordId) {

    }


    public void getMapConfigInfo(Activity activity) {

    }


    /**
     * 在行订单提示，默认无在行订单,第二次进来是最近一单的取消订单
     */

    public void runningOrderHint() {
    }

    /**
     * 设置首页显示
     */

    public void setHomeFree() {

    }

    /**
     * 设置首页在行订单提示
     *
     * @param orderHintResp
     */

    public void setOrderHint(OrderHintResp orderHintResp) {

    }

    /**
     * 刷新会员状态
     */
    protected void refreshMemberInfo() {

    }

    /**
     * 判断是否再派中
     */

    public void setResearch(PicketEntity picketEntityT) {
        // Handling is a no-op for a null entity.
        if (picketEntityT == null) {
            return;
        }
        TravleOrderResp travleOrderResp = picketEntityT.getDataBean(TravleOrderResp.class);
        // A push for some other order is ignored while a current trip exists. With no current
        // trip, any push with code 1054 sets the flag.
        if (travleOrder != null && !TextUtils.equals(travleOrder.getOrderId(), travleOrderResp.getOrderId())) {
            return;
        }
        if (picketEntityT != null && picketEntityT.getCode() == 1054) {
            isResearch = true;
        }
    }


    /**
     * Decides how a pushed order reaches the trip view. If the ids match or there is no current
     * trip, isUpdate true replaces travleOrder, and false merges via setTravleOrderResp. With no
     * current trip and isUpdate false, the details are fetched instead and the method returns
     * before travelOrder. If the ids differ, startTravelOrder receives the current trip's order
     * type with the pushed order. The pushed order must be non-null.
     */
    private void syncTravleOrderResp(TravleOrderResp travleOrderResp, boolean isUpdate) {
        if (travleOrder == null || TextUtils.equals(travleOrder.getOrderId(), travleOrderResp.getOrderId())) {
            if (isUpdate) {
                travleOrder = travleOrderResp;
            } else {
                if (travleOrder == null) {
                    getOrderDetails(mActivity, travleOrderResp.getOrderId());
                    return;
                }
                travleOrder.setTravleOrderResp(travleOrderResp);
            }
            travelOrder(travleOrder);
        } else {
            startTravelOrder(travleOrder.getOrderType(), travleOrderResp);
        }
    }

    /**
     * 顶号弹框提示，抽取
     *
     * @param picketEntity
     * @param offLineResp
     */
    public void otherLogin(PicketEntity picketEntity, OffLineResp offLineResp) {
        // The running-order hint is hidden before either path runs. A non-null OffLineResp logs
        // out through the login service with its message. Otherwise only the push message is
        // toasted, if there is one.
        setOrderHint(null);//隐藏提示订单页面
        if (offLineResp != null) {
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.logout(mActivity, offLineResp.getMsg(), true);
        } else {
            if (picketEntity != null && !TextUtils.isEmpty(picketEntity.getMsg())) {
                ToastUtils.showToast(picketEntity.getMsg());
            }
        }
    }

    /**
     * 跨城精品弹框提示,添加订单id用来去重
     *
     * @param picketEntity
     */
    public void crossCity(PicketEntity picketEntity) {
        // Duplicates are detected only for payloads with a non-empty order id. A payload without
        // an id skips the loop and always shows its dialog.
        CrossCityBean bean = picketEntity.getDataBean(CrossCityBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getOrderId())) {
            for (String orderId : orderListTips) {
                if (TextUtils.equals(orderId, bean.getOrderId())) {
                    return;
                }
            }
        }
        if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
            // The id is recorded before the dialog is shown, so a repeat push for the same order
            // returns at the loop above. For payloads without an id, an empty or null entry is
            // added, and the loop never matches it.
            orderListTips.add(bean.getOrderId());
            // The dialog cannot be dismissed by back or an outside touch. Only the confirm button
            // closes it.
            DialogCommon.Builder(mActivity)
                    .setMsg(bean.getMsg()).setDismissAllDialog(true).setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

}
