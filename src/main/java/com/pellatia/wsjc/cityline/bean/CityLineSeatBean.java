/*
 * Holds one seat option, with string id and name and a select flag that starts false. Nothing here
 * links the flag across seats.
 */
package com.pellatia.wsjc.cityline.bean;

public class CityLineSeatBean {
    private String seatId;
    private String seatName;
    private boolean isSelect;

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }
}
