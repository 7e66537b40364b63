/*
 * Shows a renewal tip taken from a RealTimeAccountingBean passed to bindData, with an optional
 * renew button whose taps go to the shared view event callback. bindData sets visibility from the
 * bean and from the stored order response. refreshOrderDetailsData hides the view once the order
 * is in the TRAVELING or END_TRAVELING state. Both methods set visibility, and
 * refreshOrderDetailsData can only hide, so whichever of them runs last decides whether the view
 * shows.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsjc.travel.bean.RealTimeAccountingBean;
import com.pellatia.wsjc.travel.databinding.LayoutRentalRenewViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class TravelRentalRenewView extends BaseTravelView<LayoutRentalRenewViewBinding> implements DataBinder<RealTimeAccountingBean> {

    public TravelRentalRenewView(Context context) {
        super(context);
    }

    public TravelRentalRenewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelRentalRenewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        viewBinding.tvRenewPackage.getPaint().setFakeBoldText(true);
        viewBinding.tvRenewPackage.setOnClickListener(view -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(view, null);
            }
        });
    }

    @Override
    protected void refreshOrderDetailsData() {
        // This only ever hides the view; it never makes it visible again, so showing it again
        // depends on a later bindData call.
        if (travelOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()
                || travelOrderResp.getOrderStatus() == UserStateEnum.END_TRAVELING.getValue()) {
            setVisibility(GONE);
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> prices) {

    }

    @Override
    public void bindData(RealTimeAccountingBean bean) {
        if (bean == null) {
            setVisibility(GONE);
            return;
        }
        String renewTips = bean.getRenewFeeMessage();
        if (TextUtils.isEmpty(renewTips)) {
            setVisibility(GONE);
        } else {
            // A return-trip reserved charter order whose first package is not prepaid stays hidden
            // here even when a renewal message is present.
            if (travelOrderResp.isBackOrder() && travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue() && !travelOrderResp.isPrePayFristPackage()) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);

                // Only the first occurrence of each marker character is used. If either marker is
                // missing, the whole message is shown as plain text. Otherwise both indices and
                // the primary color resource go to StringUtils.getSpannableString.
                int labelStartIndex = renewTips.indexOf("于");
                int labelEndIndex = renewTips.indexOf("结");

                if (labelStartIndex != -1 && labelEndIndex != -1) {
                    viewBinding.tvRenewTips.setText(StringUtils.getSpannableString(mContext,
                            renewTips,
                            labelStartIndex,
                            labelEndIndex,
                            R.color.ws_widget_primary_color));
                } else {
                    viewBinding.tvRenewTips.setText(renewTips);
                }

                // The renew button follows the bean's renew-fee state, while the tip above stays
                // visible either way.
                boolean renewFeeState = bean.isRenewFeeState();
                viewBinding.tvRenewPackage.setVisibility(renewFeeState ? View.VISIBLE : View.GONE);
            }
        }
    }
}
