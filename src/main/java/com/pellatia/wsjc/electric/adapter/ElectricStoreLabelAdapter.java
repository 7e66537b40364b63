/*
 * Shows each station service tag's name in one label. ElectricStoreAdapter creates one of these
 * per row for its horizontal tag list, passing an empty list when the station has no tags.
 */
package com.pellatia.wsjc.electric.adapter;

import androidx.annotation.Nullable;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricStoreListResp;

import java.util.List;

public class ElectricStoreLabelAdapter extends BaseQuickAdapter<ElectricStoreListResp.ServiceTagList, BaseViewHolder> {

    public ElectricStoreLabelAdapter(@Nullable List<ElectricStoreListResp.ServiceTagList> data) {
        super(R.layout.item_electric_store_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricStoreListResp.ServiceTagList item) {
        helper.setText(R.id.item_electric_store_txt_label, item.getServiceName());
    }
}
