/*
 * Shows the trip panel for one driving order and keeps it in step with the order's status. The
 * order arrives through setBundle or a detail refresh, and setData passes it to the head, title
 * and call views, then switches the bottom section by status. Taps go through onClick: calls to
 * the police, the driver or support; complaint and cancel routes; and the more-functions dialog.
 * Presenter replies come back to requestSuccess and requestFail, which pick a handler by request
 * path. A global layout listener reports the info layout's height to the host as a peek height.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.business2.widget.dialog.ShareDialogFragment;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.request.CancelOrderCheckReq;
import com.pellatia.wsjc.subdrive.bean.request.ECommonReq;
import com.pellatia.wsjc.subdrive.bean.request.EvaluateOrderReq;
import com.pellatia.wsjc.subdrive.bean.request.ShareReq;
import com.pellatia.wsjc.subdrive.bean.respbean.CancelOrderCheckResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EvaluateRemarkLabelResp;
import com.pellatia.wsjc.subdrive.callback.EvaluateCallback;
import com.pellatia.wsjc.subdrive.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.contract.SubdriveView;
import com.pellatia.wsjc.subdrive.mvp.presenter.SubdrivePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.EFeeDetailActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubDriveWebViewActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.utils.ApiUtils;
import com.pellatia.wsjc.subdrive.utils.ConvertDataTypeUtils;
import com.pellatia.wsjc.subdrive.utils.IntentSkipUtils;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelEvaluateView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelHeadView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelTitleView;
import com.pellatia.wsjc.subdrive.widget.dialog.MoreFunctionDialog;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the SubdriveView for the presenter, as the click listener for its child views, and as
 * the EvaluateCallback for the evaluation view, so every user action and server reply passes
 * through this one instance.
 */
public class ESubdriveTravelFragment extends BasePassengerFragment<BasePassengerModel, SubdrivePresenter> implements SubdriveView, View.OnClickListener, EvaluateCallback {

    @BindView(R2.id.cl_account_msg)
    ConstraintLayout clAccountMsg;
    @BindView(R2.id.tv_cancel_rules)
    TextView tvCancelRules;
    @BindView(R2.id.view_line_rules)
    View viewLineRules;
    @BindView(R2.id.cl_status_txt_layout)
    ConstraintLayout clStatusTxtLayout;
    @BindView(R2.id.sd_travel_call_view)
    SubdriveTravelCallView sdTravelCallView;
    @BindView(R2.id.sd_travel_head_view)
    SubdriveTravelHeadView sdTravelHeadView;
    @BindView(R2.id.sd_travel_title_view)
    SubdriveTravelTitleView sdTravelTitleView;
    @BindView(R2.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R2.id.subdrive_travel_evaluate_view)
    SubdriveTravelEvaluateView subDriveTravelEvaluateView;
    @BindView(R2.id.root_info_layout)
    LinearLayout rootInfoLayout;

    /**
     * Created once in initView and reused for each "more" tap; moreOperates dismisses it before
     * acting on the chosen item.
     */
    private MoreFunctionDialog moreFunctionDialog;
    /**
     * Kept in a field only so onDestroyView can remove the same instance from the view tree
     * observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * The current order, from the bundle or from a detail refresh; most handlers return early or
     * skip work while it is null.
     */
    private EDaiJiaOrderResp mEDaiJiaOrderResp;
    private IAdvertViewHeightCallBack iAdvertViewHeightCallBack;//广告消失高度回调
    //订单状态
    private int mOrderStatus;

    /**
     * onDestroyView clears this callback, so after the view is rebuilt it must be set again or no
     * peek heights are reported.
     */
    public void setAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_drive_e_travel;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * setViewGone runs before setData, so the views start hidden and are filled only if an order
     * is already present. initPeekHeight needs rootInfoLayout bound, so it must come after view
     * binding.
     */
    @Override
    protected void initView() {
        moreFunctionDialog = new MoreFunctionDialog();
        setViewGone();
        if (sdTravelTitleView != null) {
            sdTravelTitleView.setOnClickListener(this::onClick);
        }
        if (sdTravelCallView != null) {
            sdTravelCallView.setSubDriveTravelCallViewClick(this::onClick);
        }
        setData();
        initPeekHeight();
    }

