/*
 * Carries one flag saying whether verification is needed; it reads false until setVerify is
 * called.
 */
package com.pellatia.wsjc.fast.bean.resp;

import java.io.Serializable;

public class VerifyJudgeResp implements Serializable {
    /**
     * true:需要校验
     * false:不需要校验
     */
    private boolean isVerify;

    public boolean isVerify() {
        return isVerify;
    }

    public void setVerify(boolean verify) {
        isVerify = verify;
    }
}
