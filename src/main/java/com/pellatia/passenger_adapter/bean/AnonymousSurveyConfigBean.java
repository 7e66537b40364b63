/*
 * Groups the anonymous surveys for one order: the order id and status, a showAnonymous integer and
 * the list of AnonymousSurveyBean questions, each of which holds its own options.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnonymousSurveyConfigBean implements Serializable {
    private String orderId;
    private Integer orderStatus;
    private Integer showAnonymous;
    private List<AnonymousSurveyBean> anonymousSurveyDetailList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getShowAnonymous() {
        // Null reads as 0, so callers can compare a plain number.
        return showAnonymous==null?0:showAnonymous;
    }

    public void setShowAnonymous(Integer showAnonymous) {
        this.showAnonymous = showAnonymous;
    }

    public List<AnonymousSurveyBean> getAnonymousSurveyDetailList() {
        // A null list gives a fresh empty list that is not kept; add items through
        // setAnonymousSurveyDetailList so they persist.
        return anonymousSurveyDetailList==null?new ArrayList<AnonymousSurveyBean>():anonymousSurveyDetailList;
    }

    public void setAnonymousSurveyDetailList(List<AnonymousSurveyBean> anonymousSurveyDetailList) {
        this.anonymousSurveyDetailList = anonymousSurveyDetailList;
    }
}
