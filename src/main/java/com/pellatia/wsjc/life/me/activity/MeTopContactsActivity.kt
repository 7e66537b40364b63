/*
 * Shows the user's frequent contacts, deletes one after a confirm dialog, and opens
 * AddTopContactsActivity to add or edit one. Every reload goes through initData, refreshData and
 * then loadAllContacts(false). That path runs at start, after a delete succeeds, on retry from the
 * no-network layout, and when the add or edit screen returns RESULT_OK. The adapter holds the view
 * model and shows an empty-state layout when it has no items, and the refresh layout is bound to
 * the view model's load status.
 */
package com.pellatia.wsjc.life.me.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.toast
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.lib_uikit.dialog.DialogBase
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.me.adapter.MeTopContactAdapter
import com.pellatia.wsjc.life.me.bean.req.MeTopContactReq
import com.pellatia.wsjc.life.me.vm.MeTopContactsViewModel
import com.pellatia.wsjc.me.databinding.ActivityMeTopContactsBinding

class MeTopContactsActivity : BaseActivity<ActivityMeTopContactsBinding>() {

    /**
     * Assigned in initView before any listener that reads it is attached.
     */
    private lateinit var meTopContactAdapter: MeTopContactAdapter

    private val meTopContactsViewModel by lazy {
        ViewModelProvider(this).get(MeTopContactsViewModel::class.java).apply {
            initDialog(isShowDialog)
        }
    }

    override fun initView() {
        super.initView()
        meTopContactAdapter = MeTopContactAdapter(meTopContactsViewModel)
        val statusLayout = StatusLayout(mActivity).setIcon(com.pellatia.wsjc.me.R.mipmap.img_blank_noaddress).setHint("您还没有常用联系人噢！")
        meTopContactAdapter.setEmptyView(statusLayout)
        mBinding.recyclerView.adapter = meTopContactAdapter
        // Only these two child views fire the child click listener below; taps elsewhere on a row
        // are ignored.
        meTopContactAdapter.addChildClickViewIds(com.pellatia.wsjc.me.R.id.layout_contact, com.pellatia.wsjc.me.R.id.btnDelete)
        meTopContactAdapter.setOnItemChildClickListener { _, view, position ->
            val itemBean = meTopContactAdapter.getItem(position)
            when (view.id) {
                com.pellatia.wsjc.me.R.id.btnDelete -> {
                    val topContacts = MeTopContactReq()
                    topContacts.id = itemBean?.id?.toString()
                    val dialog = DialogBase(this)
                    dialog.setTitle("确认删除？")?.setContent("删除后该号码将不作为常用号码管理")?.setCancel("取消")
                        ?.setOk(
                            "确认"
                        ) {
                            // The dialog stays open until the delete callback runs; only then is
                            // the list reloaded and the dialog closed.
                            meTopContactsViewModel.deleteContactsById(topContacts) {
                                initData()
                                dialog.dismiss()
                            }
                        }?.show()
                }
                com.pellatia.wsjc.me.R.id.layout_contact -> {
                    val intent = Intent(this, AddTopContactsActivity::class.java).apply {
                        // An edit passes the tapped contact under "INTENT_CONTACTS", while the add
                        // button below sends no extra.
                        putExtra("INTENT_CONTACTS", itemBean)
                    }
                    activityResultLauncher.launch(intent)
                }
            }
        }
        mBinding.flAddContact.setOnShakeClickListener {
            // The limit is counted from the rows the adapter holds now: with 10 loaded, adding is
            // refused, and with 9 the add screen opens.
            if (meTopContactAdapter.data.size >= 10) {
                toast("最多可增加10个联系人")
                return@setOnShakeClickListener
            }
            val intent = Intent(this, AddTopContactsActivity::class.java)
            activityResultLauncher.launch(intent)
        }
        mBinding.refreshLayout.bindLoadStatus(meTopContactsViewModel)
        initLayoutNet()
    }

    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Null messages are skipped, so only real delete tips reach the toast.
        meTopContactsViewModel.onDeleteTipStr.observe(this) {
            it?.let {
                toast(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    fun refreshData() {
        meTopContactsViewModel.loadAllContacts(false)
    }


    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. Only RESULT_OK reloads the list; a cancelled screen leaves it as it
     * is.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                LogUtil.d("操作联系人成功，刷新数据")
                initData()
            }
        }
}
