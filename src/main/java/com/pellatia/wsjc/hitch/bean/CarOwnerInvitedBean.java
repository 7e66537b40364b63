/*
 * Adds one passenger order id to HitchRequestApi; the field is public and its getter does no null
 * substitution, so an unset id comes back as null.
 */
package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class CarOwnerInvitedBean extends HitchRequestApi implements Serializable {

    public String passengerOrderId;

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }
}
