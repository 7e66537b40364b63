/*
 * Holds the constant tables for a passenger ride app, grouped into nested classes and interfaces:
 * storage keys, intent-extra and event keys, server result codes, order, map and payment codes,
 * plugin identifiers and relative server paths. The only code that runs is class initialization,
 * which builds three directory paths through FileUtils and fills two module arrays. Most members
 * are compile-time constants, which Java copies into each use site, so reading them does not
 * initialize Constant and a changed value only reaches code that is recompiled. Some public static
 * fields are not final and act as shared settings that any code may overwrite at runtime. Keys and
 * codes that leave the process must match what the other side writes or sends.
 */
package com.pellatia.passenger_adapter.constant;

import com.pellatia.passenger_adapter.utils.FileUtils;

import java.io.File;

/**
 * The static fields that are not compile-time constants (wsLauncherImg, DOWNLOAD_LOG_WS_PASSENGER,
 * wsPDF and the two module arrays) are set when Constant is first initialized. That happens on the
 * first read of one of them, not on a read of an inlined constant, so FileUtils must be able to
 * answer getFilesDir and getCacheDir by then. If it throws, initialization fails and later use of
 * the class raises NoClassDefFoundError.
 */
public class Constant {

    //腾讯云im
    public static final long SDKAPPID_PROD = 0L;//正式
    public static final long SDKAPPID_TEST = 0L;//测试
    public static final long SDKAPPID_UAT = 0L;//uat环境需要使用的sdk_appid
    public static final long SDKAPPID_DEV = 0L;//开发环境的sdkAppid
    public static final long SDKAPPID_OPENT = 0L;

    /**
     * Compile-time String constant, so the literal is copied into every class that reads it, and a
     * new value needs all those classes rebuilt.
     */
    public static final String SIGNKEY ="YOUR_SIGN_KEY";

    public static final String TOKEN = "TOKEN";
    public static final String KEY_PASSING_POINT_ONE = "KEY_PASSING_POINT_ONE";
    public static final String KEY_PASSING_POINT_TWO = "KEY_PASSING_POINT_TWO";
    public static final int FINANCE_INVOICE_TYPE_MACHINING = 3;
    public static final int FINANCE_INVOICE_TYPE_THIRD_PAPER = 4;



    /**
     * These three flags are public static and not final, so they are process-wide state that any
     * code can change at runtime; readers see whatever was last written, with no synchronization.
     * They are plain static fields, so they go back to these defaults when the process restarts.
     */
    public static class MapInfo {
        public static boolean APP_SHOW_MAP_FLAG = false;//false说明该版本无地图信息，true有地图信息
        /**
         * Read as a selector with the two values named in the trailing comment; code that branches
         * on it needs a case for each value it accepts, because nothing here stops other ints from
         * being stored.
         */
        public static int APP_MAP_TYPE_FLAG = 1;//0高德、1腾讯地图
        public static boolean APP_SHOW_MAP_NUMBER = false;//是否包含地图批准文号标识 默认无：false;
    }
    public static final int num = 2;
    public static final int province = 1;
    /**
     * Built once as the files directory, the separator, "img" and the separator again, so it ends
     * with a separator. With "/" as separator and a files directory of /data/app/files, the value
     * is /data/app/files/img/, and callers append a bare file name with no extra slash.
     */
    public static final String wsLauncherImg = FileUtils.getFilesDir() + File.separator + "img" + File.separator;
    /**
     * Unlike wsLauncherImg and wsPDF, this path has no trailing separator, so a file name must be
     * joined with File.separator or passed through new File(dir, name). Appending a bare name
     * would give a sibling path ending in ws_passengername.
     */
    public static final String DOWNLOAD_LOG_WS_PASSENGER = FileUtils.getCacheDir() + File.separator + "Aws_ecar" + File.separator + "log" + File.separator + "ws_passenger";

    /**
     * Ends with a separator like wsLauncherImg, so cache/pdf/ plus "a.pdf" gives a path inside the
     * pdf folder. The string only names a path; it does not create the directory.
     */
    public static final String wsPDF = FileUtils.getCacheDir() + File.separator + "pdf" + File.separator;

    /**
     * Parallel to MODULE_ID_APK_VERSION: position i in both arrays describes the same plugin, in
     * the order aMap, feature, fast, taxi, special, bus, tcMap, carLife, subDrive, nine entries
     * each. Reordering, adding or removing an entry in one array without the other pairs IDs with
     * the wrong versions. The fields are public static and not final, so both the array references
     * and their elements can be replaced at runtime.
     */
    public static String[] MODULE_ID_ARRAY ={
            PluginID.aMapApkID,
            PluginID.featureApkID,
            PluginID.fastApkID,
            PluginID.taxiApkID,
            PluginID.specialApkID,
            PluginID.busApkID,
            PluginID.tcMapApkID,
            PluginID.carLifeID,
            PluginID.subDriveID,
    };

    /**
     * Each slot holds the version that matches the ID at the same index of MODULE_ID_ARRAY, for
     * example index 2 pairs fastApkID with fastApkVersion. The values come from PluginIDVersion
     * constants and are copied in when Constant initializes, so later changes to this array do not
     * affect PluginIDVersion.
     */
    public static int[] MODULE_ID_APK_VERSION = {
            PluginIDVersion.aMapApkVersion,
            PluginIDVersion.featureApkVersion,
            PluginIDVersion.fastApkVersion,
            PluginIDVersion.taxiApkVersion,
            PluginIDVersion.specialApkVersion,
            PluginIDVersion.busApkVersion,
            PluginIDVersion.tcMapApkVersion,
            PluginIDVersion.carLifeVersion,
            PluginIDVersion.subDriveVersion,
    };

    /**
     * Thirty-three one-character region abbreviations used as the first character of a licence
     * plate, with index 0 holding the first entry. The field is final, so the reference cannot
     * change, but the elements can still be overwritten by any caller, which would change the list
     * for the whole process.
     */
    public static final String[] CAR_PLATE = {
            "京","沪","浙","苏","粤","鲁","晋","冀",
            "豫","川","渝","辽","吉","黑","皖","鄂",
            "湘","赣","闽","陕","甘","宁","蒙","津",
            "贵","云","桂","琼","青","新","藏","港",
            "澳",
    };

