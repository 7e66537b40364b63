// Stand-in for Huawei OBS SDK (com.obs.services.model.AppendObjectResult): the answer to an append-upload.
package com.obs.services.model;

public class AppendObjectResult {

    private final String bucketName;
    private final String objectKey;
    private final String etag;
    private final long nextPosition;

    public AppendObjectResult(String bucketName, String objectKey, String etag, long nextPosition) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.etag = etag;
        this.nextPosition = nextPosition;
    }

    public long getNextPosition() {
        return nextPosition;
    }

    @Override
    public String toString() {
        return "AppendObjectResult [bucketName=" + bucketName + ", objectKey=" + objectKey
                + ", etag=" + etag + ", nextPosition=" + nextPosition + "]";
    }
}
