/*
 * Base layout for the older-style travel panels. Its three hooks, for order data, timing messages
 * and a cancel listener, do nothing here, so a subclass overrides only the hooks it uses.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public class OlderBaseLayout extends LinearLayout {


    public OlderBaseLayout(Context context) {
        super(context);
    }

    public OlderBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(TravleOrderResp resp){}

    public void refreshTime(SCTXMsgEntity entity){}

    public void setcancelOrderOnClickListener(View.OnClickListener cancelOrderOnClickListener) {}


}