    /**
     * Keys for values passed between screens. The sending and the receiving side must use the same
     * constant and the same value type, because a key that differs by one character or case makes
     * the reader get its default instead.
     */
    public static class IntentFlag {
        public static final String PAY_CHANNEL_INFO = "PAY_CHANNEL_INFO";
        /**
         * PAY_TYPE and PAY_ID use the short values "type" and "id", so another extra written into
         * the same bundle under those plain words would overwrite them.
         */
        public static final String PAY_TYPE = "type";
        public static final String PAY_ID = "id";
        public static final String HITCH_H5 = "HITCH_H5";
        public static final String STATION_DETAIL = "station_detail";
        public static final String START_POINT = "start_point";
        public static final String ORDER_CHANGE_PHONE = "orderChangePhone";
        public static final String START_POINT_ORDER_ID = "start_point_order_id";
        public static final String REWARDBAGRESPONBEAN = "REWARDBAGRESPONBEAN";
        public static final String FINISH_ACTIVITY_NAME = "FINISH_ACTIVITY_NAME";
        public static final String ESTIMATERESP ="EstimateResp";//预估价结果bean
        public static final String DIALOG_BEAN ="DialogBean";
        public static final String ORDERLOCATION ="OrderLocation" ;
        public static final String CURRENT_CITY = "currentCity";
        public static final String CHANGE_PHONE = "changePhone";
        public static final String ORDERPHONE = "orderPhone";//订单虚拟电话
        public static final String TRAVLEORDERRESP ="TravleOrderResp";
        public static final String VIRTUAL_PHONE_RESP ="VirtualPhoneResp";
        /**
         * Its value "OrderId" differs from Key.ORDER_ID, whose value is "ORDER_ID", so data
         * written under one constant cannot be read back with the other.
         */
        public static final String ORDERID = "OrderId";
        public static final String RQCODE ="RQCode"; //登录的验证码
        public static final String BUSINESS_TYPE = "BUSINESS_TYPE";
        public static final String MESSAGEBEAN = "MessageBean";
        public static final String FREE_STATE = "FREE_STATE";
        public static final String TRAVEL_DETAIL = "TravelDetail";
        public static final String DRIVER_ID = "DRIVER_ID";
        public static final String SUNCODE = "sunCode";
        public static final String WEB_CONFIG_URL = "web_config_url";
        public static final String EntranceSourse = "EntranceSourse";
        public static final String SEARCH_BEAN = "SearchBean";
        public static final String SUBDRIVE_ORDER_ID = "SUBDRIVE_ORDER_ID";
        public static final String SUBDRIVE_ORDER_QUERY_TYPE = "SUBDRIVE_ORDER_QUERY_TYPE";
    }
    /**
     * Result codes compared against server responses. Most are ints, but OUT_LOGIN and
     * UPDATE_DRIVER_MESSAGE are Strings, so they must be compared with equals against a string
     * code rather than with == against an int.
     */
    public static class ErrorCode {
        //http返回码
        public static final int NET_ERROR_CODE = 404;
        /**
         * Both REQUEST_SUCCESS (0) and SUCCESS (1) are marked as success, so a test against one of
         * them does not cover a response that reports the other.
         */
        public static final int REQUEST_SUCCESS = 0; //请求成功
        public static final int SYSTEM_ERROR = -1;   //系统异常. 如:调第三方通道返回空
        /**
         * Held as the String "-1000", not the int -1000, so Integer comparisons never match it;
         * parse first or compare text.
         */
        public static final String OUT_LOGIN = "-1000";   //异地登录
        public static final int REGISTERED_PHONE = -200; //手机号已被注册.
        public static final int PROGRAM_EXCEPTION = -27;//程序异常. 服务器抛出的异常, 用户不可见.
        public static final int PARAM_EXCEPTION = -29;  //参数异常. 请求参数异常.
        public static final int INVALID_TOKEN = -13;  //无效的 token
        public static final int ORDER_BE_CANCLE = -17004; //订单被取消
        public static final int ORDER_PAY_TOO_MUCH = -17029; // 您有多个订单金额等待支付，请前往同意处理
        public static final int ORDER_STATE_ERROR = -17002; //订单状态不对, 不能申请改价.
        public static final int UN_COMPLETE_ORDER = -17009;  //您有一笔订单未完成，请前往完成订单
        public static final int UN_PAY_ORDER = -17017;  //您还有未支付订单，请前往支付
        public static final int ORDER_NON_EXISTENT = -17001;  // 订单信息对应表中不存在该订单号
        public static final int ORDER_UNLOCK_ERROR = -17056;  // 申请解锁失败
        /**
         * ORDER_RECEIVED_NO_CHANGE and ORDER_RE_CANCLE both hold -10, so a received -10 alone
         * cannot tell the two meanings apart, and a switch cannot list both as case labels because
         * Java rejects duplicate case constants.
         */
        public static final int ORDER_RECEIVED_NO_CHANGE = -10; // 订单已接单，无法修改
        public static final int ORDER_RE_CANCLE = -10; // 订单重复取消
        /**
         * The 13000 to 13003 bank-card codes are positive, unlike most failures here, so a check
         * such as code < 0 does not catch them; the same holds for BALANCE_NO_ENOUGH (17018) and
         * ENTERPRISE_VEHICLE_NO_ENOUGH (1001).
         */
        public static final int CHANGE_BIND_CARD_COUNT_OVER = 13000; // 最多绑定5张银行卡
        public static final int UNBIND_BANK_CARD = 13001; // 未绑定银行卡
        public static final int CHANGE_BANK_CARD = 13002; // 已绑定银行卡
        public static final int VALIDATION_NO_PASS = 13003; // 银行卡校验不通过
        public static final int PASSENGER_BANK_IS_UNBIND = -4019; // 乘客银行卡已解绑
        public static final int HAVE_ORDER_ERROR = -6004; // 您有未完成订单
        public static final int SWITCH_INSTANT_ORDER_ERROR = -8; // 您已有即时单
        public static final int SWITCH_INSTANT_ORDER_NULL = -21; //无快车订单
        public static final int SUCCESS = 1; //请求成功
        public static final int SUCCESS_PRE = 4000; //预约下单成功
        public static final int SUCCESS_PREPAY  = 1300;//预付费转微信支付,弹窗强提醒
        public static final int BILLING_RULES = -17005; //订单完成, 需要获取计价规则

        public static final int ENTERPRISE_VEHICLE_NO_ENOUGH  = 1001;//当前企业车型不支持呼叫，请选择其他车型
        public static final int IS_NETWORK_ENABLE  = -999;//网络异常
        public static final int IN_EPIDEMIC = -19910; //乘客位于疫情防控区


        //登录锁定错误码
        public static final int LOCK_LOGIN_0 = -10010; //登录失败，账户已经被锁定，请稍后登录
        /**
         * The trailing message template contains %d, so whatever formats it must supply one
         * integer argument, or String.format throws MissingFormatArgumentException.
         */
        public static final int LOCK_LOGIN_1 = -10011; //登录失败，登录密码错误%d次，账户已被锁定，请30分钟后尝试登录
        public static final int LOCK_LOGIN_CODE = -10012; //充值密码错误，再错误5次将被锁定
        public static final int DRIVER_LOCK_ERROR = -12915;// 锁定司机失败
        public static final int DRIVER_LOCK_PEIOD_ROB_ERROR = -12919;// 本次锁定时间较短，请在其他时间尝试
        public static final int DRIVER_LOCK_PEIOD_ROB_ERROR_OTHER = -1297;// 其他错误提示取消后重新加价

        public static final int AGREEMENT_PHONE = -5001; // 未找到协议
        public static final int MODIFIED_PHONE = -5002; // 转接业务电话错误
        //司机加价
        public static final int DRIVER_LOCK_ROB_ERROR = -12918;// 已有乘客锁定

        public static final int DRIVER_UNLOCK_ERROR = -12916;// 解锁司机失败

        public static final int REPAY_ERROR = -17003;// 支付状态不支持, 不能重复支付
        public static final int REPAY_ORDER = -17031;// 渠道重复支付订单
        public static final int BALANCE_NO_ENOUGH = 17018;// 余额不足
        public static final int ORDER_NO_ACCROSS_THE_CITY = -189001003;// 订单不支持跨城

        /**
         * Another String-typed code, "-104"; it is compared as text just like OUT_LOGIN.
         */
        public static final String UPDATE_DRIVER_MESSAGE = "-104";// 更新缓存司机信息

        /**
         * Two distinct codes, 1057 and 1058, that share the same trailing description; a handler
         * that treats them alike has to list both.
         */
        public static final int DIRVER_ADDPRICE_RESEARCHDRIVER_1057 = 1057; // 司机加价导致重新寻单
        public static final int DIRVER_ADDPRICE_RESEARCHDRIVER_1058 = 1058; // 司机加价导致重新寻单


        public static final int Driver_Research_Dialog = 1054;//重新寻单弹窗
        public static final int Dirver_Research_Text = 1055;//没有输入重新寻单原因
        public static final int Dirver_Research_Appoint = 1056;//预约单起上车点不同城市
        public static final int WIFI_PROXY = -2001;//wifi代理
        /**
         * FREQUENT_OPERATION is 3, which is also the value of several unrelated constants in other
         * nested classes, so it only means this when read from an error-code field.
         */
        public static final int FREQUENT_OPERATION = 3;//操作太频繁

    }
    /**
     * Prefixes and fragments for matching or building links. "tel:" is the standard dial URI
     * scheme, so "tel:" + "10086" forms a dial URI for that number.
     */
    public static class Parameter {
        public static final String CALL_PHONE = "tel:";//拨号
        public static final String ALIPAY_HEAD = "alipays:";//支付宝
        public static final String ALIPAY_HOST = "alipay";//支付宝
        public static final String WECHAT_WAPPAY = "weixin://wap/pay?";//微信支付
        public static final String WECHAT_TENPAY = "wx.tenpay";//微信H5支付
    }
    /**
     * Map screen states, with values rising as an order moves on: 0 free, 20 and 21 calling, 40 to
     * 52 driver coming or arrived, 60 travelling, 70 ended. The bubble indicators 10 to 13 lie
     * between MAP_FREE and MAP_CALLING, so a range test such as state < MAP_CALLING also matches
     * them.
     */
    public static class MapState {
        public static final int MAP_FREE = 0;//空闲状态，获取司机列表，中间无接单图标
        public static final int MAP_CALLING = 20;//接单状态，获取司机列表，中间有接单UI
        public static final int MAP_CALLING_SUB_DRIVE = 21;//代驾接单状态，请勿获取司机列表，中间有接单UI
        public static final int MAP_COMING = 40;//司机到达状态，地图显示乘客位置，不显示司机图标，订单轨迹以司机位置为准
        public static final int MAP_ARRIVE = 50;//到达上车点状态，地图显示乘客位置，不显示司机图标，订单轨迹以司机位置为准
        /**
         * TC_MAP_COMING (51) and TC_MAP_TRAVELING (52) are separate from MAP_COMING (40) and
         * MAP_TRAVELING (60) although they share descriptions, so code that handles one map type's
         * states has to list the other's values too.
         */
        public static final int TC_MAP_COMING = 51;//司机到达状态，地图显示乘客位置，不显示司机图标，订单轨迹以司机位置为准
        public static final int TC_MAP_TRAVELING = 52;//行程中状态，地图不显示位置，不显示司机图标，订单轨迹以司机位置为准
        public static final int MAP_TRAVELING = 60;//行程中状态，地图不显示位置，不显示司机图标，订单轨迹以司机位置为准
        public static final int MAP_TRAVEL_END = 70;//行程结束，充值中间的司机图标，恢复地图缩放级别，开启定时上传乘客位置，开启轮询获取最近订单接口，展示结束行程气泡

