/*
 * Builds one plain TextView per marquee item, and only NoticeResp items get text, taken from their
 * content, so items of any other type yield empty views.
 */
package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.wswidget.marquee.MarqueeFactory;

public class SafeTrainMarquee<E> extends MarqueeFactory<TextView, E> {

    public SafeTrainMarquee(Context mContext) {
        super(mContext);
    }

    @Override
    public TextView generateMarqueeItemView(E e) {
        final TextView mView = new TextView(mContext);
        if(e instanceof NoticeResp){
            NoticeResp model= (NoticeResp) e;
            mView.setText(model.getContent());
        }
        return mView;
    }
}
