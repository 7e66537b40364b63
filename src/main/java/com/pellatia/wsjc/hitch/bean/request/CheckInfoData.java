package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 车主信息变更前的身份核验请求
 */
public class CheckInfoData extends HitchRequestApi {
    private String oldPhone;
    private String identityName;
    private String identityNum;

    public String getOldPhone() {
        return oldPhone == null ? "" : oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public String getIdentityName() {
        return identityName == null ? "" : identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getIdentityNum() {
        return identityNum == null ? "" : identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

}
