package com.pellatia.middleware.security.bean;

import java.io.Serializable;

/**
 * 发起安全求助后返回的工单
 */
public class AlarmSosOrderResp implements Serializable {

    private int assistOrderId;
    private String assistOrderNo;
    private String assistHotLine;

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

}
