/*
 * Deprecated view that shows an order's time, its start and end addresses, and a line giving the
 * empty-driving distance and wait time; setTravleOrderResp fills all four text views from the
 * response.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.shadowview.ShadowLayout;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

@Deprecated
public class TravelDetailView extends LinearLayout {

    TextView tvTravelTime, tvStartAddr, tvEndAddr, tvDesc;
    LinearLayout linearLayout;
    ShadowLayout shadowLayout;
    private Context mContext;

    public TravelDetailView(Context context) {
        // Each constructor chains into the three-argument one with null attributes and style 0, so
        // init runs exactly once.
        this(context, null);
    }

    public TravelDetailView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TravelDetailView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mContext = context;
        init();
    }

    private void init(){
        View view = inflate(mContext, R.layout.adapter_view_travel_detail, this);

        tvTravelTime = view.findViewById(R.id.tv_travel_time);
        tvStartAddr = view.findViewById(R.id.tv_travel_start_addr);
        tvEndAddr = view.findViewById(R.id.tv_travel_end_addr);
        tvDesc = view.findViewById(R.id.tv_travel_desc);

    }

    public void setTravleOrderResp(TravleOrderResp resp) {

        // Uses the start time when it is non-empty and falls back to the creation time otherwise,
        // passing either through StringUtils.isEmptys.
        tvTravelTime.setText(TextUtils.isEmpty(resp.getStartTime()) ? StringUtils.isEmptys(resp.getCreateTime()) : StringUtils.isEmptys(resp.getStartTime()));
        tvStartAddr.setText(resp.getStartAddr());
        tvEndAddr.setText(StringUtils.isEmptys(resp.getEndAddr()));
        // Distance and wait time are formatted by StandardDataUtils with the argument 3, and the
        // wait-time call also passes true.
        tvDesc.setText("本次空驶费距离" + StandardDataUtils.standardDistance(3, resp.getEmptyDistance()) + "公里," +
                "空驶" + StandardDataUtils.standardTime(3, resp.getWaitTime(), true));

    }

    private ShadowLayout getShadowLayout(){
        return shadowLayout;
    }

    private void hideAllShadow(){
        shadowLayout.setShadowHidden(true);
    }
}
