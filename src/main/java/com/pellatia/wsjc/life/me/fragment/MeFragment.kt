/*
 * Builds the personal-center screen: a header that reflects login state, a five-column
 * order-status grid, promotion and benefit blocks, a feature list, and a staggered recommendation
 * feed with pull-to-refresh and load-more. initView wires the adapters, the click and scroll
 * listeners and the login observers, and initObserve binds MeFragmentViewModel's order-menu and
 * asset LiveData to the grid and the amount texts. initData fetches the data again on every
 * login-state emission, on pull-to-refresh, and when the fragment is shown again while a token is
 * stored. Taps open activities directly, go through ARouter routes with a login-aware navigation
 * callback, or call the login service when no token exists.
 */
package com.pellatia.wsjc.life.me.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.adapter.RecommendAdapter
import com.pellatia.wsjc.common.base.BaseFragment
import com.pellatia.wsjc.common.bean.CashierBean
import com.pellatia.wsjc.common.global.AccessLayerHost
import com.pellatia.wsjc.common.ktx.gone
import com.pellatia.wsjc.common.ktx.gotoNeedLogin
import com.pellatia.wsjc.common.ktx.visible
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.FunctionRouteManager
import com.pellatia.wsjc.common.service.login.ILoginService
import com.pellatia.wsjc.common.service.login.LoginNavigationCallbackImpl
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.common.utils.StatusBarUtil
import com.pellatia.wsjc.common.vm.RecommendViewModel
import com.pellatia.wsjc.life.me.activity.AboutActivity
import com.pellatia.wsjc.life.me.activity.MeAccountActivity
import com.pellatia.wsjc.life.me.activity.MeBlessingValueActivity
import com.pellatia.wsjc.life.me.activity.MeLoginActivity
import com.pellatia.wsjc.life.me.activity.MeOrderActivity
import com.pellatia.wsjc.life.me.activity.MeWalletBankActivity
import com.pellatia.wsjc.life.me.activity.MeWalletBlanceActivity
import com.pellatia.wsjc.life.me.activity.MeWalletCashierActivity
import com.pellatia.wsjc.life.me.activity.MeWalletRecordListActivity
import com.pellatia.wsjc.life.me.activity.MeWalletWithDrawActivity
import com.pellatia.wsjc.life.me.activity.SettingActivity
import com.pellatia.wsjc.life.me.adapter.MyBeanAdapter
import com.pellatia.wsjc.life.me.adapter.OrderMenuAdapter
import com.pellatia.wsjc.life.me.vm.MeFragmentViewModel
import com.pellatia.wsjc.life.me.vm.MyViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.FragmentMeBinding
import kotlin.math.min

/**
 * Implements View.OnClickListener so the header, order, promotion, benefit and settings views
 * share one onClick, which tells them apart by view identity.
 */
class MeFragment : BaseFragment<FragmentMeBinding>(), View.OnClickListener {
    private val myViewModel: MyViewModel by lazy {
        ViewModelProvider(this)[MyViewModel::class.java]
    }
    /**
     * initDialog runs once, when the lazy delegate is first read, which happens when
     * initRecyclerView builds the recommend adapter.
     */
    private val recommendViewModel: RecommendViewModel by lazy {
        ViewModelProvider(this)[RecommendViewModel::class.java].apply {
            initDialog(isShowDialog)
        }
    }
    private val mViewModel : MeFragmentViewModel by viewModels()
    /**
     * Compared against the fade height before each toolbar colour update in the scroll listener.
     */
    private var lastScrollY = 0
    /**
     * Scroll offset clamped to the fade height; it is the numerator of the toolbar alpha.
     */
    private var mScrollY = 0
    /**
     * Running negated vertical scroll of the recommend list: downward scrolls (positive dy) push
     * it below zero, and it is reset to zero whenever it ends up positive at idle.
     */
    private var totalDy = 0
    private lateinit var myAdapter: MyBeanAdapter
    private lateinit var orderMenuAdapter: OrderMenuAdapter
    private lateinit var recommendAdapter: RecommendAdapter

    /**
     * Requests three loads: the feature list in MyViewModel, and the mine-info assets and order
     * menu in MeFragmentViewModel, whose results reach the views through initObserve.
     */
    override fun initData() {
        super.initData()
        myViewModel.loadData()
        mViewModel.loadData()
        mViewModel.loadOrderList()
    }

