package com.wsjcsj.ws_recorder.bean;

import java.io.Serializable;

/**
 * 一个录音分片：订单号 name + 序号 count，文件路径和录完的时间
 */
public class RecordingItem implements Serializable {
    // 订单号
    private String name;
    // 分片序号
    private int count;
    private String filePath;
    // 录完的时间戳（毫秒）
    private long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "RecordingItem{name='" + name + "', count=" + count + ", filePath='" + filePath + "', time=" + time + "}";
    }
}
