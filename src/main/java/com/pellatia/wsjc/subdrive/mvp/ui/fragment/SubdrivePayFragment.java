/*
 * Shows the payment screen for a finished chauffeur-drive order, driven by the SubdriveOrderResp
 * passed in through setBundle. initView fills the header, call bar, fee panel and map markers from
 * that order, then asks for the fee details. requestSuccess then chains the fee, best-coupon and
 * recalculation requests until setPaymentAmountShow updates the confirm button. A coupon chosen in
 * the H5 page comes back through LiveEventBus and repeats the recalculation. Amounts are integers
 * in hundredths of a yuan. They sit in fields that the confirm-payment click reads when it opens
 * the pay dialog or sends the payment directly.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.bean.resp.WebDataResp;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.business2.widget.dialog.ShareDialogFragment;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.behavior.TravelBottomSheetBehavior;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.CarOwnerInfoBean;
import com.pellatia.wsjc.subdrive.bean.DriverInfoBean;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.OrderInfoBean;
import com.pellatia.wsjc.subdrive.bean.request.CommonReq;
import com.pellatia.wsjc.subdrive.bean.request.PayReq;
import com.pellatia.wsjc.subdrive.bean.request.ShareReq;
import com.pellatia.wsjc.subdrive.bean.respbean.CouponMsgResp;
import com.pellatia.wsjc.subdrive.bean.respbean.OrderFeeDetailResp;
import com.pellatia.wsjc.subdrive.bean.respbean.PayResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.contract.SubdriveView;
import com.pellatia.wsjc.subdrive.mvp.presenter.SubdrivePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubDriveWebViewActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.SubdrivePayDialogFragment;
import com.pellatia.wsjc.subdrive.utils.ApiUtils;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelFeeDetailView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelHeadView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelPayTipMarqueeView;
import com.pellatia.wsjc.subdrive.widget.dialog.MoreFunctionDialog;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the SubdriveView for SubdrivePresenter results and the single click listener for
 * its own buttons and for the call and fee sub-views, so every click is routed through onClick by
 * view id.
 */
public class SubdrivePayFragment extends BasePassengerFragment<BasePassengerModel, SubdrivePresenter> implements SubdriveView, View.OnClickListener {

