/*
 * Describes one payment channel option: its type code, a text label, a selected flag that defaults
 * to false, and the usable account balance.
 */
package com.pellatia.wsjc.wallet.bean.resp;

public class PayChannelConfigBean {

    private boolean isSelect;
    private int payType;
    private String payTypeDoc;
    /**
     * Boxed so it can stay null, but the getter turns null into 0 and the setter accepts only int.
     */
    private Integer accountUsableMoney;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTypeDoc() {
        return payTypeDoc;
    }

    public void setPayTypeDoc(String payTypeDoc) {
        this.payTypeDoc = payTypeDoc;
    }

    public int getAccountUsableMoney() {
        return accountUsableMoney == null ? 0 : accountUsableMoney;
    }

    public void setAccountUsableMoney(int accountUsableMoney) {
        this.accountUsableMoney = accountUsableMoney;
    }
}
