package com.pellatia.wschat.provider.bean;

import java.io.Serializable;

/**
 * 聊天页扩展选项 (findFastConfig 的 fastConfig 项)
 */
public class WsIMOptionBean implements Serializable {

    private String key;
    private String name;
    private String icon;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
