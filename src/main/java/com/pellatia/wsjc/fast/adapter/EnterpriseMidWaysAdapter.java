/*
 * Lists the midway positions of an enterprise trip, showing only each MapPositionEntity's address
 * text in the row's tv_address view.
 */
package com.pellatia.wsjc.fast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.wsjc.fast.R;

import java.util.List;

public class EnterpriseMidWaysAdapter extends BaseQuickAdapter<MapPositionEntity, BaseViewHolder> {
    public EnterpriseMidWaysAdapter(List<MapPositionEntity> midEstList) {
        super(R.layout.adapter_enterprise_midways_item, midEstList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapPositionEntity item) {
        helper.setText(R.id.tv_address, item.getAddress());
    }
}
