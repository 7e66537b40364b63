/*
 * Binds evaluation tags as chips whose selected style depends on whether the rating is good or
 * bad. setGoodScore picks the style set, and each EvaluateBean's isSelect chooses selected or
 * plain styling at bind time.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.EvaluateBean;

import java.util.List;

public class TravelEvaluateAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> {
    private boolean isGoodScore;

    public TravelEvaluateAdapter(Context context, List<EvaluateBean> data) {
        super(R.layout.adapter_item_travel_evaluate, data);
    }

    /**
     * Only read in convert, so rows already shown keep their style until they are rebound.
     */
    public void setGoodScore(boolean goodScore) {
        isGoodScore = goodScore;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean item) {
        TextView tvInfo = helper.getView(R.id.adapter_travel_item_txt_evaluate_info);
        // A selected tag uses the 093EE2 colour with the evaluated background for a good score,
        // and the de3a38 colour with the bad background otherwise. Unselected tags use the 90969E
        // colour and the plain background whatever the score.
        if (item.isSelect()) {
            tvInfo.setTextColor(ContextCompat.getColor(mContext, isGoodScore ? R.color.wsres_color_093EE2 : R.color.wsres_color_de3a38));
            tvInfo.setBackground(ContextCompat.getDrawable(mContext, isGoodScore ? R.drawable.adapter_bg_travel_txt_evaluated : R.drawable.adapter_bg_travel_bad_txt_evaluated));
        } else {
            tvInfo.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_90969E));
            tvInfo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.adapter_bg_travel_txt_evaluate_nomal));
        }
        tvInfo.setText(item.getLabel());
    }
}
