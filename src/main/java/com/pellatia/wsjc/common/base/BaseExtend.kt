/*
 * A set of default member extensions that Android screens pick up by implementing the interface,
 * mostly tying widgets to MutableLiveData. Every observer uses the widget's or adapter's context
 * as the LifecycleOwner, so the observers stop with that activity or fragment. bindData and
 * bindLoadStatus both read flags and sizes from a BaseAdapterViewModel, which must set isLoadMore
 * and isLoadMoreEnd before it posts its data or status. The rest are helpers for debounced clicks,
 * fragment show and hide transactions, RecyclerView spacing, MagicIndicator tab bars and
 * reflective ViewBinding inflation.
 */
package com.pellatia.wsjc.common.base

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pellatia.wsjc.common.global.GridSpaceItemDecoration
import com.pellatia.wswidget.SpaceItemDecoration
import com.pellatia.wsjc.lib_common.R
import java.lang.reflect.ParameterizedType
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * All functions are interface members, so the extensions can only be called where an implementing
 * class is the receiver in scope.
 */
interface BaseExtend {
    //扩展EditText，内容改变以后监听事件处理
    fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        // Each call adds another watcher and never removes any, so calling it twice on one field
        // runs both callbacks.
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable reaches the callback as the text "null", because Kotlin's
                // toString on a null receiver returns that string.
                afterTextChanged.invoke(editable.toString())
            }

            // The before and during hooks are left empty so that only the settled text is
            // reported.
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    fun <T> BaseAdapterViewModel<T>.bindData(adapter: BaseQuickAdapter<T, BaseViewHolder>) {
        // The adapter's context must be a LifecycleOwner such as a FragmentActivity, or this cast
        // throws ClassCastException.
        val ctx = adapter.context as LifecycleOwner
        liveDataList.observe(ctx) {
            if (isLoadMore) {
                // Only the appended tail is animated: with adapterLastSize 20, a new list of 30
                // and one header, this inserts 10 items starting at position 21.
                val updateSize = it.size - adapterLastSize
                adapter.notifyItemRangeInserted(adapterLastSize + adapter.headerLayoutCount, updateSize)
            } else {
                // A refresh may replace any item, so the whole set is redrawn.
                adapter.notifyDataSetChanged()
            }
            // The size is stored for the next emission, and without it the next load-more would
            // compute the inserted range from a stale count.
            adapterLastSize = it.size
        }
    }

    fun <T> SmartRefreshLayout.bindLoadStatus(viewModel: BaseAdapterViewModel<T>, loadMoreEnd: () -> Unit = {}) {
        val boolLiveData = viewModel.isRefreshOrLoadEnding
        val ctx = context
        boolLiveData.observe(ctx as LifecycleOwner, Observer {
            // Only the null check uses the emitted value, so any non-null emission finishes the
            // spinner.
            if (viewModel.isRefreshOrLoadEnding.value != null) {
                //根据status判断是刷新还是加载
                if (viewModel.isLoadMore) {
                    finishLoadMore()
                } else {
                    // Finishes the pull-to-refresh after a 200 ms delay, marked successful and
                    // without the no-more-data state.
                    finishRefresh(200, true, false)
                }
                //表示数据已加载完毕
                if (viewModel.isLoadMoreEnd) {
                    // This runs after either finish call, so the footer switches to no-more-data
                    // even when the end is reached on a refresh.
                    finishLoadMoreWithNoMoreData()
                    loadMoreEnd.invoke()
                }
            }
        })
    }

    /**
     * If the context is not a LifecycleOwner, for example a wrapped context, nothing is observed.
     * Values that are neither String nor Boolean are ignored.
     */
    fun <T> TextView.bindObserve(liveData: MutableLiveData<T>) {
        (context as? LifecycleOwner)?.let {
            liveData.observe(it, Observer {
                if (it is String) {
                    text = it
                } else if (it is Boolean) {
                    // For a TextView a Boolean drives isEnabled, while the CheckBox and
                    // RadioButton versions below use it for isChecked.
                    isEnabled = it
                }
            })
        }
    }

    fun <T> CheckBox.bindObserve(liveData: MutableLiveData<T>) {
        (context as? LifecycleOwner)?.let {
            liveData.observe(it, Observer {
                if (it is String) {
                    text = it
                } else if (it is Boolean) {
                    isChecked = it
                }
            })
        }
    }

    fun <T> RadioButton.bindObserve(liveData: MutableLiveData<T>) {
        (context as? LifecycleOwner)?.let {
            liveData.observe(it, Observer {
                if (it is String) {
                    text = it
                } else if (it is Boolean) {
                    isChecked = it
                }
            })
        }
    }

    fun <T> ImageView.bindObserve(liveData: MutableLiveData<T>) {
        (context as? LifecycleOwner)?.let { owner ->
            liveData.observe(owner, Observer {
                if (it is String) {
                    // A String is handed to Glide as the image to load into this view, and a
                    // Boolean sets the selected state instead.
                    Glide.with(this).load(it).into(this)
                } else if (it is Boolean) {
                    isSelected = it
                }
            })
        }
    }

    /**
     * 加载框显示与隐藏
     *
     * @param ctx LifecycleOwner
     * @param liveData 是否显示
     */
    fun DialogWait.bindObserve(ctx: LifecycleOwner, liveData: MutableLiveData<Boolean>?) {
        // A null liveData leaves the dialog untouched, with no observer added.
        liveData?.let {
            it.observe(ctx, Observer { isShow ->
                if (isShow) {
                    show()
                } else {
                    dismiss()
                }
            })
        }
    }

    /**
     * 监听CheckBox的选中事件
     *
     * @param liveData 选中状态
     */
    fun CheckBox.setOnCheckedChangeListener(liveData: MutableLiveData<Boolean>) {
        // postValue delivers on the main thread later, so observers see the change after this
        // callback returns, and quick toggles may merge into the last value.
        this.setOnCheckedChangeListener { _, isChecked ->
            liveData.postValue(isChecked)
        }
    }

    /**
     * RadioGroup中RadioBox的选中事件
     *
     * @param liveData 各id的选中状态
     */
    fun RadioGroup.bindObserve(liveData: MutableLiveData<Map<Int, Boolean>>) {
        // The map must already be set and be mutable, or the !! or the cast throws. Its keys are
        // button ids: with {1=false, 2=true}, checking id 1 yields {1=true, 2=false}. Ids missing
        // from the map are never added.
        this.setOnCheckedChangeListener { _, checkedId ->
            @Suppress("UNCHECKED_CAST")
            val mapData = liveData.value!! as MutableMap<Int, Boolean>
            mapData.entries.forEach {
                it.setValue(checkedId == it.key)
            }
            // The same map instance is changed in place and then posted back.
            liveData.postValue(mapData)
        }
    }

    /**
     * 判断短时间内是否重复点击
     *
     * @param enableClickTime 有效点击时间
     * @return true 表示本次有效点击
     */
    fun View.enableClick(enableClickTime: Long = 500L): Boolean {
        // The last accepted click time is kept as a view tag keyed by the view's own id.
        // View.setTag(int, Object) rejects keys that are not application resource ids, so the view
        // needs an id from the app's resources.
        val objLastClick = getTag(id)
        // Example with the 500 ms default: a last click at 1000 and a new one at 1300 gives 300 <
        // 500, so the click is rejected. A click at 1600 passes.
        if (objLastClick is Long && System.currentTimeMillis() - objLastClick < enableClickTime) {
            return false
        }
        // Only accepted clicks update the stamp, so the window always counts from the last click
        // that went through.
        setTag(id, System.currentTimeMillis())
        return true
    }

    /**
     * 防抖动
     *
     * @param listener
     */
    fun View.setOnShakeClickListener(listener: (View) -> Unit) {
        this.setOnClickListener {
            // Uses the default 500 ms window.
            if (this.enableClick()) {
                listener.invoke(it)
            }
        }
    }

    /**
     * 显示fragment
     *
     * @param layoutId       布局Id
     * @param fragment       要显示的fragment
     */
    fun Fragment.showFragment(
        @IdRes layoutId: Int,
        fragment: Fragment?,
        before: Fragment? = null
    ) {
        // A null fragment makes the call a no-op.
        if (fragment == null) {
            return
        }
        // The child manager is used, so layoutId must be a container inside this fragment's view.
        val ft = childFragmentManager.beginTransaction()
        // A fragment is added only once and later calls just show it again, so hidden fragments
        // keep their views and state.
        if (!fragment.isAdded) {
            ft.add(layoutId, fragment)
        }
        // before is hidden only when it is attached, which lets callers pass the previous tab even
        // before it was ever shown.
        if (before != null && before.isAdded) {
            ft.hide(before)
        }
        // commitAllowingStateLoss avoids the IllegalStateException thrown after
        // onSaveInstanceState, at the cost of the transaction possibly not being restored.
        ft.show(fragment).commitAllowingStateLoss()
    }
    /**
     * 显示fragment
     *
     * @param layoutId  布局Id
     * @param fragment  要显示的fragment
     * @param before  上一个显示的fragment
     */
    fun FragmentActivity.showFragment(
        @IdRes layoutId: Int,
        fragment: Fragment?,
        before: Fragment?
    ) {
        if (fragment == null) {
            return
        }
        // Same add, hide and show steps as the fragment version, but on the activity's
        // supportFragmentManager.
        supportFragmentManager.beginTransaction().apply {
            if (!fragment.isAdded) {
                add(layoutId, fragment)
            }
            if (before != null && before.isAdded) {
                hide(before)
            }
            show(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * 隐藏fragment
     */
    fun Fragment.hideFragment() {
        if (isAdded) {
            // The parent manager is the one that added this fragment, which matches fragments
            // shown through the child manager above.
            parentFragmentManager.beginTransaction().hide(this).commitAllowingStateLoss()
        }
    }

    /**
     * activity结果启动
     *
     * @param intent                  intent信息
     * @param registerForActivity
     */
    fun FragmentActivity.startForResult(
        intent: Intent,
        registerForActivity: ActivityResultLauncher<Intent>,
    ) {
        // The activity receiver is not used, and the result arrives in the callback the launcher
        // was registered with.
        registerForActivity.launch(intent)
    }

    /**
     * 以当前activity的intent启动
     */
    fun FragmentActivity.start() {
        // Launches the intent this activity was itself started with.
        startActivity(intent)
    }

    //初始化RecyclerView的Decoration
    fun RecyclerView.initItemDecoration(
        isSingle: Boolean = false,
        @DimenRes dimen: Int = R.dimen.wsresx8,
        includeEdge: Boolean = true
    ) {
        //设置动画
        this.itemAnimator?.changeDuration = 0L
        //设置间距
        val space = context.resources.getDimension(dimen).toInt()
        // Single mode gives a vertical linear list, otherwise a two-column vertical staggered
        // grid.
        if (isSingle) {
            layoutManager = LinearLayoutManager(context)
            // With includeEdge the decoration is built from the one spacing value, otherwise from
            // the four-argument constructor carrying the spacing in its third slot only.
            val itemDecoration = if (includeEdge) {
                SpaceItemDecoration(space)
            } else {
                SpaceItemDecoration(0, 0, space, 0)
            }
            addItemDecoration(itemDecoration)
        } else {
            layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
            val itemDecoration = GridSpaceItemDecoration(space, includeEdge)
            // Each call adds another decoration, and RecyclerView sums the offsets of all
            // decorations, so this should run once per list.
            addItemDecoration(itemDecoration)
        }
    }
    /**
     * 初始化指示器
     *
     * @param context          context
     * @param indicator
     * @param viewpager        viewpager
     * @param list             指示器名称
     */
    fun initMagicIndicator(
        context: Context,
        indicator: MagicIndicator,
        viewpager: ViewPager,
        list: List<String>
    ) {
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color6E6E6E)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color191919)
                // Titles are taken by index, so getCount and the pages should match list.size.
                simplePagerTitleView.text = list[index]
                // Fake bold renders the title thicker without needing a bold typeface.
                simplePagerTitleView.paint.isFakeBoldText = true
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth instead of the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = context.resources.getDimension(R.dimen.wsresx32)
                indicator.lineHeight = context.resources.getDimension(R.dimen.wsresx6)
                indicator.roundRadius = context.resources.getDimension(R.dimen.wsresx6)
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }
        }

        indicator.navigator = commonNavigator
        // ViewPagerHelper forwards the ViewPager's page events to the indicator.
        ViewPagerHelper.bind(indicator, viewpager)
    }
    /**
     * 初始化指示器
     *
     * @param context   context
     * @param indicator indicator
     * @param viewpager viewpager
     * @param list      指示器名称
     */
    fun initViewPagerAndIndicator(
        context: FragmentActivity,
        indicator: MagicIndicator,
        viewpager: ViewPager2,
        list: List<String>
    ) {
        // ViewPagerHelper is used only with the ViewPager version above, so this ViewPager2
        // version forwards page events by hand further down.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color6E6E6E)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color191919)
                simplePagerTitleView.text = list[index]
                val paint = simplePagerTitleView.paint
                // A thin stroke with FILL_AND_STROKE thickens the glyphs slightly, a lighter
                // effect than fake bold.
                paint?.strokeWidth = 0.5f
                paint?.style = Paint.Style.FILL_AND_STROKE
                // getDimension returns pixels, so the size is set in px to avoid scaling it a
                // second time.
                simplePagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.wsresx13)
                )
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager to that page, which then updates the
                    // indicator through the callback.
                    viewpager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = context.resources.getDimension(R.dimen.wsresx32)
                indicator.lineHeight = context.resources.getDimension(R.dimen.wsresx6)
                indicator.roundRadius = context.resources.getDimension(R.dimen.wsresx6)
                indicator.setColors(ContextCompat.getColor(context, R.color.colorAccent))
                return indicator
            }
        }

        indicator.navigator = commonNavigator
        // Each call registers another callback, so the same pager should be set up only once.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }
    /**
     * <pre>
     *     class AActivity:BActivity<> : Activity() {
     *     val binding: AActivityBinding by lazy { initViewBinding(0, javaClass, layoutInflater) }
     *     override fun onCreate(savedInstanceState: Bundle) {
     *         super.onCreate(savedInstanceState)
     *         binding.setClick(clockClick)
     *         setContentView(binding.root)
     *     }
     * }
     * </pre>
     *
     * @param index          The number corresponding to generic ($0,$1,$2...)
     * @param clazz          Current Class
     * @param layoutInflater LayoutInflater value
     * @return ViewBinding
     */
    fun <B : ViewBinding> initViewBinding(
        index: Int,
        clazz: Class<*>,
        layoutInflater: LayoutInflater
    ): B {
        (clazz.genericSuperclass as? ParameterizedType)?.let {
            // The index picks a type argument of the direct superclass: for Foo :
            // Base<FooBinding>(), index 0 gives FooBinding, whose static inflate(LayoutInflater)
            // is then called with a null receiver.
            if (it.actualTypeArguments != null && it.actualTypeArguments.size > index) {
                (it.actualTypeArguments[index] as? Class<*>)?.let { clz ->
                    clz.getMethod("inflate", LayoutInflater::class.java).let { method ->
                        @Suppress("UNCHECKED_CAST")
                        return method.invoke(null, layoutInflater) as B
                    }
                }
            }
        }
        // Reached when the superclass is not parameterized, the index is out of range or the
        // argument is not a concrete class, such as a type variable.
        throw Exception("ViewBinding泛型错误")
    }
}
