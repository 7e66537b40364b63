package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.passenger_base_adapter.http.UploadApi;

import java.io.Serializable;

/**
 * 行程录音上传请求: the file part travels in UploadApi's part, fileType in the JSON.
 */
public class OrderRecordUploadReq extends UploadApi implements Serializable {

    private String fileType;

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
