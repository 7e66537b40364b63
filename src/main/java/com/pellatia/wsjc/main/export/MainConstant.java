/*
 * Holds the compile-time constants shared by the passenger app's main module. It groups them into
 * nested interfaces and static classes by use: request codes for screen results, an event key,
 * server error codes, VIP levels, push-center hosts for each environment, API paths,
 * shared-preference keys, an EventBus flag and Intent extra keys. Nothing here holds state or runs
 * logic, so callers read the fields directly and no call order applies. Every field is a static
 * final int or String set from a literal, so it is a compile-time constant that Java inlines into
 * the classes that read it. After changing a value, those callers must be recompiled, or they keep
 * the old number or text.
 */
package com.pellatia.wsjc.main.export;

/**
 * Declares only static members, so it works purely as a namespace; an instance made through the
 * implicit constructor would carry nothing.
 */
public class MainConstant {
    //项目标识
    public static final int PROJECT_TYPE = -10;

    /**
     * Interface fields are implicitly public static final, so these bare int declarations are
     * constants. A receiver that matches on the int tells screens apart only by these numbers, so
     * a new code must be checked against every value already listed here.
     */
    public interface RequestCode {

        //请求起始地址
        int START_ADDRESS = 100;
        //请求目的地址
        int END_ADDRESS = 101;
        //选择城市
        int SELECT_CITY_RESULT = 102;
        //登陆请求
        int LOGIN_REQUEST_CODE = 103;
        //家和公司地址
        int HOME_ADDRESS = 104;
        /**
         * Follows HOME_ADDRESS (104) with the next number, so the home and company slots get
         * consecutive codes and share the comment above.
         */
        int COMPANY_ADDRESS = 105;
        //代叫刷新
        int REQUESTCODE_REPLACE_CALL = 106;
        //企业用车选车请求
        int REQUESTCODE_ENTERPRISE_VEHICLE = 107;
        //老人叫车
        int OLDER_CALL_ORDER = 108;
        /**
         * Uncommented code with the value 109; it is matched as a plain int, so it must stay
         * distinct from any other code handled by the same result receiver.
         */
        int REQUESTCODE_CREATE_REMARK = 109;
        //电子围栏出起始地点
        int START_ADDRESS_FENCE = 110;
        //电子围栏目的地点
        int END_ADDRESS_FENCE = 109;

        /**
         * Uncommented code with the value 110; like the others, it identifies a result only by
         * this number.
         */
        int RIDE_END_ADDRESS = 110;
        //顺风车起点：
        int START_TRAVLE = 1000;
        //包车添加起点地址
        int START_ADDRESS_CHARTERBUS = 1001;
        /**
         * Sits in the 1000 range with START_TRAVLE (1000) and START_ADDRESS_CHARTERBUS (1001),
         * apart from the 100–110 block used by the earlier address codes.
         */
        int ENTERPRISE_ADDRESS = 1101;
        //企业绑车标志
        int ENTERPRISE_BIND_CAR = 2000;
        //企业绑定银行卡
        int ENTERPRISE_BANK_CARD = 2001;
    }

    /**
     * The lone field is implicitly public static final, as with RequestCode.
     */
    public interface EventKey{
        /**
         * The value repeats the field name, spelling included, and matching works on this text.
         * Renaming the field alone leaves the key unchanged; editing the string breaks listeners
         * compiled against the old text.
         */
        String GIFCARD_EVENT_KAY = "GIFCARD_EVENT_KAY";
    }

    /**
     * 错误码
     */
    public static class ErrorCode{
        /**
         * 认证不通过
         */
        public static final int BIND_BANK_CERTIFIED_ERROR = -3101;
        /**
         * 银行卡号出错
         */
        public static final int FARE_BIND_BANK_CARDNUM_ERROR = -3102;
        /**
         * 开户的手机号码出错
         */
        public static final int FARE_BIND_BANK_RESERVEPHONE_ERROR = -3103;
        /**
         * 短信验证码出错
         */
        public static final int FARE_BIND_BANK_SMSCODE_ERROR = -3104;
        /**
         * 验证码过期
         */
        public static final int FARE_BIND_BANK_SMSCODE_OVERDUE = -3105;
        /**
         * 乘客未绑定银行卡
         */
        public static final int PASSENGER_BANK_IS_UNBIND=-4019;
        /**
         * 企业账号未绑定银行卡
         */
        public static final int ENTERPRISE_BANK_IS_UNBIND = -10008;
    }

