/*
 * Cascading address picker in which each row of the outer adapter is a scrolling picker column.
 * Row 0 lists provinces, and rows 1 and 2 list the children of the item picked in the row above.
 * Each row's choice is kept in two maps keyed by row index, one for names and one for picked data.
 * A pick rewrites that row's entries and rebinds every later row, so those columns rebuild from
 * the new parent.
 */
package com.pellatia.wsjc.life.me.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.lib_uikit.R
import com.pellatia.wsjc.lib_uikit.mediumStyle
import com.pellatia.wsjc.lib_uikit.setMaxFlingVelocity
import com.pellatia.wsjc.lib_uikit.widget.PickerLayoutManager
import com.pellatia.wsjc.life.me.bean.resp.ProvinceResp

class AddressAdapter(val provinceList: List<ProvinceResp.Data>, layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, mutableListOf<String>()) {

    /**
     * Maps row index to picked name; its size also bounds which later rows are refreshed after a
     * pick.
     */
    var nameMap: MutableMap<Int, String> = LinkedHashMap()
    var pickAddressMap: MutableMap<Int, ProvinceResp.Data> = LinkedHashMap()

    fun getNameData() = nameMap
    fun getBeanData() = pickAddressMap

    /**
     * Takes over both maps by reference and appends one row per name, so the map size sets the
     * number of columns.
     */
    fun setAddress(
        addressNameMap: MutableMap<Int, String>,
        pickAddressMap: MutableMap<Int, ProvinceResp.Data>
    ) {
        nameMap = addressNameMap
        this.pickAddressMap = pickAddressMap
        val list = addressNameMap.values.toList()
        super.addData(list)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // Only the first three rows are filled. Rows 1 and 2 read the entry that the previous
        // row's showItem stored, and they stay empty when it is missing.
        if (itemCount > 0 && helper.layoutPosition == 0) {
            showItem(helper, provinceList)
        }
        if (itemCount > 1 && helper.layoutPosition == 1) {
            pickAddressMap[0]?.children?.let {
                showItem(helper, it.toMutableList())
            }
        }
        if (itemCount > 2 && helper.layoutPosition == 2) {
            pickAddressMap[1]?.children?.let {
                showItem(helper, it.toMutableList())
            }
        }

    }

    class AddressItemAdapter(layoutResId: Int, list: List<ProvinceResp.Data> = ArrayList()) :
        BaseQuickAdapter<ProvinceResp.Data, BaseViewHolder>(layoutResId, list) {
        override fun convert(helper: BaseViewHolder, item: ProvinceResp.Data) {
            val tv = helper.getView<TextView>(R.id.item)
            tv.text = item.name
            tv.mediumStyle()
        }
    }

    private fun showItem(helper: BaseViewHolder, jsonDataList: List<ProvinceResp.Data>) {
        val index = helper.layoutPosition
        val rvAddress = helper.getView<RecyclerView>(R.id.rvAddress)
        val addressAdapter = AddressItemAdapter(R.layout.item_address, jsonDataList)
        rvAddress.adapter = addressAdapter
        // Shows five items at a time.
        val manager = PickerLayoutManager.Builder(context).setMaxItem(5).build()
        rvAddress.layoutManager = manager
        rvAddress.setMaxFlingVelocity()
        manager.setOnPickerListener(object : PickerLayoutManager.OnPickerListener {
            override fun onPicked(recyclerView: RecyclerView, position: Int) {
                // Picks reported while the column is still computing its layout are ignored. After
                // a pick, rows index+1 through the last are rebound; for example, index 0 with
                // three names refreshes rows 1 and 2.
                if (rvAddress.isComputingLayout) return
                putData(index, addressAdapter.getItem(position))
                //重置滑动到的位置下的数据
                for (pos in index until nameMap.size - 1) {
                    notifyItemChanged(pos + 1)
                }
            }
        })
        addressAdapter.setOnItemClickListener { _, _, position ->
            putData(index, addressAdapter.getItem(position))
            for (pos in index until nameMap.size - 1) {
                notifyItemChanged(pos + 1)
            }
            rvAddress.scrollToPosition(position)
        }
        // For the starting selection, the stored name is reused if it is in this list, and
        // otherwise the first item is taken. A lower column whose old name is missing after a
        // parent change therefore starts at its first entry.
        var isSetData = false
        for (position in jsonDataList.indices) {
            if (TextUtils.equals(nameMap[index], jsonDataList[position].name)) {
                isSetData = true
                putData(index, addressAdapter.getItem(position))
                rvAddress.scrollToPosition(position)
                break
            }
        }
        if (!isSetData && jsonDataList.isNotEmpty()) {
            putData(index, addressAdapter.getItem(0))
        }
    }

    fun putData(index: Int, positionItem: ProvinceResp.Data) {
        pickAddressMap[index] = positionItem
        nameMap[index] = positionItem.name.toString()
    }

}
