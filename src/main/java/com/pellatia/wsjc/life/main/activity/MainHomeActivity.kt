/*
 * Hosts the app's bottom tab bar and swaps the fragment shown in one container according to the
 * selected tab, whose index lives in MainViewModel.tabPosition. Tabs are loaded through the view
 * model, and changeTab is the single place that turns the current position into a shown fragment
 * or an H5 route; taps, relaunch intents carrying a "tab" extra and deep links with a "tab" query
 * all set the position and then call it. A shared FragmentViewModel carries flags both ways: the
 * home fragment reports whether it has scrolled, and the activity asks it to scroll to top. It
 * also checks for app updates in non-debug builds, initialises SDKs once the privacy agreement is
 * stored as accepted, and needs a double back press to exit.
 */
package com.pellatia.wsjc.life.main.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.toast
import com.pellatia.wsjc.common.manager.FunctionRouteManager
import com.pellatia.wsjc.common.manager.SDKInitManager
import com.pellatia.wsjc.common.service.home.FragmentViewModel
import com.pellatia.wsjc.common.utils.ActivityStackManager
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.KvUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.common.utils.ViewUtils
import com.pellatia.wsjc.common.vm.UpdateViewModel
import com.pellatia.wsjc.lib_uikit.dialog.DialogUpdate
import com.pellatia.wsjc.life.main.R
import com.pellatia.wsjc.life.main.adapter.TabAdapter
import com.pellatia.wsjc.life.main.bean.TabResp
import com.pellatia.wsjc.life.main.databinding.ActivityMainHomeBinding
import com.pellatia.wsjc.life.main.vm.MainViewModel

/**
 * 主Activity
 */
class MainHomeActivity : BaseActivity<ActivityMainHomeBinding>() {
    /**
     * Created on first access, and at that moment initDialog is called with the view model's own
     * isShowDialog flag.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java).apply {
            val show = this.isShowDialog
            initDialog(show)
        }
    }
    private val fragmentViewModel by lazy { ViewModelProvider(this).get(FragmentViewModel::class.java) }
    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private val backPressed_delay = 2000L
    private var backPressedTime: Long = 0

    private lateinit var tabAdapter: TabAdapter

    /**
     * Compared with tabPosition in changeTab to tell a repeated tap on the home tab from a switch
     * to it; updated only in refreshTab.
     */
    private var lastPosition = 0//上一次点击的tag position
    private var dialogUpdate: DialogUpdate? = null

    /**
     * Each tab fragment is built lazily from its router path on first use, so the same instance is
     * reused on every later switch.
     */
    private val myFragment: Fragment by lazy {
        ARouter.getInstance().build("/me/MeFragment").navigation() as Fragment
    }
    private val homeFragment: Fragment by lazy {
        ARouter.getInstance().build("/home/HomeFragment").navigation() as Fragment
    }
    private val cartFragment: Fragment by lazy {
        ARouter.getInstance().build("/cart/CartFragment").navigation() as Fragment
    }
    private val goodsFragment: Fragment by lazy {
        ARouter.getInstance().build("/goods/GoodsFragment").navigation() as Fragment
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears the bundle after the superclass has written to it, so a recreated activity
        // receives no saved state, including fragment state.
        outState.clear()
    }

    /**
     * 处理重新唤起时携带的tab参数，切换到指定模块
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Missing extra yields -1, which falls through to the deep-link branch.
        val tagPosition = intent?.getIntExtra("tab", -1)
        LogUtil.i("intent=$intent,tagPosition=$tagPosition")
        //获取app后台唤起携带的tagPosition
        if (tagPosition != null && tagPosition > -1) {
            // Flags isScrolled on the tab matching the requested index and clears it on the rest,
            // then changeTab selects by tabPosition.
            tabAdapter.data.forEachIndexed { index, tabBean ->
                if (tagPosition == index) {
                    viewModel.tabPosition = tagPosition
                    tabBean.isScrolled = true
                } else {
                    tabBean.isScrolled = false
                }
            }
            changeTab()
        } else {
            //app后台，H5跳转指定模块唤起activity
            getParamFromLink(intent)
        }
    }

    /**
     * 获取app后台H5跳转的路由路径，然后匹配选中的路由Fragment
     */
    private fun getParamFromLink(callIntent: Intent?) {
        callIntent?.data?.apply {
            // The query value is matched against each tab's routePath, e.g. "shopcart" selects the
            // cart tab; an empty or absent value leaves the current tab unchanged.
            val routeTabUrl = this.getQueryParameter("tab")
            LogUtil.d("routeTabUrl=$routeTabUrl")
            if (!TextUtils.isEmpty(routeTabUrl)) {
                tabAdapter.data.forEachIndexed { index, tabBean ->
                    if (tabBean.routePath == routeTabUrl) {
                        viewModel.tabPosition = index
                        tabBean.isSelect = true
                    } else {
                        tabBean.isSelect = false
                    }
                }
                changeTab()
            }
        }

    }

    override fun initView() {
        ViewUtils.setStatusTextColor(this, false, 0, false)//自己处理状态栏
        //底部菜单栏
        tabAdapter = TabAdapter(viewModel).apply {
            setOnItemClickListener { _, view, position ->
                if (view.enableClick()) {
                    viewModel.tabPosition = position
                    changeTab()
                }
            }
        }
        mBinding.rvTab.adapter = tabAdapter
    }

