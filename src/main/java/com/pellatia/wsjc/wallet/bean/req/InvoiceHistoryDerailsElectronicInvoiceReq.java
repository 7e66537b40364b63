/*
 * Request body holding bigType, a long invoice id, journeyOrder and email, with plain getters and
 * void setters that store values unchanged.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class InvoiceHistoryDerailsElectronicInvoiceReq extends EcarRequestApi {

    //查询详情类型
    private Integer bigType;
    //发票id
    private long invoiceId;
    //行程订单类型
    private Integer journeyOrder;
    //邮箱
    private String email;

    /**
     * bigType and journeyOrder are boxed and read null until set, while invoiceId, a primitive
     * long, reads 0.
     */
    public Integer getBigType() {
        return bigType;
    }

    public void setBigType(Integer bigType) {
        this.bigType = bigType;
    }

    public long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getJourneyOrder() {
        return journeyOrder;
    }

    public void setJourneyOrder(Integer journeyOrder) {
        this.journeyOrder = journeyOrder;
    }
}
