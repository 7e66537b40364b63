/*
 * Models a configuration reply that describes a home page: a tab, a header, a floating button and
 * an ordered list of page modules. Each module is a CubeData whose itemType combines
 * pageAssemblyId with its ContextData style and hasBackground flag to pick one CubeType value, as
 * the MultiItemEntity contract expects. ContextData serves every module and nests further
 * ContextData through list and slideshowImageList.
 */
package com.pellatia.wsjc.life.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.pellatia.wsjc.common.bean.Reply

class ConfigResp : Reply() {
    /**
     * Stays null unless the reply carries home data.
     */
    var data: HomeData? = null


    /**
     * itemType is computed on every read and is not stored, so changing pageAssemblyId or context
     * later changes the reported type.
     */
    open class CubeData : MultiItemEntity {
        /**
         * 模块类型ID
         */
        var pageAssemblyId: Int = 0

        /**
         * Only style and hasBackground are read here; a null context acts like a style outside 2–5
         * with no background.
         */
        var context: ContextData? = null

        /**
         * Each branch compares pageAssemblyId with a CubeType value in turn, and any id that
         * matches none gives CUBE_DEFAULT. Only hasBackground == 1 picks a background variant; any
         * other value, or a null context, picks the NOBG variant.
         */
        override val itemType: Int
            get() = if (pageAssemblyId == CubeType.CUBE_LINE_1.value)
                CubeType.CUBE_LINE_1.value
            else if (pageAssemblyId == CubeType.CUBE_LINE_2.value)
                CubeType.CUBE_LINE_2.value
            else if (pageAssemblyId == CubeType.CUBE_LINE_3.value)
                CubeType.CUBE_LINE_3.value
            else if (pageAssemblyId == CubeType.CUBE_LINE_4.value)
                CubeType.CUBE_LINE_4.value
            else if (pageAssemblyId == CubeType.CUBE_ROW_3_1.value) {
                if (context?.style == 2)
                    if (context?.hasBackground == 1) CubeType.CUBE_COL_3_2.value else CubeType.CUBE_COL_3_2_NOBG.value
                else if (context?.style == 3)
                    if (context?.hasBackground == 1) CubeType.CUBE_COL_4_3.value else CubeType.CUBE_COL_4_3_NOBG.value
                else if (context?.style == 4)
                    if (context?.hasBackground == 1) CubeType.CUBE_ROW_5_4.value else CubeType.CUBE_ROW_5_4_NOBG.value
                else if (context?.style == 5)
                    if (context?.hasBackground == 1) CubeType.CUBE_LINE_3_5.value else CubeType.CUBE_LINE_3_5_NOBG.value
                else
                    if (context?.hasBackground == 1) CubeType.CUBE_ROW_3_1.value else CubeType.CUBE_ROW_3_1_NOBG.value

            } else if (pageAssemblyId == CubeType.CUBE_RECYCLER.value)
                CubeType.CUBE_RECYCLER.value
            else if (pageAssemblyId == CubeType.CUBE_RECYCLER_TOP.value)
                CubeType.CUBE_RECYCLER_TOP.value
            else if (pageAssemblyId == CubeType.CUBE_RECYCLER_CENTER.value)
                CubeType.CUBE_RECYCLER_CENTER.value
            else if (pageAssemblyId == CubeType.CUBE_DOUBLE_ROW.value)
                /**
                 * With a null context this yields CUBE_DOUBLE_ROW_NOBG.
                 */
                if (context?.hasBackground == 1) CubeType.CUBE_DOUBLE_ROW.value else CubeType.CUBE_DOUBLE_ROW_NOBG.value
            else if (pageAssemblyId == CubeType.CUBE_BANNER.value)
                CubeType.CUBE_BANNER.value
            else if (pageAssemblyId == CubeType.CUBE_NOTICE.value)
                CubeType.CUBE_NOTICE.value
            else
                CubeType.CUBE_DEFAULT.value

        override fun toString(): String {
            return "CubeData(pageAssemblyId=$pageAssemblyId, context=$context)"
        }


    }


    /**
     * All fields default to null, so the caller must handle a reply that lacks any section.
     */
    data class HomeData(
        var tabData: ContextData? = null,   //标题
        var headerData: TopData? = null,    //顶部数据
        var floatBtnData: ContextData? = null,  //悬浮
        var list: List<CubeData>? = null
    )

    /**
     * These fields are non-null with no defaults, so constructing a TopData requires every value.
     */
    data class TopData(
        val headerBg: PageBg,
        val pageNavBg: PageBg,
        val showConfig: Boolean, //是否显示控制台
        val smallAdList: List<ContextData>
    )

    data class PageBg(
        val backgroundType: String,       //背景类型
        val bgColor: String,            //背景颜色
        val bgImage: String             //背景图片
    )

    /**
     *
     * style 内容排列方式
     *
     */
    data class ContextData(
        var style: Int = 0,
        var hasBackground: Int = 0,     //是否带背景图 (0无,1有)
        var backgroundType: String? = null,       //背景类型
        var bgColor: String? = null,            //颜色值
        var bgImage: String? = null,            //背景与图
        var comTitle: String? = null,
        var textColor: String? = null,          // 标题文字颜色
        var isShowConfig: Boolean = false,      //是否显示控制台
        var isDrag: Boolean = false,            //是否可以拖动
        var isDelete: Boolean = false,          //是否可以删除
        var key: String? = null,
        var iconUrl: String? = null,            //图标地址
        var linkImage: String? = null,          //广告图
        var textarea: String? = null,           //标题
        var scrollDir: Int = 0,                 //滚动方向
        var url: String? = null,                //链接地址
        val deepLink: String,
        val h5Link: String,
        val linkType: String,
        var text: String? = null,               //文字描述
        var textBg: String? = null,             //图标背景
        var price: String? = null,              // 价格
        var list: List<ContextData>? = null,
        var slideshowImageList: List<ContextData>? = null

    )
}
