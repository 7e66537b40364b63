/*
 * Shows a HomeFragment in the shared container layout, adding it once when the view is
 * initialised.
 */
package com.pellatia.wsjc.life.home.activity

import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.lib_common.databinding.ActivityContainerLayoutBinding
import com.pellatia.wsjc.life.home.R
import com.pellatia.wsjc.life.home.fragment.HomeFragment

class HomeActivity : BaseActivity<ActivityContainerLayoutBinding>() {

    override fun initView() {
        // Stops when the container already holds a fragment, such as one the fragment manager
        // restored after recreation, so duplicates never stack.
        if (supportFragmentManager.findFragmentById(R.id.frameContent) != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = HomeFragment()
        fragmentTransaction.add(R.id.frameContent, fragment).commit()
    }
}
