/*
 * Request entity that adds one integer map type, 0 until set, to the fields inherited from
 * EcarRequestApi.
 */
package com.pellatia.wsjc.main.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CommonAddressBean extends EcarRequestApi {
    private int mapType;

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
