/*
 * Adds attempt counters and a wait time to what CommonResp provides. Each is a plain int that
 * reads 0 until set.
 */
package com.pellatia.wsjc.hitch.bean.response;

public class InputViewResp extends CommonResp {
    private int tryTimes;  //总次数
    private int errorTime; //错误次数
    private int waitTime;  //下次等待时间
    /**
     * Carries no comment and has no relation in this class to the other three counters.
     */
    private int count;


    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }

    public int getErrorTime() {
        return errorTime;
    }

    public void setErrorTime(int errorTime) {
        this.errorTime = errorTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
