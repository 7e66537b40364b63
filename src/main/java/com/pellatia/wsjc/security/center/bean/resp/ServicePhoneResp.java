package com.pellatia.wsjc.security.center.bean.resp;

import java.io.Serializable;

/**
 * 客服电话
 */
public class ServicePhoneResp implements Serializable {

    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

}
