/*
 * Holds one item's text together with an image, given either as an in-memory Drawable or as a
 * picture string. Only the two strings survive Java serialization.
 */
package com.pellatia.passenger_adapter.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class TravelMoreBean implements Serializable {
    private String content;
    /**
     * Marked transient, so a deserialized copy has null here and the drawable must be set again.
     */
    private transient Drawable imgDrawable;
    private String mPicWeb;

    public String getmPicWeb() {
        return mPicWeb;
    }

    public void setmPicWeb(String mPicWeb) {
        this.mPicWeb = mPicWeb;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Drawable getImgDrawable() {
        return this.imgDrawable;
    }

    public void setImgDrawable(Drawable imgDrawable) {
        this.imgDrawable = imgDrawable;
    }
}
