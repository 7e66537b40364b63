/*
 * Exposes the cart through ICartService: init does nothing, and each getFragment call returns a
 * new CartFragment.
 */
package com.pellatia.wsjc.cart.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.pellatia.wsjc.cart.fragment.CartFragment
import com.pellatia.wsjc.common.service.cart.ICartService

class CartServiceImpl : ICartService {
    override fun init(context: Context?) {

    }

    /** 获取购物车listFragment */
    override fun getFragment(): Fragment = CartFragment()


}
