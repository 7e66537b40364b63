/*
 * Request body with one int map type, which is 0 unless set.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CommonAddressBean extends EcarRequestApi {
   //地图类型
    private int mapType;

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
