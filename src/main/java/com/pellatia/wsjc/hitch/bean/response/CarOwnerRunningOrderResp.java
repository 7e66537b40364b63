/*
 * Holds the list of a car owner's in-progress order entries. The accessors are named
 * runningOrderList, but they read and write the field runningCarOwnerOrderVos.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.List;

/**
 * 车主端查询服务中的订单返回bean
 **/
public class CarOwnerRunningOrderResp {
    /**
     * 车主订单集合
     */
    private List<CarOwnerRunningOrderListBean> runningCarOwnerOrderVos;

    /**
     * Returns the field as stored, so the result is null when no list was set, unlike the list
     * getters in the cash-out responses.
     */
    public List<CarOwnerRunningOrderListBean> getRunningOrderList() {
        return runningCarOwnerOrderVos;
    }

    public void setRunningOrderList(List<CarOwnerRunningOrderListBean> runningOrderList) {
        this.runningCarOwnerOrderVos = runningOrderList;
    }
}
