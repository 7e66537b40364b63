/*
 * Shows a pending order while it waits for a driver, inside a SubdriveActivity host. It reads
 * either an EDaiJiaOrderResp or a SubdriveOrderResp from its bundle, and the isEOrder flag set
 * there steers display, cancellation and back handling. setData feeds setView, which fills the
 * trip estimate, premium notice, prepay title, marquee and dialog, then plays a start/end GIF
 * before a looping loading image. Cancelling runs from the click through an optional
 * cancelOrderCheck request, a confirmation dialog and cancelOrder, and ends in requestSuccess,
 * which finishes the activity. LiveEventBus messages update the premium notice or record prepay
 * success, and a layout listener reports the info panel height to the advert callback until the
 * view is destroyed.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.CharColorUtils;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapPadding;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.GifUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.AddressBean;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.request.CancelOrderCheckReq;
import com.pellatia.wsjc.subdrive.bean.request.CancelOrderReq;
import com.pellatia.wsjc.subdrive.bean.request.CommonReq;
import com.pellatia.wsjc.subdrive.bean.respbean.CancelOrderCheckResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.MQttResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.contract.SubdriveView;
import com.pellatia.wsjc.subdrive.mvp.presenter.SubdrivePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.SubdrivePayDialogFragment;
import com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment.SubdrivePrePayDialogFragment;
import com.pellatia.wsjc.subdrive.view.SubdrivePremiumNoticeView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelPayTipMarqueeView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

import org.json.JSONObject;

public class SubdriveInstantFragment extends BasePassengerFragment<BasePassengerModel, SubdrivePresenter> implements SubdriveView, ICallInfoListener {
    private static final String TAG = "FastInstantFragment";
    @BindView(17612)
    SubdrivePremiumNoticeView sdPremiumNoticeView;
    @BindView(17619)
    SubdriveTravelPayTipMarqueeView sdTravelPayMarqueeView;
    @BindView(13994)
    ConstraintLayout cl_root_info_layout;
    @BindView(15246)
    ImageView ivInstantLoadingIcon;
    @BindView(15247)
    ImageView ivInstantStartEnd;
    @BindView(17852)
    TextView btn_cancel;
    @BindView(17858)
    TextView txt_select_make_time;
    @BindView(18710)
    TextView txt_estimate_kilometre_time;
    @BindView(18821)
    View view_line;
    @BindView(17857)
    TextView mTitle;
    /**
     * Read from SharedPreferences in setData on each data load; no other shown code reads it.
     */
    private MessageBean waitBanner;
    /**
     * Starts as "" so the GIF check in setGifAnimShow and the premium request in
     * changePremiumStatus get a non-null id even before an order response has been read.
     */
    private String orderId = "";

    /**
     * Set when the bundle carries "SUBDRIVE_E_ORDER_RESP"; while it is non-null, setData never
     * reads the other response type.
     */
    private EDaiJiaOrderResp mEDaiJiaOrderResp;
    /**
     * Read only when the bundle has no E-order response; setView, prepay handling, tracking and
     * back handling dereference it whenever isEOrder is false.
     */
    private SubdriveOrderResp subdriveOrderResp;
    /**
     * Created lazily once per fragment instance, so repeated setView calls reuse the same dialog
     * fragment instead of stacking new ones.
     */
    private SubdrivePrePayDialogFragment subdrivePrePayDialogFragment;
    /**
     * Filled only through setNotice; while it is null or empty, setPrePayShow leaves the marquee
     * alone.
     */
    private List<NoticeBean> noticeRespList;
    /**
     * Receives the measured info panel height on each layout pass; it is cleared in onDestroyView
     * so the fragment stops holding it.
     */
    private IAdvertViewHeightCallBack iAdvertViewHeightCallBack;
    /**
     * Selects the E-order path in setView, onClick and cancelOrder; a reassign event can switch it
     * to true after the data has loaded.
     */
    private boolean isEOrder;
    /**
     * Cached together with isDynamicFee and mChannelEstMoney so the "/schedule/ChangeCapacity2EDJ"
     * success handler can redraw the notice without rereading the order; onClick sets it to 1 or 2
     * before sending that request.
     */
    private int premiumState;
    private int isDynamicFee;
    private double mChannelEstMoney;
    /**
     * Kept in a field so onDestroyView can remove the same listener instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    /**
     * Used as the reported height only when cl_root_info_layout is null when a layout pass runs.
     */
    private int peekHeightDefault;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_drive_instant;
    }

    /**
     * Binds both custom views' internal click callbacks to this fragment's onClick, so their
     * buttons go through the same click gate and id dispatch as the bound views.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        sdPremiumNoticeView.setPremiumNoticeCallBack(this::onClick);
        sdTravelPayMarqueeView.setTvPayOnClickListener(this::onClick);
        initPeekHeight();
    }

    /**
     * The cast requires the host context to be a SubdriveActivity, which is locked against user
     * dragging while this fragment is set up.
     */
    private void initPeekHeight() {
        //隐藏滑动
        ((SubdriveActivity) mContext).setAllowUserDragging(false);
        peekHeightDefault = this.getResources().getDimensionPixelOffset(R.dimen.wsresx300);
        //获取view布局高度
        mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    int peekHeight = cl_root_info_layout != null ? cl_root_info_layout.getMeasuredHeight() : peekHeightDefault;
                    LogUtil.e("SubdriveTravelFragment", "in - peekHeight:" + peekHeight);
                    if (iAdvertViewHeightCallBack != null) {
                        iAdvertViewHeightCallBack.setPeekHeight(peekHeight);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        cl_root_info_layout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * setData bails out while the views are not yet bound, so a bundle that arrives early is only
     * rendered when initDatas calls setData again.
     */
    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle == null) {
            return;
        }
        setData();
    }

    /**
     * Loads the order data first, then asks the presenter for security hint config with type 8;
     * the completion callback at the end of the class ignores the result.
     */
    @Override
    protected void initDatas() {
        setData();
        getSecurityHintConf();
    }

    private void getSecurityHintConf() {
        mPresenter.querySecurityHintConf(mContext,8);
    }

    private void setData() {
        // txt_select_make_time stands in for all bound views: null means the view isn't created
        // yet, so nothing is read or drawn.
        if (txt_select_make_time == null) {
            return;
        }
        Bundle bundle = getBundle();
        if (bundle == null) {
            return;
        }
        // The E-order key is checked first; when both keys are present, the regular order response
        // is ignored and subdriveOrderResp keeps its previous value.
        mEDaiJiaOrderResp = (EDaiJiaOrderResp) bundle.getSerializable("SUBDRIVE_E_ORDER_RESP");
        if (mEDaiJiaOrderResp != null) {
            isEOrder = true;
            orderId = mEDaiJiaOrderResp.getOrderId();
        } else {
            subdriveOrderResp = (SubdriveOrderResp) bundle.getSerializable("SUBDRIVE_ORDER_RESP");
            isEOrder = false;
            if (subdriveOrderResp != null) {
                orderId = subdriveOrderResp.getOrderInfo().getOrderId();
            }
        }

        // Reread on every setData call, so the latest stored banner replaces the previous one.
        waitBanner = (MessageBean) SharedPreferencesUtils.getObject("SD_WAITING_TAKE_ORDER_BANNER");
        setView();
    }

    /**
     * 设置显示
     */

    public void setView() {
        // Builds the estimate as "whole trip X km, about Y driving"; the E-order branch hides it
        // when the distance is 0, the regular branch keeps it only when the distance is above 0
        // and hides the divider line with it.
        if (isEOrder) {
            txt_select_make_time.setVisibility(View.GONE);
            if (mEDaiJiaOrderResp.getEstimateDistance() != 0) {
                String estimateText = "全程"
                        + StandardDataUtils.standardDistance(1, mEDaiJiaOrderResp.getEstimateDistance())
                        + "公里，约行驶"
                        + StandardDataUtils.standardTime(1, mEDaiJiaOrderResp.getEstimateTime(), true);
                txt_estimate_kilometre_time.setText(CharColorUtils.setTextNumberColor(estimateText,
                        ContextCompat.getColor(mContext, R.color.sd_color_text_black_2), true));
            } else {
                txt_estimate_kilometre_time.setVisibility(View.GONE);
            }
            mChannelEstMoney = mEDaiJiaOrderResp.getChannelEstMoney();
            if (sdPremiumNoticeView != null) {
                premiumState = mEDaiJiaOrderResp.getPremiumTips();
                isDynamicFee = mEDaiJiaOrderResp.getIsDynamicFee();
                sdPremiumNoticeView.setPremiumNoticeView(premiumState, isDynamicFee, mChannelEstMoney);
            }
        } else {
            // Orders that CarTypeManage treats as realtime reserve hide the time row; others show
            // the creation time formatted as month, day, hour and minute.
            if (CarTypeManage.getInstance().isRealtimeReserve(subdriveOrderResp.getOrderInfo().getOrderType())) {
                txt_select_make_time.setVisibility(View.GONE);
            } else {
                txt_select_make_time.setVisibility(View.VISIBLE);
                // createTime is scaled by 1000L as seconds to milliseconds in long arithmetic,
                // e.g. 60 becomes 60000, so large values don't overflow int.
                txt_select_make_time.setText(TimeUtils.getMDHm(1000L * subdriveOrderResp.getOrderInfo().getCreateTime()));
            }

            String estimateText = "全程"
                    + StandardDataUtils.standardDistance(1, subdriveOrderResp.getOrderInfo().getEstDistance())
                    + "公里，约行驶"
                    + StandardDataUtils.standardTime(1, (int) subdriveOrderResp.getOrderInfo().getEstDuration(), true);

            txt_estimate_kilometre_time.setText(CharColorUtils.setTextNumberColor(estimateText,
                    ContextCompat.getColor(mContext, R.color.sd_color_text_black_2), true));
            txt_estimate_kilometre_time.setVisibility(subdriveOrderResp.getOrderInfo().getEstDistance() > 0 ? View.VISIBLE : View.GONE);
            view_line.setVisibility(subdriveOrderResp.getOrderInfo().getEstDistance() > 0 ? View.VISIBLE : View.GONE);
            mChannelEstMoney = subdriveOrderResp.getOrderInfo().getChannelEstMoney();
            if (sdPremiumNoticeView != null) {
                premiumState = subdriveOrderResp.getOrderInfo().getPremiumTips();
                isDynamicFee = subdriveOrderResp.getOrderInfo().getIsDynamicFee();
                sdPremiumNoticeView.setPremiumNoticeView(premiumState, isDynamicFee, mChannelEstMoney);
            }

            // Only the regular order branch has prepay handling; E-orders skip both the prepay
            // title and the dialog.
            setPrePayNoticeShow();
        }
        setGifAnimShow();
    }

    /**
     * Insets the map by a fifth of the screen width on each side, a quarter of the height on top
     * and half on the bottom. Integer division runs first, so a height of 2002 gives 500 top and
     * 1000 bottom.
     */
    private MapPadding getMapPadding() {
        MapPadding mapPadding = new MapPadding();
        //左右
        int paddingLeft = SystemUtils.width / 5;
        int paddingRight = SystemUtils.width / 5;
        //上下
        int paddingTop = SystemUtils.height / 4;
        int paddingBtn = SystemUtils.height / 4 * 2;
        mapPadding.setPaddingLeft(paddingLeft);
        mapPadding.setPaddingTop(paddingTop);
        mapPadding.setPaddingRight(paddingRight);
        mapPadding.setPaddingBottom(paddingBtn);
        return mapPadding;
    }

    private void setGifAnimShow() {
        try {
            //是否是第一次打开订单
            boolean isFirst = (boolean) SharedPreferencesUtils.getPersistence("SD_INSTANT_GIF_LOADING_FIRST_SHOW", true);
            //上次保存的订单号
            String saveOrderId = SharedPreferencesUtils.getPersistenceString("SD_INSTANT_ORDER_ID_FIRST");
            // E-orders always skip the start/end GIF; a regular order skips it when the stored
            // order id equals the current one, so the intro GIF plays once per order id and
            // reopening the same order goes straight to the loading icon.
            if (isEOrder || (isFirst && TextUtils.equals(saveOrderId, orderId))) {
                if (mTitle != null) {
                    mTitle.setText("正在为您匹配附近司机");
                }
                if (ivInstantStartEnd != null) {
                    ivInstantStartEnd.setVisibility(View.GONE);
                }
                if (ivInstantLoadingIcon != null) {
                    ivInstantLoadingIcon.setVisibility(View.VISIBLE);
                }
            } else {
                //显示gif开头结尾动图
                ivInstantStartEnd.setVisibility(View.VISIBLE);
                // The title and icon change only in the completion callback, so during the GIF the
                // previous title stays and the loading icon's visibility is left as is.
                GifUtils.loadGif(mContext, R.mipmap.subdrive_gif_instant_start_end, ivInstantStartEnd, new GifUtils.GifListener() {
                    @Override
                    public void gifPlayComplete() {
                        if (mTitle != null) {
                            mTitle.setText("正在为您匹配附近司机");
                        }
                        if (ivInstantStartEnd != null) {
                            ivInstantStartEnd.setVisibility(View.GONE);
                        }
                        if (ivInstantLoadingIcon != null) {
                            ivInstantLoadingIcon.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The current order id is saved right after the GIF starts, so any later setView
                // for this order takes the skip branch even if the GIF never finished.
                SharedPreferencesUtils.savePersistence("SD_INSTANT_GIF_LOADING_FIRST_SHOW", true);
                SharedPreferencesUtils.savePersistence("SD_INSTANT_ORDER_ID_FIRST", orderId);
            }
            // The loading image is loaded in both branches; it is only hidden or shown by the
            // visibility changes above.
            Glide.with(SubdriveInstantFragment.this).load(R.mipmap.subdrive_gif_instant_loading).into(ivInstantLoadingIcon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this fragment on the MapInfoManager singleton as its call info listener; whatever
     * listener was set before is replaced by this fragment.
     */
    @Override
    protected void initView() {
        MapInfoManager.getInstance().setCallInfoListener(this);
    }

    /**
     * Both bus keys are observed with this fragment as lifecycle owner and routed into the same
     * onEvent; null messages are dropped before dispatch.
     */
    @Override
    public void initEvent() {
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, eventBusMsg -> {
            if (eventBusMsg != null) {
                onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, eventBusMsg -> {
            if (eventBusMsg != null) {
                onEvent(eventBusMsg);
            }
        });
    }

    /**
     * Dispatches on the message tag string; unmatched tags do nothing.
     */
    public void onEvent(EventBusMsg msg) {
        LogUtil.w(TAG, isHidden() + "==========SubdriveInstantFragment============>" + msg.getTag());
        switch (msg.getTag()) {
            case "/carOrder/carOwner/orderReassignEdj":
                // Only flips the flag; later cancel clicks then skip the cancel check and
                // cancelOrder takes the "/driving/order/cancelOrder" path.
                isEOrder = true;
                break;
            case "/carOrder/carOwner/capacityReminder": {
                PicketEntity picketCapacity = (PicketEntity) msg.getObject();
                if (picketCapacity != null) {
                    JSONObject jb = null;
                    // The payload is a JSON string parsed from its bytes; an empty payload or a
                    // failed parse leaves jb null and the notice untouched.
                    if (!TextUtils.isEmpty(picketCapacity.getData())) {
                        jb = FileUtils.getJsonObject(picketCapacity.getData().getBytes());
                    }
                    if (jb != null) {
                        int isDynamicFee = jb.optInt("isDynamicFee");
                        double ePrice = jb.optLong("ePrice");
                        if (sdPremiumNoticeView != null) {
                            // Premium state 0 is passed in, so the pushed dynamic fee and price
                            // replace the notice without reusing premiumState; the cached fields
                            // are not updated.
                            sdPremiumNoticeView.setPremiumNoticeView(0, isDynamicFee, ePrice);
                        }
                    }
                }
                break;
            }
            case "/carOrder/carOwner/queryWaitTimeoutByPublic": {
                PicketEntity picketDriver = (PicketEntity) msg.getObject();
                if (picketDriver != null) {
                    JSONObject jb = null;
                    if (!TextUtils.isEmpty(picketDriver.getData())) {
                        jb = FileUtils.getJsonObject(picketDriver.getData().getBytes());
                    }
                    if (jb != null) {
                        // The driver count is read from the payload but its value is not kept.
                        jb.optInt("driverCount");
                    }
                }
                break;
            }
            case "/carOrder/carOwner/getDrivingOrderStatus": {
                PicketEntity picket = (PicketEntity) msg.getObject();
                if (picket == null) {
                    return;
                }
                // Only prepaid success equal to 1 is tracked, using the regular order's id and
                // type.
                MQttResp mqttResp = picket.getDataBean(MQttResp.class);
                if (mqttResp != null) {
                    if (mqttResp.getPrepaidSuccessfully() == 1) {
                        SensorsDataPutMange.getPrePayDialogDataTrack(subdriveOrderResp.getOrderInfo().getOrderId(), subdriveOrderResp.getOrderInfo().getOrderType(), "DJ_PrepaidPaySuccess");
                    }
                }

                break;
            }
        }
    }

    @Override
    protected void request() {
        super.request();
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        // Both cancel endpoints end the same way: a "cancel succeeded" toast, then the host
        // activity is finished.
        if (url.equals("/carOrder/carOwner/cancelOrder")) {
            ToastUtils.showToast("取消成功");
            ((SubdriveActivity) mContext).finish();
        } else if (url.equals("/driving/order/cancelOrder")) {
            ToastUtils.showToast("取消成功");
            ((SubdriveActivity) mContext).finish();
        } else if (url.equals("/carOrder/common/cancelOrderCheck")) {
            // A null check response falls back to no warning and an empty message, which selects
            // the standard cancel dialog.
            CancelOrderCheckResp checkResp = (CancelOrderCheckResp) data;
            boolean iswarn = false;
            String msg = "";
            if (checkResp != null) {
                iswarn = checkResp.isOverage();
                msg = checkResp.getMessage();
            }
            showCancelDialog(iswarn, msg);
        } else if (url.equals("/schedule/ChangeCapacity2EDJ")) {//1表示接受，2表示拒绝
            if (sdPremiumNoticeView != null) {
                sdPremiumNoticeView.setPremiumNoticeView(premiumState, isDynamicFee, mChannelEstMoney);
            }
        }
    }

    /**
     * When the cancel check fails, the standard cancel dialog is shown anyway, so the user can
     * still cancel.
     */
    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
        if (url.equals("/carOrder/common/cancelOrderCheck")) {
            showCancelDialog(false, "");
        }
    }


    /**
     * ============================点击事件处理
     */
    @OnClick({17852, 18696, 18479, 18520})
    void onClick(View view) {
        // When Utils.enableClick() returns false the click is ignored entirely.
        if (!Utils.enableClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.subdrive_btn_instant_cancel) {
            // E-orders go straight to the standard cancel dialog; regular orders first ask the
            // server whether cancelling needs a warning.
            if (isEOrder) {
                showCancelDialog(false, "");
            } else {
                cancelOrderCheck();
            }

        } else if (i == R.id.tv_yes) {
            premiumState = 1;
            changePremiumStatus();

        } else if (i == R.id.tv_no) {
            premiumState = 2;
            changePremiumStatus();

        } else if (i == R.id.tv_pre_pay) {
            // Unlike setPrePayNoticeShow, this opens a fresh prepay dialog through the static
            // helper, with an empty close handler, so no close tracking is sent from here.
            SubdrivePrePayDialogFragment.showDialog(getChildFragmentManager(), subdriveOrderResp.getOrderInfo().getOrderId(), new SubdrivePrePayDialogFragment.PrePayResultListener() {
                @Override
                public void beforePayResult(String orderId, int preFee) {
                    SubdrivePayDialogFragment.showDialog(getChildFragmentManager(), orderId, preFee, "", 1);
                }

                @Override
                public void dialogClose() {

                }
            });
        }
    }

    /**
     * The request sends the current orderId and the 1 or 2 just set by onClick; on success,
     * requestSuccess redraws the notice from the cached fields.
     */
    private void changePremiumStatus() {
        CommonReq commonReq = new CommonReq();
        commonReq.setOrderId(orderId);
        commonReq.setState(premiumState);
        commonReq.setShowProgress(true);
        mPresenter.request("/schedule/ChangeCapacity2EDJ", commonReq, Object.class, false);
    }

    /**
     * A count of 0 is shown as 1, so the message reads "notified 1 nearby driver" rather than 0.
     * Confirm keeps waiting and cancel cancels the order.
     */
    private void showRepeatCallDialog(int driverCount) {
        if (driverCount == 0) {
            driverCount = 1;
        }

        MsgDialogEnum entity = MsgDialogEnum.SUBDRIVE_REPEAT_CALL;
        entity.setMsg("我们已为您通知附近" + driverCount + "位司机，\n继续等待，可提升80%接单率！");
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(entity)
                .setDismissAllDialog(true)
                .setConfirmClickListener((dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelClickListener((dialog, which) -> {
                    //取消订单
                    dialog.dismiss();
                    cancelOrder();
                })
                .show();
    }

    /**
     * With checkFlag true, the server message is shown and confirm cancels. Otherwise the enum
     * dialog is used, and there the cancel button cancels while confirm keeps waiting, so the
     * button roles are swapped between the branches.
     */
    private void showCancelDialog(boolean checkFlag, String msg) {
        if (checkFlag) {
            DialogCommon.Builder(mContext)
                    .setMsg(msg)
                    .setConfirmText("确认取消")
                    .setCancelText("暂不取消")
                    .setConfirmClickListener((dialog, which) -> {
                        //确认取消
                        dialog.dismiss();
                        cancelOrder();
                    })
                    .show();
        } else {
            MsgDialogEnum entity = MsgDialogEnum.SUBDRIVE_CANCEL_ORDER;
            DialogCommon.Builder(mContext)
                    .setMsgDialogEnum(entity)
                    .setCancelClickListener((dialog, which) -> {
                        //确认取消
                        dialog.dismiss();
                        cancelOrder();
                    })
                    .setConfirmClickListener((dialog, which) -> {
                        //继续等待
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    /**
     * Returns true to consume back only for realtime reserve regular orders, after showing the
     * check dialog; every other case, E-orders included, returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (subdriveOrderResp != null && CarTypeManage.getInstance().isRealtimeReserve(subdriveOrderResp.getOrderInfo().getOrderType())) {
            showCheckOrderDialog();
            return true;
        } else {
            return false;
        }

    }

    /**
     * In this dialog the cancel button finishes the activity when it is still attached, and
     * confirm only closes the dialog.
     */
    private void showCheckOrderDialog() {
        MsgDialogEnum entity = MsgDialogEnum.SUBDRIVE_CHECK_ORDER;
        DialogCommon.Builder(mContext)
                .setMsgDialogEnum(entity)
                .setCancelClickListener((dialog, which) -> {
                    dialog.dismiss();
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                })
                .setConfirmClickListener((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Nothing is sent when the presenter is null. E-orders send order and booking ids when the
     * response is present; regular orders send the order id plus the current MapManager location
     * as the cancel address.
     */
    private void cancelOrder() {
        if (mPresenter == null) {
            return;
        }
        if (isEOrder) {
            CancelOrderReq cancelOrderReq = new CancelOrderReq();
            // 取消订单
            cancelOrderReq.setShowProgress(true);
            if (mEDaiJiaOrderResp != null) {
                cancelOrderReq.setOrderId(mEDaiJiaOrderResp.getOrderId());
                cancelOrderReq.setBookingId(mEDaiJiaOrderResp.getBookingId());
            }
            mPresenter.request("/driving/order/cancelOrder", cancelOrderReq, Object.class);
        } else {
            CancelOrderReq cancelOrderReq = new CancelOrderReq();
            if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null) {
                cancelOrderReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
            }

            AddressBean cancelAddressBean = new AddressBean();
            cancelAddressBean.setAddress(MapManager.getInstance().getLocation().getAddress());
            cancelAddressBean.setLat(MapManager.getInstance().getLocation().getLat());
            cancelAddressBean.setLon(MapManager.getInstance().getLocation().getLon());
            cancelAddressBean.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
            cancelOrderReq.setCancelAddr(cancelAddressBean);

            // 取消订单
            cancelOrderReq.setShowProgress(true);
            mPresenter.request("/carOrder/carOwner/cancelOrder", cancelOrderReq, Object.class);
        }

    }

    /**
     * The check is skipped with a "current order id is empty, please retry" toast when the regular
     * response, its order info or its id is missing.
     */
    private void cancelOrderCheck() {
        CancelOrderCheckReq cancelOrderCheckReq = new CancelOrderCheckReq();
        if (subdriveOrderResp == null || subdriveOrderResp.getOrderInfo() == null || TextUtils.isEmpty(subdriveOrderResp.getOrderInfo().getOrderId())) {
            ToastUtils.showToast("当前订单号为空，请重试");
            return;
        }
        cancelOrderCheckReq.setOrderId(subdriveOrderResp.getOrderInfo().getOrderId());
        cancelOrderCheckReq.setShowProgress(true);
        mPresenter.request("/carOrder/common/cancelOrderCheck", cancelOrderCheckReq, CancelOrderCheckResp.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The dialog is offered only when preType is non-zero and isPre is 1; the popup event is
     * tracked before every attempt to show it.
     */
    private void setPrePayNoticeShow() {
        //设置支付标题
        setPrePayShow();
        //预付逻辑
        if (subdriveOrderResp.getOrderInfo().getPreType() != 0 && subdriveOrderResp.getOrderInfo().getIsPre() == 1) {
            try {
                //弹窗先初始化
                if (subdrivePrePayDialogFragment == null) {
                    subdrivePrePayDialogFragment = SubdrivePrePayDialogFragment.getInstance(subdriveOrderResp.getOrderInfo().getOrderId(), new SubdrivePrePayDialogFragment.PrePayResultListener() {
                        @Override
                        public void beforePayResult(String orderId, int preFee) {
                            SubdrivePayDialogFragment.showDialog(getChildFragmentManager(), orderId, preFee, "", 1);
                        }

                        @Override
                        public void dialogClose() {
                            SensorsDataPutMange.getPrePayDialogDataTrack(subdriveOrderResp.getOrderInfo().getOrderId(),
                                    subdriveOrderResp.getOrderInfo().getOrderType(), "DJ_PrepaidClose");
                        }
                    });
                }
                //打开弹窗之前先上传弹窗埋点
                SensorsDataPutMange.getPrePayDialogDataTrack(subdriveOrderResp.getOrderInfo().getOrderId(),
                        subdriveOrderResp.getOrderInfo().getOrderType(), "DJ_PrepaidPopup");
                // The dialog fragment is shown only when its dialog doesn't exist yet or is not
                // showing, so repeated setView calls don't add the same fragment twice; any
                // exception is caught and printed.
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
        }
    }


    //设置支付标题
    public void setPrePayShow() {
        // preType 1 with isPre 1 shows "waiting for dispatch, please pay the prepayment" and the
        // prepay view. preType 1 with payOrNot 1 shows the paid fee. Every other case falls back
        // to the notice marquee, but only when the list is non-empty.
        if (subdriveOrderResp != null && subdriveOrderResp.getOrderInfo() != null) {
            if (subdriveOrderResp.getOrderInfo().getPreType() == 1) {
                if (subdriveOrderResp.getOrderInfo().getIsPre() == 1) {
                    mTitle.setText("等待派单，请支付预付费");
                    sdTravelPayMarqueeView.setPrePayViewShow();
                } else {
                    if (subdriveOrderResp.getOrderInfo().getPayOrNot() == 1) {
                        //支付完成
                        sdTravelPayMarqueeView.setPayCompleteAndMarqueeShow(subdriveOrderResp.getOrderInfo().getPrePayFee());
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
        } else {
            if (noticeRespList != null && noticeRespList.size() > 0) {
                sdTravelPayMarqueeView.setMarqueeTipShow();
                sdTravelPayMarqueeView.startPlay(noticeRespList);
            }
        }
    }

    /**
     * The list is stored before setPrePayShow runs, so a non-empty list starts the marquee right
     * away when the prepay state allows it.
     */
    public void setNotice(List<NoticeBean> list) {
        this.noticeRespList = list;
        if (sdTravelPayMarqueeView != null) {
            sdTravelPayMarqueeView.setNoticeRespList(noticeRespList);
        }
        setPrePayShow();
    }

    /**
     * 设置广告栏回调加载完成
     *
     * @param iAdvertViewHeightCallBack 广告栏回调加载完成
     */
    public void setAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }

    /**
     * Removes the layout listener registered in initPeekHeight and drops the advert callback, so
     * no height is reported after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mOnGlobalLayoutListener != null && cl_root_info_layout != null) {
            cl_root_info_layout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }

        if (iAdvertViewHeightCallBack != null) {
            iAdvertViewHeightCallBack = null;
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * The SubdriveView callbacks from here to the end of the class have empty bodies; results
     * delivered to them are ignored.
     */
    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> list) {

    }

    @Override
    public void getNotice(List<NoticeBean> list) {

    }

    @Override
    public void requestOrder() {

    }

    @Override
    public void repeatCall() {

    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> securityHintRespList) {

    }
}
