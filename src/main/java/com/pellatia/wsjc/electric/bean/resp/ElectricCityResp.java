package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 开通换电的城市
 */
public class ElectricCityResp implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
