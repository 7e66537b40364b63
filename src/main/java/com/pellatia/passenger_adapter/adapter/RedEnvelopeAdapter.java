/*
 * Binds each coupon entry from a RedEnvelopeResp into an adapter_item_coupon row, showing its
 * name, its type text and its count.
 */
package com.pellatia.passenger_adapter.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;

import java.util.List;

public class RedEnvelopeAdapter extends BaseQuickAdapter<RedEnvelopeResp.CouponListEntity, BaseViewHolder> {

    public RedEnvelopeAdapter(List<RedEnvelopeResp.CouponListEntity> data) {
        super(R.layout.adapter_item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RedEnvelopeResp.CouponListEntity item) {
        // An empty or null name or type is written as an empty string, so a recycled row clears
        // its old text. The count is shown as its decimal string, for example 3 as "3".
        baseViewHolder.setText(R.id.tv_title, TextUtils.isEmpty(item.getCouponsName()) ? "" : item.getCouponsName());
        baseViewHolder.setText(R.id.tv_title_hint, TextUtils.isEmpty(item.getType()) ? "" : item.getType());
        baseViewHolder.setText(R.id.tv_num, String.valueOf(item.getNum()));
    }

}
