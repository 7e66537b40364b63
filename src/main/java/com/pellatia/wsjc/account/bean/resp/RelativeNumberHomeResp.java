/*
 * Groups two lists of RelativeNumberInfo, the pay-for-me list and the relatives list, and shields
 * callers from null lists.
 */
package com.pellatia.wsjc.account.bean.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RelativeNumberHomeResp implements Serializable {
    private List<RelativeNumberInfo> payForMeList;
    private List<RelativeNumberInfo> relatives;

    public List<RelativeNumberInfo> getPayForMeList() {
        // A null field yields a fresh empty ArrayList that is not stored, so items added to it are
        // lost. Call setPayForMeList to keep a list.
        if (payForMeList==null) {
            return new ArrayList<>();
        }
        return payForMeList;
    }

    public void setPayForMeList(List<RelativeNumberInfo> payForMeList) {
        this.payForMeList = payForMeList;
    }

    public List<RelativeNumberInfo> getRelatives() {
        // Same rule as getPayForMeList: a null field yields a new, unsaved empty list, so changes
        // to it do not persist.
        if (relatives ==null){
            return new ArrayList<>();
        }
        return relatives;
    }

    public void setRelatives(List<RelativeNumberInfo> relatives) {
        this.relatives = relatives;
    }

}
