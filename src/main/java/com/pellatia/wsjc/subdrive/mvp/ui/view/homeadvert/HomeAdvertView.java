/*
 * A LinearLayout for home adverts that inflates its layout into itself and stores the context only
 * when built through the two-argument XML constructor; the other constructors inflate nothing and
 * leave mContext null.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.view.homeadvert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.wsjc.subdrive.R;

import java.util.List;

public class HomeAdvertView extends LinearLayout {

    /**
     * Set only by the two-argument constructor.
     */
    private Context mContext;

    public HomeAdvertView(Context context) {
        super(context);
    }

    public HomeAdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this view.
        View contentView  = View.inflate(context, R.layout.sd_layout_home_select_address, this);
        mContext = context;
        initView(contentView);
    }

    public HomeAdvertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(View view){

    }

    public void setServiceNoticeList(List<HomeBannerBean> serviceNoticeList){

    }
}