    override fun initView() {
        // Runs first so the login observer is attached before the adapters exist; LiveData replays
        // its current value, which can trigger setLoginData or the logged-out reset and an
        // initData call right away.
        initUser()
        StatusBarUtil.setPaddingSmart(mActivity, mBinding.toolbar)
        myAdapter = MyBeanAdapter(R.layout.item_my_bean, myViewModel)
        // Dispatches on the tapped item's name text; a name that matches no branch does nothing.
        myAdapter.setOnItemClickListener { _, _, position ->
            when (myAdapter.getItem(position).name) {
                "福气值" -> startActivity(Intent(mActivity,MeBlessingValueActivity::class.java))
                "我的钱包" -> startActivity(Intent(mActivity, MeWalletWithDrawActivity::class.java))
                "提现记录" -> startActivity(Intent(mActivity,MeWalletRecordListActivity::class.java))
                "充钱" -> startActivity(Intent(mActivity, MeWalletCashierActivity::class.java))
                "余额明细" -> startActivity(Intent(mActivity, MeWalletBlanceActivity::class.java))
                "添加银行卡" -> startActivity(Intent(mActivity, MeWalletBankActivity::class.java))
                "我的订单" -> startActivity(Intent(mActivity, MeOrderActivity::class.java))
                "我的账户" -> startActivity(Intent(mActivity, MeAccountActivity::class.java))
                "修改密码" -> startActivity(Intent(mActivity, MeLoginActivity::class.java))
                "设置" -> startActivity(Intent(mActivity, SettingActivity::class.java))
                "关于" -> startActivity(Intent(mActivity, AboutActivity::class.java))
                "收银台" -> {
                    // Fills the three parts of a CashierBean, then serializes the whole bean with
                    // JsonUtils so the pay route receives it as one string extra, and only through
                    // gotoNeedLogin.
                    val mCashierBean = CashierBean()
                    val configRequestParams = CashierBean.ConfigRequestParams(100, 100, "00010001202307190000000020")
                    val payRequestParams = CashierBean.PayRequestParams(100, "1131250993045078016", "00010001202307190000000020",101)
                    val showInfo = CashierBean.ShowInfo(100, "电商订单", "20230719")
                    mCashierBean.configRequestParams = configRequestParams
                    mCashierBean.payRequestParams = payRequestParams
                    mCashierBean.showInfo = showInfo
                    gotoNeedLogin("/pay/WsPayActivity"){
                        withString("INTENT_CASHIER_STRING", JsonUtils.toJson(mCashierBean))
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = myAdapter


        // Created with no data; the mOrderMenuBeans observer supplies the list later.
        orderMenuAdapter = OrderMenuAdapter(null)
        orderMenuAdapter.setOnItemClickListener { adapter, view, position ->
            if(TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)){
                val mLoginResultService = ARouter.getInstance()
                    .build("/login/login_service").navigation() as ILoginService?
                mLoginResultService?.userLogin(0, null)
            }else{
                // Tabs are one-based, so the first grid cell (position 0) opens tab=1 and the
                // fifth opens tab=5.
                FunctionRouteManager.handlerRoute(mActivity,"wsf://app/order?tab=${position+1}","MeFragment.orderMenuAdapter")
            }
        }
        //我的订单
        mBinding.includeOrder.rvListOrder.layoutManager = GridLayoutManager(context, 5)
        // Lets the outer NestedScrollView handle all scrolling instead of the short grid.
        mBinding.includeOrder.rvListOrder.isNestedScrollingEnabled = false
        mBinding.includeOrder.rvListOrder.adapter = orderMenuAdapter


        // Colour 0 is fully transparent, so the toolbar starts see-through over the header.
        mBinding.toolbar.setBackgroundColor(0)
        mBinding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            //标题栏背景渐变的滚动距离
            val height = resources.getDimensionPixelSize(R.dimen.wsresx48)
            // Masking with 0x00FFFFFF keeps only white's RGB bits, so an alpha byte can be ORed in
            // later.
            val color = ContextCompat.getColor(requireActivity(), R.color.white) and 0x00FFFFFF
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (lastScrollY < height){
                    mScrollY = min(height, scrollY)
                    // Example: with a 144 px fade height and scrollY 36, alpha = 255*36/144 = 63
                    // after integer division; any scrollY of 144 or more clamps to 255 (opaque).
                    val alpha = 255 * mScrollY / height
                    // shl and or are infix functions of equal precedence, evaluated left to right,
                    // so this is (alpha shl 24) or color, an ARGB value.
                    mBinding.toolbar.setBackgroundColor(alpha shl 24 or color)
                }
            }
        })
        //点击事件
        mBinding.includeAvatar.ivAvatar.setOnClickListener(this)
        mBinding.includeAvatar.sllTologin.setOnClickListener(this)
        mBinding.includeAvatar.sllUserinfo.setOnClickListener(this)
        mBinding.includeOrder.tvAllOrder.setOnClickListener(this)
        mBinding.includeTui.llAlready.setOnClickListener(this)
        mBinding.includeTui.llAwait.setOnClickListener(this)
        mBinding.includeTui.llTui.setOnClickListener(this)
        mBinding.includeQuanyi.llFuqizhi.setOnClickListener(this)
        mBinding.includeQuanyi.llCoupon.setOnClickListener(this)
        mBinding.ivSetting.setOnClickListener(this)

        initRecyclerView()
    }

