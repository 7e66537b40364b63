/*
 * Runs product searches and feeds the products into the base adapter view model's list. When the
 * result's businessType is 2, it passes the whole result to the caller's callback instead.
 */
package com.pellatia.wsjc.life.home.vm

import androidx.lifecycle.viewModelScope

import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.RecommendResp
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.bean.SearchResp

import kotlinx.coroutines.launch

class SearchViewModel : BaseAdapterViewModel<RecommendResp.GoodsData>() {

    /**
     * 搜索
     */
    fun searchData(searchText: String, isLoadMore: Boolean, handlerRoute: (SearchResp.SearchData) -> Unit) {
        // Page state is updated from isLoadMore before the request is sent.
        updatePage(isLoadMore)

        viewModelScope.launch {
            HttpManager.post("/api/app/order/service/search/searchProduct", mapOf("queryString" to searchText), SearchResp::class.java)?.let {
                it.data?.let { value ->
                    if (value.businessType != 2) {
                        // Any businessType other than 2 fills the list, while type 2 skips
                        // updateList and goes only to handlerRoute.
                        updateList(value.products)
                    } else handlerRoute(value)

                }
            }
        }
    }
}
