/*
 * Lists renew packages, one row per CharterBusSelectTimeResp showing its name and its start fee as
 * a price.
 */
package com.pellatia.wsjc.cityline.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class RenewPackageAdapter extends BaseQuickAdapter<CharterBusSelectTimeResp, BaseViewHolder> {
    public RenewPackageAdapter(List<CharterBusSelectTimeResp> data) {
        super(R.layout.adapter_renew_package, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharterBusSelectTimeResp item) {
        helper.setText(R.id.tv_car_name,item.getName());
        // The start fee is formatted by StandardDataUtils.standardPrice with 2 as its first
        // argument, then placed between two fixed text pieces.
        helper.setText(R.id.tv_car_price,"\u5957\u9910\u4ef7"+ StandardDataUtils.standardPrice(2,item.getStartFee())+"\u5143");
    }
}
