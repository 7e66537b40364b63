/*
 * Price entry pairing a route or refuelling id with an order price held as a double.
 */
package com.pellatia.wsjc.fast.bean;

public class LinePrice {
    private int line;//路线/加油id
    private double orderPrice;//价格

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }
}
