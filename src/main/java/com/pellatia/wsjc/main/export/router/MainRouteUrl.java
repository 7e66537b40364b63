/*
 * Route path strings for the main module's pages, fragments and dialogs, held as constants so
 * callers share one spelling of each path. Every value starts with "/main/". Most pages use
 * "/main/activity/…". A few use "/main/fragment/…" or "/main/activities/…", and some have no page
 * segment at all, such as "/main/updateapk" and "/main/pickmapdialog". A route only resolves if
 * the string matches its registration character for character, so renaming a value here also means
 * changing the target's registration.
 */
package com.pellatia.wsjc.main.export.router;

/**
 * Holds only static string constants and no state. Matching is case-sensitive, so
 * "/main/fragment/Search" and "/main/activity/search" are two different routes.
 */
public class MainRouteUrl {

    /**
     * app入口
     */
    public static final String ROUTER_PATH_APP_LAUNCHER = "/main/launcher";
    /**
     * WebView启动入口
     */
    public static final String ROUTER_PATH_MAIN_WEB_LAUNCHER = "/main/activity/web_Launcher";
    /**
     * 主页面
     */
    public static final String ROUTER_PATH_MAIN_HOME = "/main/activity/home";

    /**
     * 企业服务专车
     */
    public static final String ROUTER_PATH_ENTERPRISE_TRAVEL_HOME = "/main/activity/enterprise/travel/home";

    /**
     * 企业首页系统消息
     */
    public static final String ROUTER_PATH_MAIN_MESSAGE = "/main/activity/message_center";

    /**
     * 企业首页系统消息详细页面
     */
    public static final String ROUTER_PATH_MAIN_MESSAGE_DETAILS = "/main/activity/message_center_details";


    /**
     * 企业服务司机接单
     */
    public static final String ROUTER_PATH_ENTERPRISE_TAKEORDER_HOME = "/main/activity/enterprise/takeorder/home";

    /**
     * 企业服务 账户余额
     */
    public static final String ROUTER_PATH_ENTERPRISE_BALANCE = "/main/activity/enterprise_balance";

    /**
     * 企业服务 提现
     */
    public static final String ROUTER_PATH_ENTERPRISE_WITHDRAWAL = "/main/activity/enterprise/withdrawal";

    /**
     * 企业服务 订单列表
     */
    public static final String ROUTER_PATH_ENTERPRISE_TRAVEL_FRAGMENT_ORDER_LIST = "/main/fragment/enterprise/order/list";
    /**
     * This is the activity counterpart of the fragment order-list path above. The two differ only
     * in their activity or fragment segment, so use the one that matches the kind of page being
     * opened.
     */
    public static final String ROUTER_PATH_ENTERPRISE_TRAVEL_ACTIVITY_ORDER_LIST = "/main/activity/enterprise/order/list";


    /**
     * 我的电动车
     */
    public static final String ROUTER_PATH_ELECTRIC_VEHICLE = "/main/activity/vehicle";

    /**
     * The mixed-case segment "bankAlPay" must be used exactly as written. It is a separate path
     * from the bank-card list and add-card paths at the end of the class.
     */
    public static final String ROUTER_PATH_ADD_BANK_ALPAY = "/main/activity/bankAlPay";


    /**
     * 更新车辆备注
     */
    public static final String ROUTER_PATH_CAR_REMARKS = "/main/activity/carRemarks";

    /**
     * 反馈
     */
    public static final String ROUTER_PATH_FEEDBACK = "/main/activity/feedBack";

    /**
     * 围栏选择
     */
    public static final String ROUTER_PATH_FENCE_SELECT = "/main/activity/fence";


    /**
     * 在途订单列表页面
     */
    public static final String ROUTER_PATH_ONGOING_ORDER_LIST = "/main/activity/ongoingOrderList";

    /**
     * Follows the usual "/main/activity/<page>" pattern. The camel-case segment "serviceAll" is
     * part of the key.
     */
    public static final String ROUTER_PATH_SERVICE_ALL = "/main/activity/serviceAll";