    /**
     * 服务端返回vip等级
     */
    public static interface  VIP_LEVEL{
        /**
         * 普通乘客
         */
        public static final int LEVEL_ORDINARY = 1;
        /**
         * 银牌
         */
        public static final int LEVEL_SILVER = 2;
        /**
         * 金牌
         */
        public static final int LEVEL_GOLD = 3;
        /**
         * 铂金
         */
        public static final int LEVEL_PLATINUM = 4;
        /**
         * 钻石
         */
        public static final int LEVEL_DIAMOND = 5;

        /**
         * 黑金
         */
        public static final int LEVEL_NIELLO = 6;

        /**
         * 代金券
         */
        public static final int LEVEL_PAY_COUPON = 12;
    }

    //服务端请求域名
    public static class RequestUrl {
        /**
         * Base hosts for the push center, one per deployment environment: several development
         * hosts, UAT hosts, numbered test (FAT) hosts and a single production host. Nothing in
         * this class picks one, so the choice is made wherever these fields are read.
         */
        public static final String PUSH_CENTER_DEV = "https://pushcenter-dev.ridehail.example";
        public static final String PUSH_CENTER_DEV1 = "https://pushcenter-dev1.ridehail.example";
        public static final String PUSH_CENTER_DEV2 = "https://pushcenter-dev2.ridehail.example";
        public static final String PUSH_CENTER_DEV01 = "https://pushcenter-dev01.ridehail.example";
        public static final String PUSH_CENTER_DEV02 = "https://pushcenter-dev02.ridehail.example";
        public static final String PUSH_CENTER_UAT = "https://pushcenter-uat.ridehail.example";
        public static final String PUSH_CENTER_UAT1 = "https://pushcenter-uat1.ridehail.example";
        public static final String PUSH_CENTER_UAT01 = "https://pushcenter-uat01.ridehail.example";
        /**
         * Plain FAT maps to the host labelled test, with no number, rather than to a fat-labelled
         * host.
         */
        public static final String PUSH_CENTER_FAT = "https://pushcenter-test.ridehail.example";
        /**
         * FAT01 through FAT08 map to hosts labelled fat plus the two-digit number.
         */
        public static final String PUSH_CENTER_FAT01 = "https://pushcenter-fat01.ridehail.example/";
        public static final String PUSH_CENTER_FAT02 = "https://pushcenter-fat02.ridehail.example/";
        public static final String PUSH_CENTER_FAT03 = "https://pushcenter-fat03.ridehail.example/";
        public static final String PUSH_CENTER_FAT04 = "https://pushcenter-fat04.ridehail.example/";
        public static final String PUSH_CENTER_FAT05 = "https://pushcenter-fat05.ridehail.example/";
        public static final String PUSH_CENTER_FAT06 = "https://pushcenter-fat06.ridehail.example/";
        public static final String PUSH_CENTER_FAT07 = "https://pushcenter-fat07.ridehail.example/";
        public static final String PUSH_CENTER_FAT08 = "https://pushcenter-fat08.ridehail.example/";
        /**
         * FAT1 through FAT8 map to hosts labelled test plus the digit, so FAT1 and FAT01 name
         * different hosts even though the names differ only by a zero.
         */
        public static final String PUSH_CENTER_FAT1 = "https://pushcenter-test1.ridehail.example/";
        public static final String PUSH_CENTER_FAT2 = "https://pushcenter-test2.ridehail.example/";
        public static final String PUSH_CENTER_FAT3 = "https://pushcenter-test3.ridehail.example/";
        public static final String PUSH_CENTER_FAT4 = "https://pushcenter-test4.ridehail.example/";
        public static final String PUSH_CENTER_FAT5 = "https://pushcenter-test5.ridehail.example/";
        public static final String PUSH_CENTER_FAT6 = "https://pushcenter-test6.ridehail.example/";
        public static final String PUSH_CENTER_FAT7 = "https://pushcenter-test7.ridehail.example/";
        public static final String PUSH_CENTER_FAT8 = "https://pushcenter-test8.ridehail.example/";
        /**
         * The only host with no environment label; every other field in this class carries one.
         */
        public static final String PUSH_CENTER_PROD = "https://pushcenter.ridehail.example";


    }


