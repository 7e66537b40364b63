/*
 * Collects the settings for a dialog: two button labels, main and secondary text, an image with
 * its width and height, a text size, a typeface, flags for hiding either button and a kind code.
 * It only stores values and leaves all display work to whoever reads it. The text getters turn
 * null into empty strings, while the numbers, flags and typeface come back as stored.
 */
package com.pellatia.wsjc.hitch.bean;

import android.graphics.Typeface;

import java.io.Serializable;

public class DialogContentBean implements Serializable {

    private String leftContent;
    private String rightContent;
    /**
     * Left at 0 when never set, which is none of the listed kinds, so a reader must decide what 0
     * means.
     */
    private int type;//1. 确认乘客和取消行程
                    //2.取消订单和取消行程
                    //3.正常带确认和取消的类型
                    //4.设置距离

    private  String content;
    private  String subContent;
    /**
     * Defaults to 0 when no image was set; imgWidth and imgHeight likewise default to 0.
     */
    private  int image;

    /**
     * Both flags start false, so both buttons count as visible unless a setter turns them off.
     */
    private  boolean isGoneLeftBtn =false;
    private  boolean isGoneRightBtn =false;
    /**
     * The constructor sets this to 14, making it the one numeric setting with a non-zero default.
     */
    private  int textSize;
    private  int imgWidth;
    private  int imgHeight;
    /**
     * Stays null unless set, and the getter returns it unchanged, so readers must handle a missing
     * typeface.
     */
    private  Typeface tvContentTypeface;

    public Typeface getTvContentTypeface() {
        return tvContentTypeface;
    }

    public void setTvContentTypeface(Typeface tvContentTypeface) {
        this.tvContentTypeface = tvContentTypeface;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public boolean isGoneLeftBtn() {
        return isGoneLeftBtn;
    }

    public void setGoneLeftBtn(boolean goneLeftBtn) {
        isGoneLeftBtn = goneLeftBtn;
    }

    public boolean isGoneRightBtn() {
        return isGoneRightBtn;
    }

    public void setGoneRightBtn(boolean goneRightBtn) {
        isGoneRightBtn = goneRightBtn;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public DialogContentBean() {
        textSize = 14;
    }

    public String getContent() {
        if(content==null){
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubContent() {
        if(subContent==null){
            return "";
        }
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public String getLeftContent() {
        if(leftContent==null){
            return "";
        }
        return leftContent;
    }

    public void setLeftContent(String leftContent) {
        this.leftContent = leftContent;
    }

    public String getRightContent() {
        if(rightContent==null){
            return "";
        }
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
