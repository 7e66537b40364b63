/*
 * Serializable list of travel route orders, each with a type name, a status code, start and end
 * addresses, a creation time, a status description, and passenger and driver order ids. Getters
 * replace null strings with empty text, a null list with a new empty list, and a null address with
 * a new AddressBean, so screens can read nested fields without null checks. The list field is
 * public, so it can also be read directly, which bypasses that null guard.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.wsjc.hitch.bean.AddressBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelRouteOrderResp implements Serializable {
    public List<OrderInfo> orderList;

    public List<OrderInfo> getOrderList() {
        return orderList == null ? new ArrayList<OrderInfo>() : orderList;
    }

    public void setOrderList(List<OrderInfo> orderList) {
        this.orderList = orderList;
    }

    public static class OrderInfo implements Serializable {
        private String orderTypeName;

        private int orderStatus;

        private AddressBean startAddr;

        private AddressBean endAddr;

        /**
         * An int holds at most 2147483647, so it can carry a count of seconds since the epoch but
         * not a count of milliseconds.
         */
        private int createTime;

        private String statusKindDesc;
        /**
         * 乘客订单号
         */
        private String passengerOrderId;
        /**
         * 车主订单号
         */
        private String carOwnerOrderId;

        public String getOrderTypeName() {
            return orderTypeName == null ? "" : orderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
        }

        public String getPassengerOrderId() {
            return passengerOrderId == null ? "" : passengerOrderId;
        }

        public void setPassengerOrderId(String passengerOrderId) {
            this.passengerOrderId = passengerOrderId;
        }

        public String getCarOwnerOrderId() {
            return carOwnerOrderId == null ? "" : carOwnerOrderId;
        }

        public void setCarOwnerOrderId(String carOwnerOrderId) {
            this.carOwnerOrderId = carOwnerOrderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * A missing address yields a new, unstored AddressBean on each call, so any changes made
         * to it are lost.
         */
        public AddressBean getStartAddr() {
            return startAddr == null ? new AddressBean() : startAddr;
        }

        public void setStartAddr(AddressBean startAddr) {
            this.startAddr = startAddr;
        }

        public AddressBean getEndAddr() {
            return endAddr == null ? new AddressBean() : endAddr;
        }

        public void setEndAddr(AddressBean endAddr) {
            this.endAddr = endAddr;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getStatusKindDesc() {
            return statusKindDesc == null ? "" : statusKindDesc;
        }

        public void setStatusKindDesc(String statusKindDesc) {
            this.statusKindDesc = statusKindDesc;
        }
    }
}
