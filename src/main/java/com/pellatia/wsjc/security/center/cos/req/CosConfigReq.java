/*
 * Request holding one resource value on top of the shared SecurityRequestApi fields.
 */
package com.pellatia.wsjc.security.center.cos.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

public class CosConfigReq extends SecurityRequestApi {

    public void setResource(String resource) {
        this.resource = resource;
    }

    private String resource;

    /**
     * Never returns null: an unset or null resource reads as an empty string.
     */
    public String getResource() {
        return resource == null ? "" : resource;
    }
}
