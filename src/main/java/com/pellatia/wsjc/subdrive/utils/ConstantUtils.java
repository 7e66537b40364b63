/*
 * Gathers the keys and codes the subdrive module shares across screens into nested static classes:
 * intent extras, payment and order-source codes, list query types, bundle value keys, order state
 * constants, push topic paths, event tags, banner ids, jump types and local storage keys. Producer
 * and consumer must use the same constant, since each is matched by value. IntentFlag and ValueKey
 * share the strings ORDER_ID and SUBDRIVE_ORDER_RESP. Their E order keys differ, though
 * ("SUBDRIVE_ORDER_E_RESP" versus "SUBDRIVE_E_ORDER_RESP"), so data stored under one of those
 * cannot be read with the other. PayType mixes String codes with int codes, so PAY and PAY_WS are
 * both zero yet never compare equal across types. The top-level JUMP_TYPE codes are 1, 2, 8 and 9,
 * not a contiguous run.
 */
package com.pellatia.wsjc.subdrive.utils;

/**
 * 模块名: 自定义参数. <br>
 */
public class ConstantUtils {

    /**
     * 跳转方法的标识
     */
    public static class IntentFlag {

        /**
         * 订单号
         */
        public static final String ORDER_ID = "ORDER_ID";

        /**
         * 优惠券id
         */
        public static final String COUPON_ID = "COUPON_ID";

        /**
         * 支付类型 微信/支付宝/微上代驾
         */
        public static final String PAY_ORDER_TYPE = "PAY_ORDER_TYPE";

        /**
         * e代驾订单返回
         */
        public static final String SUBDRIVE_ORDER_E_RESP = "SUBDRIVE_ORDER_E_RESP";
        /**
         * 微上代驾订单返回
         */
        public static final String SUBDRIVE_ORDER_RESP = "SUBDRIVE_ORDER_RESP";
        /**
         * 公众号支付标识
         */
        public static final String SUBDRIVE_ORDER_SOURSE = "SUBDRIVE_ORDER_SOURSE";
        /**
         * 公众号支付金额
         */
        public static final String PAYMENT_AMOUNT = "PAYMENT_AMOUNT";

        /**
         * 公众号支付实际需要支付的订单金额
         */
        public static final String PAYMENT_ORDER_MONEY = "PAYMENT_ORDER_MONEY";

        /**
         * 谢意费
         */
        public static final String THANK_FEE_CONFIG = "THANK_FEE_CONFIG";

        /**
         * An intent extra key whose value equals its name, like the others in IntentFlag. Putting
         * and getting with the same constant keeps both ends in step.
         */
        public static final String ORDER_INFO = "ORDER_INFO";

        /**
         * Differs from ORDER_INFO, so an order object and a driver object can travel in one intent
         * without overwriting each other.
         */
        public static final String DRIVER_INFO = "DRIVER_INFO";
    }

    /**
     * 支付渠道
     */
    public static class PayType {

        /**
         * e代驾支付，余额支付
         */
        public static final String PAY = "0";
        /**
         * e代驾支付，预付费支付
         */
        public static final String UN_PAY = "1";
        /**
         * e代驾支付，费用支付
         */
        public static final String E_PAY = "3";

        /**
         * 微上代驾支付
         */
        public static final int PAY_WS = 0;
        /**
         * 支付宝支付
         */
        public static final int PAY_ALI = 1;
        /**
         * 微信支付
         */
        public static final int PAY_WEIXIN = 2;

    }

    /**
     * 历史订单类型
     */
    public static class OrderSource {

        /**
         * 微上代驾订单
         */
        public static final int SUBDRIVE_ORDER_WS = 0;
        /**
         * E代驾订单
         */
        public static final int SUBDRIVE_ORDER_E = 1;
    }

    /**
    订单列表查询类型
     */
    public static class QueryType {