    /**
     * Most entries are server-relative paths starting with a slash, grouped by service prefix
     * (passenger, carOrder, mapService, activity, im, safeCenter, riskControl and others), so each
     * needs a base host before it can be requested. ACTIVITY_PASSENGER_SIGN_INFO and
     * ACTIVITY_PASSENGER_SELECTRECOMMENDINFO_INFO are the only absolute URLs, and joining either
     * to a host would produce an invalid address.
     */
    public static class Api {
        //获取城市业务信息
        public static final String CITY_BUSINESS= "/passenger/cityBusiness/selectBusiness";
        //提交意见反馈
        public static final String FEEDBACK_SUBMITOPINION="/passenger/opinionCollection/submitOpinion";
        //获取意见反馈模板
        public static final String OPINIONCOLLECTION_GETTEMPLATE="/passenger/opinionCollection/getTemplate";
        //用户版本检查更新
        public static final String USER_VERSION_CHECK = "/passenger/version/check";
        //获取城市列表
        public static final String CITY_LIST = "/mapService/address/selectAllCity";
        //刚进主页获取天气信息
        public static final String WEATHER_INFO = "/passenger/weather/cityInfo";
        //获取常用地址
        public static final String USER_ADDRESS = "/passenger/personal/commonAddress";
        //获取配置信息
        public static final String CONFIG_INFO = "/passenger/config/configInfo";
        //获取地图配置信息
        public static final String MAP_CONFIG_INFO = "/mapService/mapType/query";

        //获取个人中心模块
        public static final String PERSONAL_CONFIG = "/passenger/personalCenter/findModuleByUid";

        //弹框车票提示信息
        public static final String PERSONAL_POP_TIPS = "/passenger/personalCenter/popTips";

        //获取会员权益信息
        public static final String PERSONAL_CARD = "/passenger/personalCenter/rights";

        //查询附近车辆
        public static final String MAP_NEARCAR = "/mapService/dispatch/nearby/car/time";
        //增加搜索历史
        public static final String ADD_SEARCH_HISTORY = "/passenger/history/addSearchHistory";
        //搜索地址历史记录
        public static final String SEARCH_HISTORY = "/passenger/history/getSearchHistory";
        //清空搜索单条地址
        public static final String DELETE_SEARCH_HISTORY = "/passenger/history/deleteSearchHistory";
        //删除常用的地址
        public static final String DELETE_COMMON_ADDRESS_HISTORY = "/passenger/personal/deleteCommonAddress";
        //添加家和公司
        public static final String USER_ADD_ADDRESS = "/passenger/personal/addCommonAddress";
        //首页类型网络请求
        public static final String SERVICE_TYPE = "/passenger/cityConiguration/select";
        //检查是否有正在进行的行程订单和未支付订单
        public static final String RUNNING_ORDER_HINT = "/carOrder/passenger/runningOrderHint";
        //获取启动广告请求
        public static final String USER_LUANCHER_IMG_CHECK = "/passenger/welcomepage/advertisement";
        //获取im连接的服务器  /im/loadBalance
        public static final String IM_LOADBALANCE = "/im/loadBalance";
        /**
         * Uses the same loadBalance endpoint name as IM_LOADBALANCE above, but under the user
         * prefix instead of im, so the two reach different services.
         */
        public static final String USER_LOADBALANCE = "/user/loadBalance";

        //获取通知列表
        @Deprecated
        public static final String NOTIFICATION_LIST = "/message/passenger/notificationList";
        /**
         * The non-deprecated counterpart of NOTIFICATION_LIST; it moves from the message prefix to
         * the passenger v2 message prefix, and the next two paths share that v2 layout.
         */
        public static final String NOTIFICATION_LIST_NEW="/passenger/v2/message/list";
        /**
         * Fetches a single message's detail under the same v2 message prefix as the list above.
         */
        public static final String NOTIFICATION_DETAIL_NEW="/passenger/v2/message/detail";
        /**
         * Despite the NOTIFICATION prefix in its name, it points at the v2 pushmessage list rather
         * than the message list.
         */
        public static final String NOTIFICATION_TIP_LIST="/passenger/v2/pushmessage/list";
        //上传注册id
        public static final String USER_REG_ID = "/pushCenter/reportPushReg";