    /**
     * 首页数据根据返回的颜色动态设置
     */
    override fun initData() {
        super.initData()
        // The callback's argument is a colour string; the grid gets one column per tab, and the
        // background is applied only when the string is a valid colour.
        viewModel.loadData {
            (viewModel.liveDataList.value as ArrayList<TabResp.TabData>?)?.let { tabs ->
                if (tabs.size > 0) {
                    mBinding.rvTab.layoutManager = GridLayoutManager(mActivity, tabs.size)
                    changeTab()
                }
            }
            if (StrUtils.isValidColor(it)) {
                mBinding.rvTab.setBackgroundColor(Color.parseColor(it))
            }
        }

        //检查App版本更新
        if (!AppUtils.isDebug()) {
            checkAppVersion()
        }
    }

    override fun initObserve() {
        super.initObserve()
        // 监听主页Fragment返回的数据，一般用于控制某种Ui的状态改变
        fragmentViewModel.fragmentToActivity.observe(this) {
            // Reads the first tab's isScrolled, the home tab in the list order used by changeTab's
            // repeat-tap logic.
            val current = (viewModel.liveDataList.value as ArrayList<TabResp.TabData>?)?.get(0)?.isScrolled
            val rvIsScrolled = it["OBSERVE_TO_CENTER"] == true
            // Redraws the tab bar only when the reported scroll state differs from the stored one,
            // avoiding a refresh on every emission.
            if (current != rvIsScrolled) {
                (viewModel.liveDataList.value as ArrayList<TabResp.TabData>?)?.get(0)?.isScrolled = rvIsScrolled
                LogUtil.i("通知activity rvIsScrolled=$rvIsScrolled")
                tabAdapter.notifyDataSetChanged()
            }
        }
        //已经同意隐私协议，执行SDK初始化
        val isAgreement = KvUtils.get("SP_IS_AGREEMENT", false)
        LogUtil.d("隐私协议是否已同意：$isAgreement")
        // SDK initialisation depends on the stored agreement flag, defaulting to false when
        // nothing has been saved.
        if (isAgreement) {
            SDKInitManager.init(applicationContext)
        }
    }

    /**
     * 底部导航栏选中控制对应的Fragment展示
     */
    private fun changeTab() {
        tabAdapter.data.forEachIndexed { index, bean ->
            bean.isSelect = (index == viewModel.tabPosition)
            if (bean.isSelect) {
                when (bean.routePath) {
                    "home" -> {
                        // Repeat tap example: home is selected (lastPosition 0), the fragment has
                        // reported a scroll so isScrolled is true, and tapping home again with
                        // tabPosition 0 posts a scroll-to-top request and clears the flag instead
                        // of re-adding the fragment.
                        if (bean.isScrolled && lastPosition == viewModel.tabPosition) {
                            // 重复点击，执行滑动于顶部逻辑
                            fragmentViewModel.activityToFragment.postValue(mutableMapOf(Pair("OBSERVE_SCROLL_TO_TOP", true)))
                            (viewModel.liveDataList.value as ArrayList<TabResp.TabData>?)?.apply {
                                this[0]?.isScrolled = false
                            }
                            tabAdapter.notifyDataSetChanged()
                        } else {
                            addFragment(R.id.layoutFragment, homeFragment)
                        }
                        refreshTab()
                    }
                    "mine" -> {
                        addFragment(R.id.layoutFragment, myFragment)
                        refreshTab()
                    }
                    "shopcart" -> {
                        addFragment(R.id.layoutFragment, cartFragment)
                        refreshTab()
                    }
                    "goods" -> {
                        addFragment(R.id.layoutFragment, goodsFragment)
                        refreshTab()
                    }
                    else -> {
                        // Tabs with an unknown routePath act only when linkType is "3", opening
                        // the H5 link; refreshTab is not called here, so lastPosition keeps the
                        // previous tab.
                        if (bean.linkType == "3") {
                            // H5类型-底部Tabs
                            FunctionRouteManager.handlerRoute(mActivity,
                                bean.h5Link, "MainHomeActivity.tab", bean.linkType)
                        }
                    }
                }
            }
        }
    }

    /** 刷新Tab状态 */
    private fun refreshTab() {
        tabAdapter.notifyDataSetChanged()
        // Recording the position after each fragment switch is what lets the next home tap be
        // recognised as a repeat.
        lastPosition = viewModel.tabPosition
    }

    override fun isSupportSwipeBack(): Boolean = false

    private val updateViewModel by lazy { ViewModelProvider(this).get(UpdateViewModel::class.java) }

    private fun checkAppVersion() {
        // The dialog and its observer are created once, so later calls only trigger a fresh
        // version check without registering another observer.
        if (dialogUpdate == null) {
            dialogUpdate = DialogUpdate(mActivity)
            bindUpdateApp()
        }
        updateViewModel.checkAppVersion()
    }

    /** 升级对话框 **/
    private fun bindUpdateApp() {
        val updateBean = updateViewModel.updateBean
        // Non-null data fills and shows the dialog, with updateForce == 1 passed to setOk; null
        // data dismisses any dialog already shown.
        updateBean.observe(this) { data ->
            if (data != null) {
                dialogUpdate!!
                    .setContent(data.description)
                    .setVersion(data.version.toString())
                    .setOk(data.updateForce == 1) {
                        updateViewModel.startDownload(mActivity, dialogUpdate!!, data)
                    }
                    .show()
            } else {
                dialogUpdate?.dismiss()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // Example: a first press at 10000 ms stores the time and shows the hint; a second at
            // 11500 ms is 1500 ms later, under 2000, so the app exits; a press at 12500 ms would
            // only restart the window.
            if (currentTime - backPressedTime < backPressed_delay) {
                ActivityStackManager.appExit()
            } else {
                backPressedTime = currentTime
                this.toast("再按一次退出应用")
                return true
            }
        }
        // Reached for non-back keys and after appExit, handing the event to the default handling.
        return super.onKeyDown(keyCode, event)
    }

}
