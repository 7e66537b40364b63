/*
 * Backs the wallet withdrawal screens: each public method launches a coroutine in viewModelScope,
 * posts to a finance endpoint through HttpManager, and then publishes the result to a LiveData
 * field or, for withdraw, to a success callback. Bank card lists come from two endpoints, and both
 * write to meBankListInfos, so whichever response arrives last wins. The withdrawal record list
 * uses the inherited paging: updatePage runs before the page number is read, and updateList takes
 * the result. A private debug block builds random test cards and records locally.
 */
package com.pellatia.wsjc.life.me.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.PageEntity
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.BankCardBean
import com.pellatia.wsjc.life.me.bean.MeWalletRecord
import com.pellatia.wsjc.life.me.bean.req.WalletRecordReq
import com.pellatia.wsjc.life.me.bean.req.WithDrawReq
import com.pellatia.wsjc.life.me.bean.resp.MeBankListInfoResp
import com.pellatia.wsjc.life.me.bean.resp.MeWalletInfoResp
import com.pellatia.wsjc.life.me.bean.resp.MeWalletRecordDetailResp
import com.pellatia.wsjc.life.me.bean.resp.MeWalletRecordResp
import com.pellatia.wsjc.life.me.bean.resp.WithDrawVerifyResp
import kotlinx.coroutines.launch

class MeWalletWithDrawViewModel : BaseAdapterViewModel<MeWalletRecord>() {
    var currentSelectBank: MutableLiveData<BankCardBean> = MutableLiveData()
    /**
     * Written only by loadWalletRecordDetail, and may be set to null there.
     */
    var currentRecordDetail: MutableLiveData<MeWalletRecordDetailResp.MeWalletRecordDetailData> = MutableLiveData()

    /**
     * Shared by loadAsset and loadWalletInfo, which both parse into MeBankListInfoResp.
     */
    var meBankListInfos = MutableLiveData<List<BankCardBean>>()

    /**
     * Filled by withdrawComfirm with the verification data the server returns before the actual
     * withdraw call.
     */
    var withDrawVerifyResp = MutableLiveData<WithDrawVerifyResp.WithDrawVerify>()


    /**
     * Posts with no body to the asset endpoint and updates the list only when both the response
     * and its data are non-null, so a failed call leaves the previous list visible.
     */
    fun loadAsset() {
        viewModelScope.launch {
            HttpManager.post(
                "/api/app/finance/service/fund/account/asset",
                null,
                MeBankListInfoResp::class.java,
                isShowDialog()
            )?.data?.let {
                meBankListInfos.value = it
            }
        }
    }

    /**
     * Same flow as loadAsset, but against the bank card list endpoint and without passing the
     * dialog flag.
     */
    fun loadWalletInfo() {
        viewModelScope.launch {
            HttpManager.post(
                "/api/app/finance/service/fund/bank/card/list",
                null,
                MeBankListInfoResp::class.java
            )?.data?.let {
                meBankListInfos.value = it
            }
        }
    }


    fun withdrawComfirm(bizLine: String?, amount: Int) {
        // A null or empty bizLine shows a toast and sends nothing; this guard is what keeps the
        // later bizLine!! from throwing.
        if (TextUtils.isEmpty(bizLine)) {
            ToastUtils.show("未知业务")
            return
        }
        // Only the amount is set on the request; any other WithDrawReq fields keep their defaults.
        val withDrawReq = WithDrawReq()
        withDrawReq.amount = amount
        viewModelScope.launch {
            HttpManager.post(
                "/api/app/finance/service/fund/withdraw/confirm",
                withDrawReq,
                WithDrawVerifyResp::class.java,
                isShowDialog(),
                true,
                bizLine!!
            )?.data?.let {
                withDrawVerifyResp.postValue(it)
            }
        }
    }

    /**
     * Unlike withdrawComfirm, this passes null for the dialog argument and reports only through
     * the callback; a null response or any other code calls nothing, so the caller gets no failure
     * signal.
     */
    fun withdraw(bizLine: String?, withDrawReq: WithDrawReq, success: () -> Unit) {
        if (TextUtils.isEmpty(bizLine)) {
            ToastUtils.show("未知业务")
            return
        }
        viewModelScope.launch {
            HttpManager.post(
                "/api/app/finance/service/fund/withdraw",
                withDrawReq,
                WithDrawVerifyResp::class.java,
                null,
                true,
                bizLine!!
            )?.let {
                // Success is judged by code 200 alone, and the response data is ignored.
                if (it.code == 200) {
                    success()
                }
            }
        }
    }

    fun loadWalletRecordInfo(isLoadMore: Boolean) {
        // Must run before page is read below, so that the request carries the page chosen for this
        // refresh or load-more.
        updatePage(isLoadMore)
        viewModelScope.launch {
            val data = PageEntity()
            data.pageNum = page
            val resp = HttpManager.post(
                "/api/app/finance/service/fund/withdraw/list",
                data,
                MeWalletRecordResp::class.java
            )
            // resp?.data is null when the request fails and is passed on as is.
            updateList(resp?.data)
        }
    }


