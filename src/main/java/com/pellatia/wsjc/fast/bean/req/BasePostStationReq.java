package com.pellatia.wsjc.fast.bean.req;

/**
 * 驿站请求：驿站列表、详情、关注/取消关注、评价列表和站长信息。位置、区域、代理商编号和驿站
 * 编号沿用 com.pellatia.wsjc.electric.bean.req.BasePostStationReq，这里多了站长 id。
 */
public class BasePostStationReq extends com.pellatia.wsjc.electric.bean.req.BasePostStationReq {

    private String managerId;//站长id

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }
}
