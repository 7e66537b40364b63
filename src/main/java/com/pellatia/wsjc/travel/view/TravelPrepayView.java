/*
 * Shows a payment button whose label and visibility come from the current order's prepay and pay
 * state. refreshOrderDetailsData works out the label again whenever an order response is present.
 * Taps on the button go to the shared view event callback with no payload.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsjc.travel.databinding.TravelPrepayViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;

import java.util.List;

public class TravelPrepayView extends BaseTravelView<TravelPrepayViewBinding> {

    public TravelPrepayView(Context context) {
        super(context);
        initView();
    }

    public TravelPrepayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TravelPrepayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void refreshOrderDetailsData() {
        if (travelOrderResp != null) {
            setPrepayUI();
        }
    }


    private void initView() {
        viewBinding.travelPrepayTV.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, null);
            }
        });
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> prices) {

    }

    public void setPrepayUI(){
        String mAmountForPayment = "";
        // An outstanding prepayment comes first: an order marked for prepay but not yet prepaid
        // gets the prepay label, even when its pay status is 10. Otherwise, pay status 10 on an
        // order that is not in the EVALUATE state gets the confirm-payment label. Any other
        // combination leaves the label empty.
        if (travelOrderResp.isPrePay() && !travelOrderResp.isHasPrePay()) {
            mAmountForPayment = "预付订单费用";
        } else if (travelOrderResp.getPayStatusInt() == 10
                && travelOrderResp.getOrderStatus() != UserStateEnum.EVALUATE.getValue()
                && travelOrderResp.getPayStatusInt() == 10) {
            mAmountForPayment = "确认付款";
        }
        viewBinding.travelPrepayTV.setText(mAmountForPayment);
        // An empty label hides both this container and the button, so the whole view disappears
        // instead of showing a blank button.
        int mCountTimeViewVisibility = TextUtils.isEmpty(mAmountForPayment) ? View.GONE : View.VISIBLE;
        setVisibility(mCountTimeViewVisibility);
        this.viewBinding.travelPrepayTV.setVisibility(mCountTimeViewVisibility);
    }
}
