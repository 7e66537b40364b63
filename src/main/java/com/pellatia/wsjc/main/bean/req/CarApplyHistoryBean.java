package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Car apply history page; createTime of the last row is the cursor of the next page.
 */
public class CarApplyHistoryBean extends EcarRequestApi {
    private String createTime;  // 分页游标

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
