package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class TravelEvaluateStatusResp implements Serializable {

    private int status;
    private String commentOverdueTips;

    public int getStatus() {
        return status;
    }

    public String getCommentOverdueTips() {
        return commentOverdueTips;
    }
}
