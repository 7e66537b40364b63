/*
 * Holds the list of running order rows; the getter returns the stored list as is, so it can be
 * null when unset.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.List;

public class PassengerRunningOrderResp {
    private List<PassengerRunningOrderListBean> runningOrderList;

    public List<PassengerRunningOrderListBean> getRunningOrderList() {
        return runningOrderList;
    }

    public void setRunningOrderList(List<PassengerRunningOrderListBean> runningOrderList) {
        this.runningOrderList = runningOrderList;
    }
}
