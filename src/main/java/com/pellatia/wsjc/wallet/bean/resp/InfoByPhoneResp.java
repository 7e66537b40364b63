package com.pellatia.wsjc.wallet.bean.resp;

import java.io.Serializable;

/**
 * The user behind a phone number.
 */
public class InfoByPhoneResp implements Serializable {
    private Long uid;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