        //乘客指标点:
        public static final int MAP_CALL_ROUTE_BUBBLED = 10;//用户点击车型气泡（有预估价和路线规划）
        public static final int MAP_CALL_BUBBLED = 11;//点击一口叫车气泡
        public static final int MAP_CALLSUCCESS_BUBBLED = 12;//一口叫车成功气泡
        public static final int MAP_INVATATION_BUBBLED = 13;//一口叫车邀约弹窗
    }


    /**
     * Fully qualified activity class names kept as plain strings. The compiler does not check
     * them, so moving or renaming a target class leaves the string stale, and the lookup fails
     * only at runtime. The package segments must match the real class exactly, including
     * "acivity".
     */
    public static class AtyClassName {
        /**
         * activity路由表类名
         */
        public static final String FEATURE_WALLET_CLASSNAME = "com.pellatia.wsjc.feature.ui.acivity.wallet.WalletActivity";
        public static final String FEATURE_FEATUREMAINACTIVITY_CLASSNAME = "com.pellatia.wsjc.feature.ui.acivity.FeatureMainActivity";
        public static final String FEATURE_SONIC_CLASSNAME = "com.pellatia.wsjc.feature.ui.acivity.sonic.FeatureWebActivity";
    }

    /**
     * Distinct int keys, one per download kind; a new key must not reuse 1002, 1003 or 1005.
     */
    public static class DownLoadKey{
        /**
         * Download Key
         */

        public static final int KEY_LAUNCHER_IMG=1002;
        public static final int KEY_PDF_FILE=1003;
        public static final int KEY_THEM_SKIN=1005;
    }
    //绑定类型
    public static class StateConfig {
        /**
         * BIND_ENTERPRISE shares the value 1 with DRIVER_PARTNER_TYPE_NORMAL, START_TYPE_1 and
         * ENT_PAY_ALLOW_STATE, so these groups can only be told apart by which field a response
         * puts the number in.
         */
        public static final int BIND_ENTERPRISE = 1;  //绑定企业
        /**
         * Business types step by ten, from 10 (fast) to 50 (taxi), so a value from this set is
         * never confused with the small partner-type numbers below.
         */
        public static final int DRIVER_FAST_RIDE = 10; //快车业务类型
        public static final int DRIVER_SPECIAL_RIDE = 20; //专车业务类型
        public static final int DRIVER_BUSSINESS_RIDE = 30; // 商务业务类型
        public static final int DRIVER_LIMOUSINE_RIDE = 40; // 豪华车业务类型
        public static final int DRIVER_TAXI_RIDE = 50; // 出租车业务类型

        /**
         * Partner types run 1, 2, 3, 5, 6 with no 4, so a lookup by index into an array of five
         * labels would misplace 5 and 6.
         */
        public static final int DRIVER_PARTNER_TYPE_NORMAL = 1; //普通司机
        public static final int DRIVER_PARTNER_TYPE_SHARE = 2; //共享司机
        public static final int DRIVER_PARTNER_TYPE_SENIOR = 3; //资深司机
        public static final int DRIVER_PARTNER_TYPE_COMMUNIST = 5; //共产党司机
        public static final int DRIVER_PARTNER_TYPE_VETERAN = 6; //老兵

        public static final int START_TYPE_0 = 0;  //司机到达
        public static final int START_TYPE_1 = 1;//到达上车点
        public static final int ENT_PAY_ALLOW_STATE = 1;//支持企业支付
    }

    /**
     * Enterprise payment order types 20, 21 and 22, with charter apart at 70.
     */
    public static class EnterprisePayOrderType {
        public static final int ENTERPRISE_PAY_REAL = 20;
        public static final int ENTERPRISE_PAY_RESERVE = 21;
        public static final int ENTERPRISE_PAY_QRCODE = 22;
        public static final int ENTERPRISE_PAY_CHARTER = 70;//包车
    }


    public static class ChannelType {
        //渠道类型
        public static final int CHANNEL_TYPE_ACCOUNT_BUY_MEMBER = 1; //账户优惠卡券
    }

    /**
     * Trip exception categories numbered 1 to 7 with no gaps.
     */
    public static class TravelExceptType {
        //行程异常分类
        public static final int EXCEPT_TYPE_LATEPICK = 1; //司机不来接我
        public static final int EXCEPT_TYPE_PICKERROR = 2; //迟到30分钟
        public static final int EXCEPT_TYPE_STARTERROR = 3; //启动行程失败
        public static final int EXCEPT_TYPE_LONGSTAY = 4; //长时间停留
        public static final int EXCEPT_TYPE_TRAVEL_TIME_ERROR = 5; //发车时间异常
        public static final int EXCEPT_TYPE_TRAVEL_LOCATION_REPORT_ERROR = 6; //司机位置上报异常
        public static final int EXCEPT_TYPE_TRAVEL_NOT_ARRIVE_ERROR = 7; //按时发车长时间未到达上车点
    }

    /**
     * String keys for events posted and received inside the app. Senders and receivers match on
     * the string value, not the field name, so two fields with equal values would deliver to the
     * same listeners.
     */
    public static class EventBusFlag {
        /**
         * eventbus flag
         */


        public static final String JD_PAY = "JD_PAY";

        public static final String READ_COUNT = "READ_COUNT";

        public static final String UNREAD_COUNT = "UNREAD_COUNT";
        public static final String IM_NEW_MESSAGE = "IM_NEW_MESSAGE";

        public static final String IM_RED_MESSAGE = "IM_RED_MESSAGE";
        public static final String PAY_ING = "PAY_ING"; //等待订单支付

        public static final String UI_ORDER_HINT = "UI_ORDER_HINT";
        public static final String BALANCE_PAY = "BALANCE_PAY"; //余额支付
        public static final String BALANCE_OPEN_SUCCESS = "BALANCE_OPEN_SUCCESS"; //余额开通成功
        public static final String ORDER_HINT_MSG = "ORDER_HINT_MSG"; //订单hint

        public static final String VIRTUAL_PHONE = "VIRTUAL_PHONE"; //虚拟电话
        /**
         * WX_POINT and FEEEPAY_OPEN_SUCCESS hold path-shaped values rather than upper-case words,
         * so any code that compares them against incoming topics or pushes must use the full path.
         */
        public static final String WX_POINT = "/exp/order/WeChatFreeSuccessPay";
        public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS"; //登录成功
        public static final String CHANGE_SERVICE_FRAGMENT = "CHANGE_SERVICE_FRAGMENT"; //转服务界面
        public static final String FEEEPAY_OPEN_SUCCESS = "/passenger/feeePay/open/success"; //快乘免单开通推送
        public static final String FEATURE_WEBVIEW_INTENT = "FEATURE_WEBVIEW_INTENT";

        public static final String HOME_PLACARD = "HOME_PLACARD"; //主页面公告
        public static final String SHOW_SUB_DRIVE_MARK = "SHOW_SUB_DRIVE_MARK"; //主页面是否展示代驾绿豆coupons标识

        public static final String UI_CALL_BACK = "UI_CALL_BACK"; //主页面显示的回调气泡

        public static final String USER_LOGIN_SUCCESS = "USER_LOGIN_SUCCESS"; //用户登录成功
        public static final String IM_NEW_MESSAGE_NUMBER = "IM_NEW_MESSAGE_NUMBER"; //im会话列表
        public static final String TAXI_ROCEVER_TRAVLE = "TAXI_ROCEVER_TRAVLE";//出租车异常进入行程中

        public static final String SPECIAL_ROCEVER_TRAVLE = "SPECIAL_ROCEVER_TRAVLE";//专车异常进入行程中

        public static final String CHANGE_STATE_ROCEVER_TRAVLE = "CHANGE_STATE_ROCEVER_TRAVLE";//专车异常二级filter

        public static final String ORDER_LIST_ROCEVER_TRAVLE = "ORDER_LIST_ROCEVER_TRAVLE";//订单列表异常调用行程中

        public static final String BUS_ROCEVER_TRAVLE = "BUS_ROCEVER_TRAVLE";//班车异常二级filter

        public static final String FAST_ROCEVER_TRAVLE = "FAST_ROCEVER_TRAVLE";//快车异常二级filter

        public static final String SUBDRIVE_ROCEVER_TRAVLE = "SUBDRIVE_ROCEVER_TRAVLE";//代驾异常二级filter

