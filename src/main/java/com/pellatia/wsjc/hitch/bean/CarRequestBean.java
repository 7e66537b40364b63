package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 两点间路线测算请求, 起终点为 "纬度,经度"
 */
public class CarRequestBean extends HitchRequestApi {
    private String fromStation;
    private String toStation;

    public String getFromStation() {
        return fromStation == null ? "" : fromStation;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public String getToStation() {
        return toStation == null ? "" : toStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

}
