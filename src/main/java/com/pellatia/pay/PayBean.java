package com.pellatia.pay;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 支付参数：由服务端下发的支付串解析得到
 */
public class PayBean implements Serializable {

    /** 支付宝授权串 */
    private String authInfo;
    /** 京东支付 */
    private String jdAppId;
    private String jdMerchant;
    private String jdSignData;
    private String jdOrderId;
    /** 招行一网通 */
    private String cmbAppId;
    private String cmbJsonRequestData;
    private String cmbH5Url;
    private String cmbMethod;
    /** 招商银行 App 的 scheme 与一网通 H5 支付地址（来自资源） */
    private String curCmbUrl;
    private String h5CmbUrl;

    /** 支付宝：服务端直接下发 orderInfo 串，或以 json 的 orderInfo/payInfo 字段下发 */
    public String getAliPayString(String payResult) {
        JSONObject json = PayUtil.getJsonObject(payResult == null ? null : payResult.getBytes());
        if (json != null) {
            String orderInfo = json.optString("orderInfo", json.optString("payInfo", ""));
            if (!orderInfo.isEmpty()) {
                return orderInfo;
            }
        }
        return payResult;
    }

    /** 银联：取 tn（交易流水号） */
    public String getUpPayString(String payResult) {
        JSONObject json = PayUtil.getJsonObject(payResult == null ? null : payResult.getBytes());
        if (json != null) {
            return json.optString("tn", "");
        }
        return payResult;
    }

    public PayBean getJDPayBean(String payResult) {
        PayBean bean = new PayBean();
        JSONObject json = PayUtil.getJsonObject(payResult == null ? null : payResult.getBytes());
        if (json != null) {
            bean.jdAppId = json.optString("appId");
            bean.jdMerchant = json.optString("merchant");
            bean.jdSignData = json.optString("signData");
            bean.jdOrderId = json.optString("orderId");
        }
        return bean;
    }

    public PayBean getCmbPayString(String payResult) {
        PayBean bean = new PayBean();
        JSONObject json = PayUtil.getJsonObject(payResult == null ? null : payResult.getBytes());
        if (json != null) {
            bean.cmbAppId = json.optString("appId");
            bean.cmbJsonRequestData = json.optString("jsonRequestData");
            bean.cmbH5Url = json.optString("h5Url");
            bean.cmbMethod = json.optString("method");
        }
        return bean;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public String getJdAppId() {
        return jdAppId;
    }

    public String getJdMerchant() {
        return jdMerchant;
    }

    public String getJdSignData() {
        return jdSignData;
    }

    public String getJdOrderId() {
        return jdOrderId;
    }

    public String getCmbAppId() {
        return cmbAppId;
    }

    public String getCmbJsonRequestData() {
        return cmbJsonRequestData;
    }

    public String getCmbH5Url() {
        return cmbH5Url;
    }

    public String getCurCmbUrl() {
        return curCmbUrl;
    }

    public void setCurCmbUrl(String curCmbUrl) {
        this.curCmbUrl = curCmbUrl;
    }

    public String getH5CmbUrl() {
        return h5CmbUrl;
    }

    public void setH5CmbUrl(String h5CmbUrl) {
        this.h5CmbUrl = h5CmbUrl;
    }

    public String getCmbMethod() {
        return cmbMethod;
    }
}
