/*
 * Request body that attaches a ResultRemarkBean of remarks to a passenger order id.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class OrderRemarksReq extends EcarRequestApi {
    private String passengerOrderId;
    /**
     * Holds the remarks object by reference, so changes made to it after it is set appear in this
     * request.
     */
    private ResultRemarkBean orderRemarks;

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public ResultRemarkBean getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(ResultRemarkBean orderRemarks) {
        this.orderRemarks = orderRemarks;
    }
}
