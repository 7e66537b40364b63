/*
 * Shows the shopping cart screen, with the cart's valid and invalid items placed as a header above
 * a paged recommendation list. ShopCartViewModel holds the cart data, edit mode and delete
 * selection, while RecommendViewModel drives the recommendation paging. initView wires the views
 * and observers, and initData reloads both the cart and the recommendations; pull-to-refresh and
 * the no-network retry both call initData. Checkbox changes are signalled through isDeleteChecked,
 * whose observer recomputes the delete count and the select-all state.
 */
package com.pellatia.wsjc.cart.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.cart.adapter.CartListAdapter
import com.pellatia.wsjc.cart.adapter.CartSkuAdapter
import com.pellatia.wsjc.cart.vm.ShopCartViewModel
import com.pellatia.wsjc.common.adapter.RecommendAdapter
import com.pellatia.wsjc.common.base.BaseFragment
import com.pellatia.wsjc.common.ktx.setColor
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.vm.RecommendViewModel
import com.pellatia.wsjc.lib_uikit.dialog.DialogBase
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.cart.R
import com.pellatia.wsjc.life.cart.databinding.FragmentCartBinding
import com.pellatia.wsjc.life.cart.databinding.FragmentCartHeadBinding

class CartFragment : BaseFragment<FragmentCartBinding>() {
    private val headBinding by lazy { FragmentCartHeadBinding.inflate(layoutInflater) }

    /**
     * Created lazily on first access, so initDialog runs only once, when this view model is first
     * obtained.
     */
    private val shopCartViewModel by lazy { ViewModelProvider(this)[ShopCartViewModel::class.java].apply { initDialog(isShowDialog) } }
    private val recommendViewModel by lazy { ViewModelProvider(this)[RecommendViewModel::class.java] }

    private lateinit var recommendAdapter: RecommendAdapter
    private lateinit var shopCartListAdapter: CartListAdapter

    /**
     * initRecyclerView must run before initHeader, because initHeader adds its header to the
     * lateinit recommendAdapter and would throw if that adapter were not yet assigned.
     */
    override fun initView() {
        initRecyclerView()
        initPageButton()
        initHeader()
        initLayoutNet()
    }

    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    private fun initRecyclerView() {
        recommendAdapter = RecommendAdapter(R.layout.item_goods_double_line, recommendViewModel)
        recommendAdapter.run {
            mBinding.rvRecommend.adapter = this
            mBinding.rvRecommend.initItemDecoration(isSingle = true)
        }
        // Passing true to loadData appends the next page, while initData passes false.
        mBinding.rflRecommend.setEnableFooterFollowWhenNoMoreData(true)
        mBinding.rflRecommend.setOnRefreshListener {
            initData()
        }.setOnLoadMoreListener {
            recommendViewModel.loadData(true)
        }
        mBinding.rflRecommend.bindLoadStatus(recommendViewModel)
        val view1 = View.inflate(mActivity, R.layout.item_rv_end, null)
        recommendAdapter.addFooterView(view1)
    }

    private fun initHeader() {
        recommendAdapter.addHeaderView(headBinding.root)
        headBinding.rvCartValid.initItemDecoration(isSingle = false)
        val itemAnimator = headBinding.rvCartValid.itemAnimator
        if (itemAnimator != null) {
            // A zero change duration stops the item animator from cross-fading rows when they are
            // rebound.
            itemAnimator.changeDuration = 0
        }
        shopCartListAdapter = CartListAdapter(shopCartViewModel)
        headBinding.rvCartValid.adapter = shopCartListAdapter
        headBinding.layoutCartInvalid.visibility = View.GONE

        // Until invalid items arrive, an empty valid list shows this blank-page prompt.
        val statusLayout = StatusLayout(mActivity).showLayout(R.mipmap.img_blank_page, "还没有加购任何商品，快去选购吧")
        shopCartListAdapter.setEmptyView(statusLayout)

        val goodsItemAdapter = CartSkuAdapter(null, ArrayList(), shopCartViewModel)
        headBinding.rvCartInvalid.adapter = goodsItemAdapter
        headBinding.rvCartInvalid.initItemDecoration(isSingle = false)
        // If 3 invalid items arrive, the section is shown titled "失效宝贝(3)" and the cart's empty
        // view becomes the end marker, so the blank-page prompt does not sit above them. An empty
        // or null list hides the section and restores the prompt.
        shopCartViewModel.invalidSkuList.observe(this) { list ->
            if (list.isNullOrEmpty().not()) {
                headBinding.layoutCartInvalid.visibility = View.VISIBLE
                goodsItemAdapter.setNewInstance(list)
                headBinding.tvCartInvalidTitle.text = "失效宝贝(${list.size})"
                // The listener is replaced on each emission, so the clear action deletes the most
                // recently posted list.
                headBinding.tvCartInvalid.setOnShakeClickListener {
                    shopCartViewModel.cartDelete(list)
                }
                val view2 = View.inflate(mActivity, R.layout.item_rv_end, null)
                shopCartListAdapter.setEmptyView(view2)
            }else{
                headBinding.layoutCartInvalid.visibility = View.GONE
                val statusLayout1 = StatusLayout(mActivity).showLayout(R.mipmap.img_blank_page, "还没有加购任何商品，快去选购吧")
                shopCartListAdapter.setEmptyView(statusLayout1)
            }
        }
    }

