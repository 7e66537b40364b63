package com.sytenix.oslib.model.message;

/**
 * 会话里的一条消息
 */
public class OnlineMessage {
    private String messageId;
    // 发送方：访客或客服
    private String senderType;
    private String content;
    private long createTime;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "OnlineMessage{messageId='" + messageId + "', senderType='" + senderType + "', content='" + content
                + "', createTime=" + createTime + "}";
    }
}
