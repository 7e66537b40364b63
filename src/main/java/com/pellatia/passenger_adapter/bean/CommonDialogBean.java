/*
 * Holds the four texts of a dialog: title, content, cancel label and OK label, all given at
 * construction and changeable later through the setters.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class CommonDialogBean implements Serializable {
    private String mTitle;
    private String mContent;
    private String mCancel;
    private String mOk;

    /**
     * There is no no-argument constructor, so every instance starts with all four texts; any of
     * them may be null and is returned as given.
     */
    public CommonDialogBean(String mTitle, String mContent, String mCancel, String mOk) {
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mCancel = mCancel;
        this.mOk = mOk;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public String getmCancel() {
        return mCancel;
    }

    public void setmCancel(String mCancel) {
        this.mCancel = mCancel;
    }

    public String getmOk() {
        return mOk;
    }

    public void setmOk(String mOk) {
        this.mOk = mOk;
    }
}
