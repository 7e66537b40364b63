/*
 * Shows one designated-driver order's trip panel inside SubdriveActivity and reacts to what the
 * user does there. The order response arrives through setBundle. setData passes it to the title,
 * head and call views, and cutTravelingStatus then picks the panels, tracking events and follow-up
 * requests that fit the current status. Taps from the bound buttons and from the more-functions
 * dialog become presenter requests keyed by API path. requestSuccess and requestFail route each
 * reply by that same path, often into a further request such as a refetch of the order detail. A
 * global layout listener reports the bottom peek height to the host through
 * IAdvertViewHeightCallBack, and subdriveOrderResp is replaced wholesale whenever a detail refresh
 * succeeds.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.bean.ShareBean;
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
import com.pellatia.passenger_adapter.adapter.HomeAdvertisementAdapter;
import com.pellatia.passenger_adapter.bean.IMBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.AddressBean;
import com.pellatia.wsjc.subdrive.bean.CarOwnerInfoBean;
import com.pellatia.wsjc.subdrive.bean.DriverInfoBean;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.OrderInfoBean;
import com.pellatia.wsjc.subdrive.bean.ThankFeeConfig;
import com.pellatia.wsjc.subdrive.bean.request.CancelOrderCheckReq;
import com.pellatia.wsjc.subdrive.bean.request.CancelOrderReq;
import com.pellatia.wsjc.subdrive.bean.request.ChangeEndPointReq;
import com.pellatia.wsjc.subdrive.bean.request.CommonReq;
import com.pellatia.wsjc.subdrive.bean.request.EvaluateOrderReq;
import com.pellatia.wsjc.subdrive.bean.request.OrderIdReq;
import com.pellatia.wsjc.subdrive.bean.request.ShareReq;
import com.pellatia.wsjc.subdrive.bean.respbean.CancelOrderCheckResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EvaluateRemarkLabelResp;
import com.pellatia.wsjc.subdrive.bean.respbean.QueryCountChangeEndBean;
import com.pellatia.wsjc.subdrive.bean.respbean.SubEvaluatedResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.ThankFeeResp;
import com.pellatia.wsjc.subdrive.callback.EvaluateCallback;
import com.pellatia.wsjc.subdrive.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.contract.SubdriveView;
import com.pellatia.wsjc.subdrive.mvp.presenter.SubdrivePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubDriveWebViewActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.ChangeEndPointDialogFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.SubdrivePayDialogFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.SubdrivePrePayDialogFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.ThankFeePayDialogFragment;
import com.pellatia.wsjc.subdrive.utils.ApiUtils;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelAgainOrderView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelEvaluateView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelHeadView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelPayTipMarqueeView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelTitleView;
import com.pellatia.wsjc.subdrive.widget.dialog.CustomDialog;
import com.pellatia.wsjc.subdrive.widget.dialog.MoreFunctionDialog;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 代驾行程管理
 */
public class SubdriveTravelFragment extends BasePassengerFragment<BasePassengerModel, SubdrivePresenter> implements SubdriveView, View.OnClickListener, EvaluateCallback {
    /**
     * ButterKnife binds these views when the layout is inflated. setData returns early until
     * sdTravelTitleView is bound, so an order delivered earlier through setBundle is only rendered
     * by the later call in initView.
     */
    @BindView(R2.id.sd_travel_title_view)
    SubdriveTravelTitleView sdTravelTitleView;
    @BindView(R2.id.sd_travel_head_view)
    SubdriveTravelHeadView sdTravelHeadView;
    @BindView(R2.id.SubdriveTravelCallView)
    SubdriveTravelCallView sdTravelCallView;
    @BindView(R2.id.SubdriveTravelAgainOrderView)
    SubdriveTravelAgainOrderView sdTravelAgainOrderView;
    @BindView(R2.id.sub_travel_pay_marquee_view)
    SubdriveTravelPayTipMarqueeView sdTravelPayMarqueeView;
    @BindView(R2.id.sub_travel_evaluate_view)
    SubdriveTravelEvaluateView subDriveTravelEvaluateView;
    @BindView(R2.id.tv_price)
    TextView tvOrderPrice;
    @BindView(R2.id.cl_account_msg)
    ConstraintLayout clAccountMsg;
    @BindView(R2.id.tv_SpEstimate)
    TextView tvSpEstimate;
    @BindView(R2.id.root_info_layout)
    LinearLayout rootInfoLayout;
    @BindView(R2.id.rootDriverOrderInfoLayout)
    LinearLayout rootDriverOrderInfoLayout;
    @BindView(R2.id.rv_home_advert)
    RecyclerView rvHomeAdvert;
    /**
     * Built over mAdvertBeanList. setAdaversList refills that same list in place and hands it back
     * through setNewData, so the adapter and the peek-height listener always read one shared list.
     */
    private HomeAdvertisementAdapter advertisementAdapter;
    /**
     * Kept so onDestroyView can remove exactly the listener that initPeekHeight registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * Created in initDatas. The layout listener reads it, and a non-empty list adds the advert
     * height to the finished-order peek height.
     */
    private List<AdvertisementResp> mAdvertBeanList;
    /**
     * Host callback that receives each computed peek height. setAdvertViewHeightCallBack sets it
     * and onDestroyView clears it, so heights computed while it is null are simply not reported.
     */
    private IAdvertViewHeightCallBack iAdvertViewHeightCallBack;
    /**
     * Last list given to setNotice. setPrePayShow reads this field, not a parameter, when it
     * decides whether the marquee plays notices.
     */
    private List<NoticeBean> noticeRespList;
    /**
     * Status captured from the bundle only. The peek-height listener and moveToCenter compare it
     * with TRAVEL_FINISHED, and a detail refresh in requestSuccess leaves it unchanged.
     */
    private int mOrderStatus;
    /**
     * Created lazily by showFeeTipDialog and reused, so repeated refusals do not stack dialogs;
     * onDestroyView dismisses and clears it.
     */
    private BaseDialog feeTipDialog;

