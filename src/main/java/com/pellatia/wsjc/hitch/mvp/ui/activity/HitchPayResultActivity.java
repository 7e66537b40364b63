/*
 * Shows the outcome of a hitch payment and moves it to a final state. launchActivity passes an
 * initial state string, an order id, a pay type and payment data. initView renders that state and,
 * for a nonzero pay type, starts WeChat or Alipay payment straight away. Each onResume asks the
 * server for the current status, and either a reply with status 20 or a bus event with the
 * passenger-order-status tag switches the screen to success. Closing through the back icon,
 * through the button in the success state, or with the back key posts a trip-detail refresh event
 * first.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.pay.PayUtil;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.OrderReq;
import com.pellatia.wsjc.hitch.bean.response.PayResultInfoBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.ToastUtils;

/**
 * 支付结果页面
 */
public class HitchPayResultActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.img_ic)
    ImageView imgIcon;
    @BindView(R2.id.tv_result)
    TextView tvResult;
    @BindView(R2.id.tv_result_tip)
    TextView tvResultTip;
    @BindView(R2.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Holds the last value given to refreshActivity; the refresh button reacts to PAY_ING,
     * PAY_SUCCESS and PAY_FAILED.
     */
    private String result;
    private String orderId;
    /**
     * 1 selects Alipay and 2 WeChat in requestPay; 0, the default when absent, means no payment is
     * started from initView.
     */
    private int mPayType;
    private String mPayData;
    public static final String PAY_RESULT = "pay_result";
    public static final String ORDER_ID = "order_id";
    public static final String PAY_TYPE = "pay_type";
    public static final String PAY_DATA = "pay_data";


    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra(ORDER_ID);
        mPayType = getIntent().getIntExtra(PAY_TYPE, 0);
        mPayData = getIntent().getStringExtra(PAY_DATA);
        // The passed state is rendered before payment is launched, so the screen already shows it
        // while payment starts.
        refreshActivity(getIntent().getStringExtra(PAY_RESULT));
        if (mPayType != 0) {
            requestPay();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_pay_result;
    }

    @OnClick({R2.id.tv_refresh, R2.id.base_toolbar_img_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.base_toolbar_img_back) {
            finishActivity();
        } else if (view.getId() == R.id.tv_refresh) {
            // Relies on the result set in initView. In PAY_FAILED it starts the payment again; in
            // any other state this button does nothing.
            if (result.equals("PAY_ING")) {
                // While paying, the button re-sends the status query instead of waiting for the
                // next onResume.
                refreshPayStatus();
            } else if (result.equals("PAY_SUCCESS")) {
                // In the success state the button, labelled to return to the trip, closes the
                // screen through finishActivity so the refresh event is posted.
                finishActivity();
            } else if (result.equals("PAY_FAILED")) {
                requestPay();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status is checked again whenever the user comes back to
        // this screen.
        refreshPayStatus();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observing with this activity as lifecycle owner ties the subscription to its lifecycle,
        // so no manual removal is needed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, msg-> {
            onEvent(msg);
        });
    }

    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            // Only the tag is compared; nothing else in the message is read here.
            case "/carpool/passengerOrder/getPassengerOrderStatus":
                refreshActivity("PAY_SUCCESS");
                break;
            default:
                break;
        }
    }

    @Override
    public void requestSuccess(String requestId, Object object) {
        super.requestSuccess(requestId, object);
        switch (requestId) {
            case "/carOrder/payment/getCurrentStatus":
                PayResultInfoBean infoBean = (PayResultInfoBean) object;
                // Only a pay status of exactly 20 counts as success; any other value leaves the
                // screen as it is and shows a toast that the status is still being fetched.
                if (infoBean.getPayStatus() == 20) {
                    refreshActivity("PAY_SUCCESS");
                } else {
                    ToastUtils.showToast("正在获取支付状态...");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void requestFail(String requestId, int errorCode, String errorMessage) {
        super.requestFail(requestId, errorCode, errorMessage);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; finishActivity is still called so the
        // trip-detail refresh event is posted on this path too.
        super.onBackPressed();
        finishActivity();
    }

    // 去支付
    public void requestPay() {
        // Any type other than 1 or 2 starts nothing.
        if (mPayType == 2) {
            // 微信支付
            PayUtil.weChatPay(mActivity, mPayData);
        } else if (mPayType == 1) {
            // 支付宝支付
            PayUtil.aliPay(mActivity, mPayData);
        }
    }

    // 关闭界面
    public void finishActivity() {
        // Observers of this key receive the passenger-order-detail tag before this screen closes.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY")
                .post(new EventBusMsg("/carOrder/passengerOrder/getPassengerOrderDetail"));
        finish();
    }

    // 根据结果刷新界面
    public void refreshActivity(String result) {
        this.result = result;
        // An unrecognised string is still stored in result but leaves the views unchanged.
        if (result.equals("PAY_SUCCESS")) { // 支付成功
            imgIcon.setBackground(ContextCompat.getDrawable(this, R.mipmap.hitch_ic_pay_success));
            tvResult.setText("支付成功");
            tvResultTip.setVisibility(View.GONE);
            tvRefresh.setText("返回行程");
        } else if (this.result.equals("PAY_ING")) { // 支付中
            imgIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.hitch_svg_result_paying));
            tvResult.setText("支付中...");
            tvResultTip.setVisibility(View.VISIBLE);
            tvRefresh.setText("刷新支付结果");
        } else if (this.result.equals("PAY_FAILED")) {
            imgIcon.setBackground(ContextCompat.getDrawable(this, R.drawable.hitch_svg_result_error));
            tvResult.setText("支付失败");
            tvResultTip.setVisibility(View.GONE);
            tvRefresh.setText("重新支付");
        }
    }

    // 更新支付状态
    public void notifyPayStatus() {
        // Sends the order id to the updatePaying endpoint; the reply is requested as a plain
        // Object and has no case in requestSuccess.
        OrderReq orderReq = new OrderReq();
        orderReq.setPassengerOrderId(orderId);
        mPresenter.request("/carOrder/payment/updatePaying", orderReq, Object.class);
    }

    // 查询订单支付状态
    public void refreshPayStatus() {
        OrderReq orderReq = new OrderReq();
        orderReq.setPassengerOrderId(orderId);
        // The reply comes back to requestSuccess under this same request id, which is how the case
        // there is matched.
        mPresenter.request("/carOrder/payment/getCurrentStatus", orderReq, PayResultInfoBean.class);
    }

    /**
     * result should be one of the three state strings refreshActivity knows; payType 0 shows that
     * state without starting payment.
     */
    public static void launchActivity(Activity activity, String result, String orderId, int payType, String payData) {
        Intent intent = new Intent(activity, HitchPayResultActivity.class);
        intent.putExtra(PAY_RESULT, result);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(PAY_TYPE, payType);
        intent.putExtra(PAY_DATA, payData);
        activity.startActivity(intent);
    }
}
