/*
 * A bottom-sheet dialog for choosing one SKU by tapping spec tags grouped by group name.
 * Construction builds the whole view at once: it collects distinct specs from all SKUs, feeds them
 * to an SKUSelector, and inflates one FlowLayout per group. Each tag tap updates the selector's
 * selection, redraws every group and looks up the matching SKU, which sets the price, spec text,
 * image and currentSku. setOk can then replace the confirm button's text and action.
 */
package com.pellatia.wsjc.cart.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.pellatia.wsjc.cart.bean.specs.SKUInfo
import com.pellatia.wsjc.cart.bean.specs.SKUSelector
import com.pellatia.wsjc.cart.bean.specs.Spec
import com.pellatia.wsjc.cart.bean.specs.SpecGroup
import com.pellatia.wsjc.cart.bean.specs.SpecInfo
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.lib_uikit.R
import com.pellatia.wsjc.lib_uikit.mediumStyle
import com.pellatia.wsjc.life.cart.databinding.DialogSpecsBinding
import com.pellatia.wsjc.life.cart.databinding.LayoutSpecesGroupBinding

class DialogSpecs(context: Context, skuList: List<SKUInfo>) : Dialog(context, R.style.Dialog) {

    private lateinit var binding : DialogSpecsBinding

    private lateinit var skuSelector : SKUSelector

    /**
     * Holds the SKU whose specs exactly match the full current selection, and is null while the
     * selection matches none.
     */
    var currentSku : SKUInfo? = null

    /**
     * One tag layout per spec group, so a tap in any group can redraw all of them.
     */
    private val specGroupLayouts : ArrayList<FlowLayout> by lazy { ArrayList() }

    private var skuList : List<SKUInfo> = ArrayList()

    private val dismiss : View.OnClickListener = View.OnClickListener { dismiss() }

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleEventObserver{
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Dismissing when the host is destroyed stops the dialog window from outliving
                    // its activity.
                    if (event == Lifecycle.Event.ON_DESTROY) this@DialogSpecs.dismiss()
                }
            })
        }
        this.skuList = skuList
        initView()
    }
    private fun initView(){
        binding = DialogSpecsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancel.setOnClickListener(dismiss)
        binding.tvOk.setOnClickListener(dismiss)
        binding.tvOk.mediumStyle()
        window?.let {
            val params: WindowManager.LayoutParams = it.getAttributes()
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.getDecorView().setPadding(0, 0, 0, 0)
            it.setAttributes(params)
            setCanceledOnTouchOutside(true)
            it.setWindowAnimations(R.style.AminDialogBottomToUp) //设置窗口弹出动画
        }
        // Specs shared by several SKUs appear once; SKUs {red, S} and {red, M} yield red, S, M.
        val specs : List<SpecInfo> = skuList.flatMap { sku -> sku.specList }.distinctBy { sku -> sku.specId }
        skuSelector = SKUSelector(skuList,specs)
        val specGroups = getSpecGroups(specs)
        val llSpecsContainer = binding.llSpecsContainer
        specGroups.forEach {
            val viewBinding = LayoutSpecesGroupBinding.inflate(layoutInflater)
            viewBinding.tvSpecGroupName.text = it.name
            val flSpecs = viewBinding.flSpecs
            specGroupLayouts.add(flSpecs)
            flSpecs.setOnTagClickListener(true) { layout, tagView, tag, position ->
                val selected = tagView.isSelected
                if (selected){
                    skuSelector.removeSelected(tag as Spec)
                }else{
                    skuSelector.addSelected(tag as Spec)
                }
                // Every group is redrawn, not only the tapped one, after each change to the
                // selection.
                specGroupLayouts.forEach { flowLayout -> flowLayout.refresh() }

                refreshSelectedSku(skuSelector.selected)
            }
            flSpecs.tags = it.specs
            llSpecsContainer.addView(viewBinding.root)
        }
    }
    /**
     * Returns the dialog for chaining; the default action only dismisses it.
     */
    fun setOk(text : String = "确认",listener: View.OnClickListener = dismiss) : DialogSpecs{
        binding.tvOk.text = text
        binding.tvOk.setOnClickListener(listener)
        return this
    }

    private fun refreshSelectedSku(specs: List<Spec>){
        // Partial selections match nothing: with two-spec SKUs, picking only a colour gives null
        // and clears the price and spec text.
        val sku = skuList.firstOrNull { it.specList.size == specs.size && it.hasSpecs(specs) }
        binding.tvParams.text = sku?.specsName
        binding.tvPrice.text = if (sku == null){
            currentSku = null
            null
        }else{
            ImageUtils.loadImage(binding.ivCommodityImage, sku.imgUrl)
            currentSku = sku
            // A SKU with no price shows ¥0.00.
            if (sku.price != null) StrUtils.getPriceText(sku.price!!, R.dimen.wsresx11, R.dimen.wsresx11) else "¥0.00"
        }
    }

    /**
     * Groups keep the order in which each group name first appears among the specs.
     */
    private fun getSpecGroups(specs: List<SpecInfo>): List<SpecGroup> =
        specs.groupBy { it.groupName }.mapNotNull { (groupName, specs) ->
            if (specs.isEmpty()) null else SpecGroup(groupName, specs)
        }

}
