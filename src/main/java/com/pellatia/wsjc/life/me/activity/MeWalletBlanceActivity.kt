/*
 * Shows balance records in a ViewPager2 with one MeWalletBlanceFragment page per tab supplied by
 * the view model. initData calls loadBlanceTabs, and the blanceTab observer rebuilds the titles
 * and pages from the map entries: each key becomes a tab title and each value is passed to its
 * page as "incomeType". The no-network layout's retry reloads the tabs.
 */
package com.pellatia.wsjc.life.me.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.life.me.fragment.MeWalletBlanceFragment
import com.pellatia.wsjc.life.me.vm.MeWalletBlanceViewModel
import com.pellatia.wsjc.me.databinding.ActivityMeWalletBlanceBinding

/**
 * 我的余额
 */
class MeWalletBlanceActivity : BaseActivity<ActivityMeWalletBlanceBinding>() {

    private val meWalletBankViewModel:MeWalletBlanceViewModel by lazy {
        ViewModelProvider(this)[MeWalletBlanceViewModel::class.java].apply {
            this@MeWalletBlanceActivity.initDialog(isShowDialog)
        }
    }

    val fragmentList = ArrayList<Fragment>()

    override fun initView() {
        super.initView()
        // The adapter reads fragmentList on each call, so it reflects whatever the observer last
        // put in the list; createFragment returns the stored instance rather than building a new
        // one.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(mActivity) {
            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int) = fragmentList[position]
        }
        // Swiping is turned off, so pages change only through code, not by user gestures.
        mBinding.viewPager.isUserInputEnabled=false
        meWalletBankViewModel.blanceTab.observe(this){
            val tabs = ArrayList<String>()
            // Cleared on every emission so that titles and fragments stay paired by index; tab
            // order follows the map's iteration order.
            fragmentList.clear()
            for (entry in it.entries) {
                val key = entry.key
                val value = entry.value

                System.out.println("Key: $key, Value: $value")
                tabs.add(key)

                // 创建Fragment实例
                val fragment = MeWalletBlanceFragment()

                // 传递数据
                val bundle = Bundle()
                // The map value for this entry, not its key, is what the page receives.
                bundle.putString("incomeType", value)
                fragment.arguments = bundle

                // 添加到fragmentList
                fragmentList.add(fragment)
            }
            initViewPagerAndIndicator(
                mActivity,
                mBinding.magicIndicator,
                mBinding.viewPager,
                tabs
            )
            // Keeps every page alive off screen, for example a limit of 3 when there are three
            // tabs.
            mBinding.viewPager.offscreenPageLimit = fragmentList.size
        }


        initLayoutNet()
    }

    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    override fun initData() {
        super.initData()
        meWalletBankViewModel.loadBlanceTabs()
    }
}
