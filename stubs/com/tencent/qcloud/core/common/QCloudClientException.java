// Stand-in for Tencent qcloud-foundation (com.tencent.qcloud.core.common.QCloudClientException): a failure on the client side (I/O, credentials).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
