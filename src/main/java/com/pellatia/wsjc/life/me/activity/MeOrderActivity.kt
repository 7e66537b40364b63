/*
 * Shows orders in tabs, with one MeOrderListFragment per status from the view model's tab menu, in
 * a ViewPager2 that cannot be swiped and is linked to an indicator. A deep link's "tab" query
 * parameter picks the starting page, and the retry action on the no-network layout runs that
 * lookup again. The filter dialog is built on the first open from query labels fetched by the view
 * model, then reused. Its result gathers the selected labels and passes them to the fragment on
 * the current page. While the dialog is showing, the back key closes it and the back button does
 * nothing.
 */
package com.pellatia.wsjc.life.me.activity

import android.content.Intent
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.ViewUtils
import com.pellatia.wsjc.lib_common.R
import com.pellatia.wsjc.life.me.bean.resp.OrderQueryLabelResp
import com.pellatia.wsjc.life.me.fragment.MeOrderListFragment
import com.pellatia.wsjc.life.me.vm.MeOrderViewModel
import com.pellatia.wsjc.life.me.widget.OrderQuerySelectDialog
import com.pellatia.wsjc.me.databinding.ActivityMeOrderListBinding

/**
 * 订单列表
 */
class MeOrderActivity : BaseActivity<ActivityMeOrderListBinding>() {

    /**
     * Null until the first label fetch returns; after that the same dialog, with its label
     * choices, is reopened each time.
     */
    private var orderSelectDialog: OrderQuerySelectDialog? = null

    /**
     * initDialog runs once, on first access, with isShowDialog.
     */
    private val viewModel: MeOrderViewModel by lazy {
        ViewModelProvider(this)[MeOrderViewModel::class.java].apply {
            initDialog(isShowDialog)
        }
    }

    /**
     * Filled only through createFragment, so it can lack pages the adapter restored by itself; the
     * filter callback then falls back to the fragment manager.
     */
    private val fragments = SparseArray<Fragment>()

    override fun initView() {
        super.initView()
        ViewUtils.setStatusTextColor(this, false, R.color.white, true)
        mBinding.ivBack.setOnShakeClickListener {
            // Ignored while the filter dialog is open, so the dialog must be closed first.
            if (!isShowingDialog) finish()
        }
        // Toggles the dialog: a second tap while it is open closes it.
        mBinding.tvSelect.setOnShakeClickListener {
            if (orderSelectDialog?.isShowing == true) {
                orderSelectDialog?.dismiss()
            } else {
                showSelectDialog()
            }
        }
        mBinding.tvSearch.setOnShakeClickListener {
            startActivity(Intent(mActivity, MeOrderSearchActivity::class.java))
        }
        // Swiping cannot change the page; pages change only through code, such as the deep-link
        // handler.
        mBinding.viewPager.isUserInputEnabled = false
        initLayoutNet()
    }

    private fun initLayoutNet() {
        // The retry runs initData again, which only re-reads the deep-link tab.
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    override fun initData() {
        super.initData()
        getParamFromLink(intent)
    }

    override fun initObserve() {
        super.initObserve()

        // The tabs are fixed here once; the page count, the fragments and the indicator titles all
        // come from this list.
        val orderStatusList = viewModel.loadTabMenu()

        val statusNameList = orderStatusList.map { it.statusName }

        // 设置 ViewPager2 适配器
        mBinding.viewPager.apply {
            adapter = object : FragmentStateAdapter(mActivity as FragmentActivity) {
                override fun getItemCount(): Int = orderStatusList.size
                override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                    super.onAttachedToRecyclerView(recyclerView)
                    // Caching as many item views as there are pages keeps each page's view from
                    // being recycled when tabs switch.
                    recyclerView.setItemViewCacheSize(itemCount)
                }

                private fun getFragment(position: Int): Fragment {
                    return MeOrderListFragment(orderStatusList[position])
                }

                override fun createFragment(position: Int): Fragment {
                    val fragment = getFragment(position)
                    // Recorded so the filter callback can find the page by position.
                    fragments.put(position, fragment)
                    return fragment
                }

            }
        }
        // 设置 ViewPager2 和 MagicIndicator 联动
        initViewPagerAndIndicator(mActivity, mBinding.magicIndicator, mBinding.viewPager, statusNameList)

    }

    private fun getParamFromLink(intent: Intent?) {
        // Nothing happens unless the activity was started with a data URI.
        if (intent == null || intent.data == null) return
        val uri = intent.data
        val routeTabUrl = uri?.getQueryParameter("tab")
        LogUtil.d("routeTabUrl=$routeTabUrl")
        if (!TextUtils.isEmpty(routeTabUrl)) {
            try {
                // A non-numeric value such as "abc" throws NumberFormatException, which is caught
                // below, so the default tab stays.
                val tabIndex = routeTabUrl!!.toInt()
                // Posted so the change runs after pending layout; the indicator is then given the
                // page ViewPager2 actually selected.
                mBinding.viewPager.post {
                    mBinding.viewPager.currentItem = tabIndex
                    mBinding.magicIndicator.onPageSelected(mBinding.viewPager.currentItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * The first call fetches labels and opens the dialog inside the callback; later calls reopen
     * the existing dialog.
     */
    fun showSelectDialog() {
        if (orderSelectDialog == null) {
            viewModel.getQueryLabel { list ->
                orderSelectDialog = OrderQuerySelectDialog(this@MeOrderActivity).apply {
                    setData(list.toMutableList())
                    setOnOrderQuerySelectListener(object : OrderQuerySelectDialog.OrderQuerySelectListener {
                        override fun onQuerySelectedResult() {
                            // Pages restored after recreation are looked up by the adapter's fragment tag.
                            var currentFragment = (fragments[mBinding.viewPager.currentItem]
                                ?: (mActivity as FragmentActivity).supportFragmentManager
                                    .findFragmentByTag("f${mBinding.viewPager.currentItem}")) as? MeOrderListFragment
                                ?: return
                            // Flattens the selected labels of every group into one list; a group
                            // whose labels is null adds nothing, and an empty result is still
                            // passed on.
                            val labelList = ArrayList<OrderQueryLabelResp.Label>()
                            for (labels in list) {
                                labels.labels?.forEach { label ->
                                    if (label.isSelected) {
                                        labelList.add(label)
                                    }
                                }
                            }
                            currentFragment.filterList(labelList)
                        }
                    })
                    // The isShowingDialog checks here and below keep the dialog from opening twice
                    // if the callback ran before this method returned.
                    if (!isShowingDialog) showPop(this@MeOrderActivity.window, mBinding.magicIndicator)
                }
            }
        }
        // On the first call this usually does nothing, because the dialog stays null until the
        // fetch returns.
        if (!isShowingDialog)
            orderSelectDialog?.showPop(window, mBinding.magicIndicator)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key only to close an open dialog; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowingDialog) {
            orderSelectDialog?.dismiss()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private val isShowingDialog get() = orderSelectDialog?.isShowing == true
}
