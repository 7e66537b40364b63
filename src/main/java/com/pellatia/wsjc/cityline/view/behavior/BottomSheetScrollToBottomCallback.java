/*
 * Single-method listener that receives a boolean whenever a sheet reports its state.
 */
package com.pellatia.wsjc.cityline.view.behavior;

/**
 * 监听scrollview 滑动
 */
public interface BottomSheetScrollToBottomCallback {

    void onBottom(boolean isBottom);
}
