/*
 * Shows a cancelled or expired ride order. It reads an order id from the launching intent and
 * fetches the order details through the presenter on every resume. In orderDetailsComplete the
 * page either renders the order or hands off to another page and finishes. Rendering fires three
 * more presenter requests (option buttons, adverts, cancel reasons), whose results return through
 * the contract callbacks below and fill the custom views. The loaded order sits in
 * travelOrderResp, which the click handlers and callbacks read, and blacklisting a driver chains
 * two HTTP posts: fetch the block period, then save after the user confirms.
 */
package com.pellatia.wsjc.travel.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.R2;
import com.pellatia.wsjc.travel.bean.ExpireBeanReq;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.resp.CancelReasonResp;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsjc.travel.interfaces.ITravelViewEventCallBack;
import com.pellatia.wsjc.travel.mvp.contract.TravelCancelContract;
import com.pellatia.wsjc.travel.mvp.module.TravelCancelModule;
import com.pellatia.wsjc.travel.mvp.presenter.TravelCancelPresenter;
import com.pellatia.wsjc.travel.utils.TravelSensorsDataPutMange;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonListView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;
import com.pellatia.wsjc.travel.view.TravelOptionsViewType;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * 已取消行程页面
 */
public class TravelCancelActivity extends AbsMVPActivity<TravelCancelModule, TravelCancelPresenter> implements TravelCancelContract.View, ITravelViewEventCallBack {

    @BindView(R2.id.txt_start_position)
    TextView startAddressTV;
    @BindView(R2.id.txt_end_position)
    TextView endAddressTV;
    @BindView(R2.id.title_gp)
    Group titleGP;
    @BindView(R2.id.order_info_gp)
    Group orderInfoGP;
    @BindView(R2.id.driver_info_gp)
    Group driverInfoGP;
    @BindView(R2.id.order_time_tv)
    TextView orderTimeTV;
    @BindView(R2.id.query_bt)
    TextView resetCallCarBTN;
    @BindView(R2.id.back_iv)
    ImageView backIV;
    @BindView(R2.id.layout_submit_cancel_reason)
    LinearLayout layoutSubmitCancelReason;
    @BindView(R2.id.iv_avater)
    RoundedImageView driverHeadIV;
    @BindView(R2.id.txt_dname)
    TextView driverNameTV;
    @BindView(R2.id.txt_dnumber)
    TextView callNumberTV;
    @BindView(R2.id.root_NSV)
    NestedScrollView rootNestedScrollView;
    @BindView(R2.id.taxi_more_name)
    TextView tvDriverNum;
    @BindView(R2.id.normal_order_view)
    TravelOptionsView travelOptionsView;
    @BindView(R2.id.cancel_reason_logo_view)
    TravelCancelReasonView travelCancelReasonView;
    @BindView(R2.id.cancel_reason_list_view)
    TravelCancelReasonListView travelCancelReasonListView;
    @BindView(R2.id.travel_advert_view)
    TravelAdvertView travelAdvertView;
    @BindView(R2.id.tv_submit_cancel_reason)
    TextView tvSubmitCancelReason;

    /**
     * Latest order detail, assigned only in orderDetailsComplete; most methods below dereference
     * it directly, so they rely on a detail response having arrived first.
     */
    private TravleOrderResp travelOrderResp;
    /**
     * Reset to "" by getData and then filled from the intent; an empty or null value makes
     * onResume close the page.
     */
    private String orderId;
    /**
     * Stays null until the user picks an entry in the reason list; the submit button refuses to
     * send while it is null, which is why a boxed Integer is used.
     */
    private Integer cancelReasonType;
    /**
     * Text of the chosen reason, sent with the submission and shown in the reason view once
     * submission succeeds.
     */
    private String cancelReasonDesc;
    /**
     * Derived from orderId in getData and used by getCurrentOrderDetails to pick which detail
     * request to send.
     */
    private boolean isAggerageOrder;
    /**
     * Passed unchanged as the page type of the advert request in setViewData.
     */
    private int adPageType = 4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_travel_cancel;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isToolbarElevation() {
        return super.isToolbarElevation();
    }

