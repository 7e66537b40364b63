/*
 * Sends any navigation whose route cannot be found to one fixed fallback page; init only logs
 * startup.
 */
package com.pellatia.wsjc.common.service.login

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.utils.LogUtil

class DegradeServiceImpl : DegradeService {

    override fun init(context: Context?) {
        LogUtil.e("路由降级服务初始化成功")
    }

    override fun onLost(context: Context?, postcard: Postcard?) {
        val path = "/login/GlobalLostActivity"
        // greenChannel bypasses interceptors, so a logged-out user can still reach the fallback
        // page.
        ARouter.getInstance().build(path)
            .greenChannel()
            .navigation()
    }

}
