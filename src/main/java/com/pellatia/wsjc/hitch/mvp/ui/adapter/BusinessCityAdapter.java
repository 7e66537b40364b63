package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.NearOrderResp;

import java.util.List;

/**
 * Each row title is the name and passenger count joined by "·", e.g. a name and 3 give "name·3".
 */
public class BusinessCityAdapter extends BaseQuickAdapter<NearOrderResp.NearBean, BaseViewHolder> {
    public BusinessCityAdapter(List<NearOrderResp.NearBean> data) {
        super(R.layout.hitch_item_business_or_city_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearOrderResp.NearBean item) {
        helper.setText(R.id.tv_business_city_title,item.getName()+"·"+item.getPassengerNum());
    }
}
