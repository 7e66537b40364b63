/*
 * A search screen that switches between a recommendation list, with a search-history header above
 * it, and a search-results list. Typed text waits 500 ms; addSearchText then moves that text to
 * the front of the history, saves the history as JSON under one key-value entry, shows the results
 * list and calls goSearch. Refresh and load-more on the results list search again with
 * currentSearchText. The back button and the clear-history button both use resetToHistoryLayout,
 * which empties the input box and the result data and shows the recommendations again.
 */
package com.pellatia.wsjc.life.home.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.adapter.RecommendAdapter
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.bean.RecommendResp
import com.pellatia.wsjc.common.manager.FunctionRouteManager
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.KvUtils
import com.pellatia.wsjc.common.utils.ViewUtils
import com.pellatia.wsjc.common.vm.RecommendViewModel
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.home.R
import com.pellatia.wsjc.life.home.databinding.ActivitySearchBinding
import com.pellatia.wsjc.life.home.databinding.ActivitySearchHistoryHeadBinding
import com.pellatia.wsjc.life.home.vm.SearchViewModel
import com.pellatia.wsutils.LogUtil

/**
 *  模拟搜索列表
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    companion object{
        private const val SP_SEARCH_TEXT = "SP_SEARCH_TEXT"
    }
    private lateinit var searchAdapter: RecommendAdapter
    private lateinit var recommendAdapter: RecommendAdapter

    /**
     * Only addSearchText sets this, so refresh and load-more page through the last text that was
     * searched, not whatever is in the box right now.
     */
    private var currentSearchText: String = "" //当前时刻的搜索文本，使用这个变量保存当前的搜索文本


    /**
     * The history is read from storage on first use, when initView calls showHistoryView; if the
     * parsed result is null or empty, the list starts empty.
     */
    private val searchHistoryList: MutableList<String> by lazy {
        val searchHistoryJson = KvUtils.get(SP_SEARCH_TEXT,"") as String
        LogUtil.i("searchHistoryJson=$searchHistoryJson")

        val savedList = JsonUtils.toList(searchHistoryJson,Array<String>::class.java)
        if(savedList.isNullOrEmpty()) mutableListOf() else savedList.toMutableList()
    }

    private val headBinding : ActivitySearchHistoryHeadBinding by lazy{
        ActivitySearchHistoryHeadBinding.inflate(layoutInflater)
    }

    private val searchViewModel : SearchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java].apply {
            initDialog(isShowDialog)
        }
    }

    private val recommendViewModel : RecommendViewModel by lazy {
        ViewModelProvider(this)[RecommendViewModel::class.java]
    }

    override fun initView() {
        ViewUtils.setStatusTextColor(this,false,R.color.white,true)
        initSearchRecyclerView()
        initRecommendRecyclerView()
        showHistoryView()
        //判断是否存在搜索文本，有的话设置搜索
        val searchText = intent.getStringExtra("INTENT_SEARCH_TEXT")
        // Text passed in the intent is put in the box and searched straight away, without the 500
        // ms wait.
        if (searchText != null && searchText.isNotEmpty()){
            mBinding.etSearch.setText(searchText)
            addSearchText(searchText)
        }
        initLayoutNet()
    }

    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    private fun initRecommendRecyclerView(){
        mBinding.rvRecommend.initItemDecoration()
        recommendAdapter = RecommendAdapter(R.layout.item_goods_double_line,recommendViewModel)
        recommendAdapter.addHeaderView(headBinding.root)
        recommendAdapter.addFooterView(View.inflate(mActivity,R.layout.item_rv_end,null))
        mBinding.rvRecommend.adapter = recommendAdapter

        recommendAdapter.setOnItemClickListener { _, _, i ->
            ToastUtils.show("点击>>>>> $i")
        }

        mBinding.rflRecommend.setOnRefreshListener {
            recommendViewModel.loadData(false)
        }.setOnLoadMoreListener {
            recommendViewModel.loadData(true)
        }

        mBinding.rflRecommend.bindLoadStatus(recommendViewModel)

        // The recommendations load their first page as soon as the screen is set up, even before
        // any search.
        recommendViewModel.loadData(false)
    }

    private fun initSearchRecyclerView(){
        mBinding.rvSearch.initItemDecoration(true)
        searchAdapter = RecommendAdapter(R.layout.item_goods_single_line,searchViewModel)
        //设置空布局
        val statusLayout = StatusLayout(mActivity, R.mipmap.img_blank_history, "没有搜索到商品列表")
        searchAdapter.setEmptyView(statusLayout)

        searchAdapter.setOnItemClickListener { _, _, i ->
            ToastUtils.show("点击>>>>> $i")
        }
        mBinding.rvSearch.adapter = searchAdapter

        // Refresh searches currentSearchText again from the first page; load more passes
        // isLoadMore = true to fetch the next page.
        mBinding.srlSearch.setOnRefreshListener {
            goSearch()
        }.setOnLoadMoreListener {
            //加载更多
            goSearch(isLoadMore = true)
        }

        mBinding.srlSearch.bindLoadStatus(searchViewModel)
    }



    override fun initObserve() {
        super.initObserve()

        //搜索输入框，延迟截流输入
        mBinding.etSearch.afterTextChanged {
            it?.let {
                // Removing every pending message on mHandler cancels the previous wait, so only
                // the last change within 500 ms triggers a search. For example, typing "a" then
                // "ab" quickly searches only "ab". An empty box reaches addSearchText as "" and
                // resets to the history view.
                mHandler.removeCallbacksAndMessages(null)
                //要再搜索之前，如果有个列表页面，跳转到列表页面，就算是显示搜索结果
                mHandler.postDelayed({
                    addSearchText(it)
                },500)
            }
        }

        mBinding.ivBack.setOnShakeClickListener {
            onBackPressed()
        }
        mBinding.tvSearch.setOnShakeClickListener {
            goSearch() //执行搜索
        }
        // The results are reset first, then the history is cleared, the empty list is saved and
        // the header is redrawn with no labels.
        headBinding.ivSearchClear.setOnShakeClickListener {
            resetToHistoryLayout() //保证搜索结果数据清除，并显示为初始化历史记录界面
            searchHistoryList.clear() //清除所有历史记录
            KvUtils.save(SP_SEARCH_TEXT, JsonUtils.toJson(searchHistoryList))
            showHistoryView() //重新刷新
        }
    }

    //显示历史搜索记录
    private fun showHistoryView(){
        // The header is rebuilt from scratch each time, so the labels follow the list order,
        // newest first.
        headBinding.flexBoxHistory.removeAllViews()
        searchHistoryList.forEach { searchText ->
            val historyItem = getHistoryItem(searchText)
            historyItem.setOnShakeClickListener {
                // setText fires afterTextChanged, which schedules a search in 500 ms; clearing the
                // handler right after cancels that, and the 10 ms post runs the search once.
                mBinding.etSearch.setText(searchText) //本质上设置搜索框中的文本
                //防止二次赋值，做一个延时
                mHandler.removeCallbacksAndMessages(null)
                mHandler.postDelayed({
                    addSearchText(searchText)
                },10)
            }
            headBinding.flexBoxHistory.addView(historyItem)
        }
    }

    private fun getHistoryItem(s : String) : View{
        val historyItem = View.inflate(mActivity, R.layout.item_history_label, null)
        val title : TextView = historyItem.findViewById(R.id.title)
        title.text = s
        return historyItem
    }


    /**
     * An empty string goes back to the history layout instead of searching.
     */
    private fun addSearchText(s : String){
        if (s.isEmpty()){
            resetToHistoryLayout()
            return
        }

        mBinding.rflRecommend.visibility = View.GONE
        mBinding.srlSearch.visibility = View.VISIBLE

        // Repeated text moves to the front: history [b, a] plus a search for "a" becomes [a, b].
        // An eleventh entry pushes out the oldest one, so the list never holds more than ten.
        if (searchHistoryList.contains(s)){
            searchHistoryList.remove(s)
        }
        searchHistoryList.add(0,s)
        if (searchHistoryList.size > 10){
            searchHistoryList.removeLast()//超过10个，移除
        }
        showHistoryView()

        KvUtils.save(SP_SEARCH_TEXT, JsonUtils.toJson(searchHistoryList))

        currentSearchText = s  //将搜索文本保存到临时变量里面
        goSearch() //执行搜索
    }



    //执行搜索
    private fun goSearch(isLoadMore:Boolean = false){
        // When the returned item has businessType 2, onBackPressed runs first. Because of the
        // override below, it resets to the history layout if results are showing and leaves the
        // screen otherwise. The app then routes to businessUrl.
        searchViewModel.searchData(currentSearchText,isLoadMore){
            //业务类型为2时，先返回再按路由跳转
            if (it.businessType == 2) {
                onBackPressed()
                //跳转
                FunctionRouteManager.handlerRoute(mActivity,it.businessUrl,"SearchActivity.goSearch",it.eventId.toString())
            }
        }
    }

    //系统提供的返回按键
    override fun onBackPressed() {
        //如果当前是搜索结果（那么会重置到历史记录界面）

        if (mBinding.srlSearch.visibility == View.VISIBLE)
            // While results are showing, back returns to the history view instead of leaving the
            // screen.
            resetToHistoryLayout()
        else
            super.onBackPressed()
    }

    //重置到历史记录界面
    private fun resetToHistoryLayout(){
        mBinding.etSearch.text?.clear() //清除输入框中的文本
        //显示推荐图
        mBinding.rflRecommend.visibility = View.VISIBLE
        //隐藏列表
        mBinding.srlSearch.visibility = View.GONE
        //搜索数据清空
        (searchViewModel.liveDataList.value as ArrayList<RecommendResp.GoodsData>?)?.clear()
        searchViewModel.liveDataList.postValue(searchViewModel.liveDataList.value)
    }

}
