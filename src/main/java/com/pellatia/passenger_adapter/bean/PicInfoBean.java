/*
 * Pairs a picture address with its file id; both getters return "" when unset, so callers get an
 * empty string rather than null.
 */
package com.pellatia.passenger_adapter.bean;

public class PicInfoBean {

    private String fileUrl; // 图片地址
    private String fileId;  // 用于删除

    public String getFileUrl() {
        return fileUrl == null ? "" : fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileId() {
        return fileId == null ? "" : fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

}
