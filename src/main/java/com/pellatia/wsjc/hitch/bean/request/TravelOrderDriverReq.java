/*
 * Paging request for a driver's trip orders, keyed by a timestamp cursor and the smallest order id
 * seen on the last page.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class TravelOrderDriverReq extends HitchRequestApi implements Serializable {

    /**
     * 本次请求的时间戳,第一次传0,第二次以后传上次的最小时间戳
     */
    private int createTime;

    /**
     * 上页最小订单id
     */
    private String lastOrderId;

    /**
     * A primitive int that defaults to 0, so a fresh request is already in the first-page state
     * the field comment calls for.
     */
    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getLastOrderId() {
        return lastOrderId == null ? "" : lastOrderId;
    }

    public void setLastOrderId(String lastOrderId) {
        this.lastOrderId = lastOrderId;
    }
}