    @BindView(R2.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R2.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Behavior that controls the bottom sheet wrapping nestedScrollView. It is created in
     * initBehavior, and its peek height is recomputed on each global layout.
     */
    private TravelBottomSheetBehavior<NestedScrollView> mBehavior;
    /**
     * Kept as a field so the same callback instance stays registered on mBehavior.
     */
    private TravelBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    @BindView(R2.id.ll_confirm_pay)
    LinearLayout llConfirmPay;
    @BindView(R2.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R2.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R2.id.img_back)
    ImageView imgBack;

    @BindView(R2.id.rl_info_layout)
    ConstraintLayout rootInfoLayout;
    @BindView(R2.id.cl_tool_bar)
    ConstraintLayout clToolBar;
    @BindView(R2.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R2.id.tv_end_address)
    TextView tvEndAddress;

    @BindView(R2.id.sdTravelHeadView)
    SubdriveTravelHeadView sdTravelHeadView;
    @BindView(R2.id.sdTravelCallView)
    SubdriveTravelCallView sdTravelCallView;
    @BindView(R2.id.sd_security_center_view)
    SecurityCenterView sdSecurityCenterView;
    @BindView(R2.id.mMarqueeView)
    SubdriveTravelPayTipMarqueeView sdTravelPayMarqueeView;
    @BindView(R2.id.sd_travel_feeDetail_view)
    SubdriveTravelFeeDetailView sdTravelFeeDetailView;

    /**
     * Order snapshot read from the bundle. Almost every method reads it, and several dereference
     * its order info without a null check, so setBundle must run before initView.
     */
    private SubdriveOrderResp mSubdriveOrderResp;

    /**
     * Filled from the order info in setBundle and again in requestOrderFeeDetails. It is sent with
     * every fee, coupon and payment request and handed to the security center.
     */
    private String mOrderId = "";

    private MoreFunctionDialog moreFunctionDialog;


    /**
     * Sum of the visible panel heights plus a fixed base dimension, assigned on each layout pass.
     */
    private int peekHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_driver_pay;
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Reads the order under the "SUBDRIVE_ORDER_RESP" key and caches its id and status. A null
     * bundle, or an order without order info, leaves the defaults: an empty id and status 0.
     */
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle == null) return;
        // This cast assumes the Serializable under that key is a SubdriveOrderResp; any other type
        // throws ClassCastException.
        mSubdriveOrderResp = (SubdriveOrderResp) bundle.getSerializable("SUBDRIVE_ORDER_RESP");
        if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null) {
            mOrderId = mSubdriveOrderResp.getOrderInfo().getOrderId();
            mOrderStatus = mSubdriveOrderResp.getOrderInfo().getStatus();
        }
    }

    /**
     * Order matters here. The handler is created before initStartAndEndBubble posts to it, and
     * moreFunctionDialog exists before notifyRedPoint can be reached from events or clicks.
     */
    @Override
    protected void initView() {
        moreFunctionDialog = new MoreFunctionDialog();
        handler = new Handler();

        // Only the top back arrow and the confirm-pay row get this fragment as a listener. The
        // other ids handled in onClick reach it through the sub-views' own click hooks.
        ivTopBack.setOnClickListener(this);
        llConfirmPay.setOnClickListener(this);

        // Asks the IM manager for the unread count of the chat with this driver. The count comes
        // back later as an "IM_NEW_MESSAGE_NUMBER" event that onEvent handles.
        if (mSubdriveOrderResp != null && mSubdriveOrderResp.getDriverInfo() != null) {
            IMManage.getInstance().queryUnReadMessageByChatId(mSubdriveOrderResp.getDriverInfo().getId());
        }

        // The fee panel forwards its inner clicks (coupon, check details, expand) here, matching
        // the tv_coupon, tv_check_details and cl_pay_money branches.
        sdTravelFeeDetailView.setOnClickListener(this::onClick);

        sdTravelHeadView.setTravelHeadView(mSubdriveOrderResp);
        sdTravelCallView.setSubDriveTravelCallViewClick(this::onClick);
        sdTravelFeeDetailView.setmSubdriveOrderResp(mSubdriveOrderResp);
        initToolBarInfo();
        // Starts the fee request chain whose results arrive in requestSuccess; the confirm button
        // text stays at its layout default until then.
        requestOrderFeeDetails();
        initAlarmSos();
        initStartAndEndBubble();
        getSecurityHintConf();
        initBehavior();
        // Called now for the pre-pay state from the bundle, and again from setNotice once notices
        // arrive.
        setPrePayShow();
        refreshMapFlag();
    }


    /**
     * Sets the map attribution flag and the map review-number caption from global switches. The
     * flag uses GONE so it takes no space; the number uses INVISIBLE so the footer keeps its
     * layout.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        if (!Constant.MapInfo.APP_SHOW_MAP_FLAG) {
            footerMapFlagIV.setVisibility(View.GONE);
        } else {
            footerMapFlagIV.setVisibility(View.VISIBLE);
        }

        if (!Constant.MapInfo.APP_SHOW_MAP_NUMBER) {
            about_map_number.setVisibility(View.INVISIBLE);
        } else {
            about_map_number.setVisibility(View.VISIBLE);
        }
        // The TENCENT map uses a fixed review number. Any other map takes the number saved in
        // shared preferences and falls back to a fixed text when that value is empty.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            // getPersistence is cast to String, so the stored value must have been saved as a
            // String under this key.
            String amapReviewString = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(amapReviewString)) {
                about_map_number.setText("审图号：" + amapReviewString);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }

    }

    /**
     * Both subscriptions are bound to this fragment's lifecycle and forward non-null messages to
     * onEvent, which switches on the message tag rather than on the channel.
     */
    @Override
    public void initEvent() {
        // This channel carries results from the H5 pages, such as the "getCoupon" selection made
        // on the choiceCoupon page opened by the tv_coupon click.
        LiveEventBus.get("SD_H5_EVENT_KEY", EventBusMsg.class).observe(this, eventBusMsg -> {
            if (eventBusMsg != null) {
                onEvent(eventBusMsg);
            }
        });
        // This channel carries IM unread counts, including the reply to the
        // queryUnReadMessageByChatId call made in initView.
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, eventBusMsg -> {
            if (eventBusMsg != null) {
                onEvent(eventBusMsg);
            }
        });
    }

    /**
     * Redraws the map for the order: it clears it, places start and end markers with their POI
     * names, then frames both points. It does nothing if the order, its info or either address is
     * missing.
     */
    private void initStartAndEndBubble() {
        if (mSubdriveOrderResp == null || mSubdriveOrderResp.getOrderInfo() == null) return;
        OrderInfoBean orderInfoBean = mSubdriveOrderResp.getOrderInfo();
        if (orderInfoBean.getStartAddr() == null || orderInfoBean.getEndAddr() == null) return;

        MapBean mapBean = new MapBean();
        // valueType maps the order's type code to a ServiceType, and the numeric value of that
        // type is what the map layer receives.
        mapBean.setServiceType(ServiceType.valueType(orderInfoBean.getOrderType()).getValue());
        mapBean.setStartPoint(new MapPositionEntity(orderInfoBean.getStartAddr().getLat(), orderInfoBean.getStartAddr().getLon(), orderInfoBean.getStartAddr().getAreaCode()));
        mapBean.setStartAddr(orderInfoBean.getStartAddr().getPoiName());
        mapBean.setEndPoint(new MapPositionEntity(orderInfoBean.getEndAddr().getLat(), orderInfoBean.getEndAddr().getLon(), orderInfoBean.getEndAddr().getAreaCode()));
        mapBean.setEndAddr(orderInfoBean.getEndAddr().getPoiName());
        // The map is cleared before the new bean is set, so markers left by an earlier screen on
        // the shared map do not stay next to this order's markers.
        baseMapDelegate.clearMap();
        baseMapDelegate.setMapBean(mapBean);
        baseMapDelegate.addStartAndEndMark(mapBean);

        //添加带有信息的Marker
        baseMapDelegate.poiMarkerMsg("startMark", mapBean, 5, null);
        baseMapDelegate.poiMarkerMsg("endMark", mapBean, 5, null);

        // The full-route framing waits 1000 ms after the markers are added. onDestroyView removes
        // pending callbacks, so this does not run after the view is gone.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //展示完整路线
                baseMapDelegate.moveToSpecifyPoint(orderInfoBean.getStartAddr().getLat(), orderInfoBean.getStartAddr().getLon(), orderInfoBean.getEndAddr().getLat(), orderInfoBean.getEndAddr().getLon());
            }
        }, 1000);
    }

    /**
     * Copies the start and end POI names into the toolbar and checks each address for null on its
     * own, so one missing address still shows the other.
     */
    private void initToolBarInfo() {
        if (mSubdriveOrderResp == null || mSubdriveOrderResp.getOrderInfo() == null) return;
        if (mSubdriveOrderResp.getOrderInfo().getStartAddr() != null) {
            tvStartAddress.setText(mSubdriveOrderResp.getOrderInfo().getStartAddr().getPoiName());
        }

        if (mSubdriveOrderResp.getOrderInfo().getEndAddr() != null) {
            tvEndAddress.setText(mSubdriveOrderResp.getOrderInfo().getEndAddr().getPoiName());
        }
    }

    /**
     * Locks dragging on the hosting SubdriveActivity's own sheet, then sets this fragment's bottom
     * sheet. The cast means the fragment must be hosted by SubdriveActivity.
     */
    private void initBehavior() {
        ((SubdriveActivity) mContext).setAllowUserDragging(false);
        if (nestedScrollView == null) {
            return;
        }
        // from() reads the behavior declared on nestedScrollView's layout params inside
        // coordinatorLayout.
        mBehavior = TravelBottomSheetBehavior.from(nestedScrollView);

        mBottomSheetCallback = new TravelBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState, int slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int progress) {
                // Any progress other than 4 hides both back buttons, the activity's and this
                // fragment's imgBack. Progress 4 shows them again.
                if (progress != 4) {
                    ((SubdriveActivity) mContext).setImgBackVisible(View.GONE);
                    imgBack.setVisibility(View.GONE);
                } else if (progress != 3) {
                    ((SubdriveActivity) mContext).setImgBackVisible(View.VISIBLE);
                    imgBack.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        };
        // Registers the callback before the peek height is set, so the first layout pass already
        // reports state changes.
        mBehavior.setBottomSheetCallback(mBottomSheetCallback);

        //默认高度
        int normalHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx110);
        // The listener is never removed, so it fires on every layout pass of rootInfoLayout. The
        // peek height therefore follows changes in marquee, fee-panel, header or call-bar height.
        // For example, heights 40+300+200+120 plus a base of 110 give a peek of 770 px.
        rootInfoLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            // Each null view counts as 0 height, so the sum still works if a
                            // binding is absent.
                            int mMarqueeViewHeight = sdTravelPayMarqueeView == null ? 0 : sdTravelPayMarqueeView.getHeight();
                            int sdTravelFeeDetailHeight = sdTravelFeeDetailView == null ? 0 : sdTravelFeeDetailView.getHeight();

                            int sdTravelHeadHeight = sdTravelHeadView == null ? 0 : sdTravelHeadView.getHeight();
                            int sdTravelCallHeight = sdTravelCallView == null ? 0 : sdTravelCallView.getHeight();
                            peekHeight = mMarqueeViewHeight + sdTravelFeeDetailHeight + sdTravelHeadHeight + sdTravelCallHeight + normalHeight;
                            LogUtil.e("SubdrivePayFragment", "" + peekHeight);
                            // setPeekHeight is called on every pass, even when the value has not
                            // changed.
                            mBehavior.setPeekHeight(peekHeight);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

    }

    private void getSecurityHintConf() {
        // The 8 is passed to the presenter as the hint category for this screen; the result
        // returns in querySecurityHintConfComplete.
        mPresenter.querySecurityHintConf(mContext, 8);
    }

    /**
     * Resets the security center and gives it a callback it reads for the current order id, the
     * SUB_DRIVE business type and the location button action.
     */
    private void initAlarmSos() {
        sdSecurityCenterView.resetData();
        sdSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                // Returns the field at call time, so the view sees the id updated by
                // requestOrderFeeDetails.
                return mOrderId;
            }

            @Override
            public int receiptBussinessType() {
                return ServiceType.SUB_DRIVE.getValue();
            }

            @Override
            public void locationClick() {
                // Frames start and end with the padding from getMapPadding, unlike the delayed
                // framing in initStartAndEndBubble, which passes no padding.
                if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null) {
                    OrderInfoBean orderInfoBean = mSubdriveOrderResp.getOrderInfo();
                    if (orderInfoBean.getStartAddr() == null || orderInfoBean.getEndAddr() == null) return;
                    baseMapDelegate.moveToSpecifyPoint(orderInfoBean.getStartAddr().getLat(), orderInfoBean.getStartAddr().getLon(), orderInfoBean.getEndAddr().getLat(), orderInfoBean.getEndAddr().getLon(), getMapPadding());
                }
            }
        });
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Utils.enableClick gates repeated taps; when it refuses, the whole click is dropped
        // before any branch runs.
        if (!Utils.enableClick()) return;
        int id = v.getId();
        //优惠券
        if (id == R.id.tv_coupon) {
            // Builds a JSON object with the city code and order id, URL-encodes it with UTF-8 and
            // passes it as the data query parameter of the choiceCoupon H5 page.
            try {
                JsonObject jsonObject = new JsonObject();
                // The city code is derived from the start address area code; this branch assumes
                // order info and start address are present.
                String cityCode = MapUtils.areaCode2CityCode(mSubdriveOrderResp.getOrderInfo().getStartAddr().getAreaCode());

                jsonObject.addProperty("cityCode", cityCode);
                jsonObject.addProperty("orderId", mOrderId);
                Gson gson = new Gson();
                String json = gson.toJson(jsonObject);
                // The encoding matters because the raw JSON contains quotes and braces, which are
                // not valid inside a URL query value.
                json = URLEncoder.encode(json, "utf-8");

                String url = ApiUtils.H5_BASE_URL + "/choiceCoupon?data=" + json;

                SubDriveWebViewActivity.launch(getContext(), url);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        //去支付
        else if (id == R.id.ll_confirm_pay) {
            // checkUserId shows its own toast or login prompt, so a false result just ends the
            // click here.
            if (!checkUserId(mSubdriveOrderResp)) {
                return;
            }
            // A pre-pay order (preType 1) with final type 1 opens the pay dialog for the remaining
            // mPrePayEndFee in mode 2. Other final types confirm directly. A non-pre-pay order
            // opens the dialog for mPaymentAmount in mode 0.
            if (mSubdriveOrderResp.getOrderInfo().getPreType() == 1) {
                if (mPrePayEndType == 1) {
                    SubdrivePayDialogFragment.showDialog(getFragmentManager(), mOrderId, mPrePayEndFee, mCouponId, 2);
                } else {
                    //不需要调起支付
                    payRequest();
                }
            } else {
                SubdrivePayDialogFragment.showDialog(getFragmentManager(), mOrderId, mPaymentAmount, mCouponId, 0);
            }
            // Tracks every confirm attempt that passed checkUserId, including the direct
            // confirmation path, with the amounts cached from the last fee response.
            TrackDataUtils.getInstance().track("PayOrder", SensorsDataPutMange.getPayOrderSensorsData(mSubdriveOrderResp.getOrderInfo(), mCouponId, mOrderMoney, mPaymentAmount, mCouponValue, mOtherFee));
        }
        //查看费用明细
        else if (id == R.id.tv_check_details) {
            // Like the coupon page, but the JSON also carries order type and start coordinates,
            // and carries the coupon id only when one is selected.
            try {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("orderId", mOrderId);
                String cityCode = MapUtils.areaCode2CityCode(mSubdriveOrderResp.getOrderInfo().getStartAddr().getAreaCode());
                jsonObject.addProperty("cityCode", cityCode);
                jsonObject.addProperty("orderType", mSubdriveOrderResp.getOrderInfo().getOrderType());
                jsonObject.addProperty("lon", mSubdriveOrderResp.getOrderInfo().getStartAddr().getLon());
                jsonObject.addProperty("lat", mSubdriveOrderResp.getOrderInfo().getStartAddr().getLat());

                // An empty or null coupon id is left out instead of being sent as an empty
                // property.
                if (!TextUtils.isEmpty(mCouponId)) {
                    jsonObject.addProperty("couponId", mCouponId);
                }
                Gson gson = new Gson();
                String json = gson.toJson(jsonObject);
                json = URLEncoder.encode(json, "utf-8");
                String url = ApiUtils.H5_BASE_URL + "/costQuestions?data=" + json;
                SubDriveWebViewActivity.launch(getContext(), url);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        //展开费用明细
        else if (id == R.id.cl_pay_money) {
            // Only toggles the fee panel's detail section; no request is made.
            sdTravelFeeDetailView.setFeeDetailVisible();
        }
        //首页
        else if (id == R.id.iv_top_back) {
            ((SubdriveActivity) mContext).finishActivitys("SubdrivePayFragment");
        }
        else if (id == R.id.ll_sos) {
            // Goes through callPhone, so the number is dialed only after the user confirms in the
            // dialog.
            callPhone("110");
            setClickSensorData("一键报警");
        }
        //im信息
        else if (id == R.id.ll_im_message) {
            // Opens the chat built by getIMBean and hides the unread badge on the call bar right
            // away, without waiting for a new count event.
            IMManage.getInstance().startTIM(getIMBean());
            sdTravelCallView.setUnReadMessageShow(View.INVISIBLE);
            setClickSensorData("发消息");
        }
        else if (id == R.id.ll_call_driver) {
            //代驾主打电话
            if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null && !TextUtils.isEmpty(mSubdriveOrderResp.getOrderInfo().getVmPhone())) {
                // The order's vmPhone is preferred over the driver's own phone. When neither is
                // set, a toast tells the user the driver can no longer be reached.
                callPhone(mSubdriveOrderResp.getOrderInfo().getVmPhone());
            } else if (mSubdriveOrderResp != null && mSubdriveOrderResp.getDriverInfo() != null && !TextUtils.isEmpty(mSubdriveOrderResp.getDriverInfo().getPhone())) {
                callPhone(mSubdriveOrderResp.getDriverInfo().getPhone());
            } else {
                ToastUtils.showToast("行程已结束，已无法联系司机，如有问题请拔打客服电话！");
            }
            setClickSensorData("打电话");
        }
        //联系客服
        else if (id == R.id.ll_call_service) {
            // Without a service phone nothing is dialed, but the click is still tracked.
            if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOtherInfo() != null && !TextUtils.isEmpty(mSubdriveOrderResp.getOtherInfo().getPhone())) {
                callPhone(mSubdriveOrderResp.getOtherInfo().getPhone());
            }
            setClickSensorData("我的客服");
        }
        //更多
        else if (id == R.id.ll_function_more) {

            // Configures the dialog from the order status and the showModifyDes flag, then shows
            // it. Its item callback goes to moreOperates with the tapped item's drawable id.
            moreFunctionDialog.setData(mSubdriveOrderResp.getOrderInfo().getStatus(),mSubdriveOrderResp.getOrderInfo().getShowModifyDes())
                    .setCallBack(this::moreOperates).show(getChildFragmentManager(), "SubdrivePayFragment");
            // Pushes the call bar's current unread state into the freshly shown dialog, so its
            // badge matches what the call bar displays.
            if (sdTravelCallView != null) {
                notifyRedPoint(sdTravelCallView.getTvReadMessageVisible(), sdTravelCallView.getTvReadMessageCount());
            }
        }
        else if (id == R.id.img_back) {
            ((SubdriveActivity) mContext).finishActivitys("SubdrivePayFragment");
        }
    }

    /**
     * Allows payment only when the logged-in user id equals the car owner id on the order. A
     * missing owner or a mismatch shows the "account mismatch" toast.
     */
    private boolean checkUserId(SubdriveOrderResp subdriveOrderResp) {
        if (subdriveOrderResp == null || subdriveOrderResp.getCarOwnerInfo() == null) {
            ToastUtils.showToast("账号不一致，无法付款");
            return false;
        }

        // getUserBaseInfo is dereferenced directly, so device user info must already be set.
        String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
        // A user with neither an id nor a token is sent to the login service resolved through
        // ARouter at "/login/service/loginservice", and payment stops.
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ToastUtils.showToast("请先登录");
            ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            loginDelegate.userLogin(mContext, 0, "代驾车主");
            return false;
        }

        // Any empty id on either side counts as a mismatch: a user with a token but no id reaches
        // the else branch and gets the mismatch toast.
        String orderUserId = subdriveOrderResp.getCarOwnerInfo().getId();
        if (!TextUtils.isEmpty(orderUserId) && !TextUtils.isEmpty(userId) && userId.equals(orderUserId)) {
            return true;
        } else {
            ToastUtils.showToast("账号不一致，无法付款");
            return false;
        }
    }

    /**
     * Confirms payment with no payment dialog, for pre-pay orders whose final type needs no
     * further charge. It sends the currently selected coupon with type 2.
     */
    private void payRequest() {
        PayReq payReq = new PayReq();
        payReq.setOrderId(mSubdriveOrderResp.getOrderInfo().getOrderId());
        payReq.setType(2);
        payReq.setCouponId(mCouponId);
        // The success result is matched by this path in requestSuccess, which only shows a success
        // toast.
        mPresenter.request("/carOrder/carOwner/confirmPayment", payReq, PayResp.class);
    }

    /**
     * 查询订单费用明细
     */
    public void requestOrderFeeDetails() {
        // The order id is read again from the order info here, so that id is what the request
        // sends. Its result drives the rest of the fee chain in requestSuccess.
        if (mSubdriveOrderResp == null) return;
        mOrderId = mSubdriveOrderResp.getOrderInfo().getOrderId();

        CommonReq commonReq = new CommonReq();
        commonReq.setOrderId(mOrderId);
        // The last argument is false, and this path's success handler in requestSuccess either
        // fills the fee fields or asks for the best coupon.
        mPresenter.requestApi("/carOrder/carOwner/findExpenseByOrderId", commonReq, OrderFeeDetailResp.class, false);
    }


    /**
     * Total order amount from the latest fee response, in hundredths of a yuan; it is used only
     * for tracking.
     */
    private int mOrderMoney;/*费用总金额*/
    private int mOrderStatus;/*订单状态*/
    private int mOtherFee;/*其他费用总金额*/

    /**
     * Selected coupon id. It comes from the fee response, the best-discount lookup or the H5
     * coupon page, and every recalculation and payment sends it.
     */
    private String mCouponId;
    private double mCouponValue;/*优惠券*/

    /**
     * Amount to pay, from getTotalRealFee. It is shown on the button and passed to the pay dialog
     * for non-pre-pay orders.
     */
    private int mPaymentAmount;

    /**
     * Notices for the marquee. It stays null until setNotice is called, and setPrePayShow only
     * plays the marquee when the list is non-empty.
     */
    private List<NoticeBean> noticeRespList;


    @Override
    public void getNotice(List<NoticeBean> noticeRespList) {

    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> advertisementRespList) {

    }

    /**
     * Stores the notices, hands them to the marquee view, then re-runs setPrePayShow so the new
     * list can start playing.
     */
    public void setNotice(List<NoticeBean> noticeRespList) {
        this.noticeRespList = noticeRespList;
        if (sdTravelPayMarqueeView != null) {
            sdTravelPayMarqueeView.setNoticeRespList(noticeRespList);
        }
        setPrePayShow();
    }

    /**
     * A pre-pay order that is already paid (payOrNot 1) shows its pre-pay amount first and then
     * the scrolling messages. Every other case plays the notices only when some exist, and
     * otherwise leaves the marquee as it is.
     */
    public void setPrePayShow() {
        if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null) {
            if (mSubdriveOrderResp.getOrderInfo().getPreType() == 1) {
                if (mSubdriveOrderResp.getOrderInfo().getPayOrNot() == 1) {
                    //已支付，展示已支付内容后滚动消息内容
                    sdTravelPayMarqueeView.setPayCompleteAndMarqueeShow(mSubdriveOrderResp.getOrderInfo().getPrePayFee());
                } else if (noticeRespList != null && noticeRespList.size() > 0) {
                    sdTravelPayMarqueeView.setMarqueeTipShow();
                    sdTravelPayMarqueeView.startPlay(noticeRespList);
                }
            } else if (noticeRespList != null && noticeRespList.size() > 0) {
                sdTravelPayMarqueeView.setMarqueeTipShow();
                sdTravelPayMarqueeView.startPlay(noticeRespList);
            }
        } else {
            if (noticeRespList != null && noticeRespList.size() > 0) {
                sdTravelPayMarqueeView.setMarqueeTipShow();
                sdTravelPayMarqueeView.startPlay(noticeRespList);
            }
        }

    }


    /**
     * Recalculates the payable amount for the current coupon, but only while the cached order
     * status is WAITING_PAYMENT. mOrderStatus is set once in setBundle.
     */
    private void getPayAmount() {
        if (mOrderStatus != OrderStateEnum.WAITING_PAYMENT.getValue())
            return;

        // Shows a progress indicator and turns off the request's own toast; requestFail also skips
        // the base error handling for this path.
        CommonReq commonReq = new CommonReq();
        commonReq.setOrderId(mOrderId);
        commonReq.setCouponId(mCouponId);
        commonReq.setShowProgress(true);
        commonReq.setShowToast(false);
        // Its response is handled like the fee-detail response, except that the coupon id is kept.
        mPresenter.requestApi("/carOrder/carOwner/changeInitiatePayment", commonReq, OrderFeeDetailResp.class, false);
    }


    /**
     * Pre-pay amounts from the latest fee response, in hundredths of a yuan. mPrePayEndType picks
     * the confirm-button text and the pay path for pre-pay orders.
     */
    private int mPrePayFee;
    private int mPrePayEndFee;
    private int mPrePayEndType;

    /**
     * Dispatches presenter results by request path, forming the fee chain findExpenseByOrderId,
     * then getMaxDiscount when no coupon is attached, then changeInitiatePayment.
     */
    @Override
    public void requestSuccess(String url, Object obj) {
        super.requestSuccess(url, obj);
        if (url.equals("/carOrder/carOwner/findExpenseByOrderId")) {
            OrderFeeDetailResp resp = (OrderFeeDetailResp) obj;
            // A null coupon id means no coupon is attached yet, so the best discount for the
            // current location's city is looked up instead of showing fees now.
            if (resp.getCouponIds() == null) {
                CommonReq commonReq = new CommonReq();
                commonReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
                commonReq.setOrderId(mOrderId);
                // Its city comes from the device location, while the H5 pages use the start
                // address area code.
                mPresenter.request("/coupon/carOwnerCoupon/getMaxDiscount", commonReq, CouponMsgResp.class);

            } else {
                mOrderMoney = resp.getOrderMoney();
                mCouponId = resp.getCouponIds();
                mCouponValue = resp.getCoupon();
                mOtherFee = resp.getOtherFee();
                mPrePayFee = resp.getPrePayFee();
                mPrePayEndFee = resp.getPrePayEndFee();
                mPrePayEndType = resp.getPrePayEndType();
                // With a coupon already attached, the fee fields are filled and shown at once,
                // without recalculation.
                setPaymentAmountShow(resp);
            }

        } else if (url.equals("/coupon/carOwnerCoupon/getMaxDiscount")) {
            CouponMsgResp couponMsgResp = (CouponMsgResp) obj;
            // If no coupon is found, the previous id stays as it was (null on the first pass). The
            // recalculation still runs, so the fees are shown either way.
            if (couponMsgResp != null && couponMsgResp.getId() != null) {
                mCouponId = couponMsgResp.getId();
            }
            // When the order is not waiting for payment, getPayAmount returns at once and the fee
            // panel and button are not updated by this chain.
            getPayAmount();
        } else if (url.equals("/carOrder/carOwner/changeInitiatePayment")) {
            // The coupon id is not overwritten here, so the id chosen on the client side stays the
            // one sent on later requests.
            OrderFeeDetailResp resp = (OrderFeeDetailResp) obj;
            mOrderMoney = resp.getOrderMoney();
            mCouponValue = resp.getCoupon();
            mOtherFee = resp.getOtherFee();
            mPrePayFee = resp.getPrePayFee();
            mPrePayEndFee = resp.getPrePayEndFee();
            mPrePayEndType = resp.getPrePayEndType();
            setPaymentAmountShow(resp);
        } else if (url.equals("/carOrder/carOwner/confirmPayment")) {
            // Only a toast; no screen change or reload follows the confirmation.
            ToastUtils.showToast("支付成功");
        }
    }

    /**
     * Failures of the coupon-change recalculation are swallowed, so the previous amounts stay on
     * screen. Every other path goes to the base handler.
     */
    @Override
    public void requestFail(String url, int requestErrorType, String msg) {
        if (url.equals("/carOrder/carOwner/changeInitiatePayment")) {
            // 改券后的金额查询失败时不提示
        } else {
            super.requestFail(url, requestErrorType, msg);
        }
    }


    /**
     * Updates the fee panel, sets the button to the total, lets setTvConfirmPayShow override the
     * text for pre-pay orders, then re-frames the map.
     */
    private void setPaymentAmountShow(OrderFeeDetailResp resp) {
        sdTravelFeeDetailView.setFeeDetailsShow(resp);
        // Amounts are hundredths of a yuan: 2350 becomes 2350 × 0.01 = 23.5 before
        // NumberFormatUtils formats it for the label.
        mPaymentAmount = resp.getTotalRealFee();
        tvConfirmPay.setText("确认支付" + NumberFormatUtils.doubleToString((double) mPaymentAmount * 0.01) + "元");
        setTvConfirmPayShow();

        moveToCenter();
    }

    /**
     * Frames both order points with the padding from getMapPadding; it does nothing if the order
     * info or either address is missing.
     */
    private void moveToCenter() {
        if (mSubdriveOrderResp == null || mSubdriveOrderResp.getOrderInfo() == null) return;
        OrderInfoBean orderInfoBean = mSubdriveOrderResp.getOrderInfo();
        if (orderInfoBean.getStartAddr() == null || orderInfoBean.getEndAddr() == null) return;
        baseMapDelegate.moveToSpecifyPoint(orderInfoBean.getStartAddr().getLat(), orderInfoBean.getStartAddr().getLon(), orderInfoBean.getEndAddr().getLat(), orderInfoBean.getEndAddr().getLon(), getMapPadding());
    }


    /**
     * Only pre-pay orders are changed. Final type 1 shows the remaining amount, for example 1200 →
     * 12.0 before formatting. Types 2 and 3 show the bare label, and any other type keeps the
     * total set just before.
     */
    private void setTvConfirmPayShow() {
        String prePayEndFee = NumberFormatUtils.doubleToString((double) mPrePayEndFee * 0.01);

        // The order info is dereferenced without a null check, so this relies on the order being
        // present when a fee response arrives.
        if (mSubdriveOrderResp.getOrderInfo().getPreType() == 1) {
            if (mPrePayEndType == 1) {
                tvConfirmPay.setText("确认支付" + prePayEndFee + "元");
            } else if (mPrePayEndType == 2) {
                tvConfirmPay.setText("确认支付");
            } else if (mPrePayEndType == 3) {
                tvConfirmPay.setText("确认支付");
            }
        }
    }

    /**
     * Hands the security hint list requested in getSecurityHintConf to the security center when
     * the view is bound.
     */
    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {
        if (sdSecurityCenterView != null) {
            sdSecurityCenterView.updateData(list);
        }
    }

    /**
     * Events are told apart by tag. Tags other than the two handled ones are ignored.
     */
    private void onEvent(EventBusMsg event) {
        switch (event.getTag()) {
            case "IM_NEW_MESSAGE_NUMBER": {
                int unReadCount = event.getValue();
                setUnReadCount(unReadCount);
                if (sdTravelCallView != null) {
                    sdTravelCallView.setUnReadCount(unReadCount);
                }
                break;
            }
            // The H5 coupon page returns the chosen coupon as JSON. Recalculation runs only when
            // the id differs, so picking the same coupon again sends no request.
            case "getCoupon": {
                String webData = event.getMessage();
                WebDataResp webDataResp = GsonUtils.fromJson(webData, WebDataResp.class);
                if (!TextUtils.equals(mCouponId, webDataResp.getId())) {
                    mCouponId = webDataResp.getId();
                    getPayAmount();
                }
                break;
            }
        }
    }

    /**
     * Zero hides the badge. Counts above 99 show as "99+", so 150 gives "99+" and 7 gives "7".
     */
    public void setUnReadCount(int number) {
        if (number == 0) {
            notifyRedPoint(false, "");
            return;
        }
        notifyRedPoint(true, number > 99 ? "99+" : String.valueOf(number));
    }

    /**
     * Builds the chat target from the driver, car owner and order. Sections that are null are
     * skipped, so an empty order still yields an IMBean with no fields set.
     */
    private IMBean getIMBean() {
        IMBean imBean = new IMBean();
        if (mSubdriveOrderResp != null) {
            DriverInfoBean driverInfo = mSubdriveOrderResp.getDriverInfo();
            CarOwnerInfoBean carOwnerInfoBean = mSubdriveOrderResp.getCarOwnerInfo();
            OrderInfoBean orderInfoBean = mSubdriveOrderResp.getOrderInfo();
            if (driverInfo != null) {
                imBean.setId(driverInfo.getId());
                imBean.setName(driverInfo.getName());
                // The driver id fills both the chat id and the driver id, and the driver name
                // fills both name fields.
                imBean.setDriverId(driverInfo.getId());
                imBean.setChatName(driverInfo.getName());
                imBean.setDriverPhone(driverInfo.getPhone());
            }
            if (carOwnerInfoBean != null) {
                imBean.setPassengerId(carOwnerInfoBean.getId());
            }
            if (orderInfoBean != null) {
                imBean.setOrderType(orderInfoBean.getOrderType());
                imBean.setOrderId(orderInfoBean.getOrderId());
                //司机电话
                if (!TextUtils.isEmpty(orderInfoBean.getVmPhone())) {
                    // As with calling, the order's vmPhone replaces the driver's own phone when
                    // present.
                    imBean.setDriverPhone(orderInfoBean.getVmPhone());
                }
            }
        }
        return imBean;
    }

    /**
     * The badge reaches the more-functions dialog only when the order is TRAVELING and
     * showModifyDes is 1; otherwise the call returns without updating it.
     */
    public void notifyRedPoint(boolean isShow, String text) {
        if (moreFunctionDialog == null)
            return;
        if (mSubdriveOrderResp.getOrderInfo().getStatus() != OrderStateEnum.TRAVELING.getValue() || mSubdriveOrderResp.getOrderInfo().getShowModifyDes() != 1)
            return;
        moreFunctionDialog.setAdapterNotify(isShow, text);
    }


    /**
     * The dialog reports the tapped item by its drawable resource id, so these branches compare
     * against drawable ids. Any other id just closes the dialog.
     */
    private void moreOperates(int index) {
        moreFunctionDialog.dismiss();
        // Complaint navigation passes order, driver and service phone details and dereferences the
        // driver and other info without null checks.
        if (index == R.drawable.sd_svg_order_complain) {
            ARouter.getInstance().build("/subdrive/complain/order")
                    .withString("orderId", mSubdriveOrderResp.getOrderInfo().getOrderId())
                    .withInt("order_status", mSubdriveOrderResp.getOrderInfo().getStatus())
                    .withString("driver_name", mSubdriveOrderResp.getDriverInfo().getName())
                    .withString("driverId", mSubdriveOrderResp.getDriverInfo().getId())
                    .withLong("order_creatime", mSubdriveOrderResp.getOrderInfo().getCreateTime())
                    .withString("service_phone", mSubdriveOrderResp.getOtherInfo().getPhone())
                    .navigation();
            setClickSensorData("订单投诉");
        } else if (index == R.drawable.sd_svg_order_share) {
            // The share link encodes only the order id as JSON in the sharingJourney page's data
            // parameter. The dialog gets two platform entries.
            try {
                ShareReq req = new ShareReq();
                req.setOrderId(mSubdriveOrderResp.getOrderInfo().getOrderId());
                Gson gson = new Gson();
                String json = gson.toJson(req);
                json = URLEncoder.encode(json, "utf-8");
                String url = ApiUtils.H5_BASE_URL + "/sharingJourney?data=" + json;

                ShareBean shareBean = new ShareBean();
                shareBean.setTitle("示例出行");
                shareBean.setDescription("这是我的代驾行程");
                shareBean.setUrl(url);
                List<ShareBean.Platform> platformList = new ArrayList<>();
                platformList.add(new ShareBean.Platform(3, 1));
                platformList.add(new ShareBean.Platform(1, 1));
                shareBean.setSharePlatformList(platformList);
                // getFragmentManager is used here, as with the pay dialog, while the
                // more-functions dialog uses the child fragment manager.
                ShareDialogFragment.showDialog(getFragmentManager(), shareBean);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            setClickSensorData("行程分享");
        }
    }


    /**
     * Every call goes through this confirmation dialog showing the number. SettingUtils.callPhone
     * runs only after the positive button is tapped.
     */
    private void callPhone(final String phone) {
        final BaseDialog baseDialog = new BaseDialog(getActivity());
        baseDialog.setMessage(phone).setCancelButton("取消", view -> baseDialog.dismiss()).setPositiveButton("呼叫", view -> {
            baseDialog.dismiss();
            SettingUtils.callPhone(getActivity(), phone);
        }).show();

    }

    /**
     * Tracks a feature click with the current order status; it sends nothing when the order or its
     * info is missing.
     */
    private void setClickSensorData(String type) {
        if (mSubdriveOrderResp != null && mSubdriveOrderResp.getOrderInfo() != null) {
            SensorsDataPutMange.getDJTripFunctionDataTrack(mSubdriveOrderResp.getOrderInfo().getStatus(), type);
        }
    }

    /**
     * Keeps a fifth of the screen width on each side, a quarter of the height on top and twice
     * that at the bottom, leaving room for the sheet. On a 1080×2400 screen that gives 216, 216,
     * 600 and 1200.
     */
    private MapPadding getMapPadding() {
        MapPadding mapPadding = new MapPadding();
        int paddingLeft = SystemUtils.width / 5;
        int paddingRight = SystemUtils.width / 5;
        int paddingTop = SystemUtils.height / 4;
        // Integer division happens first: a height of 2398 gives 2398/4 = 599, times 2 = 1198.
        int paddingBottom = SystemUtils.height / 4 * 2;

        mapPadding.setPaddingLeft(paddingLeft);
        mapPadding.setPaddingTop(paddingTop);
        mapPadding.setPaddingRight(paddingRight);
        mapPadding.setPaddingBottom(paddingBottom);
        return mapPadding;
    }

    /**
     * Stops the security center animation, tears down the dialog's view, and clears pending
     * handler work such as the delayed route framing, all before super.
     */
    @Override
    public void onDestroyView() {
        if (sdSecurityCenterView != null) {
            sdSecurityCenterView.clearAnim();
        }
        if (moreFunctionDialog != null) {
            moreFunctionDialog.onDestroyView();
        }
        // The handler is set to null after clearing, so anything that uses it after this point
        // needs initView to run again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroyView();
    }

    /**
     * Created in initView and used only for the delayed map framing.
     */
    private Handler handler;



    /**
     * Map footer views bound here and configured by refreshMapFlag.
     */
    @BindView(R2.id.map_footer_tcmap_flag_iv)
    ImageView footerMapFlagIV;
    @BindView(R2.id.about_map_number)
    TextView about_map_number;
}
