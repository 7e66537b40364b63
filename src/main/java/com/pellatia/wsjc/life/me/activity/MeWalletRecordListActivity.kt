/*
 * Lists withdrawal records and opens MeWalletRecordDetailActivity for the tapped one, passing the
 * record as a Serializable extra. Pull-to-refresh and load-more both call loadWalletRecordInfo on
 * one shared view model, with false and true respectively. The same view model is handed to the
 * adapter, and its load status drives the refresh layout through bindLoadStatus.
 */
package com.pellatia.wsjc.life.me.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsutils.ActivityUtil
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.me.adapter.MeWalletRecordAdapter
import com.pellatia.wsjc.life.me.vm.MeWalletWithDrawViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeWalletRecordlistBinding
import java.io.Serializable

class MeWalletRecordListActivity : BaseActivity<ActivityMeWalletRecordlistBinding>() {

    private val mWalletWithDrawViewModel by lazy {
        ViewModelProvider(this).get(MeWalletWithDrawViewModel::class.java).apply {
            initDialog(isShowDialog)
        }
    }

    override fun initView() {
        super.initView()
        meWalletRecordAdapter = MeWalletRecordAdapter(mWalletWithDrawViewModel)
        meWalletRecordAdapter.apply {
            setEmptyView(
                StatusLayout(mActivity).setIcon(R.mipmap.img_blank_history).setHint("暂无提现记录") as View
            )
            setOnItemClickListener { baseQuickAdapter, view, position ->
                var record = getItem(position)
                ActivityUtil.create(mActivity)
                    .put("INTENT_WALLET_RECORD_BEAN", record as Serializable)
                    .go(MeWalletRecordDetailActivity::class.java).start()
            }
        }

        mBinding.recyclerView.apply {
            adapter = meWalletRecordAdapter
        }
        mBinding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadMore()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData()
                }
            })
        }
        mBinding.recyclerView.initItemDecoration(true, 0, true)
        mBinding.refreshLayout.bindLoadStatus(mWalletWithDrawViewModel)

        initLayoutNet()

    }

    override fun initData() {
        super.initData()
        refreshData()
    }


    fun refreshData() {
        // Refresh passes false, while loadMore passes true to the same loader.
        mWalletWithDrawViewModel.loadWalletRecordInfo(false)
    }

    fun loadMore() {
        mWalletWithDrawViewModel.loadWalletRecordInfo(true)
    }

    private fun initLayoutNet() {
        // The retry reruns initData, which starts a refresh.
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    /**
     * This is assigned at the start of initView, before the click listener or recycler view can
     * use it.
     */
    private lateinit var meWalletRecordAdapter: MeWalletRecordAdapter
}
