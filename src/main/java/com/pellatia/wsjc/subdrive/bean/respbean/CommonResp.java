/*
 * Holds the amount actually paid as an int, which reads 0 when never set.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

public class CommonResp {
    //实际支付价格
    private int realMoney;

    public int getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(int realMoney) {
        this.realMoney = realMoney;
    }
}
