/*
 * Request body with an order id, a contract type, an int pay amount and a list of pay type codes,
 * all stored and returned unchanged.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.List;

public class PayInfoBeanReq extends EcarRequestApi {

    /**
     * orderId : 订单号
     * contractType : 合同类型
     * payMoney : 支付金额
     * payTypes : 支付类型列表
     */

    private String orderId;
    private int contractType;
    /**
     * An int holds at most 2147483647, so larger amounts cannot be represented here.
     */
    private int payMoney;
    private List<Integer> payTypes;

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    /**
     * Keeps the caller's list object, so later changes to it show through getPayTypes.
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
