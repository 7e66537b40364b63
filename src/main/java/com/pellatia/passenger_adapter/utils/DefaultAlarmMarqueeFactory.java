/*
 * Supplies the marquee widget with one wrap-content TextView per data item. Text is filled in only
 * when the item is a SecurityHintResp, using its prompt text; items of any other type produce an
 * empty view.
 */
package com.pellatia.passenger_adapter.utils;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.wswidget.marquee.MarqueeFactory;

public class DefaultAlarmMarqueeFactory<E> extends MarqueeFactory<TextView, E> {

    public DefaultAlarmMarqueeFactory(Context mContext) {
        super(mContext);
    }

    @Override
    public TextView generateMarqueeItemView(E data) {
        TextView tv = new TextView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);
        if(data instanceof SecurityHintResp){
            tv.setText(((SecurityHintResp) data).getPromptCopyWriter());
        }
        return tv;
    }
}
