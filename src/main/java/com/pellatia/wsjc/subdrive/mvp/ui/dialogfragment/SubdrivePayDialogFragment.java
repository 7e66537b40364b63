/*
 * Shows a bottom-sheet cashier that pays an order. It displays the amount, loads the pay channels
 * and the user's balance, preselects one channel, and submits a confirm-payment request through
 * the presenter. initDatas turns the arguments from showDialog into a PayReq; request() queries
 * the channels, and requestSuccess fills mPayPatternList, picks a default by comparing balance
 * with amount, and refreshes the adapter. Row taps move the single checked mark through
 * setApaterItemClick, which tracks it in mLastCheckPosition and mPayType. The pay button stays
 * disabled until the confirm reply or failure arrives, and that reply routes by channel code to an
 * Alipay call, a WeChat call or a balance status check. Event-bus messages for payment success, or
 * for a finished trip on this order, dismiss the sheet.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.pay.PayUtil;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.request.PayReq;
import com.pellatia.wsjc.subdrive.bean.respbean.MQttResp;
import com.pellatia.wsjc.subdrive.bean.respbean.PayResp;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsjc.subdrive.utils.PayAdapterUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubdrivePayDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, SDBasePresenter> {
    /**
     * The channel code of the checked row; in this code 0 selects the balance branches, 1 Alipay
     * and 2 WeChat.
     */
    private int mPayType = 0;
    private String mOrderId;
    /**
     * An integer amount that is shown scaled by 0.01 and compared directly with mBalance, which is
     * in the same units.
     */
    private int mPaymentAmount;
    private String mCouponId;
    /**
     * The index of the checked row, where -1 means no row is checked; it starts at 0.
     */
    private int mLastCheckPosition = 0;
    /**
     * The same list object goes to the adapter constructor and to setNewData, so changes made to
     * it in place show up after notifyItemChanged.
     */
    private List<PayResp.PayPattern> mPayPatternList;
    private PayReq mPayReq;

    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.rlv_pay_channel)
    RecyclerView rlvPayChannel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    BaseQuickAdapter quickAdapter;
    private int mBalance;
    private int mPayOrderType;

    /**
     * The Bundle keys here must match those read in initDatas. A payOrderType of 3 triggers the
     * tip tracking calls on success.
     */
    public static void showDialog(FragmentManager fm, String orderId, int paymentAmount, String couponId,int payOrderType) {
        SubdrivePayDialogFragment subdrivePayDialogFragment = new SubdrivePayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderId);
        bundle.putInt("PAYMENT_AMOUNT",paymentAmount);
        bundle.putString("COUPON_ID",couponId);
        bundle.putInt("PAY_ORDER_TYPE",payOrderType);
        subdrivePayDialogFragment.setArguments(bundle);
        subdrivePayDialogFragment.show(fm, "DialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.sd_dialogfragment_cashier;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void initDatas() {
        PayManage.getInstance().initPay();
        Bundle arguments = getArguments();
        if (arguments != null) {
          mOrderId = arguments.getString("ORDER_ID");
          mPaymentAmount = arguments.getInt("PAYMENT_AMOUNT",0);
          mCouponId = arguments.getString("COUPON_ID");
          mPayOrderType = arguments.getInt("PAY_ORDER_TYPE",0);
          // PayReq is built only when arguments exist; payRequest later reuses it and sets the
          // channel at submit time.
          mPayReq = new PayReq();
          mPayReq.setOrderId(mOrderId);
          mPayReq.setPayAmount(mPaymentAmount);
          // Both the pay amount and the total amount get the same value from the arguments.
          mPayReq.setTotalPayAmount(mPaymentAmount);
            // The coupon is attached only when a non-empty coupon ID was passed.
            if (!TextUtils.isEmpty(mCouponId)){
                mPayReq.setCouponId(mCouponId);
            }
            mPayReq.setType(mPayOrderType);
        }
        // initView hands this exact list object to the adapter, and requestSuccess later refills
        // it in place.
        mPayPatternList = new ArrayList<>();

    }

    @Override
    protected void initView() {
        // The amount is scaled by 0.01 before formatting, so 1250 becomes 12.5.
        tvPaymentAmount.setText(NumberFormatUtils.doubleToString(0.01 * mPaymentAmount));
        quickAdapter = new BaseQuickAdapter<PayResp.PayPattern, BaseViewHolder>(R.layout.sub_drive_item_pay_channel, mPayPatternList) {
            @Override
            public void convert(BaseViewHolder helper, PayResp.PayPattern payPattern) {
                helper.setImageResource(R.id.iv_channel,payPattern.getPayChannelResource());
                helper.setText(R.id.tv_channel_name,payPattern.getPayChannelName());
                helper.setChecked(R.id.ctv_channel,payPattern.isChecked());

                TextView tvBalance = helper.getView(R.id.tv_balance);
                // Only rows with code 0 show the balance label. For example, mBalance 500 against
                // mPaymentAmount 800 shows 0.01 * 500 = 5 followed by the insufficient-balance
                // text.
                if (payPattern.getChannelCode() == 0) {
                    tvBalance.setVisibility(View.VISIBLE);
                    if (mBalance >= mPaymentAmount){
                        tvBalance.setText("(" + NumberFormatUtils.doubleToString(0.01* mBalance) + "元，可用)");
                    }else {
                        tvBalance.setText("(" + NumberFormatUtils.doubleToString(0.01* mBalance) + "元，余额不足)");
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so all rows keep the
                    // same layout.
                    tvBalance.setVisibility(View.INVISIBLE);
                }
                // Registering the check view sends its taps to the child-click listener; both that
                // listener and the row listener call setApaterItemClick.
                helper.addOnClickListener(R.id.ctv_channel);
            }
        };
        quickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!Utils.enableClick()) {
                return;
            }
            if (view.getId() == R.id.ctv_channel) {
                setApaterItemClick(position);
            }
        });
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!Utils.enableClick()) {
                return;
            }
            setApaterItemClick(position);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvPayChannel.setLayoutManager(linearLayoutManager);
        rlvPayChannel.setAdapter(quickAdapter);

    }

    /**
     * Tapping the row that is already checked does nothing. Otherwise the old row is unchecked
     * (skipped when the index is -1), the new row is checked and its code copied into mPayType,
     * and only those two rows refresh. For example, moving from 0 to 2 sets row 0 false and row 2
     * true.
     */
    private void setApaterItemClick(int position) {
        if (mLastCheckPosition == position) {
            return;
        }
        if (mLastCheckPosition >= 0) {
            mPayPatternList.get(mLastCheckPosition).setChecked(false);
            quickAdapter.notifyItemChanged(mLastCheckPosition);
        }
        mPayPatternList.get(position).setChecked(true);
        mPayType = mPayPatternList.get(position).getChannelCode();
        quickAdapter.notifyItemChanged(position);
        mLastCheckPosition = position;
    }

    @OnClick({R.id.tv_pay})
    void onClicks(View view) {
        int i = view.getId();
        if (i == R.id.tv_pay) {
            if (mPayPatternList == null || mPayPatternList.size() <= 0){//支付方式没查出来
                return;
            }
            // -1 remains when the default search found no row with code 2.
            if (mLastCheckPosition < 0){
                return;
            }
            // An example of the check: a balance of 799 against an amount of 800 blocks the
            // request.
            if (mPayType == 0 && mBalance < mPaymentAmount){//余额支付，余额不足
                ToastUtils.showToast("余额不足，请选择其他支付方式");
                return;
            }
            // Disabling the button stops repeat submits; both the confirm branch of requestSuccess
            // and requestFail enable it again.
            tvPay.setEnabled(false);
            payRequest();
        }
    }

    private void payRequest() {
        mPayReq.setPayChannel(mPayType);
        mPayReq.setShowProgress(true);
        mPayReq.setShowToast(false);
        // Replies come back to requestSuccess and requestFail keyed by this path string, so it
        // must match their equals checks exactly.
        mPresenter.request("/carOrder/carOwner/confirmPayment", mPayReq, PayResp.class);
    }

    @Override
    protected void request() {
        super.request();
        // Queries the channels with no request body; its reply drives the default selection in
        // requestSuccess.
        mPresenter.request("/carOrder/payment/queryPayChannel", null, PayResp.class);
    }

    @Override
    public void requestSuccess(String requestName, Object result) {
        super.requestSuccess(requestName, result);
        if (requestName.equals("/carOrder/payment/queryPayChannel")){
            PayResp payResp = (PayResp)result;
            mBalance = payResp.getBalance();
            // Clearing and refilling keeps the list instance the adapter already holds.
            mPayPatternList.clear();
            mPayPatternList.addAll(payResp.getPayChannelList());
            // When the balance covers the amount, code 0 is chosen and index 0 becomes the checked
            // position.
            if (mBalance >= mPaymentAmount){//默认余额支付
                mPayType = 0;
                mLastCheckPosition = 0;
            }else {//默认微信支付
                mPayType = 2;
                // Updates mLastCheckPosition to the last row with code 2. If no row matches, it
                // stays -1 and no row is checked.
                mLastCheckPosition = -1;
                selectPayChannelPosition(mPayPatternList,mPayType);
            }
            // Marks the rows' checked flags to match mPayType before the adapter redraws them.
            initDefaultPayChannel(mPayPatternList,mPayType);
            quickAdapter.setNewData(mPayPatternList);
        }else if (requestName.equals("/carOrder/carOwner/confirmPayment")){
            // Enabled before branching, so every confirm reply unlocks the button whatever the
            // channel.
            tvPay.setEnabled(true);
            PayResp payResp = (PayResp)result;
            if (mPayType == 1){
                // The app string's bytes are parsed into JSON by PayUtil, and only its orderStr
                // field is passed on.
                JSONObject jsonObject = PayUtil.getJsonObject(payResp.getAppString().getBytes());
                PayAdapterUtil.aliPay(getActivity(),jsonObject.optString("orderStr"));
            }else if (mPayType == 2){
                // WeChat receives the raw app string without any parsing.
                PayAdapterUtil.weChatPay(getActivity(),payResp.getAppString());
            }else if (mPayType == 0){//成功失败通过返回状态码来判断
                // For balance payments the reply status decides the outcome, and only 1 counts as
                // success.
                if (payResp.getStatus() == 1){
                    ToastUtils.showToast("支付成功");
                    if (mPayOrderType == 3){//小费
                        SensorsDataPutMange.getDJTipPaySuccessDataTrack(mPaymentAmount);
                    }
                    dismiss();
                }else {
                    ToastUtils.showToast("支付失败");
                }
            }
        }
    }
    @Override
    public void requestFail(String requestName, int errorCode, String errorMsg) {
        // Only confirm-payment failures are handled here; every other request falls through to the
        // base handling.
        if (requestName.equals("/carOrder/carOwner/confirmPayment")){
            tvPay.setEnabled(true);
            if (errorCode == 30050){//余额支付额度受限，弹出弹框
                // The one-button dialog closes itself when the button is tapped.
                BaseDialog baseDialog = new BaseDialog(getActivity());
                baseDialog.setMessage("亲爱的用户，为保证您的余额使用安全，本月余额支付额度已被限制，请您使用其他支付方式。如有疑问，请联系当地分公司或客服4000000000")
                        .setPositiveButton("我知道了",view -> baseDialog.dismiss()).show();
            }else {
                ToastUtils.showToast(errorMsg);
            }
        }else {
            super.requestFail(requestName, errorCode, errorMsg);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both event keys feed onEvent, and observing with this fragment ties the subscriptions to
        // its lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, msg->{
            onEvent(msg);
        });
        LiveEventBus.get("EVENT_KEY_PAY", EventBusMsg.class).observe(this, msg->{
            onEvent(msg);
        });
    }


    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "PAY_SUCCESS"://支付成功
                // Mirrors the tip tracking in the balance success branch, so a successful tip
                // payment is tracked on either path.
                if (mPayOrderType == 3){//小费
                    SensorsDataPutMange.getDJTipPaySuccessDataTrack(mPaymentAmount);
                }
                dismiss();
                break;
            case "/carOrder/carOwner/getDrivingOrderStatus":
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                if (picketEntity == null) {
                    break;
                }
                MQttResp beanResp = picketEntity.getDataBean(MQttResp.class);
                if (beanResp != null){
                    String orderId = beanResp.getOrderId();
                    int status = beanResp.getStatus();
                    // TextUtils.equals is null-safe; a status message for another order is
                    // ignored.
                    if (TextUtils.equals(orderId,mOrderId)){
                        // Only the trip-finished status closes the sheet; any other status for
                        // this order leaves it open.
                        if (status == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
                            dismiss();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置默认支付方式
     */
    private void initDefaultPayChannel(List<PayResp.PayPattern> payChannelList, int defaultPayChannel) {
        // Each row whose code equals defaultPayChannel is checked and all others are cleared; a
        // null list is ignored.
        if (payChannelList != null) {
            for (PayResp.PayPattern payPattern : payChannelList) {
                if (payPattern.getChannelCode() == defaultPayChannel) {
                    payPattern.setChecked(true);
                } else {
                    payPattern.setChecked(false);
                }
            }
        }
    }

    /**
     * 获取支付方式对应的下标
     */
    private void selectPayChannelPosition(List<PayResp.PayPattern> payChannelList, int channelCode) {
        if (payChannelList != null && payChannelList.size() > 0) {
            // The loop does not stop at the first match; for codes [0, 2, 1, 2] and channelCode 2
            // the result is 3.
            for (int i = 0;i<payChannelList.size();i++){
                if (channelCode == payChannelList.get(i).getChannelCode()) {
                    mLastCheckPosition = i;
                }
            }
        }
    }
}
