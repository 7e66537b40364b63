package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 提交紧急求助工单
 */
public class CreateAlarmSosReq extends SecurityRequestApi {

    private CurPositReq curPosit;
    /**
     * 行程订单号
     */
    private String orderId;
    private int businessType;
    private String userPhone;

    public CurPositReq getCurPosit() {
        return curPosit;
    }

    public void setCurPosit(CurPositReq curPosit) {
        this.curPosit = curPosit;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * 供 Kotlin 以 showProgress 属性读写加载框设置
     */
    public boolean getShowProgress() {
        return isShowProgress();
    }
}
