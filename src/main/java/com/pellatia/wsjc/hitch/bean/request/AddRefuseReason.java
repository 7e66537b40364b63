/*
 * Request recording a refusal: a label id and name plus the passenger, car-owner and invited order
 * ids. The label-name and order-id getters map null to "", but getId returns the field unchanged.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class AddRefuseReason extends HitchRequestApi {
    private String id;
    private String labelName;
    private String passengerOrderId;//乘客订单id
    private String carOwnerOrderId;//车主订单id
    private String inviteOrderId;//车主邀请的乘客订单id
    /**
     * Unlike every other getter here, there is no null-to-empty mapping, so this can return null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviteOrderId() {
        return inviteOrderId==null?"":inviteOrderId;
    }

    public void setInviteOrderId(String inviteOrderId) {
        this.inviteOrderId = inviteOrderId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId==null?"":passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId==null?"":carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public String getLabelName() {
        return labelName==null?"":labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
