package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

/**
 * Driver label. type "2" means content is an image url, any other type shows content as text.
 */
public class LabelBean implements Serializable {

    private String type;
    private String content;

    public LabelBean() {
    }

    public LabelBean(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