        public static final String PAY_FAILED = "PAY_FAILED"; //支付失败
        public static final String APPOINTMENT_WATTING = "APPOINTMENT_WATTING"; //预约等待
        public static final String PAY_SUCCESS = "PAY_SUCCESS"; //支付成功
        public static final String BALANCE_PAY_SUCCESS = "BALANCE_PAY_SUCCESS"; //余额支付成功
        public static final String ALI_PAY = "ALI_PAY"; //支付宝支付
        public static final String THIRD_PARTY_ORDER = "THIRD_PARTY_ORDER"; //第三方商户支付
        public static final String GOTO_QRCODE = "GOTO_QRCODE"; //扫码立减
        public static final String BUS_CANCEL_ORDER = "BUS_CANCEL_ORDER"; //班车取消订单
        public static final String THIRD_BUS_ORDER_PAY = "THIRD_BUS_ORDER_PAY"; //第三方商户支付完成
        public static final String WAITTING_CALL = "WAITTING_CALL";
        public static final String COMFIRM_DIALOG = "COMFIRM_DIALOG"; //自定义进入登录后要执行的事件
        public static final String HITCH_SELECTED_END_ADDRESS = "selected_end_address";
        public static final String USER_ORDER_CACEL = "USER_ORDER_CACEL";
        /**
         * The field is ORDER_PAY but the value is "FAST_ORDER_PAY"; listeners match on the value,
         * so writing the literal "ORDER_PAY" somewhere would not match it.
         */
        public static final String ORDER_PAY = "FAST_ORDER_PAY"; //快车支付
        public static final String UP_PAY = "UP_PAY"; //第三方银行支付
        public static final String BUS_ORDER_PAY = "BUS_ORDER_PAY"; //班车支付
        public static final String FAST_SWEEP_CODE_CAR = "FAST_SWEEP_CODE_CAR"; //快车小程序扫码乘车
        public static final String SELECT_COUPONCS = "SELECT_COUPONCS"; //选择优惠券
        public static final String SELECT_GIFT_CARD = "SELECT_GIFT_CARD"; //选择礼品卡
        public static final String SERVICE_BUSINESS = "SERVICE_BUSINESS"; //服务
        public static final String GET_SERVICE_TYPE = "GET_SERVICE_TYPE"; //行程中获取
        public static final String HOME_OBTAIN_SERVICE = "HOME_OBTAIN_SERVICE"; //行程中获取
        public static final String IN_CALL = "IN_CALL"; //正在呼叫中
        public static final String CALLING_ORDER = "CALLING_ORDER"; //正在呼叫中
        public static final String LOGIN_DIALOG = "LOGIN_DIALOG"; //登录提醒
        public static final String MSG_DIALOG = "MSG_DIALOG"; //消息提醒
        public static final String NOTICE_DETAILS = "NOTICE_DETAILS"; //公告详情
        public static final String MAKESURE_DIALOG = "MAKESURE_DIALOG"; //确认
        public static final String REPEAT_CALL = "REPEAT_CALL"; //重复呼叫
        public static final String REPEAT_CALL_CLICK = "REPEAT_CALL_CLICK"; //重复呼叫
        public static final String CLEAR_PLACARD = "CLEAR_PLACARD"; //公告
        public static final String CLOSE_TIME = "CLOSE_TIME"; //关闭时间
        public static final String CLOSE_DIALOG = "CLOSE_DIALOG"; //关闭弹窗
        public static final String STOP_TIME = "STOP_TIME"; //停止时间
        public static final String CLEAR_CANCLE_DIALOG = "CLEAR_CANCLE_DIALOG";
        public static final String CANCLE_DIALOG = "CANCLE_DIALOG";
        public static final String CANCLE_ERROR = "CANCLE_ERROR";
        public static final String FINISH_VISITOR = "FINISH_VISITOR";
        public static final String VISITOR_GO_LOGIN = "VISITOR_GO_LOGIN";
        public static final String HOME_SHOW_SOSDIALOG = "HOME_SHOW_SOSDIALOG"; //长按弹窗
        public static final String START_TIMER = "START_TIMER";
        public static final String EXIT_DIALOG = "EXIT_DIALOG";
        public static final String CLOSE_MENU = "CLOSE_MENU";
        public static final String REFUND_ERROR = "REFUND_ERROR";
        public static final String IS_REFUND = "IS_REFUND";
        public static final String ORDER_RECHANGE = "ORDER_RECHANGE";
        public static final String HOME_TOP_CHANGE_SERVICE = "HOME_TOP_CHANGE_SERVICE";//顶部栏切换业务栏
        public static final String HOME_SOS_CHANGE_VIEW = "HOME_SOS_CHANGE_VIEW";//4s切换业务栏
        public static final String HOME_SOS_CHANGE_VIEW_PAY = "HOME_SOS_CHANGE_VIEW_PAY";//4s切换业务栏
        public static final String HOME_SOS_CHANGE_VIEW_TRVALE = "HOME_SOS_CHANGE_VIEW_TRVALE";//4s切换业务栏
        /**
         * Same value "FREE_STATE" as IntentFlag.FREE_STATE; the two live in different key spaces
         * (events versus extras), so sharing the text does not link them.
         */
        public static final String FREE_STATE = "FREE_STATE";//空闲状态
        public static final String PRE_PAY_EXIT_DIALOG = "PRE_PAY_EXIT_DIALOG";
        public static final String ON_CLICK_BACK = "ON_CLICK_BACK";//点击返回键
        public static final String FINISH_MESSAGE = "FINISH_MESSAGE";//关闭消息界面

        /**
         * TRAVLE_ORDER_MSG and TRVALE_ORDER_MSG differ only in the order of two letters and are
         * separate events, so a listener for one never receives the other.
         */
        public static final String TRAVLE_ORDER_MSG = "TRAVLE_ORDER_MSG"; //地图模块获取订单信息
        public static final String TRVALE_ORDER_MSG = "TRVALE_ORDER_MSG"; //删除订单后刷新 首页数据


        //地理编码地址
        public static final String MAP_GEOCODE_SEARCH_ADDRESS = "MAP_GEOCODE_SEARCH_ADDRESS";

        //地理编码经纬度
        public static final String MAP_GEOCODE_SEARCH_LATLON = "MAP_GEOCODE_SEARCH_LATLON";
        public static final String HOME_MAP_TYPE = "HOME_MAP_TYPE";
        //公告
        public static final String REFRESH_NOTICE = "REFRESH_NOTICE";
        public static final String NOTICE_BANNER_JUMP = "NOTICE_BANNER_JUMP";

        //搜索地址
        public static final String MAP_SEARCH_ADDRESS = "MAP_SEARCH_ADDRESS";

        //单个地址地理编码
        public static final String MAP_SINGLE_GEOCODE_SEARCH = "MAP_SINGLE_GEOCODE_SEARCH";

        //异常行程止步
        public static final String TRAVLE_ORDER = "TRAVLE_ORDER";
        //异常行程订单
        public static final String TRAVLE_ORDER_BUS = "TRAVLE_ORDER_BUS";
        public static final String UI_CURRENT_CITY = "UI_CURRENT_CITY";

        public static final String TRAVLE_ORDER_MOVE_CENTENT = "TRAVLE_ORDER_MOVE_CENTENT";
        public static final String UI_EXIT_LOGIN = "UI_EXIT_LOGIN";
        public static final String AMAP_ROUTE_RESULT = "AMAP_ROUTE_RESULT";
        public static final String ADVANCE_PAYMENT = "ADVANCE_PAYMENT";
        public static final String ADVANCE_PAYMENT_PAY = "ADVANCE_PAYMENT_PAY";
        public static final String ESTIMATE_WAIT_CALL = "ESTIMATE_WAIT_CALL";
        public static final String PAY_ORDER_DETAIL = "PAY_ORDER_DETAIL";

        public final static String EVENT_GLOBAL_LOCATION_INFO = "EVENT_GLOBAL_LOCATION_INFO";
        public final static String EVENT_KEY_GLOBAL_LOCATION = "EVENT_KEY_GLOBAL_LOCATION";

        public final static String AMAP_ONCAMERACHANGE = "AMAP_ONCAMERACHANGE";
        public final static String AMAP_TO_CENTER = "AMAP_TO_CENTER";
        public final static String AMAP_POI_MSG = "AMAP_POI_MSG";
        public final static String AMAP_CAMERA_CHANGE = "AMAP_CAMERA_CHANGE";
        public final static String AMAP_FIRST_LOCATION = "AMAP_FIRST_LOCATION";
        public final static String AMAP_ROUTE = "AMAP_ROUTE";
        public static final String MAP_LOGO_FLAG = "MAP_LOGO_FLAG";

    }

    /**
     * Storage or extra keys for user fields. Their values mix upper-case and lower-case styles,
     * and any change to a value makes previously stored data unreachable under the new key.
     */
    public static class User {
        public static final String USER_PHONE = "USER_PHONE";
        public static final String USER_ID = "user_id";
        public static final String USER_CONTACTPHONE = "user_contactphone";
        public static final String USER_ROLE = "userRole";
        public static final String USER_ACCOUNT_ROLE = "user_account_role"; // 此标记用于标记父子账号

