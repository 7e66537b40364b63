/*
 * Wraps the list of LinePrice entries from a route fee response; unlike the list getters in the
 * other beans here, getData returns null when nothing was set.
 */
package com.pellatia.wsjc.fast.bean;

import java.util.List;

public class SelectedRouteFeeResp {

    private List<LinePrice> data;

    public List<LinePrice> getData() {
        return data;
    }

    public void setData(List<LinePrice> data) {
        this.data = data;
    }
}
