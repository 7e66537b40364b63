package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 面板上的更多功能入口
 */
public class ElectricMoreFunctionResp implements Serializable {

    private String icon;
    private String name;
    private String url;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
