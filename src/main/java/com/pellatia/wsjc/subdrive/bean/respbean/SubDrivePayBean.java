/*
 * Holds three String values for a pay step, a jump URL, a status and a channel, each read through
 * a getter that turns null into "".
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

public class SubDrivePayBean {
    private String jumpH5EdjUrl;
    /**
     * The status is a String here, not an int code, so callers compare text; an unset status reads
     * as "".
     */
    private String payStatus;
    private String payChannel;

    public String getJumpH5EdjUrl() {
        return jumpH5EdjUrl == null ? "" : jumpH5EdjUrl;
    }

    public void setJumpH5EdjUrl(String jumpH5EdjUrl) {
        this.jumpH5EdjUrl = jumpH5EdjUrl;
    }

    public String getPayStatus() {
        return payStatus == null ? "" : payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayChannel() {
        return payChannel == null ? "" : payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }
}