    private fun initPageButton() {
        // This is tied to the fragment's view, as the observer touches its binding.
        DeviceManager.loginLiveData.observe(viewLifecycleOwner) {
            // When logged out, the status layout offers a login button that logs out first and
            // then opens the login screen through a green channel, which skips ARouter
            // interceptors. The recommendation area is hidden until login.
            if (it.not()) {
                mBinding.statusLayout.showLayout(R.mipmap.img_blank_page, "还没有加购任何商品，快去选购吧", "登录"){
                    DeviceManager.loginOut()
                    ARouter.getInstance().build("/login/LoginActivity").greenChannel().navigation()
                }
                mBinding.rflRecommend.visibility = View.GONE
            } else {
                mBinding.rflRecommend.visibility = View.VISIBLE
            }
        }
        mBinding.tvCartEdit.setOnShakeClickListener {
            // Edit mode can only be toggled when the user info holds a token.
            if (DeviceManager.getUserBaseInfo().token.isNullOrEmpty()) {
                ToastUtils.show("请先登录")
                return@setOnShakeClickListener
            }
            shopCartViewModel.isEditStatus = !shopCartViewModel.isEditStatus
            if (shopCartViewModel.isEditStatus) {
                mBinding.tvCartEdit.text = "完成"
                mBinding.tvCartEdit.setColor(R.color.colorFF450C)
                mBinding.layoutDelete.visibility = View.VISIBLE
                // Entering edit mode only rebinds the rows, while leaving it reloads the whole
                // cart.
                shopCartListAdapter.notifyDataSetChanged()
            } else {
                mBinding.tvCartEdit.text = "编辑"
                mBinding.tvCartEdit.setColor(R.color.color444444)
                mBinding.layoutDelete.visibility = View.GONE
                shopCartViewModel.loadCartGoodList()
            }
        }
        mBinding.cbCartSelectAll.setOnShakeClickListener {
            // Copies the checkbox state onto every valid item of every store in every cart.
            shopCartViewModel.liveDataList.value?.forEach {
                it.stores?.forEach {
                    it.validSpus?.forEach {
                        it.checked = mBinding.cbCartSelectAll.isChecked
                    }
                }
            }
            // Re-posting the same list notifies its observers, and setting isDeleteChecked
            // triggers the count update below.
            shopCartViewModel.liveDataList.postValue(shopCartViewModel.liveDataList.value)
            shopCartViewModel.isDeleteChecked.value = true
        }
        mBinding.tvCartDelete.setOnShakeClickListener {
            DialogBase(mActivity).setTitle("提示")?.setContent("是否要清除失效宝贝")?.run {
                setOk("确认") {
                    // The checked items are gathered when the dialog is confirmed, not when it
                    // opens.
                    val allListChecked = shopCartViewModel.getAllListChecked(shopCartViewModel.liveDataList.value)
                    shopCartViewModel.cartDelete(allListChecked)
                }?.show()
            }
        }
        // For example, with stores holding 3 and 2 valid items and 5 checked, the button reads
        // "删除(5)" and select-all is ticked. With 4 checked, select-all is cleared. If liveDataList
        // is null, allValidCount is null and select-all is cleared.
        shopCartViewModel.isDeleteChecked.observe(this) {
            if (shopCartViewModel.isEditStatus) {
                val allListChecked = shopCartViewModel.getAllListChecked(shopCartViewModel.liveDataList.value)
                mBinding.tvCartDelete.text = "删除(${allListChecked.size})"
                mBinding.tvCartDelete.isEnabled = allListChecked.isNotEmpty()
                val allValidCount = shopCartViewModel.liveDataList.value?.sumOf { cart -> cart.stores?.sumOf { store -> store.validSpus?.size ?: 0 } ?: 0 }
                mBinding.cbCartSelectAll.isChecked = allListChecked.size == allValidCount
            }
        }
    }

    /**
     * Reloads the cart and the first page of recommendations. It also runs on pull-to-refresh and
     * on the no-network retry.
     */
    override fun initData() {
        super.initData()
        shopCartViewModel.loadCartGoodList()
        recommendViewModel.loadData(false)
    }
}
