/*
 * City fence request carrying an area code, the pickup and drop-off point policy, and the current
 * map type.
 */
package com.pellatia.wsjc.fast.bean;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

public class CityFenceReq extends EcarRequestApi {

    /**
     * 上下车点开关(0-表示同平台，1-表示支持道路上下车点，2-表示支持精确到门上下车点)
     */
    int pointPolicy;

    String areaCode;
    /**
     * 地图类型
     */
    private Integer mapType = DeviceManager.getInstance().getMapEnum().getValue();

    /**
     * mapType is read from DeviceManager when the request object is created, so it reflects the
     * map in use at that moment rather than at any later point.
     */
    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }

    /**
     * setAreaCode stores "0" for empty input, so this returns null only when the field was never
     * set, as on a fresh request.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode))
            return null;
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
            return;
        }
        this.areaCode = areaCode;
    }

    public int getPointPolicy() {
        return pointPolicy;
    }

    public void setPointPolicy(int pointPolicy) {
        this.pointPolicy = pointPolicy;
    }
}
