/*
 * Fills a carpool payment-detail layout from the inherited travelOrderResp each time
 * refreshOrderDetailsData runs. It shows the departure time, passenger count, both addresses, an
 * optional driver-derate line, an optional thank-fee line and, as the main price, the
 * concessionary amount. A fee line is hidden when its amount is zero, and the divider between them
 * shows only when both lines are visible. otherBindData does nothing here, so estimate prices
 * never change this view.
 */
package com.pellatia.wsjc.bus.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.bus.databinding.CarpoolPayDetailViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

public class CarpoolPayDetailView extends BaseTravelView<CarpoolPayDetailViewBinding> {
    public CarpoolPayDetailView(Context context) {
        super(context);
    }

    public CarpoolPayDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarpoolPayDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        String departTime = TimeUtils.getMDHm(travelOrderResp.getStartTime());
        viewBinding.carpoolTvTime.setText(departTime + "出发");
        viewBinding.carpoolTvPassengerNum.setText(travelOrderResp.getPassengerNum() + "人出行");
        viewBinding.carpoolTvStartAddress.setText(travelOrderResp.getStartAddr());
        viewBinding.carpoolTvEndAddress.setText(travelOrderResp.getEndAddr());
        // A zero derate hides its line; any other value, including a negative one, is shown
        // through standardPrice with mode 1, while the thank fee below uses mode 2.
        int jianFee = travelOrderResp.getDerateMoney();
        if (jianFee == 0) {
            viewBinding.carpoolTvJianFee.setVisibility(GONE);
        } else {
            viewBinding.carpoolTvJianFee.setVisibility(VISIBLE);
            viewBinding.carpoolTvJianFee.setText("司机减免" +
                    StandardDataUtils.standardPrice(1, travelOrderResp.getDerateMoney()) + "元");
        }
        int thankFee = travelOrderResp.getThankFee();
        if (thankFee == 0) {
            viewBinding.carpoolTvThankFee.setVisibility(GONE);
        } else {
            viewBinding.carpoolTvThankFee.setVisibility(VISIBLE);
            viewBinding.carpoolTvThankFee.setText("含感谢费" + StandardDataUtils.standardPrice(2,
                    travelOrderResp.getThankFee()) + "元");
        }
        // This reads back the visibilities set just above, so it must stay after both fee blocks.
        // For example, a derate of 0 and a thank fee of 500 give GONE and VISIBLE, so the divider
        // is hidden.
        if (viewBinding.carpoolTvJianFee.getVisibility() == VISIBLE
                && viewBinding.carpoolTvThankFee.getVisibility() == VISIBLE) {
            viewBinding.viewBaseLine2.setVisibility(VISIBLE);
        } else {
            viewBinding.viewBaseLine2.setVisibility(GONE);
        }
        // The large price is the concessionary amount alone; the derate and thank fee are shown
        // only as side notes and are not added or subtracted here.
        long concessionarAmount = travelOrderResp.getConcessionarAmount();
        viewBinding.carpoolTvMoney.setText(StandardDataUtils.standardPrice(1, concessionarAmount));
    }


    /**
     * Left empty, so estimate price lists bound through the base view are ignored.
     */
    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> data) {

    }

}
