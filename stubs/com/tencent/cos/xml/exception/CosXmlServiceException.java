// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.exception.CosXmlServiceException): an error answer from COS.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudServiceException;

public class CosXmlServiceException extends QCloudServiceException {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
