/*
 * Inflates the pay-summary layout and fills its total, already-paid and still-owed amounts from an
 * order. The owed amount also labels the pay button. Clicks on the detail link and the pay button
 * go to one listener supplied by the caller.
 */
package com.pellatia.wsjc.freight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.freight.R;
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp;
import com.pellatia.wsutils.StandardDataUtils;

/**
 * @describe：待支付详情
 */

public class FreightTravelDetailPayView extends LinearLayout{
    private FreightTravelResp freightTravelResp; //订单的数据实体

    /**
     * 费用详情
     */
    private TextView mTvAmountSum;
    private TextView mTvPrePay;
    private TextView mTvNeedPay; //待支付金额
    private TextView mTvOrderPayDetail; //查看明细
    private TextView mBtNeedPayAmount;
    /**
     * The owed amount computed in setTravleOrderResp: total minus paid, or 1 when the total is 0.
     */
    private long mNeedPayAmount;
    private Context mContext;


    public FreightTravelDetailPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView(context);
    }
    public FreightTravelDetailPayView(Context context) {
        super(context);
        this.mContext=context;
        initView(context);
    }

    private void initView(Context context) {
        View inflate = View.inflate(mContext, R.layout.layout_freight_detail_pay, this);
        mTvAmountSum = inflate.findViewById(R.id.tv_amount_sum);
        mTvPrePay = inflate.findViewById(R.id.tv_pre_pay);
        mTvNeedPay = inflate.findViewById(R.id.tv_need_pay);
        mTvOrderPayDetail = inflate.findViewById(R.id.tv_order_pay_detail);
        mBtNeedPayAmount = inflate.findViewById(R.id.bt_need_pay_amount);

    }

    /**
     * The order is stored even when null, but a null order leaves every text view as it was. Each
     * amount is formatted by StandardDataUtils.standardPrice(1, value); a zero amount is written
     * literally as "0元" without formatting.
     */
    public void setTravleOrderResp(FreightTravelResp travleOrderResp) {
        this.freightTravelResp = travleOrderResp;
        if (null==freightTravelResp)return;
        long totalAmount = freightTravelResp.getTotalAmount(); //花费总金额
        //花费总金额
        if (totalAmount == 0) {
            mTvAmountSum.setText("0元");
        } else {
            mTvAmountSum.setText(StandardDataUtils.standardPrice(1, freightTravelResp.getTotalAmount()) + " 元");
        }

        long payAmount = freightTravelResp.getPayAmount(); //已付金额
        //已付金额
        if (payAmount == 0) {
            mTvPrePay.setText("0元");

        } else {
            // The paid amount gets a leading "-" because it is subtracted from the total.
            mTvPrePay.setText("-" + StandardDataUtils.standardPrice(1, freightTravelResp.getPayAmount()) + " 元");
        }

        //待支付的
        if (totalAmount == 0) {
            // A zero total is shown as owing a fixed 0.01元 service fee, and mNeedPayAmount is set
            // to 1.
            mNeedPayAmount = 1;
            mTvNeedPay.setText("0.01元");
            mBtNeedPayAmount.setText("支付服务费（0.01元）");
        } else {
            // For example, a total of 5000 with 3000 paid stores 2000 and shows the formatted 2000
            // in both the amount text and the button label.
            mNeedPayAmount = totalAmount - payAmount;
            mTvNeedPay.setText(StandardDataUtils.standardPrice(1, mNeedPayAmount) + " 元");
            mBtNeedPayAmount.setText("支付服务费（" + StandardDataUtils.standardPrice(1, mNeedPayAmount) + "元）");
        }
    }

    /**
     * 待支付中的【明细】和【支付费用】的点击事件
     */
    public void setFreightTravelDetailPayViewOnClickListener(OnClickListener onClickListener){
        // A null listener is ignored and keeps any earlier one. Both views share the listener, so
        // the caller must tell them apart by view id (tv_order_pay_detail, bt_need_pay_amount).
        if (null!=onClickListener){
            if (null!= mTvOrderPayDetail){
                mTvOrderPayDetail.setOnClickListener(onClickListener);
            }
            if (null!=mBtNeedPayAmount){
                mBtNeedPayAmount.setOnClickListener(onClickListener);
            }
        }
    }
}