        public static final String HEAD_URL = "HEAD_URL";
        public static final String NICK_NAME = "NICK_NAME";
    }
    /**
     * Keys under which settings and cached responses are stored. The stored entry is found by the
     * value, not the field name, so editing a value leaves data saved under the old string
     * orphaned, and keys are case-sensitive, as with "open_permissionS_back".
     */
    public static class SPFlag {
        public static final String HOME_FRONTPAGE = "home_frontpage"; // 首页背景图片资源
        public static final String ESTIMATE_RESP = "ESTIMATE_RESP"; // 预估价存储
        public static final String FIRST_INSTALL = "FIRST_INSTALL"; // 首次安装标记
        public static final String FIRST_CHARTER_HINT = "FIRST_CHARTER_HINT"; // 首次包车类型提示
        public static final String SERVER_TYPE = "SERVER_TYPE"; // 用户选择的服务类型
        public static final String SERVER_TYPE_TAXI = "SERVER_TYPE_TAXI"; // 用户选择的服务类型
        public static final String SERVER_TYPE_FAST = "SERVER_TYPE_FAST"; // 用户选择的服务类型
        public static final String SERVER_TYPE_SPECIAL = "SERVER_TYPE_SPECIAL"; // 用户选择的服务类型
        public static final String SERVER_TYPE_BUS = "SERVER_TYPE_BUS"; // 用户选择的服务类型
        public static final String SERVER_TYPE_SUBDRIVE = "SERVER_TYPE_SUBDRIVE"; // 用户选择的服务类型
        public static final String IS_PROTOCOL_CLICK = "IS_PROTOCOL_CLICK"; // 点击同意协议
        public static final String OLDER_ISFIRST_DRIVER_COMING = "OLDER_ISFIRST_DRIVER_COMING"; // 司机来了语音标志
        public static final String OLDER_ISFIRST_DRIVER_ARRIVE = "OLDER_ISFIRST_DRIVER_ARRIVE"; // 司机来了语音标志

        public static final String SP_MESSAGE_READ = "SP_MESSAGE_READ"; // 已读消息

        public static final String SP_MESSAGE_EVENT_READ_NEW = "SP_MESSAGE_EVENT_READ_NEW"; // 运营未读已读通知
        public static final String SP_MESSAGE_EVENT_READ = "SP_MESSAGE_EVENT_READ"; // 运营已读消息
        public static final String SP_MESSAGE_NOTICE_READ_NEW = "SP_MESSAGE_NOTICE_READ_NEW"; // 系统未读已读通知
        public static final String SP_MESSAGE_NOTICE_READ = "SP_MESSAGE_NOTICE_READ";  // 系统已读消息


        public static final String MESSAGE_TIP_LATEST_ID = "message_tip_latest_id"; // 消息提示最新一条id
        public static final String MESSAGE_EVENT_LATEST_ID = "message_event_latest_id"; // 运营活动最新一条id

        public static final String NOTICE_RESP = "Notice_Resp"; // 系统公告实体类存储

        public static final String CONFIG_INFO = "CONFIG_INFO"; // app启动 接口

        public static final String HOME_ADVERTISEMENT_RESP = "HOME_ADVERTISEMENT_RESP"; // 4位置广告

        public static final String OPEN_PERMISSIONS_BACK = "open_permissionS_back";//开启权限返回
        public static final String HOME_ADVERTISEMENT_BTM_RESP = "HOME_ADVERTISEMENT_BTM_RESP"; // 首页悬浮广告
        public static final String HOME_ADVERTISEMENT_ACTIVITY_RESP = "HOME_ADVERTISEMENT_ACTIVITY_RESP"; // 首页活动广告
        public static final String HOME_ADVERTISEMENT_WALLET_RESP = "HOME_ADVERTISEMENT_WALLET_RESP"; // 钱包广告
        public static final String HOME_ADVERTISEMENT_TRAVEL_RESP = "HOME_ADVERTISEMENT_TRAVEL_RESP"; // 行程中广告
        public static final String HOME_ADVERTISEMENT_TRAVEL_DETAILS_RESP = "HOME_ADVERTISEMENT_TRAVEL_DETAILS_RESP"; // 行程详情广告
        public static final String THEME_SKIN_BEAN = "Theme_Skin_Bean";//皮肤资源


        public static final String HOME_SHOW_GRAY = "home_show_gray";
        public static final String HOME_SUSPENDED_AD = "HOME_SUSPENDED_AD";
        public static final String Travel_ADVERTISEMENT_TOP = "Travel_ADVERTISEMENT_TOP";
        public static final String Travel_ADVERTISEMENT_BOTTOM = "Travel_ADVERTISEMENT_BOTTOM";
        public static final String STATE_CAR_SERVICE = "STATE_CAR_SERVICE";
        public static final String FIRST_PERMISSION = "FIRST_PERMISSION";
        /**
         * The current and old plugin version keys are separate entries, so both must be written
         * for a comparison between them to see a change.
         */
        public static final String FLAG_PLUGIN_VERSION_CURRENT = "flag_plugin_version_current";

        public static final String FLAG_PLUGIN_VERSION_OLD = "flag_plugin_version_old";

        public static final String FLAG_HOST_VERSION = "FLAG_HOST_VERSION";

        public static final String FLAG_RESTART_APP = "flag_restart_app";

        public static final String SP_LAUNCHER_IMG = "SP_LAUNCHER_IMG";
        public static final String SP_MAP_TYPE_ContentAppRovalNumber = "SP_MAP_TYPE_ContentAppRovalNumber";
        public static final String FIRST_SHOW_WALK_DIALOG = "FIRST_SHOW_WALK_DIALOG";
        public static final String SP_SHOW_FEED_BACK_FLAG = "SP_SHOW_FEED_BACK_FLAG";//行程完成add js按钮点击后
        /**
         * Unlike its neighbours, this value and the next are the approval-number texts themselves,
         * not storage key names; they are only useful to show, not to look anything up.
         */
        public static final String GD_MAP_ContentAppRovalNumber = "GS(2023)551号";//高德地图批准文号
        public static final String TC_MAP_ContentAppRovalNumber = "GS(2024)4454号";//腾讯地图批准文号
        public static final String SP_AMAP_VERSION = "VersionAMAP";
        public static final String SP_SYSTEM_ONPAUSE_TIME_MILLIS = "SP_SYSTEM_ONPAUSE_TIME_MILLIS";//系统挂起 (是否第一次)

        /**
         * The stored key is the value "TENCENT_ACCOUNG", not the field name, so data saved with
         * this constant can only be read back with the same string.
         */
        public static final String TENCENT_ACCOUNT = "TENCENT_ACCOUNG";
        public static final String TENCENT_IMSIGN = "TENCENT_IMSIGN";

        //联系人
        public static final String VISITOR_PATTERN = "VISITOR_PATTERN";
        public static final String VISITOR_PATTERN_PROTOCOL = "VISITOR_PATTERN_PROTOCOL";


        public static final String SP_APP_WIDGET_TIP = "sp_app_widget_tip";
        /**
         * Reservation and bus time-limit settings are each kept under their own key, and the
         * matching values in code are the stored strings, such as "reserveTimeLimitMinut".
         */
        public static final String RESERVE_TIME_LIMIT_MINUT = "reserveTimeLimitMinut";
        public static final String RESERVE_TIME_LIMIT_DAY_MINUT = "reserveTimeLimitDayMinut";
        public static final String RESERVE_TIME_LIMIT_DAY = "reserveTimeLimitDay";
        public static final String BUS_TIME_LIMIT_MINUT = "busTimeLimitMinut";
        public static final String BUS_TIME_LIMIT_DAY = "busTimeLimitDay";

        public static final String SP_LOCATION_INFO = "SP_LOCATION_INFO";

        /**
         * Each of the six reject flags is a separate key, so a refusal of one permission does not
         * mark the others as refused.
         */
        public static final String REJECT_LOCATION_PERMISSIONS = "reject_location_permissions";//拒绝定位授权

        public static final String REJECT_READWRITE_PERMISSIONS = "reject_readwrite_permissions";//拒绝存储授权

        public static final String REJECT_BLUETOOTH_PERMISSIONS = "reject_bluetooth_permissions";//拒绝蓝牙授权

        public static final String REJECT_STATE_PERMISSIONS = "reject_state_permissions";//拒绝手机状态授权

        public static final String REJECT_BOOK_PERMISSIONS = "reject_book_permissions";//拒绝通信录授权

        public static final String REJECT_CAMERA_PERMISSIONS = "reject_camera_permissions";//拒绝相机授权
    }
    /**
     * Holds the value "ORDER_ID", which differs from IntentFlag.ORDERID ("OrderId"), so the writer
     * and reader of an order id must both use this same field.
     */
    public static class Key {
        /**
         * key 设置
         */
        public static final String ORDER_ID = "ORDER_ID";
    }

    /**
     * Ten means not a fixed price and twenty means a fixed price, so a check for one value must
     * not treat every other value as the opposite case.
     */
    public static class OrderType {
        public static final int NO_ONE_PRICE = 10; //非一口价
        public static final int ONE_PRICE = 20; //一口价
    }

    /**
     * Note that 1 means issued and 0 means not issued, so a zero-initialized int field reads as
     * not issued.
     */
    public static class AwardStatus {
        public static final int AWARD_PROVIDE_ALREAD = 1;//奖励已发放
        public static final int AWARD_PROVIDE_NO = 0;//奖励未发放
    }

    /**
     * Interface fields are implicitly public, static and final, so these are compile-time
     * constants like the class fields. Every entry shares one package root except
     * tencentamap_package_name, so code that assumes a shared prefix must treat that one
     * separately.
     */
    public interface PluginPackageName {
        String CAR_LIFE_PACKAGE_NAME = "com.pellatia.wsjc.carlife";
        String HITCH_PACKAGE_NAME = "com.pellatia.wsjc.hitch";
        String SUB_DRIVE_PACKAGE_NAME = "com.pellatia.wsjc.subdrive";
        String amap_package_name = "com.pellatia.wsjc.amap_module";
        String bus_package_name = "com.pellatia.wsjc.bus";
        String fast_package_name = "com.pellatia.wsjc.fast";
        String feature_package_name = "com.pellatia.wsjc.feature";
        String special_package_name = "com.pellatia.wsjc.specialcar";
        String taxi_package_name = "com.pellatia.wsjc.taxi";
        String tencentamap_package_name = "com.dravelin.pellatia.amaptencent";
    }

