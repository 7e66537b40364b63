/*
 * Shows the cashier screen: the order amount and description come from MeWalletCashierViewModel,
 * payment methods are listed in MeWalletCashierPayAdapter with single choice, and commit opens the
 * result screen. initData requests both the order info and the payment list. Pull-to-refresh
 * reloads only the payment list.
 */
package com.pellatia.wsjc.life.me.activity

import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsutils.ActivityUtil
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.me.adapter.MeWalletCashierPayAdapter
import com.pellatia.wsjc.life.me.bean.resp.MeCashierPayResp
import com.pellatia.wsjc.life.me.vm.MeWalletCashierViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeWalletCashierBinding

class MeWalletCashierActivity : BaseActivity<ActivityMeWalletCashierBinding>() {

    /**
     * Built on first use, which is the observe call in initView, so initDialog runs once with the
     * ViewModel's own isShowDialog flag.
     */
    private val meWalletCashierViewModel by lazy {
        ViewModelProvider(this).get(MeWalletCashierViewModel::class.java).apply {
            initDialog(this.isShowDialog)
        }
    }

    private lateinit var meWalletCashierPayAdapter: MeWalletCashierPayAdapter

    override fun initView() {
        super.initView()
        meWalletCashierViewModel.orderPayResp.observe(this) {
            mBinding.tvMonery.text = StandardDataUtils.standardPrice(1, it.orderMonery)
            mBinding.tvMoneryTips.text = it.orderDesc
        }
        meWalletCashierPayAdapter = MeWalletCashierPayAdapter(meWalletCashierViewModel)
        meWalletCashierPayAdapter.apply {
            val emptyView = StatusLayout(mActivity).setIcon(R.mipmap.img_blank_noaddress).setHint("暂无支付方式")
            setEmptyView(emptyView)
            // Tapping a row makes that row's item the only selected payment method.
            setOnItemClickListener { _, _, position ->
                val selectItem = getItem(position)
                updateSelectItem(selectItem)
            }
        }
        mBinding.recyclerView.adapter = meWalletCashierPayAdapter
        // Load-more is switched off, so only pull-to-refresh reloads the list.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

        })
        mBinding.refreshLayout.bindLoadStatus(meWalletCashierViewModel)

        // Passes neither the chosen method nor the order to the result screen, which loads its
        // result through its own ViewModel.
        mBinding.flCommit.setOnShakeClickListener {
            ActivityUtil.create(this).go(MeWalletCashierPayResultActivity::class.java).start()
        }
    }

    override fun initData() {
        super.initData()
        // The order id is a fixed string here, and both requests are issued on startup.
        meWalletCashierViewModel.loadOrderInfoById("110")
        refreshData()
    }

    private fun refreshData() {
        meWalletCashierViewModel.loadCashierPayInfo()
    }

    private fun updateSelectItem(selectItem: MeCashierPayResp) {
        // map is used only for its side effect of clearing every item's isDefault, so after the
        // next step exactly one item, the tapped one, is marked default.
        meWalletCashierPayAdapter.data.map {
            it.isDefault = false
        }
        selectItem.isDefault = true
        // Both the old and the new selected rows change, so the whole list is redrawn.
        meWalletCashierPayAdapter.notifyDataSetChanged()
    }
}
