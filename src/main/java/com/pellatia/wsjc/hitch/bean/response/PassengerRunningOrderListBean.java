/*
 * Groups a passenger's own order, the car owner's order and a sharing passenger's order for one
 * list row, and reports a row type through the MultiItemEntity interface.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PassengerRunningOrderListBean implements MultiItemEntity {
    private PassengerOrderBean selfPassengerOrderInfo;
    private CarOwnerOrderBean carOwnerOrderInfo;
    private PassengerOrderBean sharePassengerOrderInfo;

    public PassengerOrderBean getSelfPassengerOrderInfo() {
        return selfPassengerOrderInfo;
    }

    public void setSelfPassengerOrderInfo(PassengerOrderBean selfPassengerOrderInfo) {
        this.selfPassengerOrderInfo = selfPassengerOrderInfo;
    }

    public CarOwnerOrderBean getCarOwnerOrderInfo() {
        return carOwnerOrderInfo;
    }

    public void setCarOwnerOrderInfo(CarOwnerOrderBean carOwnerOrderInfo) {
        this.carOwnerOrderInfo = carOwnerOrderInfo;
    }

    public PassengerOrderBean getSharePassengerOrderInfo() {
        return sharePassengerOrderInfo;
    }

    public void setSharePassengerOrderInfo(PassengerOrderBean sharePassengerOrderInfo) {
        this.sharePassengerOrderInfo = sharePassengerOrderInfo;
    }

    /**
     * Returns 1 when the own order's status is 110 and 2 otherwise; for example, status 110 gives
     * 1 and status 120 gives 2. It reads the own order without a null check, so that order must be
     * set first.
     */
    @Override
    public int getItemType() {
        return getSelfPassengerOrderInfo().getOrderStatus() == 110 ? 1 : 2;
    }
}
