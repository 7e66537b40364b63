/*
 * Collects the constants shared across the electric module: relative server endpoint paths, MQTT
 * topic names, negative server result codes, notice and query type numbers, SharedPreferences
 * keys, intent and event keys, external URL schemes, Android map app package names, H5 page URLs
 * and pay scene numbers. None of it runs; callers read the static fields directly, and the nested
 * static classes only group related names, as in ElectricConstant.Api.BATTERY_MYBATTERY. The final
 * String and int fields are compile-time constants, so javac copies their values into every class
 * that reads them, and changing one takes effect only after those classes are recompiled.
 * DEPOSIT_NO and DEPOSIT_YES are not final, so they are read at run time instead.
 */
package com.pellatia.wsjc.electric_export;

/**
 * Serves only as a namespace: it has no instance fields or methods, so an instance would carry
 * nothing.
 */
public class ElectricConstant {

    /**
     * Equal to the HTTP OK status code.
     */
    public static final int REQUEST_SUCCESS = 200;

    /**
     * Ends with the query key and an equals sign, so the invite number is appended directly as its
     * value; appending 123 gives a path ending in inviteNo=123. WSJC_SHAR_BIND_CAR differs only in
     * the prefix before pages/electric-share.
     */
    public static final String WSF_SHAR_BIND_CAR ="/exchangePowerModule/pages/electric-share/electric-share?inviteNo=";
    public static final String WSJC_SHAR_BIND_CAR ="/module/exchange-power/pages/electric-share/electric-share?inviteNo=";
    public static int DEPOSIT_NO = 0; //不需要押金
    public static int DEPOSIT_YES = 2;//需要押金

    /**
     * Every entry except the three cabinet QR values is a path starting with a slash, so it has to
     * be joined to a base URL before use. Most sit under /electricMotorcycle/app/, but some use
     * other roots such as /passenger/, /mapService/, /user/service/ and /api/mobile/.
     */
    public static class Api {
        /**
         * Uses the same userDepositOrder controller as the myDeposit, payOrder, createOrder and
         * refundOrder paths below; only the last segment differs.
         */
        public static final String DEPOSITORDER = "/electricMotorcycle/app/userDepositOrder/list";
        //乘客端相关接口
        public static final String PASSENGER_STATION_DETAIL = "/passenger/station/stationDetail";
        /**
         * Here the version segment comes straight after /passenger/im/, whereas in the electric
         * paths v2 follows the controller name.
         */
        public static final String PASSENGER_CREATE_IM = "/passenger/im/v1/createGroupChat";
        public static final String BINDVIRTUALNUMBER = "/passenger/virtualNumber/bindVirtualNumber";
        //押金，套餐
        public static final String USERCENTER_GETMYPACKAGE = "/electricMotorcycle/app/userCenter/getMyPackage";
        /**
         * Lives under the deposit-order controller even though its name also covers rent packages.
         */
        public static final String GET_DEPOSITANDRENT_PACKAGERULE = "/electricMotorcycle/app/userDepositOrder/getDepositAndRentPackageRule";
        //使用协议
        public static final String BATTERY_SELECT_BASERULE = "/electricMotorcycle/app/baseRule/selectBaseRule";
        //电柜详情
        public static final String BATTERY_CABINETDETAIL = "/electricMotorcycle/app/batteryCabinet/cabinetDetail";
        //骑行继续支付,代步卡支付
        public static final String USERRENTPACKAGEORDER_WAITINGPAYMENT = "/electricMotorcycle/app/userRentPackageOrder/waitingPayment";
        /**
         * Shares the userRentPackageOrder controller with the waitingPayment, list and detail
         * paths; only the final segment differs.
         */
        public static final String USER_RENT_PACKAGE_ORDER_PAY = "/electricMotorcycle/app/userRentPackageOrder/pay";
        //代步卡订单接口
        public static final String USER_RENT_PACKAGE_ORDER_LIST = "/electricMotorcycle/app/userRentPackageOrder/list";
        public static final String USER_RENT_PACKAGE_ORDER_DETAIL = "/electricMotorcycle/app/userRentPackageOrder/detail";

