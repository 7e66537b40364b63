// Stand-in for Tencent TUIChat as extended by the app's IM kit (com.tencent.qcloud.tuikit.tuichat.bean.message.WsMessageDataBean): a custom message carrying a business id and the data object parsed from its payload.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public abstract class WsMessageDataBean extends TUIMessageBean {

    private String businessId;
    private Object dataBean;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /** The payload parsed into the class registered for the business id. */
    public Object getDataBean() {
        return dataBean;
    }

    public void setDataBean(Object dataBean) {
        this.dataBean = dataBean;
    }
}
