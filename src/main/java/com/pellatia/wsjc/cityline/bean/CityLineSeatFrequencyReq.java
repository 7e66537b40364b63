/*
 * Request carrying a boxed line id and two arrays of start and end fence ids. Each field stays
 * null until set, and the arrays are stored without copying.
 */
package com.pellatia.wsjc.cityline.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CityLineSeatFrequencyReq extends EcarRequestApi {
    /**
     * Boxed, so an unset line id stays null rather than 0.
     */
    private Integer lineId;
    private Integer[] startFenceIds;
    private Integer[] endFenceIds;

    public Integer getLineId() {
        return lineId;
    }

    public void setLineId(Integer lineId) {
        this.lineId = lineId;
    }

    public Integer[] getStartFenceIds() {
        return startFenceIds;
    }

    public void setStartFenceIds(Integer[] startFenceIds) {
        this.startFenceIds = startFenceIds;
    }

    public Integer[] getEndFenceIds() {
        return endFenceIds;
    }

    public void setEndFenceIds(Integer[] endFenceIds) {
        this.endFenceIds = endFenceIds;
    }
}
