/*
 * Names an order and a list of target user ids for a related payment request.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.ArrayList;
import java.util.List;

public class RelaApplyPayReq extends EcarRequestApi {
    private String orderId;
    private List<String> targetUidArray;

    public String getOrderId() {
        return orderId == null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * When the field is null, a new empty ArrayList is built on each call and not stored, so
     * adding to it leaves this request unchanged; set a list first to keep additions.
     */
    public List<String> getTargetUidArray() {
        return targetUidArray == null ? new ArrayList<>() : targetUidArray;
    }

    public void setTargetUidArray(List<String> targetUidArray) {
        this.targetUidArray = targetUidArray;
    }
}
