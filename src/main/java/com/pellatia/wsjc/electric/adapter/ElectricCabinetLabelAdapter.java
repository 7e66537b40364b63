/*
 * Shows a list of cabinet tags as labels, writing each TagList's tag name into the text view of
 * the item_electric_store_label row layout.
 */
package com.pellatia.wsjc.electric.adapter;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetailResp;

import java.util.List;

public class ElectricCabinetLabelAdapter extends BaseQuickAdapter<ElectricCabinetDetailResp.TagList, BaseViewHolder> {
    public ElectricCabinetLabelAdapter(List<ElectricCabinetDetailResp.TagList> data) {
        // Every row uses the same single layout, so the base adapter needs no item types.
        super(R.layout.item_electric_store_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricCabinetDetailResp.TagList item) {
        helper.setText(R.id.item_electric_store_txt_label, item.getTagName());
    }
}
