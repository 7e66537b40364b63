/*
 * Binds one service-fee record per row. It makes the name and price views bold, shows the price
 * from standardPrice(2, ...) followed by 元, shows the create time passed through
 * StringUtils.isEmptys, and sets a status label.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricServiceFreeDetailResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class ElectricServiceFreeAdapter extends BaseQuickAdapter<ElectricServiceFreeDetailResp, BaseViewHolder> {


    public ElectricServiceFreeAdapter(@Nullable List<ElectricServiceFreeDetailResp> data) {
        super(R.layout.item_electric_service_free, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricServiceFreeDetailResp item) {
        TextView txtName = (TextView) helper.getView(R.id.item_electric_service_free_txt_name);
        txtName.getPaint().setFakeBoldText(true);
        TextView txtPic = (TextView) helper.getView(R.id.item_electric_service_free_txt_pic);
        txtPic.getPaint().setFakeBoldText(true);
        txtPic.setText(StandardDataUtils.standardPrice(2, item.getPrice()) + "元");
        helper.setText(R.id.item_electric_service_free_txt_time, StringUtils.isEmptys(item.getCreateTime()));
        TextView txtState = (TextView) helper.getView(R.id.item_electric_service_free_txt_state);
        // Only status 3 shows as paid, in gray; every other status uses orange.
        if (item.getStatus() == 3) {
            txtState.setText("已支付");
            txtState.setTextColor(ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_999999));
        } else {
            // Status 1 reads 待支付. Any value other than 1 and 3, for example 0 or 5, falls to 支付中.
            txtState.setText(item.getStatus() == 1 ? "待支付" : "支付中");
            txtState.setTextColor(ContextCompat.getColor(getContext(), com.pellatia.ws_resources.R.color.wsres_color_F26229));
        }
    }
}
