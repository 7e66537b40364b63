/*
 * Binds the home page's configurable "cube" blocks, where each ConfigResp.CubeData item is shown
 * with the layout registered for its CubeType. convert first applies an optional rounded
 * background colour. Notice items and double-row items are then handled and the method returns.
 * The line, recycler, banner and image-slot sections share one flow, and an item can pass through
 * more than one of them. Every tap goes through FunctionRouteManager.handlerRoute with mActivity
 * and a source tag. A linkType of "3" routes to h5Link and any other value routes to deepLink.
 */
package com.pellatia.wsjc.life.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.ktx.getDimen
import com.pellatia.wsjc.common.ktx.setOnShakeClickListener
import com.pellatia.wsjc.common.manager.FunctionRouteManager
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.bean.ConfigResp
import com.pellatia.wsjc.life.bean.CubeType
import com.pellatia.wsjc.life.home.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * mActivity is kept so that every click handler, including those inside nested child adapters and
 * the banner, can hand an activity to FunctionRouteManager.
 */
class CubeAdapter(val mActivity: FragmentActivity) :
    BaseMultiItemQuickAdapter<ConfigResp.CubeData, BaseViewHolder>(mutableListOf()) {

    /**
     * Pairs each CubeType value with its layout so that BaseMultiItemQuickAdapter inflates the
     * right layout from item.itemType; convert branches on these same values, so a new type needs
     * both a registration here and handling there.
     */
    init {
        addItemType(CubeType.CUBE_LINE_1.value, CubeType.CUBE_LINE_1.layoutResId)
        addItemType(CubeType.CUBE_LINE_1_NOBG.value, CubeType.CUBE_LINE_1_NOBG.layoutResId)
        addItemType(CubeType.CUBE_LINE_2.value, CubeType.CUBE_LINE_2.layoutResId)
        addItemType(CubeType.CUBE_LINE_2_NOBG.value, CubeType.CUBE_LINE_2_NOBG.layoutResId)
        addItemType(CubeType.CUBE_LINE_3.value, CubeType.CUBE_LINE_3.layoutResId)
        addItemType(CubeType.CUBE_LINE_3_NOBG.value, CubeType.CUBE_LINE_3_NOBG.layoutResId)
        addItemType(CubeType.CUBE_LINE_4.value, CubeType.CUBE_LINE_4.layoutResId)
        addItemType(CubeType.CUBE_LINE_4_NOBG.value, CubeType.CUBE_LINE_4_NOBG.layoutResId)
        addItemType(CubeType.CUBE_ROW_3_1.value, CubeType.CUBE_ROW_3_1.layoutResId)
        addItemType(CubeType.CUBE_ROW_3_1_NOBG.value, CubeType.CUBE_ROW_3_1_NOBG.layoutResId)
        addItemType(CubeType.CUBE_COL_3_2.value, CubeType.CUBE_COL_3_2.layoutResId)
        addItemType(CubeType.CUBE_COL_3_2_NOBG.value, CubeType.CUBE_COL_3_2_NOBG.layoutResId)
        addItemType(CubeType.CUBE_COL_4_3.value, CubeType.CUBE_COL_4_3.layoutResId)
        addItemType(CubeType.CUBE_COL_4_3_NOBG.value, CubeType.CUBE_COL_4_3_NOBG.layoutResId)

        addItemType(CubeType.CUBE_ROW_5_4.value, CubeType.CUBE_ROW_5_4.layoutResId)
        addItemType(CubeType.CUBE_ROW_5_4_NOBG.value, CubeType.CUBE_ROW_5_4_NOBG.layoutResId)

        addItemType(CubeType.CUBE_LINE_3_5.value, CubeType.CUBE_LINE_3_5.layoutResId)
        addItemType(CubeType.CUBE_LINE_3_5_NOBG.value, CubeType.CUBE_LINE_3_5_NOBG.layoutResId)

        addItemType(CubeType.CUBE_RECYCLER.value, CubeType.CUBE_RECYCLER.layoutResId)
        addItemType(CubeType.CUBE_RECYCLER_NOBG.value, CubeType.CUBE_RECYCLER_NOBG.layoutResId)

        addItemType(CubeType.CUBE_DOUBLE_ROW.value, CubeType.CUBE_DOUBLE_ROW.layoutResId)
        addItemType(CubeType.CUBE_DOUBLE_ROW_NOBG.value, CubeType.CUBE_DOUBLE_ROW_NOBG.layoutResId)

        addItemType(CubeType.CUBE_BANNER.value, CubeType.CUBE_BANNER.layoutResId)
        addItemType(CubeType.CUBE_RECYCLER_TOP.value, CubeType.CUBE_RECYCLER_TOP.layoutResId)

        addItemType(CubeType.CUBE_RECYCLER_CENTER.value, CubeType.CUBE_RECYCLER_CENTER.layoutResId)

        //新建 消息
        addItemType(CubeType.CUBE_NOTICE.value, CubeType.CUBE_NOTICE.layoutResId)

        addItemType(CubeType.CUBE_DEFAULT.value, CubeType.CUBE_DEFAULT.layoutResId)

    }

    /**
     * Views are looked up by id with nullable results because the registered layouts differ, and a
     * layout without a given id simply skips that step.
     */
    override fun convert(holder: BaseViewHolder, item: ConfigResp.CubeData) {
        var cubeType = item.itemType
        val title = holder.itemView.findViewById<TextView>(R.id.title)
        val layoutBg = holder.itemView.findViewById<View>(R.id.layoutBg)
        // hasBackground is true only when context.hasBackground equals 1; a null context or field
        // counts as false, and it selects the smaller height for several grid types below.
        var hasBackground = item.context?.hasBackground?.equals(1) ?: false
        // The outer rounded background is applied whenever bgColor passes StrUtils.isValidColor,
        // independent of hasBackground; when the check fails the background is not touched.
        if (StrUtils.isValidColor(item.context?.bgColor)) {
            val gradientDrawable = GradientDrawable()
            // context here is the adapter's own context property, used to read the 12-unit corner
            // radius dimension.
            gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.wsresx12)
            gradientDrawable.setColor(Color.parseColor(item.context?.bgColor))
            layoutBg?.background = gradientDrawable
        }
        //消息通知
        if (CubeType.CUBE_NOTICE.value == cubeType) {
            item.context?.let { data ->
                holder.itemView.findViewById<ImageView>(R.id.ivOne)?.apply {
                    ImageUtils.loadImage(this, data.iconUrl, R.drawable.bg_default_r12)
                }
                holder.itemView.findViewById<ImageView>(R.id.ivTwo)?.apply {
                    ImageUtils.loadImage(this, data.linkImage)
                }
                title?.text = data.textarea
                layoutBg?.setOnShakeClickListener {
                    // For example, linkType "3" routes to h5Link, while "1" or null routes to
                    // deepLink.
                    var url = if (data.linkType == "3") data.h5Link else data.deepLink
                    FunctionRouteManager.handlerRoute(
                        mActivity, url, "CubeAdapter.CUBE_NOTICE", data.linkType
                    )
                }
            }
            // Notice items stop here, so the title, banner and slot sections below never run for
            // them.
            return
        }

        // These types get a nested list built from context.list; because this branch does not
        // return, the same item then continues into the title, banner and slot sections after the
        // if/else chain.
        if (CubeType.CUBE_LINE_1.value == cubeType
            || CubeType.CUBE_LINE_2.value == cubeType
            || CubeType.CUBE_LINE_3.value == cubeType
            || CubeType.CUBE_LINE_4.value == cubeType
            || CubeType.CUBE_RECYCLER.value == cubeType
            || CubeType.CUBE_RECYCLER_TOP.value == cubeType
            || CubeType.CUBE_RECYCLER_CENTER.value == cubeType
        ) {
            // The full item is serialised to JSON only in debug builds, so release builds pay no
            // serialisation cost here.
            if (AppUtils.isDebug()) {
                LogUtil.i("item.CUBE_LINE" + item.context?.text + "=>" + JsonUtils.toJson(item))
            }
            item.context?.list?.let { subItems ->
                holder.itemView.findViewById<RecyclerView>(R.id.rv)?.let { rv ->
                    var resLayoutId: Int = R.layout.item_cube_line_view2
                    var cubeLineHeight = 0f
                    var defaultId = R.drawable.bg_default_r12
                    if (CubeType.CUBE_RECYCLER_CENTER.value == cubeType) {
                        defaultId = R.drawable.bg_default_small_r12
                        resLayoutId = R.layout.cube_item_recycler_center
                        // The center variant swaps in a smaller placeholder and its own item
                        // layout, and does not set a layout manager in this branch.
                        cubeLineHeight = getDimen(R.dimen.wsresx40)
                    } else if (CubeType.CUBE_RECYCLER.value == cubeType) {
                        resLayoutId = R.layout.cube_item_recycler
                        // With a background the height is 84 units, otherwise 88; the value is
                        // passed as the last argument to CubeLineAdapter.
                        if (hasBackground) {
                            cubeLineHeight = getDimen(R.dimen.wsresx84)
                        } else {
                            cubeLineHeight = getDimen(R.dimen.wsresx88)
                        }
                        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                    } else if (CubeType.CUBE_RECYCLER_TOP.value == cubeType) {
                        resLayoutId = R.layout.cube_item_recycler_top
                        cubeLineHeight = getDimen(R.dimen.wsresx62)
                        var style = item?.context?.style ?: 1
                        if (style == 2){
                            rv.layoutManager = GridLayoutManager(rv.context, 4)
                        }else{
                            rv.layoutManager = GridLayoutManager(rv.context, 5)
                        }
                        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                    } else if (CubeType.CUBE_LINE_1.value == cubeType) {
                        getDimen(R.dimen.wsresx80)
                    } else if (CubeType.CUBE_LINE_2.value == cubeType) {
                        // A missing scrollDir defaults to 1, so only an explicit 0 gives a
                        // horizontal scrolling row; any other value gives a 2-column grid.
                        var scrollDir = item.context?.scrollDir ?: 1
                        if (scrollDir == 0) {
                            resLayoutId = R.layout.item_cube_line_view2
                            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                        } else {
                            rv.layoutManager = GridLayoutManager(rv.context, 2)
                        }

                        // For example, with hasBackground true the height is 84 units, otherwise
                        // 100.
                        if (hasBackground) {
                            cubeLineHeight = getDimen(R.dimen.wsresx84)
                        } else {
                            cubeLineHeight = getDimen(R.dimen.wsresx100)
                        }
                    } else if (CubeType.CUBE_LINE_3.value == cubeType) {
                        // Three equal columns; the height is 109 units with a background and 114
                        // without.
                        rv.layoutManager = GridLayoutManager(rv.context, 3)
                        if (hasBackground) {
                            cubeLineHeight = getDimen(R.dimen.wsresx109)
                        } else {
                            cubeLineHeight = getDimen(R.dimen.wsresx114)
                        }
                    } else if (CubeType.CUBE_LINE_4.value == cubeType) {
                        rv.layoutManager = GridLayoutManager(rv.context, 4)
                        if (hasBackground) {
                            cubeLineHeight = getDimen(R.dimen.wsresx80)
                        } else {
                            cubeLineHeight = getDimen(R.dimen.wsresx84)
                        }
                    }
                    // A new child adapter is created on every bind over a fresh mutable copy of
                    // subItems, so rebinding a recycled holder replaces the previous adapter
                    // instead of mutating it.
                    val cubeChildAdapter = CubeLineAdapter(resLayoutId, subItems.toMutableList(), defaultId, cubeLineHeight)
                    rv.adapter = cubeChildAdapter
                    cubeChildAdapter.setOnItemClickListener { adapter, view, position ->
                        val data = cubeChildAdapter.data[position]
                        val url = if (data.linkType == "3") data.h5Link else data.deepLink
                        FunctionRouteManager.handlerRoute(mActivity, url, "CubeAdapter.rv", data.linkType)
                    }
                }
            }
        } else if (CubeType.CUBE_DOUBLE_ROW.value == cubeType || CubeType.CUBE_DOUBLE_ROW_NOBG.value == cubeType) {
            // Double-row items take at most two groups: list[0] fills title, ivOne, ivTwo and
            // layoutBg1, and list[1] fills title2, ivThree, ivFour and layoutBg2. Each group
            // contributes at most its first two nested entries.
            item.context?.list?.let { list ->
                if (list.size > 0) {
                    val data = list[0]
                    title?.text = "${data.comTitle}"
                    data.list?.let { data ->
                        if (data.size > 0) {
                            val iamgeview = holder.itemView.findViewById<ImageView>(R.id.ivOne)
                            // A null TextView is passed, so only the image and its click route are
                            // set; no price text is written in this layout.
                            setItemImgAndPrice(data[0], iamgeview, null)
                        }
                        if (data.size > 1) {
                            val iamgeview = holder.itemView.findViewById<ImageView>(R.id.ivTwo)
                            setItemImgAndPrice(data[1], iamgeview, null)
                        }
                    }
                    val layoutBg1 = holder.itemView.findViewById<View>(R.id.layoutBg1)
                    // A half's own background is painted only when the item's hasBackground is 1
                    // and that half's bgColor is a valid colour.
                    if (item.context?.hasBackground?.equals(1) == true) {
                        if (StrUtils.isValidColor(data?.bgColor)) {
                            val gradientDrawable = GradientDrawable()
                            gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.wsresx12)
                            gradientDrawable.setColor(Color.parseColor(data?.bgColor))
                            layoutBg1?.background = gradientDrawable
                        }
                    }
                }
                if (list.size > 1) {
                    val data = list[1]
                    holder.itemView.findViewById<TextView>(R.id.title2)?.text = "${data.comTitle}"
                    data.list?.let { data ->
                        if (data.size > 0) {
                            val iamgeview = holder.itemView.findViewById<ImageView>(R.id.ivThree)
                            setItemImgAndPrice(data[0], iamgeview, null)
                        }
                        if (data.size > 1) {
                            val iamgeview = holder.itemView.findViewById<ImageView>(R.id.ivFour)
                            setItemImgAndPrice(data[1], iamgeview, null)
                        }
                    }
                    val layoutBg2 = holder.itemView.findViewById<View>(R.id.layoutBg2)
                    if (item.context?.hasBackground?.equals(1) == true) {
                        if (StrUtils.isValidColor(data?.bgColor)) {
                            val gradientDrawable = GradientDrawable()
                            gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.wsresx12)
                            gradientDrawable.setColor(Color.parseColor(data?.bgColor))
                            layoutBg2?.background = gradientDrawable
                        }
                    }
                }
            }
            // Double-row items end here and skip the banner and slot sections.
            return
        }
        title?.text = "${item.context?.comTitle}"

        // Runs only for layouts that contain a banner view. CUBE_BANNER reads its images from
        // context.list, and every other type reads them from slideshowImageList.
        holder.itemView.findViewById<Banner<ConfigResp.ContextData, BannerImageAdapter<ConfigResp.ContextData>>>(R.id.banner)?.let {
            var list = if (CubeType.CUBE_BANNER.value == cubeType) item.context?.list else item?.context?.slideshowImageList
            // The view's context is cast to LifecycleOwner, so the banner's observer follows that
            // owner's lifecycle; this requires the holder to be inflated with a lifecycle-owning
            // context.
            it.addBannerLifecycleObserver(it.context as LifecycleOwner).setAdapter(object : BannerImageAdapter<ConfigResp.ContextData>(list) {
                override fun onBindView(holder: BannerImageHolder, data: ConfigResp.ContextData, position: Int, size: Int) {
                    val url = data.url
                    // FIT_XY stretches each image to fill the banner frame, ignoring its aspect
                    // ratio.
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    ImageUtils.loadImage(holder.imageView, url, R.drawable.bg_default_r12)
                    holder.itemView.setOnShakeClickListener {
                        val url = if (data.linkType == "3") data.h5Link else data.deepLink
                        FunctionRouteManager.handlerRoute(mActivity, url, "CubeAdapter.CUBE_BANNER", data.linkType)
                    }
                }
            })
            if (CubeType.CUBE_BANNER.value == cubeType) {
                // Only the dedicated banner type shows a rectangle page indicator; slideshow
                // banners inside other cube types have none.
                it.setIndicator(RectangleIndicator(it.context))
            }
        }

        item.context?.let { subItems ->
            subItems.list?.let { list ->
                if (CubeType.CUBE_RECYCLER.value == cubeType
                    || CubeType.CUBE_RECYCLER_NOBG.value == cubeType
                    || CubeType.CUBE_RECYCLER_TOP.value == cubeType
                    || CubeType.CUBE_RECYCLER_CENTER.value == cubeType
                ) {
                    // For RECYCLER, RECYCLER_TOP and RECYCLER_CENTER this rebinds the same rv that
                    // the first branch configured, replacing its layout manager and adapter with a
                    // CubeChildAdapter. RECYCLER_NOBG is configured only here.
                    holder.itemView.findViewById<RecyclerView>(R.id.rv)?.let { rv ->
                        var resLayoutId: Int = R.layout.cube_item_recycler
                        var defaultId = R.drawable.bg_default_r12
                        if (CubeType.CUBE_RECYCLER_CENTER.value == cubeType) {
                            defaultId = R.drawable.bg_default_small_r12
                            resLayoutId = R.layout.cube_item_recycler_center
                            // The center variant becomes a 5-column grid; the other three types
                            // become horizontal lists with their own item layouts.
                            rv.layoutManager = GridLayoutManager(rv.context, 5)
                        } else if (CubeType.CUBE_RECYCLER.value == cubeType) {
                            resLayoutId = R.layout.cube_item_recycler
                            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                        } else if (CubeType.CUBE_RECYCLER_NOBG.value == cubeType) {
                            resLayoutId = R.layout.cube_item_recycler_nobg
                            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                        } else {
                            resLayoutId = R.layout.cube_item_recycler_top
                            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                        }
                        val cubeChildAdapter = CubeChildAdapter(resLayoutId, list.toMutableList(), defaultId)

                        rv.adapter = cubeChildAdapter
                        cubeChildAdapter.setOnItemClickListener { adapter, view, position ->
                            val data = cubeChildAdapter.data[position]
                            val url = if (data.linkType == "3") data.h5Link else data.deepLink
                            FunctionRouteManager.handlerRoute(mActivity, url, "CubeAdapter.CUBE_RECYCLER", data.linkType)
                        }
                    }
                } else {
                    // Fills up to four fixed image and price slots, each limited by list size and
                    // type. For example, CUBE_LINE_2 with four entries fills slots one and two,
                    // and CUBE_COL_3_2 with three entries fills slots one to three.
                    if (list.size > 0) {
                        val iamgeview = holder.itemView.findViewById<ImageView>(R.id.ivOne)
                        val textview = holder.itemView.findViewById<TextView>(R.id.tvOne)
                        setItemImgAndPrice(list[0], iamgeview, textview)
                    }
                    // CUBE_LINE_1 and its NOBG variant show one slot only.
                    if (list.size > 1 && CubeType.CUBE_LINE_1.value != cubeType && CubeType.CUBE_LINE_1_NOBG.value != cubeType) {
                        val iamgeview = holder.itemView.findViewById<ImageView>(R.id.ivTwo)
                        val textview = holder.itemView.findViewById<TextView>(R.id.tvTwo)
                        setItemImgAndPrice(list[1], iamgeview, textview)
                    }
                    // Slot three is skipped for the 1-slot, 2-slot and LINE_3_5 types; every other
                    // non-recycler type fills it when three or more entries exist.
                    if (list.size > 2 && (CubeType.CUBE_LINE_1.value != cubeType && CubeType.CUBE_LINE_1_NOBG.value != cubeType) && (CubeType.CUBE_LINE_2.value != cubeType && CubeType.CUBE_LINE_2_NOBG.value != cubeType) && (CubeType.CUBE_LINE_3_5.value != cubeType && CubeType.CUBE_LINE_3_5_NOBG.value != cubeType)) {
                        val iamgeview = holder.itemView.findViewById<ImageView>(R.id.ivThree)
                        val textview = holder.itemView.findViewById<TextView>(R.id.tvThree)
                        setItemImgAndPrice(list[2], iamgeview, textview)
                    }
                    // Slot four is filled only for the LINE_4 and ROW_5_4 types, plus their NOBG
                    // variants.
                    if (list.size > 3 && (CubeType.CUBE_LINE_4.value == cubeType || CubeType.CUBE_LINE_4_NOBG.value == cubeType || CubeType.CUBE_ROW_5_4.value == cubeType || CubeType.CUBE_ROW_5_4_NOBG.value == cubeType)) {
                        val iamgeview = holder.itemView.findViewById<ImageView>(R.id.ivFour)
                        val textview = holder.itemView.findViewById<TextView>(R.id.tvFour)
                        setItemImgAndPrice(list[3], iamgeview, textview)
                    }
                }
            }
        }
    }

    /**
     * Shared by the double-row and slot sections. The image gets the r12 placeholder and a routing
     * click, and the text view, when given, shows the formatted price and its colours. Every click
     * from here is reported with the "CubeAdapter.CUBE_NOTICE" tag.
     */
    private fun setItemImgAndPrice(item: ConfigResp.ContextData, iamgeview: ImageView?, textview: TextView?) {
        iamgeview?.let {
            ImageUtils.loadImage(iamgeview, item.url, R.drawable.bg_default_r12)
            iamgeview.setOnShakeClickListener {
                val url = if (item.linkType == "3") item.h5Link else item.deepLink
                FunctionRouteManager.handlerRoute(mActivity, url, "CubeAdapter.CUBE_NOTICE", item.linkType)
            }
        }
        textview?.let { view ->
            item.price?.let { price ->
                view.text = StrUtils.getPriceText(price, R.dimen.wsresx11, R.dimen.wsresx16, true)
            }
            // textColor is parsed inside the try, so a value that parseColor rejects throws, the
            // textBg step is skipped, and the item is logged instead of crashing the bind.
            try {
                view.setTextColor(Color.parseColor(item.textColor))
                if (StrUtils.isValidColor(item.textBg)) {
                    val gradientDrawable = GradientDrawable()
                    // A 999 radius exceeds half the view's height, so the background is drawn as a
                    // pill with fully rounded ends.
                    gradientDrawable.cornerRadius = 999f
                    gradientDrawable.setColor(Color.parseColor(item.textBg))
                    view.background = gradientDrawable
                }
            } catch (e: Exception) {
                LogUtil.saveLog("返回颜色值错误:$item")
                e.printStackTrace()
            }
        }

    }

}
