package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Withdrawable amount (fen) and the accounts that can receive it.
 */
public class EnterpriseWithdrawInfo implements Serializable {
    private int useWithDrawAmount;  // 可提现金额 分
    private List<EnterpriseBankInfoResp> accountList;  // 提现账户

    public int getUseWithDrawAmount() {
        return useWithDrawAmount;
    }

    public void setUseWithDrawAmount(int useWithDrawAmount) {
        this.useWithDrawAmount = useWithDrawAmount;
    }

    public List<EnterpriseBankInfoResp> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<EnterpriseBankInfoResp> accountList) {
        this.accountList = accountList;
    }
}
