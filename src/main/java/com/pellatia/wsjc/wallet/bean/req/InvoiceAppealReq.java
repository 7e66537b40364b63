package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Request of an invoice appeal or its progress: order, remark, bigType (1 ride, 2 designated driving).
 */
public class InvoiceAppealReq extends EcarRequestApi {
    private String orderId;
    private String remark;
    private int bigType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }
}
