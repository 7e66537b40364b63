/*
 * Request body holding a boxed bigType and a String invoice id, both null until set.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class HistoryDetailsReq extends EcarRequestApi {

    //查询详情类型
    private Integer bigType;

    private String invoiceId;

    public Integer getBigType() {
        return bigType;
    }

    public void setBigType(Integer bigType) {
        this.bigType = bigType;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    /**
     * Returns this so calls can chain, unlike setBigType, which returns nothing.
     */
    public HistoryDetailsReq setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
        return this;
    }



}
