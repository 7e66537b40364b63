package com.pellatia.wsjc.main.bean.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The car bound to the enterprise account (carNum empty when none) and its bind/unbind records.
 */
public class BindCarRecordResp implements Serializable {
    private String carNum;  // 当前绑定车牌号
    private List<BindCarRecord> records;  // 绑车记录

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public List<BindCarRecord> getRecords() {
        return records;
    }

    public void setRecords(List<BindCarRecord> records) {
        this.records = records;
    }

    /**
     * One bind or unbind record. Its item type is 0 for a bind row and 1 for an unbind row.
     */
    public static class BindCarRecord implements Serializable, MultiItemEntity {
        private int operateType;  // 操作类型 0:绑车 1:解绑
        private String carNum;  // 车牌号
        private String createTime;  // 时间
        private String statusDes;  // 记录描述
        private int auditStatus;  // 审核状态
        private String auditStatusDes;  // 审核状态描述

        @Override
        public int getItemType() {
            return operateType == 1 ? 1 : 0;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatusDes() {
            return statusDes;
        }

        public void setStatusDes(String statusDes) {
            this.statusDes = statusDes;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusDes() {
            return auditStatusDes;
        }

        public void setAuditStatusDes(String auditStatusDes) {
            this.auditStatusDes = auditStatusDes;
        }
    }
}
