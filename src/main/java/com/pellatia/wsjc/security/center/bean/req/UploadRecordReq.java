package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 行程录音记录的上报与查询
 */
public class UploadRecordReq extends SecurityRequestApi {

    private String orderId;
    /**
     * 录音文件地址
     */
    private String audioUrl;
    private String businessType;
    private String carownerOrderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCarownerOrderId() {
        return carownerOrderId;
    }

    public void setCarownerOrderId(String carownerOrderId) {
        this.carownerOrderId = carownerOrderId;
    }

}
