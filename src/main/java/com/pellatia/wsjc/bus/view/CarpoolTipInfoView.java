/*
 * Shows a status title and a second hint line for a carpool order, chosen by its order status each
 * time refreshOrderDetailsData runs. Statuses 30, 40 and 50 each build their own pair from the
 * start time or the driver's name. Every other status leaves both strings empty, which clears the
 * two text views.
 */
package com.pellatia.wsjc.bus.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.databinding.LayoutTravelTipInfoBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.TimeUtils;

import java.util.List;

/**
 * description: 拼车提示view
 */
public class CarpoolTipInfoView extends BaseTravelView<LayoutTravelTipInfoBinding> {
    public CarpoolTipInfoView(Context context) {
        super(context);
    }

    public CarpoolTipInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarpoolTipInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        String title = "";
        String address = "";
        // No default branch: an unhandled status writes empty strings rather than keeping the text
        // of an earlier status.
        switch (travelOrderResp.getOrderStatus()) {
            case 30://已确认，预约单
                String departTime = TimeUtils.getMDHm(travelOrderResp.getStartTime());
                // The departure time, formatted month-day hour-minute, fills the placeholder of
                // the string resource.
                title = String.format(mContext.getString(R.string.adapter_travel_reserve_rob_status),
                        departTime);
                address = " 司机开始接驾时可见司机位置";
                break;
            case 40: // 司机已接单
                title = "司机即将到达，请您避开人群等候";
                address = TimeUtils.getMDHm(travelOrderResp.getStartTime()) + "前到达起点";
                break;
            case 50://订单开始，司机到达
                title = "正在前往目的地";
                // The driver name is concatenated as returned, with no fallback text.
                address = "本次行程由" + travelOrderResp.getDriverRideName() + "为您服务。" +
                        "请您系好安全带，戴好口罩安全出行";
                break;
        }
        viewBinding.adapterViewAddressTxtDriver.setText(title);
        viewBinding.adapterViewAddressTxtAddress.setText(address);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> data) {

    }
}
