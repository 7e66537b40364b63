/*
 * Shows a prompt panel for turning on location, inside the binding supplied by MainBaseView, and
 * lets the caller decide when it appears and what tapping it does.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.wsjc.main.databinding.MainViewLocationBinding;
import com.pellatia.wsjc.travel.view.MainBaseView;

public class MainLocationView extends MainBaseView<MainViewLocationBinding> {
    private View.OnClickListener listener;

    public MainLocationView(Context context) {
        super(context);
    }

    public MainLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(View.OnClickListener listener){
        this.listener = listener;
        // The listener is attached to the open-location text straight away; the stored copy in the
        // field is not read elsewhere in this class.
        viewBinding.tvOpenLocation.setOnClickListener(listener);
    }

    @Override
    public void initViews() {
        super.initViews();

    }

    public void setVisibleView(boolean isShow){
        // true shows the no-location panel, and false removes it from layout with GONE.
        viewBinding.constrainNoLocation.setVisibility(isShow ? VISIBLE : GONE);
    }
}
