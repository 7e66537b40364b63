/*
 * Wraps a single int, pastTimes, read and written through one getter and setter with no other
 * logic.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class OrderPastTimeResp implements Serializable {

    private int pastTimes;  //代驾订单结束时间

    public int getPastTimes() {
        return pastTimes;
    }

    public void setPastTimes(int pastTimes) {
        this.pastTimes = pastTimes;
    }
}
