/*
 * Describes one ad entry: jump target, image URL, display strings and two int values. It
 * implements both Serializable and Android Parcelable. For the Parcelable path, the Parcel
 * constructor reads fields in exactly the order writeToParcel writes them: seven strings, then
 * jumpType and iconMipmap. Any field added or moved must change both places in the same position,
 * or later values are read into the wrong fields. Getters return stored values, so strings can be
 * null.
 */
package com.pellatia.wsjc.hitch.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AdBean implements Serializable, Parcelable {
    private String jumpAddress;
    private String imgUrl;
    private String appDirect;
    private String wxProgram;
    private String broadcastTimes;
    private String fontColor;
    private String copywriting;

    private int jumpType;
    private int iconMipmap;

    public AdBean() {
    }

    /**
     * Reads seven strings, then two ints, matching writeToParcel; readString returns null where
     * null was written, so null fields survive the round trip.
     */
    protected AdBean(Parcel in) {
        jumpAddress = in.readString();
        imgUrl = in.readString();
        appDirect = in.readString();
        wxProgram = in.readString();
        broadcastTimes = in.readString();
        fontColor = in.readString();
        copywriting = in.readString();
        jumpType = in.readInt();
        iconMipmap = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild AdBean objects and arrays from a Parcel; it is
     * the only caller of the protected constructor shown here.
     */
    public static final Creator<AdBean> CREATOR = new Creator<AdBean>() {
        @Override
        public AdBean createFromParcel(Parcel in) {
            return new AdBean(in);
        }

        @Override
        public AdBean[] newArray(int size) {
            return new AdBean[size];
        }
    };

    public int getIconMipmap() {
        return iconMipmap;
    }

    public void setIconMipmap(int iconMipmap) {
        this.iconMipmap = iconMipmap;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAppDirect() {
        return appDirect;
    }

    public void setAppDirect(String appDirect) {
        this.appDirect = appDirect;
    }

    public String getWxProgram() {
        return wxProgram;
    }

    public void setWxProgram(String wxProgram) {
        this.wxProgram = wxProgram;
    }

    public String getBroadcastTimes() {
        return broadcastTimes;
    }

    public void setBroadcastTimes(String broadcastTimes) {
        this.broadcastTimes = broadcastTimes;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }


    /**
     * Returns 0 because the bean writes only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the write order here is the contract the Parcel constructor
     * relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jumpAddress);
        dest.writeString(imgUrl);
        dest.writeString(appDirect);
        dest.writeString(wxProgram);
        dest.writeString(broadcastTimes);
        dest.writeString(fontColor);
        dest.writeString(copywriting);
        dest.writeInt(jumpType);
        dest.writeInt(iconMipmap);
    }
}
