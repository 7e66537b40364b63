/*
 * Names the analytics events the subdrive screens report, and each constant's value is identical
 * to its name, so the string sent matches the identifier read in code. Extending SensorsDataEvent
 * lets callers reach the base event names and these module names through one type.
 */
package com.pellatia.wsjc.subdrive.sensor;

import com.pellatia.passenger_base_adapter.constant.SensorsDataEvent;

/**
 * Fields in an interface are implicitly public static final, so these are compile-time constants
 * inlined at each use. Changing a value changes the event name recorded. PopupWindow alone lacks
 * the DJ_ prefix.
 */
public interface SensorCommonDataEvent extends SensorsDataEvent {
    /**
     * 首页浏览
     */
    String DJ_HomeView = "DJ_HomeView";
    /**
     * 首页操作(点击)
     */
    String DJ_HomeClick = "DJ_HomeClick";
    /**
     * 首页地址选择
     */
    String DJ_HomeAddressClick = "DJ_HomeAddressClick";

    /**
     * 选择终点页面跳转
     */
    String DJ_SelectPointAddress = "DJ_SelectPointAddress";

    /**
     * 确认订单页面浏览
     */
    String DJ_ConfirmOrderPageView = "DJ_ConfirmOrderPageView";

    /**
     * 费用说明
     */
    String DJ_PriceRuleClick = "DJ_PriceRuleClick";

    /**
     * 泊车等待费
     */
    String PopupWindow = "PopupWindow";

    /**
     * 三档费用调整
     */
    String DJ_TripFunction = "DJ_TripFunction";

    /**
     * 小费支付成功
     */
    String DJ_TipPaySuccess = "DJ_TipPaySuccess";

    /**
     * 小费支付弹框
     */
    String DJ_TipPopUp = "DJ_TipPopUp";

    /**
     * 一单一叫弹框
     */
    String DJ_OneTouchCallClick = "DJ_OneTouchCallClick";

    /**
     * 确认呼叫
     */
    String DJ_ConfirmCallClick = "DJ_ConfirmCallClick";

    /**
     * 提交起点
     */
    String DJ_ConfirmOrderClick = "DJ_ConfirmOrderClick";

    /**
     * 再来一单
     */
    String DJ_OneMoreOrder = "DJ_OneMoreOrder";

    /**
     * 提交取消订单原因
     */
    String DJ_SubmitCancelReason = "DJ_SubmitCancelReason";

    /**
     * 修改终点
     */
    String DJ_ReviseDestination = "DJ_ReviseDestination";

    /**
     * 代替我呼
     */
    String DJ_ReplaceCallClick = "DJ_ReplaceCallClick";

    /**
     * 预付费弹框
     */
    String DJ_PrepaidPopup = "DJ_PrepaidPopup";

    /**
     * 预付费提交
     */
    String DJ_PrepaidPaySuccess = "DJ_PrepaidPaySuccess";

    /**
     * 预付费弹框--关闭
     */
    String DJ_PrepaidClose = "DJ_PrepaidClose";
}
