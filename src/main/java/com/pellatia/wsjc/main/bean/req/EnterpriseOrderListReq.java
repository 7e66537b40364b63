/*
 * Request for the enterprise order list, carrying only an order creation time.
 */
package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class EnterpriseOrderListReq extends EcarRequestApi {

    private String createTime;

    /**
     * A null creation time is returned as "", so the value sent is never null.
     */
    public String getCreateTime() {
        return (createTime == null) ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
