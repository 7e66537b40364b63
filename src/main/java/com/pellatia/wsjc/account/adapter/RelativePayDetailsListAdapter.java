/*
 * Multi-type adapter for a relative's payment details, where each item's type picks a date header
 * or an order row. Header rows show the year in black. Order rows show the trip time, the start
 * and end address, and the order price followed by 元.
 */
package com.pellatia.wsjc.account.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class RelativePayDetailsListAdapter extends BaseMultiItemQuickAdapter<MyTravleResp, BaseViewHolder> {
    private static final int TYPE0 = 0;//日期
    private static final int TYPE1 = 1;

    public RelativePayDetailsListAdapter(List<MyTravleResp> data) {
        super(data);
        addItemType(TYPE0, R.layout.account_item_travle_view);
        addItemType(TYPE1, R.layout.relative_pay_item_order_list);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTravleResp item) {

        switch (item.getItemType()) {
            case TYPE0:
                // The header uses the same account_item_travle_view layout as the other order
                // adapters, but here its date text is coloured black on every bind.
                helper.setTextColor(R.id.iv_travle_date, Color.BLACK);
                helper.setText(R.id.iv_travle_date, StringUtils.isEmptys(item.getYear()));
                break;
            case TYPE1:
                // Start time is preferred. A null or empty start time falls back to the create
                // time, the reverse order of TravelOrderListAdapter.
                String travleTime = TextUtils.isEmpty(item.getStartTime())?item.getCreateTime():item.getStartTime();
                helper.setText(R.id.tv_time, StringUtils.isEmptys(travleTime));
                helper.setText(R.id.tv_start_location, StringUtils.isEmptys(item.getStartAddr()));
                helper.setText(R.id.tv_end_location, StringUtils.isEmptys(item.getEndAddr()));
                // The price is formatted by standardPrice with (byte) 1. Because 元 is appended
                // outside StringUtils.isEmptys, the unit appears whatever that call returns.
                helper.setText(R.id.tv_amount, StringUtils.isEmptys(StandardDataUtils.standardPrice((byte) 1, item.getOrderPrice())) + "元");
                break;
        }
    }
}