    fun loadWalletRecordDetail(walletRecordReq: WalletRecordReq) {
        viewModelScope.launch {
            val resp = HttpManager.post(
                "/api/app/finance/service/fund/withdraw/detail",
                walletRecordReq,
                MeWalletRecordDetailResp::class.java,
                isShowDialog()
            )
            // Assigned even when null, which clears an earlier detail, unlike the bank list
            // loaders that keep old values.
            currentRecordDetail.value = resp?.data
        }
    }


    //region ---------------------------------------- DEBUG -------------------------------------------------------------------------------------------------------------------------------------------


    private fun createTestWalletRecord(): List<MeWalletRecordResp> {
        val result = mutableListOf<MeWalletRecordResp>()
        // Math.random()*10 > 5 holds for random values above 0.5, so about half of the calls
        // return the empty list at once.
        if (Math.random() * 10 > 5) {
            return result
        }
        for (index in 0 until 10) {
            val item = MeWalletRecordResp()
            item.bankPhone = "13000000001"
            item.bankName = "北京银行"
            item.bankNumber = "789${index}"
            item.createTime = "2022-10-10 16:30:31"
            // Gives 0, 1 or 2; 0 keeps the default message, and 1 and 2 replace it.
            val status = (Math.random() * 3).toInt()
            item.message = "待审核"
            when (status) {
                1 -> {
                    item.message = "提现成功"
                }
                2 -> {
                    item.message = "提现失败"
                }
            }
            item.status = status
            result.add(item)
        }
        return result
    }

    private fun getTestSelectBankInfo(item: MeWalletInfoResp): MeBankListInfoResp? {
        var bankInfo: MeBankListInfoResp? = null
        val bankListCountS = item.bankList?.size
        if (bankListCountS == null || bankListCountS != 0) {
            for(i in 0 until bankListCountS!!) {
                val toShortString = item.bankList?.get(i)
            }
        }
        return bankInfo
    }

    private fun createTestData(): BankCardBean {
        var item: BankCardBean = BankCardBean()
        // Only the card number varies per item; the other fields are fixed.
        item.bankCard = generateRandomBankCardNumber()
        item.bankCode = "aaa"
        item.idNo="334564"
        item.reservePhone = "18363"
        item.bankName = "建设银行"
        return item
    }

    private fun createBankTestData(): List<BankCardBean> {
        val bankList: MutableList<BankCardBean> = mutableListOf()
        for (i in 0 until 5) {
            bankList.add(createTestData())

        }
        // Five random cards followed by one fixed card, six in total.
        bankList.add(testData())
        return bankList
    }

    /**
     * Builds 17 digits: a first digit of 4 or 5, then 15 random digits, then a Luhn check digit
     * computed over those 16. For example, a prefix of 4 becomes "4" plus the 15 digits plus the
     * check digit, so the whole number passes a Luhn check.
     */
    private fun generateRandomBankCardNumber(): String {
        // 生成随机银行卡号前缀（首位为"4"或"5"）
        val prefix = (4..5).random()

        // 生成随机银行卡号的其余部分
        val randomDigits = StringBuilder()
        for (i in 0 until 15) {
            val digit = (0..9).random()
            randomDigits.append(digit)
        }

        // 计算最后一位校验码
        val checkDigit = calculateLuhnCheckDigit(prefix.toString() + randomDigits.toString())

        // 拼接完整的银行卡号
        val bankCardNumber = (prefix.toString() + randomDigits.toString() + checkDigit.toString())
        return bankCardNumber
    }

    /**
     * Works on the digits without a check digit, reversed so that index 0 is the rightmost one.
     * Odd indexes are kept as they are. Even indexes are doubled, and 9 is taken off when the
     * result is above 9. For example, "79" reverses to [9,7], which gives (18-9) + 7 = 16, so it
     * returns 10-6 = 4. A sum that is a multiple of 10 gives 0, never 10.
     */
    private fun calculateLuhnCheckDigit(number: String): Int {
        // Every character must be a digit, otherwise toInt throws NumberFormatException; the
        // generator only ever passes digits.
        val digits = number.map { it.toString().toInt() }.reversed()
        val doubledDigits = digits.mapIndexed { index, digit ->
            if (index % 2 == 1) {
                digit
            } else {
                val doubled = digit * 2
                if (doubled > 9) {
                    doubled - 9
                } else {
                    doubled
                }
            }
        }
        val sum = doubledDigits.sum()
        val modulo = sum % 10
        return if (modulo == 0) 0 else 10 - modulo
    }

    private fun testData(): BankCardBean {
        val canDrawCash= BankCardBean()
        // Sets no bankCode or idNo, so those keep the BankCardBean defaults, unlike the cards from
        // createTestData.
        canDrawCash.bankCard ="6222000000000000000"
        canDrawCash.bankName = "农业银行"
        canDrawCash.reservePhone = "13000000002"
        return canDrawCash
    }
    //endregion

}
