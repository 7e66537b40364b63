package com.pellatia.wsjc.common.base

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @desc : 所有Adapter的父类
 */
abstract class BaseAdapter<T>(layoutResId: Int, _vm: BaseAdapterViewModel<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(
        layoutResId,
        _vm.liveDataList.value
    ), BaseAdapterExtend {

    private var viewModel: BaseAdapterViewModel<T> = _vm

    private var observeBound = false

    /**
     * super runs first so the adapter has its RecyclerView context before observing; the observer
     * is added on the first attach only.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (!observeBound) {
            observeBound = true
            bindObserve(viewModel)
        }
    }
}
