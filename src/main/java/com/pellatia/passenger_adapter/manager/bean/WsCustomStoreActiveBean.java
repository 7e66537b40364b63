package com.pellatia.passenger_adapter.manager.bean;

import java.io.Serializable;

public class WsCustomStoreActiveBean implements Serializable {

    private String activityImageUrl;
    private String activityName;
    private String appJumpLink;

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAppJumpLink() {
        return appJumpLink;
    }
}
