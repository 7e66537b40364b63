/*
 * Base fragment that inflates a ViewBinding and defers setup until the view exists and is visible.
 * At that point initView, initObserve and initData run once per created view. View models fetched
 * through getViewModel can share one DialogWait driven by their isShowDialog flag.
 */
package com.pellatia.wsjc.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.pellatia.wsjc.common.utils.LogUtil

abstract class BaseFragment<VB : ViewBinding> : Fragment(), IFrameView, BaseExtend {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val mBinding get() = _binding!!
    lateinit var mActivity: FragmentActivity
    open var isLoaded = false
    open var dialog: DialogWait? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivity = requireActivity()
        _binding = initViewBinding(0, javaClass, layoutInflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created hidden skips setup here; onHiddenChanged runs it when the fragment is
        // first shown.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
        LogUtil.i("##${javaClass.simpleName}")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The view != null check keeps setup from running without a binding, such as after
        // onDestroyView.
        if (!hidden && !isLoaded && view != null) {
            lazyInit()
            isLoaded = true
        }
    }

    private fun lazyInit() {
        initView()
        initObserve()
        initData()
    }

    override fun initObserve() {

    }

    override fun initData() {

    }

    fun initDialog(isShowDialog: MutableLiveData<Boolean>) {
        // Only the first caller's isShowDialog is bound, so a later view model does not drive the
        // dialog.
        if (dialog == null) {
            dialog = DialogWait(mActivity)
            dialog?.bindObserve(this, isShowDialog)
        }
    }

    /**
     * Reified T allows T::class.java, and the view model is scoped to this fragment.
     */
    inline fun <reified T : BaseModel> getViewModel(needDialog: Boolean = true): T {
        val viewModel = ViewModelProvider(this)[T::class.java]
        if (needDialog) {
            initDialog(viewModel.isShowDialog)
        }
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the flag makes lazyInit run again on the recreated view with its new binding.
        isLoaded = false
        _binding = null
    }

    override fun onDestroy() {
        LogUtil.i("##${javaClass.simpleName}")
        super.onDestroy()
    }
}
