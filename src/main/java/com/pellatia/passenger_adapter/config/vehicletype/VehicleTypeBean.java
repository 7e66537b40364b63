package com.pellatia.passenger_adapter.config.vehicletype;

import java.io.Serializable;

public class VehicleTypeBean implements Serializable {

    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
