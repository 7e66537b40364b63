/*
 * Bank-card screen logic for a wallet: looks up a card's bank name into `bankCardBean`, adds and
 * unbinds cards, and loads the card list into the inherited adapter list. Each call starts a
 * coroutine in `viewModelScope` and sends a POST through `HttpManager`. A null response is
 * ignored, except in the list load, which clears the list. The add and unbind calls run the
 * caller's `success` callback and show a toast only when the reply code is 200.
 */
package com.pellatia.wsjc.life.me.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.BankCardBean
import com.pellatia.wsjc.life.me.bean.req.MeBankReq
import com.pellatia.wsjc.life.me.bean.resp.MeBankInfoResp
import com.pellatia.wsjc.life.me.bean.resp.MeBankListInfoResp
import kotlinx.coroutines.launch

class MeWalletBankViewModel : BaseAdapterViewModel<BankCardBean>() {
    var bankCardBean = MutableLiveData<BankCardBean>()

    fun queryBankInfo(bankCard: String) {
        viewModelScope.launch {
            val mBankReq = MeBankReq()
            mBankReq.bankCard = bankCard
            HttpManager.post(
                "/api/app/finance/service/fund/bank/card/to/bank/name",
                obj = mBankReq,
                clazz = MeBankInfoResp::class.java,
                showDialog = null
            )?.let {
                // Posts `data` even when it is null, so observers must handle an empty lookup
                // result.
                bankCardBean.postValue(it.data)
            }
        }
    }

    fun addBankInfo(any: Any, success: () -> Unit) {
        viewModelScope.launch {
            HttpManager.post(
                "/api/app/finance/service/fund/add/bank/card",
                obj = any,
                clazz = Reply::class.java,
                showDialog = isShowDialog()
            )?.let {
                // Any non-200 code, like a null reply, skips both the callback and the toast, so
                // the caller gets no failure signal.
                if (it.code == 200) {
                    success.invoke()
                    ToastUtils.show("添加银行卡成功")
                }
            }
        }
    }

    fun loadWalletBankList(loadEnd: (dataCount: Int?) -> Unit) {
        viewModelScope.launch {
            // No request body is sent; both a null response and a null `data` end with
            // `updateList(null)`.
            HttpManager.post("/api/app/finance/service/fund/bank/card/list",showDialog = isShowDialog(),clazz = MeBankListInfoResp::class.java)?.let{
                updateList(it.data)
                // Reports the item count so the caller can end its load state, e.g. 3 for a
                // three-card reply, or null when `data` is null.
                loadEnd.invoke(it.data?.size)
            }?: kotlin.run {
                // The elvis branch runs only when `post` returns null; it still calls `loadEnd` so
                // the caller's loading state finishes.
                updateList(null)
                loadEnd.invoke(null)
            }
        }
    }

    fun loadUnBindBank(bankId:String?,success:()->Unit){
        // `TextUtils.isEmpty` is true for both null and "", so no coroutine or request starts
        // without an id.
        if(TextUtils.isEmpty(bankId)){
            ToastUtils.show("银行卡ID为空,请稍后操作")
            return
        }
        viewModelScope.launch {
            val unBankReq = MeBankReq()
            unBankReq.bankCardId = bankId
            HttpManager.post("/api/app/finance/service/fund/unbind/bank/card", unBankReq,showDialog = isShowDialog(),clazz = MeBankListInfoResp::class.java)?.let{
                if(it.code == 200){
                    success.invoke()
                    ToastUtils.show("解绑银行卡成功")
                }
            }
        }
    }
}
