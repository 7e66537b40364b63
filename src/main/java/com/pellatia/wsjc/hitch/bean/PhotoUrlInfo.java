/*
 * Pairs a photo URL with an integer review state. The URL getter returns "" for null, while the
 * state is a plain int that reads 0 until set, which is none of its listed codes.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

public class PhotoUrlInfo implements Serializable {

    private String photoUrl;
    private int photoState; //上载图片审核状态 1:未审核，2:审核成功，3:审核失败

    public String getPhotoUrl() {
        return photoUrl==null?"":photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }


    public int getPhotoState() {
        return photoState;
    }

    public void setPhotoState(int photoState) {
        this.photoState = photoState;
    }
}
