/*
 * Drives the special-car trip screen: it reads a serialized TravleOrderResp from the fragment's
 * bundle, shows it through the inherited travel views, and turns taps into presenter requests,
 * router launches and cashier payments. Results come back through contract callbacks such as
 * orderDetailsComplete, enterprisePaymentComplete and completeOrderPay. These decide whether to
 * reload the order, open an activity web page, show the trip details or close the screen. Messages
 * from four event-bus channels all go to onEvent, where reward payments update thanksPrice. The
 * inherited travleOrderResp, together with orderId and thanksPrice, is shared by clicks, callbacks
 * and the security-center callback; most handlers expect setData to have filled travleOrderResp
 * already.
 */
package com.pellatia.wsjc.specialcar.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_adapter.widget.travel.TravleFragment;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarTravleContract;
import com.pellatia.wsjc.specialcar.mvp.module.SpecialcarTravleModule;
import com.pellatia.wsjc.specialcar.mvp.presenter.SpecialcarTravlePresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import org.json.JSONObject;

public class SpecialcarTravleFragment extends TravleFragment<SpecialcarTravleModule,SpecialcarTravlePresenter> implements SpecialcarTravleContract.View,View.OnClickListener{

    /**
     * Copied from the order in setData and returned to the security center as the order id; it
     * stays null until an order has been loaded.
     */
    private String orderId;
    /**
     * Amount from the last reward-payment event, formatted with standardPrice(2, ...); while it is
     * zero, a thanks-fee tap opens the payment page instead of a notice.
     */
    private long thanksPrice;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view,savedInstanceState);
    }

    @Override
    public void initEvent() {

        // Each channel is observed with this fragment as lifecycle owner, so delivery stops when
        // the fragment is destroyed; every message goes to onEvent, whichever channel it came
        // from.
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg miniBusEnitiy) {
                onEvent(miniBusEnitiy);
            }
        });

        //mqtt 事件
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg miniBusEnitiy) {
                onEvent(miniBusEnitiy);
            }
        });

        //IM 新消息
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg miniBusEnitiy) {
                onEvent(miniBusEnitiy);
            }
        });

        //更新用户信息
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg miniBusEnitiy) {
                onEvent(miniBusEnitiy);
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // The new bundle is shown at once only when travelInfoView exists, because setData writes
        // into the travel views.
        if(bundle!=null&&travelInfoView!=null){
            setData();
        }
    }
    
    @Override
    public void initData() {
        // Without a bundle there is no order to show, so nothing is set.
        if(getBundle()==null)
            return;
        setData();
    }
    
    @Override
    public void onClick(View v) {
        // Utils.enableClick(1000) gates repeated taps; when it returns false the tap is dropped,
        // so a double tap cannot start two payments or dialogs.
        if(!Utils.enableClick(1000))
            return;
        int vId=v.getId();
        if(vId==R.id.adapter_travel_pay_tv_prepay){//预支付
            showPrepayDialog();
        }else if(vId==R.id.adapter_travel_call_txt_call_shape){//分享
            // Sharing needs a context and a loaded order that has an id; otherwise a generic error
            // toast is shown instead.
            if(mContext!=null&&travleOrderResp!=null&&!TextUtils.isEmpty(travleOrderResp.getOrderId())){
                DialogUtil.shareDialog((Activity)mContext,travleOrderResp.getOrderId());
            }else {
                Toast.makeText(mContext,"程序异常",Toast.LENGTH_SHORT).show();
            }
        }else if(vId==R.id.adapter_travel_call_ll_thanks_fee){//感谢费
            // A positive thanksPrice means a thanks fee was already paid, so only a notice with
            // the formatted amount appears. Otherwise the thanks-fee page opens with request code
            // 10003, and an OK result reloads the order in onActivityResult.
            if(thanksPrice>0){
                DialogCommon.Builder(mContext).setTitle("温馨提示").setAddStack(true).setMsg("您已给司机感谢红包"+ StandardDataUtils.standardPrice(2,thanksPrice)+"元，期待再次为您服务").setConfirmText("我知道了").show();
            }else {
                ARouterManager.startActivityForResultWithSerializable(((Activity) mContext), "/wallet/user/thanksfee", "TravleOrderResp", travleOrderResp,10003);
            }
        }else if(vId==R.id.adapter_travel_call_ll_im_message){//联系司机
            IMManage.getInstance().startTIM(getIMBean());
        }else if(vId==R.id.adapter_travel_call_txt_call_driver){//呼叫司机
            // getVirtualPhone below is the view callback that dials a returned number.
            mPresenter.getVirtualPhone(mContext,travleOrderResp);
        }else if(vId==R.id.adapter_travel_call_txt_call_service){//呼叫客服
            SettingUtils.callPhoneNumber( (Activity) mContext, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        }else if(vId==R.id.adapter_travel_feedback){//反馈
            ARouterManager.startActivityWithString("/main/activity/feedBack", "orderId", travleOrderResp.getOrderId());
        }else if(vId==R.id.adapter_travel_pay_tv_detailed){//明细
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo().setWebUrl(getDxpensesDetailWebutl()).setTitle("费用明细"));
        }else if(vId==R.id.adapter_travel_pay_txt_coupon){//优惠券
            WebConfigInfo dataBean=new WebConfigInfo().setWebUrl(getCouponsWebutl()).setTitle("可用优惠券");
            // Opened with request code 10002, so an OK result with data reloads the order details
            // in onActivityResult.
            ARouterManager.startActivityForResultWithSerializableSingleTop( (Activity) mContext, "/main/activity/web", "WebConfigInfo", dataBean, 10002);
        }else if(vId==R.id.adapter_travel_pay_tv_pay){//支付
            // orderPay chooses between enterprise payment, refund and the cashier.
            orderPay();
        }
    }

    @Override
    public void callDriverPhone() {
        // canCallKit is given the order and a callback; the callback asks the presenter for a
        // virtual number for the order it receives.
        SettingUtils.canCallKit((FragmentActivity) mContext, travleOrderResp, resp -> {
            mPresenter.getVirtualPhone(mContext,resp);
        });
    }

    //设置界面数据
    private void setData() {
        // A missing order leaves travleOrderResp null and skips everything below, so orderId keeps
        // its previous value.
        travleOrderResp=(TravleOrderResp)bundle.getSerializable("TravleOrderResp");
        if(travleOrderResp==null)
            return;
        orderId = travleOrderResp.getOrderId();
        setTravleOrderResp();

        // The prepay prompt appears only for prepay orders that are not yet prepaid, and only at
        // one status per order type: DRIVER_COMING for orders that CarTypeManage treats as
        // realtime reserve, RESERVE_ROB for all others.
        if(travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()){
            if(CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                if(travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() && !travleOrderResp.isHasPrePay()){
                    showPrepayConfig();
                }
            }else{
                if (travleOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue() && !travleOrderResp.isHasPrePay()) {
                    showPrepayConfig();
                }
            }
        }
    }

    @Override
    protected void startAdvanceAgreementActivity() {
        WebConfigInfo dataBean=new WebConfigInfo();
        // The URL is the load-balanced web base, then /advanceAgreement, then the query string
        // built by H5ParamsReq.create(true).
        dataBean.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/advanceAgreement" +"?"+ H5ParamsReq.create(true).build());
        dataBean.setTitle("预支付协议");
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", dataBean);
    }

    @Override
    public void onEvent(EventBusMsg event) {
        // The parent handles every event first; this switch adds handling for the reward-payment
        // tag only, and other tags get nothing more here.
        super.onEvent(event);
        switch (event.getTag()){
            case "/carOrder/passenger/rewardPaySuccess":
                PicketEntity rewardEntity = (PicketEntity) event.getObject();
                // The data string is turned into a JSON object; a null entity or empty data gives
                // a null object, and the event is then ignored.
                JSONObject rewardObject = rewardEntity != null && !TextUtils.isEmpty(rewardEntity.getData()) ? FileUtils.getJsonObject(rewardEntity.getData().getBytes()) : null;
                if (rewardObject == null) {
                    break;
                }
                // optLong gives 0 when money is absent or not numeric. In that case the label
                // shows the text without an amount, and a later thanks-fee tap opens the payment
                // page again.
                thanksPrice= rewardObject.optLong("money");
                travelInfoView.setThanksFee(thanksPrice>0?"感谢红包"+StandardDataUtils.standardPrice(2,thanksPrice)+"元":"感谢红包");
                break;
        }
    }
    @Override
    public View.OnClickListener cancelOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plain user-cancel dialog is the default; only DRIVER_ARRIVE switches to
                // USER_DRIVER_CANCEL. DRIVER_COMING and RESERVE_ROB log analytics events under
                // different names, and other statuses log nothing.
                MsgDialogEnum mde=MsgDialogEnum.USER_CANCEL;
                if(travleOrderResp.getOrderStatus()==UserStateEnum.DRIVER_COMING.getValue()||travleOrderResp.getOrderStatus()==UserStateEnum.RESERVE_ROB.getValue()){
                    TalkingDataManage.getInstace().setEvent(travleOrderResp.getOrderStatus()==UserStateEnum.DRIVER_COMING.getValue()?"c_yycg_cancel":"c_ddjc_cancel","等待接驾取消");
                    mde=MsgDialogEnum.USER_CANCEL;
                }else if(travleOrderResp.getOrderStatus()==UserStateEnum.DRIVER_ARRIVE.getValue()){
                    TalkingDataManage.getInstace().setEvent("c_sjydd_cancel","司机已达到取消");
                    mde=MsgDialogEnum.USER_DRIVER_CANCEL;
                }
                // mde is a shared enum constant, so the order set on it stays attached until the
                // next cancel overwrites it.
                mde.setTravleOrderResp(travleOrderResp);
                DialogCommon.Builder(mContext)
                        .setMsgDialogEnum(mde)
                        .setCancelClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                // The dialog's cancel-side listener confirms the cancel by
                                // dismissing the dialog and asking the presenter to cancel the
                                // order; cancelOrderComplete is the callback that then closes the
                                // travel activity.
                                dialog.dismiss();
                                mPresenter.cancelOrder(mContext,travleOrderResp);
                            }
                        }).show();
            }
        };
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult( requestCode,resultCode, data);
        // Only OK results that carry an intent are acted on; request codes 10003 and 10002 both
        // lead to reloading the order details.
        if(resultCode == Activity.RESULT_OK){
            if(data == null)
                return;
            switch (requestCode) {
                case 10003:
                case 10002:
                    mPresenter.getOrderDetails(mContext,travleOrderResp.getOrderId());
                    break;
            }
        }
    }

    @Override
    public void cancelOrderComplete() {
        ((TravelActivity)mContext).finishActivitys("SpecialcarTravleFragment cancelOrderComplete");
    }

    @Override
    public void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity passActivityVO, int retCode, String retMsg) {
        // With activity info, an active promotion opens the activity page, and otherwise the
        // success path runs. Without activity info, retCode -17031 still takes the success path
        // and -17003 reloads the order; any other code does nothing.
        if(passActivityVO!=null){
            if(passActivityVO.isHasActivity()){
                consumptionActity(passActivityVO);
            } else {
                startPaySuccess("SpecialcarTravleFragment  orderRefund success");
            }
        } else {
            if(retCode== -17031) {
                startPaySuccess("SpecialcarTravleFragment orderRefund failed ");
            } else if( retCode == -17003){
                mPresenter.getOrderDetails(mContext,travleOrderResp.getOrderId());
            }
        }

    }

    @Override
    public void orderDetailsComplete(TravleOrderResp resp, int retCode, String retMsg) {
        // A null response only shows the returned message and keeps the current screen.
        if(resp==null){
            ToastUtils.showToast(retMsg);
            return;
        }
        // Orders of any other service type are posted to ORDER_TRAVLE_EVENT_KEY with tag
        // CHANGE_STATE_ROCEVER_TRAVLE instead of being shown here.
        if(ServiceType.valueType(resp.getOrderType())!=ServiceType.SPECIAL){
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE",resp));
            return;
        }

        // A status from CALLING up to but not including EVALUATE reopens the special-car activity
        // single-top with request code 1000; any other status opens the trip detail page with the
        // order.
        if(resp.getOrderStatus()>=UserStateEnum.CALLING.getValue() && resp.getOrderStatus()<UserStateEnum.EVALUATE.getValue()){
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity)mContext,"/specialcar/activity","TravleOrderResp",resp,1000);
        }else{
            Bundle bundle=new Bundle();
            bundle.putSerializable("TravleOrderResp",resp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail","TravelDetail",bundle);
        }
    }

    @Override
    public void confirmArriveComplete(int retCode, String retMsg) {
        // Passes true to the arrive-destination control whatever retCode is, provided the evaluate
        // view exists.
        if(travelInfoView.travelEvaluateView!=null)
            travelInfoView.travelEvaluateView.setTextArriveDestintionOnClick(true);
    }

    @Override
    public void getTravelEvaluateStatus(TravelEvaluateStatusResp data,int retCode, String retMsg) {
        // Neither the status data nor the codes are checked; each call logs the evaluate event and
        // opens the evaluation web page.
        TalkingDataManage.getInstace().setEvent("c_evaluate","评价");
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", new WebConfigInfo().setWebUrl(getEvaluateWebUrl()).setTitle("评价本次行程"));
    }

    @Override
    public void getVirtualPhone(String phone, int retCode, String retMsg) {
        SettingUtils.callPhone((Activity) mContext,phone);
    }

    @Override
    public void enterprisePaymentComplete(BalancePayResp resp, int retCode, String retMsg) {
        // For retCode 1, a non-null response with an empty payResult shows a success toast, and if
        // it also has an active promotion the activity page opens and the method returns. Every
        // other retCode 1 case, and retCode -17031, goes to startPaySuccess; other codes do
        // nothing.
        if(retCode==1){
            if(resp != null && TextUtils.isEmpty(resp.getPayResult())){
                ToastUtils.showToast("付款成功！");
                if(resp.getPassengerPayActivityVo() != null && resp.getPassengerPayActivityVo().isHasActivity()){
                    consumptionActity(resp.getPassengerPayActivityVo());
                    return;
                }
            }
            startPaySuccess("enterprisePaymentComplete");
        } else if(retCode == -17031) {
            startPaySuccess("enterprisePaymentComplete");
        }
    }

    @Override
    public void completeOrderPay(BalancePayResp resp) {
        // The renew-fee view is hidden first, whatever the outcome below.
        travelInfoView.showRenewFee(false);
        // A missing result or missing order closes the screen instead of showing success.
        if(resp == null || travleOrderResp == null){
            finish();
            return;
        }
        LogUtil.i("MQTT消息=="+(travleOrderResp!=null ? travleOrderResp.toString() :" travleOrderResp==null"));
        // A result whose order id is empty or differs from the shown order also closes the screen;
        // for example, a result for order "A" while order "B" is shown finishes instead of
        // completing order "B".
        if (TextUtils.isEmpty(resp.getOrderId()) || !TextUtils.equals(resp.getOrderId(), travleOrderResp.getOrderId())){
            finish();
            return ;
        }

        LogUtil.i("MQTT=="+(resp==null)+(travleOrderResp==null) + travleOrderResp.getOrderStatus());
        if(resp.getPassengerPayActivityVo() != null && resp.getPassengerPayActivityVo().isHasActivity()){
            consumptionActity(resp.getPassengerPayActivityVo());
        } else {
            startPaySuccess("Cashier completeOrderPay");
        }
    }

    /**
     * Prepay orders never go to the detail page here. Other orders are marked with
     * setRequest(true) and passed to the trip detail page. The reason string is only logged.
     */
    public void startPaySuccess(String reason){
        LogUtil.e("startPaySuccess=="+reason);
        if(travleOrderResp!=null && !travleOrderResp.isPrePay()){
            travleOrderResp.setRequest(true);
            Bundle bundle=new Bundle();
            bundle.putSerializable("TravleOrderResp",travleOrderResp);
            ARouterManager.startActivityWithBundle("/account/user/travelDetail","TravelDetail",bundle);
        }
    }

    public void consumptionActity(BalancePayResp.PassengerPayActivityVoEntity passengerActivityVO){
        // Prepay orders return early; otherwise the activity web page built from the promotion and
        // the order opens on the red-packet route.
        if(travleOrderResp!=null && travleOrderResp.isPrePay()){
            return;
        }
        WebConfigInfo dataBean=new WebConfigInfo();
        dataBean.setWebUrl(getConsumptionWebUrl(passengerActivityVO,travleOrderResp));
        dataBean.setTitle("支付成功");
        ARouterManager.startActivityWithSerializable("/main/activity/redpacket","WebConfigInfo",dataBean);
    }

    private void orderPay() {
        // Enterprise-pay orders go to the presenter's enterprise payment, refund orders go to
        // orderRefund, and all others go to the cashier.
        if(travleOrderResp.getPayType().intValue()== PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()){
            mPresenter.enterprisePayment(mContext,travleOrderResp);
        }else {
            if(travleOrderResp.isRefund()){
                mPresenter.orderRefund(mContext,travleOrderResp);
            } else {
                // onSuccess is empty, so this screen reacts to a finished cashier payment only
                // through completeOrderPay; a failure only shows a toast.
                CashierManage.getInstance().startPay(getCashierBean(), new CashierPayListenser() {
                    @Override
                    public void onSuccess(MqttBean mqttBean) {}
                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showToast("支付失败");
                    }
                });
            }
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public String webUrl() {
        return "/main/activity/web";
    }

    @Override
    public void initAlarmSos() {
        // The security center asks this callback for the order id and business type; orderId is
        // null until setData has run.
        security_centter_view.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                return orderId;
            }

            @Override
            public int receiptBussinessType() {
                return ServiceType.SPECIAL.getValue();
            }

            @Override
            public void locationClick() {
                // The map moves only when both the start and end points are known; otherwise the
                // location tap does nothing.
                if(travleOrderResp!=null && travleOrderResp.getStartPoint()!=null && travleOrderResp.getEndPoint()!=null){
                    baseMapDelegate.moveToSpecifyPoint(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon(), travleOrderResp.getEndPoint().getLat(), travleOrderResp.getEndPoint().getLon());
                }
            }
        });
    }

    @Override
    public void getOrderDetails(String orderId) {
        // Runs the parent's handling first, then asks the presenter, whose reply comes back
        // through orderDetailsComplete.
        super.getOrderDetails(orderId);
        mPresenter.getOrderDetails(mContext,orderId);
    }
    @Override
    public String feedBackUrl() {
        return "/main/activity/feedBack";
    }

}
