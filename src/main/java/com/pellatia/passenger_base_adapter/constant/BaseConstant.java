/*
 * Collects app-wide constants in nested groups: keys for stored user data and intent extras,
 * request codes for screens started for a result, server result codes, a GPS upload path, URI
 * prefixes, and member and rights labels. Nothing here computes or checks anything; every group is
 * plain static data read by name, such as BaseConstant.ErrorCode.INVALID_TOKEN. Other code
 * compares these literals against server replies or stored data, so changing a literal changes
 * what those comparisons match.
 */
package com.pellatia.passenger_base_adapter.constant;

public class BaseConstant {

    /**
     * Keys under which the user's base info and login token are stored or passed; they are
     * case-sensitive strings and must be used exactly as written.
     */
    public static final String USERBASEINFO = "UserBaseInfo";
    public static final String TOKEN = "TOKEN";

    public static final String SIGNKEY = "YOUR_SIGN_KEY";
    public static final int SDKAPPID_PROD = 0;
    public static final int SDKAPPID_UAT = 0;
    public static final int SDKAPPID_DEV = 0;
    public static final int SDKAPPID_TEST = 0;

    /**
     * Ends with a dot, so appending a simple name to it gives a dotted, package-style name.
     */
    public final static String PROJECT_NAME = "com.pellatia.wsjc.";

    /**
     * 事件标识
     */
    public static class EventBusFlag{

    }

    /**
     * SP的key Flag
     */
    public static class SPFlag{

    }

    /**
     * intent 标识
     */
    public static class IntentFlag {
        /**
         * Extra key for a web page's config passed through an Intent.
         */
        public static final String WEB_CONFIG = "WebConfigInfo";

    }

    /**
     * No two request codes share a value, so a result handler can tell the calling screen apart by
     * code alone, and a new code needs an unused number.
     */
    public interface RequestCode {
        int START_ADDRESS = 100; // 开始地点
        int END_ADDRESS = 101;// 目的地
        int COMPANY_ADDRESS = 105;// 公司地址
        int HOME_ADDRESS = 104;// 家地址
        int SELECT_CITY_RESULT = 102;// 切换城市
        int LOGIN_REQUEST_CODE = 103;// 登录
        int START_TRAVLE = 1000;// 开始行程
        int REQUESTCODE_REPLACE_CALL = 106;// 请代叫
        int REQUESTCODE_ENTERPRISE_VEHICLE = 107;// 企业用车充值
    }
    /**
     * ErrorCode
     */

    public static class ErrorCode {

        /**
         * No two int codes here share a value, so a switch over a received int code can hold each
         * of them as its own case.
         */
        public static final int REQUEST_SUCCESS      = 0; //请求成功无异常
        public static final int SYSTEM_ERROR         = -1;//系统异常
        public static final int NET_ERROR_CODE       = 404;//网络请求异常
        public static final int IS_NETWORK_ENABLE    = -999;//网络未开启
        public static final int PROGRAM_EXCEPTION    = -27;//程序异常

        public static final int SUCCESS              = 1;//成功
        public static final int SUCCESS_PRE          = 4000;//成功预约
        public static final int SUCCESS_PREPAY       = 1300;//请前往付款

        public static final int AGREEMENT_PHONE      = -5001;//本机与主叫号码不是协议关系
        public static final int MODIFIED_PHONE       = -5002;//号码已修改，下单请重新登录app
        public static final int PARAM_EXCEPTION      = -29;  //参数异常

        public static final int BALANCE_NO_ENOUGH    = 17018;//余额不足
        public static final int HAVE_ORDER_ERROR     = -6004;//存在可用订单
        public static final int PASSENGER_BANK_IS_UNBIND = -4019; //企业支付需要换绑新卡才能再进行下单
        public static final int REPAY_ORDER          = -17031; //继续支付（未支付！）

        //订单状态
        public static final int UN_PAY_ORDER         = -17017; //有未支付订单，下单请先支付
        /**
         * Stored as a String, unlike its neighbours, so it must be compared with equals against a
         * string code; the int -104 never equals this value.
         */
        public static final String UPDATE_DRIVER_MESSAGE = "-104";//司机离线，司机模式变化，规则费用不合理，路线不合理！
        public static final int FREQUENT_OPERATION   = 3;      //租车乘客下发用车/长途取消 频繁操作

        /**
         * Also a String, like UPDATE_DRIVER_MESSAGE, so it is tested with equals, not with ==.
         */
        public static final String OUT_LOGIN         = "-1000"; //账户在其他设备登录，请重新登录
        public static final int INVALID_TOKEN        = -13;     //无效token值

