/*
 * Balance-flow screen logic for a wallet: publishes the filter tabs and loads pages of account
 * flow entries filtered by income type into the inherited adapter list. `loadBlanceTabs` supplies
 * the label-to-code map, and a code from it is passed as `incomeType` to `loadBlanceByTabIndex`.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.bean.WalletBlanceBean
import com.pellatia.wsjc.life.me.bean.req.MeWalletBlanceReq
import com.pellatia.wsjc.life.me.bean.resp.WalletBlanceResp
import kotlinx.coroutines.launch

class MeWalletBlanceViewModel : BaseAdapterViewModel<WalletBlanceBean>() {
    var blanceTab = MutableLiveData< LinkedHashMap<String, String>>()

    fun loadBlanceTabs() {
        viewModelScope.launch {
            // A linked map keeps insertion order, so tabs appear as all, income only, expense
            // only; the values are the `incomeType` codes sent to the server.
            val blanceTabs = linkedMapOf(
                "全部" to "ALL",
                "仅收入" to "ONLY_IN",
                "仅支出" to "ONLY_OUT"
            )
            blanceTab.value = blanceTabs
        }
    }

    fun loadBlanceByTabIndex(
        loadMore: Boolean,
        incomeType: String = "ALL"
    ) {
        // Runs before the coroutine builds the request, so `pageNum` reads `page` as it stands
        // after this call for fresh or more loads.
        updatePage(loadMore)
        viewModelScope.launch {
            val pageEntity = MeWalletBlanceReq()
            pageEntity.pageNum = page
            pageEntity.incomeType = incomeType
            // A null response passes null to `updateList`.
            updateList(HttpManager.post("/api/app/finance/service/fund/account/flow", pageEntity, clazz = WalletBlanceResp::class.java)?.data)
        }
    }

    // Builds random sample entries for local testing
    private fun createTestBlanceList():List<WalletBlanceBean>{
        val orders = mutableListOf<WalletBlanceBean>()
        // `Math.random()` is below 1, so this returns an empty list about half the time, when the
        // product exceeds 5.
        if (Math.random() * 10 > 5) return orders
        for (i in 0..9) {
            val item = WalletBlanceBean()
            item.flowTypeName = "测试$i"
            item.createTime = StrUtils.timeToDate(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss")
            // Amounts run 0, 100, … 900 for i = 0..9.
            item.amount = 100*i
            orders.add(item)
        }
        return orders
    }
}
