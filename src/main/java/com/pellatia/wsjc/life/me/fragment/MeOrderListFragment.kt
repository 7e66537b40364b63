/*
 * Shows one order status as a list that can be refreshed and paged, backed by a view model that
 * the adapter also receives. initView gives the view model the status, then sets up the adapter,
 * empty view and refresh layout; initData starts the first load. Load-more passes the last item's
 * nextPageTime as a cursor. Search and filter instead restart from the first page with a keyword
 * or a label list.
 */
package com.pellatia.wsjc.life.me.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellatia.wsjc.common.base.BaseFragment
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.me.adapter.OrderListAdapter
import com.pellatia.wsjc.life.me.bean.OrderStatus
import com.pellatia.wsjc.life.me.bean.resp.OrderQueryLabelResp
import com.pellatia.wsjc.life.me.vm.MeOrderListViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.FragmentMeOrderListBinding

/**
 * 订单列表
 */
class MeOrderListFragment(val status: OrderStatus ) : BaseFragment<FragmentMeOrderListBinding>(){

    private lateinit var meOrderListAdapter: OrderListAdapter
    /**
     * Created lazily on first use, so initDialog runs once with this fragment's isShowDialog
     * result.
     */
    private val meOrderListViewModel: MeOrderListViewModel by lazy {
        ViewModelProvider(this).get(MeOrderListViewModel::class.java).apply {
            initDialog(isShowDialog())
        }
    }

    override fun initView() {
        // The view model gets the tab's status before the adapter that shares it is built.
        meOrderListViewModel.status = status
        meOrderListAdapter = OrderListAdapter(meOrderListViewModel)
        val statusLayout = StatusLayout(mActivity).setIcon(R.mipmap.img_blank_history)
            .setHint("您还没有相关订单！")
        meOrderListAdapter.setEmptyView(statusLayout)
        meOrderListAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, _: Int -> }
        mBinding.rvOrderList.initItemDecoration(true, includeEdge = false)
        mBinding.rvOrderList.adapter = meOrderListAdapter
        mBinding.refreshLayout.setOnRefreshListener {
            initData()
        }.setOnLoadMoreListener {
            // Cursor paging: true appends, and the last loaded item's nextPageTime says where the
            // next page starts; with no items the cursor is null.
            meOrderListViewModel.loadOrderList(true, status.status, meOrderListAdapter.data.lastOrNull()?.nextPageTime)
        }
        mBinding.refreshLayout.bindLoadStatus(meOrderListViewModel)
    }

    override fun initData() {
        super.initData()
        // The search tab skips the automatic load and waits for searchList to supply a keyword.
        if (status.statusName != "搜索") {
            meOrderListViewModel.loadOrderList(false, status.status)
        }
        // On the awaiting-payment tab, each paySuccess emission, observed for this fragment's
        // lifecycle, reloads the first page.
        if("待付款" == status.statusName){
            DeviceManager.paySuccess.observe(this){
                meOrderListViewModel.loadOrderList(false, status.status)
            }
        }
    }

    fun searchList( search: String) {
        // Starts again from the first page (false, null cursor) with the keyword and no label
        // filter.
        meOrderListViewModel.loadOrderList(false, status.status, null, search)
    }

    fun filterList( list: MutableList<OrderQueryLabelResp.Label>) {
        // false here replaces the current items with the first filtered page.
        meOrderListViewModel.loadOrderList(false, status.status ,null ,  null, list)
    }
}
