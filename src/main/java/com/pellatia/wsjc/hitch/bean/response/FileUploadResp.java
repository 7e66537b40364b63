/*
 * Holds the reply to a file upload: an int result code plus three text fields whose getters return
 * an empty string in place of null.
 */
package com.pellatia.wsjc.hitch.bean.response;

public class FileUploadResp {
    /**
     * Reads 0 when never set. The class gives no meaning to any value of it.
     */
    private int code;
    private String descName;
    private String resName;
    private String resMsg;

    public String getResName() {
        return resName == null ? "" : resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getDescName() {
        return descName == null ? "" : descName;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResMsg() {
        return resMsg == null ? "" : resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }
}
