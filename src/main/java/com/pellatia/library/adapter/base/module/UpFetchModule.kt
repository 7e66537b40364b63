/*
 * Default method that gives an implementing adapter a BaseUpFetchModule built around whichever
 * adapter is passed in.
 */
package com.pellatia.library.adapter.base.module

import com.pellatia.library.adapter.base.BaseQuickAdapter

/**
 * 提供向上加载的模块
 */
interface UpFetchModule {
    fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }
}
