/*
 * Drives the taxi trip screen: it reads the order from the fragment's bundle, then refreshes ads,
 * the prepay prompt, the route line and safety hints according to the order status. Button clicks
 * become dialogs, routed pages or presenter calls. Presenter results return through the contract
 * callbacks, which choose between reopening this screen, opening a detail or web page, or closing
 * the trip activity. Messages from the four LiveEventBus channels registered in initEvent all go
 * to onEvent. Most paths read travleOrderResp, so setData must fill it from the bundle before
 * clicks and callbacks rely on it.
 */
package com.pellatia.wsjc.taxi.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.TravelAlarmExceptBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.middlebusiness.manager.SecurityMiddleHelper;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_adapter.widget.travel.TravelInfoView;
import com.pellatia.passenger_adapter.widget.travel.TravleFragment;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.ServiceNoticeBean;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiTravleContract;
import com.pellatia.wsjc.taxi.mvp.module.TaxiTravleModule;
import com.pellatia.wsjc.taxi.mvp.presenter.TaxiTravlePresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import org.json.JSONObject;

import java.util.List;

/**
 * 传统出租车行程页面
 */
public class TaxiTravleFragment extends TravleFragment<TaxiTravleModule, TaxiTravlePresenter>
        implements TaxiTravleContract.View, View.OnClickListener {
    /**
     * Thank-you reward amount taken from the last reward-paid event; zero means none has been
     * given, which makes the thanks-fee click open the payment page instead of an info dialog.
     */
    private long thanksPrice;
    /**
     * Reset to null by setData whenever the order is not in the traveling state.
     */
    ServiceNoticeBean serviceNoticeBean;

    @Override
    protected BaseView getViewImp() {
        // Hands the fragment itself to the MVP base as its view.
        return this;
    }

    @Override
    public void initEvent() {
        // Each of the four channels forwards its message to onEvent, which dispatches on the
        // message tag, so the channel only decides which messages arrive. Observing with this
        // fragment as lifecycle owner ties delivery to the fragment's lifecycle.
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                TaxiTravleFragment.this.onEvent(msg);
            }
        });
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                TaxiTravleFragment.this.onEvent(msg);
            }
        });
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                TaxiTravleFragment.this.onEvent(msg);
            }
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                TaxiTravleFragment.this.onEvent(msg);
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // setData writes into travelInfoView, so a bundle that arrives before the views exist is
        // left for initData to apply.
        if (bundle != null && travelInfoView != null) {
            setData();
        }
    }

    @Override
    public void initData() {
        // Without a bundle there is no order to show; setData reads the bundle field directly.
        if (getBundle() == null) return;
        setData();
    }

    @Override
    public void onClick(View view) {
        // Drops the click when Utils.enableClick(1000) refuses it, so a fast second tap does not
        // repeat the action below.
        if (!Utils.enableClick(1000)) return;
        if (view.getId() == R.id.adapter_travel_pay_tv_prepay) {//预授权
            showPrepayDialog();
        }  else if (view.getId() == R.id.adapter_travel_call_txt_call_shape) {
            // Sharing needs a context and an order id; if either is missing, only a generic error
            // toast appears.
            if (null == mContext || null == travleOrderResp || TextUtils.isEmpty(travleOrderResp.getOrderId())) {
                Toast.makeText(mContext,"程序异常", Toast.LENGTH_SHORT).show();
                return;
            }
            DialogUtil.shareDialog((Activity) mContext, travleOrderResp.getOrderId());
        } else if (view.getId() == R.id.adapter_travel_call_ll_thanks_fee) { //感谢红包
            // A reward already paid shows its amount in a notice dialog; otherwise the reward page
            // opens for result 10003, which onActivityResult answers by reloading the order.
            if (thanksPrice > 0) {
                DialogCommon.Builder(mContext).setTitle("温馨提示")
                        .setAddStack(true)
                        .setMsg("您已给司机感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元，期待再次为您服务")
                        .setConfirmText("我知道了").show();
            } else {
                ARouterManager.startActivityForResultWithSerializable((Activity) mContext, "/wallet/user/thanksfee", "TravleOrderResp", travleOrderResp, 10003);
            }
        } else if (view.getId() == R.id.adapter_travel_call_ll_im_message) {
            IMManage.getInstance().startTIM(getIMBean());
        } else if (view.getId() == R.id.adapter_travel_call_txt_call_driver) {
            mPresenter.getVirtualPhone(mContext, travleOrderResp);
        } else if (view.getId() == R.id.adapter_travel_call_txt_call_service) {
            // Dials the service contact number held in the user's base info.
            SettingUtils.callPhoneNumber((Activity) mContext, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (view.getId() == R.id.adapter_travel_feedback) { //反馈
            ARouterManager.startActivityWithString(feedBackUrl(), "orderId", travleOrderResp.getOrderId());
        } else if (view.getId() == R.id.adapter_travel_pay_tv_detailed) {//费用明细
            ARouterManager.startWebActivityWithSerializable(webUrl(), new WebConfigInfo().setWebUrl(getDxpensesDetailWebutl()).setTitle("费用明细"));
        } else if (view.getId() == R.id.adapter_travel_pay_txt_coupon) {//优惠劵
            WebConfigInfo info = new WebConfigInfo().setWebUrl(getCouponsWebutl()).setTitle("可用优惠券");
            // Opened single-top for result 10002; a chosen coupon changes the order, so
            // onActivityResult reloads the order details.
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, webUrl(), "WebConfigInfo", info, 10002);
        } else if (view.getId() == R.id.adapter_travel_pay_tv_pay) { //收银台
            orderPay();
        }
    }

    /**
     * Applies the order in the bundle to the screen. Ads load only while traveling; in any other
     * status they are cleared. The prepay prompt needs an order that requires prepay and has none
     * yet, and it shows at DRIVER_COMING for realtime-reserve order types and at RESERVE_ROB for
     * the rest. Example: prePay true, hasPrePay false, realtime reserve, status DRIVER_COMING
     * leads to showPrepayConfig.
     */
    private void setData() {
        // An order missing from the bundle leaves the screen as it was and skips every step below.
        travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        if (travleOrderResp == null) return;
        if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {
            getAdvertiseList();
        } else {
            serviceNoticeBean = null;
            travelInfoView.setAdvertiseList(null);
        }
        setTravleOrderResp();
        if (travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) {
            if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() && !travleOrderResp.isHasPrePay()) {
                    showPrepayConfig();
                }
            } else {
                if (travleOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue() && !travleOrderResp.isHasPrePay()) {
                    showPrepayConfig();
                }
            }
        }
        // The driven route is fetched only once the status value reaches PAY or later in
        // UserStateEnum order; the points come back in getTravelPath.
        if (travleOrderResp.getOrderStatus() >= UserStateEnum.PAY.getValue()) {
            mPresenter.getTravelPath(mContext, travleOrderResp.getOrderId());
        }
        // Safety hints are refreshed each time order data is applied.
        getSecurityHintConf();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes hints on return to the screen, but not while the security view is showing an
        // alarm exception.
        if (null != travleOrderResp && null != security_centter_view && !security_centter_view.isShowAlarmExcept()) getSecurityHintConf();
    }

    /**
     * Turns the order status into the business state code for the hint query. Trace: DRIVER_ARRIVE
     * gives 5, TRAVELING 6, PAY 8; END_TRAVELING and EVALUATE keep the starting 7; DRIVER_COMING
     * and any status without its own case take the default 4. Needs travleOrderResp to be set.
     */
    private void getSecurityHintConf() {
        int businessState = 7;
        switch (UserStateEnum.valueof(travleOrderResp.getOrderStatus())) {
            case DRIVER_COMING:
            default:
                businessState = 4;
                break;
            case DRIVER_ARRIVE:
                businessState = 5;
                break;
            case TRAVELING:
                businessState = 6;
                break;
            case END_TRAVELING:
            case EVALUATE:
                break;
            case PAY:
                businessState = 8;
                break;
        }
        mPresenter.querySecurityHintConf(mContext, businessState);
    }

    @Override
    public void getAdvertiseList() {
        // Requests ads for the service type of the order's type and the area code of the device's
        // current location.
        mPresenter.getAdvertiseList(((Activity) mContext), ServiceType.valueType(travleOrderResp.getOrderType()).getValue(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    }

    @Override
    protected void startAdvanceAgreementActivity() {
        WebConfigInfo info = new WebConfigInfo();
        // Joins the load-balanced web base URL, the agreement path and the query string built by
        // H5ParamsReq.create(true).
        info.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/advanceAgreement?" + H5ParamsReq.create(true).build());
        info.setTitle("预支付协议");
        ARouterManager.startWebActivityWithSerializable(webUrl(), info);
    }

    @Override
    public void onEvent(EventBusMsg msgBean) {
        // The superclass sees every message first; only the two tags below get extra handling
        // here.
        super.onEvent(msgBean);
        String msgTag = msgBean.getTag();
        switch (msgTag) {
            case "/risk/statement":
                // A risk statement carries an alert that goes to the security view with a tap
                // action chosen by its type: 1 calls the driver's virtual number, 2 and 3 cancel
                // the order, 4 and 5 open SOS, and other types do nothing.
                PicketEntity picketEntity = (PicketEntity) msgBean.getObject();
                TravelAlarmExceptBean exceptBean = picketEntity.getDataBean(TravelAlarmExceptBean.class);
                if (null != exceptBean && null != security_centter_view) {
                    security_centter_view.pushExcept(exceptBean, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (exceptBean.getType()) {
                                case 1: //联系司机
                                    SettingUtils.callPhoneVirtual(getActivity(), travleOrderResp);
                                    break;
                                case 2:
                                case 3:
                                    mPresenter.cancelOrder(mContext, travleOrderResp);
                                    break;
                                case 4:
                                case 5:
                                    new SecurityMiddleHelper().toAlarmSos(mContext);
                                    break;
                            }
                        }
                    });
                }
                break;
            case "/carOrder/passenger/rewardPaySuccess":
                PicketEntity entity = (PicketEntity) msgBean.getObject();
                // Parses the event's data string as JSON; a missing entity or empty data yields
                // null and the event is ignored.
                JSONObject object = entity != null && !TextUtils.isEmpty(entity.getData()) ? FileUtils.getJsonObject(entity.getData().getBytes()) : null;
                if (object == null) {
                    break;
                }
                // optLong returns 0 when "money" is absent, which shows the plain label and keeps
                // the next thanks-fee click on the payment page.
                thanksPrice = object.optLong("money");
                travelInfoView.setThanksFee(thanksPrice > 0 ? "感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元" : "感谢红包");
                break;
        }
    }

    @Override
    public View.OnClickListener cancelOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MsgDialogEnum dialogEnum = MsgDialogEnum.USER_CANCEL;
                if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() || travleOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {
                    TalkingDataManage.getInstace().setEvent(travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() ? "c_yycg_cancel" : "c_ddjc_cancel", "等待接驾取消");
                    dialogEnum = MsgDialogEnum.USER_CANCEL;
                } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
                    TalkingDataManage.getInstace().setEvent("c_sjydd_cancel", "司机已达到取消");
                    dialogEnum = MsgDialogEnum.USER_DRIVER_CANCEL;
                }
                // The enum constant is shared, so it carries the order most recently set on it
                // into the dialog.
                dialogEnum.setTravleOrderResp(travleOrderResp);
                DialogUtil.showCancelDialog(mContext, dialogEnum, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        alertDialog.dismiss();
                        mPresenter.cancelOrder(mContext, travleOrderResp);
                    }
                }, null);
            }
        };
    }

    @Override
    public void callDriverPhone() {
        // SettingUtils.canCallKit decides whether calling may go ahead; onNext then asks the
        // presenter for a virtual number, which getVirtualPhone dials.
        SettingUtils.canCallKit((FragmentActivity) mContext, travleOrderResp, new SettingUtils.CanCallKitCallBack() {
            @Override
            public void onNext(TravleOrderResp orderResp) {
                mPresenter.getVirtualPhone(mContext, orderResp);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that returns data is acted on.
        if (resultCode != Activity.RESULT_OK || null == data) return;
        switch (requestCode) {
            case 10002: //使用优惠券
            case 10003: //感谢红包
                // Coupon and reward pages both change the order, so its details are reloaded and
                // orderDetailsComplete decides where to go.
                mPresenter.getOrderDetails(mContext, travleOrderResp.getOrderId());
                break;
        }
    }


    @Override
    public void cancelOrderComplete() {
        // Opens the cancel-reason page for this order with isCancelReason "0" and no close button,
        // then closes the trip activity; mContext must be a TravelActivity.
        H5ParamsReq req = H5ParamsReq.create(false);
        req.append("orderId", travleOrderResp.getOrderId());
        req.append("isCancelReason", "0");
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/cancelOrderReason?" + req.build();
        ARouterManager.startWebActivityWithSerializable("/main/activity/cancelReason", new WebConfigInfo().setWebUrl(url).setTitle("取消原因").setShowClose(false));
        ((TravelActivity) mContext).finishActivitys();
    }

    @Override
    public void cancelOrderFailure() {
        ((TravelActivity) mContext).finishActivitys("TaxiTravleFragment cancelOrderComplete");
    }


    @Override
    public void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityEntity, int code, String message) {
        if (null != passengerPayActivityEntity) {
            if (passengerPayActivityEntity.isHasActivity()) {
                consumptionActity(passengerPayActivityEntity);
            } else {
                startPaySuccess("FastTravleFragment  orderRefund success");
            }
            ((TravelActivity) mContext).finishActivitys();
        } else {
            if (code == -17031) { //免支付
                startPaySuccess("FastTravleFragment orderRefund failed ");
                ((TravelActivity) mContext).finishActivitys();
            } else if (code == -17003) {
                mPresenter.getOrderDetails(mContext, travleOrderResp.getOrderId());
            }
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp orderResp, int code, String message) {
        if (orderResp == null) {
            ToastUtils.showToast(message);
            return;
        }
        // 判断跳转到快车、出租车是否和上个行程订单类型一致，如果不同则中断后续流程，通过eventbus跳转下一个订单
        if (ServiceType.valueType(orderResp.getOrderType()) != ServiceType.TAXI) {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", orderResp));
            return;
        }
        if (orderResp.getOrderStatus() < UserStateEnum.CALLING.getValue() || orderResp.getOrderStatus() >= UserStateEnum.EVALUATE.getValue()) { //跳转到订单详情
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", orderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
        } else {
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/taxi/activity", "TravleOrderResp", orderResp, 1000);
        }
    }

    @Override
    public void confirmArriveComplete(int code, String message) {
        // Makes the arrived-at-destination control clickable again once arrival is confirmed, if
        // the evaluate view exists.
        if (travelInfoView.travelEvaluateView != null) {
            travelInfoView.travelEvaluateView.setTextArriveDestintionOnClick(true);
        }
    }

    @Override
    public void getTravelEvaluateStatus(TravelEvaluateStatusResp resp, int code, String message) {
        // The response is not read; the call only records an analytics event and opens the
        // evaluation web page.
        TalkingDataManage.getInstace().setEvent("c_evaluate", "评价");
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        webConfigInfo.setWebUrl(getEvaluateWebUrl());
        webConfigInfo.setTitle("评价本次行程");
        ARouterManager.startWebActivityWithSerializable(webUrl(), webConfigInfo);
    }

    @Override
    public void getVirtualPhone(String phone, int code, String message) {
        SettingUtils.callPhone((Activity) mContext, phone);
    }

    @Override
    public void enterprisePaymentComplete(BalancePayResp payResp, int code, String message) {
        // Code 1 counts as paid: an empty payResult shows a success toast and, with a promotion,
        // opens the red-packet page and stops there; otherwise, including a null response, it
        // opens the trip detail. Code -17031 also opens the detail; other codes do nothing.
        if (code == 1) {
            if (payResp != null && TextUtils.isEmpty(payResp.getPayResult())) {//直接免支付
                ToastUtils.showToast("付款成功！");
                if (null != payResp.getPassengerPayActivityVo() && payResp.getPassengerPayActivityVo().isHasActivity()) {
                    consumptionActity(payResp.getPassengerPayActivityVo());
                    return;
                }
            }
            startPaySuccess("enterprisePaymentComplete");
        } else if (code == -17031) { //免支付
            startPaySuccess("enterprisePaymentComplete");
        }
    }

    @Override
    public void getTravelPath(List<MapLocation.Location> locationList, int code, String message) {
        // A null list leaves the map without a route line.
        if (locationList == null) return;
        baseMapDelegate.setPolyline(locationList);
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> securityHintResps) {
        if (null != security_centter_view) {
            security_centter_view.updateData(securityHintResps);
        }
    }

    @Override
    public void completeOrderPay(BalancePayResp payResp) {
        travelInfoView.showRenewFee(false);
        if (null == travleOrderResp) {
            ((TravelActivity) mContext).finishActivitys("taxiTravleFragment completeOdrerPay");
            return;
        }
        if (payResp == null) {
            startPaySuccess("Cashier completeOrderPay");
            ((TravelActivity) mContext).finishActivitys();
            return;
        }
        LogUtil.i("MQTT消息==" + (travleOrderResp != null ? travleOrderResp.toString() : " travleOrderResp==null"));
        if (!TextUtils.isEmpty(payResp.getOrderId()) && TextUtils.equals(payResp.getOrderId(), travleOrderResp.getOrderId())) {
            LogUtil.i("MQTT==" + (payResp == null) + (travleOrderResp == null) + travleOrderResp.getOrderStatus());

        if (payResp.getPassengerPayActivityVo() != null && payResp.getPassengerPayActivityVo().isHasActivity()) {
                consumptionActity(payResp.getPassengerPayActivityVo());
            } else {
                startPaySuccess("Cashier completeOrderPay");
            }
        }
        ((TravelActivity) mContext).finishActivitys();
    }

    /**
     * The name only labels the log entry. Prepay orders open nothing here; other orders are marked
     * as a request and opened in the trip detail.
     */
    public void startPaySuccess(String name) {
        LogUtil.e("startPaySuccess==" + name);
        if (null != travleOrderResp && !travleOrderResp.isPrePay()) {//非预授权支付成功跳转订单详情
            travleOrderResp.setRequest(true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail", "TravelDetail", bundle);
        }
    }

    public void consumptionActity(BalancePayResp.PassengerPayActivityVoEntity passengerPayActivityEntity) {
        // Prepay orders skip the red-packet page; with no current order the page still opens.
        if (null != travleOrderResp && travleOrderResp.isPrePay()) {
            return;
        }
        ARouterManager.startActivityWithSerializable("/main/activity/redpacket", "WebConfigInfo",
                new WebConfigInfo().setWebUrl(getConsumptionWebUrl(passengerPayActivityEntity, travleOrderResp)).setTitle("支付成功"));
    }

    private void orderPay() {
        // Three payment routes in priority order: enterprise or vehicle-owner pay type uses
        // enterprise payment, a refund flag uses the refund call, and everything else goes through
        // the cashier.
        if (travleOrderResp.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {//企业或者车主直接缴费
            mPresenter.enterprisePayment(mContext, travleOrderResp);
            return;
        }
        if (travleOrderResp.isRefund()) {//直接缴费接口，车主和企业
            mPresenter.orderRefund(mContext, travleOrderResp);
            return;
        }
        CashierBean cashierBean = getCashierBean();
        cashierBean.setRequestUrl("/carOrder/passenger/pay");
        // The cashier's success result goes to completeOrderPay; a failure only shows a toast and
        // keeps the screen open.
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                BalancePayResp balancePayResp = mqttBean.getBalancePayResp();
                completeOrderPay(balancePayResp);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showToast("支付失败");
            }
        });
    }

    @Override
    public void initAlarmSos() {
        // The callback reads the order id at call time, so it follows later order updates; the
        // business type is always TAXI, and the location button recenters the map.
        security_centter_view.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                return travleOrderResp.getOrderId();
            }

            @Override
            public int receiptBussinessType() {
                return ServiceType.TAXI.getValue();
            }

            @Override
            public void locationClick() {
                moveToCenter();
            }
        });
    }

    @Override
    public void getOrderDetails(String orderId) {
        // The superclass handles the call first, then the presenter loads details, which arrive in
        // orderDetailsComplete.
        super.getOrderDetails(orderId);
        mPresenter.getOrderDetails(mContext, orderId);
    }


    @Override
    public String webUrl() {
        // Route of the shared web page used by the fee, coupon, evaluation and agreement actions.
        return "/main/activity/web";
    }
    @Override
    public String feedBackUrl() {
        return "/main/activity/feedBack";
    }


    @Override
    public void getAdvertiseListComplete(ServiceNoticeBean data, int code, String message) {

    }

    @Override
    public void onDestroyView() {
        // Stops the security view's animation when the fragment's views are torn down.
        super.onDestroyView();
        if (null != security_centter_view) {
            security_centter_view.clearAnim();
        }
    }
}
