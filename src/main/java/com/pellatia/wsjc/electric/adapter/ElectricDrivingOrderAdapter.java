/*
 * Binds ride history rows for two layouts, told apart by the layout id given to the constructor.
 * The panel layout shows a short date and catches date conversion errors; any other layout shows
 * the year as well. Distance and speed are shown in kilometres with one decimal, and duration text
 * comes from Utils.timeConversion.
 */
package com.pellatia.wsjc.electric.adapter;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderResp;
import com.pellatia.wsjc.electric.util.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class ElectricDrivingOrderAdapter extends BaseQuickAdapter<ElectricDrivingOrderResp, BaseViewHolder> {

    /**
     * Kept so convert can tell which layout it is binding.
     */
    private int layoutId;

    public ElectricDrivingOrderAdapter(int layoutId) {
        super(layoutId, new ArrayList());
        this.layoutId = layoutId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricDrivingOrderResp item) {
        if (layoutId == R.layout.electric_item_driving_order_for_panel_info) {
            try {
                String time = com.pellatia.wsutils.TimeUtils.timeToDate(com.pellatia.wsutils.TimeUtils.dateToTime(item.getCreateTime()), "MM/dd HH:mm");
                helper.setText(R.id.tv_time, time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String time = com.pellatia.wsutils.TimeUtils.timeToDate(com.pellatia.wsutils.TimeUtils.dateToTime(item.getCreateTime()), "yyyy/MM/dd HH:mm");
            helper.setText(R.id.tv_time, time);
        }
        helper.setText(R.id.tv_start, item.getStartAddr());
        helper.setText(R.id.tv_end, item.getEndAddr());

        // Values below 100 are shown as 0.1 rather than rounding to 0.0; otherwise the raw value
        // is divided by 1000, so 1500 shows as 1.5km.
        String distance = ((item.getDistance() < 100) ? "0.1" : String.format(Locale.CHINA, "%.1f", (float) item.getDistance() / 1000));
        helper.setText(R.id.tv_distance, distance + "km");

        String duration = Utils.timeConversion(item.getDuration());
        helper.setText(R.id.tv_ride_time, duration);

        // Same floor and scaling as distance: 2500 shows as 2.5km/h, and 60 as 0.1km/h.
        String speed = ((item.getSpeed() < 100) ? "0.1" : String.format(Locale.CHINA, "%.1f", (float) item.getSpeed() / 1000));
        helper.setText(R.id.tv_speed, speed + "km/h");
    }


}