    /**
     * Implicitly public static final. These version numbers feed MODULE_ID_APK_VERSION when
     * Constant initializes; hitchApkVersion has no matching entry in either module array.
     */
    public interface PluginIDVersion {
        int aMapApkVersion = 0;
        int busApkVersion = 0;
        int carLifeVersion = 0;
        int fastApkVersion = 0;
        int featureApkVersion = 0;
        int hitchApkVersion = 0;
        int specialApkVersion = 0;
        int subDriveVersion = 0;
        int taxiApkVersion = 0;
        int tcMapApkVersion = 0;
    }

    /**
     * IDs are Strings, so they must be compared with equals, and the nine values 101000 to 101008
     * are all distinct. A value changed here reaches MODULE_ID_ARRAY only after the code using it
     * is recompiled, because the array copies these inlined constants.
     */
    public interface PluginID {
        String aMapApkID = "101002";
        String busApkID = "101006";
        String carLifeID = "101007";
        String fastApkID = "101000";
        String featureApkID = "101003";
        String specialApkID = "101004";
        String subDriveID = "101008";
        String taxiApkID = "101001";
        String tcMapApkID = "101005";
    }

    /**
     * Request codes that tell results apart. All fifteen values are distinct and each fits within
     * 16 bits (at most 10086), which keeps them within the range Android accepts for activity
     * request codes sent from fragments.
     */
    public interface RequestCode {
        int ADDRESS_CITY_LINE_END = 2222;
        int ADDRESS_CITY_LINE_START = 1111;
        int COMPANY_ADDRESS = 105;
        int END_ADDRESS = 101;
        int HOME_ADDRESS = 104;
        int LOGIN_REQUEST_CODE = 103;
        int REQUEST_CHANGE_ORDER_PHONE = 10004;
        int REQUEST_CHANGE_PHONE = 1005;
        int REQUEST_COUPONS = 10002;
        int REQUEST_LINK = 10086;
        int REQUEST_ORDER_UNLOCK = 1004;
        int REQUEST_THANKS_FEE = 10003;
        int RESULT_OK_TRAVLE = 1001;
        int SELECT_CITY_RESULT = 102;
        int START_ADDRESS = 100;
    }

    /**
     * IM 及在线客服接口
     */
    public static class WSChatApi {
        /**
         * Relative server paths that start with "/" and carry no host, so they must be joined to a
         * base address. FAST_APPEND_CAR_TYPES holds the same path as Api.USER_APPEND_CAR_TYPE, and
         * PASSENGER_FILE_UPLOADPHOTO the same as Api.RISK_MANAGE_UPLOAD_IMAGE, so either name
         * reaches the same endpoint.
         */
        public static final String ADD_COMPLAINT = "/passenger/im/complaint/addComplaint";
        public static final String CAN_CALL_KIT = "/passenger/im/v1/canCallKit";
        public static final String CLOSE_ONLINE_SERVICE = "/passenger/onlinecs/v1/closeChat";
        public static final String FAST_APPEND_CAR_TYPES = "/carOrder/exp/dispatch/appendRide";
        public static final String FINDGROUP_NOTIFICATION_LIT = "/passenger/im/v1/findGroupNotificationList";
        public static final String FIND_MEMBERS_BY_FIRST_LETT = "/passenger/im/v1/findMembersByFirstLett";
        public static final String GET_TENCENT_FINDFASTCONFIG = "/passenger/im/v1/findFastConfig";
        public static final String GET_TENCENT_IMSIGN = "/passenger/im/v1/getUserSig";
        public static final String IM_UPLOAD_CALLKIT = "/passenger/im/v1/uploadCallTikCustData";
        public static final String PASSENGER_FILE_UPLOADPHOTO = "/passenger/file/uploadPhoto";
        public static final String START_ONLINE_SERVICE = "/passenger/onlinecs/v1/startChat";
        public static final String TENCENT_CREATE_C2C_CHAT = "/passenger/im/v1/createC2CChat";
        public static final String TENCENT_FINDCOMMONUSELANGUAGE = "/passenger/im/v1/findCommonUseLanguage";
        public static final String TENCENT_FINDPERMISSIONANDUSERSTATUS = "/passenger/im/v1/findPermissionAndUserStatus";
        public static final String TENCENT_TRANSPORT_FINDPERMISSIONANDUSERSTATUS = "/transport/passenger/order/checkCanChat";
        public static final String TENCENT_TRIGGER_AUTO_ADDGROUP = "/passenger/im/v1/triggerAutoAddGroup";
    }

    /**
     * Api is an inner class, not a static nested class. Before Java 16 it may only hold static
     * members that are constant variables, such as these String literals, so adding a static field
     * with a computed value or a static method would not compile there.
     */
    public class Api {
        /**
         * 网络请求地址
         */

        @Deprecated
        public static  final String BIZ_RIDECAR ="/passenger/biz/rideCar";
        public static  final String BIZ_RIDECAR_V3 ="/passenger/biz/rideCarV3";
        public static  final String BIZ_RIDECAR_V1 ="/passenger/biz/rideCarV1";

        //首页获取首页数据
        public static final String FAST_V4_FRONTPAGE = "/passenger/biz/v4/frontpage";


        //获取通用规则配置
        public static final String CONFIG_INFO = "/passenger/config/configInfo";

        //获取底栏导航
        public static final String FAST_BOTTOM_NAVIGATION = "/passenger/navigation/bar";

        //获取疫情防控文字提示
        public static final String FAST_GETEPIDEMICCONF = "/passenger/epidemic/config/getEpidemicConf";

        //* -- 获取起始点需要处理事件
        public static final String FAST_GETSTARTFENCES = "/mapService/fencePoi/getFence";

        public static final String FAST_GETFENCEPOI = "/mapService/fencePoi/getFencePoi";

        //-- 获取公告
        public static final String NOTICE_LATEST = "/message/notice/app";

        //-- 获取首页背景图片
        @Deprecated
        public static final String FRONTPAGE_LATEST="/passenger/biz/frontpage";
        public static final String FRONTPAGE_LATEST_V3 ="/passenger/biz/frontpageV3";

        public static final String RUNNING_ORDERV2 = "/transport/passenger/exp/queryRunningOrder";

        //-- 获取广告列表
        public static final String ADVERTISEMENT_LIST = "/passenger/v2/advertisement/list";

        // -- 获取新版轨迹
        public static final String TRAIL_GETTRAIL = "/passenger/trail/getTrail";//快车，出租车

        public static final String DISPACH_MARKUP_SETTING ="/carOrder/exp/dispatch/getMarkUpSetting";

        public static final String DISPATCH_ADD_MARKUP="/carOrder/exp/dispatch/addMarkUp";


        //班车获取轨迹
        public static final String TRAIL_TRANSPORT_GETTRAIL = "/transport/passenger/map/getOrderTrail";

        /**
         * 校验禁停区域
         */
        public static final String MAP_CHECK_PARKING_AREA = "/mapService/address/checkNoParkingArea";
        /**
         * 【站点 快车】 获取车站点详情
         */
        public static final String STATION_GET_STATION_DETAIL = "/passenger/station/orderDetailReCommendStationList";

        /**
         * 绑定虚拟号
         */
        public static final String STATION_GET_VIRTUAL_PHONE = "/passenger/virtualNumber/bindVirtualNumber";

        public static final String QUERYSECURITYHINTCONF = "/passenger/securityhintconf/querySecurityHintConf";//安全提示接口

        /**
         * 获取虚拟电话
         */
        public static final String GET_VIRTUAL_PHONE = "/safeCenter/virtualNum/getVirtualPhone";

        /**
         * 解除虚拟电话
         */
        public static final String UNBIND_VIRTUAL_PHONE = "/safeCenter/virtualNum/virtualPhoneUnBind";

        /**
         * 追加车型
         */
        public static final String USER_APPEND_CAR_TYPE = "/carOrder/exp/dispatch/appendRide";

        /**
         * 分享行程
         */
        public static final String PASSENGER_TRIPS_SHARE = "/passenger/trips/share";

        /**
         * [班车]分享运单
         */
        public static final String PASSENGER_TRANSTORT_TRIPS_SHARE = "/transport/passenger/order/shardOrderDetail";

        /**
         * 预估价
         */
        public static final String USER_ESTIMATE_PRICE = "/carOrder/passenger/estimatePrice";

        /**
         * 预估价列表
         */
        public static final String USER_ESTIMATE_PRICE_LIST = "/carOrder/passenger/estimatePriceList";

        /**
         * 班车预估价列表
         */
        public static final String USER_TRANSPORT_ESTIMATE_PRICE = "/transport/passenger/estimatePriceList";

