/*
 * Shows the pre-payment screen of a bus carpool order. The screen reads a serialized order from
 * its bundle, fills in the trip, time, passenger and price texts, asks the presenter for the
 * option entries, and hands the pay button to the cashier. getArgumentsData is the central step:
 * it runs from initEvent, and again from setBundle once an order exists, and it sets
 * travelOrderResp, which the UI, option, payment and cancel methods all read. Option taps arrive
 * through onClick(View, Object) and IM counts arrive through LiveEventBus. Payment and cancel
 * results return through ICarPoolChangeStateCallBack or the presenter's view callbacks.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.R2;
import com.pellatia.wsjc.bus.interfaces.ICarPoolChangeStateCallBack;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolBeforePayContract;
import com.pellatia.wsjc.bus.mvp.module.CarpoolBeforeModule;
import com.pellatia.wsjc.bus.mvp.presenter.CarpoolBeforePresenter;
import com.pellatia.wsjc.bus.utils.BusDialogUtil;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsjc.travel.dialog.CommonDialogUtils;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.view.TravelDriverInfoView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;
import com.pellatia.wsjc.travel.view.TravelOptionsViewType;
import com.pellatia.wsjc.travel.view.decorator.TravelWhiteR12Decorator;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;

/**
 * One instance serves as both the presenter's view and the options view's event callback, so
 * presenter results and option taps land in the same object and share travelOrderResp.
 */
public class BusBeforPayFragment extends AbsBasePassengerFragment<CarpoolBeforeModule, CarpoolBeforePresenter> implements CarpoolBeforePayContract.View, ITravelViewEventCallBack {

    /**
     * Used as the start of the reason string passed to finishActivity when the back area is
     * tapped.
     */
    private String TAG = "BusBeforPayFragment";
    @BindView(R2.id.tv_bus_time)
    TextView tv_bus_time;
    @BindView(R2.id.tv_bus_passenger_num)
    TextView tv_bus_passenger_num;
    @BindView(R2.id.tv_bus_start_location)
    TextView tv_bus_start_location;
    @BindView(R2.id.tv_bus_end_location)
    TextView tv_bus_end_location;
    @BindView(R2.id.tv_befor_pay_total_amount)
    TextView tv_befor_pay_total_amount;
    @BindView(R2.id.carpool_travel_head)
    TravelDriverInfoView carpool_travel_head;
    private long currentTime = 0;
    @BindView(R2.id.tv_before_pay_receive_time)
    TextView tvBeforePayReceiveTime;
    @BindView(R2.id.tv_before_pay_pay)
    TextView tv_before_pay_pay;

    @BindView(R2.id.carpool_status_view)
    View carpool_status_view;
    @BindView(R2.id.carpool_options_view)
    TravelOptionsView travelOptionsView;

    /**
     * Host callback supplied through the setter. The back tap and cancelOrderFailure call it
     * directly, so it must be set before either runs; the payment-success path skips it when null.
     */
    private ICarPoolChangeStateCallBack iCarPoolChangeStateCallBack;
    /**
     * Null until getArgumentsData finds a bundle; afterwards it holds the order read under the key
     * "TravleOrderResp".
     */
    private TravleOrderResp travelOrderResp;
    /**
     * Rebuilt on every getArgumentsData and dismissed in onDestroyView if it is still showing.
     */
    private AlertDialog beforPayConfirmDialog;
    @BindView(R2.id.tv_thankfee)
    TextView mThankFee;

    public BusBeforPayFragment() {
    }

    public void setCarPoolChangeStateCallBack(ICarPoolChangeStateCallBack iCarPoolChangeStateCallBack){
        this.iCarPoolChangeStateCallBack = iCarPoolChangeStateCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_befor_pay;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        initToolsStatusBar();
        // The decorator and callback are attached here, before any data is requested, so the first
        // refreshViewFromWeb already has its styling and tap routing.
        travelOptionsView.setTravelViewDecorator(new TravelWhiteR12Decorator());
        travelOptionsView.setITravelViewEventCallBack(this);
    }

