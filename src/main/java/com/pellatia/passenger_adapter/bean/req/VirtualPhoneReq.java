package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class VirtualPhoneReq extends EcarRequestApi implements Serializable {

    private String orderId;
    private String driverId;
    private String id;
    private String idNumber;
    private String stationEmployeeId;
    private String areaCode;
    private String passengerPhone;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setStationEmployeeId(String stationEmployeeId) {
        this.stationEmployeeId = stationEmployeeId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }
}
