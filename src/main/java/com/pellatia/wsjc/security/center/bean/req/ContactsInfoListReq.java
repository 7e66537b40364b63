package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 按用户查询：紧急联系人列表与认证信息
 */
public class ContactsInfoListReq extends SecurityRequestApi {

    private String userId;
    /**
     * 是否为列表请求（紧急联系人列表）
     */
    private transient boolean requestList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isRequestList() {
        return requestList;
    }

    public void setRequestList(boolean requestList) {
        this.requestList = requestList;
    }

    /**
     * 供 Kotlin 以 showProgress 属性读写加载框设置
     */
    public boolean getShowProgress() {
        return isShowProgress();
    }
}
