/*
 * Carries one deduction amount as a boxed Long, so getDeductMoney may return null.
 */
package com.pellatia.wsjc.wallet.bean.resp;

public class PayDeductBeanResp {

    private Long deductMoney;

    public Long getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(Long deductMoney) {
        this.deductMoney = deductMoney;
    }
}
