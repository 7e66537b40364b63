package com.pellatia.wsjc.main.bean.web;

import com.pellatia.cashier.bean.CashierBean;

/**
 * Cashier payload of an enterprise recharge (balance or stage). The request path is set by the
 * caller through setRequestUrl.
 */
public class EnterpriseRechargeBean extends CashierBean {
    private Integer id;  // 充值对象ID
    private Integer stageId;  // 阶梯ID
    private long rechargePrice;  // 阶梯折扣金额

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStageId() {
        return stageId;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }

    public long getRechargePrice() {
        return rechargePrice;
    }

    public void setRechargePrice(long rechargePrice) {
        this.rechargePrice = rechargePrice;
    }
}
