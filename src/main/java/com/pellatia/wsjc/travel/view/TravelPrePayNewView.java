/*
 * Shows a fixed prepayment notice made of three styled text segments, and sends taps on its prepay
 * button to the shared view event callback with no payload. The text is rebuilt each time
 * refreshOrderDetailsData runs with an order response present. The order's fields are never read,
 * so every order gets the same message.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.travel.databinding.TravelLayoutPrepayViewNewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;

import java.util.List;

public class TravelPrePayNewView extends BaseTravelView<TravelLayoutPrepayViewNewBinding> {

    public TravelPrePayNewView(Context context) {
        super(context);
        initView();
    }

    public TravelPrePayNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TravelPrePayNewView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Taps are passed on with a null second argument, so the receiver can tell actions apart
        // only by the clicked view.
        viewBinding.tvPrePayNew.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, null);
            }
        });
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> prices) {

    }

    /**
     * The first and last segments get the same color value and the middle clause gets a different
     * one, so the middle clause stands out from the sentence around it.
     */
    public void setPrepayUI() {
        SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("本次行程需要您预付车费，")
                .setForegroundColor(Color.parseColor("#000D1D"))
                .append("否则司机无法开始计费，")
                .setForegroundColor(Color.parseColor("#DE3A38"))
                .append("行程结束后将根据实际费用多退少补。")
                .setForegroundColor(Color.parseColor("#000D1D"))
                .create();
        viewBinding.tvTip.setText(spannableStringBuilder);
    }
}
