/*
 * Extends UploadFilesApi with one Integer fileType, which is null until set, so a caller unboxing
 * getFileType to int must set it first.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.bean.UploadFilesApi;

public class FileCommonReq extends UploadFilesApi {
    private Integer fileType;//------------文件类型，1:图片文件，2:音频文件

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }
}
