/*
 * Carries three prices for a deposit-and-rent package as long values with plain accessors.
 * payPrice is stored on its own and is never computed here from depositPrice plus rentPrice.
 */
package com.pellatia.wsjc.electric.bean.resp;

/**
 * 押金套餐对象
 */
public class ElectricDepositAndRentPackageResp {

    private long payPrice;//支付金额
    private long depositPrice;//押金价格
    private long rentPrice;//租金价格

    public long getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }

    public long getDepositPrice() {
        return depositPrice;
    }

    public void setDepositPrice(long depositPrice) {
        this.depositPrice = depositPrice;
    }

    public long getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(long rentPrice) {
        this.rentPrice = rentPrice;
    }
}
