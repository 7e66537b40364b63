package com.pellatia.wsjc.main.bean;

import java.io.Serializable;

/**
 * One invited friend and the reward it brought. orderId and createTime of the last row page the list.
 */
public class RecommendInfoListBean implements Serializable {
    private String phone;  // 被邀请人手机号
    private String reword;  // 奖励描述
    private String orderId;  // 订单ID
    private String createTime;  // 创建时间

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReword() {
        return reword;
    }

    public void setReword(String reword) {
        this.reword = reword;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
