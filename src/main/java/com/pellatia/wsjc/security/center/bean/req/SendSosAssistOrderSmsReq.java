package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 给紧急联系人发送求助短信
 */
public class SendSosAssistOrderSmsReq extends SecurityRequestApi {

    /**
     * 求助工单号
     */
    private int assistOrderId;

    public int getAssistOrderId() {
        return assistOrderId;
    }

    public void setAssistOrderId(int assistOrderId) {
        this.assistOrderId = assistOrderId;
    }

}