    /**
     * 初始化瀑布流列表
     */
    private fun initRecyclerView(){
        recommendAdapter = RecommendAdapter(R.layout.item_goods_double_line, recommendViewModel)
        mBinding.rvRecommend.adapter = recommendAdapter
        //列表间隔
        mBinding.rvRecommend.initItemDecoration(false)
        //商品点击
        recommendAdapter.setOnItemClickListener { _, _, position ->
            ToastUtils.show("点击>>>>> $position")
        }
        //刷新与上拉加载更多
        mBinding.rflRecommend.setOnRefreshListener {
            // Closes the refresh header after a 1000 ms delay, whenever the new data arrives.
            it.finishRefresh(1000)
            // Reloads the feed's first page and also the user, order and asset data via initData.
            refreshData()
        }.setOnLoadMoreListener { loadMore() }
        //初始化页面加载状态
        mBinding.rflRecommend.bindLoadStatus(recommendViewModel)

        // Inflated with a null parent and added once as a footer, so it always sits after the last
        // recommended item.
        val footerView = View.inflate(mActivity, R.layout.item_rv_end, null)
        recommendAdapter.addFooterView(footerView)

        mBinding.rvRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Subtracts so the total carries the opposite sign to the scroll direction; it is
                // only logged.
                totalDy -= dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Clamps positive totals back to zero each time the list comes to rest.
                    if (totalDy > 0){
                        totalDy = 0
                    }
                    LogUtil.i("totalDy=$totalDy")
                    // Assumes the list uses StaggeredGridLayoutManager; any other layout manager
                    // makes this cast throw.
                    val staggeredGridLayoutManager: StaggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    // Passing null lets the manager allocate the array, which holds one
                    // first-visible position per span.
                    val firstVisibleItems = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)
                    if (firstVisibleItems == null || firstVisibleItems.isEmpty()) {
                        LogUtil.i("第一个为空")
                    } else {
                        LogUtil.i("第一个:" + firstVisibleItems[0] + ",itemCount=" + recyclerView.adapter!!.itemCount)
                    }
                }
            }
        })
        // First-page load during setup, using the same false flag as pull-to-refresh; loadMore
        // passes true.
        recommendViewModel.loadData(false)
    }
    /**
     * 刷新数据
    */
    private fun refreshData() {
        recommendViewModel.loadData(false)
        initData()
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        recommendViewModel.loadData(true)
    }

    override fun initObserve() {
        super.initObserve()
        // Tied to the view lifecycle; null emissions are ignored, and each non-null list is copied
        // into a new mutable list before replacing the grid's data.
        mViewModel.mOrderMenuBeans.observe(viewLifecycleOwner, Observer {
            if (it == null){
                return@Observer
            }
            orderMenuAdapter.setNewInstance(it.toMutableList())
        })
        mViewModel.mineInfoBean.observe(this, Observer {
            it?.let {
                // Only agencyFlag 1 shows the promotion block and updates the four amounts; for
                // any other value the block is hidden and the benefit texts keep whatever they
                // last showed.
                mBinding.includeTui.root.visibility = if(it.mineAssetVo.agencyFlag==1){View.VISIBLE}else{View.GONE}
                if (it.mineAssetVo.agencyFlag==1){
                    mBinding.includeTui.tvAccount.text= StandardDataUtils.standardPrice(1, it.mineAssetVo.personalAgencySettledAmount)
                    mBinding.includeTui.tvBrokerage.text = StandardDataUtils.standardPrice(1, it.mineAssetVo.personalAgencyUnsettledAmount)
                    mBinding.includeQuanyi.tvfuqizhi.text = StandardDataUtils.standardPrice(1, it.mineAssetVo.fqz)
                    mBinding.includeQuanyi.tvCoupon.text = it.mineAssetVo.couponCount.toString()
                }

            }
        })
    }

    private fun initUser(){
        //监听状态
        DeviceManager.loginLiveData.observe(viewLifecycleOwner) { loginResult ->
            if (loginResult) {
                setLoginData()
            } else {//退出处理
                mBinding.includeAvatar.tvUsername.visibility = View.GONE
                mBinding.includeAvatar.sllTologin.visibility = View.VISIBLE
                mBinding.includeAvatar.sllUserinfo.gone()
                mBinding.includeAvatar.ivAvatar.setImageResource(R.mipmap.img_head_notlogged_in)
                // Resets the money texts to zero values so a previous account's figures are not
                // left on screen.
                mBinding.includeTui.tvAccount.text = "0.00"
                mBinding.includeQuanyi.tvfuqizhi.text = "0.00"
                mBinding.includeQuanyi.tvCoupon.text = "0"
                mBinding.includeTui.root.gone()
            }
            initData()
        }
        // Scoped to the fragment rather than its view; each payment-success emission refreshes
        // only the order menu counts.
        DeviceManager.paySuccess.observe(this){
            mViewModel.loadOrderList()
        }
    }
    /**
     * Shows the profile views, the nickname and a circular avatar, with the same placeholder image
     * used while loading and on error.
     */
    private fun setLoginData() {
        val userInfo = DeviceManager.getUserBaseInfo()
        mBinding.includeAvatar.sllUserinfo.visible()
        mBinding.includeAvatar.tvUsername.visible()
        mBinding.includeAvatar.sllTologin.gone()
        mBinding.includeAvatar.tvUsername.text = userInfo.nickName
        ImageUtils.loadImageCircle(mBinding.includeAvatar.ivAvatar, userInfo.headPictureUrl, R.mipmap.ic_40p_head_login, R.mipmap.ic_40p_head_login)
        if (TextUtils.isEmpty(userInfo.nickName)){
            val phone =DeviceManager.getUserBaseInfo().mobile
            if (phone != null) {
                // Without a nickname the name shows the last four characters of the mobile; an
                // 11-character number shows its final four, while a mobile of four or fewer
                // characters leaves the empty nickname in place.
                if (phone.length> 4){
                    mBinding.includeAvatar.tvUsername.text=phone.substring(phone.length-4)
                }
            }

        }
    }

    override fun onClick(v: View?) {
        // when compares v against each binding view by equality, so only the views registered in
        // initView reach a branch.
        when (v) {
            mBinding.includeAvatar.sllTologin -> {
                val mLoginResultService =
                    ARouter.getInstance().build("/login/login_service").navigation() as ILoginService?
                mLoginResultService?.userLogin(0, null)
            }

            // ARouter routes navigate from the application context, and
            // LoginNavigationCallbackImpl handles the navigation result.
            mBinding.includeAvatar.ivAvatar,mBinding.includeAvatar.sllUserinfo-> ARouter.getInstance().build("/me/PersonalInfoActivity")
                .navigation(AppUtils.getApplication(), LoginNavigationCallbackImpl())

            mBinding.includeOrder.tvAllOrder -> ARouter.getInstance().build("/me/MeOrderActivity")
                .navigation(AppUtils.getApplication(), LoginNavigationCallbackImpl())

            // The pending and settled entries (llAwait and llAlready) open the same account route.
            mBinding.includeTui.llAwait -> ARouter.getInstance().build("/me/MeAccountActivity")
                .navigation(AppUtils.getApplication(), LoginNavigationCallbackImpl())

            mBinding.includeTui.llAlready -> ARouter.getInstance().build("/me/MeAccountActivity")
                .navigation(AppUtils.getApplication(), LoginNavigationCallbackImpl())

            // Opens the web container with a title and an H5 path that AccessLayerHost resolves.
            mBinding.includeTui.llTui -> {
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtra("INTENT_TITLE", "推广订单")
                intent.putExtra("INTENT_URL", AccessLayerHost.getH5Path("/app/smartlife/promoteOrders"))
                startActivity(intent)
            }
            mBinding.includeQuanyi.llFuqizhi ->//福气值页面
                ARouter.getInstance().build("/me/MeBlessingValueActivity")
                    .navigation(AppUtils.getApplication(), LoginNavigationCallbackImpl())

            mBinding.includeQuanyi.llCoupon ->//优惠券页面
                ARouter.getInstance().build("/me/DiscountCouponActivity")
                    .navigation(AppUtils.getApplication(), LoginNavigationCallbackImpl())
            // Opens the settings screen directly, without ARouter or the login callback.
            mBinding.ivSetting -> startActivity(Intent(context,SettingActivity::class.java))
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Read before super, whose first show runs the init steps (initData included) itself.
        val wasLoaded = isLoaded
        super.onHiddenChanged(hidden)
        LogUtil.d("$hidden")
        // Reloads only when returning to view after an earlier load and only while a token exists;
        // a logged-out user gets no fetch here.
        if (wasLoaded && !hidden){
            if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
                initData()
            }
        }
    }

}
