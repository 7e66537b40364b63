/*
 * Shows a single button on bus orders, either to pay the fare or to mark arrival, and forwards its
 * clicks to the event callback. refreshOrderDetailsData picks the label and visibility from the
 * order type, pay status and arrival confirmation, and hides the button for every other order
 * type.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.travel.databinding.TravelArrivedViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;

import java.util.List;

public class TravelArrivedView extends BaseTravelView<TravelArrivedViewBinding> {

    public TravelArrivedView(Context context) {
        super(context);
        // Runs after the base constructor, which must already have set viewBinding.
        initView();
    }

    public TravelArrivedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TravelArrivedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

    @Override
    protected void refreshOrderDetailsData() {
        // A null order leaves the current visibility unchanged.
        if (travelOrderResp != null) {
            if (ServiceType.valueType(travelOrderResp.getOrderType()) == ServiceType.BUS) {
                // Pay status 10: fare still to be paid
                if (travelOrderResp.getPayStatusInt() == 10) {
                    viewBinding.travelArrivedTV.setText("支付车费");
                    setVisibility(VISIBLE);
                } else {
                    viewBinding.travelArrivedTV.setText("已到达目的地");
                    // The arrival label stays hidden while confirmArrive is 0.
                    setVisibility(travelOrderResp.getConfirmArrive() == 0 ? GONE : VISIBLE);
                }
            } else {
                setVisibility(GONE);
            }
        }

    }

    private void initView() {
        viewBinding.travelArrivedTV.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                // No payload is sent, so the receiver can only tell this click apart by its view.
                mITravelViewEventCallBack.onClick(v, null);
            }
        });
    }
}
