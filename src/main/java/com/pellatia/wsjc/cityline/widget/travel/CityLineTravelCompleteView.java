/*
 * Card that inflates its layout once and, on each setTravleOrderResp call, fills four text views
 * from the order: its creation time, start and end addresses, and status remark. Nothing is
 * cleared between calls, since every call overwrites all four texts.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.TimeUtils;

public class CityLineTravelCompleteView extends LinearLayout {

    private Context mContext;

    TextView tvTime,tvAddressStart,tvAddressEnd,tvDetailsTip;

    private TravleOrderResp travleOrderResp;

    public CityLineTravelCompleteView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CityLineTravelCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.city_line_view_travel_complete, this);
        tvTime = view.findViewById(R.id.adapter_travel_detail_txt_order_time);
        tvAddressStart = view.findViewById(R.id.adapter_travel_detail_txt_order_start);
        tvAddressEnd = view.findViewById(R.id.adapter_travel_detail_txt_order_end);
        tvDetailsTip = view.findViewById(R.id.adapter_travel_detail_txt_details_tip);

    }

    /**
     * The order must be non-null because its getters are called directly.
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;

        // The raw creation time is handed to TimeUtils.getMMDDHM, which decides the displayed
        // format.
        tvTime.setText(TimeUtils.getMMDDHM(travleOrderResp.getCreateTime()));
        tvAddressStart.setText(travleOrderResp.getStartAddr());
        tvAddressEnd.setText(travleOrderResp.getEndAddr());
        // The remark text comes straight from the order, so its wording is controlled by whoever
        // builds TravleOrderResp.
        tvDetailsTip.setText(travleOrderResp.getOrderStatusRemark());
    }

}
