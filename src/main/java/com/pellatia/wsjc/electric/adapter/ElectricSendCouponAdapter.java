/*
 * Binds one row per sent coupon: the face value formatted by standardPrice(2, ...), the rule text,
 * a bold display name, and the validity period.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponSendResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class ElectricSendCouponAdapter extends BaseQuickAdapter<ElectricCouponSendResp, BaseViewHolder> {
    public ElectricSendCouponAdapter(@Nullable List<ElectricCouponSendResp> data) {
        super(R.layout.item_electric_coupon_send, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricCouponSendResp item) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        String price = StandardDataUtils.standardPrice(2, item.getFaceValue());
        helper.setText(R.id.tv_money, price);
        helper.setText(R.id.tv_mark, item.getCouponRule());
        tvName.setText(item.getShowName());
        tvName.getPaint().setFakeBoldText(true);
        // The day count is joined as it is, so a validity of 7 reads 有效期7天.
        helper.setText(R.id.tv_over_time, "有效期" + item.getValidDay() +"天");
    }
}
