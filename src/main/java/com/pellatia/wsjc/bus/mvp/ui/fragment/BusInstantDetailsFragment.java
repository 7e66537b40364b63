/*
 * Shows the details of one bus carpool match and draws its route on the shared map delegate. The
 * match comes from one of two sources: a car-supplier travel order, or one driver taken from an
 * instant-match list. initView reads the arguments first; that choice decides which views are
 * filled and which order id the security center reports. initData then asks the presenter for
 * security hints, but only when a driver was chosen. Clicks go through onClick to call, chat,
 * invite or go back. Back presses, some invite failures and driver-refusal events from the
 * LiveEventBus channel all end in backInstantFragment, which hands the passenger order id to the
 * state callback.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.R2;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsjc.bus.entity.InstantBean;
import com.pellatia.wsjc.bus.interfaces.ICarPoolChangeStateCallBack;
import com.pellatia.wsjc.bus.mvp.contract.BusInstantDetailsContract;
import com.pellatia.wsjc.bus.mvp.module.BusInstantDetailsModule;
import com.pellatia.wsjc.bus.mvp.presenter.BusInstantDetailsPresenter;
import com.pellatia.wsutils.NumberForamtUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class BusInstantDetailsFragment extends AbsBasePassengerFragment<BusInstantDetailsModule, BusInstantDetailsPresenter>
        implements BusInstantDetailsContract.View {

    private String TAG= "BusInstantDetailsFragment";

    @BindView(R2.id.img_instant_detail_driver_head)
    RoundedImageView img_instant_detail_driver_head;

    @BindView(R2.id.tv_instant_detail_driver_name)
    TextView tv_instant_detail_driver_name;

    @BindView(R2.id.tv_instant_detail_driver_phone)
    TextView tv_instant_detail_driver_phone;

    @BindView(R2.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R2.id.tv_percentage)
    TextView tv_percentage;

    @BindView(R2.id.tv_start_location)
    TextView tv_start_location;

    @BindView(R2.id.tv_start_distance)
    TextView tv_start_distance;

    @BindView(R2.id.tv_end_location)
    TextView tv_end_location;

    @BindView(R2.id.tv_end_distance)
    TextView tv_end_distance;

    @BindView(R2.id.tv_thankfee)
    TextView tv_thankfee;

    @BindView(R2.id.ll_thank_fee)
    LinearLayout ll_thank_fee;

    @BindView(R2.id.tv_instant_detail_trip_money)
    TextView tv_instant_detail_trip_money;

    @BindView(R2.id.tv_instant_detail_invitation)
    TextView tv_instant_detail_invitation;

    @BindView(R2.id.carpool_view_security_center_instant)
    SecurityCenterView view_security_center;  //安全中心


    @BindView(R2.id.cl_instant_detail_driver_info)
    ConstraintLayout cl_detail_driver_info;

    /**
     * Receives the bundle built by backInstantFragment; while it is unset, leaving this screen
     * notifies no one.
     */
    private ICarPoolChangeStateCallBack iCarPoolChangeStateCallBack;

    public void setCarPoolChangeStateCallBack(ICarPoolChangeStateCallBack iCarPoolChangeStateCallBack) {
        this.iCarPoolChangeStateCallBack = iCarPoolChangeStateCallBack;
    }

    /**
     * instantBean and driverListBean are filled only in the instant-list branch of
     * getArgumentsData; in the car-supplier branch they stay null, so the driver-dependent actions
     * skip or return early.
     */
    private InstantBean instantBean;
    private DriverBean driverListBean;

    /**
     * dispatchRuleId is sent with the invitation and passengerNumber multiplies the seat price;
     * both come from instantBean.
     */
    private String dispatchRuleId;
    private String passengerOrderId;
    private String orderId;
    private int passengerNumber;

    /**
     * Set from the bundle in both branches whenever the caller passed a travel order, even if it
     * is not from a car supplier.
     */
    private TravleOrderResp travelOrderResp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_instant_details;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must run before orderId is read, because it is what assigns travelOrderResp; with no
        // travel order the security center gets an empty id.
        getArgumentsData();
        orderId = travelOrderResp!=null?travelOrderResp.getOrderId():"";

        //安全中心
        view_security_center.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                return orderId;
            }

            @Override
            public int receiptBussinessType() {
                return ServiceType.BUS.getValue();
            }

            @Override
            public void locationClick() {
                // Recentres the map only when the travel order has both a start and an end point;
                // without a travel order the location button does nothing.
                if (baseMapDelegate != null){
                    if (travelOrderResp!=null && travelOrderResp.getStartPoint()!=null
                            && travelOrderResp.getEndPoint()!=null){
                        baseMapDelegate.moveToSpecifyPoint(travelOrderResp.getStartPoint().getLat(),travelOrderResp.getStartPoint().getLon()
                                ,travelOrderResp.getEndPoint().getLat(),travelOrderResp.getEndPoint().getLon());
                    }
                }
            }
        });

    }

    @Override
    public void initData() {
        // The hint query needs a driver id, so in the car-supplier branch the security center
        // never receives hint data from here.
        if (driverListBean != null)
            mPresenter.querySecurityHintConf(mContext,1,driverListBean.getDriverId());
    }

    @Override
    public void initEvent() {
        // The observer is tied to this fragment's lifecycle, so messages stop arriving once it is
        // destroyed; each message goes to onEvent.
        LiveEventBus
                .get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(EventBusMsg msg) {
                        BusInstantDetailsFragment.this.onEvent(msg);
                    }
                });
    }

    /**
     * A car-supplier travel order takes priority over the instant bean. Otherwise the passenger
     * order id comes from the bundle string, and the driver is the list entry at "index" (default
     * 0). A null bundle leaves every field unset.
     */
    public void getArgumentsData() {
        if (bundle == null) {
            return;
        }
        instantBean = (InstantBean) bundle.getSerializable("InstantBean");
        travelOrderResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        if (travelOrderResp != null && travelOrderResp.isCarSupplier()){
            passengerOrderId = travelOrderResp.getOrderId();
            showDriverInfoTravle();
        }else {
            passengerOrderId = bundle.getString("passengerOrderId");
            int index = bundle.getInt("index", 0);
            if (instantBean != null) {
                passengerNumber = instantBean.getPassengerNumber();
                dispatchRuleId = instantBean.getDispatchRuleId();
                // The list must be non-null and index must lie inside it, or get throws before
                // anything is shown.
                driverListBean = instantBean.getList().get(index);
                showDriverInfo();
                // The route is drawn only when the chosen driver has both points.
                if (driverListBean != null && driverListBean.getStartPoint()!=null
                        && driverListBean.getEndPoint()!=null){
                    startInstantDetails(driverListBean.getStartPoint().getPositionEntity(), driverListBean.getStartAddr(),
                            driverListBean.getEndPoint().getPositionEntity(), driverListBean.getEndAddr());
                }
            }
        }

    }

    /**
     * No driver is known yet, so the driver card is hidden and the invite button is disabled. The
     * price is the concession amount, converted by standardPrice and rounded to two decimals.
     */
    private void showDriverInfoTravle(){
        if (travelOrderResp == null)
            return;
        cl_detail_driver_info.setVisibility(View.GONE);
        tv_instant_detail_trip_money.setText(NumberForamtUtils.round(StandardDataUtils.standardPrice(1, travelOrderResp.getConcessionarAmount()), 2));
        tv_instant_detail_invitation.setEnabled(false);
        tv_instant_detail_invitation.setText("安排司机中");
        startInstantDetails(travelOrderResp.getStartPoint(),travelOrderResp.getStartAddr(),travelOrderResp.getEndPoint(),travelOrderResp.getEndAddr());
    }
    private void showDriverInfo() {
        if (driverListBean == null)
            return;
        cl_detail_driver_info.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();
        // A placeholder icon shows while the image loads, and both disk and memory caching are
        // off, so the head image is fetched again every time.
        options.placeholder(R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(driverListBean.getDriverHeadUrl()).apply(options).into(img_instant_detail_driver_head);
        String driverInfo = "";
        // The colour is prefixed only when non-empty: colour "white" and model "X" give "white •
        // X", while an empty colour gives just "X".
        driverInfo = !TextUtils.isEmpty(driverListBean.getCarColor()) ? driverListBean.getCarColor() + " • " : "";
        driverInfo += driverListBean.getCarModel();
        tv_instant_detail_driver_name.setText(driverInfo);
        // Joins up to three parts with " | ": the phone tail, the first character of the name plus
        // a title suffix, and the order count plus a unit when it is positive. For example, a
        // count of 12 appends " | 12" and the unit.
        String driverNameAndNumber = "";
        //手机尾号
        if (!TextUtils.isEmpty(driverListBean.getDriverPhone())) {
            String last3Number = StringUtils.lastNumberPhone(driverListBean.getDriverPhone());
            driverNameAndNumber += "尾号" + last3Number;
        }
        //姓+师傅
        if (!TextUtils.isEmpty(driverListBean.getDriverName()) && driverListBean.getDriverName().length()>0) {
            String name = driverListBean.getDriverName().substring(0, 1);
            driverNameAndNumber += " | " + name + "师傅";
        }
        //接单量
        if (driverListBean.getDriverOrderCount() > 0) {
            String countNum = driverListBean.getDriverOrderCount() + "单";
            driverNameAndNumber += " | " + countNum;
        }
        tv_instant_detail_driver_phone.setText(driverNameAndNumber);
        tv_start_time.setText(TimeUtils.getMDHm(driverListBean.getEtdStartTime()));
        // intValue truncates the match ratio, so 87.9 shows as 87 percent.
        tv_percentage.setText(driverListBean.getMatchRatio().intValue() + "%顺路");
        tv_start_location.setText(StringUtils.isEmptys(driverListBean.getStartAddr()));
        // Both distances pass through standardDistance in mode 3, and "km" is appended.
        String startAddrDiff = StandardDataUtils.standardDistance(3, driverListBean.getStartAddrDiff()) + "km";
        tv_start_distance.setText(startAddrDiff);

        tv_end_location.setText(StringUtils.isEmptys(driverListBean.getEndAddr()));
        String endAddrDiff = StandardDataUtils.standardDistance(3, driverListBean.getEndAddrDiff()) + "km";
        tv_end_distance.setText(endAddrDiff);
        // The thank-fee row is made visible only for a positive fee; otherwise it keeps its layout
        // visibility.
        if (instantBean != null) {
            if (instantBean.getThankFee() > 0) {
                String tvThankFee = "含感谢费" + StandardDataUtils.standardPrice(1, instantBean.getThankFee()) + "元";
                tv_thankfee.setText(tvThankFee);
                ll_thank_fee.setVisibility(View.VISIBLE);
            }
        }
        // The total is the seat price times the passenger count plus the thank fee, in the raw
        // unit before standardPrice. For example, 1500 × 2 + 200 = 3200, which is then converted
        // and rounded to two decimals.
        int tripMoney = driverListBean.getSeatMoney() * passengerNumber + instantBean.getThankFee();
        tv_instant_detail_trip_money.setText(NumberForamtUtils.round(StandardDataUtils.standardPrice(1, tripMoney), 2));
        // Only a hasInvitd of 0 allows inviting; any other value shows the already-sent text with
        // the button disabled.
        tv_instant_detail_invitation.setEnabled(driverListBean.getHasInvitd() == 0 ? true : false);
        tv_instant_detail_invitation.setText(driverListBean.getHasInvitd() == 0 ? "邀请车主接单" : "预约请求已发送");
    }

    /**
     * 地图信息
     */
    private void startInstantDetails(MapPositionEntity startPoint, String startAddr,MapPositionEntity endPoint,String endAddr) {
        MapBean mapBean = new MapBean();
        mapBean.setMapState(13);
        mapBean.setUpLoadGPS(false);
        mapBean.setStartPoint(startPoint);
        mapBean.setStartAddr(startAddr);
        mapBean.setEndPoint(endPoint);
        mapBean.setEndAddr(endAddr);
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setBubbledMsg("");
        baseMapDelegate.setMapBean(mapBean);
        baseMapDelegate.clearMap();
        baseMapDelegate.addStartAndEndMark(mapBean);
        baseMapDelegate.showMapInScreen(mapBean);
        baseMapDelegate.routeSearch(mapBean,null);
    }

    @OnClick({R2.id.ll_carpool_instant_details_back,
            R2.id.iv_instant_detail_call,
            R2.id.iv_instant_detail_send_msg,
            R2.id.tv_instant_detail_invitation})
    void onClick(View view) {
        // Any click is dropped when Utils.enableClick returns false, before the view id is even
        // checked.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.ll_carpool_instant_details_back) {
            backInstantFragment();
        } else if (view.getId() == R.id.iv_instant_detail_call) {
            // Prefers the chosen driver's phone with the passenger order id; it falls back to the
            // travel order's driver, and when neither has a phone nothing happens.
            TravleOrderResp traveler = new TravleOrderResp();
            if (driverListBean!=null && !TextUtils.isEmpty(driverListBean.getDriverPhone())){
                traveler.setOrderId(passengerOrderId);
                traveler.setDriverId(driverListBean.getDriverId());
                traveler.setDriverPhone(driverListBean.getDriverPhone());
            }else {
                if (travelOrderResp==null || TextUtils.isEmpty(travelOrderResp.getDriverPhone()))
                    return;
                traveler.setOrderId(travelOrderResp.getOrderId());
                traveler.setDriverId(travelOrderResp.getDriverId());
                traveler.setDriverPhone(travelOrderResp.getDriverPhone());
            }
            // The cast requires the fragment's context to be an Activity.
            SettingUtils.callPhoneVirtual((Activity) mContext, traveler);
        } else if (view.getId() == R.id.tv_instant_detail_invitation) { //　邀请车主
            // Inviting needs a driver with a non-empty order id; the outcome comes back through
            // invieDriversOrderSuccess or invieDriversOrderFailed.
            if (driverListBean == null || TextUtils.isEmpty(driverListBean.getOrderId()))
                return;
            mPresenter.invieDriversOrder((Activity) mContext, passengerOrderId, dispatchRuleId, driverListBean);

        } else if (view.getId() == R.id.iv_instant_detail_send_msg) {
            //聊天
            IMManage.getInstance().startTIM(getIMBean());

        }

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }


    /**
     * Combines the driver's fields, the logged-in passenger's id and phone from DeviceManager, and
     * the order type from travelOrderResp. Both driverListBean and travelOrderResp must be
     * non-null.
     */
    public IMBean getIMBean() {
        IMBean bean = new IMBean();
        bean.setId(driverListBean.getDriverId());
        bean.setName(driverListBean.getDriverName());
        bean.setDriverId(driverListBean.getDriverId());
        bean.setChatName(driverListBean.getDriverName());
        bean.setOrderId(driverListBean.getOrderId());
        bean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        bean.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        bean.setOrderType(travelOrderResp.getOrderType());
        bean.setDriverPhone(driverListBean.getDriverPhone());
        return bean;
    }


    /**
     * The receiver gets a fresh TravleOrderResp that carries only passengerOrderId, not the full
     * order shown here.
     */
    public void backInstantFragment() {
        Bundle args = new Bundle();
        TravleOrderResp traveler = new TravleOrderResp();
        traveler.setOrderId(passengerOrderId);
        args.putSerializable("TravleOrderResp", traveler);
        if (iCarPoolChangeStateCallBack != null) {
            iCarPoolChangeStateCallBack.changeInstant(args);
        }
    }

    @Override
    public boolean onBackPressed() {
        // The listener is notified first; the result of the back press is whatever the base class
        // returns.
        backInstantFragment();
        return super.onBackPressed();
    }

    /**
     * Only the driver-refusal tag is handled, and it is ignored while this fragment is hidden; its
     * payload must be a PicketEntity. Other tags fall through.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            case "/carOrder/buscar/driverRefuse":
                if (isHidden())
                    return;
                PicketEntity entity = (PicketEntity) eventBusMsg.getObject();
                showCancleCodeDialog(entity.getMsg());
                break;
        }
    }

    @Override
    public void invieDriversOrderSuccess(TravleOrderResp orderId) {
        // Leaves the button in the same state as a driver whose hasInvitd is not 0.
        tv_instant_detail_invitation.setEnabled(false);
        tv_instant_detail_invitation.setText("预约请求已发送");
         ToastUtils.showToast("邀请已发出");

    }

    private void showCancleCodeDialog(String codeMsg) {
        // Confirming both dismisses the dialog and returns to the list, so a refusal or a listed
        // invite error always leaves this screen.
        DialogCommon.Builder(mContext).setMsg(codeMsg)
                .setAddStack(true)
                .setDismissAllDialog(true)
                .setConfirmClickListener("确定", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        backInstantFragment();
                    }
                }).show();
    }

    @Override
    public void invieDriversOrderFailed(int errorCode, String errorMsg) {
        // Only these four codes open the dialog and lead back; any other failure leaves the screen
        // unchanged here.
        if (errorCode == -19301 || -19303 == errorCode || -19307 == errorCode || -19305 == errorCode) {
            showCancleCodeDialog(errorMsg);
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {
        // Checked because unbinding sets this field to null, and the response can arrive after the
        // view is gone.
        if (view_security_center!=null)
            view_security_center.updateData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the security center's animation once the view is destroyed; the null check guards
        // against a field already cleared by unbinding.
        if (view_security_center!=null)
            view_security_center.clearAnim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