        //        检查是否能够聊天功能
        public static final String CHECK_CAN_CHAT = "/carOrder/common/checkCanChat";
        //一键报警
        public static final String ALARM_SOSORDER = "/safeCenter/order/sosOrder";

//    行程创建备注
        public static final String GET_CREATE_REMARKS="/passenger/carRemark/getDataInfo";

        /*********************企业用车*******************************/
        //我的授权申请列表
        public static final String ENTERPRISE_CAR_APPLY_LIST = "/passenger/enterprise/front/order/auditList";
        //企业用车订单列表
        public static final String ENTERPRISE_ORDER_LIST = "/passenger/enterprise/front/order/orderList";
        //企业用车首页
        public static final String ENTERPRISE_PAGE_HOME = "/passenger/enterprise/front/page/home";
        //绑定银行卡验证码
        public static final String ENTERPRISE_MSG_CODE = "/passenger/ent/car/bank/info/bindBankVerify";
        //验证短信验证码
        public static final String ENTERPRISE_MSG_SMSVERIFY = "/passenger/ent/car/third/account/info/smsVerify";
        //企业账户余额
        public static final String ENTERPRISE_BALANCE = "/passenger/ent/car/balance/info/selectEntCarBalance";
        //企业首页
        public static final String ENTERPRISE_CAR_HOME = "/passenger/ent/car/front/page/home";
        //获取企业账户资金记录
        public static final String ENTERPRISE_BALANCE_RECORD = "/passenger/ent/car/balance/info/selectEntCarBalanceFlow";
        //提现信息查看
        public static final String ENTERPRISE_CAR_WITHDRAW_INFO = "/passenger/ent/car/drawCash/withdraw/info";
        //提现信息查看（V2）
        public static final String ENTERPRISE_CAR_WITHDRAW_INFOV2 = "/passenger/ent/car/drawCash/withdraw/infoV2";

        //提现详情
        public static final String ENTERPRISE_CAR_WITHDRAW_DETAIL = "/passenger/ent/car/drawCash/withdrawRecordInfo";
        //提现记录
        public static final String ENTERPRISE_CAR_WITHDRAW_RECORD = "/passenger/ent/car/drawCash/withdrawRecord";
        //提现确认
        public static final String ENTERPRISE_CAR_WITHDRAW_CONFIRM = "/passenger/ent/car/drawCash/withdraw";
        //获取提现限额信息
        public static final String ENTERPRISE_CAR_WITHDRAW_LIMIT = "/passenger/ent/car/drawCash/withdrawLimit";
        //绑定银行卡
        public static final String ENT_BIND_BANKCARD = "/passenger/ent/car/bank/info/bindBank";
        //查询银行卡详情
        public static final String ENTERPRISE_BANKCARD_DERAILS = "/passenger/ent/car/bank/info/detail";
        //解绑银行卡
        public static final String ENTERPRISE_BANKCARD_UNBIND = "/passenger/ent/car/bank/info/unbindBank";
        //判断是否可提现
        public static final String ENTERPRISE_CAR_BEFOREWITHDRAW_CHECK = "/passenger/ent/car/drawCash/beforeWithdrawCheck";
        //绑定车辆信息
        public static final String ENT_BIND_CAR="/passenger/ent/car/car/info/bindCar";
        //解绑车辆信息
        public static final String ENT_UNBIND_CAR="/passenger/ent/car/car/info/unbindCar";
        //获取支付宝授权页面url
        public static final String ENT_BIND_ALPAY_AUTH_URL = "/passenger/ent/car/third/account/info/getAliAuthUrl";
        //绑定支付宝账号
        public static final String ENT_BIND_ALPAY_ACCOUNT = "/passenger/ent/car/third/account/info/bindAccount";
        //校验绑定支付宝账号验证码
        public static final String ENT_BIND_ALPAY_BIND_ACCOUNT_VERIFY = "/passenger/ent/car/third/account/info/bindAccountVerify";
        //解除支付宝账号绑定
        public static final String ENTERPRISE_THIRDACCOUNT_UNBIND = "/passenger/ent/car/third/account/info/unbindAccount";
        //获取已绑车辆详情
        public static final String ENT_CAR_IFO ="/passenger/ent/car/car/info/detail";

