/*
 * Binds each nearby driver for charter into a row. The call button registers as a child click, and
 * the whole NearDriverResp is passed unchanged to the row's DriverSearchView, which renders it.
 */
package com.pellatia.wsjc.fast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.DriverSearchView;

import java.util.List;

public class CharterDriverListAdapter extends BaseQuickAdapter<NearDriverResp, BaseViewHolder> {
    public CharterDriverListAdapter(List<NearDriverResp> data) {
        super(R.layout.fast_item_charter_driver_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearDriverResp item) {
        helper.addOnClickListener(R.id.fast_charter_item_txt_driver_call);
        DriverSearchView fast_charter_item_DriverNearView = (DriverSearchView) helper.itemView.findViewById(R.id.fast_charter_item_DriverNearView);
        fast_charter_item_DriverNearView.setTravleOrderResp(item);
    }
}
