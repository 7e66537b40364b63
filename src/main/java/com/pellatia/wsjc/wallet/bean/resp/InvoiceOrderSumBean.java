package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * Totals of the trips that can be invoiced: count and amount (cents).
 */
public class InvoiceOrderSumBean implements Serializable {
    private int totalCount;
    private int totalMoney;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }
}
