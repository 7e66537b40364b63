/*
 * Describes one invoice under appeal: its order id and type, the amount, the route addresses, the
 * appeal status and a list of audit records. The sample shows those records as timestamped status
 * entries. The accessors only store and return values, with no null handling.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import java.util.List;

public class UnUsualInvoiceDetailResp {

    /**
     * createTime : 2019-1-24 16:17:16
     * invoiceMoney : 1500
     * orderId : ORDERID123
     * orderType : 2
     * orderTypeDesc : 拼车
     * recordVos : [{"auditTime":"2019-01-24 16:44:01","status":1,"statusStr":"已受理"},{"auditTime":"2019-01-24 16:44:01","status":1,"statusStr":"已处罚"},{"auditTime":"2019-01-24 16:44:01","status":1,"statusStr":"已通过"}]
     */

    private String createTime;
    /**
     * endAddr, startAddr and appealStatus are not in the sample above. The String ones stay null
     * when absent.
     */
    private String endAddr;
    /**
     * A primitive int, so it is 0 when absent.
     */
    private int invoiceMoney;
    private String orderId;
    /**
     * orderType is a number and orderTypeDesc is its ready-made label. Both are set separately,
     * and nothing here keeps them consistent.
     */
    private int orderType;
    private String orderTypeDesc;
    private String startAddr;
    /**
     * An int, so a missing value and 0 read the same.
     */
    private int appealStatus;
    /**
     * Null when never set, so check before iterating.
     */
    private List<RecordVos> recordVos;

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    /**
     * Kept as text. The sample's createTime has an unpadded month and day while auditTime is
     * zero-padded, so one date pattern will not parse both.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public int getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(int invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public List<RecordVos> getRecordVos() {
        return recordVos;
    }

    public void setRecordVos(List<RecordVos> recordVos) {
        this.recordVos = recordVos;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public static class RecordVos {
        /**
         * auditTime : 2019-01-24 16:44:01
         * status : 1
         * statusStr : 已受理
         */

        private String auditTime;
        /**
         * In the sample every record has the same status while statusStr differs. So in the sample
         * it is the label text, not status, that tells the entries apart.
         */
        private int status;
        private String statusStr;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

    }
}
