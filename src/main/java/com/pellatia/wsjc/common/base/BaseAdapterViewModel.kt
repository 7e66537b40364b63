/*
 * Keeps paged list state for an adapter. Call updatePage before each fetch to set the page and the
 * load-more flag. Then updateList either replaces or appends the results in liveDataList and
 * signals that the refresh or load has ended.
 */
package com.pellatia.wsjc.common.base

import androidx.lifecycle.MutableLiveData

abstract class BaseAdapterViewModel<T> : BaseModel() {
    var page = 1
    var adapterLastSize = 0
    var isLoadMore = false
    var isLoadMoreEnd = false
    var isRefreshOrLoadEnding = MutableLiveData<Boolean>()
    val liveDataList = MutableLiveData(arrayListOf<T>())

    open fun updateList(list: List<T>?) {
        val data = list ?: arrayListOf()
        if (!isLoadMore) {
            isLoadMoreEnd = false
            liveDataList.value?.clear()
        }
        // A batch of fewer than 10 items marks the last page. For example, 7 items or a null or
        // empty list set isLoadMoreEnd.
        if (data.size < 10) {
            isLoadMoreEnd = true
        }
        isRefreshOrLoadEnding.value = true
        liveDataList.value?.addAll(data)
        // The list is changed in place, so the same instance is set again to notify observers.
        liveDataList.value = liveDataList.value
    }

    fun updatePage(loadMore: Boolean) {
        isLoadMore = loadMore
        if (loadMore) {
            page++
        } else {
            page = 1
        }
    }

}
