/*
 * Binds a list of driver label strings to rows of one layout, one TextView per row. Each row shows
 * the value that StringUtils.isEmptys returns for its string.
 */
package com.pellatia.passenger_adapter.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class TravelDriverLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TravelDriverLabelAdapter( List<String> data) {
        super(R.layout.adapter_item_travel_driver_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = (TextView) helper.itemView.findViewById(R.id.tv_driver_label);
        textView.setText(StringUtils.isEmptys(item));
    }
}
