/*
 * Builds the fixed settings menu as MyBean entries, one per label in display order, and passes
 * them to updateList inside a coroutine, so the list stays empty until loadData is called.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.life.me.bean.MyBean
import kotlinx.coroutines.launch

class SettingViewModel: BaseAdapterViewModel<MyBean>() {

    fun loadData(){
        viewModelScope.launch {
            var dataList = listOf(
                MyBean("收货地址"),
                MyBean("账号安全"),
                MyBean("常用联系人"),
                MyBean("意见反馈"),
                MyBean("关于"),
                MyBean( "隐私政策"),
                MyBean("个人信息收集清单"),
                MyBean("第三方共享信息清单")
            )
            updateList(dataList)
        }
    }

}