        //取电、还电、换电的开门与取消订单
        public static final String BATTERY_GET_OPENDOOR = "/electricMotorcycle/app/rent/openDoor";
        /**
         * The rent, return and exchange flows each have an openDoor and cancelOrder pair under
         * their own controller, so a new flow needs both paths.
         */
        public static final String BATTERY_GET_CANCELORDER = "/electricMotorcycle/app/rent/cancelOrder";
        public static final String BATTERY_RETURN_OPENDOOR = "/electricMotorcycle/app/return/openDoor";
        public static final String BATTERY_RETURN_CANCELORDER = "/electricMotorcycle/app/return/cancelOrder";
        public static final String BATTERY_OPENDOOR = "/electricMotorcycle/app/exchange/openDoor";
        public static final String BATTERY_CANCELORDER = "/electricMotorcycle/app/exchange/cancelOrder";

        //查询订单
        public static final String BATTERY_RUNNINGORDERS = "/electricMotorcycle/app/batteryOrder/runningOrders";
        /**
         * Same batteryOrder controller as runningOrders, selectOrder and the rentOrder, scanOrder
         * and repayOrder record paths.
         */
        public static final String BATTERY_RESERVEORDER_RECORD = "/electricMotorcycle/app/batteryOrder/reserveOrder";

        public static final String BATTERY_EXCHANGE_RESERVE = "/electricMotorcycle/app/exchange/reserve";
        /**
         * Lives under batteryOrder, not under exchange like the reserve path just above it.
         */
        public static final String BATTERY_SELECTORDER = "/electricMotorcycle/app/batteryOrder/selectOrder";

        //查询电池对应详情
        public static final String BATTERY_BATTERYDETAIL = "/electricMotorcycle/app/battery/batteryDetail";
        //绑定电池
        public static final String BATTERY_EXCHANGE_BINDBATTERY = "/electricMotorcycle/app/battery/v2/bindBattery";
        //查询站点详情
        public static final String BATTERY_EXCHANGE_STATIONDETAIL = "/electricMotorcycle/app/station/detail";
        //取电
        public static final String BATTERY_EXCHANGE_RENTBATTERY = "/electricMotorcycle/app/battery/rentBattery";
        //查询我的电池
        public static final String BATTERY_MYBATTERY = "/electricMotorcycle/app/battery/myBattery";
        //查询我的套餐
        public static final String BATTERY_GETMYPACKAGE = "/electricMotorcycle/app/userCenter/v2/getMyPackage";
        //查询我的押金
        public static final String BATTERY_MY_DEPOSIT = "/electricMotorcycle/app/userDepositOrder/myDeposit";
        //我的套餐页，套餐办理记录
        public static final String BATTERY_MYPACKAGEHISTORY = "/electricMotorcycle/app/batteryRule/myPackageHistory";
        //押金退款
        public static final String BATTERY_MY_REFUNDDEPOSIT = "/electricMotorcycle/app/userDepositOrder/refundOrder";
        //电池故障上报界面，根据城市返回不同的故障列表
        public static final String BATTERY_FAULT_DETAIL = "/electricMotorcycle/app/fault/detail";
        //上传故障
        public static final String BATTERY_FEEDBACK = "/electricMotorcycle/app/fault/feedback";
        //故障列表
        public static final String BATTERY_ESCALATION = "/electricMotorcycle/app/fault/escalation";
        //扫码校验
        public static final String BATTERY_SCANCODE_CHECK = "/electricMotorcycle/app/home/scanCode";
        /**
         * This path and scanOrder, repayOrder and reserveOrder all call batteryOrder and differ
         * only in their final segment, so a typo in that segment silently reaches a different
         * record list.
         */
        public static final String BATTERY_GET_RECORD = "/electricMotorcycle/app/batteryOrder/rentOrder";
        public static final String BATTERY_SCANORDER_RECORD = "/electricMotorcycle/app/batteryOrder/scanOrder";
        public static final String BATTERY_REPAYORDER_RECORD = "/electricMotorcycle/app/batteryOrder/repayOrder";

