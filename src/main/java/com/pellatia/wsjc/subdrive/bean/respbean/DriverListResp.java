/*
 * Holds the positions of free drivers as a list of map coordinates; a missing list reads as a new
 * empty list.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.map_export.entity.MapLatLngBean;

import java.util.ArrayList;
import java.util.List;

public class DriverListResp {
    private List<MapLatLngBean> freeDriverResult;

    /**
     * Returns a fresh empty list when null, so items added to it are not kept here.
     */
    public List<MapLatLngBean> getFreeDriverResult() {
        return freeDriverResult == null ? new ArrayList<>() : freeDriverResult;
    }

    public void setFreeDriverResult(List<MapLatLngBean> freeDriverResult) {
        this.freeDriverResult = freeDriverResult;
    }
}
