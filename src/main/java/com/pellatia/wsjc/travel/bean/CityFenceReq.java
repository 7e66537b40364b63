/*
 * Request for city fence data that records the device's current map type when it is constructed
 * and normalizes the area code.
 */
package com.pellatia.wsjc.travel.bean;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class CityFenceReq extends EcarRequestApi {
    private Integer mapType = DeviceManager.getInstance().getMapEnum().getValue();

    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }

    String areaCode;

    public String getAreaCode() {
        // Returns null for a null or empty stored value. Once setAreaCode has filled the field it
        // holds at least "0", so null only appears when the field was not filled through that
        // setter.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        // An empty or null input is stored as "0" rather than kept empty, so setAreaCode("")
        // followed by getAreaCode() yields "0", not null.
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }
}
