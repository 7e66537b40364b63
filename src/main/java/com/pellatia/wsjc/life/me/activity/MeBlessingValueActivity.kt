package com.pellatia.wsjc.life.me.activity

import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.life.me.adapter.MeBlessingValueAdapter
import com.pellatia.wsjc.life.me.vm.MeBlessingValueViewModel
import com.pellatia.wsjc.me.databinding.ActivityMeBlessingValueBinding

/** 福气值: the user's blessing value and its records. */
class MeBlessingValueActivity : BaseActivity<ActivityMeBlessingValueBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(MeBlessingValueViewModel::class.java).also { initDialog(it.isShowDialog()) }
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.adapter = MeBlessingValueAdapter(viewModel)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = initData()
            override fun onLoadMore(refreshLayout: RefreshLayout) = viewModel.loadBlessingList(true)
        })
        mBinding.refreshLayout.bindLoadStatus(viewModel)
        viewModel.mFqzValue.observe(this) { mBinding.tvMoney.text = it }
    }

    override fun initData() {
        viewModel.loadData()
        viewModel.loadBlessingList(false)
    }
}
