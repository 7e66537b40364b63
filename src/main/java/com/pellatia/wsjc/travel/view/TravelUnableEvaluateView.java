/*
 * Shows a fixed message for a trip that can no longer be rated; bindData is the only hook that
 * sets content.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.LayoutUnableEvaluateViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.List;

/**
 * 不能点评view
 */
class TravelUnableEvaluateView extends BaseTravelView<LayoutUnableEvaluateViewBinding> implements DataBinder<String> {

    public TravelUnableEvaluateView(Context context) {
        super(context);
    }

    public TravelUnableEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelUnableEvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }



    @Override
    public void bindData(String desc) {
        String descTxt;
        // TextUtils.isEmpty treats null and "" alike, so both show the default "已无法评价"; any other
        // string, even whitespace, is shown exactly as given.
        if (TextUtils.isEmpty(desc)) {
            descTxt = "已无法评价";
        } else {
            descTxt = desc;
        }
        viewBinding.descTV.setText(descTxt);
    }
    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> list){}
}
