package com.pellatia.wschat.core;

import java.io.Serializable;

/**
 * 发起会话的入参: 单聊/群聊、对方 id、业务类型和订单附加数据
 */
public class WsChatOption implements Serializable {

    private boolean isGroup;
    private String chatId;
    private String titleName;
    private String orderId;
    private String otherId;
    /**
     * 对方角色类型, "3" 为线下店
     */
    private String otherRoleType;
    private int toType;
    private int consultType;
    private String bizTypeId;
    private String storeId;
    /**
     * 群类型, 1 线下店群, 6 公告群 ...
     */
    private int wsNewGroupType;
    private OrderInfoBean orderInfoBean;

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getOtherRoleType() {
        return otherRoleType;
    }

    public void setOtherRoleType(String otherRoleType) {
        this.otherRoleType = otherRoleType;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public String getBizTypeId() {
        return bizTypeId;
    }

    public void setBizTypeId(String bizTypeId) {
        this.bizTypeId = bizTypeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getWsNewGroupType() {
        return wsNewGroupType;
    }

    public void setWsNewGroupType(int wsNewGroupType) {
        this.wsNewGroupType = wsNewGroupType;
    }

    public OrderInfoBean getOrderInfoBean() {
        return orderInfoBean;
    }

    public void setOrderInfoBean(OrderInfoBean orderInfoBean) {
        this.orderInfoBean = orderInfoBean;
    }

    /**
     * 订单附加数据
     */
    public static class OrderInfoBean implements Serializable {
        private String orderId;
        private String passengerId;
        private String passengerPhone;
        private String driverId;
        private String driverPhone;
        private int orderType;
        private String serviceType;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPassengerId() {
            return passengerId;
        }

        public void setPassengerId(String passengerId) {
            this.passengerId = passengerId;
        }

        public String getPassengerPhone() {
            return passengerPhone;
        }

        public void setPassengerPhone(String passengerPhone) {
            this.passengerPhone = passengerPhone;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
    }
}
