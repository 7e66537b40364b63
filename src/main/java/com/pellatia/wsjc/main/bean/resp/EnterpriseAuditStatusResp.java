/*
 * Bundles an enterprise audit result through plain accessors: a numeric trade status, its display
 * name and a list of WithdrawFlowLogFrontVo entries.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;
import java.util.List;

public class EnterpriseAuditStatusResp implements Serializable {
    private int tradeStatus;
    private String settleStateName;
    /**
     * Stored by reference and returned as is; it stays null until the setter is called.
     */
    private List<WithdrawFlowLogFrontVo> withdrawFlowLogFrontVos;

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getSettleStateName() {
        return settleStateName;
    }

    public void setSettleStateName(String settleStateName) {
        this.settleStateName = settleStateName;
    }

    public List<WithdrawFlowLogFrontVo> getWithdrawFlowLogFrontVos() {
        return withdrawFlowLogFrontVos;
    }

    public void setWithdrawFlowLogFrontVos(List<WithdrawFlowLogFrontVo> withdrawFlowLogFrontVos) {
        this.withdrawFlowLogFrontVos = withdrawFlowLogFrontVos;
    }
}
