package com.pellatia.passenger_base_adapter.interfaces;

/**
 * 预约滚动回调
 */

public interface IAppointmentViewHeightCallBack {
    /**
     * 获取预约滚动信息
     * @param isScroll 能否滚动(如果需要,BottomSheetDialog的setAllowUserDragging方法要设置false)
     */
    void appointmentViewHeight(boolean isScroll);
}
