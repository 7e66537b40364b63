/*
 * Screen shown while a special-car order waits for dispatch. initData reads the order from the
 * fragment bundle, and setView shows estimates and may open a prepay dialog. Dispatch and payment
 * pushes from LiveEventBus pass through onEvent. Dialogs then let the user keep waiting, cancel,
 * or switch to a fast-car order through the presenter. cancelOrderComplete and
 * orderDetailsComplete send the user to the next screen. The cached order, the isSwitchOrder flag
 * and the prepay dialog are shared by these paths. The fragment registers as the map's call-info
 * listener in initView and unregisters when its view or itself is destroyed.
 */
package com.pellatia.wsjc.specialcar.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.IFragmentCreated;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.specialcar.R;
import com.pellatia.wsjc.specialcar.R2;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarInstantContract;
import com.pellatia.wsjc.specialcar.mvp.module.SpecialcarInstantModule;
import com.pellatia.wsjc.specialcar.mvp.presenter.SpecialcarInstantPresenter;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

public class SpecialcarInstantFragment extends AbsBasePassengerFragment<SpecialcarInstantModule, SpecialcarInstantPresenter> implements SpecialcarInstantContract.View, ICallInfoListener {

    private static final String TAG = "FastInstantFragment";
    private TravleOrderResp travleOrderResp;
    private IFragmentCreated iFragmentCreated;

    @BindView(R2.id.securityCenterView)
    SecurityCenterView securityCenterView;
    @BindView(R2.id.ll_instant)
    LinearLayout ll_instant;

    @BindView(R2.id.txt_approximate_time)
    TextView txt_approximate_time;

    @BindView(R2.id.txt_approximate_kilometre)
    TextView txt_approximate_kilometre;

    @BindView(R2.id.tv_not_carpool_price)
    TextView tv_not_carpool_price;

    @BindView(R2.id.tv_discount)
    TextView tv_discount;

    @BindView(R2.id.specialcar_btn_instant_cancel)
    TextView btn_cancel;

    @BindView(R2.id.txt_select_make_time)
    TextView txt_select_make_time;

    @BindView(R2.id.ll_research_msg)
    LinearLayout llResearchMsg;
    @BindView(R2.id.txt_research_msg)
    TextView txtResearchMsg;

    String researchMsg;
    /**
     * Set only when the user confirms the fast-car switch dialog, and read by cancelOrderComplete
     * to reopen the order as a fast order after cancellation.
     */
    private boolean isSwitchOrder;//是否转单，取消订单后重新创建订单标识
    /**
     * Kept so a payment-success push in onEvent can close the prepay dialog.
     */
    private AlertDialog prepayDialog;

    public void setiFragmentCreated(IFragmentCreated iFragmentCreated) {
        this.iFragmentCreated = iFragmentCreated;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_specialcar_instant;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        securityCenterView.setStatus(3);
        MapInfoManager.getInstance().setCallInfoListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is cleared so MapInfoManager no longer calls back into a fragment whose
        // views are gone.
        MapInfoManager.getInstance().setCallInfoListener(null);
    }

    @Override
    public void initData() {
        Bundle bundle = getBundle();
        // Without a bundle, or without a serialized order in it, travleOrderResp stays null and
        // the views keep their layout defaults.
        if (bundle == null) return;
        travleOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        if (travleOrderResp != null)
            setView(travleOrderResp);
    }

    @Override
    public void initEvent() {
        // Both channels feed the same onEvent. Observing with this fragment as lifecycle owner
        // ties delivery to the fragment's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        // Tags not listed below are ignored.
        switch (eventBusMsg.getTag()) {
            case "/carOrder/exp/ask/redispatch":
                // The redispatch push carries a PicketEntity whose data is parsed into its own
                // order object, separate from the cached one.
                PicketEntity picketEntity = (PicketEntity) eventBusMsg.getObject();
                TravleOrderResp taTravleOrderResp = picketEntity.getDataBean(TravleOrderResp.class);
                showRepeatCallDialog(picketEntity.getMsg(), taTravleOrderResp);
                break;
            case "BALANCE_PAY_SUCCESS"://余额支付成功
            case "/carOrder/passenger/prePaySuccess"://预支付成功推送
                // Either payment-success push marks the order as prepaid and closes the prepay
                // dialog if it was shown.
                if (travleOrderResp != null) {
                    travleOrderResp.setHasPrePay(true);
                }
                if(prepayDialog != null){
                    prepayDialog.dismiss();
                }
                break;
        }
    }

