/*
 * Holds four ints about waiting on an order: the wait fee and three time values, with one getter
 * and setter each. Nothing is derived, so cdWaitTime, waitingTime and nowTime relate only through
 * whatever fills them.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class QueryWaitFeeResp implements Serializable {

    private int waitFee;
    private int cdWaitTime; //等待时间
    private int waitingTime;
    private int nowTime;

    public int getWaitFee() {
        return waitFee;
    }

    public void setWaitFee(int waitFee) {
        this.waitFee = waitFee;
    }

    public int getCdWaitTime() {
        return cdWaitTime;
    }

    public void setCdWaitTime(int cdWaitTime) {
        this.cdWaitTime = cdWaitTime;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    public int getNowTime() {
        return nowTime;
    }

    public void setNowTime(int nowTime) {
        this.nowTime = nowTime;
    }
}
