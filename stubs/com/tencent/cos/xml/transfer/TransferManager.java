// Stand-in for Tencent COS XML SDK (com.tencent.cos.xml.transfer.TransferManager): starts uploads on a background thread.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransferManager {

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "COSXMLUpload");
        thread.setDaemon(true);
        return thread;
    });

    private final CosXmlService cosXmlService;
    private final TransferConfig transferConfig;

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
        this.transferConfig = transferConfig;
    }

    /** Starts uploading the file to bucket/cosPath at once; uploadId resumes a part upload and is not kept here. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(cosXmlService, bucket, cosPath, srcPath);
        EXECUTOR.execute(task::run);
        return task;
    }
}
