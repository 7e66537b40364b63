/*
 * Wraps a serializable list of DesignDriverBean entries whose getter never returns null.
 */
package com.pellatia.wsjc.fast.bean.resp;

import com.pellatia.wsjc.fast.bean.DesignDriverBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DesignDriverResp implements Serializable {

    private List<DesignDriverBean> driverInfoList;

    public List<DesignDriverBean> getDriverInfoList() {
        // A null field yields a new empty list that is not stored, so items added to it are lost
        // unless setDriverInfoList is called.
        return driverInfoList == null ? new ArrayList<>() : driverInfoList;
    }

    public void setDriverInfoList(List<DesignDriverBean> driverInfoList) {
        this.driverInfoList = driverInfoList;
    }
}
