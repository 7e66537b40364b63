package com.pellatia.wsjc.common.service.me

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 个人中心功能服务
 */
interface IMeService : IProvider{

    /**
     * 中心Fragment
     */
    fun getFragment(): Fragment?

}
