/*
 * Serializable list of upload results, one per resource, each with a resource name, a description,
 * a code and a message. Getters return an empty list or empty strings instead of null, so the
 * results can be walked and shown without checks.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordRes implements Serializable {

    private List<UploadResult> result;

    /**
     * A null result yields a fresh empty list on each call; that list is never stored in the
     * field.
     */
    public List<UploadResult> getResult() {
        return result == null ? new ArrayList<UploadResult>() : result;
    }

    public void setResult(List<UploadResult> result) {
        this.result = result;
    }

    public static class UploadResult {

        private String resName;

        private String descName;

        private int code;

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

}
