package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Withdraw records page, filtered by status; createTime is the paging cursor.
 */
public class EnterpriseWithDrawRecordReq extends EcarRequestApi {
    private String createTime;  // 分页游标
    private int status;  // 提现状态

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
