/*
 * Binds each charter duration option as a selectable tile with a bold name and a price line. The
 * item's isSelect flag switches between a red background with red text and a grey background with
 * dark text. The price line joins "含", the distance formatted from the item's per-km fee field,
 * "公里/", the start fee at two decimals, and "元起".
 */
package com.pellatia.wsjc.fast.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class CharterBusHourAdapter extends BaseQuickAdapter<CharterBusSelectTimeResp, BaseViewHolder> {
    public CharterBusHourAdapter(List<CharterBusSelectTimeResp> data) {
        super(R.layout.adapter_item_charter_bus_hour, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CharterBusSelectTimeResp item) {
        RelativeLayout rl_adapter_item_charter_bus_hour = (RelativeLayout) helper.itemView.findViewById(R.id.rl_adapter_item_charter_bus_hour);
        TextView txt_adapter_item_charter_bus_hour = (TextView) helper.itemView.findViewById(R.id.txt_adapter_item_charter_bus_hour);
        // Fake bold is applied on every bind. Recycled views keep it, so this only ensures each
        // tile starts bold.
        txt_adapter_item_charter_bus_hour.getPaint().setFakeBoldText(true);
        if(item.isSelect()){
            rl_adapter_item_charter_bus_hour.setBackgroundResource(R.drawable.fast_charter_item_hour_shape);
            txt_adapter_item_charter_bus_hour.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_E60012));
        }else {
            rl_adapter_item_charter_bus_hour.setBackgroundResource(R.drawable.fast_charter_item_hour_shape_grey);
            txt_adapter_item_charter_bus_hour.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_333333));
        }
        txt_adapter_item_charter_bus_hour.setText(item.getName());
        // The per-km fee field goes through standardDistance with 1, and the start fee through
        // standardPrice with 2, before being joined into one string.
        helper.setText(R.id.txt_adapter_item_charter_bus_price,"含"+ StandardDataUtils.standardDistance(1,item.getPerKmFee())+ "公里/" + StandardDataUtils.standardPrice(2, item.getStartFee()) + "元起");
    }
}
