/*
 * Map bubble showing a distance and, for some types, a time; the type is fixed at construction,
 * and initView and updateView apply the same rule to the inherited mDistance and mTime.
 */
package com.pellatia.wsjc.hitch.map.bubbleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.wsjc.hitch.R;

public class PassWaitBubble extends BaseBubbleView {

    private TextView km, time;
    private int mType;

    public PassWaitBubble(Context context, int mType) {
        super(context);
        this.mType = mType;
    }

    @Override
    public void initView() {
        View inflate = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_bubble_pass_wait, this);
        km = inflate.findViewById(R.id.hitch_pass_wait_tv_m);
        time = inflate.findViewById(R.id.hitch_pass_wait_tv_time);
        // Only types 2 and 4 show the time row; any other value hides it with GONE, so it takes no
        // space, and only the distance is written. Example: mType 3 shows just the distance
        // followed by "km".
        if (mType == 2 || mType == 4) {
            time.setVisibility(VISIBLE);
            km.setText(mDistance + "km");
            time.setText(mTime);
        } else {
            time.setVisibility(GONE);
            km.setText(mDistance + "km");
        }
    }

    @Override
    public void updateView() {
        if (mType == 2 || mType == 4) {
            time.setVisibility(VISIBLE);
            km.setText(mDistance + "km");
            time.setText(mTime);
        } else {
            time.setVisibility(GONE);
            km.setText(mDistance + "km");
        }
    }
}