        /**
         * 全部订单
         */
        public static final  int ORDER_LIST_ALL = 0;
        /**
         * 进行中订单
         */
        public static final int ORDER_LIST_TRAVELING = 1;
        /**
         * 待支付订单
         */
        public static final int ORDER_LIST_UNPAID = 2;
        /**
         * 成功订单
         */
        public static final int ORDER_LIST_SUCCESS = 3;
    }

    /**
     * key变量
     */
    public static class ValueKey {

        /**
         * 微上代驾订单返回
         */
        public static final String SUBDRIVE_ORDER_RESP = "SUBDRIVE_ORDER_RESP";

        /**
         * e代驾订单返回
         */
        public static final String SUBDRIVE_E_ORDER_RESP = "SUBDRIVE_E_ORDER_RESP";

        /**
         * 订单号
         */
        public static final String ORDER_ID = "ORDER_ID";

        /**
         * OperateItem Icon
         */
        public static final String OPERATE_ICON_ID = "OPERATE_ICON_ID";

        /**
         * 预估价格请求数据
         */
        public static final String ESTIMATE_COST_REQ = "ESTIMATE_COST_REQ";

        /**
         * 派单经纬度对象
         */
        public static final String ORDER_LOCATION = "ORDER_LOCATION";

        /**
         * 派单请求数据对象
         */
        public static final String RELEASE_ORDER_REQ = "RELEASE_ORDER_REQ";

    }

    /**
     * 代驾订单相关状态常量
     */
    public static class Constant {

        // 谢意费的推送点
        public static final String SUBDRIVE_PREMIUM_CLICK_NOCLICK = "0";
        /**
         * These push-point codes share the digits 1 and 2 with the int SUBDRIVE_PREMIUM_STATE_YES
         * and _NO below, but they are Strings. Match them with equals on String data and never
         * against the ints.
         */
        public static final String SUBDRIVE_PREMIUM_CLICK_YES = "1";
        /**
         * With SUBDRIVE_PREMIUM_CLICK_NOCLICK as "0", the three string codes run "0", "1", "2" in
         * the same name order as the int states 0, 1, 2.
         */
        public static final String SUBDRIVE_PREMIUM_CLICK_NO = "2";

        // 谢意费的状态
        /**
         * 默认
         */
        public static final int SUBDRIVE_PREMIUM_STATE_NOCLICK = 0;
        /**
         * 可领取
         */
        public static final int SUBDRIVE_PREMIUM_STATE_YES = 1;
        /**
         * 不可领取
         */
        public static final int SUBDRIVE_PREMIUM_STATE_NO = 2;
        // 支付费用 订单预付费已经支付
        /**
         * 尾款
         */
        public static final int SUBDRIVE_PAY_TYPE_PAYMENT = 0;
        /**
         * 预付费
         */
        public static final int SUBDRIVE_PAY_TYPE_PRE = 1;
        /**
         * 轧差
         */
        public static final int SUBDRIVE_PAY_TYPE_BANLANCE_PAYMENT = 2;
        /**
         * 谢意费
         */
        public static final int SUBDRIVE_PAY_TYPE_THANK_FEE = 3;
        // 轧差结果
        /**
         * 补供
         */
        public static final int SUBDRIVE_PRE_PAY_END_TYPE_LESSSUPPLY = 1;
        /**
         * 退款
         */
        public static final int SUBDRIVE_PRE_PAY_END_TYPE_RETURN = 2;
        /**
         * 持平
         */
        public static final int SUBDRIVE_PRE_PAY_END_TYPE_EQUAL = 3;

        // 终点修改的状态
        /**
         * 确认
         */
        public static final int SUBDRIVE_END_ADDRESS_CONFIRM = 1;
        /**
         * 未确认
         */
        public static final int SUBDRIVE_END_ADDRESS_UNCONFIRM = 2;

