/*
 * Binds each sub-POI into a grid cell as one styled string: the sub-POI name, followed by its
 * selection share when that share is known.
 */
package com.pellatia.passenger_adapter.adapter;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.SeaSubPoiBean;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;

import java.util.List;

public class SearchChildrenAdapter extends BaseQuickAdapter<SeaSubPoiBean, BaseViewHolder> {

    public SearchChildrenAdapter(List<SeaSubPoiBean> data) {
        super(R.layout.main_item_search_child, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SeaSubPoiBean item) {
        String prob = "";
        String subPoiProb = item.getSubPoiProb();
        // Only the part before the first dot is used. "35.6" gives " 35%选择", while "0.8", a value
        // with no dot, or an empty value give no suffix.
        if(!TextUtils.isEmpty(subPoiProb) && subPoiProb.contains(".")){
            int index = subPoiProb.indexOf(".");
            String firstStr = subPoiProb.substring(0,index);
            if(!TextUtils.equals("0",firstStr)){
                prob = String.format(" %s%%选择",firstStr);
            }
        }

        // The share text is built with a 0.75 proportion and a fixed foreground color through
        // SpannableStringUtils.
        Spanned address = SpannableStringUtils.getBuilder(item.getSubPoiName())
                .append(prob)
                .setProportion(0.75f)
                .setForegroundColor(Color.parseColor("#2956E1")).create();

        baseViewHolder.setText(R.id.txt_item_search_child_address, address);
    }

}
