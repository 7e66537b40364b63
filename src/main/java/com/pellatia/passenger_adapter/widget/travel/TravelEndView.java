/*
 * Inflates a fixed end-of-trip layout into this LinearLayout with no data binding; both
 * constructors store the context and inflate the layout once.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pellatia.passenger_adapter.R;

public class TravelEndView extends LinearLayout {

    private Context mContext;

    public TravelEndView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    private void init() {
        inflate(mContext, R.layout.adapter_view_travel_end, this);
    }
}