        //获取广告页主题
        public static final String THEME_LATEST = "/passenger/theme/latest";
        //系统公告(规则提醒)
        public static final String SYSTEM_NOTICE = "/passenger/app/announcement/list";
        //礼品卡:未支付礼品卡
        public static final String GIFT_CARD_UNPAYMSG= "/activity/gift/card/unPayGiftCard";

        /********************************活动*********************************/
        //领取优惠券
        public static final String RECEIVER_COUPON = "/activity/passengermember/receiveCoupon";

        /*********************************约车**************************/
        //约车查询后台限制时间和最大可预约天数
        public static final String  RESERVE_TIMELIMIT = "/carOrder/passenger/reserveTimeLimit";

        //聊天消息发送计数
        public static final String  HITCH_ADD_SEND_MSG_COUNT = "/riskControl/imlimit/addUsedCount";
        //顺风车检查是否能够聊天
        public static final String  HITCH_CHECK_CAN_CHAT = "/carOrder/common/checkCanChatV19";

        //检查是否能够聊天
        public static final String  SUB_DRIVE_CHECK_CAN_CHAT = "/carOrder/carOwner/checkCanChat";
        /**
         * The fourth chat-permission check in this class, after CHECK_CAN_CHAT,
         * HITCH_CHECK_CAN_CHAT and SUB_DRIVE_CHECK_CAN_CHAT. Unlike those carOrder paths, it lives
         * under the im prefix.
         */
        public static final String  FREIGHT_CHECK_CAN_CHAT = "/im/checkCanChat";

        // 签到
        public static final String  ACTIVITY_PASSENGER_SIGN = "/activity/passenger/cjSign";
        // 我的签到
        public static final String  ACTIVITY_PASSENGER_MYSIGN = "/activity/passenger/cjMySign";

        /**
         * The last path segment asks for a top-ten sign-in list, alongside the sign and my-sign
         * paths under the same activity passenger prefix.
         */
        public static final String  ACTIVITY_PASSENGER_SIGN_IN_TOP = "/activity/passenger/cjTop10";

        // 补签
        public static final String  ACTIVITY_PASSENGER_REPAIRSIGN = "/activity/passenger/cjRepairSign";

        //   签到规则说明
        public static final String  ACTIVITY_PASSENGER_SIGN_INFO = "https://web.ridehail.example/carMobile/images/springFestival2021/sign_in_rules_android.json";

        /**
         * Uncommented path under the activity passenger prefix; two related paths derive their
         * names from it.
         */
        public static final String  ACTIVITY_PASSENGER_SELECTRECOMMENDINFO = "/activity/passenger/selectRecommendInfo";

        /**
         * Despite BYPAGE_LIST in the name, the path fetches the top-ten recommend records; the
         * paged query is ACTIVITY_PASSENGER_SELECTRECOMMENDRECORDBYPAGE, two lines below.
         */
        public static final String  ACTIVITY_PASSENGER_SELECTRECOMMENDRECORDBYPAGE_LIST = "/activity/passenger/selectTop10RecommendRecord";

        /**
         * Uncommented path whose final segment is posterComposite, under the same activity
         * passenger prefix as the recommend paths.
         */
        public static final String  ACTIVITY_PASSENGER_POSTERCOMPOSITE = "/activity/passenger/posterComposite";
        /**
         * This is the paged recommend-record query. The similarly named ..._LIST constant above
         * points elsewhere, so the two must not be swapped.
         */
        public static final String  ACTIVITY_PASSENGER_SELECTRECOMMENDRECORDBYPAGE = "/activity/passenger/selectRecommendRecordByPage";

        /**
         * An absolute URL to a JSON rules file, like ACTIVITY_PASSENGER_SIGN_INFO, so it must be
         * requested as-is and not joined to a base host.
         */
        public static final String  ACTIVITY_PASSENGER_SELECTRECOMMENDINFO_INFO = "https://web.ridehail.example/carMobile/images/springFestival2021/invitation_rules_android.json";


