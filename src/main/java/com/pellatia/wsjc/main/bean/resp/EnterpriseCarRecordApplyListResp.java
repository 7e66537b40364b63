/*
 * Represents one entry in an enterprise application record list, with type, status, id, time and
 * text descriptions. A helper turns the type code into a fixed label.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

public class EnterpriseCarRecordApplyListResp implements Serializable {
    /**
     * 1:用车申请、2:提现申请、3:绑定车辆申请
     */
    private int recordType;
    /**
     * recordStatus and status are two distinct int fields with separate accessors, and neither is
     * copied into the other.
     */
    private int recordStatus;
    private String recordId;//记录ID
    private String recordTime;//记录时间
    private String recordTypeDes;//记录类型描述
    private String recordStatusDes;//记录状态描述

    private int status;

    public String getRecordTypeDes() {
        return recordTypeDes;
    }

    public void setRecordTypeDes(String recordTypeDes) {
        this.recordTypeDes = recordTypeDes;
    }

    public String getRecordStatusDes() {
        return recordStatusDes;
    }

    public void setRecordStatusDes(String recordStatusDes) {
        this.recordStatusDes = recordStatusDes;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public int getRecordType() {
        return recordType;
    }

    /**
     * Builds the label from recordType alone and ignores recordTypeDes. For example, 2 gives
     * "提现申请", while any code outside 1 to 3, including the default 0, falls through to an empty
     * string rather than null.
     */
    public String getRecordTypeStr() {
        if (recordType == 1) {
            return "用车申请";
        } else if (recordType == 2) {
            return "提现申请";
        } else if (recordType == 3) {
            return "绑定车辆申请";
        }
        return "";

    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
