/*
 * Holds a deposit quote: the deposit, the order amount, an effective-package value and a user
 * type, each stored and returned as given.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricDepositResp {
    /**
     * deposit is an int while orderPrice is a long, so the two amounts have different ranges.
     */
    private int deposit;//押金价格
    private long orderPrice;//订单金额
    private int effectPackage;//有效套餐
    private int userType;//用户类型

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public long getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getEffectPackage() {
        return effectPackage;
    }

    public void setEffectPackage(int effectPackage) {
        this.effectPackage = effectPackage;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
