package com.pellatia.wsjc.freight.ui.callback;

/**
 * Selecting a tab and selecting it again are reported separately, each with the tab position.
 */
public interface OnTabSelectListener {
    /**
     * 切换
     *
     * @param position
     */
    void onTabSelect(int position);

    /**
     * 切换回调
     *
     * @param position
     */
    void onTabReselect(int position);
}
