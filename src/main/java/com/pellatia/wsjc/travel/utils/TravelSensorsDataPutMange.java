/*
 * Builds analytics event property maps and sends them through the TrackDataUtils singleton, one
 * static method per event with no shared state. The notice methods read a MessageBean and turn its
 * advertisement type id into a label with SensorsDataPutMange.setNoticeType. Two
 * getPageNameByOrderStatus overloads turn an order status into a page label, and tripFunction uses
 * the two-argument one. The notice and recharge methods catch every exception and only print it,
 * so a failure there never reaches the caller.
 */
package com.pellatia.wsjc.travel.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;

import java.util.HashMap;
import java.util.Map;

/**
 * 神策行程数据采集
 */
public class TravelSensorsDataPutMange {

    /**
     * The orderState is sent as given, with no mapping.
     */
    public static void trackElementClickOnLineService(String pageTitle, String orderState) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_title", pageTitle);
        Activity activity = AppManager.getAppManager().getTopActivity();
        // page_path is added only when there is a top activity; otherwise the event carries just
        // the title and the state.
        if (activity != null) {
            // getCanonicalName returns null for anonymous and local classes, so page_path can be
            // present with a null value.
            params.put("page_path", activity.getClass().getCanonicalName());
        }
        params.put("order_state", orderState);
        TrackDataUtils.getInstance().track("OnlineServiceButtonClick", params);
    }

    /**
     * 提醒-运营通知展示埋点
     */
    public static void getNoticeDisplayDataTrack(MessageBean resp, String currentPage) {
        try {
            // A null resp throws here and is caught below, so no NoticeDisplay event is sent.
            String notice_id = String.valueOf(resp.getId());
            String notice_type = SensorsDataPutMange.setNoticeType(resp.getAdvertisementTypeId());
            Map<String, Object> map = new HashMap<>();
            map.put("notice_id", notice_id);
            map.put("notice_type", notice_type);
            map.put("current_page", currentPage);
            TrackDataUtils.getInstance().track("NoticeDisplay", map, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提醒-运营通知点击埋点
     */
    public static void getNoticeClickDataTrack(MessageBean resp, String currentPage) {
        try {
            String notice_id = String.valueOf(resp.getId());
            String notice_type = SensorsDataPutMange.setNoticeType(resp.getAdvertisementTypeId());
            String jump_type = String.valueOf(resp.getJumpType());
            String jump_url = resp.getJumpUrl();
            // The flag comes only from whether the URL is present: a null or empty URL gives 0,
            // anything else gives 1. The key below is spelled "is_Jump" with a capital J.
            int is_jump = TextUtils.isEmpty(jump_url) ? 0 : 1;
            Map<String, Object> map = new HashMap<>();
            map.put("notice_type", notice_type);
            map.put("current_page", currentPage);
            map.put("notice_id", notice_id);
            map.put("is_Jump", is_jump);
            map.put("jump_type", jump_type);
            // jump_url goes into the map unchanged, so it can be null.
            map.put("jump_url", jump_url);
            TrackDataUtils.getInstance().track("NoticeClick", map, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提醒-运营通知关闭埋点
     */
    public static void getNoticeCloseDataTrack(MessageBean resp, String currentPage) {
        try {
            // A null resp ends in the catch block, as in the other notice methods, and no
            // NoticeClose event is sent.
            String notice_id = String.valueOf(resp.getId());
            String notice_type = SensorsDataPutMange.setNoticeType(resp.getAdvertisementTypeId());
            Map<String, Object> map = new HashMap<>();
            map.put("notice_type", notice_type);
            map.put("current_page", currentPage);
            map.put("notice_id", notice_id);
            TrackDataUtils.getInstance().track("NoticeClose", map, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPageNameByOrderStatus(int orderStatus) {
        // Maps the status through UserStateEnum, so its labels can differ from the two-argument
        // overload; for example, RESERVE_ROB gives "司机出发" here.
        switch (UserStateEnum.valueof(orderStatus)) {
            case RESERVE_ROB://预约抢单
                return "司机出发";
            case PAY://待支付
                return "待付款";
            case EVALUATE://待评价
                return "订单详情";
            case DRIVER_COMING:
                return "等待接驾";
            case DRIVER_ARRIVE:
                return "司机已到达";
            case TRAVELING:
                return "行程中";
            case END_TRAVELING:
                return "行程结束";
        }
        // Enum states not listed above give an empty string.
        return "";
    }

    /**
     * The caller picks the event name; this method only adds the reason and the page.
     */
    public static void getRechargeGuideDataTrack(String eventName, String display_reason, String currentPage) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("display_reason", display_reason);
            map.put("current_page", currentPage);
            TrackDataUtils.getInstance().track(eventName, map, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 神策数据采集
     *
     * @param contentType 行程按钮功能
     * @param resp        订单信息
     */
    public static void tripFunction(String contentType, TravleOrderResp resp) {
        // A null order sends nothing.
        if (resp == null) {
            return;
        }
        int status = resp.getOrderStatus();
        // The order type decides whether a status-10 order counts as a realtime reservation, which
        // changes its label.
        String pageName = getPageNameByOrderStatus(status, CarTypeManage.getInstance().isRealtimeReserve(resp.getOrderType()));
        Map<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("click_content", contentType); //行程按钮功能
        // The property carries the page label, not the raw status code; for example, status 30 is
        // sent as "行程中".
        sensorsMap.put("order_state", pageName);      //页面名称
        TrackDataUtils.getInstance().track("TripFunctionClick", sensorsMap, 0);
    }

    /**
     * 带司机是否是预约车的状态名称
     *
     * @param orderStatus       订单状态
     * @param isRealtimeReserve 是否实时预约
     * @return 页面名称
     */
    public static String getPageNameByOrderStatus(int orderStatus, boolean isRealtimeReserve) {
        // Status 10 splits in two: a realtime reservation gives "等待接驾", and any other order type
        // gives "预约成功".
        if (orderStatus == 10) {
            if (isRealtimeReserve) {
                return "等待接驾";
            } else {
                return "预约成功";
            }
        } else if (orderStatus == 11) {
            return "等待接驾";
        } else if (orderStatus == 20) {
            return "司机已到达";
        } else if (orderStatus == 30) {
            return "行程中";
        } else if (orderStatus == 40) {
            return "行程结束";
        } else if (orderStatus == 50) {
            return "待付款";
        } else if (orderStatus == 60) {
            return "订单详情";
        }else if( orderStatus < 0 ){
            return "订单取消";
        }
        // Any other code keeps its number in the label; for example, 45 gives "未知45", so unmapped
        // states can still be told apart in the data.
        return String.format("未知%d", orderStatus);
    }
}
