/*
 * Inflates a three-cell layout and shows the first three characters of a code, one per TextView.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.hitch.R;

public class PassengerByCarCodeView extends LinearLayout {

    private Context mContext;
    private TextView tvCode1;
    private TextView tvCode2;
    private TextView tvCode3;

    public PassengerByCarCodeView(Context context) {
        this(context,null);
    }

    public PassengerByCarCodeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors delegate here, so the layout is inflated once per instance.
     */
    public PassengerByCarCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }



    private void initView() {
        // Children are attached to this view, and the three cells are looked up among them.
        View view = View.inflate(mContext, R.layout.hitch_view_passenger_by_car_code, this);
        tvCode1 = view.findViewById(R.id.tv_code1);
        tvCode2 = view.findViewById(R.id.tv_code2);
        tvCode3 = view.findViewById(R.id.tv_code3);
    }

    /**
     * Needs at least three characters: "4821" shows "4", "8", "2" and ignores the rest. A null or
     * shorter code leaves all three cells unchanged.
     */
    public void setData(String code){
        if (!TextUtils.isEmpty(code) && code.length()>=3){
            tvCode1.setText(code.substring(0,1));
            tvCode2.setText(code.substring(1,2));
            tvCode3.setText(code.substring(2,3));
        }
    }

}
