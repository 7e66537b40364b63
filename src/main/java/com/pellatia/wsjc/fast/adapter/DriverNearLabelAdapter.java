/*
 * Shows each driver label string in one text view, with the value passed through
 * StringUtils.isEmptys before display.
 */
package com.pellatia.wsjc.fast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class DriverNearLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DriverNearLabelAdapter(List<String> data) {
        super(R.layout.fast_item_near_car_driver_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView txt_fast_driver_label = (TextView) helper.itemView.findViewById(R.id.txt_fast_driver_label);
        txt_fast_driver_label.setText(StringUtils.isEmptys(item));

    }
}
