/*
 * Holds two counts returned together, unfinished orders and reservations, as plain ints with
 * accessors; the class only stores them, and both read 0 when never set.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class OtherDataResp implements Serializable {
    //未完成订单数，大于0显示
    private int unfinishCount;
    //预约单数量，大于0显示<当前预约订单>
    private int reservationNumber;

    public int getUnfinishCount() {
        return unfinishCount;
    }

    public void setUnfinishCount(int unfinishCount) {
        this.unfinishCount = unfinishCount;
    }

    public int getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(int reservationNumber) {
        this.reservationNumber = reservationNumber;
    }
}
