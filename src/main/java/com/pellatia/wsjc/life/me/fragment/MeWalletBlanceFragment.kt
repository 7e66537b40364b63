/*
 * Lists balance detail entries for one income type, taken from the fragment arguments, with
 * pull-to-refresh and load-more. Both gestures go through the view model's loadBlanceByTabIndex,
 * false on refresh and true on load more. A missing income type falls back to "ALL".
 */
package com.pellatia.wsjc.life.me.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.pellatia.wsjc.common.base.BaseFragment
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.me.adapter.MeBlanceAdapter
import com.pellatia.wsjc.life.me.vm.MeWalletBlanceViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.FragmentMeWalletbankListBinding

class MeWalletBlanceFragment : BaseFragment<FragmentMeWalletbankListBinding>() {

    /**
     * Created lazily on first use, so initDialog runs once with this fragment's isShowDialog
     * result.
     */
    private val meWalletBlanceViewModel: MeWalletBlanceViewModel by lazy {
        ViewModelProvider(this).get(MeWalletBlanceViewModel::class.java).apply {
            initDialog(isShowDialog())
        }
    }

    private var incomeType: String? = null
    private lateinit var meBlanceAdapter: MeBlanceAdapter

    override fun initView() {
        // Null when there are no arguments or no incomeType key; loads then send "ALL".
        incomeType = arguments?.getString("incomeType")
        meBlanceAdapter = MeBlanceAdapter(meWalletBlanceViewModel)
        val statusLayout = StatusLayout(mActivity).setIcon(R.mipmap.img_blank_history)
            .setHint("暂无余额明细！")
        meBlanceAdapter.setEmptyView(statusLayout)
        meBlanceAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, _: Int -> }
        mBinding.recyclerView.adapter = meBlanceAdapter
        // A single listener object handles both pull-to-refresh and load-more.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData(incomeType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        mBinding.refreshLayout.bindLoadStatus(meWalletBlanceViewModel)
        mBinding.recyclerView.initItemDecoration(true, includeEdge = true)
    }

    override fun initData() {
        super.initData()
        refreshData(incomeType)
    }

    /**
     * The parameter shadows the field, so a caller can refresh with another type without changing
     * what loadMore sends.
     */
    fun refreshData(incomeType: String?) {
        meWalletBlanceViewModel.loadBlanceByTabIndex(false,incomeType ?: "ALL")
    }

    /**
     * Pages with the stored field, so a null incomeType sends "ALL".
     */
    fun loadMore() {
        meWalletBlanceViewModel.loadBlanceByTabIndex(true,incomeType ?: "ALL")
    }
}
