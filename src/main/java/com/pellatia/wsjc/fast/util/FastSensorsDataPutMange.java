/*
 * Static helpers that turn passenger-app UI events into analytics events: each builds a key/value
 * map and hands it to TrackDataUtils.getInstance().track with an event name and 0, except
 * destination selection, which is passed to SensorsDataPutMange. Many read the top activity from
 * AppManager to report its canonical class name as the page path and, for AbsMVPActivity screens,
 * the toolbar title. No state is shared and the methods can be called in any order. Exceptions are
 * caught and printed. Methods that track inside a finally block still send the event, with
 * whatever fields were filled before the failure.
 */
package com.pellatia.wsjc.fast.util;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no fields, so each call stands alone and keeps nothing between
 * calls.
 */
public class FastSensorsDataPutMange {


    /**
     * 点击小组件 TD
     */
    public static void clickMiniComponentWSTrackData() {
        // A raw map with a single entry whose key equals the event name. The same pattern is used
        // for the add event below.
        HashMap map = new HashMap();
        map.put("MiniComponentClick", "点击小组件");
        TrackDataUtils.getInstance().track("MiniComponentClick", map,0);
    }

    /**
     * 添加小组件 TD
     */
    public static void addMiniComponentWSTrackData() {
        HashMap map = new HashMap();
        map.put("MiniComponentAdd", "添加小组件");
        TrackDataUtils.getInstance().track("MiniComponentAdd", map,0);
    }

    /**
     * 首页选择目的地埋点
     *
     * @param location
     */
    public static void getHomeSelectDestinationSensorsData(OrderLocation location, SearchBean searchBean) {
        // A null location leaves scenesType at 0, so the history label is never set in that case.
        int scenesType = 0;
        if (location != null) {
            scenesType = location.getScenesType();
        }
        // Only scene type 3 rewrites the selection way on the caller's searchBean. The change is
        // made before delegating, so the delegate sees it and so does any later reader of the same
        // bean.
        if (searchBean != null && scenesType == 3) {
            searchBean.setSelect_destination_way("选择历史记录");
        }
        SensorsDataPutMange.selectPointAddressSensorsData(location, searchBean);
    }

