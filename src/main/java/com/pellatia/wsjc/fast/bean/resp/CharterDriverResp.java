/*
 * Holds one list of NearDriverResp entries behind a plain getter and setter; the getter returns
 * null when nothing has been set.
 */
package com.pellatia.wsjc.fast.bean.resp;

import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;

import java.io.Serializable;
import java.util.List;

public class CharterDriverResp implements Serializable {

    private List<NearDriverResp> driverInfoList;

    public List<NearDriverResp> getDriverInfoList() {
        return driverInfoList;
    }

    public void setDriverInfoList(List<NearDriverResp> driverInfoList) {
        this.driverInfoList = driverInfoList;
    }
}
