package com.pellatia.wsjc.fast.bean;

import com.pellatia.wsjc.fast.bean.enums.AppealStateEnum;

import java.io.Serializable;

/**
 * 服务费申诉状态（/carOrder/exp/passenger/getAppealInfo）。status 取 AppealStateEnum 的值，
 * reason 为申诉不通过的原因，updateTime 为处理时间。作为 ORDER_APPEAL_STATE 传给申诉结果页。
 */
public class AppealStateResp implements Serializable {

    private int status;//申诉状态
    private String reason;//不通过原因
    private String updateTime;//处理时间

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 当前状态对应的展示（图标、名称、说明）。状态码不在枚举内时按 AppealStateEnum.valueof 的规则处理。
     */
    public AppealStateEnum getAppealResultsEnum() {
        return AppealStateEnum.valueof(status);
    }
}
