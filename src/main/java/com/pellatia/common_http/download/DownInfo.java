package com.pellatia.common_http.download;

import com.pellatia.common_http.listener.HttpDownOnNextListener;

/**
 * 下载记录: one download, keyed by a caller-chosen id. The listener is not stored.
 */
public class DownInfo {

    private long id;
    /**
     * 存储位置 (full file path)
     */
    private String savePath;
    /**
     * 文件总长度, 0 until known
     */
    private long countLength;
    /**
     * 已下载长度
     */
    private long readLength;
    private String url;
    private DownState state = DownState.START;
    /**
     * 是否需要实时更新下载进度
     */
    private boolean updateProgress = true;
    private transient HttpDownOnNextListener listener;

    public DownInfo() {
    }

    public DownInfo(String url) {
        this.url = url;
    }

    public DownInfo(String url, HttpDownOnNextListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    public boolean isUpdateProgress() {
        return updateProgress;
    }

    public void setUpdateProgress(boolean updateProgress) {
        this.updateProgress = updateProgress;
    }

    public HttpDownOnNextListener getListener() {
        return listener;
    }

    public void setListener(HttpDownOnNextListener listener) {
        this.listener = listener;
    }
}
