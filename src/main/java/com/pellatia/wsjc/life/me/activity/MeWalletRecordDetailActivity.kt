/*
 * Shows the detail of one withdrawal record. initData reads the record passed in the intent and
 * builds a request from its serial id and status, and refreshData sends that request to the view
 * model. The currentRecordDetail observer then fills in the amount, a bank line that shows only
 * the card's last digits, and the step list. Pull-to-refresh and the no-network retry both send
 * the request again. Load-more is turned off, so only refresh reloads the data.
 */
package com.pellatia.wsjc.life.me.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.adapter.WalletRecordStepAdapter
import com.pellatia.wsjc.life.me.bean.MeWalletRecord
import com.pellatia.wsjc.life.me.bean.req.WalletRecordReq
import com.pellatia.wsjc.life.me.bean.resp.MeWalletRecordStepResp
import com.pellatia.wsjc.life.me.vm.MeWalletWithDrawViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeWalletRecordDetailBinding
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout

class MeWalletRecordDetailActivity : BaseActivity<ActivityMeWalletRecordDetailBinding>() {

    /**
     * The view model is created on first use, and initDialog runs once at that point with the
     * activity's isShowDialog value.
     */
    private val mWalletWithDrawViewModel by lazy {
        ViewModelProvider(this).get(MeWalletWithDrawViewModel::class.java).apply {
            initDialog(isShowDialog)
        }
    }
    private lateinit var meWalletRecordStepAdapter: WalletRecordStepAdapter

    private lateinit var recordReq: WalletRecordReq

    override fun initView() {
        super.initView()
        // LiveData only calls this observer once the activity is started. By then the adapter
        // below has been assigned, even though the observer is registered before it.
        mWalletWithDrawViewModel.currentRecordDetail.observe(this) {
            it?.apply {
                mBinding.tvMonery.text = StrUtils.getPriceText(
                    amount,
                    R.dimen.wsresx36
                )

                // Show only the last four digits of the card number
                var bankNumStr = bankCard
                // For example, "6222021234567890" becomes "7890", while a card number of four
                // characters or fewer is shown whole.
                if (bankNumStr.isNotEmpty() && bankCard.length > 4) {
                    bankNumStr = bankCard.substring(bankCard.length - 4)
                }
                mBinding.tvBanknum.text = "$bankName 尾号$bankNumStr"

                withdrawFlow?.let {
                    // A null or empty flow leaves the adapter's current list unchanged, so the
                    // empty view or the earlier steps stay on screen.
                    if (it.isNotEmpty()) {
                        meWalletRecordStepAdapter.setNewInstance(it as MutableList<MeWalletRecordStepResp>)
                    }
                }
            }
        }

        meWalletRecordStepAdapter = WalletRecordStepAdapter()
        meWalletRecordStepAdapter.apply {
            setEmptyView(
                StatusLayout(mActivity).setIcon(R.mipmap.img_blank_noaddress)
                    .setHint("暂无提现记录") as View
            )
        }

        mBinding.recyclerView.apply {
            adapter = meWalletRecordStepAdapter
        }

        mBinding.refreshLayout.apply {
            this.setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData()
                }
            })
        }
        // The refresh layout's loading state follows the load status of the same view model that
        // feeds the observer above.
        mBinding.refreshLayout.bindLoadStatus(mWalletWithDrawViewModel)

        initLayoutNet()
    }

    override fun initData() {
        super.initData()

        // This key must match the one MeWalletRecordListActivity puts when it opens this screen,
        // and the extra must hold a MeWalletRecord.
        val walletRecord = intent?.getSerializableExtra("INTENT_WALLET_RECORD_BEAN") as MeWalletRecord
        recordReq = WalletRecordReq().apply {
            assetSerialId = walletRecord.assetSerialId
            settleState=walletRecord.status
        }
        // refreshData reads recordReq, so it must run only after the assignment above.
        refreshData()
    }

    fun refreshData() {
        mWalletWithDrawViewModel.loadWalletRecordDetail(recordReq)
    }

    private fun initLayoutNet() {
        // The retry reruns initData, which reads the intent again and rebuilds recordReq before it
        // loads.
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

}
