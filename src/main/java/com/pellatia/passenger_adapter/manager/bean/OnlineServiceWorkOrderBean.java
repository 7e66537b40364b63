package com.pellatia.passenger_adapter.manager.bean;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuichat.bean.message.WsMessageDataBean;

/**
 * 在线客服 custom message (registered in IMManage); the card data is parsed into getDataBean(),
 * another OnlineServiceWorkOrderBean.
 */
public class OnlineServiceWorkOrderBean extends WsMessageDataBean {

    private String status;
    private String title;
    private String complaintTypeName;
    private String complaintContent;
    private String orderId;
    private String jumpUrl;

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getComplaintTypeName() {
        return complaintTypeName;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Starts with "[工单]", followed by the Title of the data bean when it has one.
     */
    @Override
    public String onGetDisplayString() {
        String displayString = "[工单]";
        OnlineServiceWorkOrderBean dataBean = (OnlineServiceWorkOrderBean) getDataBean();
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getTitle())) {
            displayString += dataBean.getTitle();
        }
        return displayString;
    }
}
