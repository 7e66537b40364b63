/*
 * Request entity that adds a map point and an area code to the EcarRequestApi fields.
 */
package com.pellatia.wsjc.main.bean;

import android.text.TextUtils;

import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class MapConfigInfoReq extends EcarRequestApi {

    MapPositionEntity point;
    String areaCode;

    public MapPositionEntity getPoint() {
        return point;
    }

    public void setPoint(MapPositionEntity point) {
        this.point = point;
    }

    /**
     * Wraps the coordinates in a new MapPositionEntity, replacing any earlier point.
     */
    public void setPoint(double latitude, double longitude) {
        this.point = new MapPositionEntity(latitude, longitude);
    }

    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode))
            return null;
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        // Empty or null input is stored as "0", which is not empty, so getAreaCode then returns
        // "0"; it returns null only if no code was ever set.
        if (TextUtils.isEmpty(areaCode))
            this.areaCode = "0";
        else
            this.areaCode = areaCode;
    }
}
