package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 注销车主账号请求: 手机号与验证码
 */
public class UnregisterBean extends HitchRequestApi {
    private String phone;
    private String code;

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UnregisterBean(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

}