    /**
     * Order id taken from the bundle. The thank fee branch of requestSuccess overwrites it from
     * the current response before opening the thank fee dialog.
     */
    private String orderId = "";
    /**
     * Current order snapshot read by every handler below. The getOrderDetailByOrderId branch of
     * requestSuccess replaces the whole object, so no handler should keep its own copy.
     */
    private SubdriveOrderResp subdriveOrderResp;
    /**
     * Created once in initDatas and shown again on each tap of the more-functions button. The item
     * the user picks comes back through moreOperates.
     */
    private MoreFunctionDialog moreFunctionDialog;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_drive_travel;
    }

    /**
     * Reads the order under the key SUBDRIVE_ORDER_RESP, the same key handleCancelOrder uses to
     * forward it to the cancel page. A null bundle changes nothing. A response without order info
     * is still stored and rendered, while orderId and mOrderStatus keep their previous values.
     */
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle == null) {
            return;
        }
        subdriveOrderResp = (SubdriveOrderResp) bundle.getSerializable("SUBDRIVE_ORDER_RESP");
        if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null) {
            orderId = subdriveOrderResp.getOrderInfo().getOrderId();
            mOrderStatus = subdriveOrderResp.getOrderInfo().getStatus();
        }
        // Renders immediately in case the views are already bound; otherwise the setData call in
        // initView covers it.
        setData();
    }

    /**
     * Starts an unread-message query for the driver's chat, but only when driver info exists. It
     * then creates the more-functions dialog and the advert list that initAdvert, setAdaversList
     * and the layout listener depend on.
     */
    @Override
    protected void initDatas() {
        if (subdriveOrderResp != null && subdriveOrderResp.getDriverInfo() != null) {
            IMManage.getInstance().queryUnReadMessageByChatId(subdriveOrderResp.getDriverInfo().getId());
        }
        moreFunctionDialog = new MoreFunctionDialog();
        mAdvertBeanList = new ArrayList<>();
    }

    /**
     * Routes the four optional custom views to the shared onClick. Their inner buttons then pass
     * through the same debounce and id dispatch as the ButterKnife-bound ids.
     */
    @Override
    protected void initView() {
        if (sdTravelTitleView != null) {
            sdTravelTitleView.setOnClickListener(this::onClick);
        }
        if (sdTravelCallView != null) {
            sdTravelCallView.setSubDriveTravelCallViewClick(this::onClick);
        }
        if (sdTravelPayMarqueeView != null) {
            sdTravelPayMarqueeView.setOnClickListener(this::onClick);
        }
        if (sdTravelAgainOrderView != null) {
            sdTravelAgainOrderView.setOnClickListener(this::onClick);
        }
        // The advert list is set up before the layout listener is registered. setData runs last,
        // so the visibility changes it makes are measured by the listener on the following layout
        // pass.
        initAdvert();
        initPeekHeight();
        setData();
    }

    /**
     * 设置底部PeekHeight
     */
    private void initPeekHeight() {
        ((SubdriveActivity) mContext).setAllowUserDragging(false);

        // Dragging is switched off here and again in cutTravelingStatus; only the finished branch
        // there switches it back on. The listener recomputes the peek height on every global
        // layout pass, so it follows marquee and advert visibility without explicit calls.
        final int bottomAdverHeight = getResources().getDimensionPixelOffset(R.dimen.wsresx60);
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    int peekHeight = 0;
                    // Finished orders add the visible marquee height to the order info height,
                    // then add bottomAdverHeight when at least one advert is loaded. Example: a
                    // marquee of 120 px, order info of 600 px and an advert height of 180 px give
                    // a peek height of 900. When rootDriverOrderInfoLayout is unbound, the sum is
                    // skipped and only the advert height can be added.
                    if (mOrderStatus == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
                        int payMarqueeHeight = 0;
                        // A GONE or INVISIBLE marquee contributes 0 even though it may still hold
                        // an old measured size.
                        if (sdTravelPayMarqueeView != null && sdTravelPayMarqueeView.getVisibility() == View.VISIBLE) {
                            payMarqueeHeight = sdTravelPayMarqueeView.getMeasuredHeight();

                        }
                        int orderInfoHeight = 0;
                        if (rootDriverOrderInfoLayout != null) {
                            orderInfoHeight = rootDriverOrderInfoLayout.getMeasuredHeight();
                            peekHeight = payMarqueeHeight + orderInfoHeight;
                        }
                        if (mAdvertBeanList != null && mAdvertBeanList.size() > 0) {
                            peekHeight += bottomAdverHeight;
                        }

                    } else {
                        // Every other status uses the measured height of the whole info layout, so
                        // everything inside it counts toward the visible part.
                        if (rootInfoLayout != null) {
                            peekHeight = rootInfoLayout.getMeasuredHeight();
                        }
                    }

                    LogUtil.e("SubdriveTravelFragment", "peekHeight:" + peekHeight + ",adPeekHeight:" + bottomAdverHeight);
                    // Heights computed before the host registers are dropped; the next layout pass
                    // reports the value again.
                    if (iAdvertViewHeightCallBack != null) {
                        iAdvertViewHeightCallBack.setPeekHeight(peekHeight);
                    }
                } catch (Exception e) {
                    // Any exception thrown while measuring is printed and swallowed, so a single
                    // layout pass cannot throw out of the listener.
                    e.printStackTrace();
                }

            }
        };
        // Registered on the tree observer of rootInfoLayout, so layout changes anywhere in that
        // view tree fire it. onDestroyView removes it using the stored reference.
        rootInfoLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Builds a vertical list with a 14 dp spacing passed to the item decoration. Nested scrolling
     * is turned off so the list does not take part in nested scrolling with its container.
     */
    private void initAdvert() {
        if (rvHomeAdvert != null) {
            rvHomeAdvert.setLayoutManager(new LinearLayoutManagerWithScrollTop(getActivity(), RecyclerView.VERTICAL, false));
            rvHomeAdvert.addItemDecoration(new SpaceItemDecoration(0, 0,
                    0, DensityUtil.dp2px(getActivity(), 14f), 0));
            advertisementAdapter = new HomeAdvertisementAdapter(getActivity(), mAdvertBeanList, "代驾首页");
            advertisementAdapter.setBannertemClickListener(bean -> {
                // Nothing happens for a null advert, an empty jump URL or a jumpType of 1.
                // Otherwise the click is tracked first and the URL is then opened through the app
                // link helper.
                if (bean != null && !TextUtils.isEmpty(bean.getJumpUrl()) && bean.getJumpType() != 1) {
                    SensorsDataPutMange.getNoticeClickDataTrack(bean, 1);
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, bean.getJumpUrl());
                }
            });
            rvHomeAdvert.setAdapter(advertisementAdapter);
            rvHomeAdvert.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void initEvent() {
        // Both observers use this fragment as lifecycle owner, so LiveEventBus stops delivering
        // once the fragment is destroyed. Null messages are ignored before dispatch.
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, it -> {
            if (it != null) {
                onEventIM(it);
            }
        });
        LiveEventBus.get("EVENT_KEY_PAY", EventBusMsg.class).observe(this, it -> {
            if (it != null) {
                onEventPay(it);
            }
        });
    }

    private void onEventIM(EventBusMsg eventBusMsg) {
        // Only the IM_NEW_MESSAGE_NUMBER tag is handled. Its count updates both the more-functions
        // dialog badge, through setUnReadCount, and the call view's badge.
        switch (eventBusMsg.getTag()) {
            case "IM_NEW_MESSAGE_NUMBER":
                int count = eventBusMsg.getValue();
                setUnReadCount(count);
                if (sdTravelCallView != null) {
                    sdTravelCallView.setUnReadCount(count);

                }
                break;
        }
    }

    private void onEventPay(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            case "PAY_SUCCESS":
                break;
        }
    }

    /**
     * Maps an unread count to badge text: 0 hides the badge, 5 shows "5" and 120 shows "99+". A
     * negative count takes the else branch and is shown as its own string.
     */
    public void setUnReadCount(int count) {
        if (count == 0) {
            notifyRedPoint(false, "");
        } else {
            notifyRedPoint(true, count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * The field is stored before setPrePayShow runs, because that method reads the field.
     */
    public void setNotice(List<NoticeBean> noticeRespList) {
        this.noticeRespList = noticeRespList;
        if (sdTravelPayMarqueeView != null) {
            sdTravelPayMarqueeView.setNoticeRespList(noticeRespList);
        }
        setPrePayShow();
    }

    /**
     * Chooses the marquee mode from the current order. Cancelled orders hide it. Finished orders
     * play the notices, or hide the marquee when there are none. A missing response or missing
     * order info also hides it.
     */
    public void setPrePayShow() {
        if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null) {
            OrderInfoBean orderInfoBean = subdriveOrderResp.getOrderInfo();
            int status = orderInfoBean.getStatus();
            if (status == OrderStateEnum.DRIVER_CANCEL.getValue()
                    || status == OrderStateEnum.CAROWNER_CANCEL.getValue()
                    || status == OrderStateEnum.BACKGROUND_CANCEL.getValue()
                    || status == OrderStateEnum.SYSTTEM_CANCEL.getValue()) {
                sdTravelPayMarqueeView.setVisibility(View.GONE);
            } else if (status == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
                if (noticeRespList != null && noticeRespList.size() > 0) {
                    sdTravelPayMarqueeView.setMarqueeTipShow();
                    sdTravelPayMarqueeView.startPlay(noticeRespList);
                } else {
                    sdTravelPayMarqueeView.setVisibility(View.GONE);
                }
            } else {
                // Active statuses: preType 1 means an estimate applies. Within that, isPre 1 shows
                // the prepay view; otherwise payOrNot 1 shows the amount already paid. With no
                // notices, these active branches leave the marquee's visibility as it was, since
                // only the cancelled, finished and missing-order paths hide it.
                if (orderInfoBean.getPreType() == 1) {//是否需要预估价
                    if (orderInfoBean.getIsPre() == 1) {//预付
                        sdTravelPayMarqueeView.setPrePayViewShow();
                    } else {//代付
                        if (orderInfoBean.getPayOrNot() == 1) {//已代付
                            sdTravelPayMarqueeView.setPayCompleteAndMarqueeShow(orderInfoBean.getPrePayFee());
                        } else {
                            if (noticeRespList != null && noticeRespList.size() > 0) {
                                sdTravelPayMarqueeView.setMarqueeTipShow();
                                sdTravelPayMarqueeView.startPlay(noticeRespList);
                            }
                        }
                    }
                } else {
                    if (noticeRespList != null && noticeRespList.size() > 0) {
                        sdTravelPayMarqueeView.setMarqueeTipShow();
                        sdTravelPayMarqueeView.startPlay(noticeRespList);
                    }
                }
            }
        } else {
            sdTravelPayMarqueeView.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list keeps the adverts already shown instead of clearing them. This needs
     * initDatas to have created mAdvertBeanList first.
     */
    public void setAdaversList(List<AdvertisementResp> advertisementRespList) {
        if (advertisementRespList != null && advertisementRespList.size() > 0) {
            mAdvertBeanList.clear();
            mAdvertBeanList.addAll(advertisementRespList);
            if (advertisementAdapter != null) {
                advertisementAdapter.setNewData(mAdvertBeanList);
            }
        }
    }

    @Override
    public void getNotice(List<NoticeBean> list) {
    }

    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> list) {
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {
    }

    /**
     * 检查是否允许感谢费
     */
    private void requestThankFeeConfig() {
        // Sends the order id to the thank fee check with a progress indicator. The answer is
        // handled in the checkThankFee branches of requestSuccess and requestFail.
        CommonReq commonReq = new CommonReq();
        commonReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
        commonReq.setShowProgress(true);
        mPresenter.request("/carOrder/thankfeeorder/checkThankFee", commonReq, ThankFeeResp.class);
    }

    /**
     * One dispatcher serves the ButterKnife ids and the custom views wired in initView. The
     * Optional annotation lets binding succeed even when a layout lacks some of these ids.
     */
    @Optional
    @OnClick({R2.id.adapter_travel_call_txt_call_shape, R2.id.ll_fee,
            R2.id.ll_sos, R2.id.ll_im_message, R2.id.ll_call_driver, R2.id.ll_call_service, R2.id.cl_account_msg,
            R2.id.ll_function_more, R2.id.ll_complaint, R2.id.tv_pay, R2.id.tv_pre_pay,R2.id.ll_change_end,
            R2.id.tv_order_again,R2.id.tv_recall_order})
    @Override
    public void onClick(View view) {
        // 防止多次点击
        if (!Utils.enableClick(1000)) {
            // A tap rejected by Utils.enableClick(1000) returns before any dialog, request or
            // navigation starts, so a quick double tap cannot open the same dialog or send the
            // same request twice.
            return;
        }
        int id = view.getId();
        // The share dialog needs an Activity context and a non-empty order id; if either is
        // missing, a generic error toast is shown instead.
        if (id == R.id.adapter_travel_call_txt_call_shape) {
            if (mContext != null && subdriveOrderResp != null && !TextUtils.isEmpty(subdriveOrderResp.getOrderInfo().getOrderId())) {
                DialogUtil.shareDialog((Activity) mContext, subdriveOrderResp.getOrderInfo().getOrderId());
            } else {
                Toast.makeText(mContext, "程序异常", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.ll_fee) {//感谢费
            requestThankFeeConfig();


        } else if (id == R.id.ll_sos) {//报警
            // The SOS button passes a fixed number to the same confirm-then-dial dialog used for
            // every other number, then records the tap.
            callPhone("110");

            setClickSensorData("一键报警");

        } else if (id == R.id.ll_im_message) {//发消息
            // Opening the chat hides the call view's unread badge at once, without waiting for a
            // new count event.
            IMManage.getInstance().startTIM(getIMBean());
            sdTravelCallView.setUnReadMessageShow(View.INVISIBLE);

            setClickSensorData("发消息");

        } else if (id == R.id.ll_call_driver) {// 电话司机
            // A non-empty vmPhone on the order takes priority over the driver's own phone, the
            // same priority getIMBean uses. When neither is available, a toast tells the user the
            // driver can no longer be reached.
            if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null && !TextUtils.isEmpty(subdriveOrderResp.getOrderInfo().getVmPhone())) {
                callPhone(subdriveOrderResp.getOrderInfo().getVmPhone());
            } else if (subdriveOrderResp != null && subdriveOrderResp.getDriverInfo() != null && !TextUtils.isEmpty(subdriveOrderResp.getDriverInfo().getPhone())) {
                callPhone(subdriveOrderResp.getDriverInfo().getPhone());

            } else {
                ToastUtils.showToast("行程已结束，已无法联系司机，如有问题请拔打客服电话！");
            }

            setClickSensorData("打电话");

        } else if (id == R.id.ll_call_service) {//打电话给客服
            // When no service phone is present, no dialog opens, but the tap is still tracked.
            if (subdriveOrderResp != null && subdriveOrderResp.getOtherInfo() != null && !TextUtils.isEmpty(subdriveOrderResp.getOtherInfo().getPhone())) {
                callPhone(subdriveOrderResp.getOtherInfo().getPhone());
            }

            setClickSensorData("我的客服");

        } else if (id == R.id.cl_account_msg) {// 跳转费用明细
            // Builds a JSON object from the order id, a city code derived from the start area
            // code, the order type and the start coordinates. It is then URL-encoded as UTF-8 into
            // the data parameter of the H5 fare details page. UTF-8 is a charset Java must
            // support, so the catch exists only because the exception is checked.
            try {
                JsonObject object = new JsonObject();
                object.addProperty("orderId", subdriveOrderResp.getOrderInfo().getOrderId());
                object.addProperty("cityCode", MapUtils.areaCode2CityCode(subdriveOrderResp.getOrderInfo().getStartAddr().getAreaCode()));
                object.addProperty("orderType", subdriveOrderResp.getOrderInfo().getOrderType());
                object.addProperty("lon", subdriveOrderResp.getOrderInfo().getStartAddr().getLon());
                object.addProperty("lat", subdriveOrderResp.getOrderInfo().getStartAddr().getLat());
                SubDriveWebViewActivity.launch(getContext(), ApiUtils.H5_BASE_URL + "/fareDetails?data=" + URLEncoder.encode(new Gson().toJson(object), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.ll_function_more) {// 更多功能
            // The dialog receives the current status and the modify-destination flag. The call
            // view's unread state is then copied into it through notifyRedPoint, so both badges
            // agree.
            moreFunctionDialog.setData(subdriveOrderResp.getOrderInfo().getStatus(),subdriveOrderResp.getOrderInfo().getShowModifyDes()).setCallBack(this::moreOperates).show(getChildFragmentManager(), "SubdriveTravelFragment");
            if (sdTravelCallView != null) {
                notifyRedPoint(sdTravelCallView.getTvReadMessageVisible(), sdTravelCallView.getTvReadMessageCount());
            }
        } else if (view.getId() == R.id.ll_complaint) {
            // Each group of route extras is added only when that part of the response exists, so
            // the complaint page still opens when driver or service info is missing.
            if (subdriveOrderResp == null) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/subdrive/complain/order");
            if (subdriveOrderResp.getOrderInfo() != null) {
                postcard.withString("orderId", subdriveOrderResp.getOrderInfo().getOrderId())
                        .withInt("order_status", subdriveOrderResp.getOrderInfo().getStatus())
                        .withLong("order_creatime", subdriveOrderResp.getOrderInfo().getCreateTime());
            }
            if (subdriveOrderResp.getDriverInfo() != null) {
                postcard.withString("driver_name", subdriveOrderResp.getDriverInfo().getName())
                        .withString("driverId", subdriveOrderResp.getDriverInfo().getId());
            }
            if (subdriveOrderResp.getOtherInfo() != null) {
                postcard.withString("service_phone", subdriveOrderResp.getOtherInfo().getPhone());
            }
            postcard.navigation();

        } else if(view.getId() == R.id.tv_pay || view.getId() == R.id.tv_pre_pay){
            // Both pay buttons open the prepay chooser. The channel the user picks opens the pay
            // dialog with 1 as its last argument, the same value setPrePayNoticeShow passes; the
            // thank fee path passes 3 instead.
            SubdrivePrePayDialogFragment.showDialog(getChildFragmentManager(), subdriveOrderResp.getOrderInfo().getOrderId(), new SubdrivePrePayDialogFragment.PrePayResultListener() {
                @Override
                public void beforePayResult(String orderId, int payType) {
                    SubdrivePayDialogFragment.showDialog(getChildFragmentManager(), orderId, payType, "", 1);
                }

                @Override
                public void dialogClose() {

                }
            });
        }else if(view.getId() == R.id.ll_change_end){
            // Only starts the remaining-count check. The destination change continues in
            // requestSuccess, then onActivityResult, then changeEndPoint(SearchBean).
            changeEndPoint();
        }else if(view.getId() == R.id.tv_order_again){
            // 一键下单
            ARouter.getInstance().build("/subdrive/main").navigation();
            ((SubdriveActivity) mContext).finishActivitys("SubdriveTravelFragment");

            // Only this branch records a tracking event. The recall button below routes to the
            // main entry and finishes the activity by this fragment's tag in the same way, without
            // tracking.
            TrackDataUtils.getInstance().trackChannelEvent("DJ_OneMoreOrder");
        } else if(view.getId() == R.id.tv_recall_order){
            ARouter.getInstance().build("/subdrive/main").navigation();
            ((SubdriveActivity) mContext).finishActivitys("SubdriveTravelFragment");
        }
    }
    /**
     * Records a function tap together with the current order status; it silently does nothing when
     * order info is missing.
     */
    private void setClickSensorData(String funName) {
        if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null) {
            SensorsDataPutMange.getDJTripFunctionDataTrack(subdriveOrderResp.getOrderInfo().getStatus(), funName);
        }
    }

    /**
     * Asks the server whether cancelling is allowed before acting. Success and failure of this
     * request both end in handleCancelOrder, so a failed check still lets the user go on and
     * cancel.
     */
    private void cancelOrderCheck() {
        CancelOrderCheckReq cancelOrderCheckReq = new CancelOrderCheckReq();
        if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null && !TextUtils.isEmpty(subdriveOrderResp.getOrderInfo().getOrderId())) {
            cancelOrderCheckReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
            cancelOrderCheckReq.setShowProgress(true);
            mPresenter.request("/carOrder/common/cancelOrderCheck", cancelOrderCheckReq, CancelOrderCheckResp.class);
        } else {
            ToastUtils.showToast("当前订单号为空，请重试");
        }
    }

    private void moreOperates(int id) {
        // The dialog reports the tapped item by its icon resource id, so each branch compares
        // against that item's drawable or mipmap. Dismissing first means any dialog or page opened
        // below is not hidden behind the menu.
        moreFunctionDialog.dismiss();
        if (id == R.drawable.sd_svg_order_cancel) {// 取消功能

            cancelOrderCheck();

            setClickSensorData("取消订单");

        } else if (id == R.drawable.sd_svg_order_complain) {// 订单投诉
            ARouter.getInstance().build("/subdrive/complain/order")
                    .withString("orderId", subdriveOrderResp.getOrderInfo().getOrderId())
                    .withInt("order_status", subdriveOrderResp.getOrderInfo().getStatus())
                    .withString("driver_name", subdriveOrderResp.getDriverInfo().getName())
                    .withString("driverId", subdriveOrderResp.getDriverInfo().getId())
                    .withLong("order_creatime", subdriveOrderResp.getOrderInfo().getCreateTime())
                    .withString("service_phone", subdriveOrderResp.getOtherInfo().getPhone())
                    .navigation();

            setClickSensorData("订单投诉");

        } else if (id == R.drawable.sd_svg_order_share) {// 行程分享
            // The shared link points to an H5 trip page. Its data parameter is the URL-encoded
            // JSON of a ShareReq that carries only the order id, and two platform entries are
            // offered in the share dialog.
            try {
                ShareReq shareReq = new ShareReq();
                shareReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
                String s = new Gson().toJson(shareReq);
                String url = ApiUtils.H5_BASE_URL + "/sharingJourney?data=" + URLEncoder.encode(s, "utf-8");
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle("示例出行");
                shareBean.setDescription("这是我的代驾行程");
                shareBean.setUrl(url);
                List<ShareBean.Platform> platforms = new ArrayList<>();
                platforms.add(new ShareBean.Platform(3, 1));
                platforms.add(new ShareBean.Platform(1, 1));
                shareBean.setSharePlatformList(platforms);
                ShareDialogFragment.showDialog(getFragmentManager(), shareBean);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            setClickSensorData("行程分享");

        } else if (id == R.drawable.sd_svg_route_customer) {// 我的客服
            if (subdriveOrderResp != null && subdriveOrderResp.getOtherInfo() != null && !TextUtils.isEmpty(subdriveOrderResp.getOtherInfo().getPhone())) {
                callPhone(subdriveOrderResp.getOtherInfo().getPhone());
            }

            setClickSensorData("我的客服");

        } else if (id == R.mipmap.sd_ic_chang_end_point) {// 修改终点
            // Same entry point as the change-destination button in onClick.
            changeEndPoint();
        } else if (id == R.drawable.sd_svg_sendmessage) {// 发消息
            IMManage.getInstance().startTIM(getIMBean());

            setClickSensorData("发消息");

            // Opening the chat from the menu clears the menu badge; the call view's badge is left
            // as it is.
            notifyRedPoint(false, "");
        }
    }

    /**
     * Forwards badge state to the more-functions dialog only while the order is TRAVELING and
     * showModifyDes is 1; in any other state the call has no effect. The first argument is true
     * when a badge with the given text should show, as setUnReadCount passes it. Expects
     * subdriveOrderResp and its order info to be loaded.
     */
    public void notifyRedPoint(boolean isRead, String content) {
        if (moreFunctionDialog != null) {
            if (subdriveOrderResp.getOrderInfo().getStatus() == OrderStateEnum.TRAVELING.getValue()) {
                if (subdriveOrderResp.getOrderInfo().getShowModifyDes() == 1){
                    moreFunctionDialog.setAdapterNotify( isRead, content);
                }
            }
        }
    }

    /**
     * Reached from handleCancelOrder only for APPOINTMENT_SUCCESS orders when the check reported
     * no overage. The message changes only for estimated orders that are not prepaid, where it
     * mentions refunding the paid amount. The actual cancel sits on the dialog's cancel button,
     * and the positive button keeps the order.
     */
    private void cancelOrder() {
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setTitle("提示");
        if (subdriveOrderResp.getOrderInfo().getPreType() == 1) {//是否需要预估价
            if (subdriveOrderResp.getOrderInfo().getIsPre() == 1) {//预付
                customDialog.setMessage("司机已接单,确认取消订单");
            } else {//代付
                customDialog.setMessage("司机已接单，确定现在要取消订单吗？取消订单后已付金额将原路退回");
            }
        } else {
            customDialog.setMessage("司机已接单,确认取消订单");
        }
        customDialog.setCancelButton("取消订单", v -> {
            customDialog.dismiss();
            requestCancelOrder();
        });
        customDialog.setPositiveButton("暂不取消", v -> {
            customDialog.dismiss();
        }).show();
    }

    /**
     * Sends the user's current MapManager location as the cancel address. On success,
     * requestSuccess posts FREE_STATE and finishes the screen.
     */
    private void requestCancelOrder() {
        CancelOrderReq cancelOrderReq = new CancelOrderReq();
        cancelOrderReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
        AddressBean addressBean = new AddressBean();
        addressBean.setAddress(MapManager.getInstance().getLocation().getAddress());
        addressBean.setLat(MapManager.getInstance().getLocation().getLat());
        addressBean.setLon(MapManager.getInstance().getLocation().getLon());
        addressBean.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        cancelOrderReq.setCancelAddr(addressBean);
        mPresenter.request("/carOrder/carOwner/cancelOrder", cancelOrderReq, Object.class);
    }

    /**
     * Always returns a bean, which is empty when no response is loaded. The driver id fills both
     * id and driverId. Order info is applied after driver info, so a non-empty vmPhone replaces
     * the driver's phone.
     */
    private IMBean getIMBean() {
        IMBean bean = new IMBean();
        if (subdriveOrderResp != null) {
            DriverInfoBean driverInfo = subdriveOrderResp.getDriverInfo();
            CarOwnerInfoBean carOwnerInfo = subdriveOrderResp.getCarOwnerInfo();
            OrderInfoBean orderInfo = subdriveOrderResp.getOrderInfo();
            if (driverInfo != null) {
                bean.setId(driverInfo.getId());
                bean.setName(driverInfo.getName());
                bean.setDriverId(driverInfo.getId());
                bean.setChatName(driverInfo.getName());
                bean.setDriverPhone(driverInfo.getPhone());
            }
            if (carOwnerInfo != null) {
                bean.setPassengerId(carOwnerInfo.getId());
            }
            if (orderInfo != null) {
                bean.setOrderType(orderInfo.getOrderType());
                bean.setOrderId(orderInfo.getOrderId());
                if (!TextUtils.isEmpty(orderInfo.getVmPhone())) {
                    bean.setDriverPhone(orderInfo.getVmPhone());
                }
            }
        }
        return bean;
    }

    /**
     * Does nothing until a response exists and the title view is bound. The title, head and call
     * views then render the response before cutTravelingStatus adjusts the panels.
     */
    private void setData() {
        if (subdriveOrderResp != null) {
            if (sdTravelTitleView != null) {
                if (sdTravelTitleView != null) {
                    sdTravelTitleView.cutTravelingStatus(subdriveOrderResp);
                    sdTravelTitleView.cutOrderType(subdriveOrderResp);
                }
                if (sdTravelHeadView != null) {
                    sdTravelHeadView.setTravelHeadView(subdriveOrderResp);
                }
                if (sdTravelCallView != null) {
                    sdTravelCallView.setSubCutTravelingStatus(subdriveOrderResp);
                }

                cutTravelingStatus(subdriveOrderResp);
            }
        }
    }

    private void cutTravelingStatus(SubdriveOrderResp subdriveOrderResp) {
        ((SubdriveActivity) mContext).setAllowUserDragging(false);
        // Dragging was just switched off for every status, and only the finished branch turns it
        // back on. When order info is missing the method returns here, so even the map stays where
        // it is.
        if (subdriveOrderResp.getOrderInfo() == null) {
            return;
        }
        int status = subdriveOrderResp.getOrderInfo().getStatus();
        // Statuses before the trip starts keep the fare and evaluation panels hidden.
        // APPOINTMENT_SUCCESS, realtime accepted orders and driver-arrived orders also call
        // setPrePayNoticeShow, which may open the prepay dialog.
        if (status == OrderStateEnum.APPOINTMENT_SUCCESS.getValue()) {//订单已同派，待接驾
            clAccountMsg.setVisibility(View.GONE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            setPrePayNoticeShow();

        } else if (status == OrderStateEnum.WAITING_TAKE_ORDER.getValue() || status == OrderStateEnum.DRIVE_TAKE_ORDER.getValue()) {//接单，等待司机到达
            clAccountMsg.setVisibility(View.GONE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            // For accepted orders the marquee is hidden first. Only realtime orders then let
            // setPrePayNoticeShow set its visibility again; reserve orders keep it hidden and only
            // record WaitDriver.
            sdTravelPayMarqueeView.setVisibility(View.GONE);
            if (subdriveOrderResp.getOrderInfo().getOrderType() == OrderTypeEnum.REALTIME_SUBDRIVE.getValue()) {//实时单
                TrackDataUtils.getInstance().track("DriverAcceptOrder", SensorsDataPutMange.getOnTripSensorsData(subdriveOrderResp));
                setPrePayNoticeShow();
            } else if (subdriveOrderResp.getOrderInfo().getOrderType() == OrderTypeEnum.RESERVE_SUBDRIVE.getValue()) {//预约单
                TrackDataUtils.getInstance().track("WaitDriver", SensorsDataPutMange.getOnTripSensorsData(subdriveOrderResp));
            }

        } else if (status == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {//司机到达上车点,等待乘客上车
            clAccountMsg.setVisibility(View.GONE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            TrackDataUtils.getInstance().track("StartTrip", SensorsDataPutMange.getOnTripSensorsData(subdriveOrderResp));


            setPrePayNoticeShow();

        } else if (status == OrderStateEnum.TRAVELING.getValue() || status == OrderStateEnum.TRAVEL_END.getValue()) {//行程中，等待司机确认行程结束
            clAccountMsg.setVisibility(View.GONE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            sdTravelPayMarqueeView.setVisibility(View.GONE);
            TrackDataUtils.getInstance().track("OnTrip", SensorsDataPutMange.getOnTripSensorsData(subdriveOrderResp));

        } else if (status == OrderStateEnum.TRAVEL_FINISHED.getValue()) {//已完成
            ((SubdriveActivity) mContext).setAllowUserDragging(true);
            // Finished orders show the title, fare and evaluation panels, and this fragment
            // becomes the evaluation callback. When other info is missing or the real money is
            // exactly 0.0, the price text keeps its layout value.
            sdTravelPayMarqueeView.setVisibility(View.GONE);
            sdTravelTitleView.setVisibility(View.VISIBLE);
            clAccountMsg.setVisibility(View.VISIBLE);
            subDriveTravelEvaluateView.setVisibility(View.VISIBLE);
            subDriveTravelEvaluateView.setEvaluateCallback(this);
            if (subdriveOrderResp.getOtherInfo() != null && subdriveOrderResp.getOtherInfo().getRealMoney() != 0.0) {
                String money = NumberFormatUtils.doubleToString(subdriveOrderResp.getOtherInfo().getRealMoney());
                tvOrderPrice.setText(money);
            }
            //是否请求评价信息，不请求则表示为首次评价
            if (subdriveOrderResp.getOtherInfo() != null) {
                // Any value other than "0", including null, takes the branch that loads the saved
                // rating by order id. Both replies are handled in requestSuccess.
                if ("0".equals(subdriveOrderResp.getOtherInfo().getDrivingordersatisfaction())) {
                    CommonReq commonReq = new CommonReq();
                    commonReq.setShowProgress(true);
                    mPresenter.requestApi("/config/drivingLabel/getByLabelTypeRemark", commonReq, EvaluateRemarkLabelResp.class, false);
                } else {
                    CommonReq commonReq = new CommonReq();
                    commonReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
                    commonReq.setShowProgress(true);
                    mPresenter.requestApi("/carOrder/carOwner/findSatisfactionByOrderId", commonReq, SubEvaluatedResp.class, false);
                }
            }
        } else if (status == OrderStateEnum.DRIVER_CANCEL.getValue() || status == OrderStateEnum.CAROWNER_CANCEL.getValue() || status == OrderStateEnum.BACKGROUND_CANCEL.getValue() || status == OrderStateEnum.SYSTTEM_CANCEL.getValue()) {
            // Cancelled orders replace the trip panels with the order-again view. The head and
            // call views are hidden only when no driver was ever assigned.
            sdTravelPayMarqueeView.setVisibility(View.GONE);
            clAccountMsg.setVisibility(View.GONE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            sdTravelAgainOrderView.setVisibility(View.VISIBLE);
            if (subdriveOrderResp.getDriverInfo() == null) {//没有司机信息 隐藏司机头像
                sdTravelHeadView.setVisibility(View.GONE);
                sdTravelCallView.setVisibility(View.GONE);
            }

        }
        // Runs for every status, but moveToCenter acts only when the bundle status was finished
        // and both addresses exist.
        moveToCenter();
    }

    private void moveToCenter() {
        // Fits the map to the start and end points using getMapPadding. It needs order info, both
        // addresses and a map delegate before it does anything.
        if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null && subdriveOrderResp.getOrderInfo().getStartAddr() != null && subdriveOrderResp.getOrderInfo().getEndAddr() != null) {
            AddressBean startBean = subdriveOrderResp.getOrderInfo().getStartAddr();
            AddressBean endBean = subdriveOrderResp.getOrderInfo().getEndAddr();
            if (baseMapDelegate != null && mOrderStatus == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
                baseMapDelegate.moveToSpecifyPoint(startBean.getLat(), startBean.getLon(), endBean.getLat(), endBean.getLon(), getMapPadding());
            }
        }
    }

    /**
     * Reserves a fifth of the screen width on each side, a fifth of the height at the top and
     * three quarters at the bottom. For a 1080x1920 screen, left and right are 216 and top is 384.
     * Bottom is 1920 / 4 = 480, then * 3 = 1440; because the division happens first, a height not
     * divisible by 4 loses its remainder before the multiply.
     */
    private MapPadding getMapPadding() {
        MapPadding padding = new MapPadding();
        int paddingLeft = SystemUtils.width / 5;
        int paddingRight = SystemUtils.width / 5;
        int paddingTop = SystemUtils.height / 5;
        int paddingBottom = SystemUtils.height / 4 * 3;
        padding.setPaddingLeft(paddingLeft);
        padding.setPaddingTop(paddingTop);
        padding.setPaddingRight(paddingRight);
        padding.setPaddingBottom(paddingBottom);
        return padding;
    }

    /**
     * Cached so the prepay dialog is built only once for this fragment and is never shown twice at
     * the same time.
     */
    private SubdrivePrePayDialogFragment subdrivePrePayDialogFragment;

    /**
     * setPrePayShow runs first to choose the marquee content. The lines after it then set
     * visibility: visible only for prepaid orders with an estimate, and gone otherwise. That
     * overrides any notice playback setPrePayShow just started, and prepaid orders also get the
     * prepay dialog.
     */
    private void setPrePayNoticeShow() {
        setPrePayShow();
        if (subdriveOrderResp.getOrderInfo().getPreType() == 1) {//是否需要预估价
            if (subdriveOrderResp.getOrderInfo().getIsPre() == 1) {//预付
                sdTravelPayMarqueeView.setVisibility(View.VISIBLE);
                try {
                    if (subdrivePrePayDialogFragment == null) {
                        subdrivePrePayDialogFragment = SubdrivePrePayDialogFragment.getInstance(subdriveOrderResp.getOrderInfo().getOrderId(), new SubdrivePrePayDialogFragment.PrePayResultListener() {
                            @Override
                            public void beforePayResult(String orderId, int payChannel) {
                                SubdrivePayDialogFragment.showDialog(getChildFragmentManager(), orderId, payChannel, "", 1);
                            }

                            @Override
                            public void dialogClose() {

                            }
                        });
                    }
                    // The dialog is shown when it has not yet created its Dialog or is not
                    // currently showing, so repeated status refreshes do not open a second copy.
                    // Exceptions from building or showing it are printed and swallowed.
                    if (subdrivePrePayDialogFragment.getDialog() == null) {
                        subdrivePrePayDialogFragment.show(getChildFragmentManager(), "SubdrivePrePayDialogFragment");
                    } else {
                        if (!subdrivePrePayDialogFragment.getDialog().isShowing()) {
                            subdrivePrePayDialogFragment.show(getChildFragmentManager(), "SubdrivePrePayDialogFragment");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {//代付
                sdTravelPayMarqueeView.setVisibility(View.GONE);
            }
        } else {
            sdTravelPayMarqueeView.setVisibility(View.GONE);
        }
    }

    /**
     * The reply is handled in the getOrderDetailByOrderId branch, which replaces subdriveOrderResp
     * and re-renders every panel.
     */
    private void getOrderDetail(String orderId) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setShowProgress(true);
        mPresenter.requestApi("/carOrder/carOwner/getOrderDetailByOrderId", orderIdReq, SubdriveOrderResp.class, false);
    }

    /**
     * Kept in a field so its own button callbacks can dismiss it.
     */
    private ChangeEndPointDialogFragment changeEndPointDialogFragment;
    /**
     * Place picked on the search screen, stored in onActivityResult. The modifyDestination success
     * branch reads its coordinates.
     */
    private SearchBean endPointBack;
    /**
     * Remaining destination changes from the last count query. It is shown in the confirm dialog
     * and sent to tracking as count - 1.
     */
    private int count;

    /**
     * First step of a destination change: asks how many changes are left. requestSuccess opens the
     * search screen only when at least one remains.
     */
    public void changeEndPoint() {
        OrderIdReq queryCountReq = new OrderIdReq();
        queryCountReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
        queryCountReq.setShowProgress(true);
        mPresenter.requestApi("/carOrder/carOwner/queryLeftModifyDesCount", queryCountReq, QueryCountChangeEndBean.class, false);
    }

    /**
     * Dispatches by API path after the base class has handled the reply. Each branch casts obj to
     * the class requested for that path, so a new request needs a branch with the same path string
     * and the matching type.
     */
    @Override
    public void requestSuccess(String path, Object obj) {
        super.requestSuccess(path, obj);
        if (path.equals("/config/drivingLabel/getByLabelTypeRemark")) {// 获取行程评价标签集合
            EvaluateRemarkLabelResp evaluateRemarkLabelResp = (EvaluateRemarkLabelResp) obj;
            if (evaluateRemarkLabelResp != null) {
                // Star levels one to four all share remarkList, and five stars gets
                // labelRemarkList. The view then receives the labels with 0 as its second
                // argument.
                evaluateRemarkLabelResp.setOneStarList(evaluateRemarkLabelResp.getRemarkList());
                evaluateRemarkLabelResp.setTwoStarList(evaluateRemarkLabelResp.getRemarkList());
                evaluateRemarkLabelResp.setThreeStarList(evaluateRemarkLabelResp.getRemarkList());
                evaluateRemarkLabelResp.setFourStarList(evaluateRemarkLabelResp.getRemarkList());
                evaluateRemarkLabelResp.setFiveStarList(evaluateRemarkLabelResp.getLabelRemarkList());
                subDriveTravelEvaluateView.setEvaluateRemarkLabelResp(evaluateRemarkLabelResp,0);
            }
        } else if (path.equals("/carOrder/carOwner/findSatisfactionByOrderId")) {// 查询订单评价
            SubEvaluatedResp evaluatedResp = (SubEvaluatedResp) obj;
            subDriveTravelEvaluateView.setSubEvaluatedResp(evaluatedResp);
        } else if (path.equals("/carOrder/carOwner/addDrivingOrderSatisfaction")) {// 获取最新订单详情
            // A submitted rating is not applied locally. The order detail is fetched again so the
            // panels render from the server's state.
            getOrderDetail(subdriveOrderResp.getOrderInfo().getOrderId());
        } else if (path.equals("/carOrder/carOwner/getOrderDetailByOrderId")) {// 获取最新订单详情
            // Replacing the response re-renders all panels, but mOrderStatus keeps its bundle
            // value.
            subdriveOrderResp = (SubdriveOrderResp) obj;
            setData();
            // Only a refresh that follows a destination change forwards the new order to the
            // activity. Clearing the flag keeps later refreshes from doing so.
            if (isNeedNotifyMap && getActivity() != null && getActivity() instanceof SubdriveActivity) {
                ((SubdriveActivity) getActivity()).changeEndPoint(subdriveOrderResp);
                isNeedNotifyMap = false;
            }
        } else if (path.equals("/carOrder/carOwner/cancelOrder")) {// 取消订单
            // Posts FREE_STATE on ORDER_TRAVLE_EVENT_KEY before closing, so observers of that key
            // learn the order ended.
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("FREE_STATE", "SubdriveTravelFragment"));
            finish();
        } else if (path.equals("/carOrder/carOwner/queryLeftModifyDesCount")) {// 查询剩余修改终点次数

            QueryCountChangeEndBean queryCountChangeEndBean = (QueryCountChangeEndBean) obj;
            // For example, a count of 2 opens the search screen with request code 101, the code
            // onActivityResult checks; a count of 0 shows the limit toast instead.
            count = queryCountChangeEndBean.getCount();
            if (count >= 1) {
                ARouter.getInstance().build("/main/activity/search")
                        .withInt("search", 101)
                        .navigation((Activity) mContext, 101);
            } else {
                ToastUtils.showToast("当前订单修改终点次数已达上限");
            }
        } else if (path.equals("/carOrder/carOwner/modifyDestination")) {// 更新终点

            MapBean mapBean = new MapBean();
            MapPositionEntity endPoint = new MapPositionEntity();
            endPoint.setLat(endPointBack.getLat());
            endPoint.setLon(endPointBack.getLon());
            mapBean.setEndPoint(endPoint);
            // Fetches the order again and sets isNeedNotifyMap, so that refresh is forwarded to
            // the activity's changeEndPoint.
            getOrderDetail(subdriveOrderResp.getOrderInfo().getOrderId());// 回调成功后更新终点
            isNeedNotifyMap = true;

            if (subdriveOrderResp == null) {
                return;
            }
            // which_time records count - 1; for example, 3 remaining before this change records 2.
            HashMap<String, Object> map = new HashMap<>();
            map.put("order_id", subdriveOrderResp.getOrderInfo().getOrderId());
            map.put("order_type", CarTypeManage.getInstance().isRealtimeReserve(subdriveOrderResp.getOrderInfo().getOrderType()) ? "代驾实时" : "代驾预约");
            map.put("which_time", count - 1);
            map.put("order_state", OrderStateEnum.getOrderState(subdriveOrderResp.getOrderInfo().getStatus()).getName());
            TrackDataUtils.getInstance().track("DJ_ReviseDestination", map,0);
        } else if (path.equals("/carOrder/common/cancelOrderCheck")) { // 取消订单前检查
            // A null reply counts as no overage with an empty message, the same as a failed check
            // in requestFail.
            CancelOrderCheckResp cancelOrderCheckResp = (CancelOrderCheckResp) obj;
            boolean overage = false;
            String message = "";
            if (cancelOrderCheckResp != null) {
                overage = cancelOrderCheckResp.isOverage();
                message = cancelOrderCheckResp.getMessage();
            }
            handleCancelOrder(overage, message);
        } else if (path.equals("/carOrder/thankfeeorder/checkThankFee")) {
            ThankFeeResp thankFeeResp = (ThankFeeResp) obj;
            if (thankFeeResp == null) {
                ToastUtils.showToast("获取感谢红包数据失败，请重试");
                return;
            }
            // When thanking is allowed, orderId is refreshed from the current response. The thank
            // fee dialog opens only when a config came back, and its chosen channel and order id
            // open the pay dialog with 3 as the last argument. When thanking is not allowed,
            // checkFailTrips is shown in the reusable tip dialog.
            if (thankFeeResp.isCanThank()) {
                ThankFeeConfig config = thankFeeResp.getConfig();
                if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null) {
                    orderId = subdriveOrderResp.getOrderInfo().getOrderId();
                }
                if (config != null) {
                    ThankFeePayDialogFragment.showDialog(getChildFragmentManager(), orderId, config, (payChannel, orderId1) -> {
                        SubdrivePayDialogFragment.showDialog(getChildFragmentManager(), orderId1, payChannel, "", 3);
                    });

                    SensorsDataPutMange.getDJTipPopUpDataTrack(requireActivity().getClass().getCanonicalName());
                }
            } else {
                showFeeTipDialog(thankFeeResp.getCheckFailTrips());
            }

        }
    }

    /**
     * Only two paths need handling after the base class. A failed cancel check still proceeds as
     * if there were no overage, and a failed thank fee check shows the same toast as an empty
     * reply.
     */
    @Override
    public void requestFail(String requestUrl, int errorCode, String error) {
        super.requestFail(requestUrl, errorCode, error);
        if (requestUrl.equals("/carOrder/common/cancelOrderCheck")) {
            handleCancelOrder(false, "");

        } else if (requestUrl.equals("/carOrder/thankfeeorder/checkThankFee")) {
            ToastUtils.showToast("获取感谢红包数据失败，请重试");
        }
    }

    /**
     * With overage, the server message is shown in a confirm dialog first. Confirming then behaves
     * like the no-overage path, except that APPOINTMENT_SUCCESS orders cancel directly without the
     * second cancelOrder dialog. Every other status opens the cancel page with the whole response
     * under SUBDRIVE_ORDER_RESP.
     */
    private void handleCancelOrder(boolean overage, String message) {
        if (overage) {
            DialogCommon.Builder(mContext)
                    .setMsg(message)
                    .setConfirmText("确认取消")
                    .setCancelText("暂不取消")
                    .setConfirmClickListener((dialog, view) -> {
                        dialog.dismiss();

                        if (subdriveOrderResp.getOrderInfo().getStatus() == OrderStateEnum.APPOINTMENT_SUCCESS.getValue()) {//预约单,直接调用取消接口
                            requestCancelOrder();
                        } else {//实时单本人取消,跳转到乘客取消页面
                            ARouter.getInstance().build("/subdrive/ws/cancel/order")
                                    .withSerializable("SUBDRIVE_ORDER_RESP", subdriveOrderResp)
                                    .navigation();
                        }
                    }).show();
        } else {
            if (subdriveOrderResp.getOrderInfo().getStatus() == OrderStateEnum.APPOINTMENT_SUCCESS.getValue()) {//预约单,直接调用取消接口
                cancelOrder();
            } else {//实时单,跳转到乘客取消页面
                ARouter.getInstance().build("/subdrive/ws/cancel/order")
                        .withSerializable("SUBDRIVE_ORDER_RESP", subdriveOrderResp)
                        .navigation();
            }
        }
    }

    /**
     * Set by the modifyDestination success branch and cleared once the next detail refresh has
     * been forwarded to the activity.
     */
    private boolean isNeedNotifyMap = false;

    /**
     * Only an OK result that carries data and request code 101 continues the destination change.
     * The picked place is saved in endPointBack for the modifyDestination success branch, and a
     * null SearchBean ends the flow here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (null == data) {
                return;
            }
            if (requestCode == 101) {
                SearchBean endSearchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                endPointBack = endSearchBean;
                if (endSearchBean != null) {
                    changeEndPoint(endPointBack);
                }
            }
        }
    }

    /**
     * Shows a confirm dialog with the picked name and the remaining count. On confirm, the request
     * carries the picked place as the end address, using its adCode as area code and its distance
     * turned into a string. The device's current location is sent as the current address, and
     * resource "1" is sent as is.
     */
    public void changeEndPoint(SearchBean endSearchBean) {
        changeEndPointDialogFragment = ChangeEndPointDialogFragment.newInstance(endSearchBean.getName(), count);

        changeEndPointDialogFragment.setOnBtnClickListener(new ChangeEndPointDialogFragment.OnBtnClickListener() {
            @Override
            public void onCancel() {
                changeEndPointDialogFragment.dismiss();
            }

            @Override
            public void onSure() {
                ChangeEndPointReq changeEndPointReq = new ChangeEndPointReq();
                changeEndPointReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
                changeEndPointReq.setResource("1");
                AddressBean endBean = new AddressBean();
                endBean.setAddress(endSearchBean.getAddress());
                endBean.setDistance(endSearchBean.getDistance() + "");
                endBean.setLat(endSearchBean.getLat());
                endBean.setLon(endSearchBean.getLon());
                endBean.setPoiId(endSearchBean.getPoiId());
                endBean.setAreaCode(endSearchBean.getAdCode());
                endBean.setPoiName(endSearchBean.getName());
                AddressBean startBean = new AddressBean();
                startBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress());
                startBean.setLat(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
                startBean.setLon(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
                startBean.setPoiId(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getPoiId());
                startBean.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                startBean.setPoiName(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getName());
                changeEndPointReq.setCurrentAddr(startBean);
                changeEndPointReq.setEndAddr(endBean);
                changeEndPointReq.setShowProgress(true);
                // No response class is given; the success branch relies only on the path.
                mPresenter.request("/carOrder/carOwner/modifyDestination", changeEndPointReq, null);
                changeEndPointDialogFragment.dismiss();
            }
        });
        changeEndPointDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * The evaluation view calls this with the star count and the remark id string. A null order id
     * is sent as an empty string, and success triggers the detail refetch in requestSuccess.
     */
    @Override
    public void evaluateCallback(int starNumber, String remarkId) {
        EvaluateOrderReq evaluateOrderReq = new EvaluateOrderReq();
        evaluateOrderReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId() != null ? subdriveOrderResp.getOrderInfo().getOrderId() : "");
        evaluateOrderReq.setSatisfaction(starNumber);
        evaluateOrderReq.setLabels(remarkId);
        evaluateOrderReq.setShowProgress(true);
        mPresenter.requestApi("/carOrder/carOwner/addDrivingOrderSatisfaction", evaluateOrderReq, Object.class, false);
    }

    /**
     * Every number goes through this confirmation dialog. It shows the number and dials only when
     * the call button is pressed; cancelling just closes it.
     */
    private void callPhone(String phone) {
        BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setMessage(phone)
                .setCancelButton("取消", v -> {
                    dialog.dismiss();
                })
                .setPositiveButton("呼叫", v -> {
                    dialog.dismiss();
                    SettingUtils.callPhone(getActivity(), phone);
                })
                .show();
    }

    /**
     * The dialog is reused. While it is showing, a new message is ignored, so the first refusal
     * text stays until the user closes it.
     */
    private void showFeeTipDialog(String message) {
        if (feeTipDialog == null) {
            feeTipDialog = new BaseDialog(getActivity());
        }

        if (!feeTipDialog.isShowing()) {
            feeTipDialog.setMessage(message)
                    .setPositiveButton("我知道了", null).show();
        }
    }

    public void setAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }

    /**
     * The layout listener is removed while the views still exist, so it cannot measure unbound
     * views or report to a host that is going away. The callback is dropped for the same reason.
     * Any exception from the dialog's onDestroyView is caught, and the fee tip dialog is dismissed
     * after the base class runs.
     */
    @Override
    public void onDestroyView() {
        if (mOnGlobalLayoutListener != null && rootInfoLayout != null) {
            rootInfoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        if (iAdvertViewHeightCallBack != null) {
            iAdvertViewHeightCallBack = null;
        }
        try {
            if (moreFunctionDialog != null) {
                moreFunctionDialog.onDestroyView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        if (feeTipDialog != null) {
            feeTipDialog.dismiss();
            feeTipDialog = null;
        }
    }
}
