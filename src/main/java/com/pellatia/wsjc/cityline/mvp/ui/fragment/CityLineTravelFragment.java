/*
 * Runs the passenger screen for an ongoing city-line order: it reads the order from the bundle,
 * draws the map for the order's status, and turns server pushes, taps and presenter callbacks into
 * map updates, payments and page jumps. Pushes arrive on three LiveEventBus channels registered in
 * initEvent, and all of them go to onEvent, which switches on the message tag. Most listener
 * getters return this fragment, so taps from the info view land in one onClick that tells buttons
 * apart by view id. Many paths overwrite travleOrderResp and mapBean, so setData must have loaded
 * an order before most handlers run. Delayed work goes through handlerHolder to handlerMessage.
 */
package com.pellatia.wsjc.cityline.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.enums.MarkerTitleEnum;
import com.pellatia.map_export.interfaces.OnPoiMarkerClickListener;
import com.pellatia.map_export.interfaces.SctxMsgInterface;
import com.pellatia.map_export.service.IDriverRouteListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.cityline.bean.RealTimeAccountingBean;
import com.pellatia.wsjc.cityline.bean.SecurityBean;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineTravleContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineTravleModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineTravlePresenter;
import com.pellatia.wsjc.cityline.view.pop.RenewPackagePopWindow;
import com.pellatia.wsjc.cityline.widget.travel.TravleFragment;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import org.json.JSONObject;

import java.util.List;

/**
 * Adds city-line behaviour to the shared travel fragment. The fragment is its own click listener,
 * SCTX message receiver and handler message receiver, so one instance handles taps, map callbacks
 * and delayed messages.
 */
public class CityLineTravelFragment extends TravleFragment<CityLineTravleModule, CityLineTravlePresenter> implements CityLineTravleContract.View, View.OnClickListener, SctxMsgInterface, HandlerUtils.OnReceiveMessageListener {

    /**
     * Handler message codes read in handlerMessage. POI_MARKER_MSG attaches the end-marker tap
     * listener, and FINISH_ACTIVITY closes the hosting travel activity.
     */
    private final static int POI_MARKER_MSG = 1;
    private final static int FINISH_ACTIVITY = 2;
    /**
     * Created in initEvent, so delayed messages can be posted only after initEvent has run.
     */
    private HandlerUtils.HandlerHolder handlerHolder;
    /**
     * Last bean built by getMapBean. getMapBean reassigns this field as a side effect, so any call
     * to it replaces the bean that later route callbacks and handler messages read.
     */
    private MapBean mapBean;
    /**
     * Thanks-fee amount taken from the reward push and formatted with standardPrice(2, …). Zero
     * means no fee is recorded, and onClick then opens the thanks-fee page instead of the summary
     * dialog.
     */
    private long thanksPrice;
    /**
     * Kept across price pushes for orders in older mode, so each push only updates the price on
     * the same entity. It stays null until the first such push creates it.
     */
    private SCTXMsgEntity olderSctxEntity;
    /**
     * Remaining end-address changes as reported by the server. It starts at 0, which makes a tap
     * on the end marker ask the server first, and it is decremented after each successful change.
     */
    private int updateEndAddressTimes = 0;
    /**
     * Place picked on the search page (request 101). It is kept because
     * passengerUpdateEndAddressSuccess reads it after the server confirms the change.
     */
    SearchBean search;
    ServiceNoticeBean serviceNoticeBean;

    @Override
    public void initEvent() {
        // All three channels feed the same onEvent, so a tag handled there reacts whichever
        // channel carries it. Observing with this fragment as lifecycle owner ties delivery to the
        // fragment's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });

        // The renew-package and locate buttons share onClick with the other buttons, which tells
        // them apart by view id.
        travelInfoView.setPackageRenewOnClickListener(this);
        security_centter_view.setMoveToCenterOnClickListener(this);
        handlerHolder = new HandlerUtils.HandlerHolder(this);
    }

    /**
     * Returns null, so this fragment supplies no listener of its own for the arrive-destination
     * action.
     */
    @Override
    public View.OnClickListener arriveDestinationOnOnClickListener() {
        return null;
    }



