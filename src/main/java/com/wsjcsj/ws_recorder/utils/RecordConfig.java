package com.wsjcsj.ws_recorder.utils;

/**
 * 录音配置：存放目录、采样率、位深、分片时长和前台通知
 */
public class RecordConfig {
    private boolean debug;
    // 录音存放目录（相对存储根目录）
    private String filePath;
    // 位深（字节）
    private int bit;
    private int sampleRate;
    // 分片时长（秒）
    private long subpackageTimer;
    private String notifyMsg;
    private String channelName;
    private int channelId;

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getBit() {
        return bit;
    }

    public void setBit(int bit) {
        this.bit = bit;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public long getSubpackageTimer() {
        return subpackageTimer;
    }

    public void setSubpackageTimer(long subpackageTimer) {
        this.subpackageTimer = subpackageTimer;
    }

    public String getNotifyMsg() {
        return notifyMsg;
    }

    public void setNotifyMsg(String notifyMsg) {
        this.notifyMsg = notifyMsg;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
