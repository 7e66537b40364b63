package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class ResBitsBean implements Serializable {

    private String moduleUrl;
    private String moduleName;
    private boolean needLogin;
    private int moduleIcons;
    private String moduleIcon;
    private String markMsg;

    public String getModuleUrl() {
        return moduleUrl;
    }

    public void setModuleUrl(String moduleUrl) {
        this.moduleUrl = moduleUrl;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public int getModuleIcons() {
        return moduleIcons;
    }

    public void setModuleIcons(int moduleIcons) {
        this.moduleIcons = moduleIcons;
    }

    public String getModuleIcon() {
        return moduleIcon;
    }

    public String getMarkMsg() {
        return markMsg;
    }
}
