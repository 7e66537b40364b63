/*
 * Collects the module's fixed values in nested holders: backend request paths, extra keys, request
 * codes for returned results, error codes, preference keys, menu item types and record types. No
 * logic runs here. Callers read the static fields directly, so changing a value changes every
 * request or lookup that uses it.
 */
package com.pellatia.wsjc.fast.export;

/**
 *
 * 模块常量类
 */
public class FastConstant {
    /**
     * Every path here starts with a slash and has no host or scheme, so it has to be joined to a
     * base address; the first segment groups the paths by service, such as carOrder, passenger,
     * mapService, transport and activity.
     */
    public static class Api {

        public static final String SEARCH_DESIGN_DRIVER = "/passenger/driver/search";
        public static final String GET_JUDGEMENT_INFO = "/carOrder/passenger/getJudgementInfo";

        public static final String GET_VEHICLE_TYPE_LIST = "/passenger/enterprise/front/order/getSceneTypes";  //查询车型列表

        /**
         * 附近空驶司机
         */
        public static final String NEAR_DRIVER_LIST = "/carOrder/exp/invite/queryNearByDrivers";
        /**
         * This basic-control lookup sits under passenger/config while its neighbours sit under
         * carOrder/exp/invite, so the near-driver group spans two roots and cannot be built from
         * one shared prefix.
         */
        public static final String NEAR_DRIVER_GET_BASIC_CTRL = "/passenger/config/cityBizBasiCtrl/getBasicCtrl";
        public static final String NEAR_DRIVER_ESTIMATE_PRICELIST = "/carOrder/exp/invite/estimatePriceList";
        public static final String NEAR_DRIVER_INVITE_INVITEDRIVERINSTANT = "/carOrder/exp/invite/inviteDriverInstant";
        /**
         * The last segment keeps its capital S, unlike the other paths in this group; changing it
         * to lower case gives a different path.
         */
        public static final String NEAR_DRIVER_SWITCH_INSTANT_ORDER = "/carOrder/exp/invite/SwitchInstantOrder";

        /**
         * 调度
         */
        public static final String NEAR_DRIVER_DISPATCH_CONTINUEWAIT = "/carOrder/exp/dispatch/continueWait";
        /**
         * This path and NEAR_DRIVER_LIST both end in queryNearByDrivers but sit under different
         * parents, priceSchedule here and invite there, so they are separate endpoints.
         */
        public static final String NEAR_DRIVER_PRIC_SCHEDULE_DRIVERS = "/carOrder/exp/priceSchedule/queryNearByDrivers";
        /**
         * The fence lookup is the only path under mapService.
         */
        public static final String GET_FENCE_BY_LONANDLAT = "/mapService/fencePoi/getFenceByLonAndLat";


        /**
         * 虚拟号码
         */
        public static final String PASSENGER_VIR_PHONE = "/passenger/virtualNumber/exChangeVirtualNumber";
        /**
         * 站站
         */
        public static final String PASSENGER_STATION_DETAIL = "/passenger/station/stationDetail";  //详情
        public static final String PASSENGER_STATION_FOCUS = "/passenger/station/focus";  //关注
        public static final String PASSENGER_STATION_UNSUBSCRIBE = "/passenger/station/unsubscribe";  //取消关注
        public static final String PASSENGER_STATION_GET_LIST = "/passenger/station/stationList";  //获取列表
        public static final String PASSENGER_STATION_GET_MANAGE_DETAIL = "/passenger/station/queryStationEmployeeInfo";


        /**
         *组件化包车台司机信息
         */
        public static final String CHARTEREDBUS_SELECT_DRIVER_INFO = "/carOrder/charteredbus/selectSpecifiedDriverInfo";
        /**
         * 包车付款并派单
         */
        public static final String CHARTEREDBUS_PAY_AND_DISPATCH_ORDER = "/carOrder/charteredbus/payAndDispatchOrder";

        /**
         * 包车续单付款
         */
        public static final String BACKORDER_CHARTEREDBUS_RENEWANDPAY  = "/carOrder/charteredbus/renewAndPay";

        /**
         * 包车价格试算
         */
        public static final String CHARTEREDBUS_SELECTCHARGING  = "/carOrder/chargingService/charteredBusOrder/selectCharging";

        /**
         * 服务费续单试算
         */
        public static final String CHARTEREDBUS_SELECT_RENEW_CHARGING = "/carOrder/chargingService/charteredBusOrder/selectRenewCharging";

