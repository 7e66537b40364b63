/*
 * Builds analytics events for the passenger app and sends each one to TrackDataUtils.track as an
 * event name plus a HashMap of properties. Most methods read the passed beans (order location,
 * fare estimate, notices, orders) or take plain values, use empty strings or zeros for missing
 * data, and turn integer codes into Chinese labels through if-chains or the two notice-type
 * helpers. Several methods also read the top Activity from AppManager to add its class name and
 * toolbar title. Splash-ad data lives in static fields: setStartAPPADData must run before the view
 * and click reporters, and each stored ad sends its view event once. getSensorEvent only maps
 * order API paths to lifecycle event names and reports nothing.
 */
package com.pellatia.passenger_adapter.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.business2.utils.MapUtils;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.HashMap;
import java.util.List;

public class SensorsDataPutMange {

    /**
     * Returns the event name for an order API path, or "" for any path not listed. For example
     * "/carOrder/taxi/arrive" gives "StartTrip" and "/carOrder/buscar/passengerInCar" gives
     * "OnTrip". urlPath must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public static String getSensorEvent(String urlPath){

        // Starts empty so the default branch returns "", which lets callers tell that a path has
        // no event.
        String eventName = "";
        switch (urlPath){
            case "/carOrder/expreserve/start"://等待司机
            case "/carOrder/buscar/driverStartTravel":
            case "/carOrder/taxi/orderMatch":
            case "/transport/order/start":
            case "/carOrder/exp/orderMatch":
            case "/carOrder/specialCar/orderMatch":
                eventName = "WaitDriver";
                break;

            // Arrival paths for express, reserved express, taxi and special car all give the same
            // event name.
            case "/carOrder/exp/arrive":
            case "/carOrder/expreserve/arrive":
            case "/carOrder/taxi/arrive":
            case "/carOrder/specialCar/arrive":
                eventName = "StartTrip";//达到上车点
                break;

            // Charge-start paths and the bus passenger-in-car path all mark the start of the trip.
            case "/carOrder/exp/startCharge":
            case "/carOrder/specialCar/startCharge":
            case "/carOrder/taxi/startCharge":
            case "/carOrder/buscar/passengerInCar":
            case "/carOrder/expreserve/startCharge":
            case "/carOrder/expappoint/startCharge":
                eventName = "OnTrip";//行程开始
                break;
            default:
                break;
        }
        // Logs the name even when it is empty, so unmatched paths also show up in the log.
        LogUtil.i("Sensors神策数据埋点事件： " + eventName);

        return eventName;
    }

    /**
     * 分享
     * @param shareType 分享类型
     * @param shareChannel 平台
     * @param urlPath 地址
     */
    public static void sensorShare(int shareType,int shareChannel,String urlPath){

        // The channel stays "" when no branch matches, and the share event is still sent with that
        // empty channel.
        String channel = "";
        if(shareChannel == ShareUtils.QZONE_SHARE){
            channel = "QQ空间";
        }else if(shareChannel == ShareUtils.QQ_SHARE){
            channel = "QQ";
        }else if(shareChannel == ShareUtils.WECHATE_TIMELINE_SHARE){
            channel = "朋友圈";
        }else if(shareChannel == ShareUtils.WECHATE_SHARE){
            channel = "微信好友";
        }else if(shareChannel == 5){
            channel = "微信好友分享图片";
        }else if(shareChannel == 6){
            channel = "微信朋友圈分享图片";
        }else if(shareChannel == ShareUtils.WECHATE_MINI){
            channel = "微信好友分享小程序";
        }

        // The readable channel label goes into the event, not the integer code.
        shareWSDataTrack(shareType,channel,urlPath);

    }