        // 订单的支付方式
        /**
         * 0是公众号没有预付费
         */
        public static final int SUBDRIVE_ORDER_PRE_TYPE_NO = 0;
        /**
         * 1是公众号预付费
         */
        public static final int SUBDRIVE_ORDER_PRE_TYPE_YES = 1;

        // 动态费用的三档价格
        /**
         * 1是动态价格
         */
        public static final int IS_DYNAMIC_FEE_YES = 1;
        /**
         * 2是固定价格，之前隐藏的三档价格
         */
        public static final int IS_DYNAMIC_FEE_NO = 2;

        // 订单是不是预付费
        /**
         * 1 是预付费
         */
        public static final int SUBDRIVE_ORDER_PRE_PAY_YES = 1;
        /**
         * 2 不是预付费
         */
        public static final int SUBDRIVE_ORDER_PRE_PAY_NO = 2;
    }

    /**
     * mqtt推送消息标签的定义
     */
    public static class MQttEventTag {
        /**
         * 接单成功
         */
        public static final String MQTT_WS_ORDER_STATUS = "/carOrder/carOwner/getDrivingOrderStatus";

        /**
         * 兜底取消订单
         */
        public static final String MANUAL_CANCELLATION_BACKGROUND = "/carOrderConsole/carOwner/getDrivingOrderStatus";

        /**
         * 订单等待费
         */
        public static final String MQTT_WS_WAIT_FEE = "/carOrder/common/park/wait";
        /**
         * 订单预警等待费
         */
        public static final String MQTT_WS_WAIT_WARN = "/carOrder/common/park/wait/warn";
        /**
         * 订单谢意费
         */
        public static final String MQTT_WS_THINK_FEE = "/carOrder/driver/thinkFeeReward/notify";

        /**
         * E端改价消息
         */
        public static final String MQTT_E_CHANGE_PRICE = "/driving/order/changePrice";

        /**
         * E端下单失败消息推送
         */
        public static final String MQTT_E_ORDER_FAIL = "/driving/order/getPollingOrderInfo";

        /**
         * E端司机位置和派单详情推送
         */
        public static final String MQTT_E_ORDER_STATUS = "/driving/order/getOrderPositionInfo";

        /**
         * 无人接单消息推送
         */
        public static final String MQTT_ORDER_TIME_OUT = "/carOrder/carOwner/queryWaitTimeoutByPublic";

        /**
         * C端-司机位置 订单预就位即将就位 座驾合适提醒
         */
        public static final String MQTT_CAPACITY_REMINDER = "/carOrder/carOwner/capacityReminder";

        /**
         * 订单申请的类型，系统转单，自主申请改派
         */
        public static final String MQTT_E_ORDER_REASSIGN_EDJ = "/carOrder/carOwner/orderReassignEdj";

        /**
         * Like the topics above, these are full path strings, and a subscriber has to match the
         * whole string. For example, MQTT_WS_ORDER_STATUS and MANUAL_CANCELLATION_BACKGROUND end
         * alike and differ only in the leading segment.
         */
        public static final String MQTT_ENDADDR_SUBMIT = "/carOrder/carOwner/endAddr/submit";
        /**
         * Sits under /carOrder/driver, unlike its carOwner neighbours, so it differs from
         * MQTT_ENDADDR_SUBMIT in both the role segment and the last segment.
         */
        public static final String MQTT_ENDADDR_CONFIRM = "/carOrder/driver/endAddr/confirm";
        /**
         * Another carOwner topic, distinct from MQTT_ENDADDR_SUBMIT only in its last segment.
         */
        public static final String MQTT_ORDER_START_TRIP = "/carOrder/carOwner/startTrip";

    }


    /**
     * 事件通知
     */
    public static class EventBusTag {

        /**
         * 发起支付成功
         */
        public static final String PAY_SUCCESS = "PAY_SUCCESS";

        /**
         * 发起支付失败
         */
        public static final String PAY_FAIL = "PAY_FAIL";