    /***
     * 设置界面
     *
     * @param travleOrderResp
     */
    public void setView(TravleOrderResp travleOrderResp) {
        // A freshly shown order starts with no fast-car switch pending.
        isSwitchOrder = false;
        //判断是否预约单
        if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
            ll_instant.setVisibility(View.GONE);
        } else {
            ll_instant.setVisibility(View.VISIBLE);
            txt_select_make_time.setText(TimeUtils.getMDHm(travleOrderResp.getStartTime()));
            txt_approximate_time.setText("约" + StandardDataUtils.standardTime(1, travleOrderResp.getEstimateTime(), true));
            txt_approximate_kilometre.setText(StandardDataUtils.standardDistance(1, travleOrderResp.getEstimateDistance()) + "公里");
            String price = "约" + StandardDataUtils.standardPrice(1, travleOrderResp.getConcessionarAmount()) + "元";
            // The span indices 1 and length-1 bracket the number between the leading 约 and
            // trailing 元. For "约25元" (length 4) the range is 1 to 3, which covers "25" and
            // enlarges it 1.8 times in the theme colour.
            tv_not_carpool_price.setText(StringUtils.setTextColorSize(price, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 1, price.length() - 1, 1.8f, 1, price.length() - 1));
            tv_not_carpool_price.setVisibility(View.VISIBLE);
            // The discount line appears only for a positive discount; zero or negative hides it.
            if (travleOrderResp.getDiscountMoney() > 0) {
                tv_discount.setVisibility(View.VISIBLE);
                String discountMsg = "(已优惠" + StandardDataUtils.standardPrice(2, travleOrderResp.getDiscountMoney()) + "元)";
                // Start index 4 skips the four characters "(已优惠", and end length-2 drops "元)". For
                // "(已优惠5元)" (length 7) the range is 4 to 5, so only "5" is coloured.
                tv_discount.setText(StringUtils.setTextColorSize(discountMsg, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 4, discountMsg.length() - 2, 0, 0, 0));
            } else {
                tv_discount.setVisibility(View.GONE);
            }
        }

