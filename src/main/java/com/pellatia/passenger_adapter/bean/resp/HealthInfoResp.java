package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class HealthInfoResp implements Serializable {

    private int status;
    private String url;
    private int healthStatus;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getHealthStatus() {
        return healthStatus;
    }
}
