/*
 * Shows the payment stage of a driving-service order. It fills the header, fee, call and toolbar
 * views from the order passed in through the bundle, and sizes a bottom sheet so its collapsed
 * height covers those panels plus the pay bar. It also handles the pay, details, back, alarm, call
 * and cancel actions. Network work goes through the presenter by endpoint path, and the replies
 * come back into requestSuccess, which matches on the same path strings. The order object is the
 * state the handlers share, and only setBundle sets it, so that call has to come before initView.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.behavior.TravelBottomSheetBehavior;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.request.CancelOrderCheckReq;
import com.pellatia.wsjc.subdrive.bean.request.ECommonReq;
import com.pellatia.wsjc.subdrive.bean.respbean.CancelOrderCheckResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubDrivePayBean;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.contract.SubdriveView;
import com.pellatia.wsjc.subdrive.mvp.presenter.SubdrivePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.EFeeDetailActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubDriveWebViewActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.utils.IntentSkipUtils;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelFeeDetailView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelHeadView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelPayTipMarqueeView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * Acts as its own click listener and as the presenter's view, receiving the callbacks declared in
 * SubdriveView.
 */
public class ESubdrivePayFragment extends BasePassengerFragment<BasePassengerModel, SubdrivePresenter> implements SubdriveView, View.OnClickListener {

    @BindView(R2.id.travel_coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R2.id.sd_security_center_view)
    SecurityCenterView sdSecurityCenterView;
    @BindView(R2.id.sd_footer_nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R2.id.cl_root_info_layout)
    ConstraintLayout rootInfoLayout;
    @BindView(R2.id.sd_travel_pay_marquee_view)
    SubdriveTravelPayTipMarqueeView sdTravelPayMarqueeView;
    @BindView(R2.id.sd_travel_fee_detail_view)
    SubdriveTravelFeeDetailView sdTravelFeeDetailView;
    @BindView(R2.id.sd_travel_head_view)
    SubdriveTravelHeadView sdTravelHeadView;
    @BindView(R2.id.sd_travel_call_view)
    SubdriveTravelCallView sdTravelCallView;
    @BindView(R2.id.constrain_toolbar)
    ConstraintLayout clToolBar;
    @BindView(R2.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R2.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R2.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R2.id.ll_confirm_pay)
    LinearLayout llConfirmPay;
    @BindView(R2.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R2.id.iv_footer_mapFlag)
    ImageView footerMapFlagIV;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;

