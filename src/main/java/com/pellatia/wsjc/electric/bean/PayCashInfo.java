/*
 * Groups the three parameter maps of a cash payment: one to fetch payment config, one to open the
 * payment window, and one for order details such as the amount shown to the user. Each map is
 * stored and returned as given.
 */
package com.pellatia.wsjc.electric.bean;

import java.util.Map;

public class PayCashInfo {
    //获取支付配置用
    private Map<String, Object> configRequestParams;
    //获取支付窗口用
    private Map<String, Object> payRequestParams;
    //订单金额等订单详情显示用
    private Map<String, Object> showInfo;


    public Map<String, Object> getConfigRequestParams() {
        return configRequestParams;
    }

    public void setConfigRequestParams(Map<String, Object> configRequestParams) {
        this.configRequestParams = configRequestParams;
    }

    public Map<String, Object> getPayRequestParams() {
        return payRequestParams;
    }

    public void setPayRequestParams(Map<String, Object> payRequestParams) {
        this.payRequestParams = payRequestParams;
    }

    public Map<String, Object> getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(Map<String, Object> showInfo) {
        this.showInfo = showInfo;
    }

}
