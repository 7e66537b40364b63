/*
 * Request body for a no-pass guide check, identified by order id, area code and the entry point
 * that raised the check.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class NoPassGuideReq extends EcarRequestApi {

    private String orderId;

    /**
     * Expected to hold one of the CHECK_POSITION constants below. Any string is accepted, because
     * the setter does not check it.
     */
    private String checkPosition;//请求入口，入口类型（1快速入口 2气泡入口 3顺路金）

    /**
     * String codes for the entry point: "1" is the fast entry, "2" the bubble entry and "3" the
     * third entry type listed on checkPosition.
     */
    public static final String CHECK_POSITION_FAST = "1";
    public static final String CHECK_POSITION_BUBBLE = "2";
    public static final String CHECK_POSITION_EXTRA = "3";

    /**
     * Unlike several sibling requests, this area code is stored and returned without blank-to-"0"
     * normalisation.
     */
    private String areaCode;


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCheckPosition() {
        return checkPosition;
    }

    public void setCheckPosition(String checkPosition) {
        this.checkPosition = checkPosition;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
