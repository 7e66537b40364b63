/*
 * Carries hitch chat data: an int chat permission flag, a passenger order id, a remaining count,
 * trip text, chat type, reason and a list of message configuration entries. Three string getters
 * replace null with an empty string, so callers never receive null from them.
 */
package com.pellatia.wsjc.main.bean.resp;

import java.util.List;

public class HitchMessageResp {

    /**
     * An int rather than a boolean; the class attaches no meaning to particular values.
     */
    private int canChat;
    private String passengerOrderId;
    private long remainCount;
    private String trip;
    private int chatType;
    private String reason;

    public String getPassengerOrderId() {
        // Returns "" when the field is null, so an unset id and an empty one look the same to
        // callers. getTrip and getReason follow the same rule.
        return passengerOrderId==null?"":passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public long getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(long remainCount) {
        this.remainCount = remainCount;
    }

    public String getTrip() {
        return trip==null?"":trip;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }

    public String getReason() {
        return reason==null?"":reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    /**
     * An ordinary field despite sitting between accessors. Unlike the strings above, its getter
     * returns null when unset.
     */
    private List<IMMessageConfigVoBean> rpcIMMessageConfigVoList;

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getCanChat() {
        return canChat;
    }

    public void setCanChat(int canChat) {
        this.canChat = canChat;
    }

    public List<IMMessageConfigVoBean> getRpcIMMessageConfigVoList() {
        return rpcIMMessageConfigVoList;
    }

    public void setRpcIMMessageConfigVoList(List<IMMessageConfigVoBean> rpcIMMessageConfigVoList) {
        this.rpcIMMessageConfigVoList = rpcIMMessageConfigVoList;
    }

    /**
     * One message configuration entry: a category, an int city code and content text, with plain
     * accessors and no null defaults.
     */
    public static class IMMessageConfigVoBean {

        private int category;
        private int cityCode;
        private String content;

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }
    }
}