        //推送信息
        public static final String BATTERY_NOTICE = "/electricMotorcycle/app/userCenter/notice";

        //退优惠券
        public static final String ACTIVITY_ELECTRIC_CHANGEBINDCOUPON = "/electricMotorcycle/app/activity/electric/changeBindCoupon";
        //订单选优惠券列表
        public static final String ACTIVITY_ELECTRIC_CHOOSECOUPONLIST = "/electricMotorcycle/app/activity/electric/chooseCouponList";
        //最大可用优惠券
        public static final String ACTIVITY_ELECTRIC_MAXCOUPON = "/electricMotorcycle/app/activity/electric/maxCoupon";
        //优惠券列表
        public static final String ACTIVITY_ELECTRIC_MYCOUPONLIST = "/electricMotorcycle/app/activity/electric/myCouponList";
        //文件上传
        public static final String ACTIVITY_ELECTRIC_UPLOAD = "/electricMotorcycle/app/file/upload";
        //我的服务费
        public static final String BATTERY_EXCHANGE_MYSERVICECHARGE = "/electricMotorcycle/app/serviceCharge/myServiceCharge";
        //服务费列表
        public static final String BATTERY_EXCHANGE_SERVICEFREE_LIST = "/electricMotorcycle/app/serviceCharge/list";
        //服务费详情
        public static final String BATTERY_EXCHANGE_SERVICEFREE_DETAIL = "/electricMotorcycle/app/serviceCharge/detail";

        //套餐列表
        public static final String BATTERY_RULE_GETPACKAGELIST = "/electricMotorcycle/app/batteryRule/getPackageList";
        //套餐分类
        public static final String PACKAGE_CATEGORY_FOR_SHOW = "/electricMotorcycle/app/batteryRule/packageCategoryForShow";
        //押金支付
        public static final String BATTERY_RULE_PAYDEPOSIT = "/electricMotorcycle/app/userDepositOrder/payOrder";
        //取消支付
        public static final String BATTERY_RULE_CANCEL = "/electricMotorcycle/app/batteryRule/cancel";
        //换电通用
        //查询站点列表
        public static final String BATTERY_EXCHANGE_GETSTATIONLIST = "/electricMotorcycle/app/station/getStationList";
        //查询站点的电子围栏列表
        public static final String GET_FENCE_BY_LONANDLAT = "/mapService/fencePoi/getFenceByLonAndLat";

        //押金添加订单接口
        public static final String BATTERY_USERDEPOSITORDER_CREATEORDER = "/electricMotorcycle/app/userDepositOrder/createOrder";

        //查询电柜
        public static final String BATTERY_SELECTCABINET = "/electricMotorcycle/app/batteryCabinet/selectCabinet";
        /**
         * Has one more path level than selectCabinet above it.
         */
        public static final String BATTERY_CABINET_RENT_SELECT = "/electricMotorcycle/app/batteryCabinet/rent/select";

        //电柜二维码地址
        public static final String CABINETSN_CODE = "https://cabinet.example/cabinetInfo";
        /**
         * Unlike the relative paths, these cabinet values are complete URLs with scheme and host,
         * so joining them to a base URL would break them; this one differs from CABINETSN_CODE
         * only by the uat host label.
         */
        public static final String CABINETSN_UAT_CODE = "https://cabinet-uat.example/cabinetInfo";
        /**
         * Carries only a scheme and host, while the other two cabinet values also end in
         * /cabinetInfo.
         */
        public static final String CABINETSN_XIAOAN_CODE = "https://app.led.xiaoantech.com";
        //扫描礼品口令
        public static final String SELECT_ONE_BY_CONDITION = "/api/mobile/empower/app/selectOneByCondition";

