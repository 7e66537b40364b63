/*
 * Request entity that adds an order id, contract type, integer pay amount and list of pay type
 * codes to the EcarRequestApi fields.
 */
package com.pellatia.wsjc.main.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class PayInfoBeanReq extends EcarRequestApi {
    private String orderId;
    private int contractType;
    /**
     * Held as an int, so a fractional amount cannot be expressed; the unit is not given here.
     */
    private int payMoney;
    private List<Integer> payTypes;

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this request.
     */
    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getContractType() {
        return contractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }
}
