/*
 * Represents one thank-you fee option: a fixed amount plus selected and final flags. The selected
 * flag always starts false. The one-argument constructor also leaves isFinal false, while the
 * two-argument one sets it. fixedAmount is boxed and stays null if a caller passes null.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

/**
 * @description: 感谢费
 **/
public class ThankFeeBean implements Serializable {
    private Integer fixedAmount;
    private boolean isSelected;
    private boolean isFinal;

    public ThankFeeBean(Integer fixedAmount) {
        this.fixedAmount = fixedAmount;
    }

    public ThankFeeBean(Integer fixedAmount, boolean isFinal) {
        this.fixedAmount = fixedAmount;
        this.isFinal = isFinal;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean aFinal) {
        isFinal = aFinal;
    }

    public Integer getFixedAmount() {
        return fixedAmount;
    }

    public void setFixedAmount(Integer fixedAmount) {
        this.fixedAmount = fixedAmount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
