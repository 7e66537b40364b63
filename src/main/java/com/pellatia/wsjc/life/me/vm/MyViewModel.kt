/*
 * Passes a fixed menu of MyBean label/value pairs to the base adapter view model through
 * updateList whenever loadData runs.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.viewModelScope

import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.life.me.bean.MyBean

import kotlinx.coroutines.launch

class MyViewModel : BaseAdapterViewModel<MyBean>() {


    fun loadData() {
        viewModelScope.launch {
            // Thirteen entries are built; only the cache entry has a non-empty second value
            // ("1M"), which is fixed here rather than measured.
            val list = listOf(
                MyBean("修改密码", ""),
                MyBean("关于", ""),
                MyBean("缓存", "1M"),
                MyBean("设置", ""),
                MyBean("我的订单", ""),
                MyBean("福气值", ""),
                MyBean("我的钱包", ""),
                MyBean("添加银行卡", ""),
                MyBean("余额明细", ""),
                MyBean("提现记录", ""),
                MyBean("充钱", ""),
                MyBean("我的账户", ""),
                MyBean("收银台", ""),
            )
            updateList(list)
        }
    }

}