    /**
     * 选择服务车型埋点
     *
     * @param resp
     */
    public static void getServiceModelDataTrack(OrderLocation orderLocation, EstimateResp resp) {
        // Defaults are set before the try so the finally block always has a value to send. A field
        // that is never reached is reported as "" or 0.
        String serviceModelName = "";
        int isSelect = 0;

        int estimateTime = 0;
        double estimatePrice = 0;
        double mileage = 0;
        String beginAddress = "";
        String endAddress = "";
        String estimatePriceStr = "0";
        try {
            if (resp != null) {
                serviceModelName = resp.getRideName();
                isSelect = resp.isSelect() ? 1 : 0;
                // Integer division after the cast truncates. For example, a duration of 630 gives
                // 10, and 59 gives 0.
                estimateTime = (int) (resp.getDuration() / 60);
                // If this parse throws, the price and both addresses keep their defaults, because
                // the steps run in order and the rest of the try is skipped.
                mileage = Double.parseDouble(StandardDataUtils.standardDistance(1, resp.getDistance()));
                // A concessionary amount of zero or less is replaced by 0.0 before formatting. The
                // formatted string is then parsed back into the double that is reported.
                estimatePriceStr = StandardDataUtils.standardPrice(2, (resp.getConcessionarAmount() > 0 ? resp.getConcessionarAmount() : 0.0));
                estimatePrice = Double.parseDouble(estimatePriceStr);
            }
            // Addresses are read last, so any failure in the fare fields above means they are sent
            // empty.
            if (orderLocation != null) {
                beginAddress = orderLocation.getStartAddress();
                endAddress = orderLocation.getEndAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 无论是否出错都上报已取到的数据
            Map<String, Object> map = new HashMap<>();
            map.put("choice_service_model", serviceModelName);
            map.put("is_choice", isSelect);
            map.put("order_departure", beginAddress);
            map.put("order_destination", endAddress);
            map.put("order_estimateprice", estimatePrice);
            map.put("estimate_mileage", mileage);
            map.put("estimate_time", estimateTime);
            TrackDataUtils.getInstance().track("ChoiceServiceModelClick", map,0);
        }
    }

    /***
     *    打开时间弹窗埋点
     */
    public static void getVisitTimePopDataTrack() {
        // The whole body sits inside the try. If the top activity is not an AbsMVPActivity, the
        // page title is sent empty.
        try {

            String page_title = "";
            String page_path = "";
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                // The page path is taken before the title, so a failure while reading the toolbar
                // still leaves the path set. This method tracks inside the try, though, so such a
                // failure drops the event entirely.
                page_path = activity.getClass().getCanonicalName();
                if (activity instanceof AbsMVPActivity && ((AbsMVPActivity) activity).mToolbar != null) {
                    page_title = ((AbsMVPActivity) activity).mToolbar.getmTitle().getText().toString();
                }
            }

            Map<String, Object> map = new HashMap<>();
            map.put("page_title", page_title);
            map.put("page_path", page_path);

            TrackDataUtils.getInstance().track("VisitChoiceVehicleTimePopup", map,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     *    弹窗点击埋点
     */
    public static void getTimePopConfirmDataTrack(Date currentDate, Date selectDate, String timeStr, boolean isNow) {
        try {
            String page_title = "";
            String page_path = "";
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                page_path = activity.getClass().getCanonicalName();
                // The title is "" when the activity is not an AbsMVPActivity or has no toolbar.
                page_title = activity instanceof AbsMVPActivity && ((AbsMVPActivity) activity).mToolbar != null ? ((AbsMVPActivity) activity).mToolbar.getmTitle().getText().toString() : "";
            }

            String choice_range = "";
            String choice_time = "";

            if (isNow) {
                choice_range = "现在";
                //* 返回当前时间 *//
                Calendar calendar = Calendar.getInstance();
                // Each of hour, minute and second is left-padded to two digits from the current
                // clock. For example, 9:05:07 becomes "09:05:07".
                String hour = calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + calendar.get(Calendar.HOUR_OF_DAY) : calendar.get(Calendar.HOUR_OF_DAY) + "";
                String minute = calendar.get(Calendar.MINUTE) < 10 ? "0" + calendar.get(Calendar.MINUTE) : calendar.get(Calendar.MINUTE) + "";
                String second = calendar.get(Calendar.SECOND) < 10 ? "0" + calendar.get(Calendar.SECOND) : calendar.get(Calendar.SECOND) + "";
                choice_time = hour +
                        ":" + minute +
                        ":" + second;
            } else {
                //* 返回选择时间 *//
                int currentDay = TimeUtils.getDay(currentDate);
                int selectDay = TimeUtils.getDay(selectDate);
                // The difference between the two TimeUtils.getDay values selects the range label.
                // When the selected day value is below the current one, choice_range stays "".
                if (selectDay >= currentDay) {
                    int betweenDays = selectDay - currentDay;
                    if (betweenDays == 0) {
                        choice_range = "今天";
                    } else if (betweenDays == 1) {
                        choice_range = "明天";
                    } else if (betweenDays == 2) {
                        choice_range = "后天";
                    } else {
                        // Past two days the label counts beyond the third day. For example, a gap
                        // of 4 gives "后天+2".
                        choice_range = "后天+" + (betweenDays - 2);
                    }
                }
                // A null or empty timeStr leaves choice_time as "", and so does a string
                // containing neither "日" nor ":".
                if (!TextUtils.isEmpty(timeStr)) {
                    if (timeStr.contains("日")) {
                        // Only the text after the first "日" is used. For example, "15日9:30" yields
                        // "9:30", then the part before the colon is padded, giving "09:30:00".
                        String[] splits = timeStr.split("日", 2);
                        if (!TextUtils.isEmpty(splits[1]) && splits[1].contains(":")) {
                            String[] time = splits[1].split(":", 2);
                            String minute = time[0].length() == 1 ? "0" + time[0] : time[0];
                            choice_time = minute + ":" + time[1] + ":" + "00";
                        }
                    } else if (timeStr.contains(":")) {
                        String[] time = timeStr.split(":", 2);
                        String minute = time[0].length() == 1 ? "0" + time[0] : time[0];
                        choice_time = minute + ":" + time[1] + ":" + "00";
                    }
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("page_title", page_title);
            map.put("page_path", page_path);
            map.put("choice_range", choice_range);
            map.put("choice_time", choice_time);
            TrackDataUtils.getInstance().track("ChoiceVehicleTimePopupClick", map,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     *    打电给他人储备页点击埋点
     */
    public static void getReplaceOthersAllClickDataTrack(
            String element_index, String element_title, String phone_number, String name) {
        // Stays 0 unless the whole phone string parses as a long. Any other character, such as a
        // space or a dash, makes the parse throw and 0 is sent. Leading zeros are lost, so "0123"
        // is sent as 123.
        long number = 0;
        try{
            if (!TextUtils.isEmpty(phone_number)) {
                number = Long.parseLong(phone_number);
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            Map<String, Object> map = new HashMap<>();
            map.put("element_index", element_index);
            map.put("element_title", element_title);
            map.put("phone_number", number);
            map.put("name", name);

            TrackDataUtils.getInstance().track("ReplaceOthersCallClick", map,0);
        }
    }


    /***
     *    展示页面下的附近车辆卡片曝光
     */
    public static void getNearbyVehicleCardViewDataTrack() {
        String page_title = "";
        String page_path = "";
        try {
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                page_path = activity.getClass().getCanonicalName();
                // This cast is not guarded by instanceof. For a top activity of another type it
                // throws, and the catch runs. page_path was already set, so the event still goes
                // out from finally with an empty title.
                if (((AbsMVPActivity) activity).mToolbar != null) {
                    page_title = ((AbsMVPActivity) activity).mToolbar.getmTitle().getText().toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Map<String, Object> map = new HashMap<>();
            map.put("page_title", page_title);
            map.put("page_path", page_path);

            TrackDataUtils.getInstance().track("NearbyVehicleCardView", map,0);
        }
    }

    /***
     *    司机卡片曝光
     */
    public static void getNearbyDriverCardViewDataTrack(List<NearDriverResp> resp) {
        try {

            if (resp != null && resp.size() > 0) {
                String driver_user_id = "";
                // These are declared outside the loop, so a null list entry reports the previous
                // entry's values. driver_type also carries over when an entry has no head-portrait
                // codes.
                List<String> driver_identity = null;
                String driver_card_type = "";
                String driver_type = "";

                for (NearDriverResp response : resp) {
                    if (response != null) {
                        driver_user_id = response.getDriverId();
                        driver_identity = response.getRightAreaCodeList();
                        driver_card_type = response.getRecommendTag();
                        if (response.getHeadPortraitAreaCode() != null && response.getHeadPortraitAreaCode().size() > 0) {
                            driver_type = response.getHeadPortraitAreaCode().get(0);
                        }
                    }

                    // One NearbyDriverCardView event is sent per list element, including null
                    // elements. A null or empty list sends nothing.
                    Map<String, Object> map = new HashMap<>();
                    map.put("driver_user_id", driver_user_id);
                    map.put("driver_identity", driver_identity);
                    map.put("driver_card_type", driver_card_type);
                    map.put("driver_type", driver_type);

                    TrackDataUtils.getInstance().track("NearbyDriverCardView", map,0);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     *   点击司机卡片
     */
    public static void getNearbyDriverCardClickDataTrack(NearDriverResp resp) {
        String driver_user_id = "";
        List<String> driver_identity = null;
        String driver_card_type = "";
        String driver_type = "";
        try {
            if (resp != null) {
                // A null resp still sends NearbyDriverCardClick from finally, with empty strings
                // and a null identity list.
                driver_user_id = resp.getDriverId();
                driver_identity = resp.getRightAreaCodeList();
                driver_card_type = resp.getRecommendTag();
                if (resp.getHeadPortraitAreaCode() != null && resp.getHeadPortraitAreaCode().size() > 0) {
                    driver_type = resp.getHeadPortraitAreaCode().get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Map<String, Object> map = new HashMap<>();
            map.put("driver_user_id", driver_user_id);
            map.put("driver_identity", driver_identity);
            map.put("driver_card_type", driver_card_type);
            map.put("driver_type", driver_type);

            TrackDataUtils.getInstance().track("NearbyDriverCardClick", map,0);
        }
    }


    /**
     * 元素点击 自定义埋点
     *
     * @param currentPageTitle     当前页面标题
     * @param event_element_title  按钮值
     * @param event_button_url     点击链接
     */
    public static void getElementClickCustomDataTrack(String currentPageTitle, String event_element_title, String event_button_url) {
        String currentPagePath = "";
        // Starts as true, so if reading the user info or token throws, is_login is reported as 1.
        // An empty or null token gives 0.
        boolean designatedVehicleType = true;
        try {
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                currentPagePath = activity.getClass().getCanonicalName();
            }
            //判断是否登录
            designatedVehicleType = !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Map<String, Object> map = new HashMap<>();
            map.put("page_title", currentPageTitle);
            map.put("page_path", currentPagePath);
            map.put("is_login", designatedVehicleType ? 1 : 0);
            map.put("element_title", event_element_title);
            map.put("element_target_url", event_button_url);
            TrackDataUtils.getInstance().track("ElementClickCustom", map,0);
        }
    }




    /***
     *    点击添加备注打开弹窗埋点
     */
    public static void getAddRemarksClickFataTrack(String twoChoiceState, String orderStateName) {
        try {
            // The page title is the caller's twoChoiceState, not a toolbar title.
            String page_title = twoChoiceState;
            String page_path = "";
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                page_path = activity.getClass().getCanonicalName();
                // The "添加备注" label is reported as "未备注" only when a top activity exists. Other
                // labels pass through unchanged.
                if (TextUtils.equals(orderStateName, "添加备注")) {
                    orderStateName = "未备注";
                }
            } else {
                // With no top activity, both remarks_state and page_path are sent as "".
                orderStateName = "";
            }

            Map<String, Object> map = new HashMap<>();
            map.put("page_title", page_title);
            map.put("page_path", page_path);
            map.put("remarks_state", orderStateName);

            TrackDataUtils.getInstance().track("AddRemarksClick", map,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     *    发车服务消息弹窗/点击埋点
     */
    public static void getMessageNoticeView(String orderId, String msgId, String msgName, String clickState) {
        // The arguments are stored positionally: orderId under notice_id, msgId under
        // notice_title, msgName under notice_type and clickState under current_page. There is no
        // try, so an exception from track reaches the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("notice_id", orderId);
        map.put("notice_title", msgId);
        map.put("notice_type", msgName);
        map.put("current_page", clickState);

        TrackDataUtils.getInstance().track("MessageNoticeView", map,0);
    }

    /***
     *    添加备注成功埋点
     */
    public static void getAddRemarksSuccess(boolean cachePlaneOrTrainOrder, List<String> cacheChoiceRemakerData) {
        try {
            // A null list is replaced with an empty one, so the event reports a count of 0 and an
            // empty list rather than null.
            if (cacheChoiceRemakerData == null) cacheChoiceRemakerData = new ArrayList<>();
            int selectedRemarksAmount = cacheChoiceRemakerData != null ? cacheChoiceRemakerData.size() : 0;
            Map<String, Object> map = new HashMap<>();
            // The boolean is sent as 1 or 0, matching the is_choice and is_login fields elsewhere
            // in this class.
            map.put("catch_plane_or_train", cachePlaneOrTrainOrder ? 1 : 0);
            map.put("selected_remarks_amout", selectedRemarksAmount);
            map.put("selected_remarks", cacheChoiceRemakerData);
            TrackDataUtils.getInstance().track("AddRemarksSuccess", map,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
