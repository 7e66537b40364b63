/*
 * Shows one station service tag per row by writing the tag's service name into the row's text
 * view; the item layout comes from the layout id passed to the constructor, as BaseQuickAdapter
 * requires.
 */
package com.pellatia.wsjc.fast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.wsjc.fast.R;

public class StationServiceAdapter extends BaseQuickAdapter<StationInfoVo.ServiceTagIdList, BaseViewHolder> {

    public StationServiceAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationInfoVo.ServiceTagIdList item) {
        helper.setText(R.id.station_service_tv, item.getServiceName());
    }
}
