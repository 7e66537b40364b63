/*
 * Debug screen that hosts MeFragment inside the shared container layout.
 */
package com.pellatia.wsjc.life.me.activity.debug

import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.lib_common.databinding.ActivityContainerLayoutBinding
import com.pellatia.wsjc.life.me.fragment.MeFragment
import com.pellatia.wsjc.me.R

class PersonalActivity : BaseActivity<ActivityContainerLayoutBinding>(){
    override fun initView() {
        // Skips adding when the container already holds a fragment, as after recreation restores
        // it, so no second copy is stacked.
        if (supportFragmentManager.findFragmentById(R.id.frameContent) != null) return
        val manager = supportFragmentManager.beginTransaction()
        val f = MeFragment()
        manager.add(R.id.frameContent, f).commit()
    }
}
