/*
 * Serializable wrapper for the photo URL list returned when the album is opened. The getter
 * returns a new empty list instead of null, so anything added to that result is not stored.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.wsjc.hitch.bean.PhotoUrlInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：打开相册响应数据
 */
public class PhotoUrlResp implements Serializable {

    private List<PhotoUrlInfo> listPhotoUrl;

    public List<PhotoUrlInfo> getListPhotoUrl() {
        return listPhotoUrl == null ? new ArrayList<PhotoUrlInfo>() : listPhotoUrl;
    }

    public void setListPhotoUrl(List<PhotoUrlInfo> listPhotoUrl) {
        this.listPhotoUrl = listPhotoUrl;
    }
}