        // A prepay dialog opens only when the order requires prepayment and none has been recorded
        // yet.
        if(travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()){
            showPrepayDialog();
        }
    }

    @OnClick({R2.id.specialcar_btn_instant_cancel, R2.id.adapter_security_center_imgBtn_location})
    void onClick(View v) {
        // One handler serves both ids in @OnClick and tells them apart by view id.
        if (v.getId() == R.id.specialcar_btn_instant_cancel) {
            showCancelDialog();
        } else if (v.getId() == R.id.adapter_security_center_imgBtn_location) {
            baseMapDelegate.moveToCenter();
        }
    }

    /***
     * 重新呼叫
     */
    @Override
    public void repeatCall() {
        // No repeat-call prompt is shown while a required prepayment is still unpaid.
        if(travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) return; //需预支付但还未支付
        // Only acts when the current service is the special-car one.
        if (!CarTypeManage.getInstance().isSpecialcarService()) return;
        showRepeatCallDialog("", travleOrderResp);
    }


    @Override
    public void requestOrder() {
        if (!CarTypeManage.getInstance().isSpecialcarService())
            return;
        // Loads the current order details by id through the presenter.
        mPresenter.getOrderDetails((Activity) mContext, travleOrderResp.getOrderId());
    }

    @Override
    public void cancelOrderComplete() {
        // After a confirmed switch, the same order object becomes a ready-to-call realtime fast
        // order. It is passed to the fast confirm screen with request code 1000 before the travel
        // activity closes.
        if (isSwitchOrder) {
            travleOrderResp.setOrderType(OrderTypeEnum.REALTIME_FAST.getValue());
            travleOrderResp.setOrderStatus(UserStateEnum.READY_CALL.getValue());
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/fast/confirm/call", "TravleOrderResp", travleOrderResp, 1000);
            ((TravelActivity) mContext).finish();
        } else {
            ((TravelActivity) mContext).finishActivitys("cancelOrderComplete ");
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp orderDetails, int code, String msg) {
        // A null details result is ignored.
        if (orderDetails == null) return;
        // If the order now belongs to a non-special service, the travel screen is told to change
        // state, and this activity closes.
        if (ServiceType.valueType(orderDetails.getOrderType()) != ServiceType.SPECIAL) {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", orderDetails));
            ((TravelActivity) mContext).finish();
        } else if (orderDetails.getOrderStatus() > UserStateEnum.CALLING.getValue() || travleOrderResp.getOrderStatus() != orderDetails.getOrderStatus()) {
            // Statuses from CALLING up to, but not including, EVALUATE reopen the special-car
            // activity. Any other status opens the travel detail page and finishes the travel
            // activities.
            if (orderDetails.getOrderStatus() >= UserStateEnum.CALLING.getValue() && orderDetails.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
                ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/specialcar/activity", "TravleOrderResp", orderDetails, 1000);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TravleOrderResp", orderDetails);
                ARouterManager.startActivityWithBundle("/account/user/travelDetail","TravelDetail", bundle);
                ((TravelActivity) mContext).finishActivitys("orderDetailsComplete ");
            }
        }
    }

    /**
     * 重新呼叫dialog
     */
    private void showRepeatCallDialog(String s, TravleOrderResp redisPatchOrder) {
        // The dialog is skipped once the globally tracked order status is past CALLING.
        if (UserStateEnum.CALLING.getValue() < CarTypeManage.getInstance().orderStatus)
            return;

        MsgDialogEnum mde = MsgDialogEnum.REPEAT_CALL;
        // Settings are written onto the shared REPEAT_CALL enum constant. Each field the dialog
        // reads is therefore reset here before every show, and an empty push message falls back to
        // the default prompt.
        mde.setMsg(TextUtils.isEmpty(s) ? "附近司机较少，是否继续等待？" : s);
        mde.setConfirmMsg("继续等待");
        mde.setCancelMsg("取消叫车");
        mde.setExit(false);
        mde.setType(0);
        mde.setTravleOrderResp(redisPatchOrder);
        // The plain keep-waiting dialog is used in three cases: no service types are stored, the
        // device has no current area code, or the stored area code is non-empty and differs from
        // the device's. An empty stored area code passes on to the business check.
        ServiceTypeResp serviceTypeResp = (ServiceTypeResp) SharedPreferencesUtils.getPersistenceObject("SERVER_TYPE");
        if (serviceTypeResp == null) {
            showRepeatCallDialog(mde, redisPatchOrder);
            return;
        }
        Log.e(TAG, "---showRepeatCallDialog---" + serviceTypeResp.getAreaCode() + " " + DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
        if (TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode())) {
            showRepeatCallDialog(mde, redisPatchOrder);
            return;
        }
        if (!TextUtils.isEmpty(serviceTypeResp.getAreaCode()) && !serviceTypeResp.getAreaCode().equals(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode())) {
            showRepeatCallDialog(mde, redisPatchOrder);
            return;
        }

        // A switch is offered only when the stored businesses include FAST and the order is a
        // realtime special order. The button labels then change meaning: confirm switches to fast,
        // and cancel keeps waiting.
        for (ServiceTypeResp.BusinessVosEntity vo : serviceTypeResp.getBusinessVos()) {
            //支持快车
            if (ServiceType.equals(vo.getBusinessCode(), ServiceType.FAST.getValue())) {
                if (redisPatchOrder.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
                    mde.setMsg("附近司机较少，是否呼叫快车？");
                    mde.setConfirmMsg("呼叫快车");
                    mde.setCancelMsg("继续等待");
                    showSwitchOrderMsgDialog(mde, redisPatchOrder);
                    return;
                }
            }
        }
        showRepeatCallDialog(mde, redisPatchOrder);
    }

    /**
     * Confirm keeps waiting through repeatCall, and cancel cancels the order. Back presses and
     * outside touches cannot dismiss this dialog, so one of the two must be chosen.
     */
    private void showRepeatCallDialog(MsgDialogEnum mde, TravleOrderResp redisPatchOrder) {
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(mde)
                .setDismissAllDialog(true)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, redisPatchOrder.getOrderId());
                    }
                })
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, redisPatchOrder);
                    }
                })
                .show();
    }

    /***
     * 转单msg
     *
     * @param mde
     */
    private void showSwitchOrderMsgDialog(MsgDialogEnum mde, TravleOrderResp redisPatchOrder) {
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(mde)
                .setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        // The flag is set before cancelOrder so that cancelOrderComplete sees it
                        // and reopens the order as a fast order instead of finishing.
                        isSwitchOrder = true;
                        mPresenter.cancelOrder(mContext, redisPatchOrder);
                    }
                }).setCancelClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View v) {
                dialog.dismiss();
                mPresenter.repeatCall(mContext, redisPatchOrder.getOrderId());
            }
        }).show();
    }


    /**
     * 重新研单
     */
    private void showResearchDialog(String s, TravleOrderResp redispatchOrder) {
        // Like REPEAT_CALL, the shared ORDER_RESEARCH constant is overwritten with this push's
        // message and order before each show.
        MsgDialogEnum.ORDER_RESEARCH.setMsg(s);
        MsgDialogEnum.ORDER_RESEARCH.setTravleOrderResp(redispatchOrder);
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(MsgDialogEnum.ORDER_RESEARCH)
                .setDismissAllDialog(true)
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, redispatchOrder.getOrderId());
                    }
                })
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, redispatchOrder);
                    }
                })
                .show();
    }

    /***
     * 显示取消Dialog
     */
    private void showCancelDialog() {
        // On this dialog, the cancel-side listener cancels the cached order and the confirm-side
        // listener resumes calling.
        MsgDialogEnum mde = MsgDialogEnum.CONFIRM_CANCEL;
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(mde)
                .setCancelClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, travleOrderResp);
                    }
                })
                .setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        mPresenter.repeatCall(mContext, travleOrderResp.getOrderId());
                    }
                })
                .show();
    }

    private void showPrepayDialog(){
        // Three callbacks follow in order: open the agreement page, pay, and cancel. The returned
        // dialog is stored for onEvent to dismiss.
        prepayDialog = DialogUtil.showPrepayConfig((Activity) mContext, false,
                travleOrderResp.getPrePayPrice(),
                (dialog, view) -> {
                    //预支付弹窗支付协议-->调用h5页面
                    WebConfigInfo webConfigInfo = new WebConfigInfo();
                    // The agreement URL is the load-balanced web base plus "/advanceAgreement?"
                    // and the shared H5 query parameters.
                    webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/advanceAgreement?" + H5ParamsReq.create(true).build());
                    webConfigInfo.setTitle("预支付协议");
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web",webConfigInfo);
                }, (dialog, view) -> {//预支付确定
                    // The order is flagged as prepay before the cashier opens, so the cancel path
                    // below can tell a prepay order apart.
                    travleOrderResp.setPrePay(true);
                    //跳转收银台支付
                    CashierBean cashierBean=new CashierBean(
                            11,
                            Integer.parseInt(travleOrderResp.getStartPoint().getAreaCode()),
                            Long.valueOf(travleOrderResp.getPrePayPrice())
                    );
                    // The success callback does nothing here. Marking the order as prepaid and
                    // closing the dialog happen in onEvent when a payment-success tag arrives.
                    // Failures only show a toast.
                    CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                        @Override
                        public void onSuccess(MqttBean mqttBean) {

                        }

                        @Override
                        public void onFailed(int status, String msg) {
                            ToastUtils.showToast("支付失败");
                        }
                    });
                }, (dialog, view) -> {//预支付弹窗取消
                    // For a prepay order still in CALLING, cancelling here opens the cancel-order
                    // dialog and leaves the prepay dialog open; in all other cases the prepay
                    // dialog is just dismissed.
                    if(travleOrderResp.isPrePay() && travleOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()){
                        showCancelDialog();
                    }else{
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is notified, with an empty string, only if it registered through
        // setiFragmentCreated.
        if (iFragmentCreated != null)
            iFragmentCreated.onFragmentCreated("");
    }

    public void setResearchMsg(PicketEntity objectPicketEntity) {
        if (objectPicketEntity == null)
            return;
        TravleOrderResp travleOrderResp = objectPicketEntity.getDataBean(TravleOrderResp.class);
        // Pushes for a different order id are ignored. When no order is cached yet, any push is
        // accepted.
        if (this.travleOrderResp != null && !TextUtils.equals(this.travleOrderResp.getOrderId(), travleOrderResp.getOrderId())) {
            return;
        }
        // The message is stored for every accepted push, but only codes 1054 and 1055 trigger UI:
        // a research dialog or the banner.
        researchMsg = objectPicketEntity.getMsg();
        if (objectPicketEntity.getCode() == 1054) {
            showResearchDialog(objectPicketEntity.getMsg(), travleOrderResp);
        } else if (objectPicketEntity.getCode() == 1055) {
            setResearchMsg(0, researchMsg);
        }
    }

    public void setResearchMsg(int code, String msg) {
        // The banner shows only for code 0 with a non-empty message, no SOS in progress, and the
        // global order status exactly CALLING; in every other case it is hidden.
        if (code == 0 && !TextUtils.isEmpty(msg)
                && !DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng
                && CarTypeManage.getInstance().orderStatus == UserStateEnum.CALLING.getValue()) {
            llResearchMsg.setVisibility(View.VISIBLE);
            txtResearchMsg.setText(msg);
        } else {
            llResearchMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Reports true only when an order is cached and isRealtimeReserve holds for its type;
        // otherwise false.
        return travleOrderResp!=null&&CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())?true:false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared here as well as in onDestroyView, so it is removed even if only
        // one of the two runs.
        MapInfoManager.getInstance().setCallInfoListener(null);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
