/*
 * Holder for a charter booking's channel platform, partner connection type and estimate id. All
 * getters return their fields unchanged, so channelPlatform and estimateId may be null, and
 * partnerConnType reads 0, meaning unknown per its comment, until it is set.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_adapter.bean.resp.ChannelPlatformBean;

public class CharterBean {

    /**
     * 渠道平台封装对象
     */
    private ChannelPlatformBean channelPlatform;
    /**
     * 1滴滴,0未知
     */
    private int partnerConnType;
    /**
     * estimateId
     */
    private String estimateId;

    public ChannelPlatformBean getChannelPlatform() {
        return channelPlatform;
    }

    public void setChannelPlatform(ChannelPlatformBean channelPlatform) {
        this.channelPlatform = channelPlatform;
    }

    public int getPartnerConnType() {
        return partnerConnType;
    }

    public void setPartnerConnType(int partnerConnType) {
        this.partnerConnType = partnerConnType;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }
}