    /**
     * 标记点击触发
     */
    private OnPoiMarkerClickListener onPoiMarkerClickListener = new OnPoiMarkerClickListener() {
        // Attached to the end marker through handlerMessage. With changes left, a tap opens the
        // search page for request 101. With a count of 0, it asks the server instead. Example: the
        // first tap with 0 queries the server; a reply of "2" sets the count to 2 and reattaches
        // this listener, so the next tap opens search.
        @Override
        public void onPoiMarkerClick(String markerTitle) {
            // Drops taps that come too fast after the previous one.
            if (!Utils.enableClick()) return;
            switch (markerTitle) {
                case "endMark":
                    // Reserve-fast orders never let the end point be changed from the marker.
                    if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()){
                        return;
                    }
                    if (updateEndAddressTimes > 0) {
                        ARouter.getInstance().build("/main/activity/search")
                                .withInt("search", 101)
                                .navigation((Activity) mContext, 101);
                    } else {
                        // An estimate type of 20 also stops the server query, so such orders never
                        // leave the zero count from this path.
                        if (travleOrderResp.getEstimateType() == 20 ){
                            return;
                        }
                        mPresenter.passengerUpdateEndAddressTimes(mContext, travleOrderResp.getOrderId(),travleOrderResp.getOrderType());
                    }
                    break;
            }
        }
    };


    /**
     * Rebuilds only when travelInfoView is non-null. Otherwise initData performs the same rebuild
     * when it runs.
     */
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle != null && travelInfoView != null) {
            setData();
        }
    }

    @Override
    public void initData() {
        // Without a bundle there is no order to show, so nothing is drawn.
        if (getBundle() == null) return;
        setData();
    }


    @Override
    public void onClick(View view) {
        if (!Utils.enableClick(1000L)) return;
        // The 1000 ms throttle drops repeated taps. Ids come from two resource classes, the shared
        // adapter R and the city-line R, so a new button must be matched against the class that
        // declares it.
        int resId = view.getId();
        if (resId == R.id.adapter_travel_pay_tv_prepay) {
            // A back order goes straight to the cashier. Any other order first shows the prepay
            // dialog.
            if (travleOrderResp.isBackOrder()) {
                startCashier();
            } else {
                showPrepayDialog();
            }
        } else if (resId == R.id.adapter_travel_call_txt_call_shape) {
            // Sharing needs an order id. Without one, only an error toast appears.
            if (mContext != null && travleOrderResp != null && !TextUtils.isEmpty(travleOrderResp.getOrderId())) {
                DialogUtil.shareDialog((Activity) mContext, travleOrderResp.getOrderId());
            } else {
                Toast.makeText(mContext, "程序异常", Toast.LENGTH_SHORT).show();
            }
        } else if (resId == R.id.adapter_travel_call_ll_thanks_fee) {
            // Once a thanks fee exists, only a summary dialog is shown.
            if (thanksPrice > 0) {
                DialogCommon.Builder(mContext).setTitle("温馨提示")
                        .setAddStack(true)
                        .setMsg("您已给司机感谢红包" + StandardDataUtils
                                .standardPrice(2, thanksPrice) + "元，期待再次为您服务")
                        .setConfirmText("我知道了").show();
            } else {
                // A reward already recorded on the order blocks a second thanks-fee page. Request
                // 10003 reloads the order on return through onActivityResult.
                if (travleOrderResp.getRewardMoney() > 0) return;
                ARouterManager.startActivityForResultWithSerializable((Activity) mContext, "/wallet/user/thanksfee", "TravleOrderResp", travleOrderResp, 10003);
            }
        } else if (resId == R.id.adapter_travel_call_ll_im_message) {
            IMManage.getInstance().startTIM(getIMBean());
        } else if (resId == com.pellatia.wsjc.cityline.R.id.adapter_travel_call_txt_call_driver || resId == com.pellatia.wsjc.cityline.R.id.older_driver_phone || resId == com.pellatia.wsjc.cityline.R.id.older_call) {
            // After the call-permission check passes, the presenter fetches a virtual number, and
            // getVirtualPhone dials it.
            SettingUtils.canCallKit((FragmentActivity) mContext, travleOrderResp, new SettingUtils.CanCallKitCallBack() {
                @Override
                public void onNext(TravleOrderResp travleOrderResp) {
                    mPresenter.getVirtualPhone(mContext, travleOrderResp);
                }
            });
        } else if (resId == R.id.adapter_travel_call_txt_call_service) {
            SettingUtils.callPhoneNumber((Activity) mContext, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (resId == R.id.adapter_travel_feedback) {
            ARouterManager.startActivityWithString("/main/activity/feedBack", "orderId", travleOrderResp.getOrderId());
        } else if (resId == R.id.adapter_travel_pay_tv_detailed || resId == R.id.older_detailed || resId == com.pellatia.wsjc.cityline.R.id.city_line_travel_evaluate_tv_detailed) {
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo().setWebUrl(getDxpensesDetailWebutl()).setTitle("费用明细"));
        } else if (resId == R.id.adapter_travel_pay_txt_coupon || resId == com.pellatia.wsjc.cityline.R.id.older_discount) {
            // Request 10002 brings the user back to onActivityResult, which reloads the order so
            // the chosen coupon's price shows.
            WebConfigInfo couponsWeb = new WebConfigInfo().setWebUrl(getCouponsWebutl()).setTitle("可用优惠券");
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/main/activity/web", "WebConfigInfo", couponsWeb, 10002);
        } else if (resId == R.id.adapter_travel_pay_tv_pay || resId == R.id.older_pay) {
            orderPay();
        } else if (view.getId() == com.pellatia.wsjc.cityline.R.id.tv_renew_package) {
            // The charging options come back in selectRenewChargingSuccess, which shows the renew
            // pop-up.
            mPresenter.selectRenewCharging(mContext, travleOrderResp.getOrderId());
        } else if (view.getId() == com.pellatia.wsjc.cityline.R.id.city_line_travel_pay_tv_confirm) {
            // The server's answer arrives in confirmComplete, which reloads the order.
            mPresenter.confirmOrder(getActivity(), travleOrderResp.getOrderId());
        }else if (view.getId() == com.pellatia.wsjc.cityline.R.id.adapter_security_center_imgBtn_location) {
            moveToCenter();
        }
    }

    /**
     * Starts a cashier payment for the full order price, with scene 23 and the start point's area
     * code. parseInt throws if the area code is not a decimal integer. The success callback is
     * empty, so this call's result changes nothing on this page.
     */
    private void startCashier() {
        CashierBean cashierBean = new CashierBean(23, Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode()), Long.valueOf(travleOrderResp.getOrderPrice()));
        cashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        cashierBean.setOrderType(travleOrderResp.getOrderType());
        cashierBean.setOrderId(travleOrderResp.getOrderId());
        cashierBean.setRequestUrl("/carOrder/cityLine/placeOrderPay");
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
            }

            @Override
            public void onFailed(int i, String s) {
                ToastUtils.showToast("支付失败");
            }
        });
    }

    @Override
    public void moveToCenter() {
        // Returns early without an order or start point. The end point is read only in the second
        // branch.
        if (travleOrderResp == null || travleOrderResp.getStartPoint() == null) return;
        // When the driver has arrived, the camera centres on the pickup point alone. Otherwise it
        // frames pickup and destination, with padding for the panel state in isOpen.
        if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()){
            baseMapDelegate.moveToCenter(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon());
        }else {
            baseMapDelegate.moveToSpecifyPoint(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon(),
                    travleOrderResp.getEndPoint().getLat(), travleOrderResp.getEndPoint().getLon(), getMapPadding(isOpen));
        }
    }

    private void setData() {
        // Reads from the inherited bundle field, so setBundle or the base class must have stored
        // it first.
        travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        if (travleOrderResp == null) return;
        // Ads are requested only while travelling. Any other status clears both the stored notice
        // and the shown list, so stale ads do not stay after a status change.
        if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            //请求获取广告列表
            getAdvertiseList();
        } else {
            serviceNoticeBean = null;
            travelInfoView.setAdvertiseList(null);
        }
        setTravleOrderResp();
        // Waiting or travelling draws the live trip. Driver coming draws a planned route. Driver
        // arrived only centres on pickup. Any other status leaves the map as it was.
        if (UserStateEnum.valueof(travleOrderResp.getOrderStatus()).getValue() == UserStateEnum.TRAVEL_WAIT.getValue()
                || UserStateEnum.valueof(travleOrderResp.getOrderStatus()).getValue() == UserStateEnum.TRAVELING.getValue()) {
            setMapState();
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {
            setMapAppointmentState();
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
            baseMapDelegate.moveToCenter(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon());
        }
    }

    private void setMapAppointmentState() {
        // Starts from the shared defaults, then turns off GPS upload and the end hot mark for the
        // planned-route view.
        mapBean = getMapBean();
        mapBean.setUpLoadGPS(false);
        mapBean.setShowEndHotMark(false);
        // Once the route returns, its duration and distance go onto the end marker, and the camera
        // is reframed. The distance cast to long drops any fraction; for example, 1234.7 becomes
        // 1234.
        baseMapDelegate.routeSearch(mapBean, getMapPadding(true), new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity entity) {
                mapBean.setEstimateTime(entity.getDuration());
                mapBean.setEstimateDistance((long) entity.getDistance());
                baseMapDelegate.setEndCityLineMarker(mapBean);
                moveToCenter();
            }
        });

    }

    @Override
    public void getAdvertiseList() {
        // The area code comes from the device's current location, not from the order's start
        // point.
        mPresenter.getAdvertiseList((Activity) mContext,
                ServiceType.valueType(travleOrderResp.getOrderType()).getValue(),
                DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    }

    /**
     * Always builds a new bean and stores it in mapBean before returning it, so callers may ignore
     * the return value, as passengerUpdateEndAddressSuccess does. Without an order it returns the
     * blank bean. Otherwise it fills in map state 60, both points and addresses, and the flag
     * defaults that each city-line mode then overrides.
     */
    private MapBean getMapBean() {
        mapBean = new MapBean();
        if (travleOrderResp == null) return mapBean;
        mapBean.setMapState(60);
        mapBean.setStartPoint(travleOrderResp.getStartPoint());
        mapBean.setStartAddr(travleOrderResp.getStartAddr());
        mapBean.setEndPoint(travleOrderResp.getEndPoint());
        mapBean.setEndAddr(travleOrderResp.getEndAddr());

        mapBean.setShowStartHotMark(true);
        mapBean.setShowMyLocation(false);
        mapBean.setUpLoadGPS(true);
        mapBean.setUpDateEndAddress(false);
        mapBean.setShowEndHotMark(true);
        mapBean.setIspAppointment(true);
        mapBean.setUpDateEndAddressNumber(true);
        mapBean.setShowCityLineEndMarker(true);
        mapBean.setUserId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mapBean.setDeviceId(DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
        mapBean.setServiceType(ServiceType.CITY_LINE.getValue());
        mapBean.setpOrderId(travleOrderResp.getOrderId());
        mapBean.setCarIcon(com.pellatia.map_export.R.mipmap.car_city_line);
        // orderId here is the driver's order id, while pOrderId carries the passenger order id.
        mapBean.setOrderId(travleOrderResp.getDriverOrderId());
        return mapBean;
    }


    /**
     * 开启行程开关
     */
    public void setMapState() {
        // Draws the live-trip view. The SCTX bean is created with 3 and carries the order price,
        // with bubble and end marker hidden.
        mapBean = getMapBean();
        MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(3);
        sctxBean.setOrderPrice(travleOrderResp.getOrderPrice());
        sctxBean.setCarsharing(true);
        sctxBean.setShowBubble(false);
        sctxBean.setShowEndMarker(false);
        mapBean.setShowPrice(false);
        mapBean.setSctxBean(sctxBean);
        // The old SCTX session and both hot marks are removed before the new bean is set and
        // shown, so each call starts from an empty layer.
        baseMapDelegate.destroySCTX();
        baseMapDelegate.clearHotMark(MarkerTitleEnum.START_MARKER);
        baseMapDelegate.clearHotMark(MarkerTitleEnum.END_MARKER);
        baseMapDelegate.setMapBean(mapBean);
        baseMapDelegate.setMapStateFree();
        baseMapDelegate.showMapInScreen(mapBean);
        baseMapDelegate.showStartAndEndMarkText(mapBean);
        // These flags change after the bean has been shown, so they affect only the route search
        // and the marker drawn from its result.
        mapBean.setShowEndHotMark(false);
        mapBean.setRouteSeach(true);
        mapBean.setShowCityLineEndMarker(true);
        // isOpen is set before moveToCenter, so the first framing already uses the open-panel
        // padding.
        isOpen = true;
        moveToCenter();
        // The route result fills in the estimated time and distance (the fraction is dropped),
        // places the end marker and reframes the camera.
        baseMapDelegate.routeSearch(mapBean, new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity entity) {
                MapRouteMsgEntity msg = entity;
                mapBean.setEstimateTime(msg.getDuration());
                mapBean.setEstimateDistance((long) msg.getDistance());
                baseMapDelegate.setEndCityLineMarker(mapBean);
                moveToCenter();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data counts. 10002 is the coupon page and 10003 the thanks-fee page;
        // both change the price, so the order details are fetched again. 101 is the place search
        // for a new end point, which is sent to the server.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        switch (requestCode) {
            case 10002:
            case 10003:
                mPresenter.getOrderDetails(mContext, travleOrderResp.getOrderId());
                break;
            case 101:
                // The chosen place is stored before the request is sent, because the success
                // callback builds the new end point from it.
                search = (SearchBean) data.getSerializableExtra("SearchBean");
                mPresenter.passengerUpdateEndAddress(mContext, travleOrderResp.getOrderId(), travleOrderResp.getOrderType(), search);
                break;
        }
    }

    @Override
    public void onEvent(EventBusMsg eventBusMsg) {
        super.onEvent(eventBusMsg);
        // Calls the base handler first, then acts on the tags it knows, and ignores the rest. Most
        // branches read travleOrderResp without checking it, so they rely on setData having loaded
        // an order.
        switch (eventBusMsg.getTag()) {
            case "/carOrder/exp/flushprice":
                RealTimeAccountingBean realTimeAccountingBean = ((PicketEntity) eventBusMsg.getObject()).getDataBean(RealTimeAccountingBean.class);
                // There are three outcomes. A charter-bus push for this order while travelling
                // updates the renew-fee row. Otherwise, an order in older mode gets the new price
                // on olderSctxEntity. Other orders ignore the push. Example: the first older-mode
                // push finds no entity and creates one in the last branch; the second push reuses
                // it in the middle branch.
                if (realTimeAccountingBean.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()
                        && travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()
                        && TextUtils.equals(realTimeAccountingBean.getOrderId(), travleOrderResp.getOrderId())) {
                    travelInfoView.showRenewFee(realTimeAccountingBean.isRenewFeeState());
                    travelInfoView.setRenewFeeText(realTimeAccountingBean.getRenewFeeMessage());
                } else if (travleOrderResp.getIsOldManMode() == 1 && olderSctxEntity != null) {
                    olderSctxEntity.setPrice(realTimeAccountingBean.getOrderPrice());
                    stcxMsgListener(olderSctxEntity);
                }else {
                    // Creates the entity only for older mode, so olderSctxEntity stays null for
                    // other orders.
                    if (travleOrderResp.getIsOldManMode() == 1){
                        olderSctxEntity = new SCTXMsgEntity();
                        olderSctxEntity.setPrice(realTimeAccountingBean.getOrderPrice());
                        stcxMsgListener(olderSctxEntity);
                    }
                }
                break;
            case "/carOrder/cityLine/passenger/confirm":
                TravleOrderResp confirmResp = ((PicketEntity) eventBusMsg.getObject()).getDataBean(TravleOrderResp.class);
                if (confirmResp != null) {
                    // The order id comes from the push body, and the reloaded order is handled in
                    // orderDetailsComplete.
                    getOrderDetails(confirmResp.getOrderId());
                }
                break;
            case "/carOrder/cityLine/passenger/prePaySuccess":
                TravleOrderResp travleOrderRespObj = ((PicketEntity)eventBusMsg.getObject()).getDataBean(TravleOrderResp.class);
                // Pushes for other orders are ignored. For this order, the pay status is set to 20
                // and the info view is redrawn.
                if (travleOrderRespObj.getOrderId().equals(travleOrderResp.getOrderId())){
                    travleOrderResp.setPlaceOrderCityLinePayStatus(20);
                    travelInfoView.setTravleOrderResp(travleOrderResp);
                    // If the push says the order has reached evaluation, the local copy is moved
                    // there too, and the detail page opens with it.
                    if (travleOrderRespObj.getOrderStatus() == UserStateEnum.EVALUATE.getValue()){
                        travleOrderResp.setOrderStatus(UserStateEnum.EVALUATE.getValue());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TravleOrderResp", travleOrderResp);
                        ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
                        // The 500 ms delay lets the detail page start before handlerMessage closes
                        // the travel activity.
                        handlerHolder.sendEmptyMessageDelayed(FINISH_ACTIVITY,500);
                    }
                }
                break;
            case "/carOrder/expappoint/faceRecognition":
                SecurityBean bean = ((PicketEntity) eventBusMsg.getObject()).getDataBean(SecurityBean.class);
                // Returns rather than breaks. This is the same here, because nothing follows the
                // switch.
                if (bean == null || TextUtils.isEmpty(bean.getOrderId()) || travleOrderResp == null) return;
                if (TextUtils.equals(bean.getOrderId(), travleOrderResp.getOrderId())){
                    // Security tips are shown only for this order and only while the driver is
                    // waiting at pickup.
                    if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()){
                        if (travelInfoView != null){
                            travelInfoView.setSecurityTips(bean.getTips());
                        }
                    }
                }
                break;
            case "/carOrder/charteredbus/prePaySuccess":
            // Both pay-success tags just hide the renew-fee row.
            case "BALANCE_PAY_SUCCESS":
                travelInfoView.showRenewFee(false);
                break;
            case "/carOrder/passenger/rewardPaySuccess":
                PicketEntity rewardEntity = (PicketEntity) eventBusMsg.getObject();
                // A missing entity or empty data gives no JSON object. The branch then stops and
                // thanksPrice keeps its earlier value.
                JSONObject rewardObject = rewardEntity != null && !TextUtils.isEmpty(rewardEntity.getData()) ? FileUtils.getJsonObject(rewardEntity.getData().getBytes()) : null;
                if (rewardObject == null) {
                    break;
                }
                // optLong gives 0 when "money" is absent. The label then shows no amount, and the
                // next tap opens the thanks-fee page.
                thanksPrice = rewardObject.optLong("money");
                travelInfoView.setThanksFee(thanksPrice > 0
                        ? "感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元" : "感谢红包");
                break;
            case "/carOrder/chartered/updateEndAddress":
            case "/carOrder/exp/updateEndAddress":
                TravleOrderResp endAddressResp = ((PicketEntity) eventBusMsg.getObject()).getDataBean(TravleOrderResp.class);
                // Copies only the route fields of the pushed order onto the local one. Status,
                // price and other fields stay as they were.
                if (endAddressResp != null && travleOrderResp != null) {
                    travleOrderResp.setEndPoint(endAddressResp.getEndPoint());
                    travleOrderResp.setEndAddr(endAddressResp.getEndAddr());
                    travleOrderResp.setEstimateDistance(endAddressResp.getEstimateDistance());
                    travleOrderResp.setEstimateTime(endAddressResp.getEstimateTime());
                    travleOrderResp.setEstimatePrice(endAddressResp.getEstimatePrice());
                    travleOrderResp.setIsDriverUpdate(endAddressResp.getIsDriverUpdate());
                }
                // Runs even when nothing was copied. getMapBean also replaces mapBean, so later
                // marker messages use the rebuilt bean.
                baseMapDelegate.showStartAndEndMarkText(getMapBean());
                break;
        }
    }

    @Override
    public void stcxMsgListener(SCTXMsgEntity sctxMsgEntity) {

    }

    @Override
    public View.OnClickListener cancelOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog texts are set on the shared USER_CANCEL constant. Enum constants are
                // singletons, so these texts stay on it for any later user.
                MsgDialogEnum msgDialogEnum = MsgDialogEnum.USER_CANCEL;
                msgDialogEnum.setMsg("亲，司机快到了，要不要再等等呢？");
                msgDialogEnum.setCancelMsg("取消叫车");
                msgDialogEnum.setConfirmMsg("等待司机");

                // Driver coming and reserve-rob log different analytics events but keep the same
                // dialog.
                if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()
                        || travleOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
                    //预约叫车
                    TalkingDataManage.getInstace().setEvent(travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() ? "c_yycg_cancel" : "c_ddjc_cancel", "等待接驾取消");
                    msgDialogEnum = MsgDialogEnum.USER_CANCEL;
                } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
                    //司机已到达
                    TalkingDataManage.getInstace().setEvent("c_sjydd_cancel", "司机已达到取消");
                    // When the driver has arrived, the dialog switches to USER_DRIVER_CANCEL,
                    // which does not get the texts set above.
                    msgDialogEnum = MsgDialogEnum.USER_DRIVER_CANCEL;

                }
                msgDialogEnum.setTravleOrderResp(travleOrderResp);
                // Confirming dismisses the dialog and then asks the presenter to cancel. The
                // result arrives in cancelOrderComplete or cancelOrderFailure.
                DialogUtil.showCancelDialog(mContext, msgDialogEnum, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog mDialog, View view) {
                        mDialog.dismiss();
                        mPresenter.cancelOrder(mContext, travleOrderResp);
                    }
                }, null);
            }
        };
    }

    @Override
    public void confirmComplete() {
        mPresenter.getOrderDetails(mContext,travleOrderResp.getOrderId());
    }

    @Override
    public void getAdvertiseListComplete(ServiceNoticeBean serviceNoticeBean, int errorCode, String errorMsg) {
        // A null notice leaves the stored and shown ads as they were. The error code and message
        // are not used.
        if (serviceNoticeBean == null) return;
        this.serviceNoticeBean = serviceNoticeBean;
        // The list is stored either way, but it is shown only when getShowBanner allows it.
        boolean show = getShowBanner();
        travelInfoView.setAdvertiseList(show ? serviceNoticeBean.getList() : null);
        setPeekHeight(true);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void cancelOrderComplete() {
        // Builds the cancel-reason page URL from the load-balanced web base plus the order id and
        // isCancelReason=0. Then it closes the travel activity, which must be a TravelActivity for
        // the cast to work.
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
        h5ParamsReq.append("orderId", travleOrderResp.getOrderId());
        h5ParamsReq.append("isCancelReason", "0");
        String cancelReasonUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/cancelOrderReason?" + h5ParamsReq.build();
        ARouterManager.startWebActivityWithSerializable("/main/activity/cancelReason", new WebConfigInfo().setWebUrl(cancelReasonUrl).setTitle("取消原因").setShowClose(false));
        ((TravelActivity)mContext).finishActivitys();
    }

    @Override
    public void cancelOrderFailure() {
        ((TravelActivity)mContext).finishActivitys("FastTravleFragment cancelOrderComplete");
    }

    @Override
    public void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity payActivityVo, int orderRefundStatus, String errorMsg) {
        // When the refund reply has activity info, it opens either the activity page or the
        // success page, and then the travel activity closes.
        if (payActivityVo != null) {
            if (payActivityVo.isHasActivity()) {
                consumptionActity(payActivityVo);
            } else {
                startPaySuccess("FastTravleFragment  orderRefund success");
            }
            ((TravelActivity)mContext).finishActivitys();
        } else {
            // Without activity info, status -17031 is handled like success and closes the screen,
            // and -17003 reloads the order. Any other status does nothing.
            if (orderRefundStatus == -17031) {
                startPaySuccess("FastTravleFragment orderRefund failed ");
                ((TravelActivity)mContext).finishActivitys();
            } else if (orderRefundStatus == -17003) {
                mPresenter.getOrderDetails(mContext, travleOrderResp.getOrderId());
            }
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int status, String errorMsg) {
        // A null order means the request failed, and only the error message is shown.
        if (travleOrderResp == null) {
            ToastUtils.showToast(errorMsg);
            return;
        }
        // Orders of another service type are handed on through ORDER_TRAVLE_EVENT_KEY, and this
        // fragment does nothing more with them.
        if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.CITY_LINE){
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE",travleOrderResp)) ;
            return;
        }
        // Statuses from CALLING up to, but not including, EVALUATE reopen the city-line activity
        // as single top with request 1000. Later statuses open the detail page. The parameter
        // shadows the field, so the field is not updated here.
        if (travleOrderResp.getOrderStatus() >= UserStateEnum.CALLING.getValue() && travleOrderResp.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
            //行程中(订单详情状态)
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/cityline/activity", "TravleOrderResp", travleOrderResp, 1000);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
        }
    }

    @Override
    public void confirmArriveComplete(int status, String errorMsg) {
        // Re-enables the arrive button whatever the status or error.
        if (travelInfoView.travelEvaluateView != null) {
            travelInfoView.travelEvaluateView.setTextArriveDestintionOnClick(true);
        }
    }

    @Override
    public void getTravelEvaluateStatus(TravelEvaluateStatusResp travelEvaluateStatusResp, int code, String errorMsg) {
        // Ignores the response and always logs the event and opens the evaluation page.
        TalkingDataManage.getInstace().setEvent("c_evaluate", "评价");
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo().setWebUrl(getEvaluateWebutl()).setTitle("评价本次行程"));
    }

    @Override
    public void getVirtualPhone(String phoneNumber, int status, String errorMsg) {
        // Dials the returned number without checking status or errorMsg.
        SettingUtils.callPhone((Activity) mContext, phoneNumber);
    }

    @Override
    public void enterprisePaymentComplete(BalancePayResp balancePayResp, int status, String errorMsg) {
        // Status 1 shows the success toast only when payResult is empty. If the reply has an
        // activity, the activity page opens instead of the success page. Status -17031 also goes
        // to the success page, and other statuses do nothing.
        if (status == 1) {
            if (balancePayResp != null && TextUtils.isEmpty(balancePayResp.getPayResult())) {
                ToastUtils.showToast("付款成功！");
                if (balancePayResp.getPassengerPayActivityVo() != null && balancePayResp.getPassengerPayActivityVo().isHasActivity()) {
                    consumptionActity(balancePayResp.getPassengerPayActivityVo());
                    return;
                }

            }
            startPaySuccess("enterprisePaymentComplete");
        }else if (status == -17031) {
            startPaySuccess("enterprisePaymentComplete");
        }
    }

    @Override
    public void passengerUpdateEndAddressSuccess() {
        // Consumes one change. Example: with 1 left, the count drops to 0 and the flag below
        // becomes true.
        updateEndAddressTimes--;
        // The new end point is built from the stored search result, so search must have been set
        // in onActivityResult.
        MapPositionEntity entity = new MapPositionEntity();
        entity.setLat(search.getLat());
        entity.setLon(search.getLon());
        entity.setPoiId(search.getPoiId());
        travleOrderResp.setEndPoint(entity);
        travleOrderResp.setEndAddr(search.getName());
        // Rebuilds mapBean from the updated order before the end-number flag is set on it.
        getMapBean();
        mapBean.setUpDateEndAddressNumber(updateEndAddressTimes <= 0);
        baseMapDelegate.setEndPosition(mapBean);
    }

    /**
     * An empty body counts as zero changes. Otherwise parseInt reads the count and throws on
     * non-numeric text.
     */
    @Override
    public void passengerUpdateEndAddressTimesSuccess(HttpResponse httpResponse) {
        //可修改次数为0
        if (TextUtils.isEmpty(httpResponse.getData())) {
            updateEndAddressTimes = 0;
        } else {
            updateEndAddressTimes = Integer.parseInt(httpResponse.getData());
        }
        // Charter-bus, reserve-fast and estimate type 20 always set the end-number flag. Other
        // orders set it only when no changes are left. Example: "2" gives 2, so the flag is false.
        // This writes to the existing mapBean, which an earlier getMapBean call must have built.
        if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()
                || travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()
                || travleOrderResp.getEstimateType() == 20) {
            mapBean.setUpDateEndAddressNumber(true);
        } else {
            mapBean.setUpDateEndAddressNumber(updateEndAddressTimes <= 0);
        }
        if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()
                || travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {

        }else {
            // Except for reserve-fast and charter-bus orders, the end-marker listener is attached
            // 500 ms later through handlerMessage.
            HandlerUtils.sendMessageDelay(handlerHolder, POI_MARKER_MSG, 500);
        }
    }

    @Override
    public void selectRenewChargingSuccess(List<CharterBusSelectTimeResp> list) {
        // A null or empty list shows no pop-up.
        if (list != null && list.size() > 0){
            new RenewPackagePopWindow(getActivity(), list, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each option view carries its CharterBusSelectTimeResp as its tag. The start
                    // fee is cast to int, so any fraction is dropped before it becomes the order
                    // price.
                    CharterBusSelectTimeResp tag = (CharterBusSelectTimeResp) view.getTag();
                    travleOrderResp.setLevel(tag.getLevel());
                    travleOrderResp.setOrderPrice((int) tag.getStartFee());
                    travleOrderResp.setPaySceneType(21);
                    // Pays with scene 21 and the renew URL. The area code must parse as an
                    // integer.
                    CashierBean bean = getCashierBean(false, Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode()), 21);
                    bean.setRequestUrl("/carOrder/charteredbus/renew");
                    CashierManage.getInstance().startPay(bean, new CashierPayListenser() {
                        @Override
                        public void onSuccess(MqttBean mqttBean) {
                            // After payment, the order is reloaded only if it is still travelling.
                            if (travleOrderResp != null && travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue())
                                getOrderDetails(travleOrderResp.getOrderId());
                        }

                        @Override
                        public void onFailed(int i, String s) {
                            ToastUtils.showToast("支付失败");
                        }
                    });
                }
            }).showPopAnimation();
        }
    }

    @Override
    public void confirmAddress(boolean isSure) {
        // Records the passenger's answer as 2 for yes and 3 for no, then redraws the info view.
        travleOrderResp.setIsDriverUpdate( isSure ? 2 : 3);
        setTravleOrderResp();
    }

    @Override
    public void getTravelPath(List<MapLocation.Location> newData, int status, String errorMsg) {
        // A null path leaves the drawn line unchanged.
        if (newData == null) return;
        baseMapDelegate.setPolyline(newData);
    }

    @Override
    public void completeOrderPay(BalancePayResp balancePayResp) {
        // The renew-fee row is hidden before any checks, so it goes away on every path.
        travelInfoView.showRenewFee(false);
        // Without a loaded order, or without a pay reply, the screen closes. A missing reply first
        // opens the success page.
        if (travleOrderResp == null){
            ((TravelActivity) mContext).finishActivitys("FastTravleFragment completeOdrerPay");
            return;
        }
        if (balancePayResp == null) {
            startPaySuccess("Cashier completeOrderPay");
            ((TravelActivity) mContext).finishActivitys();
            return;
        }
        LogUtil.i("MQTT消息==" + (travleOrderResp != null ? travleOrderResp.toString() : " travleOrderResp==null"));
        // The activity or success page opens only when the reply's order id matches this order.
        // The screen still closes on a mismatch.
        if (!TextUtils.isEmpty(balancePayResp.getOrderId()) && TextUtils.equals(balancePayResp.getOrderId(), travleOrderResp.getOrderId())) {
            LogUtil.i("MQTT==" + (balancePayResp == null) + (travleOrderResp == null) + travleOrderResp.getOrderStatus());
            if (balancePayResp.getPassengerPayActivityVo() != null && balancePayResp.getPassengerPayActivityVo().isHasActivity()) {
                consumptionActity(balancePayResp.getPassengerPayActivityVo());
            } else {
                startPaySuccess("Cashier completeOrderPay");
            }
        }
        ((TravelActivity) mContext).finishActivitys();
    }

    @Override
    protected void startAdvanceAgreementActivity() {
        // Builds the agreement URL from the load-balanced web base and the shared H5 parameters.
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/advanceAgreement?" +
                H5ParamsReq.create(true).build());
        webConfigInfo.setTitle("预支付协议");
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }

    //支付
    private void orderPay() {
        // Enterprise pay and refund orders go to the presenter and never reach the cashier. The
        // order of these checks decides which path an order that is both would take.
        if (travleOrderResp.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            mPresenter.enterprisePayment(mContext, travleOrderResp);
            return;
        }
        if (travleOrderResp.isRefund()) {
            mPresenter.orderRefund(mContext, travleOrderResp);
            return;
        }
        // The default cashier bean gets the charter-bus or passenger pay URL. Cashier success
        // passes the reply to completeOrderPay.
        CashierBean cashierBean = getCashierBean();
        if (travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            //包车支付
            cashierBean.setRequestUrl("/carOrder/charteredbus/pay");
        } else {
            //司乘支付
            cashierBean.setRequestUrl("/carOrder/passenger/pay");
        }
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                BalancePayResp balancePayResp = mqttBean.getBalancePayResp();
                completeOrderPay(balancePayResp);
            }

            @Override
            public void onFailed(int i, String s) {
                ToastUtils.showToast("支付失败");
            }
        });
    }

    public void startPaySuccess(String type) {
        LogUtil.e("startPaySuccess==" + type);
        // Both sides of the condition test the same thing, so the detail page opens only for a
        // loaded order that is not prepaid. setRequest(true) is set on the order before it is
        // handed over.
        if (travleOrderResp !=null && (!travleOrderResp.isPrePay()) ||(travleOrderResp != null && !travleOrderResp.isPrePay())) {
            travleOrderResp.setRequest(true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
        }
    }

    public void consumptionActity(BalancePayResp.PassengerPayActivityVoEntity payActivityVo) {
        // Prepaid orders get no activity page.
        if (travleOrderResp != null && travleOrderResp.isPrePay()) return;
        ARouterManager.startActivityWithSerializable(
                "/main/activity/redpacket", "WebConfigInfo",
                new WebConfigInfo()
                        .setWebUrl(getConsumptionWebutl(payActivityVo, travleOrderResp))
                        .setTitle("支付成功"));

    }


    @Override
    public void initAlarmSos() {
        // Sets the security view to state 3 for this screen.
        security_centter_view.setStatus(3);
    }

    @Override
    public void getOrderDetails(String orderId) {
        // Lets the base class act first, then asks the presenter. The result arrives in
        // orderDetailsComplete.
        super.getOrderDetails(orderId);
        mPresenter.getOrderDetails(mContext, orderId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The prepay dialog is dismissed only for prepaid orders, and only if it is showing.
        if (null != travleOrderResp && travleOrderResp.isPrePay()) {
            if (null != prePayDialog && prePayDialog.isShowing()) {
                prePayDialog.dismiss();
            }

        }
    }

    @Override
    public void handlerMessage(Message message) {
        // POI_MARKER_MSG passes the current mapBean, so the end-marker listener uses the bean
        // built most recently. FINISH_ACTIVITY closes the host activity.
        switch (message.what){
            case POI_MARKER_MSG:
                baseMapDelegate.poiMarkerMsg("endMark", mapBean, onPoiMarkerClickListener);
                break;
            case FINISH_ACTIVITY:
                ((TravelActivity)mContext).finishActivitys();
                break;
            default:
                break;
        }
    }

    /**
     * This getter and the ones after it hand the info view this fragment, so all their taps land
     * in onClick.
     */
    @Override
    public View.OnClickListener imMessageOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener shareOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener evaluateOnClickListener() {  // 评价
        return this;
    }

    @Override
    public View.OnClickListener carFareDetailOnClickListener() {
        return this;
    }


    @Override
    public View.OnClickListener callDriverOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener setThanksFeeOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener benefitOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener callServiceOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener payOnClickListener() {
        return this;
    }


    @Override
    public View.OnClickListener setConfirmAddressListener() {
        return this;
    }


    @Override
    public View.OnClickListener preparePayListener() {
        return this;
    }

    @Override
    public View.OnClickListener setAdvancePaymentOnClickListener() {
        return this;
    }
}
