/*
 * Extends WsBottomSheetBehavior so that, in STATE_COMPLETE_SLIDE mode, the sheet snaps to one of
 * several states when a drag settles, based on where its top ends up relative to fractions of the
 * screen height. setStateSlide picks the mode and the starting state, init stores a height and
 * registers the callback that does the snapping, and setBottomSheetScrollToTopCallback supplies
 * the listener told when the sheet reaches the top. No snapping happens until init has been
 * called.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.BottomSheetScrollToTopCallback;

public class TravelNewBottomSheetBehavior<V extends View> extends WsBottomSheetBehavior<V> {

    /**
     * 无需特殊处理
     */
    public static final int STATE_NO_SLIDE = 1;
    /**
     * 向上滑动距离有限
     */
    public static final int STATE_WRAP_SLIDE = 2;
    /**
     * 完全滑动
     */
    public static final int STATE_COMPLETE_SLIDE = 3;

    /**
     * Snapping runs only when this is STATE_COMPLETE_SLIDE; the other values leave the base
     * behavior alone.
     */
    private int stateSlide = STATE_NO_SLIDE;

    private int fastConfirmCallHeight;

    private int heightPixels;

    private BottomSheetScrollToTopCallback callback;

    private int toolBarAndStatusBarHeight;

    /**
     * Adjusted top recorded when state 1 is reported; zero means no such report yet, which blocks
     * the newState 2 branch.
     */
    private int firstTop = 0;

    /**
     * Leaves toolBarAndStatusBarHeight and heightPixels at 0, so every threshold in the callback
     * becomes 0.
     */
    public TravelNewBottomSheetBehavior() {
    }


    public TravelNewBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolBarAndStatusBarHeight = context.getResources().getDimensionPixelOffset(R.dimen.wsresx72) + context.getResources().getDimensionPixelOffset(R.dimen.wsresx50);
        heightPixels = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setBottomSheetScrollToTopCallback(BottomSheetScrollToTopCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置滑动的一些规则
     *
     * @param stateSlide {@link #STATE_NO_SLIDE}
     *                   {@link #STATE_WRAP_SLIDE}
     *                   {@link #STATE_COMPLETE_SLIDE}
     */
    public void setStateSlide(int stateSlide) {
        this.stateSlide = stateSlide;
        switch (stateSlide){
            case STATE_NO_SLIDE:
                setState(4);
                break;
            case STATE_WRAP_SLIDE:
                setState(4);
                break;
            case STATE_COMPLETE_SLIDE:
                // fitToContents is turned off before state 6 is requested.
                setFitToContents(false);
                setState(6);
                break;
            default:
                break;
        }
    }

    @Override
    public int getState() {
        return super.getState();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void init(int measuredHeight) {
        this.fastConfirmCallHeight =  measuredHeight;
        // Each call to init registers another callback, so calling it twice runs the snapping
        // twice.
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if(stateSlide != STATE_COMPLETE_SLIDE){
                    return;
                }

                if(newState == 1){
                    firstTop = bottomSheet.getTop() + fastConfirmCallHeight+ toolBarAndStatusBarHeight;
                }


                if(callback !=null) {
                    // The listener gets onTop(false) on every state change first, and onTop(true)
                    // later only in the branches that snap to the top.
                    callback.onTop(false);
                }
                // Adds the stored height and the toolbar and status bar height to the sheet's top;
                // larger values mean the sheet sits lower on screen.
                int top = bottomSheet.getTop() + fastConfirmCallHeight+ toolBarAndStatusBarHeight;

                double heightPercent70 = heightPixels* 0.70;
                double heightPercent65 = heightPixels* 0.65;
                double heightPercent92 = heightPixels* 0.92;

                double heightPercent40 = heightPixels* 0.4;

                // Example with heightPixels 2000: the thresholds are 800, 1300, 1400 and 1840.
                // With firstTop 1000 and top 1200 the sheet is lower than at state 1, and top is
                // neither below 800 nor above 1400, so state 6 is set.
                if(newState == 2 && firstTop != 0){
                    Log.e("FastNewCallFragment","heightPixels="+ heightPixels+ "measuredHeight=" + fastConfirmCallHeight+ "top=" + top+"firstTop="+firstTop);
                    if(top > firstTop){
                        if (top < heightPercent40) {
                            setState(TravelNewBottomSheetBehavior.STATE_COMPLETE_SLIDE);

                            if(callback !=null) {
                                callback.onTop(true);
                            }
                        } else if(top > heightPercent70){
                            setState(4);
                        }else {
                            setState(6);
                        }

                    } else {
                        // Top not greater than firstTop: past 1840 (for 2000 px) the sheet goes to
                        // state 4, below 1300 to STATE_COMPLETE_SLIDE's value 3, otherwise to
                        // state 6; onTop(true) is not sent on this path.
                        if (heightPercent92 < top) {
                            setState(4);
                            return;
                        }

                        if (top < heightPercent65) {
                            setState(TravelNewBottomSheetBehavior.STATE_COMPLETE_SLIDE);
                        }else{
                            setState(6);
                        }
                    }
                }else if(newState == 3){
                    if(top > firstTop){
                        if (top < heightPercent40) {
                            setState(TravelNewBottomSheetBehavior.STATE_COMPLETE_SLIDE);

                            if(callback !=null) {
                                callback.onTop(true);
                            }
                        }
                    }else{
                        if (heightPercent92 < top) {
                            setState(4);
                        } else if (top < heightPercent65) {
                            setState(TravelNewBottomSheetBehavior.STATE_COMPLETE_SLIDE);

                            if(callback !=null) {
                                callback.onTop(true);
                            }
                        }else{
                            setState(6);
                        }
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }
}
