/*
 * Shows the user's account list with refresh and paging, plus entries to bank cards and withdraw
 * records. initView wires the header, the two entry rows and the adapter's child clicks. initData
 * and onRestart both reload through refreshData, and the no-network layout retries the same way. A
 * withdraw tap first asks the view model whether cash can be drawn for that row's bizLine, and it
 * navigates only when the answer is non-null.
 */
package com.pellatia.wsjc.life.me.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsutils.ActivityUtil
import com.pellatia.wsjc.common.utils.StatusBarUtil
import com.pellatia.wsjc.common.utils.ViewUtils
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.me.adapter.MeAccountInfoAdapter
import com.pellatia.wsjc.life.me.vm.MeAccountViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeAccountInfoBinding

/**
 * 我的账户
 */
class MeAccountActivity : BaseActivity<ActivityMeAccountInfoBinding>() {
    /**
     * Shared with the adapter and the refresh layout, so list loading, load status and the
     * withdraw check all go through this one instance; inside apply, isShowDialog is the view
     * model's own.
     */
    private val meAccountViewModel: MeAccountViewModel by lazy {
        ViewModelProvider(this)[MeAccountViewModel::class.java].apply { initDialog(this.isShowDialog) }
    }
    override fun initView() {
        super.initView()
        mBinding.headerView.ivBack.setOnClickListener { finish() }
        // 状态栏
        mBinding.headerView.tvTitle.text = "我的账户"
        StatusBarUtil.setPaddingSmart(this, mBinding.headerView.toolbar)
        ViewUtils.setStatusTextColor(this, false, R.color.transparent, false)

        mBinding.rlBank.setOnShakeClickListener {
            startActivity(Intent(this, MeWalletBankActivity::class.java))
        }
        mBinding.rlWithdraw.setOnShakeClickListener {
            startActivity(Intent(this, MeWalletRecordListActivity::class.java))
        }

        meAccountInfoAdapter = MeAccountInfoAdapter(meAccountViewModel)
        meAccountInfoAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_blance->ActivityUtil.create(mActivity).go(MeWalletBlanceActivity::class.java).start()
                R.id.tv_withDraw -> {
                    val item = meAccountInfoAdapter.getItem(position)
                    // The returned object gets the row's bizLine written into it before it is
                    // passed as the CanDrawCash extra; a null result opens nothing.
                    meAccountViewModel.withdrawCheck(item.bizLine){canDrawCash->
                        canDrawCash?.let {
                            ARouter.getInstance().build("/me/MeWalletWithDrawActivity")
                                .greenChannel()
                                .apply {
                                    it.bizLine=item.bizLine
                                    withSerializable("CanDrawCash", it)
                                }.navigation()
                        }

                    }
                }


            }
        }
        // Child clicks reach the listener above only for the view ids registered here.
        meAccountInfoAdapter.addChildClickViewIds(R.id.tv_blance,R.id.tv_withDraw)
        val statusLayout = StatusLayout(mActivity)
            .setIcon(R.mipmap.img_blank_history)
            .setHint("暂无账户信息")
        meAccountInfoAdapter.setEmptyView(statusLayout)
        mBinding.recyclerView.apply {
            adapter = meAccountInfoAdapter
        }
        //刷新加加载更多
        mBinding.refreshLayout.apply {
            setOnRefreshListener { this@MeAccountActivity.refreshData() }
            setOnLoadMoreListener { this@MeAccountActivity.loadMore() }
            bindLoadStatus(meAccountViewModel)
        }
        mBinding.recyclerView.initItemDecoration(true, 0, true,)
        initLayoutNet()
    }

    /**
     * Reloads each time the activity returns to the foreground after being stopped, for example on
     * return from the bank or withdraw screens.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }
    /**
     * 网络异常显示刷新按钮
     */
    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    private lateinit var meAccountInfoAdapter: MeAccountInfoAdapter

    override fun initData() {
        super.initData()
        refreshData()
    }

    /**
     * 刷新加载
     */
    private fun refreshData() {
        // refreshData passes false and loadMore passes true; that flag is the only difference
        // between the two paths.
        meAccountViewModel.loadAccountInfo(false)

    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        meAccountViewModel.loadAccountInfo(true)
    }
}
