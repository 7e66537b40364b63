package com.pellatia.wsjc.security.center.bean.resp;

import java.io.Serializable;

/**
 * 录音记录上报结果
 */
public class UploadRecordRes implements Serializable {

    private AnwserCode anwserCode;

    public AnwserCode getAnwserCode() {
        return anwserCode;
    }

    public void setAnwserCode(AnwserCode anwserCode) {
        this.anwserCode = anwserCode;
    }

    public static class AnwserCode implements Serializable {
        private Integer code;
        private String msg;

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

}
