package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

/**
 * Changes of the end point left to an order.
 */
public class QueryCountChangeEndBean implements Serializable {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
