/*
 * Binds nearby drivers for remote dispatch to list rows: a distance and duration line with two
 * coloured parts, a driver card, and the schedule fee to be added. The driver card view takes a
 * TravleOrderResp, so the driver and car fields it needs are copied from the NearDriverResp into a
 * new object on each bind. Taps on the call button go to the base adapter's item child click
 * listener and are not handled here.
 */
package com.pellatia.wsjc.fast.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.DriverNearViewNew;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.List;

public class RemoteDispatchDriverAdapter extends BaseQuickAdapter<NearDriverResp, BaseViewHolder> {

    public RemoteDispatchDriverAdapter(List<NearDriverResp> data) {
        super(R.layout.fast_item_remote_dispatch_driver, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NearDriverResp item) {
        try {
            // Registering the call view as a child click target lets the adapter's item child
            // click listener receive taps on it.
            helper.addOnClickListener(R.id.tv_fast_driver_call);
            TextView distancExplain = helper.itemView.findViewById(R.id.tv_fast_driver_distance);
            TextView callTxt = helper.itemView.findViewById(R.id.tv_fast_driver_call);
            callTxt.getPaint().setFakeBoldText(true);//加粗
            // Distances under 1000 are shown as the raw count plus 米, so 850 becomes 850米; from
            // 1000 on, the value goes through standardDistance with 3 as its first argument and
            // gets 公里.
            String str_distance = item.getDistance() < 1000
                    ? item.getDistance() + "米"
                    : StandardDataUtils.standardDistance(3, item.getDistance()) + "公里";
            String str_time = StandardDataUtils.standardTime(3, item.getTime(), true);
            String str = String.format(mContext.getString(R.string.fast_driver_near_distance_duration), str_distance, str_time);
            // The first span runs from index 3 to the first full-width comma; if the formatted
            // text has no such comma, this index is -1, setSpan throws, and the catch below ends
            // binding of the row.
            int positionStarIntroduce = str.indexOf("，");
            SpannableStringBuilder builderTeam = new SpannableStringBuilder();
            builderTeam.append(str);
            ForegroundColorSpan foreTeam = new ForegroundColorSpan(mContext.getResources().getColor(com.pellatia.passenger_adapter.R.color.wsres_color_DE3A38));
            builderTeam.setSpan(foreTeam, 3, positionStarIntroduce, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan backgroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(com.pellatia.passenger_adapter.R.color.wsres_color_DE3A38));
            // The second span starts just after the first 间 and runs to the end; if 间 is absent,
            // indexOf gives -1, so the span starts at 0 and covers the whole text.
            builderTeam.setSpan(backgroundColorSpan, str.indexOf("间") + 1, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            distancExplain.setText(builderTeam);

            DriverNearViewNew driverNearView = helper.itemView.findViewById(R.id.rl_fast_DriverNearView);
            TravleOrderResp travleOrderResp = new TravleOrderResp();
            travleOrderResp.setOrderId(item.getOrderId());
            travleOrderResp.setDriverHeadUrl(item.getDriverHeadUrl());
            travleOrderResp.setDriverName(item.getDriverName());
            travleOrderResp.setDriverOrderCount(item.getDriverOrderCount());
            travleOrderResp.setCarNum(item.getCarNum());
            travleOrderResp.setCarColorValue(item.getCarColorValue());
            travleOrderResp.setCarModel(item.getCarModel());
            travleOrderResp.setDriverPhone(item.getDriverPhone());
            travleOrderResp.setDriverId("" + item.getDriverId());
            travleOrderResp.setPartnerTypeName(item.getPartnerTypeName());
            travleOrderResp.setCarColor(item.getCarColor());
            travleOrderResp.setDriverType(item.getDriverType());
            travleOrderResp.setActualLabels(item.getActualLabels());
            travleOrderResp.setHeadPortraitModuleVos(item.getHeadPortraitModuleVos());
            travleOrderResp.setRightPortraitModuleVos(item.getRightPortraitModuleVos());
            driverNearView.setTravelOrderResp(travleOrderResp);

            //金额
            String price = "需添加调度费" + StandardDataUtils.standardPrice(2, item.getScheduleFee() > 0L ? item.getScheduleFee() : 0.0) + "元";
            // A schedule fee of zero or less is formatted as 0.0; the colour span covers only the
            // amount and unit after the six-character prefix.
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(foreTeam, "需添加调度费".length(), price.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_fast_driver_price, spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
