/*
 * Holds two lists of RelativeNumberInfo, a pay-for-me list and the relatives list, and never hands
 * a null list to callers.
 */
package com.pellatia.passenger_adapter.bean.resp;

import com.pellatia.passenger_adapter.bean.RelativeNumberInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RelativeNumberHomeResp implements Serializable {

    private List<RelativeNumberInfo> payForMeList;

    public List<RelativeNumberInfo> getPayForMeList() {
        // A null field yields a new empty ArrayList on every call, and that list is not stored, so
        // adding to the result leaves the field null.
        return payForMeList == null ? new ArrayList<>() : payForMeList;
    }

    public void setPayForMeList(List<RelativeNumberInfo> payForMeList) {
        this.payForMeList = payForMeList;
    }

    private List<RelativeNumberInfo> relatives;//亲友号码列表

    public List<RelativeNumberInfo> getRelatives() {
        return relatives == null ? new ArrayList<>() : relatives;
    }

    public void setRelatives(List<RelativeNumberInfo> relatives) {
        this.relatives = relatives;
    }
}
