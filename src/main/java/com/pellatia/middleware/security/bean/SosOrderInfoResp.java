package com.pellatia.middleware.security.bean;

import java.io.Serializable;

/**
 * 安全求助工单状态（status 3 为求助已结束）
 */
public class SosOrderInfoResp implements Serializable {

    private int assistOrderId;
    private String assistOrderNo;
    private String assistHotLine;
    private int status;

    public int getAssistOrderId() {
        return assistOrderId;
    }

    public void setAssistOrderId(int assistOrderId) {
        this.assistOrderId = assistOrderId;
    }

    public String getAssistOrderNo() {
        return assistOrderNo;
    }

    public void setAssistOrderNo(String assistOrderNo) {
        this.assistOrderNo = assistOrderNo;
    }

    public String getAssistHotLine() {
        return assistHotLine;
    }

    public void setAssistHotLine(String assistHotLine) {
        this.assistHotLine = assistHotLine;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
