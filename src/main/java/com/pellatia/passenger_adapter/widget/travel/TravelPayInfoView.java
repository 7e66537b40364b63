/*
 * Shows the fare summary of a trip order: the total, a label before it, a coloured note of
 * platform discount, driver reduction or refund, and the other payer's info. setTravleOrderResp
 * stores the order and calls setPayUI at once. setPayUI reads that stored order and the signed-in
 * user from DeviceManager, then rewrites the texts and visibilities it handles. A tap on the fare
 * detail goes to whatever listener setCarFareDetailOnClickListener installs.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

public class TravelPayInfoView extends LinearLayout {
    private Context mContext;
    TextView tvTripMoney;
    TextView tvIsOnePrice;
    TextView tv_discount;
    TextView adapter_tv_pay_suc;
    TextView tvChargeRideType;
    TextView tvDetailed;
    TextView tvOtherPayName;
    LinearLayout llOtherPayName;

    private TravleOrderResp travleOrderResp;
    /**
     * Shown only when the signed-in user is not the order's passenger, as decided at the end of
     * setPayUI.
     */
    private View bottomPlaceholder;

    public TravelPayInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelPayInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.adapter_view_travel_pay_info, this);
        tvTripMoney = (TextView) view.findViewById(R.id.adapter_travel_evaluate_tv_trip_money);
        tvTripMoney.getPaint().setFakeBoldText(true);
        adapter_tv_pay_suc = (TextView) view.findViewById(R.id.adapter_tv_pay_suc);
        adapter_tv_pay_suc.getPaint().setFakeBoldText(true);
        tvIsOnePrice = (TextView) view.findViewById(R.id.adapter_tv_isone_price);
        tv_discount = (TextView) view.findViewById(R.id.adapter_travel_evaluate_tv_discount);
        tvChargeRideType = (TextView) view.findViewById(R.id.adapter_tv_chargeride_type);
        tvDetailed = (TextView) view.findViewById(R.id.adapter_travel_evaluate_tv_detailed);
        tvOtherPayName = (TextView) view.findViewById(R.id.adapter_travel_tv_pay_user_info);
        llOtherPayName = (LinearLayout) view.findViewById(R.id.adapter_travel_ll_pay_user_info);

        bottomPlaceholder = view.findViewById(R.id.bottom_placeholder);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }

    /**
     * Needs a stored non-null order, because it reads the order at once. Bus orders hide the
     * fare-detail link, and they show the paid label unless the pay status is 10.
     */
    public void setPayUI() {
        if (ServiceType.valueType(travleOrderResp.getOrderType()) == ServiceType.BUS) {
            tvDetailed.setVisibility(GONE);
            if (travleOrderResp.getPayStatusInt() == 10) {
                adapter_tv_pay_suc.setVisibility(View.GONE);
            } else {
                adapter_tv_pay_suc.setVisibility(View.VISIBLE);
            }
        } else {
            tvDetailed.setVisibility(VISIBLE);
        }

        if (travleOrderResp.getEstimateType() == 20) {
            tvIsOnePrice.setText("一口价");
        }

        // When both amounts are positive, the two-range helper colours each amount: start 5 skips
        // "(平台优惠", and index+6 skips "元,司机减免". Example: "(平台优惠5.00元,司机减免2.00元)" has its first 元 at
        // 9, so [5,9) and [15,19) are coloured. With only one amount, the single-range helper from
        // wsutils is used instead. cheap stays empty when neither amount is positive.
        CharSequence cheap = "";
        if (travleOrderResp.getDiscountMoney() > 0) {
            if (travleOrderResp.getDerateMoney() > 0) {
                String txt = "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元,司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
                int index = txt.indexOf("元");
                int lastIndex = txt.lastIndexOf("元");
                cheap = com.pellatia.passenger_adapter.utils.StringUtils.getColorText(txt, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 5, index, ContextCompat.getColor(mContext, R.color.wsres_user_theme), index + 6, lastIndex);
            } else {
                String txt = "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元)";
                cheap = StringUtils.getColorText(txt, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 5, 2);
            }
        } else if (travleOrderResp.getDerateMoney() > 0) {
            String txt = "(司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
            cheap = StringUtils.getColorText(txt, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 5, 2);
        }
        long payCount = travleOrderResp.getConcessionarAmount();
        String onePrice = "";
        // A refund replaces any discount note and the lead label. Start 4 skips "(预付款", and
        // indexOfs+5 skips "元，已退款". For "(预付款10.00元，已退款3.00元)" the ranges are [4,9) and [14,18).
        // getRefundPriice must be non-null because intValue is called on it.
        if (travleOrderResp.isRefund()) {
            String txt = "(预付款" + StandardDataUtils.standardPrice(1, travleOrderResp.getPrePayPrice()) + "元" + "，已退款" + StandardDataUtils.standardPrice(1, travleOrderResp.getRefundPriice().intValue()) + "元)";
            onePrice = "本次行程共";
            int indexOfs = txt.indexOf("元");
            int lastIndexOfs = txt.lastIndexOf("元");
            cheap = com.pellatia.passenger_adapter.utils.StringUtils.getColorText(txt, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 4, indexOfs, ContextCompat.getColor(mContext, R.color.wsres_user_theme), indexOfs + 5, lastIndexOfs);
        } else {
            // Without a refund, the lead label depends only on estimate type 20. It is written at
            // the end, so it replaces the text set for the same case above.
            onePrice = travleOrderResp.getEstimateType() == 20 ? "一口价" : "共";
        }
        // The total always shows the concessionary amount, even for refunds, where the note
        // carries the prepaid and refunded sums.
        tvTripMoney.setText(StandardDataUtils.standardPrice(1, payCount));
        tvIsOnePrice.setText(onePrice);
        tv_discount.setText(cheap);
        // The note is hidden when no discount, reduction or refund applies.
        tv_discount.setVisibility(TextUtils.isEmpty(cheap) ? GONE : VISIBLE);
        // The payer line needs both the other-paid flag equal to 1 and a non-empty info text.
        if (travleOrderResp.getIsOtherPaid() == 1 && !TextUtils.isEmpty(travleOrderResp.getOtherPayInfo())) {
            llOtherPayName.setVisibility(View.VISIBLE);
            tvOtherPayName.setText(travleOrderResp.getOtherPayInfo());
        } else {
            llOtherPayName.setVisibility(View.GONE);
        }

        // The placeholder shows when the signed-in user's id differs from the order's passenger
        // id. getUserBaseInfo and its user id must be non-null for the comparison.
        boolean isPayForOther = !DeviceManager.getInstance().getUserBaseInfo().getUserId().equals(travleOrderResp.getPassengerId());
        bottomPlaceholder.setVisibility(isPayForOther ? VISIBLE : GONE);
    }

    /**
     * A null listener leaves any earlier listener in place instead of clearing it.
     */
    public void setCarFareDetailOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            tvDetailed.setOnClickListener(listener);
        }
    }
}
