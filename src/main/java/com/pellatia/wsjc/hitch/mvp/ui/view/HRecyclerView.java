/*
 * A RecyclerView that settles scroll conflicts with its parent. It claims the gesture on
 * touch-down, then on each move checks the dominant axis and lets the parent intercept only when
 * this list cannot scroll further in the finger's direction. Up and cancel release the claim.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HRecyclerView extends RecyclerView {
    /**
     * Touch-down coordinates, kept until the next down so every move in the gesture is measured
     * from the same origin.
     */
    private int startX;
    private int startY;

    public HRecyclerView(Context context) {
        super(context);
    }

    public HRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is used without masking, so multi-pointer actions that carry an index fall
        // through to the default branch.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Blocks parent interception before the direction is known, so the parent cannot
                // take the gesture on its first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // Ties (disX == disY) take the vertical branch. Example: a finger moving from
                // x=300 to x=200 gives canScrollHorizontally(100); if the list cannot scroll that
                // way, false is passed and the parent may take the gesture.
                if (disX > disY) {
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_CANCEL: // 取消时, 让父类不拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // The event always reaches RecyclerView's own handling, whatever was requested of the
        // parent.
        return super.dispatchTouchEvent(ev);
    }
}