    @Override
    public boolean isSlidrBack() {
        return super.isSlidrBack();
    }

    @Override
    public boolean isBindView() {
        return super.isBindView();
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return super.setStatusBarColor();
    }

    @Override
    public boolean isStatusBar() {
        return super.isStatusBar();
    }

    @Override
    public void initEvent() {
        // The title group is hidden only at scroll offset 0 and shown at every other offset, so it
        // appears as soon as the page content moves.
        rootNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    titleGP.setVisibility(View.GONE);
                } else {
                    titleGP.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent inside getData would still return the intent that first
        // created the activity; onResume, which runs after this, then reloads using the new id.
        setIntent(intent);
        getData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // Taps that Utils.enableClick(1000) rejects are dropped, here and in the back button and
        // option handlers.
        resetCallCarBTN.setOnClickListener(view -> {
            if (!Utils.enableClick(1000)) {
                return;
            }
            callAgain();
        });
        backIV.setOnClickListener(view -> {
            if (!Utils.enableClick(1000)) {
                return;
            }
            finish();
        });
        // Taps on the option row are routed to onClick below with a TravelOptionsViewType payload.
        travelOptionsView.setITravelViewEventCallBack(this::onClick);
        tvSubmitCancelReason.setOnClickListener((view) -> {
            // cancelReasonType is set only by the reason list callback in showCancelReasonList, so
            // a submit without a selection just shows a prompt.
            if (cancelReasonType == null) {
                ToastUtils.showToast("请选择取消原因");
                return;
            }
            // travelOrderResp is non-null here in practice because the submit layout only becomes
            // visible after details have loaded.
            mPresenter.submitCancelReason(this, travelOrderResp.getOrderAreaCode(), travelOrderResp.getOrderId(), cancelReasonType, cancelReasonDesc);
        });
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are fetched again on every resume, so returning from chat, feedback or dialogs
        // shows fresh order state; with no id there is nothing to show and the page closes.
        if (TextUtils.isEmpty(orderId)) {
            finish();
        } else {
            getCurrentOrderDetails(orderId);
        }
    }

