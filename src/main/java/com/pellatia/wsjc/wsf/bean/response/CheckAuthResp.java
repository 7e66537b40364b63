package com.pellatia.wsjc.wsf.bean.response;

/**
 * Whether the user has authorised the store: code 0 not yet (the agreement is shown), else yes.
 */
public class CheckAuthResp {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
