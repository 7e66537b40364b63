/*
 * Map bubble that shows a distance and a time: initView inflates the layout into this view and
 * keeps its two text views, and updateView copies the inherited mDistance and mTime fields into
 * them.
 */
package com.pellatia.wsjc.hitch.map.bubbleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.wsjc.hitch.R;

public class CarDrivingBubble extends BaseBubbleView {
    TextView km, time;

    public CarDrivingBubble(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        View inflate = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_bubble_car_driving, this);
        km = inflate.findViewById(R.id.hitch_tv_car_driving_km);
        time = inflate.findViewById(R.id.hitch_tv_car_driving_time);
    }

    @Override
    public void updateView() {
        // mDistance is shown unchanged with "km" appended; no rounding or unit conversion happens
        // here.
        km.setText(mDistance + "km");
        time.setText(mTime);
    }
}
