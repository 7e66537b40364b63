/*
 * A ViewPager whose touch interception cannot throw IllegalArgumentException out of the
 * framework's touch dispatch.
 */
package com.pellatia.wsjc.freight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FixMultiViewPager extends ViewPager {

    private static final String TAG = FixMultiViewPager.class.getSimpleName();

    public FixMultiViewPager(Context context) {
        super(context);
    }

    public FixMultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An IllegalArgumentException from ViewPager's interception is logged and reported as not
     * intercepted. Child views keep the gesture instead of the app crashing. Other exception types
     * still propagate.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "onInterceptTouchEvent() ", e);
            e.printStackTrace();
            return false;
        }
    }
}
