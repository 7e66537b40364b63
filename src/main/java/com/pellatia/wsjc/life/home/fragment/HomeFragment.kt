package com.pellatia.wsjc.life.home.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellatia.wsjc.common.adapter.RecommendAdapter
import com.pellatia.wsjc.common.base.BaseFragment
import com.pellatia.wsjc.common.manager.FunctionRouteManager
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.vm.RecommendViewModel
import com.pellatia.wsjc.life.home.R
import com.pellatia.wsjc.life.home.adapter.CubeAdapter
import com.pellatia.wsjc.life.home.databinding.FragmentHomeBinding
import com.pellatia.wsjc.life.home.databinding.FragmentHomeFootBinding
import com.pellatia.wsjc.life.home.databinding.FragmentHomeHeadBinding
import com.pellatia.wsjc.life.home.vm.HeadViewModel

/** The store's home: the page's cubes above and below the recommended goods, and its float button. */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val headViewModel by lazy { getViewModel<HeadViewModel>() }
    private val recommendViewModel by lazy { getViewModel<RecommendViewModel>(false) }

    override fun initView() {
        val headBinding = FragmentHomeHeadBinding.inflate(layoutInflater)
        val footBinding = FragmentHomeFootBinding.inflate(layoutInflater)
        val headAdapter = CubeAdapter(requireActivity())
        val footAdapter = CubeAdapter(requireActivity())
        headBinding.rvHeadCube.layoutManager = LinearLayoutManager(requireContext())
        headBinding.rvHeadCube.adapter = headAdapter
        footBinding.rvFootCube.layoutManager = LinearLayoutManager(requireContext())
        footBinding.rvFootCube.adapter = footAdapter

        val recommendAdapter = RecommendAdapter(R.layout.item_goods_double_line, recommendViewModel)
        recommendAdapter.addHeaderView(headBinding.root)
        recommendAdapter.addFooterView(footBinding.root)
        mBinding.rvRecommend.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvRecommend.adapter = recommendAdapter
        mBinding.rflRecommend.setOnRefreshListener {
            headViewModel.loadHomeConfig()
            recommendViewModel.loadData(false)
            it.finishRefresh()
        }
        mBinding.rflRecommend.setOnLoadMoreListener {
            recommendViewModel.loadData(true)
            it.finishLoadMore()
        }
        mBinding.ivCloseFloat.setOnClickListener { mBinding.layoutFloat.visibility = View.GONE }

        headViewModel.headerDataList.observe(this) { headAdapter.setList(it) }
        headViewModel.footerDataList.observe(this) { footAdapter.setList(it) }
        headViewModel.floatBtnData.observe(this) { data ->
            mBinding.layoutFloat.visibility = View.VISIBLE
            ImageUtils.loadImage(mBinding.ivFloatBtn, data.url)
            mBinding.ivFloatBtn.setOnClickListener {
                val url = if (data.linkType == "3") data.h5Link else data.deepLink
                FunctionRouteManager.handlerRoute(activity, url, "HomeFragment.float", data.linkType)
            }
        }
    }

    override fun initData() {
        headViewModel.loadHomeConfig()
        recommendViewModel.loadData(false)
    }
}
