/*
 * Serializable monthly summary holding the consumed amount, enterprise name, month label and
 * completed orders; the string getters turn null into an empty string.
 */
package com.pellatia.wsjc.main.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterPriseOrderListBean implements Serializable {
    private double consumeAmount;
    private String entName;
    private String monthly;
    private List<EnterPriseOrderBean> completeOrders;

    public String getMonthly() {
        return monthly == null ? "" : monthly;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public String getEntName() {
        return entName == null ? "" : entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public double getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(double consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public List<EnterPriseOrderBean> getCompleteOrders() {
        // When no list is set, each call returns a new empty ArrayList, so items added to it are
        // not kept in the bean; use setCompleteOrders to store a list.
        return completeOrders == null ? new ArrayList<>() : completeOrders;
    }

    public void setCompleteOrders(List<EnterPriseOrderBean> completeOrders) {
        this.completeOrders = completeOrders;
    }
}
