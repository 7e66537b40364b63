/*
 * Shows the passenger's common routes on the order page in two layouts chosen by each bean's item
 * type. Type 1 shows the start, end, formatted travel time and route name. Type 2 is an
 * empty-state layout with nothing bound.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CommonRouteResp;
import com.pellatia.wsjc.hitch.utils.RoundDataUtils;

import java.util.List;

/**
 * <p>Description : 乘客发单页面的 常用行程 passenger：乘客 carOwner：车主</p>
 */
public class CommonRouteAdapter extends BaseMultiItemQuickAdapter<CommonRouteResp.CommonRouteBean, BaseViewHolder> {
    public CommonRouteAdapter(List<CommonRouteResp.CommonRouteBean> data) {
        super(data);
        // Beans must report type 1 or 2 to match one of these registered layouts.
        addItemType(1, R.layout.hitch_item_common_route_data);
        addItemType(2, R.layout.hitch_item_common_route_no_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonRouteResp.CommonRouteBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_start_address, item.getStartAddr().getPoiName());
                helper.setText(R.id.tv_end_address, item.getEndAddr().getPoiName());
                // The raw travel time is passed through RoundDataUtils for display instead of
                // being shown directly.
                helper.setText(R.id.tv_time, RoundDataUtils.getStringToDateOrNight(item.getTravelTime()));
                helper.setText(R.id.tv_route_name, item.getRouteName());

                break;
            case 2:
                // The no-data row has no fields to bind.
                break;
        }
    }


}
