/*
 * ARouter provider contract for obtaining the goods module's Fragment.
 */
package com.pellatia.wsjc.common.service.goods

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface IGoodsService: IProvider {
    fun getFragment(): Fragment
}
