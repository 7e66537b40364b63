/*
 * Holds two label lists for an evaluation, one for satisfied and one for dissatisfied choices.
 * Both getters return a new empty list instead of null, and that list is not stored back.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateResp implements Serializable {
    private List<LabelBean> noSatisfyInfo;//不满意
    private List<LabelBean> satisfyInfo;//满意

    public void setNoSatisfyInfo(List<LabelBean> noSatisfyInfo) {
        this.noSatisfyInfo = noSatisfyInfo;
    }

    public void setSatisfyInfo(List<LabelBean> satisfyInfo) {
        this.satisfyInfo = satisfyInfo;
    }

    public List<LabelBean> getNoSatisfyInfo() {
        return noSatisfyInfo == null ? new ArrayList<LabelBean>() : noSatisfyInfo;
    }

    public List<LabelBean> getSatisfyInfo() {
        return satisfyInfo == null ? new ArrayList<LabelBean>() : satisfyInfo;
    }

}
