/*
 * Error or empty-state view whose retry area sends clicks to a listener supplied by the caller.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.widget.BaseView;
import com.pellatia.wsjc.fast.databinding.FastCallEstimateEmptyBinding;

/**
 * describe:错误异常view
 */
public class FastErrorView extends BaseView<FastCallEstimateEmptyBinding> {
    private OnClickListener onErrorViewClick;
    public FastErrorView(Context context) {
        super(context);
    }

    public FastErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * The listener is stored and attached straight to llFastRetry, so each call replaces the
     * previous handler, and passing null clears it.
     */
    public void setOnErrorViewClick(OnClickListener onErrorViewClick) {
        this.onErrorViewClick = onErrorViewClick;
        viewBinding.llFastRetry.setOnClickListener(onErrorViewClick);
    }
}
