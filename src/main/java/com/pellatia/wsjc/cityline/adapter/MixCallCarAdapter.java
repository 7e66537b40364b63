/*
 * Shows each string as one row of car type text drawn in fake bold.
 */
package com.pellatia.wsjc.cityline.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.cityline.R;

public class MixCallCarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    /**
     * No data list is passed here, so the rows come from data the base adapter receives later.
     */
    public MixCallCarAdapter(Context context) {
        super(R.layout.city_line_item_mix_car_type);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.city_line_tv_mix_car_type);
        textView.setText(item);
        // Fake bold thickens the strokes when drawing, so the text looks bold even for a font
        // without a bold face.
        textView.getPaint().setFakeBoldText(true);
    }
}
