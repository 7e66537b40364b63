package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class ShareResp implements Serializable {

    private String activityUrl;
    private String title;
    private String msg;

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
