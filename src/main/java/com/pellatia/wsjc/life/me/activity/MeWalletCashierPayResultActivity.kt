/*
 * Shows the payment result: it sets a fixed notice text, observes orderPayResult to show its
 * description, and requests that result in initData. One link opens the order screen and the other
 * closes this screen.
 */
package com.pellatia.wsjc.life.me.activity

import androidx.lifecycle.ViewModelProvider
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsutils.ActivityUtil
import com.pellatia.wsjc.lib_uikit.mediumStyle
import com.pellatia.wsjc.life.me.vm.MeWalletCashierViewModel
import com.pellatia.wsjc.me.databinding.ActivityMeWalletCashierPayResultBinding

class MeWalletCashierPayResultActivity : BaseActivity<ActivityMeWalletCashierPayResultBinding>() {
    /**
     * ViewModelProvider(this) scopes this instance to this activity, so it holds no state from the
     * cashier screen.
     */
    private val meWalletCashierViewModel by lazy {
        ViewModelProvider(this).get(MeWalletCashierViewModel::class.java).apply {
            initDialog(this.isShowDialog)
        }
    }

    override fun initView() {
        super.initView()
        mBinding.tvScrollTips.text = "注意：安途平台不会以订单异常、系统升级为由要求您点击任何网址"
        meWalletCashierViewModel.orderPayResult.observe(this) {
            mBinding.tvPayResult.text = it.orderDesc
        }
        mBinding.tvOrderInfo.mediumStyle()
        mBinding.tvOrderInfo.setOnShakeClickListener {
            ActivityUtil.create(this).go(MeOrderActivity::class.java).start()
        }
        mBinding.tvBuyInfo.mediumStyle()
        mBinding.tvBuyInfo.setOnShakeClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        meWalletCashierViewModel.loadOrderPayResult()
    }
}
