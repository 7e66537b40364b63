package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 服务费申诉（/carOrder/exp/passenger/appeal）：乘客、订单、处罚类型和申诉理由。
 */
public class AppealFeeReq extends EcarRequestApi {

    private String passengerId;//乘客id
    private String orderId;//订单号
    private int punishType;//处罚类型
    private String appealInfo;//申诉理由

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPunishType() {
        return punishType;
    }

    public void setPunishType(int punishType) {
        this.punishType = punishType;
    }

    public String getAppealInfo() {
        return appealInfo;
    }

    public void setAppealInfo(String appealInfo) {
        this.appealInfo = appealInfo;
    }
}
