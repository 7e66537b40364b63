/*
 * Fixed panel that only inflates its layout into itself and exposes no setters, so everything it
 * shows comes from that layout.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.wsjc.cityline.R;

public class CityLineTravelEndView extends LinearLayout {


    private Context mContext;


    public CityLineTravelEndView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public CityLineTravelEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root makes the layout's views children of this LinearLayout.
        View.inflate(mContext, R.layout.city_line_view_travel_end, this);

    }



}