        /**
         * 确认到达
         */
        public static final String BUS_CONFIRM_ARRIVE = "/carOrder/buscar/confirmArrive";
        public static final String PASSENGER_COMMENT_LIST = "/carOrder/passenger/comment/list";
        public static final String PASSENGER_CREATE_IM = "/passenger/im/v1/createGroupChat";

        //订单状态页配置
        public static final String ORDER_STATUS_PAGE_CONFIG = "/passenger/orderStatusPageConfig/getOrderStatusPageConfig";

        //期望出发时间
        public static final String AIRPORT_PICKUP_TIME_CONFIG = "/carOrder/passenger/airportPickup/queryUseCarStartTimeConfig";
        /**
         * Like the pickup-time config above, each airport path shares
         * carOrder/passenger/airportPickup and differs only in its last segment.
         */
        public static final String AIRPORT_TRANSFER_SERVICE = "/carOrder/passenger/airportPickup/homeConfig";

        public static final String AIRPORT_CITY_PICK = "/carOrder/passenger/airportPickup/getAirportCity";

        public static final String AIRPORT_DROP_OFF = "/carOrder/passenger/airportPickup/queryTerminalByCityCode";
        public static final String AIRPORT_PICKUP = "/carOrder/passenger/airportPickup/queryFlightInfo";

        /**
         * Changing the destination has three variants on different roots: carOrder/exp here,
         * carOrder/expappoint for scan-code rides, and transport/passenger/order. Each variant
         * pairs an update path with a times path ending in passengerUpdateEndAddressTimes.
         */
        public static final String EXP_UPDATE_END_ADDRESS = "/carOrder/exp/passengerUpdateEndAddress";

        public static final String EXP_UPDATE_END_ADDRESS_TIMES = "/carOrder/exp/passengerUpdateEndAddressTimes";

        public static final String EXP_APPEAL_STATE = "/carOrder/exp/passenger/getAppealInfo";

        public static final String EXP_APPEAL_FEE = "/carOrder/exp/passenger/appeal";
        /**
         * 行程中修改目的地（扫码用车）
         * */
        public static final String EXP_SCANCODE_UPDATE_END_ADDRESS = "/carOrder/expappoint/passengerUpdateEndAddress";
        public static final String EXP_SCANCODE_UPDATE_END_ADDRESS_TIMES = "/carOrder/expappoint/passengerUpdateEndAddressTimes";

        public static final String EXP_TEANSPORT_UPDATE_END_ADDRESS = "/transport/passenger/order/passengerUpdateEndAddress";
        public static final String EXP_TRANSPORT_UPDATE_START_ADDRESS_TIMES = "/transport/passenger/order/passengerUpdateEndAddressTimes";

        /**
         * The two oldManMode paths differ only in their last segment, confirmEndAddress or
         * disagreeEndAddress.
         */
        public static final String EXP_OLDER_CONFIRM_ADDRESS = "/carOrder/oldManMode/confirmEndAddress";
        public static final String EXP_OLDER_DISCONFIRM_ADDRESS = "/carOrder/oldManMode/disagreeEndAddress";

        /**
         * 个人企业化
         */
        public static final String APPROVAL_INFO = "/passenger/enterprise/settleInfo"; //审批信息
        /**
         * The enterprise car order paths split into an operate branch for createOrder,
         * startChange, endChange, cancelOrder, confirm and routePrice, and an info branch for
         * findAll and detail.
         */
        public static final String ENTERPRISE_CAR_CREATE_ORDER = "/passenger/ent/car/order/operate/createOrder"; //创单
        public static final String ENTERPRISE_CAR_COMPLETED_ORDER_LIST = "/passenger/ent/car/order/info/findAll"; //列表
        public static final String ENTERPRISE_CAR_DETAIL_ORDER = "/passenger/ent/car/order/info/detail"; //详情
        public static final String ENTERPRISE_CAR_START_CHANGE = "/passenger/ent/car/order/operate/startChange";
        public static final String ENTERPRISE_CAR_END_CHANGE = "/passenger/ent/car/order/operate/endChange";
        public static final String ENTERPRISE_CAR_CANCEL_ORDER = "/passenger/ent/car/order/operate/cancelOrder"; //取消订单
        public static final String ENTERPRISE_CAR_CONFIRM = "/passenger/ent/car/order/operate/confirm";
        public static final String ENTERPRISE_CAR_ROUTE_PRICE = "/passenger/ent/car/order/operate/routePrice";
        /**
         * 扫码用车（景点墙）
         */
        public static final String WAIT_GET_WAITACTIVITY = "/activity/wait/getWaitActivity"; //获取活动列表信息
        public static final String WAIT_GET_ACTIVITY_PACKS_INFO = "/activity/wait/getActivityPacksInfo"; //查询包信息
        public static final String WAIT_ADD_COUPON_PROVIDE_PACK = "/activity/wait/addPackCouponProvideForPack"; //乘客领券

