/*
 * Holds one safety tip URL, returned as an empty string when unset.
 */
package com.pellatia.wsjc.hitch.bean.response;

public class SafetyTipResp {

    private String url;


    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
