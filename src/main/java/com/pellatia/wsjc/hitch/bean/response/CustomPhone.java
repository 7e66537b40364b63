/*
 * Holds a service phone number as text and returns an empty string rather than null when none is
 * set.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class CustomPhone implements Serializable {
    private String servicePhone;
    public String getServicePhone() {
        return servicePhone == null ? "" : servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }


}
