/*
 * Holds the tab-bar response. Data carries the background settings and the tab list, and each
 * TabData carries one tab's title, jump targets, icon strings and the selection and scroll flags
 * read by TabAdapter.
 */
package com.pellatia.wsjc.life.main.bean

import com.pellatia.wsjc.common.bean.Reply

class TabResp : Reply() {
    /**
     * Nullable, so callers must handle a response without data.
     */
    var data: Data? = null

    data class Data(
        var backgroundType: String? = null, //背景类型
        var bgColor: String = "",           //背景色
        var bgImage: String = "",           //tab背景图

        //tab列表
        val tabList: MutableList<TabData>? = null
    )

    /**
     * As a data class, equality compares every constructor field, including both flags.
     */
    data class TabData(

        var title: String = "",              //tab标题

        var linkType: String = "",           //跳转类型
        var h5Link: String = "",             //H5链接
        var deepLink: String = "",           //原生跳转路径
        var defaultIcon: String = "",        //未选中icon
        var activeIcon: String = "",         //选中icon
        var upIcon: String = "",             //向上的icon
        var gifIcon: String = "",            //gif icon

        var isSelect: Boolean = false,       //是否选中状态
        var isScrolled: Boolean = false,       //是否滑动状态

        var routePath: String = ""           //路由path
    )
}
