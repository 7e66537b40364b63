/*
 * Checkout screen for one order. It reads the order id, an amount in hundredths (shown multiplied
 * by 0.01) and an optional coupon from the intent. It queries the available pay channels, moves
 * channel code 0 (balance) out of the list into a separate default row, and lets the user select
 * one channel. On pay it posts confirmPayment and then starts Alipay or WeChat with the returned
 * app string, or reports the balance result. mLastCheckPosition (-1 means the default row is
 * selected) and mPayType carry the selection between these steps. An order-status bus event closes
 * the screen once the order is finished.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.pay.PayUtil;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.request.PayReq;
import com.pellatia.wsjc.subdrive.bean.respbean.MQttResp;
import com.pellatia.wsjc.subdrive.bean.respbean.PayResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 司驾端司乘明细收银台
 */
@Deprecated
public class SubDriverCashierActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {


    private String mOrderId;
    private int mPaymentAmount; //订单金额
    private String mCouponId; //优惠券券码
    /**
     * Built once in initDatas and reused; only the pay channel and the progress flag change before
     * each confirmPayment.
     */
    private PayReq mPayReq;
    @BindView(R.id.rlv_pay_channel)
    RecyclerView rlvPayChannel; //支付方式
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ctv_channel)
    CheckedTextView ctvChannel;
    @BindView(R.id.iv_channel)
    ImageView ivChannel;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    private List<PayResp.PayPattern> mPayPatternList;
    /**
     * Channel code of the current selection: 0 balance, 1 Alipay, 2 WeChat, as handled in
     * requestSuccess. It starts at 0, matching the default balance row.
     */
    private int mPayType;

    BaseQuickAdapter quickAdapter;
    /**
     * Index of the checked row in mPayPatternList, or -1 when the separate default row is the
     * selection.
     */
    private int mLastCheckPosition = -1;
    private PayResp.PayPattern mDefaultPayPattern; //默认支付方式
    private int mOrderMoney;
    /**
     * Balance from the channel query, set only when a code-0 channel is returned; otherwise it
     * stays 0.
     */
    private int mBalance;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;

    /**
     * paymentAmount is in hundredths of the displayed amount, for example 1250 is shown as 12.5.
     */
    public static void launch(Context context, String orderId, int paymentAmount, String couponId) {
        Intent intent = new Intent(context, SubDriverCashierActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("PAYMENT_AMOUNT", paymentAmount);
        intent.putExtra("COUPON_ID", couponId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_driver_cashier;
    }

    @Override
    protected void initDatas() {
        PayManage.getInstance().initPay();
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        // A missing PAYMENT_AMOUNT extra yields 0, so both the pay amount and the total become 0.
        mPaymentAmount = getIntent().getIntExtra("PAYMENT_AMOUNT", 0);
        mCouponId = getIntent().getStringExtra("COUPON_ID");

        mPayReq = new PayReq();
        mPayReq.setOrderId(mOrderId);
        mPayReq.setPayAmount(mPaymentAmount);
        mPayReq.setTotalPayAmount(mPaymentAmount);

        // The coupon is attached only when one was passed; otherwise the request carries no coupon
        // id.
        if (!TextUtils.isEmpty(mCouponId)) {
            mPayReq.setCouponId(mCouponId);
        }
        mPayPatternList = new ArrayList<>();

    }

    @Override
    protected void initView() {
        mToolbar.setTitle("付款");
        // Converts hundredths to display units, for example 1250 * 0.01 = 12.5, before formatting.
        tvPaymentAmount.setText(NumberFormatUtils.doubleToString(mPaymentAmount * 0.01));

        (quickAdapter = new BaseQuickAdapter<PayResp.PayPattern, BaseViewHolder>(R.layout.sub_drive_item_pay_channel, mPayPatternList) {
            @Override
            public void convert(BaseViewHolder helper, PayResp.PayPattern item) {
                helper.setImageResource(R.id.iv_channel, item.getPayChannelResource());
                helper.setText(R.id.tv_channel_name, item.getPayChannelName());
                helper.setChecked(R.id.ctv_channel, item.isChecked());
                TextView tvBalance = helper.getView(R.id.tv_balance);
                // Only balance rows (code 0) show the amount, labelled usable when balance ≥
                // mPaymentAmount and insufficient otherwise; for example, 500 against 1250 is
                // insufficient. Other rows keep their space but hide the text.
                if (item.getChannelCode() == 0) {
                    tvBalance.setVisibility(View.VISIBLE);
                    tvBalance.setText(item.getBalance() >= mPaymentAmount ? "(" + NumberFormatUtils.doubleToString(item.getBalance() * 0.01) + "元，可用)" : "(" + NumberFormatUtils.doubleToString(item.getBalance() * 0.01) + "元，余额不足)");
                } else {
                    tvBalance.setVisibility(View.INVISIBLE);
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected changes nothing; otherwise the previous row
            // is unchecked and redrawn before the new one is selected.
            if (mLastCheckPosition == position) return;
            if (mLastCheckPosition >= 0) {
                mPayPatternList.get(mLastCheckPosition).setChecked(false);
                quickAdapter.notifyItemChanged(mLastCheckPosition);
            }
            mLastCheckPosition = position;
            // Passing the default pattern as the one to cancel also unchecks the separate default
            // row when a list row is picked.
            setSelectPayType(mPayPatternList.get(position), mDefaultPayPattern);
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        MultiItemDivider multiItemDivider = new MultiItemDivider(this, RecyclerView.VERTICAL, R.drawable.business_divider_horizontal);
        multiItemDivider.setDividerMode(0);
        rlvPayChannel.addItemDecoration(multiItemDivider);
        rlvPayChannel.setLayoutManager(manager);
        rlvPayChannel.setAdapter(quickAdapter);
    }

    /**
     * 选择支付方式
     *
     * @param selectPayChannel 要选中的支付方式
     * @param cancelPayChannel 取消选中的支付方式
     */
    private void setSelectPayType(PayResp.PayPattern selectPayChannel, PayResp.PayPattern cancelPayChannel) {

        // mPayType changes only when the target was not already checked, so reselecting keeps the
        // current code.
        if (selectPayChannel != null && !selectPayChannel.isChecked()) {
            selectPayChannel.setChecked(true);
            mPayType = selectPayChannel.getChannelCode();
        }

        if (cancelPayChannel != null && cancelPayChannel.isChecked()) {
            cancelPayChannel.setChecked(false);
        }
        // Callers set mLastCheckPosition before this call (list tap) or reset it after
        // (default-row tap), so this redraws the row whose state just changed.
        quickAdapter.notifyItemChanged(mLastCheckPosition);
        if (mDefaultPayPattern != null) {
            // Keeps the separate default row's checkbox in step with its pattern's checked flag.
            ctvChannel.setChecked(mDefaultPayPattern.isChecked());
        }
    }

    @OnClick({R.id.tv_pay, R.id.ll_default_channel})
    void onClicks(View view) {
        int id = view.getId();
        if (id == R.id.ll_default_channel) {
            // Acts only when a list row is selected; if the default row is already selected,
            // nothing changes.
            if (mLastCheckPosition >= 0) {
                setSelectPayType(mDefaultPayPattern, mPayPatternList.get(mLastCheckPosition));
                // Reset after setSelectPayType so the call above still redraws the row being
                // unchecked.
                mLastCheckPosition = -1;
            }
        } else if (id == R.id.tv_pay) {
            //判断是否可以支付
            if (mPayPatternList == null || mPayPatternList.size() <= 0)
                return;
            // Balance payment is blocked when mBalance is below the amount, for example 500 <
            // 1250.
            if (mPayType == 0 && mBalance < mPaymentAmount) {
                ToastUtils.showToast("余额不足，请选择其他支付方式");
                return;
            }
            // Disabled until confirmPayment succeeds or fails, where it is re-enabled, so a second
            // tap cannot submit again.
            tvPay.setEnabled(false);
            payRequest();
        }
    }


    private void payRequest() {
        // Uses the channel selected at the moment of the tap.
        mPayReq.setPayChannel(mPayType);
        mPayReq.setShowProgress(true);
        mPresenter.request("/carOrder/carOwner/confirmPayment", mPayReq, PayResp.class);
    }

    @Override
    protected void request() {
        super.request();
        // Loads the pay channels with no request body; the result arrives in requestSuccess under
        // the same path tag.
        mPresenter.request("/carOrder/payment/queryPayChannel", null, PayResp.class);
    }

    @Override
    public void requestSuccess(String tag, Object object) {
        super.requestSuccess(tag, object);
        if (tag.equals("/carOrder/payment/queryPayChannel")) { //查询支付方式
            PayResp resp = (PayResp) object;
            // Clearing first means a repeated query replaces the list instead of appending to it.
            mPayPatternList.clear();
            if (resp.getPayChannelList() != null && resp.getPayChannelList().size() > 0) {
                mPayPatternList.addAll(resp.getPayChannelList());

                for (int i = 0; i < mPayPatternList.size(); i++) {
                    PayResp.PayPattern item = mPayPatternList.get(i);
                    // The balance channel becomes the checked default. It takes the response
                    // balance, fills the separate row, and is then removed from the list so it
                    // appears only in that row.
                    if (item.getChannelCode() == 0) { //余额
                        mBalance = resp.getBalance();
                        item.setChecked(true);
                        item.setBalance(resp.getBalance());
                        mDefaultPayPattern = item;
                        initDefaultPayChannel();
                        mPayPatternList.remove(mDefaultPayPattern);
                    }
                }
            }

            quickAdapter.notifyDataSetChanged();
        } else if (tag.equals("/carOrder/carOwner/confirmPayment")) { //支付
            tvPay.setEnabled(true);
            PayResp resp = (PayResp) object;
            if (mPayType == 1) { //支付方式-支付宝
                // For Alipay the app string is parsed as JSON and its orderStr value is passed to
                // the payment call.
                JSONObject json = PayUtil.getJsonObject(resp.getAppString().getBytes());
                String orderInfo = json.optString("orderStr");
                PayUtil.aliPay(mActivity, orderInfo);
            } else if (mPayType == 2) { //支付方式-微信
                PayUtil.weChatPay(mActivity, resp.getAppString());
            } else if (mPayType == 0) { //支付方式-余额
                // Status 1 means the balance payment succeeded and closes the screen; any other
                // status only shows a failure toast.
                if (resp.getStatus() == 1) { //支付成功
                    ToastUtils.showToast("支付成功");
                    finish();
                } else { //支付失败
                    ToastUtils.showToast("支付失败");
                }
            }
        }
    }

    @Override
    public void requestFail(String tag, int errCode, String errorMess) {
        super.requestFail(tag, errCode, errorMess);

        // Only the payment request disabled the button, so only its failure re-enables it.
        if (tag.equals("/carOrder/carOwner/confirmPayment")) {
            tvPay.setEnabled(true);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // observe(this, ...) ties the subscription to this activity's lifecycle, so events stop
        // when it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, t -> {
            SubDriverCashierActivity.this.onEvent(t);
        });
    }

    public void onEvent(EventBusMsg busMsg) {
        switch (busMsg.getTag()) {
            case "/carOrder/carOwner/getDrivingOrderStatus":
                PicketEntity pushMsg = (PicketEntity) busMsg.getObject();
                // A message without a payload is ignored. Otherwise the screen closes only when
                // the pushed order id matches mOrderId and the status equals TRAVEL_FINISHED.
                if (pushMsg == null) return;
                MQttResp mqttResp = pushMsg.getDataBean(MQttResp.class);
                String orderId = mqttResp.getOrderId();
                int orderStatus = mqttResp.getStatus();
                if (orderId.equals(mOrderId) && orderStatus == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
                    finish();
                }
                break;
        }
    }

    /**
     * Checks the default pattern, then fills the separate default row's icon, name, checkbox and
     * balance label, using the same usable/insufficient rule as the list rows.
     */
    private void initDefaultPayChannel() {
        setSelectPayType(mDefaultPayPattern, null);
        ivChannel.setImageResource(mDefaultPayPattern.getPayChannelResource());
        tvChannelName.setText(mDefaultPayPattern.getPayChannelName());
        ctvChannel.setChecked(mDefaultPayPattern.isChecked());
        if (mDefaultPayPattern.getChannelCode() == 0) {
            tvBalance.setVisibility(View.VISIBLE);
            tvBalance.setText(mDefaultPayPattern.getBalance() >= mPaymentAmount ? "(" + NumberFormatUtils.doubleToString(mDefaultPayPattern.getBalance() * 0.01) + "元，可用)" : "(" + NumberFormatUtils.doubleToString(mDefaultPayPattern.getBalance() * 0.01) + "元，余额不足)");
        } else {
            tvBalance.setVisibility(View.INVISIBLE);
        }
    }
}
