/*
 * Shows a renewal tip, with pay and renew buttons, for a return-trip reserved charter order whose
 * first package is not yet prepaid. bindData alone drives it. The view starts hidden in initViews
 * and refreshOrderDetailsData does nothing. bindData reads both the RealTimeAccountingBean and the
 * stored order response to choose visibility and text. Taps on either button go to the shared view
 * event callback without a payload.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.wsjc.travel.bean.RealTimeAccountingBean;
import com.pellatia.wsjc.travel.databinding.LayoutRentalBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class TravelRentalView extends BaseTravelView<LayoutRentalBinding> implements DataBinder<RealTimeAccountingBean> {

    public TravelRentalView(Context context) {
        super(context);
    }

    public TravelRentalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelRentalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        setVisibility(GONE);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void bindData(RealTimeAccountingBean bean) {
        if (bean == null) {
            setVisibility(GONE);
            return;
        }
        String tips = bean.getRenewFeeMessage();
        if (TextUtils.isEmpty(tips)) {
            setVisibility(GONE);
            return;
        }
        boolean renewFeeState = bean.isRenewFeeState();

        // Unlike TravelRentalRenewView, a false renew-fee state here hides the whole view rather
        // than just one button.
        if(travelOrderResp.isBackOrder() && travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue() && renewFeeState){
            if(travelOrderResp.isPrePayFristPackage()){
                setVisibility(GONE);
            }else {
                setVisibility(VISIBLE);
                // If either marker character is missing, the plain message is shown. Otherwise the
                // first occurrence of each marker sets the range passed with the primary color
                // resource.
                int labelStartIndex = tips.indexOf("于");
                int labelEndIndex = tips.indexOf("结");

                if (labelStartIndex != -1 && labelEndIndex != -1) {
                    viewBinding.tvBackRenewTips.setText(StringUtils.getSpannableString(mContext,
                            bean.getRenewFeeMessage(),
                            labelStartIndex,
                            labelEndIndex,
                            R.color.ws_widget_primary_color));
                } else {
                    viewBinding.tvBackRenewTips.setText(tips);
                }
                // Both buttons share one callback with a null payload, so the receiver must tell
                // them apart by the clicked view.
                viewBinding.tvBackPay.setOnClickListener(view -> {
                    if (mITravelViewEventCallBack != null) {
                        mITravelViewEventCallBack.onClick(view, null);
                    }
                });
                viewBinding.tvBackRenewPackage.setOnClickListener(view -> {
                    if (mITravelViewEventCallBack != null) {
                        mITravelViewEventCallBack.onClick(view, null);
                    }
                });
            }
        }else {
            setVisibility(GONE);
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> prices) {

    }
}
