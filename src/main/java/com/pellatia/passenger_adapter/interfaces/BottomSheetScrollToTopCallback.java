package com.pellatia.passenger_adapter.interfaces;

/**
 * @description: 行程底部弹窗滚动到顶部回调
 */

public interface BottomSheetScrollToTopCallback {
    /**
     * top reports whether the bottom sheet is scrolled to its top.
     */
    public void onTop(boolean top);
}