        public static final String BATTERY_RULE_PACKAGE_DETAIL = "/electricMotorcycle/app/batteryRule/myPackageDetail";
        public static final String BATTERY_RULE_GETCITYCODEBYUID = "/electricMotorcycle/app/batteryRule/getCityCodeByUId";

        /**
         * Two service-charge payment paths exist side by side, payServiceCharge here and payOrder
         * on the next line, so check which one each caller uses before changing either.
         */
        public static final String BATTERY_PAY_SERVICEFREE = "/electricMotorcycle/app/serviceCharge/payServiceCharge";
        public static final String BATTERY_PAY_SERVICEFREE_NEW = "/electricMotorcycle/app/serviceCharge/payOrder";
        /**
         * The matching create step is BATTERY_RULE_BUYPACKAGE_CREATEORDER below, the same
         * createOrder and payOrder split that the deposit paths use.
         */
        public static final String BATTERY_RULE_BUYPACKAGE = "/electricMotorcycle/app/batteryRule/payOrder";
        //创建套餐购买订单
        public static final String BATTERY_RULE_BUYPACKAGE_CREATEORDER = "/electricMotorcycle/app/batteryRule/createOrder";
        //套餐退款
        public static final String BATTERY_REFUND_PACKAGE = "/electricMotorcycle/app/batteryRule/refundOrder";
        //退款金额
        public static final String BATTERY_REFUND_MONEY = "/electricMotorcycle/app/batteryRule/refundMoney";
        //地址
        public static final String USER_ADDRESS = "/passenger/personal/commonAddress";
        //删除地址
        public static final String DELETE_COMMON_ADDRESS_HISTORY = "/passenger/personal/deleteCommonAddress";
        //查询历史地址
        public static final String SEARCH_HISTORY = "/passenger/history/getSearchHistory";
        //新增历史地址
        public static final String ADD_SEARCH_HISTORY = "/passenger/history/addSearchHistory";
        //删除历史地址
        public static final String DELETE_SEARCH_HISTORY = "/passenger/history/deleteSearchHistory";
        //新增地址
        public static final String USER_ADD_ADDRESS = "/passenger/personal/addCommonAddress";

        /**
         * The version segment sits between /passenger/ and the controller name here.
         */
        public static final String ADVERTISEMENT_LIST = "/passenger/v2/advertisement/list";
        //查询车辆分享用户列表
        public static final String SELECT_USER = "/electricMotorcycle/app/vehicle/share/selectUser";
        //移除车辆分享用户
        public static final String REMOVE_USER = "/electricMotorcycle/app/vehicle/share/removeUser";
        //修改用户身份
        public static final String MODIFY_USER = "/electricMotorcycle/app/vehicle/share/modifyUser";
        //创建车辆分享邀请
        public static final String CREATE_INVITE = "/electricMotorcycle/app/vehicle/share/createInvite";

        /**
         * The only path in this group under /user/service/.
         */
        public static final String USER_UNAUTHLOGIN = "/user/service/user/unAuthLogin";


        public static final String ELECTRIC_RECOMMEND_GOODS_LIST = "/electricMotorcycle/app/station/ambitusGoodsList";//推荐商品列表
        public static final String ELECTRIC_MORE_FUNCTION = "/electricMotorcycle/app/station/featureNav";//更多功能

        public static final String TWO_WHEELER_GOODS_INDEX = "/electricMotorcycle/app/station/goodsIndex";//商品模块
        public static final String TWO_WHEELER_GOODS_LIST = "/electricMotorcycle/app/station/twoWheelerGoodsList";//商品列表

