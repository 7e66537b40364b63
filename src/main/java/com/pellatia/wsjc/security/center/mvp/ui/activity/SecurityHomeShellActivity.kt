/*
 * Hosts the security-center bottom popup and closes itself once the popup is dismissed. onCreate
 * stores the business type from the launch URI in SecurityCenterManager. It then removes any popup
 * restored under the "FullBottom" tag and shows the instance from
 * SecurityCenterFragment.getInstance(). onResume ties the dialog's dismissal to finish().
 */
package com.pellatia.wsjc.security.center.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.mvp.ui.fragment.SecurityCenterFragment

/**
 *      desc   : 底部弹窗的载体activity
 */
class SecurityHomeShellActivity : AppCompatActivity() {

    private var secCenterPopup: SecurityCenterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SecurityCenterManager.getInstance().busType = getBusinessType()
        // A popup restored after recreation is removed, so only the shared instance is shown.
        supportFragmentManager.findFragmentByTag("FullBottom")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        secCenterPopup = SecurityCenterFragment.getInstance()
        // showNow commits at once, so the popup is attached before onCreate returns.
        secCenterPopup!!.showNow(supportFragmentManager, "FullBottom")
    }

    override fun onResume() {
        super.onResume()
        //弹窗消失时 关闭载体activity
        secCenterPopup?.dialog?.setOnDismissListener { finish() }
    }

    /**
     * 获取业务线类型
     * 默认200
     */
    private fun getBusinessType(): Int {
        // Stays 200 when there is no URI or no businessType parameter. It also stays 200 when the
        // value is not an integer: "abc" makes parseInt throw, and the catch leaves the default.
        var businessType = 200
        val uri = intent.data
        if (uri != null) {
            try {
                val businessTypeStr: String? = uri.getQueryParameter("businessType")
                if (businessTypeStr != null) {
                    // For example, "?businessType=201" yields 201.
                    businessType = Integer.parseInt(businessTypeStr)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return businessType
    }
}
