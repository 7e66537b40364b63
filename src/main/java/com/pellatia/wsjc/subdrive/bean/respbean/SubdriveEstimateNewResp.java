/*
 * Pairs two fare estimates, an ordinary one and a fixed-price one, each a SubdriveEstimateResp
 * that stays null until set.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class SubdriveEstimateNewResp implements Serializable {

    /**
     * These fields are public as well as having accessors, so code can read or replace them
     * without going through the setters.
     */
    public SubdriveEstimateResp ordinaryFee;
    public SubdriveEstimateResp fixedFee;

    public SubdriveEstimateResp getOrdinaryFee() {
        return ordinaryFee;
    }

    public void setOrdinaryFee(SubdriveEstimateResp ordinaryFee) {
        this.ordinaryFee = ordinaryFee;
    }

    public SubdriveEstimateResp getFixedFee() {
        return fixedFee;
    }

    public void setFixedFee(SubdriveEstimateResp fixedFee) {
        this.fixedFee = fixedFee;
    }
}
