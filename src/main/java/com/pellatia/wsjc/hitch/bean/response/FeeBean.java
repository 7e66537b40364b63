/*
 * Holds several fee amounts for an order as doubles, each read and written through its own plain
 * accessor pair with no rounding or validation. Unset amounts read as 0.0.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class FeeBean implements Serializable {
    private double recieveFee;  //接单收益，到手收益
    private double thankFee;    //感谢费
    private double mileageFee;  //人里费
    private double returnFee;   //甩单费
    /**
     * Stored on its own and never computed from the other four fees. It can therefore disagree
     * with their sum unless whoever fills the bean keeps them consistent.
     */
    private double totalFee;    //总费用 （车主版用）

    public double getRecieveFee() {
        return recieveFee;
    }

    public void setRecieveFee(double recieveFee) {
        this.recieveFee = recieveFee;
    }

    public double getThankFee() {
        return thankFee;
    }

    public void setThankFee(double thankFee) {
        this.thankFee = thankFee;
    }

    public double getMileageFee() {
        return mileageFee;
    }

    public void setMileageFee(double mileageFee) {
        this.mileageFee = mileageFee;
    }

    public double getReturnFee() {
        return returnFee;
    }

    public void setReturnFee(double returnFee) {
        this.returnFee = returnFee;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }
}
