/*
 * Reports whether a freight chat is allowed, with a reason and a waybill id, as plain get and set
 * fields.
 */
package com.pellatia.wsjc.main.bean.resp;

public class FreightChatResp {

    private boolean canChat;
    private String reason;
    /**
     * The field name starts with a capital letter, so the setter assigns it without this.
     * getWaybillId and setWaybillId still read and write this one field.
     */
    private String WaybillId;

    public String getWaybillId() {
        return WaybillId;
    }

    public void setWaybillId(String waybillId) {
        WaybillId = waybillId;
    }

    public boolean isCanChat() {
        return canChat;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
