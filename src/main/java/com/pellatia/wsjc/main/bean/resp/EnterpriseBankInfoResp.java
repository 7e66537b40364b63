package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

/**
 * A withdraw account of the enterprise: a bank card (accountType 1) or Alipay (accountType 2).
 * money and select are set on the client: the amount to withdraw and the pick in the dialog.
 */
public class EnterpriseBankInfoResp implements Serializable {
    private String id;  // 账户ID
    private int accountType;  // 账户类型 1:银行卡 2:支付宝
    private String account;  // 账号
    private String accountName;  // 账户名称
    private String bankName;  // 银行名称
    private String categoryName;  // 卡类型
    private String bankCardNum;  // 卡号(脱敏)
    private String bankIconUrl;  // 银行图标
    private String iconUrl;  // 提现页图标
    private String bankInfoStr;  // 提现页展示的账户信息
    private long money;  // 提现金额 分
    private boolean select;  // 是否选中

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getBankIconUrl() {
        return bankIconUrl;
    }

    public void setBankIconUrl(String bankIconUrl) {
        this.bankIconUrl = bankIconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBankInfoStr() {
        return bankInfoStr;
    }

    public void setBankInfoStr(String bankInfoStr) {
        this.bankInfoStr = bankInfoStr;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
