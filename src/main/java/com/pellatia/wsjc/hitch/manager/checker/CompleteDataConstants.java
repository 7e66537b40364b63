/*
 * Dialog ids for the completion checks: passenger dialogs use 1 to 10 and driver dialogs 100 to
 * 112, with no constant for 109. Ids 1 to 3 and 101 to 103 also have built-in fallback texts in
 * HitchCompleteOrderDataManager.
 */
package com.pellatia.wsjc.hitch.manager.checker;

/**
 * Interface fields are implicitly public static final and are imported statically. The ids are
 * used as SparseArray keys and in list membership tests, so they must stay distinct: two equal ids
 * would share one dialog entry.
 */
public interface CompleteDataConstants {
    // checker 弹框ID定义

    // 乘客订单模块
    /**
     * 开启定位权限
     */
    int PASSENGER_PERMISSION_LOCATION_DIALOG_ID = 1;
    /**
     * 开启录音权限
     */
    int PASSENGER_PERMISSION_RECORD_DIALOG_ID = 2;
    /**
     * 开启定位和录音权限
     */
    int PASSENGER_PERMISSION_LOCATION_RECORD_DIALOG_ID = 3;

    /**
     * 接驾身份确认
     */
    int PASSENGER_ORDER_IDENTIFY = 4;

    /**
     * 接驾中确认
     */
    int PASSENGER_ORDER_ARRIVED = 5;

    /**
     * 行程中确认
     */
    int PASSENGER_ORDER_DRIVING = 6;

    /**
     * 招手点-直接下单流程-行程中超距到终点未完成
     */
    int PASSENGER_ORDER_END_OVER_DISTANCE = 7;

    /**
     * 招手点-等候模式-行程中已到达目的地未完成
     */
    int PASSENGER_ORDER_END_NORMAL_DISTANCE = 8;

    /**
     * 接驾中--提前接驾
     */
    int PASSENGER_ORDER_EARLY = 9;

    /**
     * 接驾中--提前接驾过远
     */
    int PASSENGER_ORDER_EARLY_FARLY = 10;

    // 司机订单模块
    /**
     * 开启定位权限
     */
    int DRIVER_PERMISSION_LOCATION_DIALOG_ID = 101;
    /**
     * 开启录音权限
     */
    int DRIVER_PERMISSION_RECORD_DIALOG_ID = 102;
    /**
     * 开启定位和录音权限
     */
    int DRIVER_PERMISSION_LOCATION_RECORD_DIALOG_ID = 103;

    /**
     * 司机到达和出发的等待时间提示
     */
    int DRIVER_STOP_TIME_DIALOG_ID = 100;

    /**
     * 已到达--开始等候--复核提醒（让乘客上车）
     */
    int DRIVER_HAVE_ARRIVED_START = 104;

    /**
     * 提前出发确认
     */
    int DRIVER_SET_OFF_TOO_EARLY = 105;

    /**
     * 离乘客比较远，请尽快出发
     */
    int DRIVER_SET_OFF_TOO_FAR = 106;

    /**
     * 离乘客比较远，并且提前出发
     */
    int DRIVER_SET_OFF_TOO_FAR_EARLY = 107;

    /**
     * 行程中复核超距
     */
    int DRIVER_HAVE_ARRIVED_OVER_DISTANCE = 108;

    /**
     * 返回首页提示，行程中订单，app关闭提示
     */
    int DRIVER_DIALOG_APP_CLOSE_TIP = 111;

    /**
     * 已到达 在招手清单点内 但是 还没有 还有 点击 开始等候
     */
    int DRIVER_HAVE_ARRIVED_NOT_CLICK_BTN = 110;


    /**
     * 已到达 在招手清单点外 距离。
     */
    int DRIVER_ARRIVE_FAR = 112;


}
