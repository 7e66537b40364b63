package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 车主订单详情: 车主订单与其乘客订单列表, timeStamp 为分页时间戳
 */
public class CarOwnerOrderResp implements Serializable {
    private CarOwnerOrderBean carOwnerOrderInfo;
    private List<PassengerOrderBean> passengerInfo;
    private long timeStamp;
    private int sysCode;
    private String sysMsg;

    public CarOwnerOrderBean getCarOwnerOrderInfo() {
        return carOwnerOrderInfo;
    }

    public void setCarOwnerOrderInfo(CarOwnerOrderBean carOwnerOrderInfo) {
        this.carOwnerOrderInfo = carOwnerOrderInfo;
    }

    public List<PassengerOrderBean> getPassengerInfo() {
        return passengerInfo;
    }

    public void setPassengerInfo(List<PassengerOrderBean> passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getSysCode() {
        return sysCode;
    }

    public void setSysCode(int sysCode) {
        this.sysCode = sysCode;
    }

    public String getSysMsg() {
        return sysMsg == null ? "" : sysMsg;
    }

    public void setSysMsg(String sysMsg) {
        this.sysMsg = sysMsg;
    }

}
