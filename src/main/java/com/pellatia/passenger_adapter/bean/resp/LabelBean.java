package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class LabelBean implements Serializable {

    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
