// Stand-in for Tencent TUIChat (com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean): one chat message as the chat list shows it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {

    private String id;
    private String sender;
    private long messageTime;
    private boolean self;
    private String extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /** The text shown for this message in the conversation list. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The text for the conversation list and notices. */
    public abstract String onGetDisplayString();
}