    /**
     * Requires the host context to be a SubdriveActivity, because the cast fails otherwise;
     * dragging is turned off before any height is reported.
     */
    private void initPeekHeight() {
        ((SubdriveActivity) mContext).setAllowUserDragging(false);
        getResources().getDimensionPixelOffset(R.dimen.wsresx60);
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    int mPeekHeight = 0;
                    // A finished trip reports 0; any other status reports the measured layout
                    // height. For example, a traveling order with a 420 px layout sends
                    // setPeekHeight(420).
                    if (mOrderStatus != OrderStateEnum.TRAVEL_FINISHED.getValue()) {
                        if (rootInfoLayout != null) {
                            mPeekHeight = rootInfoLayout.getHeight();
                        }
                    }
                    LogUtil.e("SubdriveTravelFragment", "E - peekHeight:" + mPeekHeight);
                    // The listener fires on every layout pass, so the host can receive the same
                    // height many times and must accept repeats.
                    if (iAdvertViewHeightCallBack != null) {
                        iAdvertViewHeightCallBack.setPeekHeight(mPeekHeight);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rootInfoLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }


    /**
     * A null bundle keeps whatever order was already shown. setData does nothing until the views
     * are bound; initView then calls it again.
     */
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle == null) {
            return;
        }
        mEDaiJiaOrderResp = (EDaiJiaOrderResp) bundle.getSerializable("SUBDRIVE_E_ORDER_RESP");
        setData();
    }

    /**
     * ll_function_more is not in the bound id list; it reaches this method through the listeners
     * set on the title and call views in initView.
     */
    @OnClick({R2.id.ll_sos, R2.id.ll_complaint, R2.id.ll_call_driver, R2.id.ll_call_service, R2.id.ll_order_cancel, R2.id.tv_cancel_rules})
    @Optional
    @Override
    public void onClick(View view) {
        //解决快速点击问题
        if (!Utils.enableClick(1000)) {
            return;
        }
        // The throttle check above drops the tap entirely when Utils.enableClick(1000) returns
        // false, so no tracking is recorded for that tap.
        int i = view.getId();
        if (i == R.id.ll_sos) {
            // Dialing goes through callPhone, so the user confirms the number in a dialog before
            // anything is dialed.
            callPhone("110");
            setClickSensorData("一键报警");

        } else if (i == R.id.ll_order_cancel) {//取消订单
            cancelOrderCheck();
            setClickSensorData("取消订单");

        } else if (i == R.id.ll_complaint) {
            if (mEDaiJiaOrderResp == null) {
                return;
            }
            // driverId is added only when driver info exists; orderId, bookingId and service_phone
            // are always sent, even when they are null.
            Postcard postcard = ARouter.getInstance().build("/e/complain/order");
            if (mEDaiJiaOrderResp.getDriverInfo() != null) {
                postcard.withString("driverId", mEDaiJiaOrderResp.getDriverInfo().getDriverId());
            }
            postcard.withString("orderId", mEDaiJiaOrderResp.getOrderId())
                    .withString("bookingId", mEDaiJiaOrderResp.getBookingId())
                    .withString("service_phone", mEDaiJiaOrderResp.getServicePhone())
                    .navigation();
            setClickSensorData("订单投诉");
        } else if (i == R.id.ll_call_driver) {
            // The tracking event below is recorded even when there is no driver phone and nothing
            // is dialed.
            if (mEDaiJiaOrderResp != null && mEDaiJiaOrderResp.getDriverInfo() != null
                    && !TextUtils.isEmpty(mEDaiJiaOrderResp.getDriverInfo().getPhone())) {
                callPhone(mEDaiJiaOrderResp.getDriverInfo().getPhone());
            }
            setClickSensorData("联系司机");
        } else if (i == R.id.ll_call_service) {
            if (mEDaiJiaOrderResp != null && !TextUtils.isEmpty(mEDaiJiaOrderResp.getServicePhone())) {
                callPhone(mEDaiJiaOrderResp.getServicePhone());
            }
            setClickSensorData("我的客服");

        } else if (i == R.id.ll_function_more) {
            // The dialog is given the order status, and its callback returns the id of the tapped
            // item, which moreOperates matches against drawable ids.
            moreFunctionDialog.setData(mEDaiJiaOrderResp.getOrderStatus(), 0).setCallBack((view1) -> {
                moreOperates(view1);
            }).show(getChildFragmentManager(), "ESubdriveTravelFragment");
        } else if (i == R.id.tv_cancel_rules) {
            SubDriveWebViewActivity.launch(getActivity(), ApiUtils.H5_BASE_URL + "/cancellationRule");
        }
    }

    /**
     * The dialog is dismissed first so it is gone before any navigation or share dialog opens.
     * Item ids are drawable resource ids, not view ids.
     */
    private void moreOperates(int viewId) {
        moreFunctionDialog.dismiss();
        if (viewId == R.drawable.sd_svg_order_complain) {
            if (mEDaiJiaOrderResp == null) {
                return;
            }
            Postcard postcard = ARouter.getInstance().build("/e/complain/order");
            if (mEDaiJiaOrderResp.getDriverInfo() != null) {
                postcard.withString("driverId", mEDaiJiaOrderResp.getDriverInfo().getDriverId());
            }
            postcard.withString("orderId", mEDaiJiaOrderResp.getOrderId())
                    .withString("bookingId", mEDaiJiaOrderResp.getBookingId())
                    .withString("service_phone", mEDaiJiaOrderResp.getServicePhone())
                    .navigation();
            setClickSensorData("订单投诉");

        } else if (viewId == R.drawable.sd_svg_order_share) {
            // The request object is turned into JSON, URL-encoded as UTF-8 and passed as the data
            // query parameter, so quotes and braces become percent escapes in the link.
            try {
                ShareReq shareReq = new ShareReq();
                shareReq.setOrderId(mEDaiJiaOrderResp.getOrderId());
                String jsonStr = new Gson().toJson(shareReq);
                String jsonEncoder = URLEncoder.encode(jsonStr, "utf-8");
                String shareUrl = ApiUtils.H5_BASE_URL + "/sharingJourney?data=" + jsonEncoder;
                ShareBean shareBean = new ShareBean();
                shareBean.setTitle("示例出行");
                shareBean.setDescription("这是我的代驾行程");
                shareBean.setUrl(shareUrl);
                List<ShareBean.Platform> platformList = new ArrayList<>();
                platformList.add(new ShareBean.Platform(3, 1));
                platformList.add(new ShareBean.Platform(1, 1));
                shareBean.setSharePlatformList(platformList);
                ShareDialogFragment.showDialog(getFragmentManager(), shareBean);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Recorded even when encoding throws and no share dialog opens.
            setClickSensorData("行程分享");
        }
    }

    /**
     * Stops with a toast when there is no order id. Toasts are turned off for this request, and
     * requestFail still moves on to cancellation, so a failed check never blocks the user.
     */
    private void cancelOrderCheck() {
        CancelOrderCheckReq req = new CancelOrderCheckReq();
        if (mEDaiJiaOrderResp == null || TextUtils.isEmpty(mEDaiJiaOrderResp.getOrderId())) {
            ToastUtils.showToast("当前订单号为空，请重试");
            return;
        }
        req.setOrderId(mEDaiJiaOrderResp.getOrderId());
        req.setShowProgress(true);
        req.setShowToast(false);
        mPresenter.request("/carOrder/common/cancelOrderCheck", req, CancelOrderCheckResp.class);
    }

    //取消订单检查返回
    private void handleCancelOrder(boolean overage, String txt) {
        if (overage) {
            DialogCommon.Builder(mContext)
                    .setMsg(txt)
                    .setConfirmText("确认取消")
                    .setCancelText("暂不取消")
                    .setConfirmClickListener((dialog, view) -> {
                        dialog.dismiss();
                        cancelOrder();
                    }).show();
        } else {
            cancelOrder();
        }
    }

    //取消订单跳转
    private void cancelOrder() {
        ARouter.getInstance()
                .build("/subdrive/e/cancel/order")
                .withSerializable("SUBDRIVE_ORDER_E_RESP", mEDaiJiaOrderResp)
                .navigation();
    }

    /**
     * Skipped while there is no order, because the event needs the order status.
     */
    private void setClickSensorData(String name) {
        if (mEDaiJiaOrderResp != null) {
            SensorsDataPutMange.getDJTripFunctionDataTrack(mEDaiJiaOrderResp.getOrderStatus(), name);
        }
    }

    /**
     * Both guards make this safe to call early: before binding, sdTravelHeadView is null and the
     * call is a no-op until initView repeats it.
     */
    private void setData() {
        if (mEDaiJiaOrderResp == null) {
            return;
        }
        if (sdTravelHeadView == null) {
            return;
        }
        // Updated before any child view is filled, so the next layout pass reads the new status.
        mOrderStatus = mEDaiJiaOrderResp.getOrderStatus();
        //头部布局
        if (sdTravelHeadView != null) {
            sdTravelHeadView.setETravelHeadView(mEDaiJiaOrderResp);
        }
        if (sdTravelTitleView != null) {
            sdTravelTitleView.setECutTravellingStatus(mEDaiJiaOrderResp);
        }
        if (sdTravelCallView != null) {
            sdTravelCallView.setECutTravelingStatus(mEDaiJiaOrderResp);
        }
        //底部布局
        cutTravelingStatus(mEDaiJiaOrderResp.getOrderStatus());
    }

    /**
     * Each matched status also sends an analytics event, so every refresh through setData sends it
     * again. A status that matches no branch leaves visibility as it was.
     */
    private void cutTravelingStatus(int orderStatus) {
        OrderStateEnum orderStateEnum = OrderStateEnum.getOrderState(orderStatus);
        if (orderStateEnum == OrderStateEnum.DRIVE_TAKE_ORDER) {//待接驾
            clAccountMsg.setVisibility(View.GONE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            TrackDataUtils.getInstance().track("DriverAcceptOrder", SensorsDataPutMange.getEOnTripSensorsData(mEDaiJiaOrderResp));
        } else if (orderStateEnum == OrderStateEnum.DRIVE_HAVE_ARRIVED) {//待出发
            clAccountMsg.setVisibility(View.GONE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            TrackDataUtils.getInstance().track("StartTrip", SensorsDataPutMange.getEOnTripSensorsData(mEDaiJiaOrderResp));
        } else if (orderStateEnum == OrderStateEnum.TRAVELING) {//行程中
            clAccountMsg.setVisibility(View.GONE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            TrackDataUtils.getInstance().track("OnTrip", SensorsDataPutMange.getEOnTripSensorsData(mEDaiJiaOrderResp));

        } else if (orderStateEnum == OrderStateEnum.WAITING_PAYMENT) {//待支付
            clStatusTxtLayout.setVisibility(View.GONE);
            clAccountMsg.setVisibility(View.VISIBLE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            // The evaluation view, the price and the fee-detail link appear only when payStatus is
            // "0"; any other value keeps the evaluation hidden while the account row stays
            // visible.
            if (mEDaiJiaOrderResp.getPayStatus().equals("0")) {
                subDriveTravelEvaluateView.setVisibility(View.VISIBLE);
                subDriveTravelEvaluateView.setEvaluateCallback(this);
                String orderMoney = mEDaiJiaOrderResp.getOrderMoney();
                tvOrderPrice.setText(orderMoney);
                clAccountMsg.setOnClickListener(v -> {
                    IntentSkipUtils.start2Activity((Activity) mContext, EFeeDetailActivity.class, "car_fear_detail", mEDaiJiaOrderResp);
                });
                // An empty remark time means no evaluation yet, so the label list is fetched and
                // shown by requestSuccess; otherwise the stored evaluation is shown from the
                // order.
                if (TextUtils.isEmpty(mEDaiJiaOrderResp.getRemarkTime())) {//没有评论过进行评论
                    mPresenter.request("/driving/commentLabel/getRemarkLabelList", EvaluateRemarkLabelResp.class);
                } else {//已经评论过了显示已经评论的状态
                    subDriveTravelEvaluateView.setEDaiJiaOrderResp(mEDaiJiaOrderResp);
                }
            }
        } else if (orderStateEnum == OrderStateEnum.BACKGROUND_CANCEL || orderStateEnum == OrderStateEnum.CAROWNER_CANCEL
                || orderStateEnum == OrderStateEnum.DRIVER_CANCEL) {//已取消
            // Cancelled orders show the status text, the divider and the cancellation-rules link,
            // which opens the rules page through onClick.
            clStatusTxtLayout.setVisibility(View.VISIBLE);
            subDriveTravelEvaluateView.setVisibility(View.GONE);
            viewLineRules.setVisibility(View.VISIBLE);
            tvCancelRules.setVisibility(View.VISIBLE);
        }
    }

    //评论接口
    @Override
    public void evaluateCallback(int level, String content) {
        EvaluateOrderReq req = new EvaluateOrderReq();
        req.setOrderId(mEDaiJiaOrderResp.getOrderId() != null ? mEDaiJiaOrderResp.getOrderId() : "");
        req.setDriverId(mEDaiJiaOrderResp.getDriverInfo().getDriverId() != null ? mEDaiJiaOrderResp.getDriverInfo().getDriverId() : "");
        req.setLevel(level);
        req.setContent(content);
        req.setShowProgress(true);
        mPresenter.requestApi("/driving/order/remarkOrder", req, Object.class, false);
    }

    @Override
    public void requestSuccess(String path, Object object) {
        super.requestSuccess(path, object);
        if (path.equals("/driving/commentLabel/getRemarkLabelList")) {//获取评论标签
            EvaluateRemarkLabelResp resp = (EvaluateRemarkLabelResp) object;
            if (resp != null) {
                // Each of the five star levels gets its raw remark list turned into label beans
                // before the whole response goes to the evaluation view.
                resp.setOneStarList(ConvertDataTypeUtils.getLabelBeanList(resp.getRemarkOneStarList()));
                resp.setTwoStarList(ConvertDataTypeUtils.getLabelBeanList(resp.getRemarkTwoStarList()));
                resp.setThreeStarList(ConvertDataTypeUtils.getLabelBeanList(resp.getRemarkThreeStarList()));
                resp.setFourStarList(ConvertDataTypeUtils.getLabelBeanList(resp.getRemarkFourStarList()));
                resp.setFiveStarList(ConvertDataTypeUtils.getLabelBeanList(resp.getRemarkFiveStarList()));
                subDriveTravelEvaluateView.setEvaluateRemarkLabelResp(resp, 1);
            }
        } else if (path.equals("/driving/order/remarkOrder")) {

            //重新请求订单状态
            getEOrderDetail(mEDaiJiaOrderResp.getOrderId());
        } else if (path.equals("/driving/order/getDrivingOrderDetail")) {
            // Replaces the cached order and re-renders every section from it.
            mEDaiJiaOrderResp = (EDaiJiaOrderResp) object;
            setData();
        } else if (path.equals("/carOrder/common/cancelOrderCheck")) {
            CancelOrderCheckResp data = (CancelOrderCheckResp) object;
            // A null reply is treated as not overage with empty text, so cancellation goes
            // straight to the cancel page.
            boolean overage = false;
            String txt = "";
            if (data != null) {
                overage = data.isOverage();
                txt = data.getMessage();
            }
            handleCancelOrder(overage, txt);
        }
    }

    @Override
    public void requestFail(String path, int errCode, String message) {
        if (path.equals("/carOrder/common/cancelOrderCheck")) {
            handleCancelOrder(false, "");
        } else {
            super.requestFail(path, errCode, message);
        }

    }

    /**
     * The reply comes back to requestSuccess under the same path and replaces mEDaiJiaOrderResp.
     */
    private void getEOrderDetail(String orderId) {
        ECommonReq req = new ECommonReq();
        req.setShowProgress(true);
        req.setOrderId(orderId);
        mPresenter.requestApi("/driving/order/getDrivingOrderDetail", req, EDaiJiaOrderResp.class, false);
    }


    /**
     * The number is shown in a dialog; it is dialed only from onSure, and ignoring does nothing.
     */
    private void callPhone(final String phone) {
        CustomDialog.showCommonDialog(mContext, phone, "取消", "呼叫", new CustomDialog.OnBtnClickListener() {
            @Override
            public void onSure() {
                SettingUtils.callPhone(getActivity(), phone);
            }

            @Override
            public void onIgnore() {
            }
        });
    }

    /**
     * Both views are null-checked because this runs from initView, where binding may have left
     * them unset.
     */
    private void setViewGone() {
        if (sdTravelTitleView != null) {
            sdTravelTitleView.setEViewGone();
        }
        if (sdTravelHeadView != null) {
            sdTravelHeadView.setEViewGone();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mOnGlobalLayoutListener != null && rootInfoLayout != null) {
            rootInfoLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        if (moreFunctionDialog != null) {
            moreFunctionDialog.onDestroyView();
        }
        if (iAdvertViewHeightCallBack != null) {
            iAdvertViewHeightCallBack = null;
        }
    }

    /**
     * The advertisement, notice and security-hint callbacks are left empty, so their results are
     * dropped in this fragment.
     */
    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> respList) {

    }

    @Override
    public void getNotice(List<NoticeBean> noticeBeans) {

    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> respList) {

    }
}
