/*
 * Map bubble with a departure line and a distance: initView inflates the layout and keeps both
 * text views, and updateView fills them from the inherited mPrice and mDistance fields.
 */
package com.pellatia.wsjc.hitch.map.bubbleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.wsjc.hitch.R;

public class PassInfoBubble extends BaseBubbleView {
    private TextView mStart, mTvDistance;

    public PassInfoBubble(Context context) {
        super(context);
    }


    @Override
    public void initView() {
        View inflate = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_bubble_pass_info, this);
        mStart = (TextView) inflate.findViewById(R.id.tv_start_id);
        mTvDistance = (TextView) inflate.findViewById(R.id.tv_distance_content);
    }


    @Override
    public void updateView() {
        mStart.setText(mPrice + "出发");
        // mDistance is a string parsed as a double, so null throws NullPointerException and
        // non-numeric text throws NumberFormatException; the parsed value goes through
        // StandardDataUtils.standardDistance with 3 before "km" is appended.
        mTvDistance.setText(StandardDataUtils.standardDistance(3, Double.parseDouble(mDistance)) + "km");
    }
}