    /**
     * Order shown by this screen; setData, the toolbar and the click handlers all read it, and it
     * stays null if no bundle was given.
     */
    private EDaiJiaOrderResp eDaiJiaOrderResp;
    private TravelBottomSheetBehavior<NestedScrollView> mBehavior;
    private TravelBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    /**
     * Collapsed sheet height in pixels, recomputed on each global layout of rootInfoLayout.
     */
    private int peekHeight;
    /**
     * Order id handed to the security center when no order is present; starts empty.
     */
    private String mOrderId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_driver_pay;
    }


    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        // A null bundle leaves the previously stored order in place.
        if (bundle == null) return;
        eDaiJiaOrderResp = (EDaiJiaOrderResp) bundle.getSerializable("SUBDRIVE_E_ORDER_RESP");
    }

    @Override
    protected void initView() {
        // 设置点击事件
        ivTopBack.setOnClickListener(this);
        llConfirmPay.setOnClickListener(this);
        sdTravelFeeDetailView.setOnClickListener(this);
        // The call view's inner clicks are routed to this fragment's onClick, which tells them
        // apart by view id.
        sdTravelCallView.setSubDriveTravelCallViewClick(this::onClick);

        // setData and initToolBarInfo read the order, so they show nothing unless setBundle has
        // already supplied one.
        setData();
        initToolBarInfo();
        initAlarmSos();
        getSecurityHintConf();
        initBehavior();
        refreshMapFlag();
    }

    /**
     * Shows the map provider mark and the map approval number according to app-wide flags; the
     * number view turns INVISIBLE rather than GONE, so it still keeps its space in the layout.
     */
    public void refreshMapFlag() {
        this.footerMapFlagIV.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        this.footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        this.about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        // With the Tencent map the approval number is a fixed text; any other map uses the number
        // saved in preferences, and a different fixed text if that value is empty or missing.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：" + "GS(2024)4454号");
        } else {
            String mapNumber = (String)SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(mapNumber)) {
                about_map_number.setText("审图号：" + mapNumber);
            } else {
                about_map_number.setText("审图号：" + "GS(2023)551号");
            }
        }
    }

    /**
     * 初始化顶部的信息
     **/
    private void initToolBarInfo() {
        // 设置信息
        if (eDaiJiaOrderResp != null) {
            // Each address is set only when its point exists, so a missing end point leaves the
            // end field with its layout text.
            if (eDaiJiaOrderResp.getStartPoint() != null) {
                tvStartAddress.setText(eDaiJiaOrderResp.getStartPoint().getPoiName());
            }
            if (eDaiJiaOrderResp.getEndPoint() != null) {
                tvEndAddress.setText(eDaiJiaOrderResp.getEndPoint().getPoiName());
            }
        }
    }

    /**
     * Attaches a bottom-sheet behavior to the scroll view and keeps its peek height equal to the
     * panels above the fold plus the pay bar; returns early when the scroll view was not bound.
     */
    private void initBehavior() {
        if (null == nestedScrollView) {
            return;
        }
        mBehavior = TravelBottomSheetBehavior.from(nestedScrollView);
        mBottomSheetCallback = new TravelBottomSheetBehavior.BottomSheetCallback() {

            // Net effect: the activity's back image is shown only in state 4 and hidden in every
            // other state, because the else branch runs only when newState is 4. The host must be
            // a SubdriveActivity or the cast throws.
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                //隐藏返回 (4 = 折叠, 3 = 展开)
                if (newState != 4) {
                    ((SubdriveActivity) mContext).setImgBackVisible(View.GONE);
                } else if (newState != 3) {
                    ((SubdriveActivity) mContext).setImgBackVisible(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState, int lastState) {
            }
        };

        mBehavior.setBottomSheetCallback(mBottomSheetCallback);

        // Height of the pay bar, read once as a pixel offset and added to every peek height.
        final int bottomPayViewHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx110);
        // Runs on every global layout pass of rootInfoLayout, so the peek height follows any panel
        // that changes size, for example when notices fill the marquee.
        rootInfoLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // A panel that is not bound counts as zero height.
                    int marqueeHeight = 0;
                    if (sdTravelPayMarqueeView != null) {
                        marqueeHeight = sdTravelPayMarqueeView.getHeight();
                    }

                    int feeDetailHeight = 0;
                    if (sdTravelFeeDetailView != null) {
                        feeDetailHeight = sdTravelFeeDetailView.getHeight();
                    }

                    int headViewHeight = 0;
                    if (sdTravelHeadView != null) {
                        headViewHeight = sdTravelHeadView.getHeight();
                    }

                    int travelCallHeight = 0;
                    if (sdTravelCallView != null) {
                        travelCallHeight = sdTravelCallView.getHeight();
                    }

                    // Example: marquee 40, fee 200, head 150, call 120 and a pay bar of 220 give a
                    // peek height of 730 pixels.
                    peekHeight = marqueeHeight + feeDetailHeight + headViewHeight + travelCallHeight + bottomPayViewHeight;


                    LogUtil.e("SubdrivePayFragment", peekHeight + "");

                    mBehavior.setPeekHeight(peekHeight);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * 设置通知信息
     */
    public void setNotice(List<NoticeBean> dataList) {
        // A null or empty list leaves the marquee untouched; otherwise it starts cycling the
        // notices and is made visible.
        if (dataList != null && dataList.size() > 0) {
            sdTravelPayMarqueeView.startPlay(dataList);
            sdTravelPayMarqueeView.setMarqueeTipShow();
        }
    }

    /**
     * 日常安防提示配置
     **/
    private void getSecurityHintConf() {
        // Asks the presenter for the hint configuration; the result arrives later in
        // querySecurityHintConfComplete.
        mPresenter.querySecurityHintConf(mContext, 8);
    }

    /**
     * 日常安防提示配置完成
     **/
    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> data) {
        // The binding nulls this view on unbind, so a reply arriving after that is skipped.
        if (sdSecurityCenterView != null) {
            sdSecurityCenterView.updateData(data);
        }
    }

    /**
     * 初始化报警布局
     */
    private void initAlarmSos() {
        // Clears earlier content before the callback is installed; the callback reads the current
        // order each time it is asked.
        sdSecurityCenterView.resetData();
        sdSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                // Falls back to mOrderId when no order was supplied.
                return eDaiJiaOrderResp != null ? eDaiJiaOrderResp.getOrderId() : mOrderId;
            }

            @Override
            public int receiptBussinessType() {
                return ServiceType.SUB_DRIVE.getValue();
            }

            @Override
            public void locationClick() {
                if (eDaiJiaOrderResp == null) {
                    return;
                }
                // Moves the map to show start and end only when both points exist; otherwise the
                // tap does nothing.
                if (eDaiJiaOrderResp.getStartPoint() != null && eDaiJiaOrderResp.getEndPoint() != null) {
                    baseMapDelegate.moveToSpecifyPoint(eDaiJiaOrderResp.getStartPoint().getLat(), eDaiJiaOrderResp.getStartPoint().getLon(),
                            eDaiJiaOrderResp.getEndPoint().getLat(), eDaiJiaOrderResp.getEndPoint().getLon());
                }
            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onClick(View view) {
        //防重点击
        if (!Utils.enableClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.ll_confirm_pay) {
            //立即支付
            ECommonReq commonReq = new ECommonReq();
            // This path string must match the one checked in requestSuccess, where the pay reply
            // is handled.
            commonReq.setOrderId(eDaiJiaOrderResp.getOrderId());
            mPresenter.requestApi("/driving/order/getEDJH5PayOrder", commonReq, SubDrivePayBean.class, false);
        } else if (id == R.id.tv_check_details) {
            // Opens the fee detail screen with the whole order under the key car_fear_detail.
            IntentSkipUtils.start2Activity((Activity) mContext, EFeeDetailActivity.class, "car_fear_detail", eDaiJiaOrderResp);
        } else if (id == R.id.iv_top_back) {
            ((SubdriveActivity) mContext).finishActivitys("ESubdrivePayFragment");
        } else if (id == R.id.ll_sos) {
            callPhone("110");
            setClickSensorData("一键报警");
        } else if (id == R.id.ll_call_driver) {
            // The driver call is offered only when a driver phone exists, but the tap is tracked
            // either way.
            if (eDaiJiaOrderResp != null && eDaiJiaOrderResp.getDriverInfo() != null && !TextUtils.isEmpty(eDaiJiaOrderResp.getDriverInfo().getPhone())) {
                callPhone(eDaiJiaOrderResp.getDriverInfo().getPhone());
            }
            setClickSensorData("联系司机");
        } else if (id == R.id.ll_order_cancel) {
            // Cancelling starts with a server check; the cancel screen opens only after
            // requestSuccess handles the reply.
            cancelOrderCheck();
            setClickSensorData("取消订单");
        } else if (id == R.id.ll_call_service) {
            if (eDaiJiaOrderResp != null && !TextUtils.isEmpty(eDaiJiaOrderResp.getServicePhone())) {
                callPhone(eDaiJiaOrderResp.getServicePhone());
            }
            setClickSensorData("我的客服");
        }
    }

    /**
     * Refuses to send without an order id and tells the user instead; the request shows a progress
     * indicator.
     */
    private void cancelOrderCheck() {
        CancelOrderCheckReq req = new CancelOrderCheckReq();
        if (eDaiJiaOrderResp == null || TextUtils.isEmpty(eDaiJiaOrderResp.getOrderId())) {
            ToastUtils.showToast("当前订单号为空，请重试");
            return;
        }
        req.setOrderId(eDaiJiaOrderResp.getOrderId());
        req.setShowProgress(true);
        mPresenter.request("/carOrder/common/cancelOrderCheck", req, CancelOrderCheckResp.class);
    }

    /**
     * Asks for confirmation before dialing: the number is shown as the message and only the call
     * button passes it to SettingUtils.callPhone.
     */
    private void callPhone(String phoneNum) {
        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setMessage(phoneNum)
                .setCancelButton("取消", v -> dialog.dismiss())
                .setPositiveButton("呼叫", v -> {
                    dialog.dismiss();
                    SettingUtils.callPhone(getActivity(), phoneNum);
                })
                .show();
    }

    /**
     * 设置神策数据
     */
    private void setClickSensorData(String item) {
        // Tracking needs the order status, so nothing is recorded when no order is present.
        if (eDaiJiaOrderResp != null) {
            SensorsDataPutMange.getDJTripFunctionDataTrack(eDaiJiaOrderResp.getOrderStatus(), item);
        }
    }

    /**
     * Fills the fee, head and call views from the order and sets the pay bar; without an order it
     * returns and leaves the views as laid out.
     */
    public void setData() {
        if (eDaiJiaOrderResp == null) {
            return;
        }

        sdTravelFeeDetailView.setEFeeDetailsShow(eDaiJiaOrderResp);
        sdTravelHeadView.setETravelHeadView(eDaiJiaOrderResp);
        sdTravelCallView.setECutTravelingStatus(eDaiJiaOrderResp);

        // Only pay channel "3" enables the pay bar with the amount, e.g. an order money of 58
        // shows "确认支付58元"; any other channel shows the waiting text and disables both views.
        boolean payable = eDaiJiaOrderResp.getPayChannel().equals("3");

        if (payable) {
            tvConfirmPay.setText("确认支付" + eDaiJiaOrderResp.getOrderMoney() + "元");
            tvConfirmPay.setEnabled(true);
            llConfirmPay.setEnabled(true);
        } else {
            tvConfirmPay.setText("等待乘客支付");
            tvConfirmPay.setEnabled(false);
            llConfirmPay.setEnabled(false);
        }
    }

    @Override
    public void requestSuccess(String type, Object data) {
        super.requestSuccess(type, data);
        // Replies are told apart by the endpoint path they were requested with.
        if (type.equals("/driving/order/getEDJH5PayOrder")) {
            SubDrivePayBean payBean = (SubDrivePayBean) data;
            // Pay status "0" does nothing; status "1" either opens the payment web page when the
            // channel is "3" or switches the bar to the waiting state; any other status is
            // ignored.
            if (payBean.getPayStatus().equals("0")) {
                return;
            } else if (payBean.getPayStatus().equals("1")) {
                if (payBean.getPayChannel().equals("3")) {
                    Bundle bundle = new Bundle();
                    // Passes an event tag to the web page screen inside its bundle.
                    bundle.putString("WEB_EVENTBUS_TAG", "get_order_details_OrderInfoActivity");
                    SubDriveWebViewActivity.launch(getContext(), payBean.getJumpH5EdjUrl(), bundle);
                } else {
                    tvConfirmPay.setText("等待乘客支付");
                    tvConfirmPay.setEnabled(false);
                    llConfirmPay.setEnabled(false);
                }
            }
        } else if (type.equals("/carOrder/common/cancelOrderCheck")) {
            CancelOrderCheckResp resp = (CancelOrderCheckResp) data;
            // A null reply counts as no overage with an empty message, so the cancel screen opens
            // directly.
            boolean isOverage = false;
            String message = "";
            if (resp != null) {
                isOverage = resp.isOverage();
                message = resp.getMessage();
            }
            handleCancelOrder(isOverage, message);
        }
    }

    /**
     * When isOverage is set, the user must confirm in a dialog showing the server message before
     * cancelOrder runs; otherwise it runs at once.
     */
    private void handleCancelOrder(boolean isOverage, String message) {
        if (isOverage) {
            DialogCommon.Builder(mContext)
                    .setMsg(message)
                    .setConfirmText("确认取消")
                    .setCancelText("暂不取消")
                    .setConfirmClickListener((dialog, v) -> {
                        dialog.dismiss();
                        cancelOrder();
                    })
                    .show();
        } else {
            cancelOrder();
        }
    }

    /**
     * Opens the cancel screen by route, passing order status, accept time and booking id.
     */
    private void cancelOrder() {
        Postcard postcard = ARouter.getInstance().
                build("/subdrive/e/cancel/order");
        postcard.withInt("order_status", eDaiJiaOrderResp.getOrderStatus())
                .withString("dutyStartTime", eDaiJiaOrderResp.getAcceptTime())
                .withString("bookingId", eDaiJiaOrderResp.getBookingId());
        // Status 301 sends the duty cancel time and 302 sends the arrive time under the same key;
        // any other status sends no dutyCancelTime.
        if (eDaiJiaOrderResp.getOrderStatus() == 301) {
            postcard.withString("dutyCancelTime", eDaiJiaOrderResp.getDutyCancelTime());
        } else if (eDaiJiaOrderResp.getOrderStatus() == 302) {
            postcard.withString("dutyCancelTime", eDaiJiaOrderResp.getArriveTime());
        }
        postcard.navigation();
    }

    /**
     * Gives the base class this fragment as the presenter's view.
     */
    @Override
    protected BaseView getViewImp() {
        return this;
    }


    /**
     * Left empty: this screen does not show advertisements.
     */
    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> dataList) {

    }

    /**
     * Ignored here; the marquee is fed only through setNotice.
     */
    @Override
    public void getNotice(List<NoticeBean> dataList) {

    }

    /**
     * Stops the security center's animation before the base class tears down the view; the null
     * check covers a view already unbound.
     */
    @Override
    public void onDestroyView() {
        if (sdSecurityCenterView != null) {
            sdSecurityCenterView.clearAnim();
        }
        super.onDestroyView();
    }
}