        /**
         * The check and bind paths share the userBindVehicle controller, while the four after them
         * use the v2 centralControl paths.
         */
        public static final String ELECTRIC_USER_CHECK_BIND_VEHICLE = "/electricMotorcycle/app/userBindVehicle/checkBindVehicle";//用户车辆列表
        public static final String ELECTRIC_USER_BIND_VEHICLE = "/electricMotorcycle/app/userBindVehicle/bind";//用户绑定车辆
        public static final String ELECTRIC_APP_BATTERYBMSINFO_V2 = "/electricMotorcycle/app/centralControl/v2/batteryBmsInfo";//电池bms信息
        public static final String ELECTRIC_VEHICLE_PANEL_INFO = "/electricMotorcycle/app/centralControl/v2/panelInfo";//电池面板信息
        public static final String ELECTRIC_CAR_INFO = "/electricMotorcycle/app/centralControl/v2/getVehicleInfo";//电单车详情信息 - V2接口 - car_type
        public static final String ELECTRIC_UPDATE_CAR_INFO = "/electricMotorcycle/app/centralControl/v2/modifyVehicleInfo";//更新车辆信息


        public static final String ELECTRIC_DRIVER_DETAIL = "/electricMotorcycle/app/drivingOrder/detail";//外卖骑手订单详情

        public static final String ELECTRIC_VEHICLE_SWITCH = "/electricMotorcycle/app/centralControl/v2/switch";//用户电单车设置
        /**
         * Like ELECTRIC_VEHICLE_CAR_INFO below, this centralControl path has no v2 segment, unlike
         * the neighbouring panel and vehicle paths, so it reaches a different endpoint from
         * ELECTRIC_UPDATE_CAR_INFO.
         */
        public static final String ELECTRIC_VEHICLE_UPDATE_CAR_INFO = "/electricMotorcycle/app/centralControl/updateCarInfo";//修改电单车的绑定信息
        public static final String ELECTRIC_VEHICLE_CAR_INFO = "/electricMotorcycle/app/centralControl/carInfo";//获取用户电单车信息


        /**
         * The once controller serves both this cabinet list and the single-ride order paths
         * further down.
         */
        public static final String ELECTRIC_SELECT_CABINET_LIST = "/electricMotorcycle/app/once/cabinetList";
        public static final String ELECTRIC_ONCE_PAY_ORDER = "/electricMotorcycle/app/once/payOrder";

        public static final String ELECTRIC_DRIVING_ORDER_LIST = "/electricMotorcycle/app/drivingOrder/list";//外卖订单列表
        public static final String ELECTRIC_DRIVING_ORDER_STAT_INFO = "/electricMotorcycle/app/drivingOrder/statInfo";//订单列表头部
        public static final String ELECTRIC_CREATE_ORDER = "/electricMotorcycle/app/drivingOrder/createOrder";//创建订单接口

        /**
         * Every path in this block ends on the once controller, like the two cabinet-list and pay
         * paths above.
         */
        public static final String ELECTRIC_ONCE_CANCEL_ORDER = "/electricMotorcycle/app/once/cancel";//大音单次取消接口
        public static final String ELECTRIC_ONCE_ORDER_DETAIL = "/electricMotorcycle/app/once/orderDetail";//大音单次订单详情
        public static final String ELECTRIC_CREATE_ONCE_ORDER ="/electricMotorcycle/app/once/createOrder"; //大音创建单次订单支付
        public static final String ELECTRIC_MY_ONCE_ORDER_LIST ="/electricMotorcycle/app/once/myOnceOrder"; //大音单次订单列表
        public static final String ELECTRIC_ONCE_ORDER_REFUND ="/electricMotorcycle/app/once/refund"; //大音单次订单退款

    }


    /**
     * MQTT 消息主题
     */
    public static class ElectricMqtt {
        /**
         * The only topic here that is a bare upper-case word rather than a slash-separated path.
         */
        public static final String BIND_BATTERY_SUCCESS = "BIND_BATTERY_SUCCESS";//绑定电池成功

