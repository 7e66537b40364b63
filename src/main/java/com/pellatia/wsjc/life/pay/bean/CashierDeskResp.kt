/*
 * Carries a cashier desk reply: its id, the balance-pay and mixed-pay flags, and its list of
 * pay-channel entries.
 */
package com.pellatia.wsjc.life.pay.bean

data class CashierDeskResp(var balancePay:Boolean?=false, var cashDeskId:String, var detailsList: MutableList<CashierDeskListBean>, var mixedPay:Boolean?=false) {

    override fun toString(): String {
        return "CashierDesk(balancePay=$balancePay, cashDeskId='$cashDeskId', detailsList=$detailsList, mixedPay=$mixedPay)"
    }
}
