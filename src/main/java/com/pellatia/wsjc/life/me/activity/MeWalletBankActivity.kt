/*
 * Shows the user's bound bank cards in a list, lets them unbind a card after a confirmation
 * dialog, and opens the add-card screen from either the empty view or a footer row. initView wires
 * up the adapter, click handlers and no-network retry, and initData asks the view model for the
 * list, whose callback rebuilds the footer. A successful unbind, a retry and an OK result from the
 * add screen all call initData again to refresh.
 */
package com.pellatia.wsjc.life.me.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.gone
import com.pellatia.wsjc.common.ktx.visible
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.lib_uikit.dialog.DialogBase
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.me.adapter.MeWalletBankAdapter
import com.pellatia.wsjc.life.me.bean.BankCardBean
import com.pellatia.wsjc.life.me.vm.MeWalletBankViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeWalletBankBinding
import com.pellatia.wsjc.me.databinding.AdapterWalletAddBankItemBinding

/**
 * 我的钱包-我的银行卡
 */
class MeWalletBankActivity : BaseActivity<ActivityMeWalletBankBinding>() {

    /**
     * Created on first access, which happens when the adapter is built in initView; apply links
     * the view model's isShowDialog to the activity's loading dialog at that moment.
     */
    private val mWalletWithDrawViewModel by lazy {
        ViewModelProvider(this)[MeWalletBankViewModel::class.java].apply {
            this@MeWalletBankActivity.initDialog(isShowDialog)
        }
    }
    private lateinit var meWalletBankAdapter: MeWalletBankAdapter
    /**
     * Inflated once and reused; every refresh detaches and re-adds this same root rather than
     * inflating a new footer.
     */
    private val footBinding by lazy { AdapterWalletAddBankItemBinding.inflate(layoutInflater) }

    override fun initView() {
        super.initView()

        meWalletBankAdapter = MeWalletBankAdapter(mWalletWithDrawViewModel)
        meWalletBankAdapter.setEmptyView(StatusLayout(mActivity)
            .showLayout(R.mipmap.img_blank_history, "暂无银行卡", "添加银行卡") {
                gotoAddBank()
            })
        // Only fires for child ids registered through addChildClickViewIds below, here just
        // tv_bind.
        meWalletBankAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_bind -> {
                    val item: BankCardBean = meWalletBankAdapter.getItem(position)
                    //解绑
                    val dialog = DialogBase(this)
                    dialog.setTitle("解绑确认")
                        ?.setContent("解绑后，磁卡将不能用于支付或者提现，需重新绑定才能使用。")
                        ?.setCancel("确认解绑") {
                            // The dialog is dismissed only inside this callback, after the list
                            // reload has been started.
                            mWalletWithDrawViewModel.loadUnBindBank(item.bankId) {
                                //解绑成功刷新数据
                                initData()
                                dialog.dismiss()
                            }
                        }
                        ?.setOk("再考虑下")
                        ?.show()
                }
            }

        }
        mBinding.recyclerView.apply {
            adapter = meWalletBankAdapter
            initItemDecoration(true)
        }
        //添加点击事件
        meWalletBankAdapter.addChildClickViewIds(R.id.tv_bind)
        footBinding.rlAddBank.setOnClickListener {
            gotoAddBank()
        }
        initLayoutNet()
    }

    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    private fun gotoAddBank() {
        val intent = Intent(this, MeWalletAddBankActivity::class.java)
        // The launcher is a property initializer, so it is registered during construction, before
        // the activity starts, as registerForActivityResult requires.
        activityResultLauncher.launch(intent)
    }

    // 添加银行卡返回后刷新列表
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 处理成功情况
                LogUtil.d("添加银行卡成功，刷新数据")
                initData()
            }
        }

    override fun initData() {
        super.initData()


        // A null value leaves the footer as it is. With 5, the add row is hidden and the limit tip
        // is shown. With 3, the add row is shown and the tip hidden. With 0, the footer is
        // re-added with whatever visibility it had before.
        mWalletWithDrawViewModel.loadWalletBankList {
            if (it != null) {
                // Removing first keeps repeated refreshes from stacking the same footer more than
                // once.
                meWalletBankAdapter.removeAllFooterView()
                if (it == 5) {
                    //超出限制
                    footBinding.rlAddBank.gone()
                    footBinding.tvBindTips.visible()
                } else if (it > 0) {
                    footBinding.rlAddBank.visible()
                    footBinding.tvBindTips.gone()
                }

                meWalletBankAdapter.addFooterView(footBinding.root)
            }
        }

    }
}
