package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

/**
 * 支付结果: payStatus 20 为已支付
 */
public class PayResultInfoBean implements Serializable {
    private int payStatus;

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

}