        /**
         * The five payment topics share the /user/pay/ prefix and /success suffix and differ only
         * in the middle segment, whose case is mixed and must be matched exactly.
         */
        public static final String USER_RENT_PACKAGE_SUCCESS = "/user/pay/RentPackage/success";//支付租车套餐成功
        public static final String USER_PAY_PACKAGE_SUCCESS = "/user/pay/Package/success";//支付套餐成功
        public static final String USER_PAY_DEPOSIT_SUCCESS = "/user/pay/Deposit/success";//支付电芯押金成功
        public static final String USER_PAY_SERVICECHARGE_SUCCESS = "/user/pay/serviceCharge/success";//支付服务费成功
        public static final String USER_ONCE_PAY_PACKAGE_SUCCESS = "/user/pay/Once/success";//大音单次骑行订单支付成功

        //大音相关的
        public static final String ELECTRIC_COUPONS = "/activity/electric/coupons";  //有没有电单车优惠券 true 有

        /**
         * These topics look like the Api paths but lack the /app segment, so STORE_CANCEL and
         * Api.BATTERY_CANCELORDER are different strings and cannot stand in for each other.
         */
        public static final String GET_NEW_BATTERY = "/electricMotorcycle/exchange/getNewBattery";//取出新电池
        public static final String STORE_OLD_BATTERY = "/electricMotorcycle/exchange/storeOldBattery";//存入旧电池
        public static final String STORE_CANCEL = "/electricMotorcycle/exchange/cancelOrder";//取消存电

        /**
         * Rent and return topics each carry their own cancelOrder, separate from the exchange one
         * above.
         */
        public static final String GET_BATTERY = "/electricMotorcycle/rent/getBattery";//取出电池
        public static final String GET_BATTERY_CANCEL = "/electricMotorcycle/rent/cancelOrder";//退出订单
        public static final String RETURN_CANCEL = "/electricMotorcycle/return/cancelOrder";//退出订单
        public static final String RETURN_STORE_BATTERY = "/electricMotorcycle/return/storeBattery";//存电退出订单
    }


    /**
     * 订单列表 end_service 码
     */
    public static class ERROR_CODE {

        /**
         * Every code is negative and each value appears once, so a switch over them compiles;
         * duplicate case labels would not. The values fall into groups by leading digits, and no
         * constant here holds -10004 to -10014 or -10020.
         */
        public static final int NOT_BIND_BATTERY = -10000;//未绑电池，需要绑电池

        public static final int NOT_BUY_VIP = -10001;//-10001未购买套餐，需要跳转到未购买套餐页

        public static final int NOT_PAY_OVER_FEE = -10002;//-10002未付逾期费，需要跳转到需支付逾期费用页

        public static final int HAS_RUNNING_ORDER = -10003;//需关闭已经开门，已经在骑行的车借车后才能开门 需要进正在骑行页

        public static final int REOPEN_DOOR = -20001;

        public static final int PEOPLE_WAS_CHANGE = -20002;

        public static final int CABINET_FAR = -20003;

        /**
         * Declared after -20003 although its value is the lowest of the -200xx group, so the order
         * of fields follows no numeric sequence.
         */
        public static final int NEED_CLOSE_DOOR = -20000;//请关闭车门

        public static final int BIKE_OTHER_USE = -30008;//车辆被其他人使用

        public static final int BIKE_OFFLINE = -194;//车辆下线

        public static final int HAS_PAY_DEPOSIT = -10015;//已支付押金

        public static final int HAS_ONCE_PAY_RUNNING_ORDER = -10016;// 已经在单次骑行里面了

        public static final int ONCE_PAY_CANT_USE_CABINET = -10017;// 单次骑行的不能取电

        public static final int ONCE_HAS_CONFIG = -10018;//已经有套餐的不能再次套餐

        public static final int NOT_PACKAGE_ONCE_HAS_CONFIG = -10019;// 没有套餐已经设置过大音

