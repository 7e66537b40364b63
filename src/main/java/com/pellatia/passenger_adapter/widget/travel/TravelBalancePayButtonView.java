/*
 * Shows a tappable balance-payment row for a trip order and tracks whether the user has it ticked.
 * The click handler set up in init flips the selection, swaps the status icon and then forwards
 * the click to any registered listener. setTravelOrderResp decides visibility: the row shows only
 * for three fast order types with a positive usable balance, and only when the order is not paid
 * for someone else, not refunding and in the pay state. Callers read getBalancePayStatus together
 * with getIsShowBalancePay to learn whether balance payment applies.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsutils.StandardDataUtils;

/**
 * 描述 余额支付按钮
 */
public class TravelBalancePayButtonView extends LinearLayout {

    private Context mContext;

    /**
     * 是否选中余额支付
     */
    private boolean isSelectBalancePay = true;
    /**
     * 是否展示余额支付
     */
    private boolean isShowBalancePay = false;
    private TravleOrderResp travleOrderResp;
    LinearLayout llRootView;
    TextView tvMoney;
    ImageView ivStatus;

    private View.OnClickListener balancePayOnClickListener;

    public TravelBalancePayButtonView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelBalancePayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View root = View.inflate(mContext, R.layout.adapter_view_travel_balance_pay_button, this);
        llRootView = root.findViewById(R.id.adapter_travel_pay_balance_ll);
        tvMoney = root.findViewById(R.id.adapter_travel_pay_balance_tv_money);
        ivStatus = root.findViewById(R.id.adapter_travel_pay_balance_iv_status);
        // The selection is flipped before the external listener runs, so a listener that calls
        // getBalancePayStatus already sees the new value.
        llRootView.setOnClickListener(view -> {
            isSelectBalancePay = !isSelectBalancePay;
            setButtonStatus(isSelectBalancePay);
            if (balancePayOnClickListener != null) {
                balancePayOnClickListener.onClick(view);
            }
        });
    }

    private void setButtonStatus(boolean isSelectBalancePay) {
        // Nothing calls this until the first click, so the icon shown before then is whatever the
        // layout defines.
        ivStatus.setImageResource(isSelectBalancePay ? R.mipmap.adapter_ic_balance_select_yes : R.mipmap.adapter_ic_balance_select_no);
    }

    /**
     * A null response is stored but leaves the previous visibility, money text and flag untouched.
     */
    public void setTravelOrderResp(TravleOrderResp travelResp) {
        this.travleOrderResp = travelResp;
        if (travelResp != null) {
            double usableMoney = travelResp.getBalanceUsableMoney();
            // Stays empty when the balance is zero or negative, or when formatting throws, so the
            // label then reads only "元".
            String price = "";
            if (!(usableMoney <= 0)) {
                try {
                    price = StandardDataUtils.standardPrice(1, usableMoney);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int mOrderType = travelResp.getOrderType();
            // Each check below can only clear the flag, so it ends true only when every condition
            // holds.
            if (mOrderType == OrderTypeEnum.REALTIME_FAST.getValue() ||
                    mOrderType == OrderTypeEnum.RESERVE_FAST.getValue() ||
                    mOrderType == OrderTypeEnum.QRCODE_FAST.getValue()) {
                isShowBalancePay = usableMoney > 0;
            } else {
                //只支持快车
                isShowBalancePay = false;
            }
            //代人下单的订单 不能使用余额支付
            if (travelResp.getIsPayForOther() == 1) {
                isShowBalancePay = false;
            }
            //退款中 不展示
            if(travelResp.isRefund()){
                isShowBalancePay = false;
            }
            if (travelResp.getOrderStatus() != UserStateEnum.PAY.getValue()) {
                //只有待支付状态 进行展示
                isShowBalancePay = false;
            }
            // Visibility and text are refreshed together from the final flag.
            setMoneyTipUI(price, isShowBalancePay);
        }
    }

    /**
     * Appends the currency unit, so "12.50" becomes "12.50元".
     */
    public void setMoneyTipUI(String money, boolean showPay) {
        if (llRootView != null) {
            llRootView.setVisibility(showPay ? VISIBLE : GONE);
        }

        if (tvMoney != null) {
            tvMoney.setText(money + "元");
        }
    }

    /**
     * Defaults to true and follows user taps even while the row is hidden, so it says nothing on
     * its own about whether balance payment is offered.
     */
    public boolean getBalancePayStatus() {
        return isSelectBalancePay;
    }

    public boolean getIsShowBalancePay(){
        return isShowBalancePay;
    }
    public void setBalancePayOnClickListener(OnClickListener onClickListener){
        balancePayOnClickListener = onClickListener;
    }
}
