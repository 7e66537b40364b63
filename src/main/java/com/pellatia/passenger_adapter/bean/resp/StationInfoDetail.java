/*
 * Wraps one StationInfoVo as data; getData returns null until setData is called.
 */
package com.pellatia.passenger_adapter.bean.resp;

public class StationInfoDetail {

    private StationInfoVo data;

    public void setData(StationInfoVo data) {
        this.data = data;
    }

    public StationInfoVo getData() {
        return data;
    }
}
