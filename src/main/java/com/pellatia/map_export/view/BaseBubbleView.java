/*
 * Abstract base for map bubble views that holds distance, time and price text plus an optional
 * refresh listener for subclasses. Every constructor stores the context and then calls initView,
 * which thus runs inside superclass construction, before any subclass field initializers.
 */
package com.pellatia.map_export.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pellatia.map_export.interfaces.BubbleImp;

public abstract class BaseBubbleView extends RelativeLayout implements BubbleImp {

    public Context mContext;

    public String mDistance;

    public String mTime;

    public String mPrice;

    public BubbleRefreshListener listener;

    public BaseBubbleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BaseBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public BaseBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    public void setData(String distance, String time, String price) {
        mDistance = distance;
        mTime = time;
        mPrice = price;
    }

    public void setBubbleImp(BubbleRefreshListener listener) {
        this.listener = listener;
    }


    public interface BubbleRefreshListener{
        void refreshBubble();
    }

}
