/*
 * Holds the single virtual phone number returned by a number-binding request.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class BindVirtualNumberResp {

    private String targetVirtualPhone;

    public String getTargetVirtualPhone() {
        return targetVirtualPhone;
    }

    public void setTargetVirtualPhone(String targetVirtualPhone) {
        this.targetVirtualPhone = targetVirtualPhone;
    }
}
