package com.pellatia.wsjc.life.me.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.life.me.adapter.MeAddressAdapter
import com.pellatia.wsjc.life.me.vm.MeAddressViewModel
import com.pellatia.wsjc.me.databinding.ActivityMeAddressBinding

/** 收货地址: the user's addresses; a row opens it for editing, the button below adds one. */
class MeAddressActivity : BaseActivity<ActivityMeAddressBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(MeAddressViewModel::class.java).also { initDialog(it.isShowDialog()) }
    }

    override fun initView() {
        super.initView()
        val adapter = MeAddressAdapter(viewModel)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, AddOrUpdateAddressActivity::class.java).putExtra("INTENT_BEAN", adapter.getItem(position)))
        }
        mBinding.flCommit.setOnClickListener {
            startActivity(Intent(this, AddOrUpdateAddressActivity::class.java))
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = initData()
            override fun onLoadMore(refreshLayout: RefreshLayout) = viewModel.loadAllAddress(true)
        })
        mBinding.refreshLayout.bindLoadStatus(viewModel)
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun initData() {
        viewModel.loadAllAddress(false)
    }
}
