/*
 * Data for one row of a fee list: display name, fee text, optional icon resource, reduction text,
 * an optional click handler on the name and surcharge details. Values are stored exactly as given,
 * so fee amounts arrive here already as text.
 */
package com.pellatia.wsjc.travel.bean;

import android.view.View;

import com.pellatia.wsjc.travel.bean.resp.SurChargeData;

/**
 * Description: <一行费用条目><br>
 */
public class ItemFeeInfoBean {
    private String name;//具体哪一项显示名称
    private String fee;//具体花费
    /**
     * Boxed Integer, so a row can carry no icon at all; it stays null until set.
     */
    private Integer iconRes;//icon图片资源id
    private String freeFee;//减免优惠
    /**
     * Stores a live View listener, so a row holding it keeps whatever that listener references
     * reachable for as long as the row lives.
     */
    private View.OnClickListener feeNameOnClickListener;
    /**
     * Null until set; kept by reference.
     */
    private SurChargeData surChargeData;

    public SurChargeData getSurChargeData() {
        return surChargeData;
    }

    public void setSurChargeData(SurChargeData surChargeData) {
        this.surChargeData = surChargeData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public String getFreeFee() {
        return freeFee;
    }

    public void setFreeFee(String freeFee) {
        this.freeFee = freeFee;
    }

    public View.OnClickListener getFeeNameOnClickListener() {
        return feeNameOnClickListener;
    }

    public void setFeeNameOnClickListener(View.OnClickListener feeNameOnClickListener) {
        this.feeNameOnClickListener = feeNameOnClickListener;
    }
}
