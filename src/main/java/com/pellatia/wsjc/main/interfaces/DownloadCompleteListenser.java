/*
 * Single-method callback that receives a file path once a download completes.
 */
package com.pellatia.wsjc.main.interfaces;

public interface DownloadCompleteListenser {
    void DownloadComplete(String filePath);
}
