/*
 * Shows the about screen, a list driven by AboutViewModel plus the installed version. Agreement
 * entries open WebActivity, and the version entry handles updates through UpdateViewModel. The
 * first check creates DialogUpdate and binds an observer that fills or dismisses it from
 * updateBean. The list loads with the installed version, then again with each completed check's
 * version.
 */
package com.pellatia.wsjc.life.me.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.global.AccessLayerHost
import com.pellatia.wsjc.common.utils.SystemUtils
import com.pellatia.wsjc.common.vm.UpdateViewModel
import com.pellatia.wsjc.lib_uikit.dialog.DialogUpdate
import com.pellatia.wsjc.life.me.adapter.MyBeanAdapter
import com.pellatia.wsjc.life.me.vm.AboutViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    private val aboutViewModel by lazy {
        ViewModelProvider(this).get(AboutViewModel::class.java)
    }

    private var dialogUpdate: DialogUpdate? = null
    /**
     * The first access also passes the view model's isShowDialog to initDialog.
     */
    private val updateViewModel: UpdateViewModel by lazy {
        ViewModelProvider(this).get(UpdateViewModel::class.java).also {
            initDialog(it.isShowDialog)
        }
    }
    private lateinit var myAdapter: MyBeanAdapter

    override fun initView() {
        myAdapter = MyBeanAdapter(R.layout.item_my_bean, aboutViewModel).apply {
            // Titles are matched exactly, each web entry passes its title and an H5 path, and any
            // title not listed does nothing.
            setOnItemClickListener { _, _, position ->
                val itemName = myAdapter.getItem(position).name
                val intent = Intent(mActivity, WebActivity::class.java)
                when (itemName) {
                    "服务协议" -> {
                        intent.putExtra("INTENT_TITLE", itemName)
                        intent.putExtra("INTENT_URL", AccessLayerHost.getH5Path("/app/smartlife/serviceagreement"))
                        startActivity(intent)
                    }
                    "隐私政策" -> {
                        intent.putExtra("INTENT_TITLE", itemName)
                        intent.putExtra("INTENT_URL", AccessLayerHost.getH5Path("/app/smartlife/privacypolicy"))
                        startActivity(intent)
                    }
                    "证件信息" -> {
                        intent.putExtra("INTENT_TITLE", itemName)
                        intent.putExtra("INTENT_URL", AccessLayerHost.getH5Path("/app/smartlife/certificateInfomation"))
                        startActivity(intent)
                    }
                    "版本" -> {
                        // When a dialog exists and is not on screen, the last updateBean picks
                        // between showing it and a latest-version toast. With no dialog yet, or
                        // one already showing, a new check runs.
                        if (dialogUpdate != null && !dialogUpdate!!.isShowing) {
                            if (updateViewModel.updateBean.value?.needUpdate == true) {
                                dialogUpdate?.show()
                            } else {
                                ToastUtils.show("您已经安装了最新版本")
                            }
                        } else {
                            checkAppVersion()
                        }

                    }
                }
            }

        }

        mBinding.rvAboutList.adapter = myAdapter

        // A versionName of 1.2.0 is shown as V1.2.0.
        mBinding.tvVersion.text = "V${SystemUtils.versionName}"
    }

    override fun initData() {
        super.initData()
        aboutViewModel.loadData(SystemUtils.versionName)
        checkAppVersion()
    }


    private fun checkAppVersion() {
        // The dialog and its observer are created only once, so repeated checks add no further
        // observers.
        if (dialogUpdate == null) {
            dialogUpdate = DialogUpdate(mActivity)
            //绑定版本更新APP
            bindUpdateApp()
        }
        updateViewModel.checkAppVersion {
            // Reloads the list with the version the update check reported.
            aboutViewModel.loadData(updateViewModel.versionName)
        }
    }

    //绑定版本更新APP
    private fun bindUpdateApp() {
        // dialogUpdate is assigned before this observer is bound. Non-null data sets the text, the
        // version and whether the update is forced (updateForce 1), with OK starting the download,
        // while null closes the dialog.
        updateViewModel.updateBean.observe(this, { data ->
            if (data != null) {
                dialogUpdate!!.setContent(data.description).setVersion(data.version.toString()).setOk(data.updateForce == 1) {
                    updateViewModel.startDownload(mActivity, dialogUpdate!!, data)
                }
            } else {
                dialogUpdate?.dismiss()
            }
        })
    }
}
