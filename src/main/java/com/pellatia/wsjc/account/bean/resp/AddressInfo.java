/*
 * Serializable response form of a saved address that mirrors AddressInfoReq's fields and reuses
 * its PointEntity for coordinates. Only the area code accessors change values. Unlike the
 * request's getter, getPoiId here returns the stored value as is, including null.
 */
package com.pellatia.wsjc.account.bean.resp;

import android.text.TextUtils;

import com.pellatia.wsjc.account.bean.req.AddressInfoReq;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    private String addressName;

    private String areaCode;

    private String locationName;
    /**
     * Public as well as exposed through getPoint and setPoint. PointEntity is Serializable, so the
     * point is serialized together with this object.
     */
    public AddressInfoReq.PointEntity point;
    private int type;

    private String poiId;


    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    /**
     * Returns null whenever the stored value is null or empty; setAreaCode never stores an empty
     * value.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        return areaCode;
    }

    /**
     * Null or empty input is stored as "0". For example, setAreaCode("") then getAreaCode() gives
     * "0".
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public AddressInfoReq.PointEntity getPoint() {
        return point;
    }

    public void setPoint(AddressInfoReq.PointEntity point) {
        this.point = point;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }
}
