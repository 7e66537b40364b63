/*
 * Request body for the safety hint HUD, with a business type, a display node, an area code and a
 * driver id. All values are stored without normalisation.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 安全提示HUD请求--请求bean
 */

public class SecurityHintReq extends EcarRequestApi {

    /**
     * Both are primitive, so they are sent as 0 when never set.
     */
    private int busType;
    private int showNode;
    private String areaCode;
    private String driverId;

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getShowNode() {
        return showNode;
    }

    public void setShowNode(int showNode) {
        this.showNode = showNode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
