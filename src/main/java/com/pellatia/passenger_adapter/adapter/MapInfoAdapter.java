/*
 * Binds each AppMapInfo to a row of a fixed item layout, setting only its map name text.
 */
package com.pellatia.passenger_adapter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.map_export.entity.AppMapInfo;
import com.pellatia.passenger_adapter.R;

public class MapInfoAdapter extends BaseQuickAdapter<AppMapInfo, BaseViewHolder> {
    /**
     * The constructor takes no data, so rows appear only once a list is set on the base adapter.
     */
    public MapInfoAdapter() {
        super(R.layout.adapter_view_pop_navi_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMapInfo item) {
        helper.setText(R.id.pop_navi_name, item.getMapName());
    }
}