        //ACTION：调接口需要返回命令去执行
        public static final String ACTION_CENTER = "/activity/manager/center";
        /**
         * 是否同意新的隐私政策和用户协议
         */
        public static final String AGREEMENT_UPDATE = "/message/privacy/policy/passenger/getConfig";
    }

    /**
     * 本地存储标识
     */
    public static class SPFlag {
        //首次打开标识
        public static final String SP_FIRST_OPEN_FLAG = "SP_FIRST_OPEN_FLAG";
        //本地存储搜索历史高德地址
        public static final String SEARCH_AMAP_HISTORY = "SEARCH_AMAP_HISTORY";
        //本地存储搜索历史腾讯地址
        public static final String SEARCH_TCMAP_HISTORY = "SEARCH_TCMAP_HISTORY";
        // 本次启动是否调起过定位的开关
        public static final String IS_GET_ADDRESS = "isgetAddress";
        //存储天气信息
        public static final String WEATHER_INFO_RESP = "WEATHER_INFO_RESP";
        //存储配置信息
        public static final String CONFIG_INFO = "CONFIG_INFO";
        //角色
        public static final String SP_HITCH_ROLE_TYPE = "SP_HITCH_ROLE_TYPE";

        //Launcher获取启动广告时需要传过去参数
        public static final String SP_LAUNCHER_CONFIG_TIME = "SP_LAUNCHER_CONFIG_TIME";
        //Launcher获取启动图存储的内容
        public static final String SP_LAUNCHER_CONFIG = "SP_LAUNCHER_CONFIG";
        //Launcher图片点击事件
        public static final String SP_LAUNCHER_MESSAGE_BEAN = "SP_LAUNCHER_MESSAGE_BEAN";
        //Launcher图片点击事件 判断是否点击过
        public static final String SP_LAUNCHER_MESSAGE_BEAN_CLICK = "SP_LAUNCHER_MESSAGE_BEAN_CLICK";

        //行程订单是否查看更新过
        public static final String SP_MESSAGE_READ = "SP_MESSAGE_READ";
        //通知是否查看更新过
        public static final String SP_MESSAGE_NOTICE_READ = "SP_MESSAGE_NOTICE_READ";
        //消息小红点角标显示事件
        public static final String SP_MESSAGE_EVENT_READ = "SP_MESSAGE_EVENT_READ";

        //通知是否查看更新过
        public static final String SP_MESSAGE_NOTICE_READ_NEW = "SP_MESSAGE_NOTICE_READ_NEW";
        //消息小红点角标显示事件
        public static final String SP_MESSAGE_EVENT_READ_NEW = "SP_MESSAGE_EVENT_READ_NEW";


        //主页左边侧滑栏是新消息，显示小红点

        public static final String SP_HOME_RED_DOT_FLAG="SP_HOME_RED_DOT_FLAG";
        //侧滑栏有新消息，显示小角标

        public static final String SP_DRAWER_RED_DOT_FLAG="SP_DRAWER_RED_DOT_FLAG";

        //存储约车类型可预约时间限制，预约分钟
        public static final String RESERVE_TIME_LIMIT_MINUT = "reserveTimeLimitMinut";

        //存储约车类型可预约时间限制，预约天数
        public static final String RESERVE_TIME_LIMIT_DAY = "reserveTimeLimitDay";

        //存储包车类型可预约时间限制，预约分钟
        public static final String CHARTERED_TIME_LIMIT_MINUT = "charteredReserveTime";

        //存储包车类型可预约时间限制，预约天数
        public static final String CHARTERED_TIME_LIMIT_DAY = "charteredPassengerReservationDays";

        //超过多少天为不可预约天数
        public static final String RESERVE_TIME_LIMIT_DAY_MINUT = "reserveTimeLimitDayMinut";

        //汽车站可预约时间限制，预约分钟
        public static final String BUS_TIME_LIMIT_MINUT = "busTimeLimitMinut";

        //汽车站可预约时间限制，预约天数
        public static final String BUS_TIME_LIMIT_DAY = "busTimeLimitDay";
        //是否同意新的隐私政策和用户协议
        public static final String SP_AGREEMENT_UPDATE_FLAG = "SP_AGREEMENT_UPDATE_FLAG";

    }

    /**
     * EventBus标志
     */
    public static class EventBusFlag {
        //显示个人中心
        public static final String UI_SHOW_PERSONAL = "UI_SHOW_PERSONAL";
    }

