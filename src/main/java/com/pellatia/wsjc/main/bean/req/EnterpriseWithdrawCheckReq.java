package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * One withdraw account (by id and type) and the amount to check, in fen.
 */
public class EnterpriseWithdrawCheckReq extends EcarRequestApi {
    private String id;  // 账户ID
    private int accountType;  // 账户类型 1:银行卡 2:支付宝
    private long money;  // 提现金额 分

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }
}
