/*
 * Holds an order summary count and an order summary price as ints. Both start at 0 and pass
 * through their accessors unchanged, and this class does no conversion or formatting of the price.
 */
package com.pellatia.wsjc.account.bean.resp;

import java.io.Serializable;

public class RelativeNumberOrderInfoResp implements Serializable {
    private int orderSummaryCount;
    private int orderSummaryPrice;

    public int getOrderSummaryPrice() {
        return orderSummaryPrice;
    }

    public void setOrderSummaryPrice(int orderSummaryPrice) {
        this.orderSummaryPrice = orderSummaryPrice;
    }

    public int getOrderSummaryCount() {
        return orderSummaryCount;
    }

    public void setOrderSummaryCount(int orderSummaryCount) {
        this.orderSummaryCount = orderSummaryCount;
    }

}
