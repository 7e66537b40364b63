package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

/**
 * One car use approval record.
 */
public class CarApplyRecordBean implements Serializable {
    private String recordId;  // 记录ID
    private String createTime;  // 申请时间 yyyy-MM-dd HH:mm:ss
    private String startTime;  // 用车时间
    private String startAddress;  // 起点
    private String endAddress;  // 终点
    private int auditStatus;  // 审批状态
    private String auditStatusStr;  // 审批状态描述

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }
}