        /**
         * This path is under carOrder/exp/invite like the near-driver paths at the top, but it is
         * declared apart from them.
         */
        public static final String INVITE_ORDER_INSTANT= "/carOrder/exp/invite/inviteInstant";

    }

    /**
     * Each key's value equals its constant name except for the two charter keys, whose values are
     * camel-case strings that differ from their names; a lookup matches the string value, so those
     * spellings must stay as they are.
     */
    public static class IntentFlag {
        public static final String STATION_NAME = "STATION_NAME";
        public static final String STATION_ID_NUMBER = "STATION_ID_NUMBER";
        public static final String SHOP_DETAIL_ID_NUMBER = "SHOP_DETAIL_ID_NUMBER";
        public static final String STATION_AGENCY_NUMBER = "STATION_AGENCY_NUMBER";
        public static final String SELECT_CITY_RESULT = "SELECT_CITY_RESULT";
        public static final String CHARTERBUS_SELECT_DRIVER = "charterBusSelectDriver";
        public static final String CHARTERBUS_SELECT_TIME_LIST = "charterBusSelectTimeRespList";
        public static final String OLDER_CALL_ORDER_MSG = "OLDER_CALL_ORDER_MSG";

        public static final String OLDER_ORDER_HINT = "OLDER_ORDER_HINT";
        public static final String OLDER_ORDER_TRAVLE = "OLDER_ORDER_TRAVLE";
        public static final String ORDER_APPEAL_STATE = "ORDER_APPEAL_STATE";


        public static final String STATION_MANAGE_ID_NUMBER = "STATION_MANAGE_ID_NUMBER";
    }

    public static class EventBusFlag {

    }

    /**
     * Interface fields are implicitly public, static and final. The codes 10001, 10011 and 11000
     * are distinct, so a result handler can tell the time-list, city and driver selections apart
     * by code.
     */
    public interface RequestCode {
        int RESULT_OK_CHARTERBUS_SELECT_TIME_LIST = 10001;
        int RESULT_OK_SELECT_CITY = 10011;
        int RESULT_OK_SELECT_DRIVER = 11000;
    }


    /**
     * 异常码
     */
    public static class ErrorCode {
        /**
         * 服务器错误
         */
        public static final int SYSTEM_ERROR = -1;
        /**
         * 计价相关错误码
         */
        public static final int BILLING_RULES = -17005;
    }

    /**
     * Each final key string equals its constant name. TEMP_ORDER_ID is different: it is a
     * non-final static field, not a key, that any code can reassign, and readers see whatever
     * order id was stored last.
     */
    public static class SPFlag {
        public static final String OLDER_HISTORY_ADDRESS = "OLDER_HISTORY_ADDRESS";//订单 首页 返显机制
        public static final String OLDER_REALNAME_AUDIT = "OLDER_REALNAME_AUDIT";//实名认证是否是第一次进行
        public static final String OLDER_ISFIRST_WAIT = "OLDER_ISFIRST_WAIT";//第一次进行等待 提醒使用
        public static final String CHARTER_DRIVER_HISTORY = "CHARTER_DRIVER_HISTORY";//包车司机历史设置
        public static final String REMARKS_TIPS_IS_FIRST_SHOW = "REMARKS_TIPS_IS_FIRST_SHOW";//备注提示是否第一次访问

        /**
         * 行程页修改目的地的OrderId
         * */
        public static String TEMP_ORDER_ID = "";
    }

    /**
     * 叫车菜单点击
     */
    public static class CallMenuType {
        /**
         * The constants are declared out of numeric order: time is 0, change people 1, recharge 2
         * and remark 3, so the four menu types cover 0 to 3 with no gaps or duplicates.
         */
        public static final int CALL_TYPE_TIME = 0;
        public static final int CALL_TYPE_REMARK = 3;
        public static final int CALL_TYPE_CHANGE_PEOPLE = 1;
        public static final int CALL_TYPE_RECHARGE = 2;
    }

    /**
     * App 商户中心类型：1.预约用车 2.提现 3.绑定车辆
     */
    public interface RecordType {
        /**
         * Codes start at 1, so 0 is not one of the record types.
         */
        int RECORD_TYPE_APPLY_CAR = 1;
        int RECORD_TYPE_APPLY_WITHDRAWAL = 2;
        int RECORD_TYPE_APPLY_CAR_BIND = 3;
    }

}
