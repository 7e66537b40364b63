/*
 * Holds the cabinet and agency details returned when binding a rental cabinet, together with a map
 * point. Unlike most neighbouring response types, it does not implement Serializable.
 */
package com.pellatia.wsjc.electric.bean.resp;

import com.pellatia.map_export.entity.MapLocation;

public class BindRentCabinetResp {

    private String bCabinetNo;
    private String bCabinetName;
    private String address;
    private String agencyNumber;
    private String idNumber;
    /**
     * Map coordinates of the cabinet. This is the nested Location type from MapLocation, and it
     * stays null if the response carries no point.
     */
    private MapLocation.Location point;

    /**
     * The accessor names keep the field's lowercase leading "b" (getbCabinetNo rather than
     * getBCabinetNo). Any code that finds properties by bean name must use that exact spelling.
     */
    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

    public String getbCabinetName() {
        return bCabinetName;
    }

    public void setbCabinetName(String bCabinetName) {
        this.bCabinetName = bCabinetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgencyNumber() {
        return agencyNumber;
    }

    public void setAgencyNumber(String agencyNumber) {
        this.agencyNumber = agencyNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }

}
