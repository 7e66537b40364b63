/*
 * Wraps a list of CarOwnerInvitedData whose getter returns the stored list unchanged, so it is
 * null until a list is set.
 */
package com.pellatia.wsjc.hitch.bean;

import java.util.List;

public class CarOwnerInfoVos {

    public List<CarOwnerInvitedData> getCarOwnerInfoVos() {
        return carOwnerInfoVos;
    }

    public void setCarOwnerInfoVos(List<CarOwnerInvitedData> carOwnerInfoVos) {
        this.carOwnerInfoVos = carOwnerInfoVos;
    }

    List<CarOwnerInvitedData> carOwnerInfoVos;


}
