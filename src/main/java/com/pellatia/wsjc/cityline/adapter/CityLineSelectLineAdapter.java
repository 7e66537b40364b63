/*
 * Binds each plan as a start city and area, an end city and area, and a price with two decimals.
 * The appointment button is registered as a child click, which CityLineSelectAdapter listens for.
 */
package com.pellatia.wsjc.cityline.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

/**
 * @Description 专线列表项
 */

public class CityLineSelectLineAdapter extends BaseQuickAdapter<StartlineplanResp, BaseViewHolder> {

    public CityLineSelectLineAdapter(List<StartlineplanResp> data) {
        super(R.layout.city_line_item_select_line, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StartlineplanResp startlineplanResp) {
        holder.setText(R.id.item_city_line_txt_address_start, startlineplanResp.getStartCityName() + startlineplanResp.getStateAreaName());
        holder.setText(R.id.item_city_line_txt_address_end, startlineplanResp.getEndCityName() + startlineplanResp.getEndAreaName());
        holder.setText(R.id.item_city_line_txt_price, StandardDataUtils.standardPrice(2,startlineplanResp.getOnePrice())) ;
        // The separator shows on every row except the last; with three rows it appears at
        // positions 0 and 1 and is hidden at 2.
        holder.setGone(R.id.item_city_line_txt_line,holder.getLayoutPosition()!=mData.size()-1);
        holder.addOnClickListener(R.id.item_city_line_txt_appointment);
    }
}
