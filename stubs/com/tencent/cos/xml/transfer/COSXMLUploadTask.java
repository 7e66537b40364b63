// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.transfer.COSXMLUploadTask): one running upload; its result goes to the listener, also when the listener is set after the upload ended.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlResultListener listener;
    private boolean done;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    void run() {
        COSXMLUploadTaskResult uploaded = null;
        CosXmlClientException client = null;
        CosXmlServiceException serviceError = null;
        try {
            CosXmlResult put = service.putObject(request.getBucket(), request.getCosPath(), srcPath);
            uploaded = new COSXMLUploadTaskResult();
            uploaded.httpCode = put.httpCode;
            uploaded.httpMessage = put.httpMessage;
            uploaded.accessUrl = put.accessUrl;
        } catch (CosXmlClientException e) {
            client = e;
        } catch (CosXmlServiceException e) {
            serviceError = e;
        }
        CosXmlResultListener target;
        synchronized (this) {
            done = true;
            result = uploaded;
            clientException = client;
            serviceException = serviceError;
            target = listener;
        }
        deliver(target);
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean finished;
        synchronized (this) {
            this.listener = listener;
            finished = done;
        }
        if (finished) {
            deliver(listener);
        }
    }

    private void deliver(CosXmlResultListener target) {
        if (target == null) {
            return;
        }
        if (result != null) {
            target.onSuccess(request, result);
        } else {
            target.onFail(request, clientException, serviceException);
        }
    }
}
