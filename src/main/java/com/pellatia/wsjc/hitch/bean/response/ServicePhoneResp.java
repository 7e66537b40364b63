/*
 * Serializable holder for the service phone number. Its getter returns null, not an empty string,
 * when the number is unset.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class ServicePhoneResp implements Serializable {

    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