        public static final String UNIFYMODUL_TOTAL_FOURQY = "/passenger/unifyModul/totalFourQy";

        /**
         * 获取订单评价配置
         */
        public static final String GET_ORDER_EVALUATE_CONFIG = "/passenger/serviceFeedbackConfig/getOrderEvaluateConfig";

        /**
         * 查询订单评价状态
         */
        public static final String USER_ORDER_EVALUATE_STATUS = "/carOrder/passenger/comment/status";

        /**
         * 保存订单评价详情
         */
        public static final String USER_ORDER_EVALUATE_ADD = "/carOrder/passenger/comment/add";

        /**
         * 查询订单评价详情
         */
        public static final String USER_ORDER_EVALUATE_SELECT = "/carOrder/passenger/comment/select";

        /**
         * 班车保存订单评价详情
         */
        public static final String USER_TRANSPORT_EVALUATE_ADD = "/transport/passenger/order/comment/add";

        /**
         * 班车查询订单评价详情
         */
        public static final String USER_TRANSPORT_EVALUATE_SELECT = "/transport/passenger/order/comment/select";

        public static final String DRIVER_AND_CAR_INCONSISTENT = "/carOrder/riskAppeal/driverAndCarInconsistent/add";

        public static final String CITY_LINE_GETSTARTFENCES = "/carOrder/cityLine/lineInfo/getStartFences";

        /**
         * 地址提示
         */
        public static final String MAP_ADDRESS_PROMPT = "/mapService/address/getPrompt";

        /**
         * 校验高德、腾讯判断是否是封闭的区域
         */
        public static final String MAP_CHECK_TPP_FENCES = "/mapService/address/getTppFences";

        public static final String TC_ADVERT_CONFIG_URL = "/passenger/third/advertisement/config/list";//腾讯第三方广告


        /**
         * 查看订单是否申请退款
         */
        public static final String ORDER_IS_REFUND = "/carOrder/passenger/refund";

        /**
         * 查询乘客权益
         */
        public static final String SELECT_PASSENGER_RIGHTS = "/passenger/rights/select";

        /**
         * 礼品卡---支付
         */
        public static final String GIFT_CARD_PAYMSG = "/activity/gift/card/payGiftCardV2";

        /**
         * 礼品卡---获取支付信息
         */
        public static final String GIFT_CARD_PAYINFO = "/activity/gift/card/getPayment";

        /**
         * 礼品卡---取消支付
         */
        public static final String GIFT_CARD_UNPAYMSG = "/activity/gift/card/unPayGiftCard";

        /**
         * 钱包充值查询
         */
        public static final String GIFT_RECHARGE_QUERY = "/passenger/wallet/recharge/query";

        /**
         * 钱包支付 --- 获取免费活动红包
         */
        public static final String WALLET_GET_ACTIVITY_PACKS_INFO = "/passenger/paytype/getFreePassPaymentRedPacket";

        /**
         * 安全中心上传图片
         */
        public static final String RISK_MANAGE_UPLOAD_IMAGE = "/passenger/file/uploadPhoto";
        public static final String GET_ANONYMOUS_SURVEY_CONFIG = "/carOrder/riskAppeal/anonymousSurveyList";//安全反馈：获取随机问题列表

        /**
         * 安全反馈：提交结果
         */
        public static final String GET_ANONYMOUS_SURVEY_RESULT_REPORT = "/safeCenter/order/passengerUpdateSecurity";

        /**
         * 免密支付引导校验
         */
        public static final String WALLET_GUIDE_NO_SECRET_CHECK = "/carOrder/common/guideNoSecretCheck";

    }
    /**
     * Numbering schemes that overlap: 3 is BANNER_TYPE_HOME_1, ADVERTISEMENT_TYPE_ID_3 and
     * ADVERTISEMENT_STYLE_TYPE_3, each with a different meaning. A number only makes sense
     * together with the field it came in.
     */
    public static class ConstantValue {
        public static final int BANNER_TYPE_HOME_1 = 3; // "首页出行方式下方广告位"
        public static final int BANNER_TYPE_HOME_2 = 4; // "行程详情页上方"
        public static final int BANNER_TYPE_HOME_3 = 5; // "首页下方tab上的图标"
        public static final int BANNER_TYPE_HOME_4 = 6; // "加价业务弹窗"
        public final static int BANNER_TYPE_HOME_13 = 13;//快车公告
        public final static int BANNER_TYPE_HOME_14 = 14; // "优惠券"
        public final static int BANNER_TYPE_HOME_15 = 15; // "优惠券"
        public final static int BANNER_TYPE_HOME_16 = 16;
        public static final int BANNER_TYPE_COMMUNITY = 110; // 社区服务外部，老人儿童小区

        /**
         * Not final, so it is a shared setting that code can overwrite at runtime. In
         * milliseconds, 600000 / 1000 = 600 seconds, which is 10 minutes.
         */
        public static int SHOW_LAUNCHER = 600000;//启动时间图片显示时间（毫秒）
        /**
         * Not final, so it is a shared setting that code can overwrite at runtime. The unit is
         * metres, so 1000 means one kilometre.
         */
        public static int DistanceLine =  1000;//距离界点（米）

        public static final int PAGE_TYPE_HOME = 0;
        public static final int PAGE_TYPE_CALL_CAR = 1;

        public static final int COMMON = 1;// 普通支付类型

        /**
         * The comment lists 0 as normal and 1 as fast-like, and this field holds 1;
         * SCHEDULE_DISPATCHER_TYPE_WALK adds a third value, 3, with 2 unused here.
         */
        public static final int SCHEDULE_DISPATCHER_TYPE = 1;//班车的调度类型 0：普通订单预约 1：类极速订单
        public static final int SCHEDULE_DISPATCHER_TYPE_WALK = 3;
        public static final int SCENESTYPE_PICKUP = 2; //接
        public static final int SCENESTYPE_DROPOFF = 3; //送
        public static final int SCENESTYPE_INVITATION = 4; //邀

        public static final int ADVERTISEMENT_STYLE_TYPE_1 = 1; // 右按钮浮动 onLine
        public static final int ADVERTISEMENT_STYLE_TYPE_2 = 2; // 中间浮动 onLine
        public static final int ADVERTISEMENT_STYLE_TYPE_3 = 3; // 中间浮动，显示一次 onLine
        public static final int ADVERTISEMENT_STYLE_TYPE_4 = 4; // 放大按钮不弹窗

        /**
         * 广告位ID
         */
        public static final int ADVERTISEMENT_TYPE_ID_1 = 1;//首页出行方式下方广告位
        /**
         * ADVERTISEMENT_TYPE_ID_1 and ADVERTISEMENT_TYPE_ID_2 carry the same placement description
         * but stay separate ids, so a filter for that placement needs both.
         */
        public static final int ADVERTISEMENT_TYPE_ID_2 = 2;//2：首页出行方式下方广告位
        public static final int ADVERTISEMENT_TYPE_ID_3 = 3;//3：行程详情页上方
        public static final int ADVERTISEMENT_TYPE_ID_4 = 4;//4：行程中放大按钮图片状态
        public static final int ADVERTISEMENT_TYPE_ID_5 = 5;//5：首页下方tab上的图标
        public static final int ADVERTISEMENT_TYPE_ID_6 = 6;//6：首页加价业务广告弹窗
        public static final int ADVERTISEMENT_TYPE_ID_7 = 7;//首页引导关兴趣启动页
        public static final int ADVERTISEMENT_TYPE_ID_8 = 8;//首页引导关服务评价启动页
        public static final int ADVERTISEMENT_TYPE_ID_11 = 11;
        public static final int ADVERTISEMENT_TYPE_ID_999 = 999;//加价取消界面弹窗
        public static final int ADVERTISEMENT_TYPE_ID_41 = 41;//首页tab页面出行icon提示
        public static final int ADVERTISEMENT_TYPE_ID_42 = 42;//首页tab页面企业出行icon提示
        public static final int ADVERTISEMENT_TYPE_ID_43 = 43;//首页tab页面服务icon提示
        public static final int ADVERTISEMENT_TYPE_ID_44 = 44;//首页tab页面我的icon提示


        /**
         * The banner list types 1, 2, 7, 8 and 9 do not overlap each other, but 1 and 2 repeat
         * values of ADVERTISEMENT_TYPE_ID_1 and ADVERTISEMENT_TYPE_ID_2 with other meanings.
         */
        public static final int BANNER_TYPE_NOTICE = 1;//首页公告牌（列表）
        public static final int BANNER_TYPE_PERSONAL = 2;//我的-更多服务（列表）
        public static final int BANNER_TYPE_ELDERLY = 8;//老年人
        public static final int BANNER_TYPE_STUDENT = 7;//学生
        public static final int BANNER_TYPE_WX_PAYMENT = 9;//微信支付

    }
    /**
     * 支付状态
     */
    public static class PayStatus {
        /**
         * Payment states step by ten: 10 unpaid, 20 paid, 30 refunded.
         */
        public static final int PAY_STATUS_UNPAY = 10; //未支付
        public static final int PAY_STATUS_PAY = 20; //已支付
        public static final int PAY_STATUS_REFUND = 30; //已退款
    }

