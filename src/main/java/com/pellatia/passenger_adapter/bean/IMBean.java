package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class IMBean implements Serializable {

    public int orderType;
    private String id;
    public String driverId;
    public String orderId;
    public String passengerId;
    public String driverPhone;
    private String name;
    private String chatName;
    public String passengerPhone;
    private int unreadMessageNum;
    private long rideChannalId;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public int getUnreadMessageNum() {
        return unreadMessageNum;
    }

    public long getRideChannalId() {
        return rideChannalId;
    }

    public void setRideChannalId(long rideChannalId) {
        this.rideChannalId = rideChannalId;
    }
}
