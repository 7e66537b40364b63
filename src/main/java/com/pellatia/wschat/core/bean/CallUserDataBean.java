package com.pellatia.wschat.core.bean;

import java.io.Serializable;

/**
 * 语音通话的附加数据: 随呼叫以 JSON 传给被叫, 录音文件名和房间号由它带过去
 */
public class CallUserDataBean implements Serializable {

    private String caller;
    private String callee;
    private String orderId;
    private long timestamp;
    /**
     * 呼叫超时(秒)
     */
    private int timeout = 30;
    private int roomId;
    private String recordName;
    /**
     * 本地录音文件路径, 只在本端使用
     */
    private transient String fileLocalPath;

    public String getCaller() {
        return caller;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public String getCallee() {
        return callee;
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }
}
