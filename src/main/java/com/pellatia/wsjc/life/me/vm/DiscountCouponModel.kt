/*
 * Loads the user's coupons page by page: updatePage runs synchronously with isLoadMore, then a
 * coroutine posts a PageEntity carrying the current page and hands the response data to
 * updateList.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.viewModelScope

import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.PageEntity
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.resp.MeCouponResp

import kotlinx.coroutines.launch

class DiscountCouponModel : BaseAdapterViewModel<MeCouponResp.MeCouponBean>() {

    fun loadData(isLoadMore: Boolean) {
        updatePage(isLoadMore)

        viewModelScope.launch {
            val url = "/user/service/app/coupon/queryUserCouponList"
            val params = PageEntity()
            params.pageNum = page
            val meCouponResp = HttpManager.post(url, params, MeCouponResp::class.java)
            // A failed request or missing data yields null, which is passed to updateList
            // unchanged.
            val result = meCouponResp?.data
            updateList(result)
        }
    }

}
