/*
 * Gives every activity a shared startup path: onCreate sets the status bar and swipe-back gesture
 * before calling super, sets the lazily inflated binding as the content view, fills mActivity and
 * mHandler, runs ARouter injection, then calls initView, initObserve and initData in that order.
 * getViewModel takes a BaseModel from ViewModelProvider and, by default, ties one DialogWait to
 * its isShowDialog LiveData. addFragment hands the previously added fragment to showFragment
 * before recording the new one. When a swipe-back gesture completes, the helper's swipeBackward is
 * called.
 */
package com.pellatia.wsjc.common.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.ViewUtils

/**
 * @desc : 对应Activity基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), IFrameView, BaseExtend, BGASwipeBackHelper.Delegate {

    private lateinit var mSwipeBackHelper: BGASwipeBackHelper
    open var dialog: DialogWait? = null
    open lateinit var mActivity: AppCompatActivity
    lateinit var mHandler: HandlerLife
    /**
     * Inflated on first access, which is the setContentView call in onCreate; it passes type
     * argument index 0 and the runtime class to initViewBinding. NONE mode adds no locking, so it
     * should only be read from the main thread.
     */
    val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        initViewBinding<VB>(0, this@BaseActivity.javaClass, layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.setStatusTextColor(this@BaseActivity, false, com.pellatia.wsjc.lib_common.R.color.white, true)
        initSwipeBackFinish()
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // mActivity and mHandler are lateinit and only assigned here, so reading them before
        // onCreate throws.
        mActivity = this@BaseActivity
        mHandler = HandlerLife(this@BaseActivity)
        ARouter.getInstance().inject(this@BaseActivity)
        // Runs after injection so subclasses can use routed fields in initView, initObserve and
        // initData.
        initView()
        initObserve()
        initData()
    }

    override fun initView() {}

    override fun initData() {}

    override fun initObserve() {}

    override fun onStart() {
        super.onStart()
        LogUtil.e("当前Activity：$localClassName")
    }

    fun initDialog(isShowDialog: MutableLiveData<Boolean>) {
        // Only the first call creates and binds the dialog; later calls with another view model's
        // LiveData are ignored.
        if (dialog == null) {
            dialog = DialogWait(this)
            this.dialog?.let {
                it.bindObserve(this@BaseActivity, isShowDialog)
            }
        }
    }

    inline fun <reified VM : BaseModel> getViewModel(needDialog: Boolean = true): VM {
        // ViewModelProvider scoped to this activity returns the same instance for repeated calls
        // with one class.
        val vm: VM = ViewModelProvider(this).get(VM::class.java)
        if (needDialog) {
            initDialog(vm.isShowDialog)
        }
        return vm
    }

    private var currentFragment: Fragment? = null

    protected fun addFragment(layoutId: Int, fragment: Fragment) {
        // currentFragment is still the previous fragment here, or null on the first call.
        showFragment(layoutId, fragment, currentFragment)
        currentFragment = fragment
    }

    private fun initSwipeBackFinish() {
        mSwipeBackHelper = BGASwipeBackHelper(this, this)
        //设置是否可以手势滑动关闭
        mSwipeBackHelper.setSwipeBackEnable(true)
        //设置是否只能左侧滑关闭
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true)
        //设置是否是微信滑动返回样式
        mSwipeBackHelper.setIsWeChatStyle(true)
        //设置阴影资源 id
        mSwipeBackHelper.setShadowResId(com.pellatia.wsjc.lib_common.R.drawable.bg_sbl_shadow)
        //是否显示阴影
        mSwipeBackHelper.setIsNeedShowShadow(true)
        //阴影透明度是否渐变
        mSwipeBackHelper.setIsShadowAlphaGradient(true)
        //滑动返回的阈值
        mSwipeBackHelper.setSwipeBackThreshold(0.3f)
        //导航栏覆盖设置
        mSwipeBackHelper.setIsNavigationBarOverlap(false)
    }

    override fun isSupportSwipeBack(): Boolean {
        return true
    }

    override fun onSwipeBackLayoutSlide(slideOffset: Float) {

    }

    override fun onSwipeBackLayoutCancel() {

    }

    override fun onSwipeBackLayoutExecuted() {
        mSwipeBackHelper.swipeBackward()
    }
}
