/*
 * Holds the inputs for one cashier session: the cashier request, the pay request and a flag for
 * whether to set the pay result. Each setter returns the same instance, so calls can be chained.
 * No value is checked, so a field that was never set stays null or false.
 */
package com.pellatia.cashier.config;

import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierPayReq;
import com.pellatia.cashier.bean.CashierReq;

public class CashierConfig {
    private CashierReq cashierReq;
    private CashierPayReq cashierPayReq;
    private boolean isResultPay; //是否需要赋值支付结果
    private BalancePayResp balancePayResp;

    public CashierReq getCashierReq() {
        return cashierReq;
    }

    public CashierConfig setCashierReq(CashierReq cashierReq) {
        this.cashierReq = cashierReq;
        return this;
    }

    public CashierPayReq getCashierPayReq() {
        return cashierPayReq;
    }

    public CashierConfig setCashierPayReq(CashierPayReq cashierPayReq) {
        this.cashierPayReq = cashierPayReq;
        return this;
    }

    public boolean isResultPay() {
        return isResultPay;
    }

    /**
     * The setter drops the is prefix while the getter keeps it.
     */
    public CashierConfig setResultPay(boolean resultPay) {
        isResultPay = resultPay;
        return this;
    }
}
