/*
 * Holds a balance and a card-bound flag; both are primitives, so missing values read as 0 and
 * false.
 */
package com.pellatia.wsjc.main.bean.resp;

public class EnterpriceBalanceResp {

    private int balance; //外部企业用户余额
    private boolean bindingCard; //是否绑定卡 true-是 false-否

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public boolean isBindingCard() {
        return bindingCard;
    }

    public void setBindingCard(boolean bindingCard) {
        this.bindingCard = bindingCard;
    }
}
