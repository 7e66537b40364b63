/*
 * Multi-type adapter backed by the list held in a BaseAdapterViewModel.
 */
package com.pellatia.wsjc.common.base

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The adapter takes the view model's list instance itself, so changes made in place by updateList
 * are what it displays.
 */
abstract class BaseMultipleAdapter<T : MultiItemEntity>(_vm: BaseAdapterViewModel<T>) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(_vm.liveDataList.value), BaseAdapterExtend {
    private var viewModel = _vm

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Binding starts only when the adapter is attached to a RecyclerView.
        this.bindObserve(viewModel)
    }

}
