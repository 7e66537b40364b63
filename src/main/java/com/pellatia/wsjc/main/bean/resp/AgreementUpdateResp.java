package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

/**
 * Privacy agreement update from /message/privacy/policy/passenger/getConfig.
 */
public class AgreementUpdateResp implements Serializable {
    private String id;  // 协议ID
    private String title;  // 标题
    private String content;  // 更新内容
    private int priority;  // 优先级

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
