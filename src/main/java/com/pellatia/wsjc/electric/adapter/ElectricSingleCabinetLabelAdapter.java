/*
 * Shows each cabinet tag's name as a single text label in its own row layout.
 */
package com.pellatia.wsjc.electric.adapter;

import androidx.annotation.Nullable;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetailResp;

import java.util.List;

public class ElectricSingleCabinetLabelAdapter extends BaseQuickAdapter<ElectricCabinetDetailResp.TagList, BaseViewHolder> {

    public ElectricSingleCabinetLabelAdapter(@Nullable List<ElectricCabinetDetailResp.TagList> data) {
        super(R.layout.item_electric_single_cabinet_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricCabinetDetailResp.TagList item) {
        // This is the same label view id that ElectricStoreLabelAdapter fills with service names.
        helper.setText(R.id.item_electric_store_txt_label, item.getTagName());
    }
}