        public static final int UN_COMPLETE_ORDER    = -17009;  //有未完成订单
        //抢单返回
        public static final int DRIVER_LOCK_ERROR    = -12915;   //库存不足
        public static final int DRIVER_UNLOCK_ERROR  = -12916;   //无效的参数
        public static final int DRIVER_LOCK_ROB_ERROR          = -12918;   //当前订单不在抢单期
        public static final int DRIVER_LOCK_PEIOD_ROB_ERROR    = -12919;   //当前订单不在抢单阶段，不能进行抢单操作
        public static final int DRIVER_LOCK_PEIOD_ROB_ERROR_OTHER = -1297; //当前手机号有未完成订单，请先完成订单

        public static final int ORDER_NON_EXISTENT   = -17001;   //订单不存在
        public static final int ORDER_STATE_ERROR    = -17002;   //订单状态有误
        public static final int REPAY_ERROR          = -17003;    //订单已支付完成
        public static final int ORDER_BE_CANCLE      = -17004;    //订单已经被取消
        public static final int BILLING_RULES        = -17005;   //计费规则未返回
        public static final int ORDER_PAY_TOO_MUCH   = -17029;    //超额支付提示

        public static final int ENTERPRISE_VEHICLE_NO_ENOUGH = 1001;    //余额不足，请充值

        public static final int WIFI_PROXY           = -2001;     //wifi代理
        public static final int REGISTERED_PHONE     = -200;    //手机号未注册
        //钱包银行卡类
        public static final int CHANGE_BIND_CARD_COUNT_OVER = 13000; //换绑次数已达上限
        public static final int UNBIND_BANK_CARD     = 13001; //解绑银行卡失败
        public static final int CHANGE_BANK_CARD     = 13002;//换绑银行卡失败
        public static final int VALIDATION_NO_PASS   = 13003;//鉴权失败

        public static final int Dirver_Research_Text = 1055;//驾驶员信息修改成功
        public static final int Driver_Research_Dialog = 1054;//驾驶员信息修改对话框提示

    }


    /**
     * 接口api
     */
    public class Api {
        /**
         * Relative path with a leading slash and no host. Api is an inner, non-static class, but
         * these compile-time constants are still read as BaseConstant.Api.NAME without any
         * instance.
         */
        public static final String PASSENGER_UPLOAD_GPS = "/mapService/passenger/uploadGps"; //上传坐标

        public static final String USER_MQTT_ERROR = "USER_MSG_ERROR";  //接口校验失败
    }

    /**
     * param 常量参数
     */
    public static class Parameter{
        /**
         * A tel: URI is this prefix followed by the number, e.g. "tel:" + "12345" gives
         * "tel:12345".
         */
        public static final String CALL_PHONE = "tel:";//调用拨打电话页面 标识

        /**
         * The scheme prefixes end in a separator ("?" or ":"), while the host fragments beside
         * them have none.
         */
        public static final String WECHAT_WAPPAY="weixin://wap/pay?";
        public static final String WECHAT_TENPAY="wx.tenpay";


        public static final String ALIPAY_HEAD="alipays:";//客户端支付宝
        public static final String ALIPAY_HOST="alipay";

    }

    /**
     * 通用常量 比如限制长度 或大小
     */
    public static class ConstantValue{

    }

    /**
     * 新的用户数据存储key
     */
    public static class User{
        /**
         * Keys mix lower-case and upper-case spellings; each key is matched exactly, so another
         * casing is a different key.
         */
        public static final String USER_ID = "user_id";
        public static final String USER_CONTACTPHONE = "user_contactphone";
        public static final String USER_PHONE = "USER_PHONE"; //登陆手机号码
        public static final String NICK_NAME = "NICK_NAME"; //微信昵称
        public static final String HEAD_URL = "HEAD_URL"; //微信头像

        //权益
        public static final String COMMON_MEMBER="普通会员";
        public static final String SILVER_MEMBER="白银会员";
        public static final String GOLD_MEMBER="黄金会员";
        public static final String PLATINUM_MEMBER="铂金会员";
        public static final String MASONRY_MEMBER="砖石会员";
        public static final String BLACKGOLD_MEMBER="黑金会员";

        /**
         * These rights labels equal the value strings of RightsTypeEnum, but they are separate
         * literals, so editing one side does not update the other.
         */
        public static final String MEMBER_DAY_RIGHTS="会员日权益";
        public static final String VIP_SREVICE="VIP客服";
        public static final String DELAYED_TIME="延时等待时长";

        public static final String ACCIDENT_INSURANCE="行程意外险";
        public static final String NO_PLACE_ORDER = "免锁定下单";
        public static final String NO_EMPTY_TRAVEL = "免扣空驶费";
        public static final String NO_SERVICE_CHARGE = "免扣服务费";
    }

}
