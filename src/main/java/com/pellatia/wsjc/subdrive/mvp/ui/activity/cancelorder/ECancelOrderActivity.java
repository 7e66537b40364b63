/*
 * Shows a confirmation screen before a driving-service order is cancelled. initDatas injects the
 * order detail through ARouter and copies the status, booking id, order id and driver phone into
 * fields, which initView, request and the click handler then read. For status 301 it asks the
 * server for the driver's estimated arrival time and renders the minutes in requestSuccess; for
 * status 302 it shows a fixed prompt. Confirming forwards to the cancel-reason screen, and this
 * page closes itself when a cancel-related event arrives on the ORDER_TRAVLE_EVENT_KEY bus
 * channel.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.request.CommonReq;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EstDriverByStartResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;

/**
 * 代驾确认取消弹窗
 */
public class ECancelOrderActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {

    /**
     * These values are copied from eDaiJiaOrderResp and keep their defaults (null and 0) when no
     * detail was passed, so neither status branch below matches in that case.
     */
    private String mBookingId;
    private int mOrderStatus;
    private String mOrderId;
    //代驾订单详情
    @Autowired(name = "SUBDRIVE_ORDER_E_RESP")
    public EDaiJiaOrderResp eDaiJiaOrderResp;

    @BindView(R2.id.iv_cancel_logo)
    ImageView ivCancelLogo;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.iv_call_driver)
    ImageView ivCallDriver;
    //联系司机的电话号码
    private String mDriverPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_drive_order_cancel;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Must run before the reads below, because this call is what fills eDaiJiaOrderResp from
        // the Intent.
        ARouter.getInstance().inject(this);

        if (eDaiJiaOrderResp != null) {
            mOrderStatus = eDaiJiaOrderResp.getOrderStatus();
            mBookingId = eDaiJiaOrderResp.getBookingId();
            mOrderId = eDaiJiaOrderResp.getOrderId();
            // Driver info may be missing, which leaves mDriverPhone null, and callDriver then does
            // nothing.
            if(eDaiJiaOrderResp.getDriverInfo()!=null){
                mDriverPhone = eDaiJiaOrderResp.getDriverInfo().getPhone();
            }
        }

    }

    @Override
    protected void initView() {
        mToolbar.setTitle("取消订单");
        // Any status other than 301 or 302 keeps the layout's default logo and tip text.
        if (mOrderStatus == 301) {
            ivCancelLogo.setImageResource(R.mipmap.subdrive_ic_cancel_logo1);
        } else if (mOrderStatus == 302) {
            ivCancelLogo.setImageResource(R.mipmap.subdrive_ic_cancel_logo2);
            tvTip.setText("为您指派的司机已就位，是否继续服务？");
        }
    }

    @Override
    protected void request() {
        super.request();
        //预计到达时间请求
        if (mOrderStatus == 301) {
            // Progress and toast are switched off so the estimate loads silently; the reply comes
            // back in requestSuccess under the same path.
            CommonReq commonReq = new CommonReq();
            commonReq.setOrderId(mOrderId);
            commonReq.setShowProgress(false);
            commonReq.setShowToast(false);
            mPresenter.request("/carOrder/estDriverByStartAdd", commonReq, EstDriverByStartResp.class);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observing with this activity as lifecycle owner ties the subscription to its lifecycle,
        // so onDestroy needs no explicit removal.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, this::onEvent);
    }

    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            // The cancel-reason screen posts both tags: subdrive_ic_cancel_order when its user
            // backs out and FREE_STATE after a cancel succeeds, so this screen closes behind it
            // either way.
            case "subdrive_ic_cancel_order":
            case "FREE_STATE":
                //收到取消相关事件时关闭页面
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R2.id.tv_cancel_no, R2.id.tv_cancel_confirm, R2.id.iv_call_driver})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Source 1 selects the reason screen's passenger branch, which loads passenger labels and
        // cancels by bookingId; no orderId is passed from here.
        if (id == R.id.tv_cancel_no) {
            //不需要取消 继续服务
            finish();
        } else if (id == R.id.tv_cancel_confirm) {
            //需要取消的原因，
            ARouter.getInstance()
                    .build("/subdrive/cancel/order/reason")
                    .withInt("SUBDRIVE_ORDER_SOURSE", 1)
                    .withInt("order_status", mOrderStatus)
                    .withString("bookingId", mBookingId)
                    .navigation();
        } else if (id == R.id.iv_call_driver) {
            //联系司机
            callDriver();
        }
    }

    /**
     * 联系司机
     */
    private void callDriver() {
        // An empty or missing phone number makes the call icon do nothing.
        if (!TextUtils.isEmpty(mDriverPhone)) {
            callPhone(mDriverPhone);
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(final String phone) {
        // The number is shown in a dialog and dialled only after the user taps 呼叫; both buttons
        // dismiss the dialog first.
        BaseDialog baseDialog = new BaseDialog(this);
        baseDialog.setMessage(phone)
                .setCancelButton("取消", view -> baseDialog.dismiss())
                .setPositiveButton("呼叫", view -> {
                    baseDialog.dismiss();
                    SettingUtils.callPhone(ECancelOrderActivity.this, phone);
                }).show();
    }

    @Override
    public void requestSuccess(String url, Object result) {
        super.requestSuccess(url, result);
        //预计到达时间
        if (url.equals("/carOrder/estDriverByStartAdd")) {
            // A null result leaves the tip as initView set it.
            if (result == null) {
                return;
            }
            EstDriverByStartResp resp = (EstDriverByStartResp) result;
            // Example: a duration of 5 gives a tip with "5" coloured subdrive_color_02c1a0 between
            // the fixed phrases, while a duration of 0 or less clears the tip.
            if (resp != null && resp.getDuration() > 0) {
                SpannableStringBuilder text = SpannableUtils
                        .getInstance()
                        .addTextSpannable("为您指派的司机预计")
                        .addTextSpannable(resp.getDuration() + "", SpannableUtils.getColor(this, R.color.subdrive_color_02c1a0))
                        .addTextSpannable("分钟即可到达，请再等一等")
                        .text2SpannableString();
                tvTip.setText(text);
            } else {
                tvTip.setText("");
            }
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