        /**
         * -10020 is skipped between this and NOT_PACKAGE_ONCE_HAS_CONFIG.
         */
        public static final int HAS_PAY_MONTH_ORDER = -10021;//已经有包月骑行订单了
        public static final int NOT_FIRST_CABINET = -10022;//当前城市有老电柜了

        public static final int NOT_RENT_CODE = -10023;//当前码不是取的码

    }

    /**
     * Numbered from 1 like RecordQueryType, so the same int means different things depending on
     * which group a caller compares it with.
     */
    public static class NOTICE_TYPE {
        public static final int PRE_ORDER_TYPE = 1; //立即约租
        public static final int OVER_PACKAGE_TYPE = 2;//套餐过期
        public static final int WAITE_PAY_FEE_TYPE = 3;//待支付
    }

    /**
     * PRE_QUERY_TYPE shares value 1 and its existing comment with NOTICE_TYPE.PRE_ORDER_TYPE, but
     * the two groups are separate.
     */
    public static class RecordQueryType {
        public static final int PRE_QUERY_TYPE = 1; //立即约租
        public static final int SCAN_QUERY_TYPE = 2; //扫码租电
        public static final int RETURN_QUERY_TYPE = 3;
        public static final int GET_QUERY_TYPE = 4; //立即取车
    }

    /**
     * 地图页查车还是查停车点的标志
     */
    public static class MapPageType {
        /**
         * Declared in descending order; TYPE_CARD_BIKE is 1 and TYPE_FIND_BIKE is 2.
         */
        public static final int TYPE_FIND_BIKE = 2;
        public static final int TYPE_CARD_BIKE = 1;
    }


    /**
     * SharedPreferences 键
     */
    public static class SPFlag {

        /**
         * Saved values are found again only by these exact key strings, so renaming a value loses
         * data already written under the old key.
         */
        public static final String ELECTRIC_HOST_IP = "electric_host_ip";

        public static final String REJECT_LOCATION_PERMISSIONS = "reject_location_permissions";
        public static final String REJECT_READWRITE_PERMISSIONS = "reject_readwrite_permissions";
        public static final String REJECT_CAMERA_PERMISSIONS = "reject_camera_permissions";
        public static final String REJECT_BLUETOOTH_PERMISSIONS = "reject_bluetooth_permissions";
        /**
         * The upper-case S in the value is part of the key, so normalising its case would orphan
         * the stored entry.
         */
        public static final String OPEN_PERMISSIONS_BACK = "open_permissionS_back";

        /**
         * Unlike the lower-case keys above, these two values are upper case with an ELECTRIC_
         * prefix, and each map's search history is kept under its own key.
         */
        public static final String SEARCH_AMAP_HISTORY = "ELECTRIC_SEARCH_AMAP_HISTORY";
        public static final String SEARCH_TCMAP_HISTORY = "ELECTRIC_SEARCH_TCMAP_HISTORY";
    }

    /**
     * 外部跳转的协议头
     */
    public static class Parameter {
        /**
         * The standard URI scheme for a telephone number.
         */
        public static final String CALL_PHONE = "tel:";
        /**
         * Includes the trailing question mark, so it matches only up to where the query string
         * begins.
         */
        public static final String WECHAT_WAPPAY = "weixin://wap/pay?";
        /**
         * A host fragment with no scheme, unlike CALL_PHONE and WECHAT_WAPPAY.
         */
        public static final String WECHAT_TENPAY = "wx.tenpay";
        public static final String ALIPAY_HEAD = "alipays:";
        /**
         * Has no colon, unlike ALIPAY_HEAD, so it is a name fragment rather than a scheme prefix.
         */
        public static final String ALIPAY_HOST = "alipay";
    }

    /**
     * Android application package names, which must match the installed apps exactly, case
     * included.
     */
    public static class MapPackage {
        public static final String GAODE_MAP_PACK = "com.autonavi.minimap";
        public static final String TENCENT_MAP_PACK = "com.tencent.map";
        public static final String BAIDU_MAP_PACK = "com.baidu.BaiduMap";
    }

