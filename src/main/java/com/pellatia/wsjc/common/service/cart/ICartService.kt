/*
 * Callers reach the cart module through this ARouter provider and take its Fragment from
 * getFragment.
 */
package com.pellatia.wsjc.common.service.cart

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *Describe：定义购物车模块的Fragment作为服务，单独为购物车模块提供一个接口来提供Fragment
 *
 * */
interface ICartService: IProvider {
    fun getFragment():Fragment
}
