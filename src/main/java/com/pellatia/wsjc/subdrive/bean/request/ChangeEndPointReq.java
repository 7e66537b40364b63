/*
 * Carries an order id, a request source code and two AddressBeans, the new end address and the
 * current address, for changing an order's destination. No getter substitutes defaults, so every
 * field reads back null until set.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;
import com.pellatia.wsjc.subdrive.bean.AddressBean;

/**
 * 服务端和司机端端乘客修改终点公用请求对象
 */
public class ChangeEndPointReq extends SubDriverRequestApi {

    private String orderId;
    /**
     * 请求来源，0，客户溢价 1，客户调价 2，客服议价 3，老客务端溢价 4，新客务端溢价
     */
    private String resource;

    private AddressBean endAddr;
    private AddressBean currentAddr;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The source is kept as a String even though the codes listed above are numbers, so callers
     * pass "1" rather than 1.
     */
    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public AddressBean getCurrentAddr() {
        return currentAddr;
    }

    public void setCurrentAddr(AddressBean currentAddr) {
        this.currentAddr = currentAddr;
    }
}
