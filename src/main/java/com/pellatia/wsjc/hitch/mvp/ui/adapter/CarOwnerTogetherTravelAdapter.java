/*
 * Shows the car owner's travel entries in three layouts chosen by each bean's item type. Type 1
 * shows a start and end pair. Type 2 shows a start place with an order count. Type 3 binds
 * nothing.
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
public class CarOwnerTogetherTravelAdapter extends BaseMultiItemQuickAdapter<TogetherAddressBean, BaseViewHolder> {


    public CarOwnerTogetherTravelAdapter(List<TogetherAddressBean> data) {
        super(data);
        addItemType(1, R.layout.hitch_item_together_travel_1);
        addItemType(2, R.layout.hitch_item_together_travel_2);
        addItemType(3, R.layout.hitch_item_together_travel_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, TogetherAddressBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_start_address, item.getStartAddr().getPoiName());
                helper.setText(R.id.tv_end_address, item.getEndAddr().getPoiName());
                break;
            case 2:
                helper.setText(R.id.tv_start_address, item.getStartAddr().getPoiName());
                // The count is shown only when it is positive. For example, 3 displays "3", while
                // 0 or a negative value leaves the text empty.
                helper.setText(R.id.tv_number, item.getOrderCount() > 0 ? String.valueOf(item.getOrderCount()) : "");
                break;
            // Type 3 is a static layout with no fields to bind.
            case 3:
                break;
        }
    }


}
