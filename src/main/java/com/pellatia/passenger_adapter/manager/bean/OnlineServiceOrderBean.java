package com.pellatia.passenger_adapter.manager.bean;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuichat.bean.message.WsMessageDataBean;

/**
 * 在线客服 custom message (registered in IMManage); the card data is parsed into getDataBean(),
 * another OnlineServiceOrderBean.
 */
public class OnlineServiceOrderBean extends WsMessageDataBean {

    private String orderTypeDesc;
    private String orderStatusRemark;
    private String createTime;
    private String startAddress;
    private String endAddress;
    private String orderId;
    private int orderType;

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public String getOrderStatusRemark() {
        return orderStatusRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    /**
     * Starts with "[订单]", followed by the OrderTypeDesc of the data bean when it has one.
     */
    @Override
    public String onGetDisplayString() {
        String displayString = "[订单]";
        OnlineServiceOrderBean dataBean = (OnlineServiceOrderBean) getDataBean();
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getOrderTypeDesc())) {
            displayString += dataBean.getOrderTypeDesc();
        }
        return displayString;
    }
}
