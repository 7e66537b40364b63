/*
 * Request for the enterprise balance list, filtered by order creation time and a payment serial
 * number, both sent as strings.
 */
package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class EnterpriceBalanceListReq extends EcarRequestApi {

    private String createTime;//   订单创建时间
    /**
     * Stored as given with no null handling, unlike EnterpriseOrderListReq, which turns a null
     * createTime into "".
     */
    private String paySerialNum;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPaySerialNum() {
        return paySerialNum;
    }

    public void setPaySerialNum(String paySerialNum) {
        this.paySerialNum = paySerialNum;
    }
}
