/*
 * Base ViewModel that exposes a lazily created flag for showing a wait dialog.
 */
package com.pellatia.wsjc.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * viewModel的基类.
 */
open class BaseModel : ViewModel() {
    /** ViewModel自身 */
    val vm: BaseModel by lazy { this }

    /** 是否显示等待弹框.*/
    val isShowDialog by lazy { MutableLiveData<Boolean>() }

    /**
     * JvmName keeps this method's JVM name from clashing with the property getter, which is also
     * named isShowDialog.
     */
    @JvmName("showDialog")
    fun isShowDialog(): MutableLiveData<Boolean> = isShowDialog

    override fun onCleared() {
        super.onCleared()
        // Posts false so observers of the flag are told to hide the dialog.
        isShowDialog.postValue(false)
    }
}
