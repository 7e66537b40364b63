/*
 * Coupon list screen. A DiscountCouponAdapter backed by DiscountCouponModel fills the
 * RecyclerView, and a placeholder shows when the list is empty. Pull-to-refresh and the no-network
 * retry both call initData, which calls loadData(false). Load-more calls loadData(true). The
 * refresh layout is bound to the view model's load status.
 */
package com.pellatia.wsjc.life.me.activity

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.global.GridSpaceItemDecoration
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.me.adapter.DiscountCouponAdapter
import com.pellatia.wsjc.life.me.vm.DiscountCouponModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityDiscountCouponBinding

/**
 * 优惠券-页面
 */
class DiscountCouponActivity : BaseActivity<ActivityDiscountCouponBinding>() {

    /**
     * Created on first access, which is the adapter construction in initRecyclerView. initDialog
     * runs once at that point.
     */
    private val itemViewModel by lazy {
        ViewModelProvider(this).get(DiscountCouponModel::class.java).also {
            initDialog(it.isShowDialog())
        }
    }

    /**
     * Assigned in initRecyclerView, which initView calls before any listener here can fire.
     */
    private lateinit var discountCouponAdapter : DiscountCouponAdapter

    override fun initView() {
        super.initView()
        initRecyclerView()
    }

    /** 界面 */
    private fun initRecyclerView() {
        ///适配数据
        discountCouponAdapter = DiscountCouponAdapter(itemViewModel)
        mBinding.recyclerView.adapter = discountCouponAdapter
        //缺省页
        val statusLayout = StatusLayout(this)
            .setBackground(ContextCompat.getColor(this, R.color.wsres_color_F6F6F6))
            .setIcon(R.mipmap.img_blank_preferential)
            .setHint("暂无优惠")
        // Placeholder with a grey background, an icon and a hint, which the adapter shows when it
        // has no items.
        discountCouponAdapter.setEmptyView(statusLayout)

        ///设置间距
        val column = resources.getDimension(R.dimen.wsresx8).toInt()
        val itemDecoration = GridSpaceItemDecoration(column, true)
        mBinding.recyclerView.addItemDecoration(itemDecoration)

        ///点击事件
        discountCouponAdapter.setOnItemClickListener { adapter, view, position ->
            ToastUtils.show("点击>>>>> $position")
        }

        ///刷新控件
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            ///下拉刷新
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }
            ///上拉更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passes true, unlike the false that initData passes for refresh and retry.
                itemViewModel.loadData(true)
            }
        })

        //绑定刷新状态数据
        mBinding.refreshLayout.bindLoadStatus(itemViewModel)

        //网络状态
        initLayoutNet()
    }

    /** 网络状态 */
    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    /**
     * Also reached from pull-to-refresh and the no-network retry.
     */
    override fun initData() {
        super.initData()
        itemViewModel.loadData(false)
    }

}