    /**
     * 支付类型
     */
    public static class PayType {
        /**
         * PayType numbers differ from PayChannel numbers for the same method: balance is 0 here
         * but 3 there, UnionPay 10 versus 4, JD 12 versus 5. Only Alipay (1) and WeChat (2) agree,
         * so a value must not be passed from one scheme to the other.
         */
        public static final int PAY_TYPE_BALANCE = 0;//余额支付
        public static final int PAY_TYPE_ALIPAY = 1; //支付宝支付
        public static final int PAY_TYPE_WEIXIN_PAY = 2; //微信支付
        public static final int PAY_TYPE_UP_PAY = 10; //银联支付
        public static final int PAY_TYPE_JD_PAY = 12; //京东支付
        public static final int PAY_TYPE_UP_QUICK_PAY = 19; // 银联快捷
    }

    /**
     * 支付渠道
     */
    public static class PayChannel {
        public static final int PAY_CHANNEL_ALIPAY = 1; //支付宝
        public static final int PAY_CHANNEL_ALIPAY_WEIXIN_PAY = 2; //微信
        public static final int PAY_CHANNEL_BALANCE = 3; //余额
        public static final int PAY_CHANNEL_ALIPAY_UP_PAY= 4; //银联
        public static final int PAY_CHANNEL_ALIPAY_JD_PAY= 5; //京东
        /**
         * Unlike the int channels above, this bus channel is a String, so it is compared with
         * equals and cannot sit in an int switch with them.
         */
        public static final String TRANSPORT_CHANNEL_JUHE = "303000888"; // 班车支付渠道 聚合支付
    }

    /**
     * 支付业务
     */
    public static class PaySceneType {
        /**
         * Payment scene codes from 1 to 26 with 20 and 23 unused, so a check that the code lies in
         * 1..26 still lets through those two numbers.
         */
        public static final int PAY_SCENE_TYPE_BALANCE = 1; //余额充值
        public static final int PAY_SCENE_TYPE_GIFT_CARD = 2; //充值礼品卡
        public static final int PAY_SCENE_TYPE_CAY = 3; //预约即时充值
        public static final int PAY_SCENE_TYPE_CONTRACT_RESPONSIBILITY = 4; //车辆租赁押金
        public static final int PAY_SCENE_TYPE_CAY_FAST = 5; //充值快车业务订单
        public static final int PAY_SCENE_TYPE_CAY_SPECIALCAR = 6; //充值专车业务订单
        public static final int PAY_SCENE_TYPE_CAY_TAXI = 7; //充值出租车业务订单
        public static final int PAY_SCENE_TYPE_CAY_BUS = 8; //充值班车业务订单
        public static final int PAY_SCENE_TYPE_CAY_CODE = 9; //充值快车码乘车业务订单
        public static final int PAY_SCENE_TYPE_CAY_FAST_PREPAY = 10; //充值快车业务预付订单
        public static final int PAY_SCENE_TYPE_CAY_SPECIALCAR_PREPAY = 11; //充值专车业务预付订单
        public static final int PAY_SCENE_TYPE_INCOME_SCAN_PAY = 12; //通过充值后扫码支付
        public static final int PAY_SCENE_TYPE_SCAN_EXP_ORDER = 13; //扫码支付(快乘订单)
        public static final int PAY_SCENE_TYPE_SCAN_SPECIAL_ORDER = 14;//扫码专车乘车
        public static final int PAY_SCENE_TYPE_SCAN_PAY_TAXI_ORDER = 15;//扫码支付 支付出租车(预付费、非预付费适用)
        public static final int PAY_SCENE_TYPE_PASSENGER_REWARD_RED_PACKETS_ORDER = 16;//乘客奖励红包
        public static final int PAY_SCENE_TYPE_SCAN_BUS_ORDER = 17; //扫码支付(班车订单)
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_PRE_PAY = 18; //包车预付款支付
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_FARE = 19; //包车车费支付
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_PLAY_TO_PAY = 21; //包车行程支付,包车第二次行程支付
        public static final int PAY_SCENE_TYPE_PAY_FARE_DRIVER = 22;      //支付司机车费
        public static final int PAY_SCENE_TYPE_EMPTY_PAY = 24;
        public static final int PAY_SCENE_TYPE_NEW_TAXI = 25; //原生支付订单 行程未结束也能弹起预支付 行程结束也能弹起预支付
        public static final int PAY_SCENE_TYPE_SCAN_NEW_TAXI = 26; //扫码原生支付订单 行程未结束也能弹起预支付 行程结束也能弹起预支付
    }

    /**
     * Package names of three third-party map apps, the same strings that App holds under other
     * names. App.QQ_PACKAGE_NAME equals TENCENT_MAP_PACK, so the two constants can be used
     * interchangeably.
     */
    public static class MapPackage{
        public static final String BAIDU_MAP_PACK = "com.baidu.BaiduMap";
        public static final String TENCENT_MAP_PACK = "com.tencent.map";
        public static final String GAODE_MAP_PACK = "com.autonavi.minimap";

    }

    /**
     * Screen nodes numbered 1 to 8 in the order an order passes through, from home to waiting for
     * payment.
     */
    public static class ShowNode{
        public static final int HOME_NODE = 1;
        public static final int CALL_NODE = 2;
        public static final int WAITE_ANS_NODE = 3;
        public static final int WAITE_PICK_NODE = 4;
        public static final int DRIVER_ARRIVED_NODE = 5;
        public static final int TRAVELING_NODE = 6;
        public static final int TRAVEL_COMPLETE_NODE = 7;
        public static final int WAITE_PAY_NODE = 8;
    }

    /**
     * Entry sources are Strings; a receiver compares them with equals and falls to its own default
     * for anything else.
     */
    public static class EntranceSourseType{
        public static final String SOURSE_TYPE_MAIN_HOME = "SOURSE_TYPE_MAIN_HOME"; //主页跳转
        public static final String SOURSE_TYPE_PERSONAL_ENTERPRISE = "SOURSE_TYPE_PERSONAL_ENTERPRISE"; //企业中心跳转
    }

    public static class App{
        public static final String QQ_PACKAGE_NAME = "com.tencent.map";
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
        public static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";
        /**
         * "none" is a named value for the case where no map app applies, so it is not a package
         * name and should not be launched as one.
         */
        public static final String NONE = "none";
    }

/**
 * Notice types numbered 1 to 12 with no gaps; 3 to 12 are the sub-drive stages, in order.
 */
public static class NoticeType{

    public static final int HOME_NOTICE_TYPE = 1;
    public static final int VALUATION_NOTICE_TYPE = 2;
    public static final int SUBDRIVE_HOME_TYPE = 3;
    public static final int SUBDRIVE_CONFIRM_CALL_TYPE = 4;
    public static final int SUBDRIVE_SELECT_INSTANT_TYPE = 5;
    public static final int SUBDRIVE_INSTANT_TYPE = 6;
    public static final int SUBDRIVE_TAKE_ORDER_TYPE = 7;
    public static final int SUBDRIVE_ARRIVE_TYPE = 8;
    public static final int SUBDRIVE_TRAVELING_TYPE = 9;
    public static final int SUBDRIVE_WAITING_PAYMENT_TYPE = 10;
    public static final int SUBDRIVE_TRAVEL_FINISHED_TYPE = 11;
    public static final int SUBDRIVE_APPOINTMENT_SUCCESS = 12;

}
    public static class RiskManageComplainType{
        /**
         * ANONYMOUS_SURVEY_HIDE and ANONYMOUS_SURVEY_NOT_ANSWER are both 0, and
         * RISK_MANAGE_COMPLAIN_NOT is 0 as well, so a received 0 can only be read correctly from
         * the field it came in, and no switch can list the first two together.
         */
        public static final int ANONYMOUS_SURVEY_HIDE = 0 ;//0：被隐藏，不显示该问卷调查
        public static final int ANONYMOUS_SURVEY_NOT_ANSWER = 0 ;//0：发生安全事件的行程，乘客没有回答过安全问题，返回问题ID
        public static final int ANONYMOUS_SURVEY_YES_ANSWER = 1 ;//1：发生安全事件的行程，乘客回答过安全问题，不返回问题ID
        public static final int RISK_MANAGE_COMPLAIN_NOT = 0 ;//，乘客没有投诉,result（0）
        public static final int RISK_MANAGE_COMPLAIN_YES = 1 ;//，乘客发起投诉，返回给APP的值   complainNumber（1） code

        public static final int RISK_MANAGE_COMPLAIN_HAS_NO = 2 ;//，乘客没有投诉,reault（2） code
        public static final int RISK_MANAGE_COMPLAIN_HIDE = 3 ;//，乘客没有投诉,reault（3） code 被隐藏不可用
        /**
         * The boolean pair mirrors the complain-yes and complain-not ints above but is a separate
         * type, so a boolean result cannot be compared with the int codes.
         */
        public static final boolean RISK_MANAGE_COMPLAIN_OK = true;// 安全反馈已发起投诉 true
        public static final boolean RISK_MANAGE_COMPLAIN_NO = false;// 安全反馈未发起投诉 false
    }
}
