/*
 * Fills the order summary rows (travel time, start and end address, optional description) from
 * travelOrderResp each time refreshOrderDetailsData runs.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.LayoutTravelOrderInfoBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class TravelOrderInfoView extends BaseTravelView<LayoutTravelOrderInfoBinding> {

    public TravelOrderInfoView(Context context) {
        super(context);
    }

    public TravelOrderInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelOrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void refreshOrderDetailsData() {
        // An empty start time falls back to the order's creation time, so orders without a
        // scheduled start still show a time.
        viewBinding.tvTravelTime.setText(TextUtils.isEmpty(travelOrderResp.getStartTime()) ? StringUtils.isEmptys(travelOrderResp.getCreateTime())
                : StringUtils.isEmptys(travelOrderResp.getStartTime()));
        // Unlike the end address, the start address is set as returned, without the
        // StringUtils.isEmptys wrapper.
        viewBinding.tvTravelStartAddr.setText(travelOrderResp.getStartAddr());
        viewBinding.tvTravelEndAddr.setText(StringUtils.isEmptys(travelOrderResp.getEndAddr()));
        // This method hides the description when it is empty and shows it otherwise.
        if (TextUtils.isEmpty(travelOrderResp.getTravelDesc())) {
            viewBinding.tvTravelDesc.setVisibility(GONE);
        }else{
            viewBinding.tvTravelDesc.setVisibility(VISIBLE);
            viewBinding.tvTravelDesc.setText(travelOrderResp.getTravelDesc());
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> saveList) {

    }
}
