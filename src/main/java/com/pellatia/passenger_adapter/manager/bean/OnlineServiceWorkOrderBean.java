package com.pellatia.passenger_adapter.manager.bean;

import java.io.Serializable;

public class OnlineServiceWorkOrderBean implements Serializable {

    private int status;
    private String businessId;
    private String title;
    private String complaintTypeName;
    private String complaintContent;
    private String orderId;
    private String jumpUrl;

    public int getStatus() {
        return status;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getTitle() {
        return title;
    }

    public String getComplaintTypeName() {
        return complaintTypeName;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
