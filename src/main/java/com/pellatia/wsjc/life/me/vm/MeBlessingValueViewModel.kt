/*
 * Loads one value and a paged list from two POST endpoints. The value is published through
 * mFqzValue, and each list page is handed to the base adapter model's paging helpers.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.PageEntity
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.resp.MeBlessingResp
import com.pellatia.wsjc.life.me.bean.resp.MeFqzListResp
import com.pellatia.wsjc.life.me.bean.resp.MeFqzResp
import kotlinx.coroutines.launch

class MeBlessingValueViewModel : BaseAdapterViewModel<MeFqzListResp.MeFqzLBean>() {
    val mFqzValue = MutableLiveData<String?>()

    fun loadData() {
        viewModelScope.launch {
            val resp = HttpManager.post(
                "/user/service/app/fqz/getCustomerFqz",
                null,
                MeFqzResp::class.java
            )
            // resp is null when the request yields nothing, so observers then get null instead of
            // keeping the previous value.
            mFqzValue.value = resp?.data
        }

    }

    fun loadBlessingList(isLoadMore: Boolean) {
        // This must run before the request so that page already holds the right number when the
        // body is built: the next page when isLoadMore is true, otherwise the first page.
        updatePage(isLoadMore)
        viewModelScope.launch {
            val resp = HttpManager.post(
                "/user/service/app/fqz/getFqzStream",
                PageEntity().apply { pageNum = page },
                MeFqzListResp::class.java,
                isShowDialog
            )
            // A null response is also passed on, leaving the handling of an empty page to
            // updateList.
            updateList(resp?.data)
        }


    }

    // Sample entries for local testing
    private fun createBlessingList(): List<MeBlessingResp> {
        val blessList = ArrayList<MeBlessingResp>()
        for (i in 0 until 10) {
            val bles = MeBlessingResp()
            bles.vipName = "标题-$i"
            // The amount rises by two per entry, so entry 3 gets 6.
            bles.monery = i * 2
            bles.createTime = System.currentTimeMillis()
            blessList.add(bles)
        }

        return blessList
    }
}
