/*
 * Carries one saved address as a request payload built on EcarRequestApi: a name, area code,
 * location name, POI id, integer type and a nested coordinate point. Two accessors normalise empty
 * values. The nested PointEntity passes every coordinate it receives through
 * StandardDataUtils.getLatLon, so the stored values can differ from the ones callers pass in.
 */
package com.pellatia.wsjc.account.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;

public class AddressInfoReq extends EcarRequestApi {
    private String addressName;
    private String areaCode;
    private String locationName;
    private String poiId;
    private int type;


    /**
     * Public, so it can be read or replaced directly as well as through getPointEntity and
     * setPointEntity.
     */
    public PointEntity point;


    /**
     * Returns an empty string when poiId is null or empty, so this getter never returns null.
     */
    public String getPoiId() {
        if (TextUtils.isEmpty(poiId)) {
            return "";
        }
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    /**
     * Returns null whenever the stored value is null or empty, but setAreaCode never leaves it
     * empty.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        return areaCode;
    }

    /**
     * Empty or null input is stored as "0". For example, setAreaCode("") followed by getAreaCode()
     * yields "0", not null.
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PointEntity getPointEntity() {
        return point;
    }

    public void setPointEntity(PointEntity point) {
        this.point = point;
    }


    /**
     * Serializable, which lets classes such as AddressInfo hold a point and still serialize.
     */
    public static class PointEntity implements Serializable {
        double lat;
        double lon;

        /**
         * Both coordinates go through StandardDataUtils.getLatLon before they are stored. The
         * no-argument constructor leaves them at 0.0 until the setters run, and the setters apply
         * the same conversion.
         */
        public PointEntity(double lat, double lon) {
            this.lat = StandardDataUtils.getLatLon(lat);
            this.lon = StandardDataUtils.getLatLon(lon);
        }

        public PointEntity() {

        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = StandardDataUtils.getLatLon(lat);
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = StandardDataUtils.getLatLon(lon);
        }
    }
}
