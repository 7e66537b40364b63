/*
 * Binds the goods list layout through BaseFragment; its own view setup step does nothing.
 */
package com.pellatia.wsjc.life.goods.fragment

import com.pellatia.wsjc.common.base.BaseFragment
import com.pellatia.wsjc.life.goods.databinding.FragmentGoodsListBinding

class GoodsFragment : BaseFragment<FragmentGoodsListBinding>() {


    override fun initView() {

    }

}
