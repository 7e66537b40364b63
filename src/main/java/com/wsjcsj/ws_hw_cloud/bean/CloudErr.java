package com.wsjcsj.ws_hw_cloud.bean;

/**
 * 云存储操作的错误
 */
public class CloudErr {

    public static final int ERR_FILE_NOT_FOUND = 1;
    public static final int ERR_PARAMS = 2;
    public static final int ERR_CLOUD_NOT_AVAILABLE = 3;

    private final int code;
    private final String msg;

    public CloudErr(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "CloudErr{code=" + code + ", msg='" + msg + "'}";
    }
}
