/*
 * Backs an account screen. loadAccountInfo fetches the fund account list into the adapter list.
 * withdrawCheck asks the server whether a withdrawal is possible for one business line and passes
 * the result to a callback. Both requests run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package com.pellatia.wsjc.life.me.vm

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.AccountInfoBean
import com.pellatia.wsjc.life.me.bean.CanDrawCash
import com.pellatia.wsjc.life.me.bean.resp.CanDrawCashResp
import com.pellatia.wsjc.life.me.bean.resp.MeAccountInfoResp

import kotlinx.coroutines.launch

class MeAccountViewModel : BaseAdapterViewModel<AccountInfoBean>() {

    fun loadAccountInfo(isLoadMore: Boolean) {
        updatePage(isLoadMore)

        viewModelScope.launch {
            val url = "/api/app/finance/service/fund/account/list"
            // The request sends no body, so the page set by updatePage is never sent and
            // isLoadMore has no effect on the request itself.
            val meAccountInfoResp = HttpManager.post(url, null, MeAccountInfoResp::class.java)
            val result = meAccountInfoResp?.data
            updateList(result)
        }
    }

    fun withdrawCheck(bizLine: String?, success: (CanDrawCash) -> Unit) {
        // TextUtils.isEmpty is true for null as well as "", so both stop here with a toast and no
        // request, and past this check bizLine!! cannot throw.
        if (TextUtils.isEmpty(bizLine)) {
            ToastUtils.show("未知业务")
            return
        }
        viewModelScope.launch {
            val canDrawCashResp = HttpManager.post("/api/app/finance/service/fund/withdraw/check",
                null,
                CanDrawCashResp::class.java,
                isShowDialog(),
                true,
                bizLine!!)
            // success runs only when both the response and its data are non-null; otherwise the
            // caller gets no callback at all.
            canDrawCashResp?.data?.let {
                success.invoke(it)
            }
        }
    }

    private fun testData(): CanDrawCash {
        val canDrawCash = CanDrawCash()
        canDrawCash.hasBank = 1
        canDrawCash.noTimes = 0
        canDrawCash.amount = 100000
        canDrawCash.bankCard = "6222000000000000000"
        canDrawCash.bankName = "交通银行"
        canDrawCash.reservePhone = "13000000000"
        canDrawCash.oneMaxAmount = 10000000
        canDrawCash.oneMinAmount = 1000
        return canDrawCash
    }

    private fun createTestAccountInfo(): MutableList<AccountInfoBean> {
        val accountInfoBeans = mutableListOf<AccountInfoBean>()
        // random lies in [0, 10), so values above 5 return an empty list about half the time;
        // otherwise ten entries follow, e.g. index 3 gives settled 3001 and unsettled 302.
        val random = Math.random() * 10
        if (random > 5) {
            return accountInfoBeans
        }
        for (index in 0 until 10) {
            val accountInfoBean = AccountInfoBean()
            accountInfoBean.accountTypeName = "电商账户-$index"
            accountInfoBean.personalAgencySettledAmount = index * 1000 + 1
            accountInfoBean.personalAgencyUnsettledAmount = index * 100 + 2
            accountInfoBean.todayLeftWithdrawCount = index
            accountInfoBeans.add(accountInfoBean)
        }
        return accountInfoBeans
    }

}
