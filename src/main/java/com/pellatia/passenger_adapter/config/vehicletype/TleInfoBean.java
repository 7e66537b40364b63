/*
 * Holds a list of order type codes and a prompt value; an unset type list reads as a fresh empty
 * list, and the prompt defaults to 0.
 */
package com.pellatia.passenger_adapter.config.vehicletype;

import java.util.ArrayList;
import java.util.List;

/**
 * 约租车类接单网络
 */
public class TleInfoBean {
    private List<Integer> orderTypeList;//订单类型
    private int orderPrompt;//单据类型提示

    public List<Integer> getOrderTypeList() {
        return orderTypeList == null ? new ArrayList<>() : orderTypeList;
    }

    public void setOrderTypeList(List<Integer> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    public int getOrderPrompt() {
        return orderPrompt;
    }

    public void setOrderPrompt(int orderPrompt) {
        this.orderPrompt = orderPrompt;
    }
}