    /**
     * intent标志
     */
    public static class IntentFlag {
        /**
         * Declared as final static rather than static final; Java treats both orders the same. The
         * key text is a lowercase form, not the field name, so the reading side must use this
         * exact string.
         */
        public final static String IS_WS_FENCE = "iswsfence";
        /**
         * Each key in this class is the string written with an Intent extra and read back by the
         * receiving screen. Sender and receiver must use the same constant, or the lookup finds
         * nothing.
         */
        public static final String SERVICE_BEAN = "ServiceBean";
        //扫码结果
        public static final String SCANER_RESULT = "scanerResult";
        //传递地址信息
        public static final String ADDRESS_BEAN = "addressRespbean";
        //传递网页地址
        public static final String WEB_URL="url";
        //传递地址类型
        public static final String SEARCH_MAP_TYPE = "SEARCH_MAP_TYPE";
      //传递地址查询提示信息
        public static final String SEARCH_INPUT_HINT="SEARCH_INPUT_HINT";
        //传递地址中心点
        public static final String SEARCH_CENTER_LATLNG="SEARCH_CENTER_LATLNG";
        //代叫信息
        public static final String REPLACE_CALL = "replace_call";
        //代叫时选择的地址
        public static final String REPLACE_CALL_ADDRESS = "replace_call_address";
        //获取ResultRemarkBean
        public static final String RESULT_REMARK_BEAN="RESULT_REMARK_BEAN";
        //选中城市数据
        public static final String CURRENT_CITY="currentCity";
        //城市列表
        public static final String CITY_LIST="cityData";

        //信息界面bean实体
        public static final String MESSAGE_BEAN="MessageBean";
        //推送弹窗信息
        public static final String IM_BEAN="IMBean";
        /*选择支付跳转*/
        public static final String SELECT_PAY_TYPE = "select_pay_type";
        /**
         * Key text is SearchBean in mixed case; the lookup is case-sensitive, so it does not match
         * a key spelled differently.
         */
        public static final String SEARCH_BEAN = "SearchBean";

        /**
         * Key text repeats the field name exactly.
         */
        public static final String DRIVER_ID = "DRIVER_ID";
        /*企业银行卡绑定参数*/
        public static final String ENT_BANK_REQ_INFO = "ENT_BANK_REQ_INFO";

        /**
         * Like ENT_BANK_REQ_INFO above, the key text equals the field name. Only the final word
         * differs between the two keys, so swapping them silently reads the wrong extra.
         */
        public static final String ENT_BANK_CAR_INFO="ENT_BANK_CAR_INFO";
        /**
         * Uncommented key whose text equals the field name.
         */
        public static final String SELECT_ROUTE_KEY = "SELECT_ROUTE_KEY";

        //提现记录跳转参数 tradeNo
        public static final String ENTERPRISE_DRAW_RECORD_TRADENO ="ENTERPRISE_DRAW_RECORD_TRADENO";
        //搜索
        public static final String SEARCH = "search";

        //增加常用地址中使用的参数
        //对应点击位置（1 家，2公司，3 常用）
        public static final String SEARCH_ADDRESS_AREACODE = "search_address_areacode";
        //起点终点
        public static final String SEARCH_ADDRESS_FROMWHERE = "search_address_fromwhere";
        //搜索常用地址时没有家的情况
        public static final String SEARCH_HOME = "search_home";

        /**
         * Key text is FrontpageResp, not the upper-case field name, so code that writes the
         * literal directly must use this casing.
         */
        public static final String FRONTPAGE_RESP = "FrontpageResp";

        /**
         * The field is named RESERVE_QUERY_TYPE, but the key text is the shorter queryType. A
         * receiver reading the literal must use queryType.
         */
        public static final String RESERVE_QUERY_TYPE = "queryType";

        /**
         * Key text equals the field name; it sits beside OLDER_CALL_ORDER (108) in RequestCode
         * only by naming.
         */
        public static final String IS_OLDER_TYPE = "IS_OLDER_TYPE";
        /**
         * Key text repeats the field name, including its NAME_ prefix.
         */
        public static final String NAME_ONGOING_ORDER_BEAN = "NAME_ONGOING_ORDER_BEAN";
    }

}
