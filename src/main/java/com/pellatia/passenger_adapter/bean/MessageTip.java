package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class MessageTip implements Serializable {

    private String id;
    private Long pushTime;
    private String title;
    private String content;
    private String extra;

    public String getId() {
        return id;
    }

    public Long getPushTime() {
        return pushTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
