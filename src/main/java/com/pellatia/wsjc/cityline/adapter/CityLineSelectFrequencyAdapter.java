/*
 * Lists departure times from FrequencyRes items. The item whose isSelect is true gets the
 * highlight text color and the selected icon, and every other item gets the normal color and the
 * unselected icon.
 */
package com.pellatia.wsjc.cityline.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.bean.CityLineSeatFrequencyResp;

import java.util.List;

/**
 * @Description 班次选择器
 */
public class CityLineSelectFrequencyAdapter extends BaseQuickAdapter<CityLineSeatFrequencyResp.FrequencyRes, BaseViewHolder> {
    /**
     * Kept from the constructor and used only to resolve the two text colors.
     */
    private Context mContext;


    public CityLineSelectFrequencyAdapter(Context context, List<CityLineSeatFrequencyResp.FrequencyRes> data) {
        super(R.layout.city_line_item_seat_select_frequency, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityLineSeatFrequencyResp.FrequencyRes item) {
        TextView txt_time = helper.itemView.findViewById(R.id.city_line_item_txt_frequency_start_time);
        ImageView img_sel = helper.itemView.findViewById(R.id.city_line_item_img_frequency_select);
        txt_time.setText(item.getPlanTimeStr());
        // Both branches set the color and the icon, so a reused holder never keeps the previous
        // item's state.
        if (item.isSelect()) {
            txt_time.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_E43F3F));
            img_sel.setImageResource(R.mipmap.city_line_ic_item_frequency_sel);
        } else {
            txt_time.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_4C4C4C));
            img_sel.setImageResource(R.mipmap.city_line_ic_item_frequency_unsel);
        }
    }
}
