/*
 * Binds one row per estimated car-type price: the ride type, the price, the estimate name and an
 * optional discount label.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.PassengerOrderEstimatePrice;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.utils.NumberUtils;

public class CarTypesAdapter extends BaseQuickAdapter<PassengerOrderEstimatePrice, BaseViewHolder> {

    public CarTypesAdapter() {
        super(R.layout.travel_layout_mix_item_car_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassengerOrderEstimatePrice item) {
        helper.setText(R.id.tv_car_type, item.getRideType());
        String suffix = "";
        // When a maximum estimated price above zero is present, it is appended after a dash, so
        // the row shows a range from the estimate to the maximum.
        if (item!=null&&item.getMaxEstimatedPrice()>0L){
            suffix = "-"+NumberUtils.KeepOneDecimal(item.getMaxEstimatedPrice(), 100);
        }
        helper.setText(R.id.tv_money, NumberUtils.KeepOneDecimal(item.getEstimatePrice().intValue(), 100)+suffix);
        helper.setText(R.id.tv_pay_type, item.getEstimateName());
        // The discount label is shown only for a non-null, non-zero discount and is hidden
        // otherwise, because recycled rows keep the visibility of their earlier item.
        if(item.getDiscountMoney() != null && item.getDiscountMoney().intValue() != 0){
            helper.getView(R.id.tv_youhui).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_youhui,"已优惠"+ NumberUtils.KeepTwoDecimal(item.getDiscountMoney().intValue(),100)+"元");
        }else {
            helper.getView(R.id.tv_youhui).setVisibility(View.GONE);
        }
    }
}
