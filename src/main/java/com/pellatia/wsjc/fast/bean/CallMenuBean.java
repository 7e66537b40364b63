package com.pellatia.wsjc.fast.bean;

/**
 * 叫车页底部菜单项（换乘车人、支付方式、备注）。type 1 换乘车人，2 支付方式，3 备注；
 * imageId 为菜单图标的资源 id。
 */
public class CallMenuBean {
    private int type;//菜单类型
    private String text;//菜单文字
    private int imageId;//菜单图标

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
