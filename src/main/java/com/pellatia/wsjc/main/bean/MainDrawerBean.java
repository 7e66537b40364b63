package com.pellatia.wsjc.main.bean;

import java.io.Serializable;

/**
 * One row of the main screen's side menu.
 */
public class MainDrawerBean implements Serializable {
    private String name;  // 名称
    private int img;  // 图标资源
    private String des;  // 描述

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
