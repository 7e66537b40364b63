/*
 * A LinearLayout subclass that adds no behaviour of its own; its three constructors pass the
 * context, XML attributes and default style straight to the parent.
 */
package com.pellatia.passenger_adapter.manager.imsupport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 公告
 */
public class WsAnnouncementView extends LinearLayout {

    public WsAnnouncementView(Context context) {
        super(context);
    }

    public WsAnnouncementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WsAnnouncementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
