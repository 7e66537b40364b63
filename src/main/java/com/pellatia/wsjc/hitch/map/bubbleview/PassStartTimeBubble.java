/*
 * Map bubble that displays one start-time string passed to its constructor; the text never changes
 * after that.
 */
package com.pellatia.wsjc.hitch.map.bubbleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.wsjc.hitch.R;

public class PassStartTimeBubble extends BaseBubbleView {


    private String startTime;
    private TextView TvTime;

    public PassStartTimeBubble(Context context, String startTime) {
        super(context);
        this.startTime = startTime;
    }

    @Override
    public void initView() {
        View inflate = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_bubble_pass_start_time, this);
        TvTime = inflate.findViewById(R.id.hitch_pass_wait_tv_time);
        // The text is set here as well as in updateView, so the bubble shows the time even if
        // updateView is never called; both write the same stored string.
        TvTime.setText(startTime);
    }

    @Override
    public void updateView() {
        TvTime.setText(startTime);
    }
}
