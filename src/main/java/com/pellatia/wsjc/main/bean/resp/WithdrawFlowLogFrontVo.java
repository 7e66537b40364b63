package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

/**
 * One step of a withdraw's audit flow.
 */
public class WithdrawFlowLogFrontVo implements Serializable {
    private int tradeStatus;  // 状态
    private String reason;  // 说明
    private String auditTime;  // 时间

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }
}
