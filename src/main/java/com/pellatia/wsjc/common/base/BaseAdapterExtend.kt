/*
 * Extension functions that tie a BaseQuickAdapter to LiveData: one maps a Boolean to load-more end
 * or complete, the other turns list emissions into insert or full-refresh notifications. Both
 * observe with the adapter's context cast to LifecycleOwner, so that context must be one or the
 * cast throws.
 */
package com.pellatia.wsjc.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface BaseAdapterExtend {
    /**
     * Adapter通用的加载更多状态绑定
     */
    fun <T> BaseQuickAdapter<T, BaseViewHolder>.bindObserve(liveData: MutableLiveData<Boolean>) {
        liveData.observe(context as LifecycleOwner) {
            // True means no more pages, so loadMoreEnd; false only closes the current load.
            if (it) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * 绑定ViewModel更新数据
     */
    fun <T> BaseQuickAdapter<T, BaseViewHolder>.bindObserve(viewModel: BaseAdapterViewModel<T>) {
        viewModel.liveDataList.observe(context as LifecycleOwner) {
            if (viewModel.isLoadMore) {
                // Example: last size 10, new list 15 gives 5 items inserted from position 10 plus
                // the header count.
                val updateSize = it.size - viewModel.adapterLastSize
                notifyItemRangeInserted(
                    viewModel.adapterLastSize + headerLayoutCount,
                    updateSize
                )
            } else {
                notifyDataSetChanged()
            }
            // Recorded on both branches, so a full refresh also resets the baseline for the next
            // load-more insert.
            viewModel.adapterLastSize = it.size
        }
    }
}
