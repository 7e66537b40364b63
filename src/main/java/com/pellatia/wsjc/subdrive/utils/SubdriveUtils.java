/*
 * Builds display data for orders: a status title and color for an order-state code, and a
 * shortened driver phone number.
 */
package com.pellatia.wsjc.subdrive.utils;

import android.text.TextUtils;

public class SubdriveUtils {
    /**
     * A single shared array is reused by every call, so each call overwrites the title and color
     * an earlier caller still holds.
     */
    static String[] titleData;

    /**
     * 订单状态标题文字和颜色
     *
     * @param stateInt 订单状态
     */
    public static String[] getOrderStateTitle(int stateInt) {

        if (null == titleData) {
            titleData = new String[2];
        }
        OrderStateEnum orderState = OrderStateEnum.getOrderState(stateInt);
        String color1 = "#EF5150";
        // Finished and cancelled orders are grey; every other state, NO_STATE included, stays red.
        if (orderState == OrderStateEnum.TRAVEL_FINISHED
                || orderState == OrderStateEnum.CAROWNER_CANCEL
                || orderState == OrderStateEnum.DRIVER_CANCEL
                || orderState == OrderStateEnum.BACKGROUND_CANCEL
                || orderState == OrderStateEnum.SYSTTEM_CANCEL) {
            color1 = "#8E93A1";
        }
        String text2=orderState.getName();
        // All four cancelled states read "已关闭" rather than their own labels.
        if (orderState == OrderStateEnum.CAROWNER_CANCEL
                || orderState == OrderStateEnum.DRIVER_CANCEL
                || orderState == OrderStateEnum.BACKGROUND_CANCEL
                || orderState == OrderStateEnum.SYSTTEM_CANCEL) {
            text2="已关闭";
        }
        titleData[0] = text2;
        titleData[1] = color1;
        return titleData;
    }

    public static String getDriverNoInterception(String mobile){
        if(TextUtils.isEmpty(mobile)||mobile.length()<=7){
            return mobile;
        }
        // Keeps the first two and the last five characters: "13812345678" becomes "1345678". Null,
        // empty or inputs of seven characters or fewer come back unchanged.
        return mobile.substring(0,2)+mobile.substring(mobile.length()-5);
    }
}