    /**
     * 分享点击上报
     * @param shareType 1、2、3 分别上报为 1001、1002、1003，小程序上报为 1005
     */
    private static void shareWSDataTrack(int shareType, String shareChannel,String  urlPath) {
        String pageTitle = "";
        String pageId = "";
        // Maps the share type to a reported code: 1→1001, 2→1002, 3→1003, and a value equal to
        // ShareUtils.WECHATE_MINI→1005. Any other value reports 0. For example shareType 2 sends
        // share_type 1002.
        int newShareType = 0;
        if (shareType == 1) {
            newShareType = 1001;
        } else if (shareType == 2) {
            newShareType = 1002;
        } else if (shareType == 3) {
            newShareType = 1003;
        } else if (shareType == ShareUtils.WECHATE_MINI) {
            newShareType = 1005;
        }

        // The try/finally sends the event even when reading the page fails. It then carries
        // whatever pageId and pageTitle were set before the exception.
        try {
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                pageId = activity.getClass().getCanonicalName();
                // Casting to AbsMVPActivity throws ClassCastException when the top activity is
                // another type. That exception is caught after pageId is set, so the event keeps
                // page_path but sends an empty page_title.
                if (((AbsMVPActivity)activity).mToolbar != null) {
                    pageTitle = ((AbsMVPActivity)activity).mToolbar.getmTitle().getText().toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The map is built in finally, so PageShareClick is always tracked once per call.
            HashMap<String, Object> map = new HashMap<>();
            map.put("page_title", pageTitle);
            map.put("page_path", pageId);
            map.put("share_channel", shareChannel);
            map.put("share_type", newShareType);
            map.put("url_path", urlPath);
            TrackDataUtils.getInstance().track("PageShareClick", map, 0);
        }
    }

    /**
     * 叫车页面点击
     */
    public static void callPageClickWSDataTrack(OrderLocation orderLocation, EstimateResp mInitData){
        // Sending is inside the try, so any exception while reading the beans or parsing numbers
        // skips CallPageClick entirely. The share reporter behaves differently and always sends.
        try {
            // Each property has a default here, so a null orderLocation or mInitData still yields
            // a full map of empty or zero values.
            String serviceScene = "";
            int is_replace = 0;
            int is_elderlyorder = 0;
            String order_type = "";
            int estimate_time = 0;
            int is_discounted = 0;
            String order_departure = "";
            String order_destination = "";
            String selected_departure_city = "";
            String order_destination_city = "";
            StringBuilder sbDriverType = new StringBuilder();
            double estimate_mileage = 0.00;
            double order_discount_amount = 0.00;

            if (orderLocation != null) {

                // Scene 2 reports "接机" (airport pickup) and scene 3 reports "送机" (airport
                // drop-off). Any other scene type leaves service_scene empty.
                int sceneType = orderLocation.getScenesType();
                if (sceneType == 2) {
                    serviceScene = "接机";
                } else if (sceneType == 3) {
                    serviceScene = "送机";
                }
                //有联系人电话即为代叫
                is_replace = !TextUtils.isEmpty(orderLocation.getContactPhone()) ? 1 : 0;
                selected_departure_city = orderLocation.getStartCity();
                order_destination_city = orderLocation.getEndCity();
                // The order type code is reported as its OrderTypeEnum display name, not as the
                // raw code.
                order_type = OrderTypeEnum.valueType(orderLocation.getOrderType()).getName();
                is_elderlyorder = orderLocation.getIsOldManMode();
                order_departure = orderLocation.getStartAddress();
                order_destination = orderLocation.getEndAddress();

            }

            if (mInitData != null) {
                //预估时长，单位：分钟
                estimate_time = (int) (mInitData.getDuration() / 60);
                // The flag is 1 only when the smallest discount is strictly above zero.
                is_discounted = mInitData.getMinDiscountAmount() > 0 ? 1 : 0;
                // The formatted distance string is parsed back to a double. A string that is not
                // numeric throws NumberFormatException, and the outer catch then drops the event.
                estimate_mileage = Double.parseDouble(StandardDataUtils.standardDistance(1, mInitData.getDistance()));
                // A zero or negative discount is replaced by 0 before formatting, so the reported
                // amount is never negative.
                order_discount_amount = Double.parseDouble(StandardDataUtils.standardPrice(2, mInitData.getMinDiscountAmount() > 0 ? mInitData.getMinDiscountAmount() : 0));
                //计算类型，多个类型以,隔开
                List<String> request_name = mInitData.getRequestRideNameList();
                // Names are joined with commas and no trailing comma, so ["快车","专车"] gives
                // "快车,专车". A null or empty list falls back to "快车". A null mInitData leaves the
                // builder empty.
                if (request_name != null && request_name.size() > 0) {
                    for (int i = 0; i < request_name.size(); i++) {
                        sbDriverType.append(request_name.get(i));
                        if (i != request_name.size() - 1) {
                            sbDriverType.append(",");
                        }
                    }
                }else{
                    sbDriverType.append("快车");
                }
            }

            HashMap<String, Object> variance = new HashMap<>();
            variance.put("service_scene", serviceScene);
            variance.put("is_replace", is_replace);
            variance.put("is_elderlyorder", is_elderlyorder);
            variance.put("order_type", order_type);
            variance.put("estimate_time", estimate_time);
            variance.put("is_discounted", is_discounted);
            variance.put("order_departure", order_departure);
            variance.put("order_destination", order_destination);
            variance.put("estimate_mileage", estimate_mileage);
            variance.put("valet_driver_type", sbDriverType);
            variance.put("order_discount_amount", order_discount_amount);
            // Null city names from the bean are sent as "" rather than null.
            variance.put("order_destination_city", TextUtils.isEmpty(order_destination_city)?"":order_destination_city);
            variance.put("selected_departure_city", TextUtils.isEmpty(selected_departure_city)?"":selected_departure_city);
            TrackDataUtils.getInstance().track("CallPageClick", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击获取验证码
     */
    public static void getSmsWSDataTrack(String phoneNum,Object  response){
        // These defaults are declared outside the try so the finally block can always read them.
        int isSuccess= 0;
        String failReason = "";
        long phone_number = 0;
        try {
            // A null response is reported as a failure with the reason "网络异常" (network error).
            if(response!=null){
                // A response that is not an HttpResponse throws ClassCastException. It is caught,
                // and the event still goes out from finally with is_success 0 and an empty reason.
                HttpResponse resp = (HttpResponse)response;
                if(resp.isSuccess()){
                    isSuccess= 1;
                }else{
                    failReason = resp.getMsg();
                }
            }else{
                failReason = "网络异常";
            }

            try {
                // A phone string that is not numeric, for example "abc", stays 0. The inner try
                // keeps that parse failure apart from the response handling.
                phone_number = Long.parseLong(phoneNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Built in finally, so GetVerificationCode is tracked on every call, whatever happened
            // above.
            HashMap<String,Object> variance = new HashMap<>();
            variance.put("phone_number", phone_number);
            variance.put("is_success", isSuccess);
            variance.put("fail_reason", failReason);
            TrackDataUtils.getInstance().track("GetVerificationCode", variance, 0);
        }
    }

    /**
     * 访问附近车辆
     */
    public static void getVisitNearbyVehicleDataTrack(OrderLocation orderLocation, EstimateResp mInitData,List<NearDriverResp> nearDriverResps){
        // Sending is inside the try, so an exception while reading the beans or parsing the
        // distance skips VisitNearbyVehicle.
        try {
            int is_nearby_vehicles = 0;
            int nearby_driver_numbers = 0;
            double estimate_mileage = 0.00;
            String selected_departure_city = "";
            StringBuilder sbDriverType = new StringBuilder();
            is_nearby_vehicles = 0;
            // A null or empty driver list reports flag 0 and count 0. Otherwise the count is the
            // list size, for example 3 drivers give 1 and 3.
            if (nearDriverResps != null && nearDriverResps.size() > 0) {
                is_nearby_vehicles = 1;
                nearby_driver_numbers = nearDriverResps.size();
            }

            if (mInitData != null) {
                estimate_mileage = Double.parseDouble(StandardDataUtils.standardDistance(1, mInitData.getDistance()));
                // Joins ride names with commas like the call-page reporter, but with no "快车"
                // fallback: an empty or null list sends "".
                List<String> request_name = mInitData.getRequestRideNameList();
                if (request_name != null && request_name.size() > 0) {
                    for (int i = 0; i < request_name.size(); i++) {
                        sbDriverType.append(request_name.get(i));
                        if (i != request_name.size() - 1) {
                            sbDriverType.append(",");
                        }
                    }
                }
            }
            // Null-safe on both the location and its start city, so the property is never null.
            selected_departure_city = orderLocation == null ||orderLocation.getStartCity()==null ? "" : orderLocation.getStartCity();

            HashMap<String, Object> variance = new HashMap<>();
            variance.put("is_nearby_vehicles", is_nearby_vehicles);
            variance.put("nearby_driver_numbers", nearby_driver_numbers);
            variance.put("estimate_mileage", estimate_mileage);
            variance.put("selected_departure_city", selected_departure_city);
            variance.put("valet_driver_type", sbDriverType.toString());
            TrackDataUtils.getInstance().track("VisitNearbyVehicle", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 公告展示
     * @param messageBeans	公告列表,取第一个实体类数据
     * @param hbb	运营公告，有值时优先使用
     * @param currentPage	当前页面
     */
    public static void getNoticeDisplayDataTrack(List<MessageBean> messageBeans, HomeBannerBean hbb, String currentPage){
        try {
            String noticeTitle = "";
            String noticeid = "";
            int noticeType = 0;
            // Only the first notice of the list is used. An empty or null list keeps the defaults.
            if(messageBeans!=null&&messageBeans.size()>0){
                MessageBean mb = messageBeans.get(0);
                noticeTitle = mb.getTitle();
                noticeid = mb.getId()+"";
                noticeType = mb.getAdvertisementTypeId();
            }
            // A non-null banner overrides title, id and type, even when the list also had a
            // notice.
            if(hbb!=null){
                noticeTitle = hbb.getTitle();
                noticeid = hbb.getId()+"";
                noticeType = hbb.getNoticeType();
            }
            // Type codes outside 1–8, including the default 0, become "".
            String notice_type = setNoticeType(noticeType);

            HashMap<String,Object> variance = new HashMap<>();
            variance.put("notice_title", noticeTitle);
            variance.put("notice_type", notice_type);
            variance.put("current_page", currentPage);
            variance.put("notice_id", noticeid);
            TrackDataUtils.getInstance().track("NoticeDisplay", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 公告点击
     * @param messageBeans	公告实体类
     * @param hbb	运营公告，有值时优先使用
     * @param currentPage	当前页面
     */
    public static void getNoticeClickDataTrack(MessageBean messageBeans, HomeBannerBean hbb, String currentPage){
        try {
            String noticeTitle = "";
            String noticeid = "";
            String jump_type = "";
            String jump_url = "";
            int noticeType = 0;
            // The message bean fills the fields first. Then a non-null banner below replaces all
            // five, using its redirect type and URL.
            if (messageBeans != null) {
                noticeTitle = messageBeans.getTitle();
                noticeid = messageBeans.getId() + "";
                // Concatenating with "" turns the jump type into its string form.
                jump_type = messageBeans.getJumpType() + "";
                jump_url = messageBeans.getJumpUrl();
                noticeType = messageBeans.getAdvertisementTypeId();
            }
            if (hbb != null) {
                noticeTitle = hbb.getTitle();
                noticeid = hbb.getId() + "";
                jump_type = hbb.getRedirectType() + "";
                jump_url = hbb.getRedirectUrl();
                noticeType = hbb.getNoticeType();
            }
            // Uses the ad-placement table (setNoticeType), not the message-center table.
            String notice_type = setNoticeType(noticeType);
            //有跳转地址为1，否则为0
            int is_Jump = TextUtils.isEmpty(jump_url) ? 0 : 1;


            HashMap<String,Object> variance = new HashMap<>();
            variance.put("notice_title", noticeTitle);
            variance.put("notice_type", notice_type);
            variance.put("current_page",currentPage);
            variance.put("notice_id", noticeid);
            variance.put("is_Jump", is_Jump);
            variance.put("jump_type", jump_type);
            variance.put("jump_url", jump_url);
            TrackDataUtils.getInstance().track("NoticeClick", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 侧滑-消息中心-公告点击
     * @param announcement  公告实体类
     * @param currentPage	当前页面
     */
    public static void getMessageNoticeClickDataTrack(NoticeResp announcement, String currentPage){
        // The announcement content is sent as notice_title, and its type goes through
        // setMessageNoticeType, whose labels differ from those of the home-page notice reporter.
        try {
            String noticeTitle = "";
            String noticeid = "";
            String jump_type = "";
            String jump_url = "";
            String notice_type = "";
            if (announcement != null) {
                noticeTitle = announcement.getContent();
                noticeid = announcement.getId() + "";
                jump_type = announcement.getJumpType() + "";
                jump_url = announcement.getJumpUrl();
                notice_type = setMessageNoticeType(announcement.getAnnouncementType());
            }
            // A null announcement or a null or empty URL gives is_Jump 0.
            int is_Jump = TextUtils.isEmpty(jump_url) ? 0 : 1;

            HashMap<String, Object> variance = new HashMap<>();
            variance.put("notice_title", noticeTitle);
            variance.put("notice_type", notice_type);
            variance.put("current_page", currentPage);
            variance.put("notice_id", noticeid);
            variance.put("is_Jump", is_Jump);
            variance.put("jump_type", jump_type);
            variance.put("jump_url", jump_url);
            TrackDataUtils.getInstance().track("MessageNoticeClick", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 侧滑-消息中心-公告展示
     * @param announcement  公告实体类
     * @param currentPage	当前页面
     */
    public static void getMessageNoticeViewDataTrack(NoticeResp announcement, String currentPage) {
        // Sends only the id, title, type and page, without the jump fields of the matching click
        // event.
        try {
            String noticeTitle = "";
            String noticeid = "";
            String notice_type = "";
            if (announcement != null) {
                noticeTitle = announcement.getContent();
                noticeid = announcement.getId() + "";
                notice_type = setMessageNoticeType(announcement.getAnnouncementType());
            }

            HashMap<String, Object> variance = new HashMap<>();
            variance.put("notice_id", noticeid);
            variance.put("notice_title", noticeTitle);
            variance.put("notice_type", notice_type);
            variance.put("current_page", currentPage);
            TrackDataUtils.getInstance().track("MessageNoticeView", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 访问消息详情
     * @param type 类型 0：活动  1：通知 2：对话
     */
    public static void getVisitMsgDetailDataTrack(int type){

        try {
            String news_type = "";
            // 0, 1 and 2 map to activity, notice and conversation labels. Any other value sends an
            // empty news_type.
            if(type ==0){
                news_type = "活动";
            }else if(type==1){
                news_type = "通知";
            }else if(type==2){
                news_type = "对话";
            }
            HashMap<String,Object> variance = new HashMap<>();
            variance.put("news_type", news_type);
            TrackDataUtils.getInstance().track("VisitMessageDetails", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息中心通知点击
     * @param messageBeans 通知消息
     */
    public static void getMsgCenterClickDataTrack(MessageBean messageBeans){
        try {
            String news_id = "";
            String news_title = "";
            String news_type = "";
            String jump_url = "";
            // The type is set to "通知" only when a bean is passed, and a null jump URL becomes "".
            // A null bean sends all four properties empty.
            if (messageBeans != null) {
                news_type = "通知";
                news_title = messageBeans.getTitle();
                news_id = messageBeans.getId() + "";
                jump_url = messageBeans.getJumpUrl()!=null ? messageBeans.getJumpUrl() : "";
            }

            HashMap<String,Object> variance = new HashMap<>();
            variance.put("news_title", news_title);
            variance.put("news_type", news_type);
            variance.put("news_id", news_id);
            variance.put("jump_url", jump_url);
            TrackDataUtils.getInstance().track("MessageCenterClick", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置家庭地址
     */
    public static void setHomeAddressWSDataTrack(String selectedCity,//当前选择的城市
                                      String enterAddress,//编辑生成的地址
                                      boolean isChangeCity//是否更改城市(1:是 0:否)
    ){
        // There is no try/catch here, so an exception from tracking reaches the caller. The
        // boolean is sent as 1 or 0.
        HashMap<String,Object> variance = new HashMap<>();
        variance.put("selected_city", selectedCity);
        variance.put("enter_address", enterAddress);
        variance.put("is_change_city", isChangeCity?1:0);
        TrackDataUtils.getInstance().track("SetHomeAddress", variance, 0);

    }

    /**
     * 选择点位地址
     */
    public static void selectPointAddressWSDataTrack(String departureInputWay,//起点选择方式
                                                boolean isChangeCity,//是否更改城市(1:是 0:否)
                                                String selectedDestinationCity,//当前选择地址城市
                                                String selectDestinationWay//终点选择方式
    ){
        // Forwards the values unchanged except for the boolean, which becomes 1 or 0. There is no
        // try/catch.
        HashMap<String,Object> variance = new HashMap<>();
        variance.put("selected_departure_way", departureInputWay);
        variance.put("is_change_city", isChangeCity?1:0);
        variance.put("selected_destination_city", selectedDestinationCity);
        variance.put("select_destination_way", selectDestinationWay);
        TrackDataUtils.getInstance().track("SelectPointAddress", variance, 0);

    }

    /**
     * Picks the departure area code and input way from orderLocation (its getEndAdCode value), or
     * only the area code from the bean when orderLocation is null. The destination city and
     * selection way come from the bean. Then it reports a city change when the city code of the
     * device's current location differs from the city code of that departure area code. The
     * location chain from DeviceManager is dereferenced with no try/catch, so any exception there
     * reaches the caller.
     */
    public static void selectPointAddressSensorsData(OrderLocation orderLocation, SearchBean bean){
        String selectedDepartureCity = "";
        String selectedDepartureWay = "";
        String selectedDestinationCity = "";
        String selectDestinationWay = "";
        if (orderLocation != null ) {//起点
            selectedDepartureCity = orderLocation.getEndAdCode();
            selectedDepartureWay = orderLocation.getDeparture_input_way();
        }else if(bean != null){
            selectedDepartureCity = bean.getAdCode();
        }
        if (bean != null) {//终点

            bean.isIs_choice_record();
            bean.getInput_content();
            // With a null bean the destination city and way stay "".
            selectedDestinationCity = bean.getCity();
            selectDestinationWay= bean.getSelect_destination_way();
        }
        //当前定位城市与所选城市不同即为更改城市
        selectPointAddressWSDataTrack(selectedDepartureWay,
                !areaCode2CityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()).equals(areaCode2CityCode(selectedDepartureCity)),
                selectedDestinationCity,
                selectDestinationWay
        );
    }

    /**
     * Both sides of the city-change comparison go through this call, so they are compared at
     * whatever granularity MapUtils returns.
     */
    public static String areaCode2CityCode(String adcode){
        return MapUtils.areaCode2CityCode(adcode);
    }

    /**
     * Splash-ad state is static and shared by setStartAPPADData, visitAppStartPageWSDataTrack and
     * appStartPageClickWSDataTrack for the life of the process.
     */
    private static String ad_id = "";

    private static String ad_picture_url = "";

    private static String jump_url = "";

    /**
     * Set after the view event is sent and cleared only by setStartAPPADData. This is how each
     * stored ad reports its view once.
     */
    private static boolean ad_visited = false;

    /**
     * Replaces all three ad values and clears ad_visited, so a newly stored ad can send its view
     * event again.
     */
    public static void setStartAPPADData(String id,String url,String jump){
        SensorsDataPutMange.ad_id = id;
        SensorsDataPutMange.ad_picture_url = url;
        SensorsDataPutMange.jump_url = jump;
        SensorsDataPutMange.ad_visited = false;
    }


    public static void visitAppStartPageWSDataTrack(){
        // Returns early when the view was already reported or the id or picture URL is empty.
        // Unlike the click event, the jump URL is not needed here.
        if (ad_visited || TextUtils.isEmpty(ad_id) || TextUtils.isEmpty(ad_picture_url)) return;
        HashMap<String,Object> variance = new HashMap<>();
        variance.put("ad_id", ad_id);
        variance.put("ad_picture_url", ad_picture_url);
        TrackDataUtils.getInstance().track("VisitAppStartPage", variance, 0);

        //只上报一次，保留跳转地址
        ad_visited = true;
    }

    public static void appStartPageClickWSDataTrack(){
        // Needs all three static fields non-empty. visitAppStartPageWSDataTrack keeps them, so
        // the click can still be reported after the view.
        if (TextUtils.isEmpty(ad_id) || TextUtils.isEmpty(ad_picture_url) || TextUtils.isEmpty(jump_url)) return;
        // No flag is set on this path, so each call sends another AppStartPageClick while the
        // three fields stay non-empty.
        HashMap<String,Object> variance = new HashMap<>();
        variance.put("ad_id", ad_id);
        variance.put("ad_picture_url", ad_picture_url);
        variance.put("jump_url", jump_url);
        TrackDataUtils.getInstance().track("AppStartPageClick", variance, 0);
    }

    /*
    推送点击数据上报，channel 为推送通道
     */
    public static void appPushClickWSDataTrack(String push_title,String push_content,int pushTipNotificationId,String jump_url ){
        // Notification id 0 maps to "default" and 2 to 5 map to vendor channel names. Any other
        // id, 1 included, sends an empty channel.
        String channelName = "";
        if (pushTipNotificationId == 0) {
            channelName = "default";
        }else if (pushTipNotificationId == 2) {
            channelName = "xiaomi";
        } else if (pushTipNotificationId == 3) {
            channelName = "huawei";
        } else if (pushTipNotificationId == 4) {
            channelName = "oppo";
        } else if (pushTipNotificationId == 5) {
            channelName = "vivo";
        }

        HashMap<String,Object> variance = new HashMap<>();
        variance.put("push_title", push_title);
        variance.put("push_content", push_content);
        variance.put("channel", channelName);
        variance.put("jump_url", jump_url);
        TrackDataUtils.getInstance().track("AppPushClick", variance, 0);
    }

    /*
    实际取消点击埋点数据上报
     */
    public static void getCancellationOrderClickDataTrack(TravleOrderResp orderResp, String elementTitle){
        // These defaults are declared outside the try so the finally block can read them even
        // after a failure.
        String orderId = "";
        String orderState = "";
        String orderType = "";
        String pageTitle = "";
        String pagePath = "";
        try {
            // The top activity is read only inside the null check, so a null order also leaves
            // page_title and page_path empty.
            if (orderResp != null) {
                orderId = orderResp.getOrderId();
                // If the enum lookup or name read throws, orderId keeps its value, the later
                // fields stay empty, and the event is still sent from finally.
                orderState = UserStateEnum.valueof(orderResp.getOrderStatus()).getName();
                orderType = OrderTypeEnum.valueType(orderResp.getOrderType()).getName();
                Activity activity = AppManager.getAppManager().getTopActivity();
                if (activity != null) {
                    pagePath = activity.getClass().getCanonicalName();
                    if (((AbsMVPActivity) activity).mToolbar != null) {
                        pageTitle = ((AbsMVPActivity) activity).mToolbar.getmTitle().getText().toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Built in finally, so CancellationOrderClick is sent once per call whatever happened
            // above.
            HashMap<String, Object> variance = new HashMap<>();
            variance.put("order_id", orderId);
            variance.put("order_state", orderState);
            variance.put("order_type", orderType);
            variance.put("element_title", elementTitle);
            variance.put("page_title", pageTitle);
            variance.put("page_path", pagePath);
            TrackDataUtils.getInstance().track("CancellationOrderClick", variance, 0);
        }
    }

    /*
    确认取消点击埋点数据上报
    */
    public static void getConfirmCancelClickDataTrack(TravleOrderResp orderResp, String elementTitle) {
        String orderId = "";
        String orderState = "";
        String orderType = "";
        String pageTitle = "";
        String pagePath = "";
        try {
            // Same steps as the cancellation-click reporter, with the event name
            // ConfirmCancelClick. Page info is read only when an order is given.
            if (orderResp != null) {
                orderId = orderResp.getOrderId();
                orderState = UserStateEnum.valueof(orderResp.getOrderStatus()).getName();
                orderType = OrderTypeEnum.valueType(orderResp.getOrderType()).getName();
                Activity activity = AppManager.getAppManager().getTopActivity();
                if (activity != null) {
                    pagePath = activity.getClass().getCanonicalName();
                    if (((AbsMVPActivity) activity).mToolbar != null) {
                        pageTitle = ((AbsMVPActivity) activity).mToolbar.getmTitle().getText().toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            HashMap<String, Object> variance = new HashMap<>();
            variance.put("order_id", orderId);
            variance.put("order_state", orderState);
            variance.put("order_type", orderType);
            variance.put("element_title", elementTitle);
            variance.put("page_title", pageTitle);
            variance.put("page_path", pagePath);
            TrackDataUtils.getInstance().track("ConfirmCancelClick", variance, 0);
        }
    }

    /*
    订单异常点击
     */
    public static void getWaitClickDataTrack(TravleOrderResp orderResp, String elementTitle){
        String orderId = "";
        String orderState = "";
        String orderType = "";
        String pageTitle = "";
        String pagePath = "";
        try {
            if (orderResp != null) {
                orderId = orderResp.getOrderId();
                orderState = UserStateEnum.valueof(orderResp.getOrderStatus()).getName();
                orderType = OrderTypeEnum.valueType(orderResp.getOrderType()).getName();

            }
            // Here the activity is read outside the order check, so page info is sent even for a
            // null order. An exception in the enum lookups still skips this read.
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                pagePath = activity.getClass().getCanonicalName();
                if (((AbsMVPActivity) activity).mToolbar != null) {
                    pageTitle = ((AbsMVPActivity) activity).mToolbar.getmTitle().getText().toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            HashMap<String, Object> variance = new HashMap<>();
            variance.put("order_id", orderId);
            variance.put("order_state", orderState);
            variance.put("order_type", orderType);
            variance.put("element_title", elementTitle);
            variance.put("page_title", pageTitle);
            variance.put("page_path", pagePath);
            TrackDataUtils.getInstance().track("WaitClick", variance, 0);
        }
    }

    /*
    司机超时未接弹窗展示
     */
    public static void getDriverNoAnswerPopupDataTrack(String orderId){
        String pageTitle = "";
        String pagePath = "";
        try {
            // The caller supplies only the order id. The page path and title come from the top
            // activity, and a failed cast still keeps the path.
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                pagePath = activity.getClass().getCanonicalName();
                if (((AbsMVPActivity) activity).mToolbar != null) {
                    pageTitle = ((AbsMVPActivity) activity).mToolbar.getmTitle().getText().toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            HashMap<String, Object> variance = new HashMap<>();
            variance.put("order_id", orderId);
            variance.put("page_title", pageTitle);
            variance.put("page_path", pagePath);

            TrackDataUtils.getInstance().track("DriverNoAnswerPopup", variance, 0);
        }
    }

    /*
    司机超时未接弹窗点击埋点数据上报
     */
    public static void getDriverNoAnswerPopupClickDataTrack(String orderId, String elementTitle){
        // Sends only the given id and element title, with no page info.
        try {
            HashMap<String, Object> variance = new HashMap<>();
            variance.put("order_id", orderId);
            variance.put("element_title", elementTitle);

            TrackDataUtils.getInstance().track("DriverNoAnswerPopupClick", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    自动派单
     */
    public static void getAutoAllocateDriverDataTrack(String orderId){
        // There is no try/catch, so an exception from tracking reaches the caller.
        HashMap<String, Object> variance = new HashMap<>();
        variance.put("order_id", orderId);

        TrackDataUtils.getInstance().track("AutoAllocateDriver", variance, 0);
    }

    /*
    首页会员专属卡片弹窗埋点上报
     */
    public static void getBuyVipPopupDataTrack(int card_rank){
        // The card rank is passed through unchanged, and the click variant below sends the same
        // property.
        try {
            HashMap<String, Object> variance = new HashMap<>();
            variance.put("card_rank", card_rank);

            TrackDataUtils.getInstance().track("BuyVipPopup", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getBuyVipPopupClickDataTrack(int card_rank){
        try {
            HashMap<String, Object> variance = new HashMap<>();
            variance.put("card_rank", card_rank);

            TrackDataUtils.getInstance().track("BuyVipPopupClick", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    优惠券弹窗
     */
    public static void getPaidVipCouponPopupDataTrack(){
        try {
            HashMap<String, Object> variance = new HashMap<>();
            // The page index is fixed to "首页" (home page) and the caller passes nothing.
            variance.put("page_index", "首页");

            TrackDataUtils.getInstance().track("PaidVipCouponPopup", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getPaidVipCouponPopupClickDataTrack(){
        try {
            HashMap<String, Object> variance = new HashMap<>();
            variance.put("page_index", "首页");

            TrackDataUtils.getInstance().track("PaidVipCouponPopupClick", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
    页面浏览上报
     */
    public static void getPageViewCustomDataTrack(String page_title, String page_path, int card_rank){
        // Title and path come from the caller, not from the top activity as in the order
        // reporters.
        try {
            HashMap<String, Object> variance = new HashMap<>();
            variance.put("page_title", page_title);
            variance.put("page_path", page_path);
            variance.put("card_rank", card_rank);

            TrackDataUtils.getInstance().track("PageViewCustom", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    充值成功
    is_replace_recharge	是否代充	是=1，否=0
    recharge_money	充值金额
     */
    public static void getRechargeSuccessDataTrack(String recharge_money,boolean is_replace_recharge){
        try {
            HashMap<String, Object> variance = new HashMap<>();
            // The money string is sent as given, and the boolean becomes 1 or 0.
            variance.put("is_replace_recharge", is_replace_recharge?1:0);
            variance.put("recharge_money", recharge_money);

            TrackDataUtils.getInstance().track("RechargeSuccess", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards both values unchanged under their own keys.
     */
    public static void getDiscountMallNoticeDisplayDataTrack(String notice_id, String current_page){
        try {
            HashMap<String, Object> variance = new HashMap<>();
            variance.put("notice_id", notice_id);
            variance.put("current_page", current_page);

            TrackDataUtils.getInstance().track("DiscountMallNoticeDisplay", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * All five values pass through unchanged. Unlike the other notice-click reporters, nothing is
     * computed here.
     */
    public static void getDiscountMallNoticeClickDataTrack(String notice_id, String current_page,String click_content,
                                                           String jump_type,String jump_url
                                                           ){
        try {
            HashMap<String, Object> variance = new HashMap<>();
            variance.put("click_content", click_content);
            variance.put("current_page", current_page);
            variance.put("notice_id", notice_id);
            variance.put("jump_type", jump_type);
            variance.put("jump_url", jump_url);

            TrackDataUtils.getInstance().track("DiscountMallNoticeClick", variance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Label table for message-center announcement types 0–6, used by the two message-notice
     * reporters. Any other value returns "".
     */
    private static String setMessageNoticeType(int msgType) {
        String noticeType = "";
        if (msgType == 0) {
            noticeType = "消息公告";
        } else if (msgType == 1) {
            noticeType = "注册送";
        } else if (msgType == 2) {
            noticeType = "好友助力";
        } else if (msgType == 3) {
            noticeType = "用户优惠券到期";
        } else if (msgType == 4) {
            noticeType = "用户优惠券提醒";
        } else if (msgType == 5) {
            noticeType = "推荐乘客";
        } else if (msgType == 6) {
            noticeType = "成长值";
        }
        return noticeType;
    }

    /**
     * Label table for ad placement types 1–8, used by the home notice display and click reporters.
     * 0 and any other value return "".
     */
    public static String setNoticeType(int noticeType) {
        String notice_type = "";
        if (noticeType == 1) {
            notice_type = "开屏广告";
        } else if (noticeType == 2) {
            notice_type = "弹窗广告";
        } else if (noticeType == 3) {
            notice_type = "轮播广告";
        } else if (noticeType == 4) {
            notice_type = "占位广告";
        } else if (noticeType == 5) {
            notice_type = "活动广告";
        } else if (noticeType == 6) {
            notice_type = "浮窗广告";
        } else if (noticeType == 7) {
            notice_type = "顶部弹窗广告";
        } else if (noticeType == 8) {
            notice_type = "底部弹窗广告";
        }
        return notice_type;
    }
}
