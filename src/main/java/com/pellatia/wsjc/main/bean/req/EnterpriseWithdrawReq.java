package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Withdraw info, limit and the withdraw itself.
 */
public class EnterpriseWithdrawReq extends EcarRequestApi {
    private String id;  // 账户ID
    private int accountType;  // 账户类型 1:银行卡 2:支付宝
    private long money;  // 提现金额 分
    private String bankCard;  // 提现账号
    private String bankName;  // 账户名称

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

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
