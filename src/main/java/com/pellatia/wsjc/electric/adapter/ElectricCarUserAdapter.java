/*
 * Shows one user per row with name and phone number. It registers the edit and delete icons as
 * child-click views, so the owner's child-click listener receives taps on them with the row's
 * position.
 */
package com.pellatia.wsjc.electric.adapter;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCarUserResp;

import java.util.List;

public class ElectricCarUserAdapter extends BaseQuickAdapter<ElectricCarUserResp, BaseViewHolder> {
    public ElectricCarUserAdapter(List<ElectricCarUserResp> data) {
        super(R.layout.item_electric_car_user, data);
        // Without this registration, taps on iv_edit and iv_delete would not reach the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.iv_edit, R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricCarUserResp item) {
        helper.setText(R.id.tv_name, item.getUserName());
        String phome = item.getUserPhone();
        helper.setText(R.id.tv_mobile, phome);
    }
}
