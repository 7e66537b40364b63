/*
 * Renders a horizontal row of picker pages, one per entry in the caller's name map, for up to
 * three levels. Page 0 lists provinces, page 1 the children of the picked province, and page 2 the
 * children of the picked city. Each page binds a wheel-style inner list, restores the saved name
 * or falls back to the first entry, and writes every pick into two shared maps. A pick on one page
 * rebinds the pages after it, so their lists follow the new parent.
 */
package com.pellatia.wsjc.lib_uikit.dialog.address

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.lib_uikit.R
import com.pellatia.wsjc.lib_uikit.mediumStyle
import com.pellatia.wsjc.lib_uikit.setMaxFlingVelocity
import com.pellatia.wsjc.lib_uikit.widget.PickerLayoutManager

class AddressAdapter(val provinceList: List<AddressBean>,layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, arrayListOf()) {

    /**
     * Page index to picked name. After setAddress this is the caller's own map object, so picks
     * are visible to whoever passed it in.
     */
    var nameMap: MutableMap<Int, String> = mutableMapOf()
    var pickAddressMap: MutableMap<Int, AddressBean> = mutableMapOf()

    /**
     * Stores the references, not copies, then adds one row per name. The row count decides how
     * many pages convert fills.
     */
    fun setAddress(addressNameMap: MutableMap<Int, String>, pickAddressMap: MutableMap<Int, AddressBean>) {
        this.nameMap = addressNameMap
        this.pickAddressMap = pickAddressMap
        super.addData(nameMap.values.toList())
    }

    /**
     * The row string is ignored and only the layout position chooses the list. A deeper page is
     * filled only when the page before it has a stored bean with a non-null next node.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        //当有1级地址时
        if (itemCount > 0) {
            if (helper.layoutPosition == 0) {
                showItem(helper, provinceList)
            }
        }
        //当有2级地址时
        if (itemCount > 1) {
            if (helper.layoutPosition == 1) {
                pickAddressMap[0]?.next?.let {
                    AddressManager.getCityList(it)?.let { it2 ->
                        showItem(helper, it2)
                    }
                }
            }
        }
        //当有3级地址时
        if (itemCount > 2) {
            if (helper.layoutPosition == 2) {
                pickAddressMap[1]?.next?.let {
                    AddressManager.getAreaList(it)?.let { it2 ->
                        showItem(helper, it2)
                    }
                }
            }
        }
    }


    private fun showItem(helper: BaseViewHolder, jsonDataList: List<AddressBean>) {
        val index = helper.layoutPosition
        val rvAddress = helper.getView<RecyclerView>(R.id.rvAddress)
        val addressAdapter = AddressItemAdapter(R.layout.item_address, jsonDataList)
        rvAddress.adapter = addressAdapter
        val pickerLayoutManager = PickerLayoutManager.Builder(context)
            .setMaxItem(5)
            .build()
        rvAddress.layoutManager = pickerLayoutManager
        rvAddress.setMaxFlingVelocity()
        pickerLayoutManager.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                // Notifying the outer adapter while the RecyclerView is computing layout throws,
                // so such callbacks are dropped.
                if (rvAddress.isComputingLayout) {
                    return
                }
                // Notifies every page after this one. For example, a pick on page 0 with three
                // names notifies rows 1 and 2, whose convert then reads the new pickAddressMap[0].
                putData(index, addressAdapter.getItem(position))
                (index until nameMap.size -1).forEach {
                    notifyItemChanged(it+1)
                }
            }
        })
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            putData(index, addressAdapter.getItem(position))
            (index until nameMap.size -1).forEach {
                notifyItemChanged(it+1)
            }

            rvAddress.scrollToPosition(position)
        }
        //找到保存的位置并滚动到相应的位置
        var isSetData = false
        // Restores the saved pick by name. With no match, the first entry is stored, so every
        // shown page leaves a bean for the next level to read.
        for (position in jsonDataList.indices) {
            val cityBean = jsonDataList[position]
            if (TextUtils.equals(nameMap[index], cityBean.name)) {
                isSetData = true
                putData(index, addressAdapter.getItem(position))
                rvAddress.scrollToPosition(position)
                break
            }
        }
        if (!isSetData) {
            putData(index, addressAdapter.getItem(0))
        }
    }

    /**
     * Keeps both maps in step for one page index. A null name is stored as the string "null".
     */
    fun putData(index: Int, positionItem: AddressBean) {
        pickAddressMap[index] = positionItem
        nameMap[index] = positionItem.name.toString()
    }

    fun getNameData(): MutableMap<Int, String> {
        return nameMap
    }
    fun getBeanData(): MutableMap<Int, AddressBean> {
        return pickAddressMap
    }

    /**
     * Inner list adapter that shows each entry's name in medium style.
     */
    class AddressItemAdapter(layoutResId: Int, list: List<AddressBean> = arrayListOf()) :
        BaseQuickAdapter<AddressBean, BaseViewHolder>(layoutResId, list as MutableList<AddressBean>) {
        override fun convert(helper: BaseViewHolder, item: AddressBean) {
            helper.getView<TextView>(R.id.item).run {
                text = item.name
                mediumStyle()
            }
        }
    }
}
