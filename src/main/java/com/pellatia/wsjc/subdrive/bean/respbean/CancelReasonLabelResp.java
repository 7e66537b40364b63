/*
 * Holds the cancel reason options as three separate LabelBean lists; each getter returns its own
 * list, or a new empty list when that field is null.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.wsjc.subdrive.bean.LabelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CancelReasonLabelResp implements Serializable {

    private List<LabelBean> receivedCancelReasonList;//接驾前取消原因选项列表
    private List<LabelBean> alreadyCancelReasonList;//接驾后取消原因选项列表
    /**
     * Both this field and receivedCancelReasonList are commented as the pre-pickup list, yet they
     * are distinct fields; data placed in one never appears through the other's getter.
     */
    private List<LabelBean> list;//接驾前取消原因选项列表


    public List<LabelBean> getReceivedCancelReasonList() {
        return receivedCancelReasonList == null ? new ArrayList<>() : receivedCancelReasonList;
    }

    public void setReceivedCancelReasonList(List<LabelBean> receivedCancelReasonList) {
        this.receivedCancelReasonList = receivedCancelReasonList;
    }

    public List<LabelBean> getAlreadyCancelReasonList() {
        return alreadyCancelReasonList == null ? new ArrayList<>() : alreadyCancelReasonList;
    }

    public void setAlreadyCancelReasonList(List<LabelBean> alreadyCancelReasonList) {
        this.alreadyCancelReasonList = alreadyCancelReasonList;
    }

    /**
     * A fresh empty list is returned when list is null, so adding to the result does not store
     * anything in this object.
     */
    public List<LabelBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<LabelBean> list) {
        this.list = list;
    }
}
