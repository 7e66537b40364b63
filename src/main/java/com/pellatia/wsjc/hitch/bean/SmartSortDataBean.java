package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

/**
 * 行程页更多菜单项: 类型, 图标, 标题, 是否有未读
 */
public class SmartSortDataBean implements Serializable {
    private int type;
    private int resourceID;
    private String title;
    private boolean read;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResourceID() {
        return resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public SmartSortDataBean(int type, int resourceID, String title) {
        this.type = type;
        this.resourceID = resourceID;
        this.title = title;
    }

}
