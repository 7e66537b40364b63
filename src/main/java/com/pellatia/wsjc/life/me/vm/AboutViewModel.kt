/*
 * Builds the fixed rows of an about screen as MyBean entries, with only the version row carrying a
 * value, which loadData takes from its caller.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.viewModelScope

import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.life.me.bean.MyBean

import kotlinx.coroutines.launch

class AboutViewModel : BaseAdapterViewModel<MyBean>() {

    fun loadData(versionName: String) {

        viewModelScope.launch {
            // False is passed because this fixed list never loads more pages.
            updatePage(false)
            val meListOf = listOf(
                MyBean("服务协议", ""),
                MyBean("隐私政策", ""),
                MyBean("证件信息", ""),
                MyBean("版本", versionName),
            )
            updateList(meListOf)
        }
    }

}