    /**
     * A URI query parameter "orderId" takes precedence over the extra "OrderId" (note the
     * different case). For example, a URI without that parameter yields null from
     * getQueryParameter, and onResume then finishes.
     */
    private void getData() {
        orderId = "";
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            orderId = uri.getQueryParameter("orderId");
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                orderId = bundle.getString("OrderId");
            }
        }
        isAggerageOrder = UpdateInfoUtils.isAggerageOrder(orderId);
    }

    /**
     * Logs a click event, then copies the order's start and end points, waypoints and charging
     * rules into an OrderLocation so a new ride can be requested for the same trip; with no loaded
     * order only the tracking call runs.
     */
    private void callAgain() {
        HashMap<String, String> sensorsMap = new HashMap<>();
        sensorsMap.put("element_title", "重新打车");
        TrackDataUtils.getInstance().track("ElementClickCustom", sensorsMap, 0);
        OrderLocation orderLocationBean = new OrderLocation();
        if (travelOrderResp != null) {
            orderLocationBean.setOrderType(travelOrderResp.getOrderType());
            SearchBean start = new SearchBean();
            start.setPoiId(travelOrderResp.getStartPoint().getPoiId());
            start.setAdCode(travelOrderResp.getStartPoint().getAreaCode());
            start.setLat(travelOrderResp.getStartPoint().getLat());
            start.setLon(travelOrderResp.getStartPoint().getLon());
            start.setName(travelOrderResp.getStartAddr());
            start.setAddress(travelOrderResp.getStartAddr());
            orderLocationBean.setStartSearchBean(start);
            SearchBean end = new SearchBean();
            end.setPoiId(travelOrderResp.getEndPoint().getPoiId());
            end.setAdCode(travelOrderResp.getEndPoint().getAreaCode());
            end.setLat(travelOrderResp.getEndPoint().getLat());
            end.setLon(travelOrderResp.getEndPoint().getLon());
            end.setName(travelOrderResp.getEndAddr());
            end.setAddress(travelOrderResp.getEndAddr());
            orderLocationBean.setEndSearchBean(end);
            orderLocationBean.setRideChargingRuleMap(travelOrderResp.getRideChargingRuleMap());
            orderLocationBean.setOrderState(UserStateEnum.READY_CALL.getValue());
            orderLocationBean.setWaypointList(travelOrderResp.getWaypointList());
            // The global order status is also set to READY_CALL. In the route below, rideTypes
            // holding exactly one taxi entry opens /taxi/activity, while a list with taxi plus
            // another type, a list without taxi, or null opens /fast/confirm/call.
            CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
            //仅出租车时进入出租车页面，否则进入快车确认叫车页面
            ARouterManager.startActivityForResultWithSerializableSingleTop(this, travelOrderResp.getRideTypes() != null
                    && travelOrderResp.getRideTypes().contains("出租车")
                    && travelOrderResp.getRideTypes().size() == 1 ? "/taxi/activity" : "/fast/confirm/call", "OrderLocation", orderLocationBean, 1000);
            // The page closes right after launching, so the cancelled view does not stay behind
            // the new booking flow.
            finish();
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travlebean, int error, String msg) {
        // A null detail means the request failed; the message from the server is shown and the
        // page closes.
        if (travlebean == null) {
            ToastUtils.showToast(msg);
            finish();
            return;
        }
        this.travelOrderResp = travlebean;
        // Only FAST orders are rendered here; any other service type posts the order on the
        // ORDER_TRAVLE_EVENT_KEY bus for another screen to handle, and this page closes.
        if (ServiceType.valueType(this.travelOrderResp.getOrderType()) != ServiceType.FAST) {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", travelOrderResp));
            finish();
            return;
        }
        // Only the five cancelled or expired states render this page. Any other status opens the
        // order details page instead, with request code 1000, and this page closes.
        if (this.travelOrderResp.getOrderStatus() == UserStateEnum.SYSTEM_CANCEL.getValue()
                || this.travelOrderResp.getOrderStatus() == UserStateEnum.SYSTEMS_CANCEL.getValue()
                || this.travelOrderResp.getOrderStatus() == UserStateEnum.USER_RESERVE_DEAD.getValue()
                || this.travelOrderResp.getOrderStatus() == UserStateEnum.USER_CANCEL.getValue()
                || this.travelOrderResp.getOrderStatus() == UserStateEnum.DRIVER_CANCEL.getValue()) {
            // setViewData is reached only for these states, so the checks inside it can assume a
            // cancelled or expired FAST order.
            setViewData();
        } else {
            ARouterManager.startActivityForResultWithSerializableSingleTop(this, "/travel/order/details", "TravleOrderResp", this.travelOrderResp, 1000);
            finish();
        }
    }

    /**
     * Fills the page from travelOrderResp and starts the option, advert and cancel-reason
     * requests; each visibility choice below depends only on fields of that order.
     */
    private void setViewData() {
        if (travelOrderResp == null) {
            return;
        }
        requestOptionViewData();
        mPresenter.getAdvertisement(this, adPageType);
        // An order that already carries a cancel reason just displays it. Otherwise the selectable
        // list is requested only when a driver was assigned; with no driver and no reason, neither
        // view is filled.
        if (travelOrderResp.isCancelReason()) {
            travelCancelReasonView.bindData(travelOrderResp.getCancelReasonDesc());
        } else if (!TextUtils.isEmpty(travelOrderResp.getDriverId())) {
            mPresenter.requestCancelReasonList(this, travelOrderResp.getOrderAreaCode());
        }
        if (!TextUtils.isEmpty(travelOrderResp.getDriverId())) {
            RequestOptions requestOptions = new RequestOptions();
            // With no disk cache and memory cache skipped, the driver photo is reloaded from the
            // network on each render, and the placeholder icon shows while it loads or if it
            // fails.
            requestOptions.placeholder(R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).asBitmap().load(travelOrderResp.getDriverHeadUrl()).apply(requestOptions).into(driverHeadIV);
            driverNameTV.setText(travelOrderResp.getDriverName());
            callNumberTV.setText(StringUtils.handleCarPlate(travelOrderResp.getCarNum()));
            driverInfoGP.setVisibility(View.VISIBLE);
        } else {
            driverInfoGP.setVisibility(View.GONE);
        }
        //时间处理
        String time = travelOrderResp.getCreateTime();
        orderTimeTV.setText(time);

        startAddressTV.setText(travelOrderResp.getStartAddr());
        orderInfoGP.setVisibility(View.VISIBLE);
        // An empty end address hides its text view entirely instead of showing a blank line.
        if (TextUtils.isEmpty(travelOrderResp.getEndAddr())) {
            endAddressTV.setVisibility(View.GONE);
        } else {
            endAddressTV.setVisibility(View.VISIBLE);
            endAddressTV.setText(travelOrderResp.getEndAddr());
        }

        // The rebook button shows only when status is at most DRIVER_CANCEL, the order is a
        // realtime or reserved FAST order, scenesType is 0 or 1, and the order is neither elder
        // mode nor booked for someone else. Example: USER_CANCEL, REALTIME_FAST, scenesType 0,
        // both flags false gives VISIBLE. A non-FAST type within range leaves the button's
        // visibility untouched.
        if (travelOrderResp.getOrderStatus() <= UserStateEnum.DRIVER_CANCEL.getValue()) {
            if (travelOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()
                    || travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
                if (travelOrderResp.getScenesType() == 1 || travelOrderResp.getScenesType() == 0) {
                    if (travelOrderResp.isOldManMode()) {
                        resetCallCarBTN.setVisibility(View.GONE);
                    } else if (travelOrderResp.isForOthers()) {
                        resetCallCarBTN.setVisibility(View.GONE);
                    } else {
                        resetCallCarBTN.setVisibility(View.VISIBLE);
                    }
                } else {
                    resetCallCarBTN.setVisibility(View.GONE);
                }
            }
        } else {
            resetCallCarBTN.setVisibility(View.GONE);
        }
        // A certificate number wins over the certification state text; only the state text gets
        // the real-name icon on its right, and with neither value the view is left unchanged.
        if (!TextUtils.isEmpty(travelOrderResp.getDriverCertNo())) {
            tvDriverNum.setVisibility(View.VISIBLE);
            tvDriverNum.setText("驾驶员证书：" + travelOrderResp.getDriverCertNo());
        } else if (!TextUtils.isEmpty(travelOrderResp.getCertStateDesc())) {
            tvDriverNum.setVisibility(View.VISIBLE);
            tvDriverNum.setText(travelOrderResp.getCertStateDesc());
            Drawable drawable = ContextCompat.getDrawable(this, com.pellatia.passenger_adapter.R.mipmap.icon_auth_realname_normal);
            tvDriverNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Builds the request for the option buttons; the area code comes from the device's current
     * location, not from the order.
     */
    public void requestOptionViewData() {
        TravelOptionReq travelOptionReq = new TravelOptionReq();
        travelOptionReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        travelOptionReq.setOrderId(travelOrderResp.getOrderId());
        travelOptionReq.setOrderStatus(travelOrderResp.getOrderStatus(), travelOrderResp.getOrderType());
        travelOptionReq.setThankFee(travelOrderResp.getRewardMoney());
        travelOptionReq.setThankFeeQuota(travelOrderResp.getMaxRewardMoney());
        //设置司机拉黑状态，2-已拉黑
        travelOptionReq.setIsBlacklist(travelOrderResp.getFocusStatus());
        // 1 when the order has at least one remark, 0 for a null or empty list.
        travelOptionReq.setIsRemark(travelOrderResp.getRemarks() != null && travelOrderResp.getRemarks().size() > 0 ? 1 : 0);
        //是否有司机
        travelOptionReq.setIsDriver(!TextUtils.isEmpty(travelOrderResp.getDriverId()) ? 1 : 0);
        // The answer arrives in getTravelOptionDataComplete.
        mPresenter.requestTravelOptionData(this, travelOptionReq);
    }

    @Override
    public void onClick(View view, Object object) {
        if (!Utils.enableClick(1000)) {
            return;
        }
        // Any other payload type is ignored entirely, including tracking.
        if (object instanceof TravelOptionsViewType) {
            TravelOptionsViewType type = (TravelOptionsViewType) object;
            // SEND_MSG opens chat, CALL_CUSTOM_SERVICE opens online service, CALL_DRIVER only
            // explains that the driver can't be contacted, COLLECT_IDEA opens feedback, ADD_BLACK
            // starts blacklisting, and ORDER_REMARK shows remarks.
            if (type.getType() == TravelOptionsViewType.SEND_MSG) {//联系司机
                IMManage.getInstance().startTIM(getIMBean());
            } else if (type.getType() == TravelOptionsViewType.CALL_CUSTOM_SERVICE) {//在线客服
                String customLink = CallCenterUrlManager.getOnLineCustomLink();
                AppJumpLinkUtils.getInstance().jumpLink(mActivity, customLink);
            } else if (type.getType() == TravelOptionsViewType.CALL_DRIVER) {//联系司机
                ToastUtils.showToast("行程已结束，无法联系司机");
            } else if (type.getType() == TravelOptionsViewType.COLLECT_IDEA) {//意见反馈
                ARouterManager.startActivityWithString("/main/activity/feedBack", "orderId", travelOrderResp.getOrderId());
            } else if (type.getType() == TravelOptionsViewType.ADD_BLACK) {//司机拉黑
                requestBlackTime();
            } else if (type.getType() == TravelOptionsViewType.ORDER_REMARK) {//备注
                // When there are no remarks the method returns here, so this case is the only one
                // that can skip the tracking call below.
                if (travelOrderResp == null || travelOrderResp.getRemarks() == null) {
                    return;
                }
                DialogUtil.showCarRemarkDialog(this, travelOrderResp.getRemarks()).show();
            }
            // Each handled option type is reported with its description and the current order.
            TravelSensorsDataPutMange.tripFunction(type.getDesc(), travelOrderResp);
        }
    }

    /**
     * Builds the chat target from the order's driver fields and the logged-in passenger; the
     * driver id fills both id and driverId, and the driver name fills both name and chatName.
     */
    public IMBean getIMBean() {
        IMBean imbean = new IMBean();
        imbean.setId(travelOrderResp.getDriverId());
        imbean.setName(travelOrderResp.getDriverName());
        imbean.setDriverId(travelOrderResp.getDriverId());
        imbean.setChatName(travelOrderResp.getDriverName());
        imbean.setOrderId(travelOrderResp.getOrderId());
        imbean.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        imbean.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        imbean.setOrderType(travelOrderResp.getOrderType());
        imbean.setDriverPhone(travelOrderResp.getDriverPhone());
        return imbean;
    }

    /**
     * First step of blacklisting: fetch the block period, then either remind the user that the
     * driver is already blocked or ask for confirmation, and requestAddBlack runs only when the
     * confirm button is pressed.
     */
    public void requestBlackTime() {
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/passenger/focus/driver/expireTime");
        ecarRequestApi.setShowProgress(true);
        ecarRequestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse resultByAPI) {
                if (resultByAPI != null) {
                    ExpireBeanReq data = resultByAPI.getDataBean(ExpireBeanReq.class);
                    String blackTime = "";
                    // A missing or empty expiry value leaves blackTime as "", so the messages
                    // below read without a number.
                    if (data != null && !TextUtils.isEmpty(data.getBlockExpireTime())) {
                        blackTime = data.getBlockExpireTime();
                    }
                    //已拉黑
                    if (travelOrderResp.getFocusStatus() == 2) {
                        ToastUtils.showToast("您已拉黑该司机，" + blackTime + "个月内将不会为您指派该司机");
                    } else {//未拉黑
                        CommonDialogFragment.newInstance(new CommonDialogBean("将司机加入黑名单", "司机被加入黑名单后的" + blackTime + "个月内，平台将不会为您指派该司机。", "暂不拉黑", "确认拉黑"), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestAddBlack();
                            }
                        }).show(getSupportFragmentManager(), "");
                    }
                }
            }

            // Failures are ignored, so the user sees no dialog or toast when this request fails.
            @Override
            public void onFailure(int error, String msg) {

            }
        });
        HttpManager.getInstance().post(mActivity, ecarRequestApi);
    }

    /**
     * Saves the block for the current user and the order's driver with status 2.
     */
    public void requestAddBlack() {
        FocusBlackReq req = new FocusBlackReq();
        req.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setDriverId(travelOrderResp.getDriverId());
        req.setStatus(2);
        req.setUrl("/passenger/focus/driver/save");
        req.setShowProgress(true);
        req.setHttpOnNextListener(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (travelOrderResp != null) {
                    ToastUtils.showToast("拉黑成功");
                    // Updating the local order makes the next ADD_BLACK tap show the
                    // already-blocked toast instead of the confirm dialog, without reloading
                    // details; the next resume reloads them anyway.
                    travelOrderResp.setFocusStatus(2);
                }
            }

            @Override
            public void onFailure(int error, String msg) {
            }
        });
        HttpManager.getInstance().post(mActivity, req);
    }


    /**
     * Renders the server-provided function list for this order; a null response leaves the option
     * row as it was.
     */
    @Override
    public void getTravelOptionDataComplete(TravelOptionResp resp) {
        if (travelOptionsView != null && resp != null) {
            travelOptionsView.refreshViewFromWeb(resp.getFunctionList(), travelOrderResp);
        }
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> list) {
        if (travelAdvertView != null) {
            // The raw list is passed through AdvertisementHelper.getListAdvert before binding.
            travelAdvertView.bindData(AdvertisementHelper.getListAdvert(list));
        }
    }

    @Override
    public void showCancelReasonList(List<CancelReasonResp> list) {
        // The selectable reason list and submit button appear only for USER_CANCEL orders; for
        // other statuses the list is requested but not shown.
        if (travelCancelReasonListView != null && travelOrderResp.getOrderStatus() == UserStateEnum.USER_CANCEL.getValue()) {
            layoutSubmitCancelReason.setVisibility(View.VISIBLE);
            travelCancelReasonListView.bindData(list);
            // Each selection overwrites type and text, so only the last tapped reason is
            // submitted.
            travelCancelReasonListView.setSelectCanCelReasonCallback(item -> {
                cancelReasonType = item.getType();
                cancelReasonDesc = item.getReason();
            });
        }
    }

    @Override
    public void submitCancelReasonSuccess() {
        // After success the selection UI is hidden and emptied by binding null, and the submitted
        // text is shown like a reason that came with the order.
        layoutSubmitCancelReason.setVisibility(View.GONE);
        if (travelCancelReasonListView != null) {
            travelCancelReasonListView.bindData(null);
        }
        if (travelCancelReasonView != null) {
            travelCancelReasonView.bindData(cancelReasonDesc);
        }
    }

    public void getCurrentOrderDetails(String orderId) {
        // isAggerageOrder, set in getData, picks which of the two presenter detail requests runs;
        // both reply through orderDetailsComplete.
        if (isAggerageOrder) {
            mPresenter.getTransportOrderDetails(mActivity, orderId);
        } else {
            mPresenter.getOrderDetails(mActivity, orderId);
        }
    }

    @Override
    protected BaseView getView() {
        // Returning the activity itself lets the base class connect the presenter's results to the
        // contract callbacks above.
        return this;
    }

}
