package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;
import java.util.List;

/**
 * Designated-driving orders of the passenger.
 */
public class OrderListResp implements Serializable {

    private List<OrderBean> orderList;

    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }
    public static class OrderBean implements Serializable {
        private String orderId;
        private int status;
        private long createTime;
        private String startAddr;
        private String endAddr;
        private int chargeType;
        private int orderMark;
        private int orderAscription;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getStartAddr() {
            return startAddr;
        }

        public void setStartAddr(String startAddr) {
            this.startAddr = startAddr;
        }

        public String getEndAddr() {
            return endAddr;
        }

        public void setEndAddr(String endAddr) {
            this.endAddr = endAddr;
        }

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public int getOrderMark() {
            return orderMark;
        }

        public void setOrderMark(int orderMark) {
            this.orderMark = orderMark;
        }

        public int getOrderAscription() {
            return orderAscription;
        }

        public void setOrderAscription(int orderAscription) {
            this.orderAscription = orderAscription;
        }
    }
}
