/*
 * Groups four parts of an order response, car owner, driver, order and other info, into one object
 * with a getter and setter each. The class adds no logic: any part not set stays null, so callers
 * must check before reading into a part.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.wsjc.subdrive.bean.CarOwnerInfoBean;
import com.pellatia.wsjc.subdrive.bean.DriverInfoBean;
import com.pellatia.wsjc.subdrive.bean.OrderInfoBean;
import com.pellatia.wsjc.subdrive.bean.OtherInfoBean;

import java.io.Serializable;

/**
 * Java serialization of this object also serializes the four referenced beans, so it succeeds only
 * if each of their classes is serializable too.
 */
public class SubdriveOrderResp implements Serializable {

    private CarOwnerInfoBean carOwnerInfo;
    private DriverInfoBean driverInfo;

    private OrderInfoBean orderInfo;

    private OtherInfoBean otherInfo;

    public CarOwnerInfoBean getCarOwnerInfo() {
        return carOwnerInfo;
    }

    public void setCarOwnerInfo(CarOwnerInfoBean carOwnerInfo) {
        this.carOwnerInfo = carOwnerInfo;
    }

    public DriverInfoBean getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriverInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }



    public void setOtherInfo(OtherInfoBean otherInfo) {
        this.otherInfo = otherInfo;
    }

    public OtherInfoBean getOtherInfo() {
        return otherInfo;
    }
}
