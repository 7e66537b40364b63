package com.pellatia.passenger_base_adapter.interfaces;

/**
 * 广告位回调
 */

public interface IAdvertViewHeightCallBack {
    /**
     * 获取广告位view的高度
     * @param height
     */
    void advertViewHeight(int height);

    /**
     *回调BottomSheetDialog能否滚动
     * @param isScroll
     */
    void setAllowUserDragging(boolean isScroll);

    /**
     * 需要在展示广告页时改变折叠高度位置
     * @param peekHeight 折叠的高度
     * @param maxHeight 最大展示高度
     */
    void setPeekHeight(int peekHeight, int maxHeight);
    /**
     * 展开状态变化
     * @param isExpend 判断是否是展开状态
     */
    default void viewChange(boolean isExpend){}
}
