/*
 * A RecyclerView that records its latest scroll state through its own scroll listener and uses it
 * to route touches. While a scroll is in progress it intercepts the touch stream so child views
 * get nothing. When idle it lets touches reach the children. Its onTouchEvent never calls the
 * RecyclerView implementation, so finger drags do not scroll the list.
 */
package com.pellatia.wsjc.cityline.widget.autoscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动时拦截触摸事件，根据滚动状态决定是否消费触摸
 */

public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * Last state passed to onScrollStateChanged; it starts at 0, which is SCROLL_STATE_IDLE, so
     * touches pass to children before any scroll happens.
     */
    private int mState;
    private OnScrollListener mScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            mState = newState;
        }
    };

    public AutoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both shorter constructors delegate here, so every construction path registers the
        // listener.
        addOnScrollListener(mScrollListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // True while DRAGGING or SETTLING, which takes the touches away from the children.
        return mState != RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // DOWN and UP are consumed only when idle, MOVE and POINTER_UP are declined, and any other
        // action, such as CANCEL, returns true.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                return mState == RecyclerView.SCROLL_STATE_IDLE;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_UP:
                return false;
        }

        return true;
    }
}
