/*
 * Shows a notice that the fare is paid in advance once a driver accepts the order, and that it is
 * refunded if the trip is cancelled. BaseTravelView supplies travelOrderResp and viewBinding and
 * calls refreshOrderDetailsData, which rebuilds the notice and decides whether the view is
 * visible. setText lets a caller replace the notice text outright.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.travel.databinding.TravelLayoutWaitPrePayTipViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;

import java.util.List;

public class TravelWaitPrePayTipView extends BaseTravelView<TravelLayoutWaitPrePayTipViewBinding> {


    public TravelWaitPrePayTipView(Context context) {
        super(context);
    }

    public TravelWaitPrePayTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelWaitPrePayTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        if (travelOrderResp == null) {
            return;
        }
        // The notice is built from three colored segments, with the middle pre-pay phrase in a
        // second color. It is rebuilt on every refresh, so any text set through setText is
        // replaced.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("本单需要在司机接单之后，")
                .setForegroundColor(Color.parseColor("#2956E1"))
                .append("预付车费").setForegroundColor(Color.parseColor("#DE3A38"))
                .append("哦。若取消行程，车费将原路返回~").setForegroundColor(Color.parseColor("#2956E1"))
                .create();
        viewBinding.tvWaitPayMoreContent.setText(builder);
        // Only a pay node of 2 keeps the view visible. Any other value hides it, although the text
        // has already been set.
        if (travelOrderResp.getPayNode() == 2) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void setText(String text) {
        viewBinding.tvWaitPayMoreContent.setText(text);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeanList) {

    }
}
