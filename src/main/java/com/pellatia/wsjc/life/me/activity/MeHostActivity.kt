/*
 * Lets the user point the app's API and H5 hosts at either release or a typed test host. initData
 * reads the saved "HOST_IP" value to pick a radio button and fill the host field. The radio
 * listener keeps isRelease in step with that choice, and the OK click passes the host to
 * AccessLayerHost, saves it and closes the screen. An empty saved value is how release is
 * remembered between launches.
 */
package com.pellatia.wsjc.life.me.activity

import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.global.AccessLayerHost
import com.pellatia.wsjc.common.global.Const
import com.pellatia.wsjc.common.ktx.gone
import com.pellatia.wsjc.common.ktx.visible
import com.pellatia.wsjc.common.utils.KvUtils
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeHostBinding

class MeHostActivity : BaseActivity<ActivityMeHostBinding>() {

    /**
     * Follows the checked radio button; the OK handler reads it to choose release or test mode.
     */
    private var isRelease = false


    override fun initView() {
        super.initView()
        mBinding.hostRg.setOnCheckedChangeListener { group, _ ->
            val vId = group.checkedRadioButtonId
            when (vId) {
                R.id.rb_test -> {
                    mBinding.hostLl.visible()
                    isRelease = false
                }
                R.id.rb_release -> {
                    mBinding.hostLl.gone()
                    isRelease = true
                    // Clearing the field means OK falls back to "dev02" as the host name
                    // while release is selected.
                    mBinding.etHost.setText("")
                }
            }
        }

        mBinding.tvOk.setOnClickListener {
            var host = mBinding.etHost.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(host)) {
                host = "dev02"
            }
            AccessLayerHost.setDefaultHost(host, isRelease)
            // Release saves an empty string, which initData reads back as release; test mode saves
            // the trimmed host, for example "dev02" when the field was blank.
            KvUtils.saveKeepString("HOST_IP", if (isRelease) "" else host)

            //h5
            var h5Host = mBinding.etH5.text.toString()
            if (!TextUtils.isEmpty(h5Host)) {
                AccessLayerHost.setDefaultH5(h5Host, isRelease)
            } else {
                // With no separate H5 entry, the API host is also used for H5.
                AccessLayerHost.setDefaultH5(host, isRelease)
            }
            // The H5 line appears only when an H5 host was typed; both values are read from Const
            // after the setters above.
            ToastUtils.show("设置成功\nAPI：${Const.BASE_HOST} " + if (TextUtils.isEmpty(h5Host)) "" else "\nH5：${Const.BASE_HOST_H5}")
            finish()
        }
    }

    override fun initData() {
        super.initData()
        var httpUrl: String? = KvUtils.getKeepString("HOST_IP")
        // A missing or empty saved value selects release and hides the host input.
        if (TextUtils.isEmpty(httpUrl)) {
            httpUrl = "release"
            mBinding.hostLl.gone()
            mBinding.hostRg.check(R.id.rb_release)
            isRelease = true
        } else {
            mBinding.hostLl.visible()
            mBinding.etHost.setText(httpUrl)
            mBinding.hostRg.check(R.id.rb_test)
            isRelease = false
        }
        mBinding.tvEvei.text = httpUrl
        mBinding.tvCurApi.text = "API：${Const.BASE_HOST}"
        mBinding.tvCurH5.text = "H5：${Const.BASE_HOST_H5}"

    }
}
