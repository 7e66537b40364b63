/*
 * Loads the navigation tabs from the server and publishes them to the adapter list, using three
 * built-in tabs when the response has no tabs. Each tab gets a routePath from the tab query
 * parameter of its deep link. After the list is updated, the server's background colour goes to
 * the caller's callback.
 */
package com.pellatia.wsjc.life.main.vm

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.main.R
import com.pellatia.wsjc.life.main.bean.TabResp
import com.pellatia.wsjc.life.main.bean.TabResp.TabData
import kotlinx.coroutines.launch

class MainViewModel : BaseAdapterViewModel<TabData>() {

    var tabPosition = 0

    fun loadData(callback: (String?) -> Unit) {
        viewModelScope.launch {
            val resp = HttpManager.post("/user/service/app/pageModel/getPageNavigation", null, TabResp::class.java, fail = { tabData() })
            // Fall back to the built-in tabs when the server returns none
            val list = resp?.data?.run { if (!tabList.isNullOrEmpty()) tabList else tabData() } ?: tabData()
            list.forEach {
                it.routePath = Uri.parse(it.deepLink).getQueryParameter("tab").toString()
            }
            updateList(list)
            // The callback runs after updateList and receives null when the response or its data
            // is missing.
            callback(resp?.data?.bgColor)
        }
    }


    /**
     * Builds the three fallback tabs with only the first preselected, and fills routePath here as
     * well so the list is complete even outside loadData.
     */
    private fun tabData() = mutableListOf<TabData>().apply {
        val colorAccent = R.color.colorAccent
        add(TabData("首页","1","","wsf://app/pagehome?tab=home",
            "https://static-files.example/oaPermissionConsoleImpl/5/1678173890498_msW2K.png",
            "https://static-files.example/oaPermissionConsoleImpl/5/1678174025974_O5L18.png",
            "https://static-files.example/oaPermissionConsoleImpl/5/1678173890498_msW2K.png",
            isSelect = true))
        add(TabData("购物车","1","","wsf://app/pagehome?tab=shopcart",
            "https://static-files.example/oaPermissionConsoleImpl/5/1678173908752_d2528.png",
            "https://static-files.example/oaPermissionConsoleImpl/5/1678174037138_xyG9W.png"))
        add(TabData("我的","1","","wsf://app/pagehome?tab=mine",
            "https://static-files.example/oaPermissionConsoleImpl/5/1678173915225_l1JVP.png",
            "https://static-files.example/oaPermissionConsoleImpl/5/1678174041457_HB71e.png"))
        forEach {
            it.routePath = Uri.parse(it.deepLink).getQueryParameter("tab").toString()
        }
    }

}
