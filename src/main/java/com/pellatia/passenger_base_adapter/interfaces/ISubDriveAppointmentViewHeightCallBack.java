package com.pellatia.passenger_base_adapter.interfaces;

/**
 * 订单下的次日享预约回调
 */

public interface ISubDriveAppointmentViewHeightCallBack {
    /**
     * 获取预约滚动信息
     * @param isScroll 能否滚动(如果需要,BottomSheetDialog的setAllowUserDragging方法要设置false)
     * @param isComplete 是否达到大屏
     */
    void subDriveAppointmentViewHeight(boolean isScroll,boolean isComplete);
}
