// Stand-in for Tencent qcloud-foundation (com.tencent.qcloud.core.common.QCloudServiceException): an error answer from the storage service.
package com.tencent.qcloud.core.common;

public class QCloudServiceException extends Exception {

    private int statusCode;
    private String errorCode;

    public QCloudServiceException(String message) {
        super(message);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