        /**
         * 刷新代驾首页
         */
        public static final String REFRESH_SUB_DRIVE_HOME="REFRESH_SUB_DRIVE_HOME";
    }

    /**
     * 根据type加载不同H5方法
     */
    public static class WebKey {
        /**
         * Per the class comment, a type equal to this value selects the coupon method among the H5
         * methods to load.
         */
        public static final String GETCOUPON = "getCoupon";
    }




    /**
     * 关于代驾下单的推广广告ID
     */
    public static class Advert {
        /**
         * 行程公告
         */
        public static final int BANNER_TYPE_NOTICE = 1;
        /**
         * Ids in Advert run 1 to 11 with no repeats, then jump to 110 for BANNER_TYPE_COMMUNITY. A
         * new id has to avoid the values already used, so that two banner kinds never share a
         * number.
         */
        public static final int BANNER_TYPE_PERSONAL = 2;

        /**
         * 子动画banner
         */
        public static final int BANNER_TYPE_HOME_1 = 3;
        /**
         * BANNER_TYPE_HOME_1 to _4 take 3, 4, 5 and 6 in order. BANNER_TYPE_HOME_5 is 11, not 7,
         * because 7 to 10 are already held by the left, right, payment and text banners.
         */
        public static final int BANNER_TYPE_HOME_2 = 4;
        public static final int BANNER_TYPE_HOME_3 = 5;
        public static final int BANNER_TYPE_HOME_4 = 6;
        /**
         * 首面左悬浮
         */
        public static final int BANNER_TYPE_HOME_LEFT = 7;
        /**
         * 首面右悬浮
         */
        public static final int BANNER_TYPE_HOME_RIGHT = 8;

        /**
         * banner页面
         */
        public static final int BANNER_TYPE_WX_PAYMENT = 9;


        /**
         * 我的页面的文字banner
         */
        public static final int BANNER_TYPE_WEN_ZI = 10;


        /**
         * 新首页的 banner
         */
        public static final int BANNER_TYPE_HOME_5 = 11;


        /**
         * 跳社区的banner
         */
        public static final int BANNER_TYPE_COMMUNITY = 110;
    }

    /**
     * BannerView的跳转方式
     * 不可跳转
     */
    public static final int JUMP_TYPE_NOTHING = 1;
    /**
     * 跳转H5
     */
    public static final int JUMP_TYPE_H5 = 2;

    /**
     * 跳转原生界面
     */
    public static final int JUMP_TYPE_NATIVE = 8;


    /**
     * 跳转小程序
     */
    public static final int JUMP_TYPE_MINI_PROGRAM = 9;

    /**
     * 本地存储标识
     */
    public static class SPFlag {

        /**
         * Local storage keys, so the stored entry is found by this exact string. Changing a value
         * leaves earlier saved data under the old key, and reads then start from a missing entry.
         */
        public static final String SD_WAITING_TAKE_ORDER_BANNER = "SD_WAITING_TAKE_ORDER_BANNER";

        /**
         * Like the other SPFlag keys, its value is its own name.
         */
        public static final String SD_INSTANT_ORDER_ID_FIRST = "SD_INSTANT_ORDER_ID_FIRST";
        /**
         *首页费用界面第一次浏览
         */
        public static final String SD_FIXED_FEE_FIRST_SHOW = "SD_FIXED_FEE_FIRST_SHOW";
        /**
         *首页新手引导界面第一次浏览
         */
        public static final String SD_GUIDE_BUILD_FIRST_SHOW = "SD_GUIDE_BUILD_FIRST_SHOW";


        /**
         * 正在等待接单动画第一次展示
         */
        public static final String SD_INSTANT_GIF_LOADING_FIRST_SHOW = "SD_INSTANT_GIF_LOADING_FIRST_SHOW";

        /**
         * 存储当前的首页背景
         */
        public static final String SD_HOME_CARD_BG_URL = "SD_HOME_CARD_BG_URL";

    }

}