    private void initToolsStatusBar() {
        // The cast assumes the spacer sits in a ConstraintLayout; any failure is caught and
        // printed, and the spacer keeps its layout height.
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) carpool_status_view.getLayoutParams();
            layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext);
            carpool_status_view.setLayoutParams(layoutParams);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
        // observe(this, ...) ties the subscription to this fragment's lifecycle; onEvent reacts
        // only to the tag "IM_NEW_MESSAGE_NUMBER" and ignores every other tag.
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, msg -> {
            onEvent(msg);
        });
        // The first order load happens here, after views are bound and the IM observer is
        // registered.
        getArgumentsData();
    }



    public void onEvent(EventBusMsg msg){
        switch (msg.getTag()) {
            case "IM_NEW_MESSAGE_NUMBER":
                int msgNumber = msg.getValue();
                // travelOptionsView is set to null by unbind, so a count that arrives after that
                // is dropped.
                if (travelOptionsView != null){
                    travelOptionsView.updateMessageCount(msgNumber);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // A new bundle reloads the screen only when an order was already loaded; the first load is
        // left to initEvent.
        if(bundle != null){
            if (travelOrderResp != null){
                getArgumentsData();
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void setBaseMapDelegate(BaseMapDelegate baseMapDelegate) {
        this.baseMapDelegate = baseMapDelegate;
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    public void getArgumentsData(){
        currentTime = System.currentTimeMillis();
        // With no bundle, nothing is refreshed and travelOrderResp keeps its previous value.
        if (bundle == null) return;
        travelOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        carpool_travel_head.setTravelOrderResp(travelOrderResp);
        // setPayUI dereferences travelOrderResp directly, so the bundle must contain an order
        // under that key.
        setPayUI();
        beforPayConfirmDialog = BusDialogUtil.busBeforPayConfirm(mContext,travelOrderResp);
        requestOptionViewData();
    }

    public void setPayUI(){
        // The start time is formatted by TimeUtils.getMDHm and followed by a fixed suffix; the
        // passenger line adds a separator before the count.
        tv_bus_time.setText(TimeUtils.getMDHm(travelOrderResp.getStartTime()) + "出发");
        tv_bus_passenger_num.setText(" · "+travelOrderResp.getPassengerNum() + "人出行");
        tv_bus_start_location.setText(travelOrderResp.getStartAddr());
        tv_bus_end_location.setText(travelOrderResp.getEndAddr());
        // The total text and the pay button both show getConcessionarAmount formatted through
        // standardPrice(1, ...).
        tv_befor_pay_total_amount.setText(StandardDataUtils.standardPrice(1,travelOrderResp.getConcessionarAmount()));
        tv_before_pay_pay.setText("确认同行，并预支付"+StandardDataUtils.standardPrice(1,travelOrderResp.getConcessionarAmount())+"元");
        // Builds the receive-time line from the formatted start time, coloured with
        // wsres_color_ff8e3a, followed by uncoloured fixed text.
        SpannableStringBuilder stringBuilder = SpannableUtils.getInstance()
                .addTextSpannable(TimeUtils.getMDHm(travelOrderResp.getStartTime()), SpannableUtils.getColor(mContext, R.color.wsres_color_ff8e3a))
                .addTextSpannable(" 接到您")
                .text2SpannableString();
        tvBeforePayReceiveTime.setText(stringBuilder);
        // A thank fee of exactly 0 hides the label; any other value shows it, formatted the same
        // way as the total.
        if(travelOrderResp.getThankFee() == 0){
            mThankFee.setVisibility(View.GONE);
        }else {
            mThankFee.setVisibility(View.VISIBLE);
            mThankFee.setText("含感谢费" + StandardDataUtils.standardPrice(1, travelOrderResp.getThankFee()) + "元");
        }
    }

    @OnClick({R2.id.ll_carpool_toolbar_img_back,R2.id.tv_before_pay_pay})
    void onClick(View view) {
        // Taps that Utils.enableClick(1000) rejects are dropped before either branch runs.
        if (!Utils.enableClick(1000)) {
            return;
        }
        if (view.getId() == R.id.ll_carpool_toolbar_img_back){
            iCarPoolChangeStateCallBack.finishActivity(TAG+" back");
        }else if (view.getId() == R.id.tv_before_pay_pay){
            startCashierActivity();
        }
    }

    @Override
    public void onClick(View view, Object o) {
        // The cast assumes the options view passes a TravelOptionsViewType. Type 2 opens IM with
        // the driver, 4 opens the online-service link, 3 places a call through
        // SettingUtils.callPhoneVirtual, and 5 starts the cancel confirmation; other types do
        // nothing.
        TravelOptionsViewType travelOptionsViewType = (TravelOptionsViewType)o;
        if (travelOptionsViewType.getType() == 2){
            IMManage.getInstance().startTIM(getIMBean());
        }else if (travelOptionsViewType.getType() == 4){
            String onLineCustomLink = CallCenterUrlManager.getOnLineCustomLink();
            AppJumpLinkUtils.getInstance().jumpLink(mContext, onLineCustomLink);
        }else if (travelOptionsViewType.getType() == 3){
            SettingUtils.callPhoneVirtual((Activity) mContext, travelOrderResp);
        }else if (travelOptionsViewType.getType() == 5){
            cancelOrderPay();
        }
    }

    /**
     * 刷新功能入口
     */
    public void requestOptionViewData() {
        if (travelOrderResp == null) return;
        TravelOptionReq req = new TravelOptionReq();
        // The area code comes from the device's current location info, not from the order.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setOrderId(travelOrderResp.getOrderId());
        req.setOrderStatusPageCarpool(travelOrderResp.getOrderStatus(), travelOrderResp.getPayStatus());
        req.setThankFee(travelOrderResp.getRewardMoney());
        req.setThankFeeQuota(travelOrderResp.getMaxRewardMoney());
        req.setIsBlacklist(travelOrderResp.getFocusStatus());
        // Flags become 0 or 1. Any remark gives IsRemark 1 (getRemarks must not be null), a
        // non-empty driver id gives IsDriver 1, and estimateType 20 gives IsFixedPrice 1 while,
        // for example, 10 gives 0.
        req.setIsRemark(travelOrderResp.getRemarks().size() > 0 ? 1 : 0);
        req.setIsDriver(!TextUtils.isEmpty(travelOrderResp.getDriverId()) ? 1 : 0);
        req.setIsFixedPrice(travelOrderResp.getEstimateType() == 20 ? 1 : 0);//判断是否一口价
        // The answer arrives through getTravelOptionData.
        mPresenter.requestTravelOptionData(getActivity(), req);
    }

    @Override
    public void getTravelOptionData(TravelOptionResp travelOptionResp) {
        if (travelOptionsView != null ){
            // The current order is passed along with the function list so the options view can
            // fill entries from it.
            travelOptionsView.refreshViewFromWeb(travelOptionResp.getFunctionList(),travelOrderResp);
        }
    }

    @Override
    public void getInstantListFailed() {

    }

    public IMBean getIMBean() {
        // Id and driverId both carry the driver id, and name and chatName both carry the driver
        // name; the passenger id and phone come from the device's user info.
        IMBean carpoolIMBean = new IMBean();
        carpoolIMBean.setId(travelOrderResp.getDriverId());
        carpoolIMBean.setName(travelOrderResp.getDriverName());
        carpoolIMBean.setDriverId(travelOrderResp.getDriverId());
        carpoolIMBean.setChatName(travelOrderResp.getDriverName());
        carpoolIMBean.setOrderId(travelOrderResp.getOrderId());
        carpoolIMBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        carpoolIMBean.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        carpoolIMBean.setOrderType(travelOrderResp.getOrderType());
        carpoolIMBean.setDriverPhone(travelOrderResp.getDriverPhone());
        return carpoolIMBean;
    }

    private void cancelOrderPay(){
        // Confirming dismisses the dialog and then asks the presenter to cancel; the result
        // returns through cancelOrderComplete or cancelOrderFailure. The second listener is null.
        CommonDialogUtils.showCancelDialog(mContext,"已有顺路司机接单，确定要取消行程吗？","司机接单不易，为避免影响对方的出行规划，建议主动联系司机后取消哦~", new OnDialogClickListener(){
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                mPresenter.cancelOrder(mContext,travelOrderResp);
            }
        },null);
    }
    private void startCashierActivity(){
        // The city code is the start point's area-code string parsed with Integer.parseInt, which
        // throws NumberFormatException for non-numeric text. The amount is passed both to the
        // constructor and to setOrderPrice.
        CashierBean mCashierBean = new CashierBean(8
                , Integer.parseInt(travelOrderResp.getStartPoint().getAreaCode())//获取城市码
                , Long.valueOf(travelOrderResp.getConcessionarAmount()));
        mCashierBean.setOrderId(travelOrderResp.getOrderId());
        mCashierBean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        mCashierBean
                .setOrderPrice(travelOrderResp.getConcessionarAmount());
        mCashierBean.setOrderType(travelOrderResp.getOrderType());
        mCashierBean.setDriverOrderId(travelOrderResp.getDriverOrderId());
        // The driver id is copied only when non-empty, so the bean keeps its own default
        // otherwise.
        if (!TextUtils.isEmpty(travelOrderResp.getDriverId())) {
            mCashierBean.setDriverId(travelOrderResp.getDriverId());
        }
        mCashierBean.setRequestUrl("/carOrder/passenger/buscarPay");
        CashierManage.getInstance().startPay(mCashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean getMqttBean) {
                // On success, the host reloads order details for this order id; a failure leaves
                // the screen as it is.
                if (iCarPoolChangeStateCallBack != null){//刷新详情信息
                    iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void cancelOrderComplete(){
        // Opens the cancel page with the order id before closing this fragment.
        ARouterManager.startActivityWithString("/bus/activity/cancel", "OrderId", travelOrderResp.getOrderId());
        finish();
    }

    @Override
    public void cancelOrderFailure() {
        // A failed cancel closes the host activity through the callback, with this reason string.
        iCarPoolChangeStateCallBack.finishActivity("BusBeforPayFragment cancelOrderComplete");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The confirm dialog is closed here because its window would otherwise outlive the
        // destroyed view.
        if(beforPayConfirmDialog != null && beforPayConfirmDialog.isShowing())beforPayConfirmDialog.dismiss();
    }

}
