/*
 * Extends a bottom sheet behavior so that, in full-slide mode, each released drag snaps to
 * expanded, half-expanded or collapsed. The choice depends on where the sheet's top ends, against
 * fixed fractions of the screen height, and on where the drag started. setStateSlide picks the
 * mode and an initial state, and init registers the listener that does the snapping. After each
 * snap the optional callback is told whether the sheet ended collapsed. Positions are the view's
 * top plus the height given to init plus the toolbar and status bar heights read in the
 * constructor.
 */
package com.pellatia.wsjc.cityline.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

import com.pellatia.wsjc.cityline.R;

public class CityLineCallBottomSheetBehavior<V extends View> extends CityLineBottomSheetBehavior<V> {

    /**
     * Modes for setStateSlide; only STATE_COMPLETE_SLIDE lets the state listener snap the sheet,
     * while the other two just collapse it.
     */
    public static final int STATE_NO_SLIDE = 1;      //不滑动
    public static final int STATE_WRAP_SLIDE = 2;    //部分滑动
    public static final int STATE_COMPLETE_SLIDE = 3;//完全滑动

    private int heightPixels;
    /**
     * Adjusted top at the start of the last drag; it stays 0 until the first drag, so a settle
     * before any drag is ignored.
     */
    private int firstTop = 0;
    private int fastConfirmCallHeight;
    private int toolBarAndStatusBarHeight;
    private BottomSheetScrollToBottomCallback callback;
    private int stateSlide = STATE_NO_SLIDE;//是否滑动bottombar

    public CityLineCallBottomSheetBehavior() {
    }

    /**
     * Reads the offsets and display height once; the no-argument constructor leaves them at 0,
     * which shrinks every snap band to 0.
     */
    public CityLineCallBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int toolbarHeight = context.getResources().getDimensionPixelOffset(R.dimen.wsresx72);
        int statusHeight = context.getResources().getDimensionPixelOffset(R.dimen.wsresx50);//状态栏的高度
        toolBarAndStatusBarHeight = toolbarHeight + statusHeight;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        heightPixels = dm.heightPixels;
    }

    /**
     * Every use of the callback is null-checked, so leaving it unset is allowed.
     */
    public void setBottomSheetScrollToTopCallback(BottomSheetScrollToBottomCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing is snapped until this is called; it stores the offset added to every measured top
     * and registers the state listener.
     */
    public void init(int fastConfirmCallHeight) {
        this.fastConfirmCallHeight = fastConfirmCallHeight;
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                // Outside full-slide mode every change is ignored, including recording where a
                // drag starts.
                if (stateSlide != STATE_COMPLETE_SLIDE) {//设置不能滑动
                    return;
                }

                //记录起始位置
                if (state == STATE_DRAGGING) {
                    // This top is recorded when dragging starts. Later tops are compared with it to
                    // tell downward moves (larger top) from upward ones.
                    firstTop = view.getTop() + CityLineCallBottomSheetBehavior.this.fastConfirmCallHeight + toolBarAndStatusBarHeight;
                }

                // Example: on a 2000-pixel screen the bands below are 1840, 1400, 1300 and 800. A
                // drag starting at view top 900 with offsets totalling 300 gives firstTop 1200.
                // Settling at view top 1200 gives currentTop 1500, which is lower than firstTop
                // and past 1400, so the sheet collapses and onBottom(true) is sent.
                int currentTop = view.getTop() + CityLineCallBottomSheetBehavior.this.fastConfirmCallHeight + toolBarAndStatusBarHeight;
                double largeHeight = heightPixels * 0.92;
                double middleHighHeight = heightPixels * 0.7;
                double middleLowHeight = heightPixels * 0.65;
                double topCapacityHeight = heightPixels * 0.4;

                // Separate bands per direction favour the way the sheet was moving. Going down, it
                // collapses past 0.7 rather than 0.92; going up, it expands above 0.65 rather than
                // 0.4.
                if (state == STATE_SETTLING && firstTop != 0) {

                    // On a downward move, a top above 0.4 of the screen snaps to expanded, a top
                    // below 0.7 to collapsed, and anything between to half-expanded.
                    if (currentTop > firstTop) {
                        if (currentTop < topCapacityHeight) {
                            setState(STATE_EXPANDED);
                            if (callback != null) {
                                callback.onBottom(false);
                            }
                        } else if (currentTop > middleHighHeight) {
                            setState(STATE_COLLAPSED);
                            if (callback != null) {
                                callback.onBottom(true);
                            }
                        } else {
                            setState(STATE_HALF_EXPANDED);
                            if (callback != null) {
                                callback.onBottom(false);
                            }
                        }

                    } else {

                        // On an upward or zero move, a top below 0.92 of the screen snaps to
                        // collapsed, a top above 0.65 to expanded, and anything between to
                        // half-expanded.
                        if (currentTop > largeHeight) {
                            setState(STATE_COLLAPSED);
                            if (callback != null) {
                                callback.onBottom(true);
                            }
                        } else {

                            if (currentTop < middleLowHeight) {
                                setState(STATE_EXPANDED);
                                if (callback != null) {
                                    callback.onBottom(false);
                                }
                            } else {
                                setState(STATE_HALF_EXPANDED);
                                if (callback != null) {
                                    callback.onBottom(false);
                                }
                            }
                        }
                    }
                } else if (state == STATE_EXPANDED) {
                    // The same bands apply, but a downward move that ends lower than 0.4 of the
                    // screen changes nothing. Re-setting STATE_EXPANDED does not notify the
                    // callback.
                    if (currentTop > firstTop) {
                        if (currentTop < topCapacityHeight) {
                            setState(STATE_EXPANDED);
                        }
                    } else {
                        if (currentTop > largeHeight) {
                            setState(STATE_COLLAPSED);
                            if (callback != null) {
                                callback.onBottom(true);
                            }
                        } else {
                            if (currentTop < middleLowHeight) {
                                setState(STATE_EXPANDED);
                            } else {
                                setState(STATE_HALF_EXPANDED);
                                if (callback != null) {
                                    callback.onBottom(false);
                                }
                            }
                        }
                    }
                } else if (state == STATE_COLLAPSED) {
                    // Reaching collapsed always reports true, whatever the direction, so collapses
                    // the listener did not pick are reported too.
                    if (callback != null) {
                        callback.onBottom(true);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    @Override
    public int getState() {
        return super.getState();
    }

    /**
     * @param stateSlide CityLineCallBottomSheetBehavior.STATE_NO_SLIDE, CityLineCallBottomSheetBehavior.STATE_WRAP_SLIDE, CityLineCallBottomSheetBehavior.STATE_COMPLETE_SLIDE
     */
    public void setStateSlide(int stateSlide) {
        // The mode is stored before setState so any state change that follows is judged under the
        // new mode. An unknown value is stored but changes no state, and the listener then ignores
        // every change.
        this.stateSlide = stateSlide;
        switch (stateSlide) {
            case STATE_NO_SLIDE:
                setState(STATE_COLLAPSED);
                break;
            case STATE_WRAP_SLIDE:
                setState(STATE_COLLAPSED);
                break;
            case STATE_COMPLETE_SLIDE:
                // Full-slide mode drops fit-to-contents and starts half-expanded, the middle of
                // the three snap targets.
                setFitToContents(false);
                setState(STATE_HALF_EXPANDED);
                break;
            default:
                break;
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
