/*
 * Builds analytics data for the subdrive flow. The get...SensorsData methods turn order, payment
 * or advert data into a SensorBean that the caller sends, and they return null when the order
 * input is null. The void methods build a property map and pass it straight to TrackDataUtils
 * under a fixed event name. Order-type branches map the QRCODE, REALTIME and RESERVE enum values
 * to driver-type and order-type labels. Addresses use the full address text and fall back to the
 * POI name when it is empty. Many trackers catch exceptions, and those using finally still send
 * their event with empty-string fallbacks when a lookup throws.
 */
package com.pellatia.wsjc.subdrive.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.subdrive.bean.AdvertBean;
import com.pellatia.wsjc.subdrive.bean.OrderInfoBean;
import com.pellatia.wsjc.subdrive.bean.OrderLocation;
import com.pellatia.wsjc.subdrive.bean.SensorBean;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorsDataPutMange {

    /**
     * Returns null for a null response; otherwise it always labels the order real-time and copies
     * the start and end addresses as given. The for-someone-else label is chosen only when
     * getDrivingOrderType() equals 2; any other value gives the self label.
     */
    public static SensorBean getEOnTripSensorsData(EDaiJiaOrderResp eDaiJiaOrderResp) {
        if (eDaiJiaOrderResp == null) {
            return null;
        }

        SensorBean sensorBean = new SensorBean();
        sensorBean.setService_type(String.valueOf(ServiceType.SUB_DRIVE.getValue()));
        sensorBean.setOrder_id(eDaiJiaOrderResp.getOrderId());
        sensorBean.setValet_driver_type(eDaiJiaOrderResp.getDrivingOrderType() == 2 ? "代人叫代驾" : "自己叫代驾");
        sensorBean.setOrder_type("实时单");
        sensorBean.setOrder_departure(eDaiJiaOrderResp.getStartAddr());
        sensorBean.setOrder_destination(eDaiJiaOrderResp.getEndAddr());
        return sensorBean;
    }

    /**
     * Returns null when either the response or its order info is missing, so callers must handle a
     * null bean. Service type and order id are always set. An order type that matches none of the
     * three enum values leaves the driver-type and order-type fields unset.
     */
    public static SensorBean getOnTripSensorsData(SubdriveOrderResp subdriveOrderResp) {
        if (subdriveOrderResp == null) {
            return null;
        }
        if (subdriveOrderResp.getOrderInfo() == null) {
            return null;
        }

        SensorBean sensorBean = new SensorBean();
        sensorBean.setService_type(String.valueOf(ServiceType.SUB_DRIVE.getValue()));
        sensorBean.setOrder_id(subdriveOrderResp.getOrderInfo().getOrderId());
        // QR-code orders set a scan order type instead of an order type. For real-time and reserve
        // orders, getIsForOther() == 1 picks the for-others label and any other value picks the
        // self label.
        if (subdriveOrderResp.getOrderInfo().getOrderType() == OrderTypeEnum.QRCODE_SUBDRIVE.getValue()) {
            sensorBean.setValet_driver_type("指定代驾");
            sensorBean.setScan_order_type("扫码订单");
        } else if (subdriveOrderResp.getOrderInfo().getOrderType() == OrderTypeEnum.REALTIME_SUBDRIVE.getValue()) {
            sensorBean.setValet_driver_type(subdriveOrderResp.getOrderInfo().getIsForOther() == 1 ? "代人叫代驾" : "自己叫代驾");
            sensorBean.setOrder_type("实时单");
        } else if (subdriveOrderResp.getOrderInfo().getOrderType() == OrderTypeEnum.RESERVE_SUBDRIVE.getValue()) {
            sensorBean.setValet_driver_type(subdriveOrderResp.getOrderInfo().getIsForOther() == 1 ? "代人叫代驾" : "自己叫代驾");
            sensorBean.setOrder_type("预约单");
        }
        // A null start address leaves the departure unset. A present one with null or empty
        // address text falls back to its POI name, which is sent as it is, even when empty.
        if (subdriveOrderResp.getOrderInfo().getStartAddr() != null) {
            String departureAddr = "";
            if (!TextUtils.isEmpty(subdriveOrderResp.getOrderInfo().getStartAddr().getAddress())) {
                departureAddr = subdriveOrderResp.getOrderInfo().getStartAddr().getAddress();
            } else {
                departureAddr = subdriveOrderResp.getOrderInfo().getStartAddr().getPoiName();
            }
            sensorBean.setOrder_departure(departureAddr);
        }
        // The destination follows the same rule as the departure: prefer the address text, else
        // the POI name, and leave it unset when the end address is null.
        if (subdriveOrderResp.getOrderInfo().getEndAddr() != null) {
            String endAddr = "";
            if (!TextUtils.isEmpty(subdriveOrderResp.getOrderInfo().getEndAddr().getAddress())) {
                endAddr = subdriveOrderResp.getOrderInfo().getEndAddr().getAddress();
            } else {
                endAddr = subdriveOrderResp.getOrderInfo().getEndAddr().getPoiName();
            }
            sensorBean.setOrder_destination(endAddr);
        }
        return sensorBean;
    }

    /**
     * Uses the same order-type and address mapping as getOnTripSensorsData, but reads an
     * OrderInfoBean directly and does not set a service type. It then adds the payment figures and
     * returns null for a null order.
     */
    public static SensorBean getPayOrderSensorsData(OrderInfoBean orderInfoBean, String discountName, int orderAmount, int actualAmount, double discountAmount, int otherPrice) {
        if (orderInfoBean == null) {
            return null;
        }

        SensorBean sensorBean = new SensorBean();
        sensorBean.setOrder_id(orderInfoBean.getOrderId());
        if (orderInfoBean.getOrderType() == OrderTypeEnum.QRCODE_SUBDRIVE.getValue()) {
            sensorBean.setValet_driver_type("指定代驾");
            sensorBean.setScan_order_type("扫码订单");
        } else if (orderInfoBean.getOrderType() == OrderTypeEnum.REALTIME_SUBDRIVE.getValue()) {
            sensorBean.setValet_driver_type(orderInfoBean.getIsForOther() == 1 ? "代人叫代驾" : "自己叫代驾");
            sensorBean.setOrder_type("实时单");
        } else if (orderInfoBean.getOrderType() == OrderTypeEnum.RESERVE_SUBDRIVE.getValue()) {
            sensorBean.setValet_driver_type(orderInfoBean.getIsForOther() == 1 ? "代人叫代驾" : "自己叫代驾");
            sensorBean.setOrder_type("预约单");
        }
        if (orderInfoBean.getStartAddr() != null) {
            String departureAddr = "";
            if (!TextUtils.isEmpty(orderInfoBean.getStartAddr().getAddress())) {
                departureAddr = orderInfoBean.getStartAddr().getAddress();
            } else {
                departureAddr = orderInfoBean.getStartAddr().getPoiName();
            }
            sensorBean.setOrder_departure(departureAddr);
        }
        if (orderInfoBean.getEndAddr() != null) {
            String endAddr = "";
            if (!TextUtils.isEmpty(orderInfoBean.getEndAddr().getAddress())) {
                endAddr = orderInfoBean.getEndAddr().getAddress();
            } else {
                endAddr = orderInfoBean.getEndAddr().getPoiName();
            }
            sensorBean.setOrder_destination(endAddr);
        }
        // A discount counts as applied whenever discountName is non-empty, whatever discountAmount
        // holds. The int amounts are widened to double with no unit change; for example,
        // orderAmount 3500 becomes 3500.0.
        sensorBean.setIs_discounted(!TextUtils.isEmpty(discountName));
        sensorBean.setOrder_amount((double) orderAmount);
        sensorBean.setOrder_actual_amount((double) actualAmount);
        sensorBean.setOrder_discount_amount(discountAmount);
        sensorBean.setOther_price((double) otherPrice);
        return sensorBean;
    }

    /**
     * Needs no order input and never returns null. The delivery address is the city read from
     * DeviceManager's current location info. The delivery position and the closed flag are fixed
     * values.
     */
    public static SensorBean getAdsDataSensorsData(String id, String name, String title) {
        SensorBean sensorBean = new SensorBean();
        sensorBean.setDelivery_address(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
        sensorBean.setDelivery_position("代驾首页");//投放位置
        sensorBean.setAd_id(id);//广告id
        sensorBean.setAd_name(name);//广告名称
        sensorBean.setAd_title(title);//广告标题
        sensorBean.setIs_close(false);//是否被关闭
        return sensorBean;
    }

    //轮播公告
    public static void getNoticeDisplayDataTrack(List<MessageBean> list, String name) {
        // Everything, including the track call, sits inside the try block, so a tracking exception
        // is printed and not passed to the caller.
        try {
            String noticeTitle = "";
            String noticeId = "";
            // Only the first notice is reported. A null or empty list, or a null first element,
            // sends an empty title and id.
            if (list != null && list.size() > 0) {
                MessageBean bean = list.get(0);
                if (bean != null) {
                    noticeTitle = bean.getTitle();
                    // Appending an empty string turns the id into text, so notice_id is a String
                    // here as in the other notice methods.
                    noticeId = bean.getId() + "";
                }
            }


            Map<String, Object> properties = new HashMap<>();
            properties.put("notice_title", noticeTitle);
            properties.put("notice_type", "轮播公告");
            properties.put("current_page", name);//当前页面
            properties.put("notice_id", noticeId);
            // Every track call in this class passes 0 as its third argument.
            TrackDataUtils.getInstance().track("NoticeDisplay", properties, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //轮播公告
    public static void getNoticeClickDataTrack(AdvertBean.AdvertItemBean bean, String positionType, String name) {
        // In this overload, notice_type comes from the name argument and current_page from
        // positionType. A null bean sends empty strings for every field, and is_Jump is 0.
        try {
            String noticeTitle = "";
            String id = "";
            String jumpType = "";
            String jumpUrl = "";
            if (bean != null) {
                noticeTitle = bean.getNoticeTitle();
                id = bean.getId();
                jumpType = bean.getJumpType() + "";
                jumpUrl = bean.getJumpPath();
            }


            Map<String, Object> properties = new HashMap<>();
            properties.put("notice_title", noticeTitle);
            properties.put("notice_type", name);
            properties.put("current_page", positionType);//当前页面
            properties.put("notice_id", id);
            // is_Jump is 1 when the jump path is non-empty and 0 when it is null or empty,
            // whatever jumpType holds.
            properties.put("is_Jump", TextUtils.isEmpty(jumpUrl) ? 0 : 1);
            properties.put("jump_type", jumpType);
            properties.put("jump_url", jumpUrl);
            TrackDataUtils.getInstance().track("NoticeClick", properties, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In the MessageBean overload, notice_type is derived from the advertisement type id and
     * positionType, and no current_page property is sent.
     */
    public static void getNoticeClickDataTrack(MessageBean bean, int positionType) {
        try {
            String noticeTitle = "";
            String noticeType = "";
            String id = "";
            String jumpType = "";
            String jumpUrl = "";
            if (bean != null) {
                noticeTitle = bean.getTitle();

                // positionType 0 picks the first label of each pair and any other value picks the
                // second. For example, type 4 with positionType 2 gives the second type-4 label.
                // Type 11 maps only when positionType is 0, and any other type id leaves
                // notice_type empty.
                if (bean.getAdvertisementTypeId() == 3) {
                    noticeType = positionType == 0 ? "代驾首页轮播广告" : "行程结束页轮播广告";
                } else if (bean.getAdvertisementTypeId() == 4) {
                    noticeType = positionType == 0 ? "代驾首页占位广告" : "行程结束页占位广告";
                } else if (bean.getAdvertisementTypeId() == 5) {
                    noticeType = positionType == 0 ? "代驾首页活动广告" : "行程结束页活动广告";
                } else if (bean.getAdvertisementTypeId() == 11 && positionType == 0) {
                    noticeType = "代驾首页吸附广告";
                }

                id = bean.getId() + "";
                jumpType = bean.getJumpType() + "";
                jumpUrl = bean.getJumpUrl();
            }


            Map<String, Object> properties = new HashMap<>();
            properties.put("notice_title", noticeTitle);
            properties.put("notice_type", noticeType);
            properties.put("notice_id", id);
            properties.put("is_Jump", TextUtils.isEmpty(jumpUrl) ? 0 : 1);
            properties.put("jump_type", jumpType);
            properties.put("jump_url", jumpUrl);

            TrackDataUtils.getInstance().track("NoticeClick", properties, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //代驾首页浏览
    public static void getDJHomeViewDataTrack() {
        // pagePath starts empty, so the event still has a value when no top activity exists or the
        // lookup throws. The finally block sends the event in both cases.
        String pagePath = "";
        try {
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                // The canonical class name of the foreground activity identifies the page being
                // viewed.
                pagePath = activity.getClass().getCanonicalName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Map<String, Object> properties = new HashMap<>();
            properties.put("page_path", pagePath);
            TrackDataUtils.getInstance().track("DJ_HomeView", properties, 0);
        }
    }

    //代驾首页点击
    public static void getDJHomeClickDataTrack(String name) {
        // Sends the clicked element's title under DJ_HomeClick. The next two methods follow the
        // same single-property pattern with their own event names.
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("element_title", name);
            TrackDataUtils.getInstance().track("DJ_HomeClick", properties, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //代驾换呼页点击
    public static void getDJReplaceCallClickDataTrack(String name) {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("element_title", name);
            TrackDataUtils.getInstance().track("DJ_ReplaceCallClick", properties, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //代驾确认页点击
    public static void getDJConfirmCallClickDataTrack(String name) {
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("element_title", name);
            TrackDataUtils.getInstance().track("DJ_ConfirmCallClick", properties, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //代驾点位选择
    public static void getDJSelectPointAddressDataTrack(OrderLocation orderLocation, SearchBean searchBean) {
        // Both ways default to empty strings, so a null argument still produces an event. The
        // finally block sends it after any lookup exception has been printed.
        String departureName = "";
        String destinationName = "";
        try {
            if (orderLocation != null) {
                departureName = orderLocation.getDeparture_input_way();
            }
            if (searchBean != null) {
                destinationName = searchBean.getSelect_destination_way();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Map<String, Object> properties = new HashMap<>();
            properties.put("selected_departure_way", departureName);
            properties.put("select_destination_way", destinationName);
            TrackDataUtils.getInstance().track("DJ_SelectPointAddress", properties, 0);
        }
    }

    //代驾行程功能
    public static void getDJTripFunctionDataTrack(int orderState, String clickContent) {
        // If the state-name lookup throws, the exception is printed and order_state is sent as an
        // empty string. click_content is passed through unchanged.
        String orderName = "";
        try {
            orderName = OrderStateEnum.getOrderState(orderState).getName();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Map<String, Object> properties = new HashMap<>();
            properties.put("order_state", orderName);
            properties.put("click_content", clickContent);
            TrackDataUtils.getInstance().track("DJ_TripFunction", properties, 0);
        }


    }

    /**
     * Sends the given page path as it is, with no try block around the track call.
     */
    public static void getDJTipPopUpDataTrack(String pagePath) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_path", pagePath);
        TrackDataUtils.getInstance().track("DJ_TipPopUp", properties, 0);
    }

    /**
     * Positive sums are divided by 100; for example, 250 becomes 2.5. Zero or negative values are
     * sent unchanged.
     */
    public static void getDJTipPaySuccessDataTrack(double sum) {
        double tipMoney = sum;
        if (sum > 0) {
            tipMoney = sum / 100.0;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("tips_money", tipMoney);
        TrackDataUtils.getInstance().track("DJ_TipPaySuccess", properties, 0);
    }

    //行程提前支付弹窗曝光/点击/关闭埋点
    public static void getPrePayDialogDataTrack(String orderId, int orderType, String eventName) {
        // order_type gets the real-time label when CarTypeManage reports the type as real-time,
        // and the reserve label otherwise. The caller supplies the event name, so several dialog
        // events share this one payload.
        Map<String, Object> properties = new HashMap<>();
        properties.put("order_id", orderId);
        properties.put("order_type", CarTypeManage.getInstance().isRealtimeReserve(orderType) ? "代驾实时" : "代驾预约");
        TrackDataUtils.getInstance().track(eventName, properties, 0);
    }

    //代驾一键呼叫页点击
    public static void getDJOneTouchCallClickDataTrack(String name) {
        // Uses the same top-activity page-path lookup as getDJHomeViewDataTrack and adds the
        // clicked element's title. The finally block still sends the event when the lookup throws.
        String pagePath = "";
        try {
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                pagePath = activity.getClass().getCanonicalName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Map<String, Object> properties = new HashMap<>();
            properties.put("page_path", pagePath);
            properties.put("element_title", name);
            TrackDataUtils.getInstance().track("DJ_OneTouchCallClick", properties, 0);
        }
    }

    //代驾首页家地址点击
    public static void getDJHomeAddressClickDataTrack(int state) {
        // The int state is sent unchanged as have_home; this method gives the values no meaning of
        // its own.
        Map<String, Object> properties = new HashMap<>();
        properties.put("have_home", state);
        TrackDataUtils.getInstance().track("DJ_HomeAddressClick", properties, 0);
    }

    //取消理由
    public static void getDJSubmitCancelReasonDataTrack(String content) {
        // Sends the cancel reason text as given under DJ_SubmitCancelReason.
        Map<String, Object> properties = new HashMap<>();
        properties.put("dj_cancel_reason", content);
        TrackDataUtils.getInstance().track("DJ_SubmitCancelReason", properties, 0);
    }


}
