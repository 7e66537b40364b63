package com.pellatia.wsjc.fast.bean.resp;

/**
 * 企业用车申请（审批）提交结果：审批记录 id，用于打开审批详情页。
 */
public class ApplyCarResp {

    private String recordId;//审批记录id

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
