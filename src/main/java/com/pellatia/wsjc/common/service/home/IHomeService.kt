/*
 * The home module is reached through this ARouter provider, and getFragment returns its Fragment.
 */
package com.pellatia.wsjc.common.service.home

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *Describe：定义首页模块的Fragment作为服务，单独为首页模块提供一个接口来提供Fragment
 *
 * */
interface IHomeService: IProvider {
    fun getFragment(): Fragment
}
