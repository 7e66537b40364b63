/*
 * Shows saved car owner routes in two layouts. Rows of view type 1 show the start and end place
 * names and the route name. Rows of view type 2 show a fixed layout with no data bound. Each
 * bean's own item type picks the layout, through the library's multi-item mechanism.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.TogetherAddressBean;

import java.util.List;

/**
 * <p>Description : 车主常用行程 passenger：乘客 carOwner：车主</p>
 */
public class CarOwnerRouteAdapter extends BaseMultiItemQuickAdapter<TogetherAddressBean, BaseViewHolder> {
    public CarOwnerRouteAdapter(List<TogetherAddressBean> data) {
        super(data);
        // Each bean must report type 1 or 2 so that one of these two layouts can be inflated for
        // it.
        addItemType(1, R.layout.hitch_item_car_owner_route_data);
        addItemType(2, R.layout.hitch_item_car_owner_route_no_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TogetherAddressBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_start_address, item.getStartAddr().getPoiName());
                helper.setText(R.id.tv_end_address, item.getEndAddr().getPoiName());
                helper.setText(R.id.tv_route_name, item.getName());
                break;
            // The empty-state row is shown as its layout stands, so nothing is bound here.
            case 2:
                break;
        }
    }


}
