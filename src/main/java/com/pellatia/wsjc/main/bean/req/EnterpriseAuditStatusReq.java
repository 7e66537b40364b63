package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Withdraw record detail by its trade number.
 */
public class EnterpriseAuditStatusReq extends EcarRequestApi {
    private String tradeNo;  // 交易流水号

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