    /**
     * Request codes have to differ from one another and from any other request code the same
     * screen uses, because a returned result is told apart only by this number; here they are 102
     * and 110.
     */
    public static class RequestCode {
        public static final int SELECT_CITY_RESULT = 102;
        public static final int RIDE_END_ADDRESS = 110;
    }

    /**
     * Key strings shared between the side that writes a value and the side that reads it, so both
     * must use the same constant; the mixed naming styles of the values are part of that match.
     */
    public static class IntentFlag {

        public static final String INTENT_CASHIER_STRING = "INTENT_CASHIER_STRING";
        public static final String SEARCH_BEAN = "SearchBean";
        public static final String CITY_LIST = "cityData";
        public static final String SEARCH_CENTER_LATLNG = "SEARCH_CENTER_LATLNG";
        public static final String SEARCH_HOME = "search_home";
        public static final String SEARCH_ADDRESS_FROMWHERE = "search_address_fromwhere";
        public static final String SCANER_RESULT = "scanerResult";
        /**
         * The only int among these string keys.
         */
        public static final int SCAN_QRCODE = 6;
        public static final String SEARCH = "search";
        public static final String QUERY_TYPE = "queryType";
    }

    /**
     * Each value equals its field name, so a renamed field whose value stays the same still
     * matches earlier senders.
     */
    public static class EventFlag {
        public static final String REFRESH_BIND_SUCCESS = "REFRESH_BIND_SUCCESS";
        public static final String REFRESH_MY_BIKE_NAME = "REFRESH_MY_BIKE_NAME";
        public static final String REFRESH_MONTH_ORDER_LIST = "REFRESH_MONTH_ORDER_LIST";
        public static final String REFRESH_SINGLE_ORDER_LIST = "REFRESH_SINGLE_ORDER_LIST";

        public static final String PAY_EVENT = "PAY_EVENT";
        public static final String PAY_RESULT = "PAY_RESULT";
    }

    public static class H5 {
        /**
         * Relative and ending in a question mark, so query parameters are appended directly after
         * it.
         */
        public static final String ELECTRIC_H5_PAY_URL = "/zhPay?";
        /**
         * Unlike ELECTRIC_H5_PAY_URL these are complete https page URLs, all under the same
         * carMobile/html/ directory.
         */
        public static final String ELECTRIC_EXCHANGE_DEPOSIT_RULE = "https://h5.app.example/carMobile/html/exchange_deposit_rule.html";
        public static final String ELECTRIC_EXCHANGE_DEPOSIT_AGREEMENT = "https://h5.app.example/carMobile/html/exchange_deposit_agreement.html";
        public static final String ELECTRIC_EXCHANGE_BATTERY_AGREEMENT = "https://h5.app.example/carMobile/html/exchange_battery_agreement.html";
        public static final String ELECTRIC_EXCHANGE_COMBO_AGREEMENT = "https://h5.app.example/carMobile/html/exchange_combo_agreement.html";
        public static final String ELECTRIC_VEHICLE_NO_NETWORK_CONNECT = "https://h5.app.example/carMobile/html/no-network.html";

    }

    /**
     * Pay scene numbers are not consecutive (35, 36, 37, 40, 42), and no constant here fills the
     * gaps.
     */
    public static final int PAY_SCENE_TYPE_ELECTRIC_BUYPACKAGE_PAY = 35;
    public static final int PAY_SCENE_TYPE_ELECTRIC_DEPOSIT_PAY = 36;
    public static final int PAY_SCENE_TYPE_ELECTRIC_SERVICE_PAY = 37;
    public static final int PAY_SCENE_TYPE_ELECTRIC_SINGLE_BUYPACKAGE_PAY = 40;
    public static final int PAY_SCENE_TYPE_ELECTRIC_MONTH_PAY = 42;
}