    /**
     * 搜索Fragment
     */
    public static final String ROUTE_PATH_FRAGMENT_SEARCH = "/main/fragment/Search";

    /**
     * 终点搜索
     */
    public static final String ROUTE_PATH_MAIN_SEARCH = "/main/activity/search";

    /**
     * 中途点选择
     */
    public static final String ROUTE_PATH_MAIN_SEARCH_WAYPOINT = "/main/search/waypoint";

    /**
     * 终点位置确认
     */
    public static final String ROUTE_PATH_MAIN_SRARCHADD = "/main/activity/searchadd";

    /**
     * 打开红包
     */
    public static final String ROUTER_PATH_MAIN_RED_PACKET = "/main/activity/redpacket";


    /**
     * 引导打开地图
     */
    public static final String ROUTER_PATH_MAIN_MAP = "/main/activity/mainimmap";
    /**
     * 地图大图页面
     */
    public static final String ROUTER_PATH_MAIN_MAP_DETAIL = "/main/activity/mapdetail";
    /**
     * 立即解锁
     */
    public static final String ROUTER_PATH_MAIN_ORDER_UNLOCK = "/main/activity/OrderUnLock";
    /**
     * 取消原因
     */
    public static final String ROUTER_PATH_MAIN_CANCEL_REASON = "/main/activity/cancelReason";

    /**
     * The mixed-case segment "ScanerQrcode" has to be matched exactly by any lookup.
     */
    public static final String ROUTER_PATH_MAIN_SCANER_QRCODE = "/main/activity/ScanerQrcode";

    /**
     * The web-page paths "web", "webgs" and "webBas" differ only in their last segment. Each one
     * names a separate destination, so the constant chosen decides which page opens.
     */
    public static final String ROUTER_PATH_MAIN_WEBVIEW = "/main/activity/web";
    public static final String ROUTER_PATH_MAIN_WEBVIEW_DSGS= "/main/activity/webgs";
    /**
     * 保险页面使用
     */
    public static final String ROUTER_PATH_MAIN_WEBVIEW_BAS = "/main/activity/webBas";

    /**
     * 地址搜索
     */
    public static final String ROUTE_PATH_MAIN_ADDRESS_SEARCH = "/main/activity/addrsearch";
    /**
     * 更新APK
     */
    public static final String ROUTER_PATH_UPDATEAPK = "/main/updateapk";
    /**
     * 邀请好友
     */
    public static final String ROUTE_PATH_MAIN_INVITEFRIENDS = "/main/activities/inviteFriends";
    /**
     * 签到有礼
     */
    public static final String ROUTE_PATH_MAIN_SIGNIN = "/main/activities/signIn";

    /**
     * 弹框选择地图引导
     */
    public static final String ROUTER_PATH_PICKMAPDIALOG = "/main/pickmapdialog";
    /**
     * 自行车弹框选择地图引导
     */
    public static final String ROUTER_PATH_PICKMAPDIALOG_BIKE = "/main/pickmapdialog/bike";
    /**
     * 绑定车辆入口
     */
    public static final String ROUTER_PATH_BIND_CAR = "/main/activity/bindcar";
    //绑定车辆号码入口
    public static final String ROUTER_PATH_BIND_CAR_NUM = "/main/activity/bindcarnum";
    //企业服务 短信验证码页面
    public static final String ROUTER_PATH_ENTERPRISE_MSGCODE = "/main/activity/enterprise/msgcode";
    /**
     * banner的点击事件
     */
    public static final String ROUTE_PATH_BANNER_ITEMCLICK = "/main/banner/ItemClick";

    /*========================  银行卡管理  =============================  */
    /**
     * 银行卡列表
     */
    public static final String ROUTER_PATH_BANK_CARD_LIST = "/main/activity/bankcardlist";
    /**
     * 添加银行卡
     */
    public static final String ROUTER_PATH_ADD_BANK_CARD = "/main/activity/bankcard";

}
