package com.pellatia.wsjc.bus.entity;

import java.io.Serializable;

/**
 * One seat count offered by SeatSelectAdapter: its label and whether it is the chosen one.
 */
public class SeatBean implements Serializable {
    private String seatName;
    private boolean select;

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
