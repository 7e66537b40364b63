package com.pellatia.common_http.listener;

/**
 * 上传进度: bytes written so far and the total length of the body (-1 when unknown).
 */
public interface UploadProgressListener {

    void onProgress(long progress, long total);
}
