/*
 * Stores the recording authorization flag in the sysCode field, exposed only through
 * setAuthorization and getAuthorization.
 */
package com.pellatia.wsjc.hitch.bean.response;

/**
 * 是否加密为用户授权录音 ,0 未授权 ,1 授权
 */
public class RecordAuthorizationResp {
    private int sysCode;

    public void setAuthorization(int sysCode) {
        this.sysCode = sysCode;
    }

    public int getAuthorization() {
        return sysCode;
    }
}
