package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 亲情号请求: list, unbind, pay switch and a relative's order details; unset fields stay null and
 * are not sent.
 */
public class RelativeNumberReq extends EcarRequestApi {
    private Long targetUid;//亲属的用户id
    private Integer paySwitch;//代付开关
    private String createTime;//分页: 上一页最后一条的创建时间
    private Integer inModel;

    public Long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public Integer getPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(int paySwitch) {
        this.paySwitch = paySwitch;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getInModel() {
        return inModel;
    }

    public void setInModel(int inModel) {
        this.inModel = inModel;
    }
}
