/*
 * Shows each SeaSubPoiBean in the main_item_search_child row as one styled text: the sub-POI name
 * plus, when present, a percentage suffix built from its probability string.
 */
package com.pellatia.wsjc.electric.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.map_export.utils.SpannableStringUtils;
import com.pellatia.wsjc.electric.R;
import com.pellatia.passenger_adapter.bean.SeaSubPoiBean;

import java.util.List;

public class SearchChildrenAdapter extends BaseQuickAdapter<SeaSubPoiBean, BaseViewHolder> {
    public SearchChildrenAdapter(List<SeaSubPoiBean> data) {
        super(R.layout.main_item_search_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeaSubPoiBean item) {
        String proportion = item.getSubPoiProb();
        String proportionText = "";
        // Only the text before the first dot is used. For example, "37.5" becomes " 37%选择". An
        // empty value, a value without a dot, or one whose integer part is "0" adds no suffix.
        if (!TextUtils.isEmpty(proportion) && proportion.contains(".")) {
            int lastIndex = proportion.indexOf(".");
            if (!TextUtils.equals("0", proportion.substring(0, lastIndex))) {
                proportionText = String.format(" %s%%选择", proportion.substring(0, lastIndex));
            }
        }
        // Name and suffix are joined into one CharSequence, scaled to 0.75 and coloured #2956E1,
        // then set on the row's text view.
        CharSequence builder = SpannableStringUtils.getBuilder(item.getSubPoiName())
                .append(proportionText)
                .setProportion(0.75f)
                .setForegroundColor(Color.parseColor("#2956E1")).create();
        helper.setText(R.id.txt_item_search_child_address, builder);
    }
}
