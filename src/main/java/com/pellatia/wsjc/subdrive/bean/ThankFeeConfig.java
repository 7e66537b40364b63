package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Thank fee amounts offered.
 */
public class ThankFeeConfig implements Serializable {

    private List<Integer> fixedAmount;
    private int maxAmount;

    public List<Integer> getFixedAmount() {
        return fixedAmount;
    }

    public void setFixedAmount(List<Integer> fixedAmount) {
        this.fixedAmount = fixedAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }
}
