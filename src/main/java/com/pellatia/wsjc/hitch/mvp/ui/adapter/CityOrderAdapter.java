/*
 * Shows one title per nearby cross-city entry, combining its name and passenger count.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.NearOrderResp;

import java.util.List;

/**
 * Description : 业务跨市站内信
 */
public class CityOrderAdapter extends BaseQuickAdapter<NearOrderResp.NearBean, BaseViewHolder> {

    public CityOrderAdapter(List<NearOrderResp.NearBean> data) {
        super(R.layout.hitch_item_business_or_city_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearOrderResp.NearBean item) {
        // The name and passenger count are joined with a middle dot, so name "A" with count 3
        // shows "A·3".
        helper.setText(R.id.tv_business_title,item.getName()+"·"+item.getPassengerNum());
    }
}
