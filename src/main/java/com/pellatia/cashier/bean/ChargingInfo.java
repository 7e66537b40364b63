/*
 * A Serializable holder of three int values: prePayType, level (which mileage charge applies) and
 * startFee (the starting price). Because the fields are primitives, any field left unset reads as
 * 0.
 */
package com.pellatia.cashier.bean;

import java.io.Serializable;

public class ChargingInfo implements Serializable {
    private int prePayType;
    private int level;//第几个里程收费
    private int startFee;//起步价

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPrePayType() {
        return prePayType;
    }

    public void setPrePayType(int prePayType) {
        this.prePayType = prePayType;
    }

    public int getStartFee() {
        return startFee;
    }

    public void setStartFee(int startFee) {
        this.startFee = startFee;
    }
}
