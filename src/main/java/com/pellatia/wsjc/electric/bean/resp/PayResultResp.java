package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 支付结果, posted on PAY_RESULT.
 */
public class PayResultResp implements Serializable {

    private boolean paySuccess;

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }
}
