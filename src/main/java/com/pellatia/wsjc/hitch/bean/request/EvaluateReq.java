/*
 * Carries an evaluation: a passenger order id, car owner and passenger ids, an int label category
 * and appraise type, and a list of integer labels. Unlike most request beans beside it, every
 * getter here returns its field as stored. The String ids and the list can therefore be null, and
 * the ints read 0 until set.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.util.List;

public class EvaluateReq extends HitchRequestApi {

    private String passengerOrderId;
    private String carOwnerId;
    private String passengerId;
    private int labelCategory;
    private int appraiseType;
    private List<Integer> labelList;

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerId() {
        return carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public int getLabelCategory() {
        return labelCategory;
    }

    public void setLabelCategory(int labelCategory) {
        this.labelCategory = labelCategory;
    }

    public int getAppraiseType() {
        return appraiseType;
    }

    public void setAppraiseType(int appraiseType) {
        this.appraiseType = appraiseType;
    }

    /**
     * Returns the same list reference that was set, with no copy, so later changes to that list
     * through either holder show up here.
     */
    public List<Integer> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<Integer> labelList) {
        this.labelList = labelList;
    }
}
