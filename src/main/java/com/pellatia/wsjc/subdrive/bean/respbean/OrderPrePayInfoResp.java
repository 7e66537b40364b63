package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

/**
 * What an order asks to be paid before the trip.
 */
public class OrderPrePayInfoResp implements Serializable {

    private int money;
    private String prePayDesc;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getPrePayDesc() {
        return prePayDesc;
    }

    public void setPrePayDesc(String prePayDesc) {
        this.prePayDesc = prePayDesc;
    }
}
