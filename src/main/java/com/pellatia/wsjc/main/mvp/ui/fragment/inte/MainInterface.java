package com.pellatia.wsjc.main.mvp.ui.fragment.inte;

import android.view.View;

/**
 * Callbacks forwarded from a bottom sheet, each given its outermost container view: slide progress
 * and state changes.
 */
public interface MainInterface {

    /**
     * @param bottomSheet 最外层containerView
     * @param slideOffset 偏移百分比
     */
    void handleOnSlide(View bottomSheet, float slideOffset);

    /**
     * 状态变化
     * @param bottomSheet 最外层containerView
     * @param newState 状态
     */
    void handleBottomSheetStateChange(View bottomSheet, int newState);
}
