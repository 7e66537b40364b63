/*
 * Holds the list of present trips; getPresentTrips returns a new empty ArrayList instead of null,
 * so callers can loop without a null check.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterPriseOrderListResp implements Serializable {

    private List<EnterPriseOrderListBean> presentTrips;

    public List<EnterPriseOrderListBean> getPresentTrips() {
        return presentTrips == null ? new ArrayList<>() : presentTrips;
    }

    public void setPresentTrips(List<EnterPriseOrderListBean> presentTrips) {
        this.presentTrips = presentTrips;
    }

}
