/*
 * Default method that gives an implementing adapter a BaseLoadMoreModule built around whichever
 * adapter is passed in.
 */
package com.pellatia.library.adapter.base.module

import com.pellatia.library.adapter.base.BaseQuickAdapter

/**
 * 提供加载更多的模块
 */
interface LoadMoreModule {
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
