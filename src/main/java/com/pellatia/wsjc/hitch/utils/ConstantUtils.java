/*
 * Holds the app's shared integer codes and string keys: order, payment and authentication states
 * passed around as plain numbers, and the names used for intent extras, stored flags, event tags,
 * web actions and bundle entries. There are no methods and no instances; nested classes group
 * codes by feature, such as car owner, passenger, personal account and driver authentication. The
 * same int often recurs across groups, so a value only has meaning next to the group it came from,
 * and both ends of a check must read the same constant. Every field is static, and only
 * TYPE_ROUTE_BEAN and TYPE_ROUTE_STRING in Key are not final. The static final int and String
 * fields are compile-time constants that javac copies into callers, so changing a value takes
 * effect only in code that is recompiled.
 */
package com.pellatia.wsjc.hitch.utils;

/**
 * Description: 常量
 */

public class ConstantUtils {

    /**
     * Follow and unfollow share the values 1 and 2 with many other codes here;
     * IDENTITY_TYPE_PASSENGER, for one, is also 1. An action value must therefore be read against
     * this pair only.
     */
    public static final int ATTENTION_TYPE_GO = 1;//关注
    public static final int ATTENTION_TYPE_CANCEL = 2;//取消关注
    /**
     * REMOVE_0 to REMOVE_2 run 1000, 1001 and 1002, above every other int code in the outer class
     * except the two withdrawal codes, so they cannot match a small type or status value.
     */
    public static final int REMOVE_0 = 1000;
    public static final int REMOVE_1 = 1001;
    public static final int REMOVE_2 = 1002;
    /**
     * Identity type picks the side, passenger at 1 or car owner at 2; the nested Passenger and
     * CarOwner classes hold each side's own codes.
     */
    public static final int IDENTITY_TYPE_PASSENGER = 1;// 乘客身份
    public static final int IDENTITY_TYPE_CAR_OWNER = 2;// 车主身份
    /**
     * CONFIRM_ORDER_MATCH and CONFIRM_ORDER_NEAR are both 2, and CONFIRM_ORDER_A_KEY and
     * CONFIRM_ORDER_INVITED are both 1. A bare confirm value cannot tell either pair apart, so the
     * distinction has to be carried separately.
     */
    public static final int CONFIRM_ORDER_MATCH = 2;//包车
    public static final int CONFIRM_ORDER_NEAR = 2;//普通
    /**
     * The A, B and C categories use 1, 2 and 4, skipping 3, so a loop from 1 to 3 would miss
     * category C.
     */
    public static final int CONFIRM_ORDER_NEAR_1 = 1;//A类
    public static final int CONFIRM_ORDER_NEAR_2 = 2;//B类
    public static final int CONFIRM_ORDER_NEAR_4 = 4;//C类
    public static final int CONFIRM_ORDER_A_KEY = 1;//抢单
    public static final int CONFIRM_ORDER_INVITED = 1;
    /**
     * Payment channels use 1 and 2 for the two third-party channels and 5 for balance. Values 3
     * and 4 are not defined here, so a switch on these must not treat the set as contiguous.
     */
    public static final int PAY_ALI = 1;
    public static final int PAY_WEIXIN = 2;
    public static final int PAY_BALANCE = 5; // 余额支付
    /**
     * In this pair, adding a frequent route is 2 and editing is 1, while CODE_ADD_ROUTE below uses
     * 1 for adding. A route request must use the constant from the matching group rather than a
     * remembered number.
     */
    public static final int TYPE_ADD_ROUTE = 2;// 添加经常线路
    public static final int TYPE_EDIT_ROUTE = 1;// 编辑经常线路
    /**
     * Complaint status puts "already complained" at 1 and "not complained" at 2, so 0 is neither.
     */
    public static final int STATUS_COMPLAIN_NOT = 2;// 状态：未投诉
    public static final int STATUS_COMPLAIN_ALREAD = 1;// 状态：已投诉
    /**
     * The eleven operation types cover 1 to 11 exactly once each. 1 to 4 look at orders, 5 and 6
     * release them, 7 and 8 fetch them, and 9 to 11 are the remaining look-at-passenger-order
     * views.
     */
    public static final int OPERATION_TYPE_GET_PASSENGER_ORDER = 7;
    public static final int OPERATION_TYPE_GET_CAR_OWNER_ORDER = 8;
    public static final int OPERATION_TYPE_CAR_OWNER_RELEASE_ORDER = 6;
    public static final int OPERATION_TYPE_PASSENGER_RELEASE_ORDER = 5;
    public static final int OPERATION_TYPE_LOOK_PASSENGER_ORDER_NEARBY = 1;
    public static final int OPERATION_TYPE_LOOK_PASSENGER_ORDER_INTERCITY = 2;
    public static final int OPERATION_TYPE_LOOK_PASSENGER_ORDER_MATCH = 3;
    public static final int OPERATION_TYPE_LOOK_CAR_OWNER_ORDER = 4;
    public static final int OPERATION_TYPE_LOOK_PASSENGER_ORDER_A_KEY = 9;
    public static final int OPERATION_TYPE_LOOK_PASSENGER_ORDER_INVITED = 10;
    public static final int OPERATION_TYPE_LOOK_PASSENGER_RETURN_ORDER_INVITED = 11;
    /**
     * The withdrawal codes 90001 and 90002 sit above every other int value in this class, so a
     * check against them cannot match any status or type code declared here.
     */
    public static final int CODE_lastWithdrawTimes = 90001;
    public static final int CODE_outWithdrawDate = 90002;
    /**
     * These two values are key names, not URLs. Each one is its own constant name written in lower
     * case.
     */
    public static final String CAR_OWNER_RETURN_INVITATION_URL = "car_owner_return_invitation_url";
    public static final String PASSENGER_RETURN_INVITATION_URL = "passenger_return_invitation_url";
    /**
     * Jump types across the outer class use every value from 1 to 7 once: 1, 2 and 4 here, 3 for
     * native pages, 5 and 6 for the two safety-mission pages, and 7 for the in-tab status page.
     */
    public static final int JUMP_TYPE_NOTHING = 1; //不跳转
    public static final int JUMP_TYPE_H5 = 2; //跳转H5
    public static final int JUMP_TYPE_MINI_PROGRAM = 4; //跳转小程序

    //乘客端界面中的跳转类型
    public static final int JUMP_TYPE_NATIVE = 3;//跳转原生
    public static final int JUMP_TYPE_PASSENGER_SAFETY_MISSION_H5 = 5; //乘客安全使命
    //车主端界面中的跳转类型
    public static final int JUMP_TYPE_CAR_OWNER_SAFETY_MISSION_H5 = 6; //车主安全使命
    public static final int JUMP_TYPE_CAR_OWNER_STATUS = 7; //车主端成单率，Tab内跳转内部页面

    //常用路线 添加/编辑
    public static final int CODE_ADD_ROUTE = 1;//添加路线
    public static final int CODE_DELETE_ROUTE = 2;//删除路线

    /**
     * Label types are the strings "1" to "8", not ints, so they must be compared with equals. "1"
     * here has no link to the int 1 used by other codes.
     */
    public static final String LABEL_TYPE_CANCEL_REASON = "1"; // 取消原因标签
    public static final String LABEL_TYPE_COMPLAINT = "2"; // 投诉标签
    public static final String LABEL_TYPE_PASSENGER_EVALUATE = "3"; // 乘客评价标签
    public static final String LABEL_TYPE_CAR_OWNER_EVALUATE = "4"; // 车主评价标签
    public static final String LABEL_TYPE_PASSENGER_CANCEL_TIME = "5"; // 乘客端取消行程标签
    public static final String LABEL_TYPE_CAR_OWNERE_CANCEL_TIME = "6"; // 车主端取消行程标签
    public static final String LABEL_TYPE_ORDER_REMARK = "7"; // 订单备注
    public static final String LABEL_TYPE_THANK_FEE = "8"; // 感谢费标签
    /**
     * Thank-fee selection uses 1 for not selected and 2 for selected. This is the opposite of
     * EVALUATE_YES and WAIT_TIME_YES, where 1 means yes.
     */
    public static final int THANK_FEE_TYPE_1 = 1; // 感谢费，未选
    public static final int THANK_FEE_TYPE_2 = 2; // 感谢费，已选

    /**
     * Gender codes start at 0 for female. An int field left at Java's default of 0 therefore reads
     * as female, not unknown; unknown is 2.
     */
    public static class Gender {
        public static final int GENDER_FEMALE = 0;// 女性
        public static final int GENDER_MALE = 1;// 男性
        public static final int GENDER_UNKNOWN = 2;// 未知 可以对应第三性别
    }


    /**
     * Order kind filter: 0 means no restriction, 1 a grab order and 2 an exclusive order.
     */
    public static class OrderStatus {
        public static final int UNLIMITED = 0;//不限
        public static final int FIGHT_ORDER = 1;//抢单
        public static final int EXCLUSIVE = 2;//专属
    }

    /**
     * Dialog layout variants numbered 1 to 3; 3 is the no-image layout with a countdown added.
     */
    public static class DialogTypeView {
        public static final int NO_IMG = 1;
        public static final int SHARE_ROUTE = 2;
        public static final int NO_IMG_WITH_COUNTDOWN = 3;
    }


    /**
     * Car owner codes cover route open and closed, the owner-side order lifecycle and the crowd
     * filters.
     */
    public static class CarOwner {
        public static final int ROUTE_STATUS_OPEN = 1;// 路线 状态：开启
        public static final int ROUTE_STATUS_CLOSE = 2;// 路线 状态：关闭

        /**
         * Every cancellation code here is negative, and the live lifecycle runs from 10 to 80 in
         * steps of 10, so among these codes a status below 0 marks a cancelled order. 133 marks an
         * invitation in progress and sits outside that run. None of these values appears among
         * Passenger's ORDER_STATUS codes, so an order status alone shows which side it belongs to.
         */
        public static final int ORDER_STATUS_BACKSTAGE_CANCEL = -10;// 司机端订单状态 -10：系统取消行程列表、-30：系统取消行程
        public static final int ORDER_STATUS_SYSTEM_CANCEL = -20;// -20：用户取消行程列表、 -40：用户取消行程
        public static final int ORDER_STATUS_SYSTEM_CANCEL1 = -40;// -20：用户取消行程列表、 -40：用户取消行程
        public static final int ORDER_STATUS_CAROWNER_CANCEL = -30;
        public static final int ORDER_STATUS_SEARCH_PASSENGER = 10;// 10：寻找乘客中
        /**
         * Charter is 2 here, while CAR_OWNER_CROWD_ORDER_STATUS_EXCLUSIVE below uses 4 for
         * charter, so values from the two groups cannot be swapped.
         */
        public static final int CAR_SHARE_STATUS_EXCLUSIVE_CARPOOL_TWO = 2;//包车
        public static final int ORDER_STATUS_WAITING_PAYMENT = 20;// 20：待支付，乘客包车时的初始状态
        public static final int ORDER_STATUS_SUBSCRIBE_SUCCESS = 30;// 30：预约成功然后再去计算，包车时会走这一步
        public static final int ORDER_STATUS_PICK_UP_PASSENGER = 40;//40：去接乘客中
        public static final int ORDER_STATUS_READ_TO_GO = 50;   //50：已到达起点
        public static final int ORDER_STATUS_TRAVELING = 60; // 60 : 行程中
        public static final int ORDER_STATUS_ORDER_END = 70;// 70：行程已结束，等待乘客支付
        public static final int ORDER_STATUS_ORDER_FINISH = 80;// 80：已支付，订单真正结束了
        public static final int ORDER_STATUS_INVITE_STATUS = 133;  //邀请中

        //不限、包车、拼车
        public static final int CAR_OWNER_CROWD_ORDER_STATUS_CARPOOL_ONE = 1;//不限
        /**
         * The crowd filter uses 1, 3 and 4, with no value 2 defined.
         */
        public static final int CAR_OWNER_CROWD_ORDER_STATUS_CARPOOL_NO = 3;//拼车
        public static final int CAR_OWNER_CROWD_ORDER_STATUS_EXCLUSIVE = 4;//包车
    }

    /**
     * Passenger codes cover fee-waiver flags, the invitation flag, the passenger-side order
     * lifecycle, share mode, payment status and two yes/no choices.
     */
    public static class Passenger {

        /**
         * The waiver flag uses 1 and 0, but the refusal flag uses 1, -1 and 2. So 0 is not a
         * refusal value, -1 means no, and 2 means the waiver is refused.
         */
        public static final int FLAG_FREE_YES = 1;
        public static final int FLAG_FREE_NO = 0;
        public static final int FLAG_FREE_REFUSE_YES = 1;
        public static final int FLAG_FREE_REFUSE_NO = -1;
        public static final int FLAG_FREE_REFUSE_IS = 2; //不予免除

        /**
         * Invite-to-take-order uses 1 for yes and 2 for no, so 0 is neither.
         */
        public static final int INVITE_TAKE_ORDER_YES = 1;     //邀请接单
        public static final int INVITE_TAKE_ORDER_NOT = 2;     //否

        /**
         * Passenger cancellations run from -101 to -104, and the live statuses run from 110 to
         * 241. Declaration order is not numeric order: 210 is declared after 220 and 221 but falls
         * between 200 and 220. 221 and 241 are second codes next to 220 and 240.
         */
        public static final int ORDER_STATUS_WAITING_TAKE_ORDER = 110;// 110：寻找车主中
        public static final int ORDER_STATUS_CAROWNER_CANCEL = -102;// -102：车主取消
        public static final int ORDER_STATUS_PASSENGER_CANCEL = -101;// -101：乘客取消
        public static final int ORDER_STATUS_BACKGROUND_CANCEL = -104;// -104：后台取消
        public static final int ORDER_STATUS_SYSTEM_CANCEL = -103;// -103：系统取消
        public static final int ORDER_STATUS_WAITING_PAYMENT = 120;// 120：待支付
        public static final int ORDER_STATUS_SUBSCRIBE_SUCCESS = 200;// 200：已预约
        public static final int ORDER_STATUS_CAROWNER_ARRIVED = 220;// 220：车主已到达
        public static final int ORDER_STATUS_CAROWNER_ARRIVED2 = 221;// 221：车主已到达
        public static final int ORDER_STATUS_WAITING_PICK_UP_ME = 210;// 待上车
        public static final int ORDER_STATUS_TRAVELING = 230;// 行程中
        public static final int ORDER_STATUS_ORDER_END = 240; //结束
        public static final int ORDER_STATUS_ORDER_END2 = 241; //已支付，订单正式结束
        /**
         * Share mode takes 1 to 4: 1 is carpool, 2 is charter, and 3 and 4 split carpool into
         * accepting and not accepting.
         */
        public static final int CAR_SHARE_STATUS_CARPOOL = 1;//拼车直接返回三
        public static final int CAR_SHARE_STATUS_EXCLUSIVE = 2;//包车直接返回二
        public static final int CAR_SHARE_STATUS_CARPOOL_YES = 3;//拼车接
        public static final int CAR_SHARE_STATUS_CARPOOL_NO = 4;//拼车不接

        // 支付状态
        public static final int PAY_STATUS_UNPAYED = 10;// 支付状态 10：待支付
        /**
         * Payment status rises by 10 per stage, from 10 for unpaid to 50 for a rejected refund;
         * 30, 40 and 50 all concern refunds.
         */
        public static final int PAY_STATUS_PAYED = 20;// 20：已支付
        public static final int PAY_STATUS_REFUND_WAITING_PROCESS = 30;// 30：退款待处理
        public static final int PAY_STATUS_REFUNDED = 40;// 40：已退款
        public static final int PAY_STATUS_REFUND_AUDIT_NO_PASS = 50;// 50：退款审核不通过

        // 等待时间
        public static final int WAIT_TIME_YES = 1;// 选择，是
        public static final int WAIT_TIME_NO = 2;// 选择，否

        // 评价
        public static final int EVALUATE_YES = 1;// 选择，是
        public static final int EVALUATE_NO = 2;// 选择，否
    }

    public static class Personal {
        /**
         * Balance query types are 1 for all, 2 for income and 3 for expense. TYPE_PAYSERIAL below
         * uses 1 for income and 2 for expense, so income is 2 in one group and 1 in the other.
         */
        public static final int ACCOUNT_BALANCE_TYPE_ALL = 1;
        public static final int ACCOUNT_BALANCE_TYPE_INCOME = 2;
        public static final int ACCOUNT_BALANCE_TYPE_EXPEND = 3;

        public static final int TYPE_PAYSERIAL_ADD = 1; // 收入
        public static final int TYPE_PAYSERIAL_REDUCE = 2; // 支出

        /**
         * AUTH_REALNAME and REAL_NAME_AUTH hold different strings, "realname_auth" and
         * "real_name_auth". Both describe real-name authentication, yet they never match each
         * other in a string comparison.
         */
        public static final String AUTH_REALNAME = "realname_auth"; // 实名认证
        public static final String AUTH_DRIVER = "driver_auth"; // 车主认证
        public static final String REAL_NAME_AUTH = "real_name_auth"; // 实名认证

        /**
         * Face-check results are the strings "1" and "2", so an int result must be converted to a
         * string before comparing.
         */
        public static final String RESULT_FACE_VERITY_SUCCESS = "1"; // 人脸识别： 通过
        public static final String RESULT_FACE_VERITY_FAIL = "2"; // 人脸识别： 未通过

        // 账单 状态
        public static final int CASH_OUT_WAIT_AUDIT = 10; // 提现：待审核
        /**
         * Withdrawal states step by 10, from 10 for awaiting review to 60 for failed. 30 is a
         * failure at review and 60 a failure after the bank transfer.
         */
        public static final int CASH_OUT_AUDIT_SUCCESS = 20; // 提现：审核通过
        public static final int CASH_OUT_AUDIT_FAIL = 30; // 提现：审核失败
        public static final int CASH_OUT_SUBMIT_BANK = 40; // 提现：已打款银行
        public static final int CASH_OUT_SUCCESS = 50; // 提现：提现成功
        public static final int CASH_OUT_FAIL = 60; // 提现：提现失败

        /**
         * Driver-licence states run from 0 to 5. 0 merges "never authenticated" and "not passed",
         * so it cannot tell those apart, and 5 is a separate awaiting-review state from 2.
         */
        public static final int AUTH_DRIVER_LICENSE_NONE = 0; // 驾驶证：未认证以及未通过
        public static final int AUTH_DRIVER_LICENSE_WAIT_SUBMIT = 1; // 驾驶证：未提交
        public static final int AUTH_DRIVER_LICENSE_AUDIT = 2; // 驾驶证：待审核
        public static final int AUTH_DRIVER_LICENSE_SUCCESS = 3; // 驾驶证：审核成功
        public static final int AUTH_DRIVER_LICENSE_FAIL = 4; // 驾驶证：审核失败
        public static final int AUTH_DRIVER_LICENSE_WAIT_AUDIT = 5; // 驾驶证：保存驾驶证待审核

        public static final String CAR_OWNER_STATE = "CAR_OWNER_STATE"; // 车主是否认证  已认证 、 未认证

        // 是否领取套餐(银行卡)
        public static final int EXIST_BANKCARD = 1; // 存在银行卡
        public static final int EXIST_BANKCARD_NOT = 2; // 不存在银行卡


        /**
         * Travel status and bank-card flags put the positive case at 1.
         */
        public static final int STATUS_TRAVEL_ALREADY = 1;  //已出行
        public static final int STATUS_TRAVEL_NOT = 2;  //未出行
        // 是否有常用路线
        public static final int STATUS_COMMONROUTE_NOT = 1;//没有
        /**
         * Here 1 means there is no common route and 2 means one exists, the reverse of the travel
         * and blacklist flags around it.
         */
        public static final int STATUS_COMMONROUTE_HAS = 2;//有

        /**
         * Wallet order types are 60 and 61. CarOwner.ORDER_STATUS_TRAVELING is also 60, so the
         * field a value was read from decides its meaning.
         */
        public static final int ORDER_TYPE_CAR_OWNER = 60;  //车主钱包
        public static final int ORDER_TYPE_PASSENGER = 61;  //乘客钱包

        public static final int BLACK_STATUS_YES = 1;//是 黑名单
        public static final int BLACK_STATUS_NO = 2;//否 不是黑名单

        //true 显示超过一个月的记录
        public static final String MORE_THAN_ONE_MONTH = "MoreThan1Month";
    }

    /**
     * CarPhotosStatus and AuthDriver both define AUTH_STATUS_DATA_NO_CAR_PHOTO as 0, so either
     * gives the same no-photo check.
     */
    public static class CarPhotosStatus {
        public static final int AUTH_STATUS_DATA_HAVE_CAR_PHOTO = 1;//已有车照片
        public static final int AUTH_STATUS_DATA_NO_CAR_PHOTO = 0;//无车照片
    }

    /**
     * Driver authentication uses 0 for no car photo. Then 1 to 7 cover the quick-authentication
     * states: not authenticated, under audit, data change under audit, success, failure, data
     * change failed, and logged out.
     */
    public static class AuthDriver {
        public static final int AUTH_STATUS_DATA_NO_CAR_PHOTO = 0;

        //快速认证
        public static final int AUTH_STATUS_DRIVER_NOT = 1;
        public static final int AUTH_STATUS_DRIVER_AUDIT = 2;
        public static final int AUTH_STATUS_DATA_CHANGE_AUDIT = 3;
        public static final int AUTH_STATUS_DRIVER_SUCCESS = 4;
        public static final int AUTH_STATUS_DRIVER_FAIL = 5;
        public static final int AUTH_STATUS_DATA_CHANGE_FAIL = 6;
        public static final int AUTH_STATUS_LOGOUT_DRIVER = 7;
    }

    /**
     * Recording authorization uses 1 for authorized and 0 for not, so an int left at its default
     * reads as unauthorized.
     */
    public static class RecordingAuthorization {
        public static final int AUTHORIZED = 1;
        public static final int UNAUTHORIZED = 0;
    }

    /**
     * 0 marks a required time below the limit and 1 one over it.
     */
    public static class RequireTimeRange {
        public static final int REQUIRE_TIME_LESS = 0;
        public static final int REQUIRE_TIME_OVER = 1;
    }

    /**
     * Real-name authentication uses 1 for success, 2 for failure and 3 for a modification.
     */
    public static class AuthRealName {
        public static final int AUTH_STATUS_REAL_NAME_SUCCESS = 1; //实名认证
        public static final int AUTH_STATUS_REAL_NAME_FAIL = 2;
        public static final int REAL_NAME_MODIFY = 3;//修改

    }

    /**
     * Safety task state uses 1 for completed and 2 for not done, so 0 is neither.
     */
    public static class SafeStatus {
        public static final int COMPLETED = 1;//已完成
        public static final int UNDONE = 2;//未完成

    }

    /**
     * Each value is a camel-case action name. share2Third and shareToThird are separate strings
     * with the same described meaning, so a matcher that knows only one of them misses the other.
     */
    public static class WebKey {//webKey
        public static final String SUBMITSECURITYTASK = "submitSecurityTask";//完成任务
        public static final String SHARE2THIRD = "share2Third";  //分享到微信等社交软件
        public static final String SHARETOTHIRD = "shareToThird";//分享到微信等社交软件
        public static final String HAVEREAD = "haveRead"; //是否已阅读隐私声明
        public static final String GETCOUPON = "getCoupon";//web领取优惠券了
        public static final String AUTHENTICATION = "authentication";//跳转认证界面
    }

    /**
     * Each flag key's string equals its constant's name. Renaming a constant changes nothing at
     * run time, but editing the string means anything keyed by the old string no longer matches.
     */
    public static class SPFlag {
        public static final String PASSENGER_EXCLUSIVELY_FEMALE_DIALOG_SHOW_TIME = "PASSENGER_EXCLUSIVELY_FEMALE_DIALOG_SHOW_TIME";
        public static final String PASSENGER_EXCLUSIVELY_FEMALE_TIP = "PASSENGER_EXCLUSIVELY_FEMALE_TIP";
        public static final String CAR_OWNER_AUTH = "CAR_OWNER_AUTH";
        public static final String PASSENGER_AD_DATE = "PASSENGER_AD_DATE";
        public static final String PASSENGER_AD_BOOLEAN = "PASSENGER_AD_BOOLEAN";
        public static final String PASSENGER_WEALCOME_TIP = "PASSENGER_WEALCOME_TIP";
        public static final String CAR_OWNER_AD_DATE = "CAR_OWNER_AD_DATE";
        public static final String PASSENGER_SAFETY_TIP = "PASSENGER_SAFETY_TIP";
        public static final String CAR_OWNER_EXCLUSIVELY_FEMALE_DIALOG_SHOW_TIME = "CAR_OWNER_EXCLUSIVELY_FEMALE_DIALOG_SHOW_TIME";
        public static final String CAR_OWNER_EXCLUSIVELY_FEMALE_TIP = "CAR_OWNER_EXCLUSIVELY_FEMALE_TIP";
        public static final String CODE_TIP_RECODE = "CODE_TIP_RECODE";
        public static final String FOLLOW_TIP = "FOLLOW_TIP";
    }

    /**
     * Event tags mix lower-case values such as "activity_finish" with values that repeat their
     * constant names. Sender and receiver must use the same constant, since the string, not the
     * name, is what gets compared.
     */
    public static class EventBusTag {
        public static final String FLAG_FINISH_ACTIVITY = "activity_finish";
        public static final String FLAG_UPDATE_ORDER_STATUS = "update_order_status";
        public static final String SHOW_HOME_SAVE_ICON = "SHOW_HOME_SAVE_ICON";
        public static final String HIDE_HOME_SAVE_ICON = "HIDE_HOME_SAVE_ICON";
        public static final String CAR_OWNER_CLOSE_ORDER = "CAR_OWNER_CLOSE_ORDER";
        public static final String CAR_OWNER_CLOSE_ONE_ORDER = "CAR_OWNER_CLOSE_ONE_ORDER";
        public static final String CAR_OWNER_SPELL_ORDER = "CAR_OWNER_SPELL_ORDER";
        public static final String CAR_OWNER_CLOSE_TIP = "CAR_OWNER_CLOSE_TIP";
        public static final String CAR_OWNER_CLOSE_TIP1 = "CAR_OWNER_CLOSE_TIP1";
        public static final String CLOSE_PERSONAL_CENTER = "CLOSE_PERSONAL_CENTER";
        //车主首页、乘客首页刷新行程列表
        public static final String REFRESH_PASSENGER_HOME_RUNNING_ORDER = "REFRESH_PASSENGER_HOME_RUNNING_ORDER";
        public static final String REFRESH_CAR_OWNER_HOME = "REFRESH_CAR_OWNER_HOME";
        public static final String REFRESH_PASSENGER_HOME = "REFRESH_PASSENGER_HOME";
        public static final String CAROWNER_ROUTE_OPERATE = "CAROWNER_ROUTE_OPERATE";
        public static final String COMMON_ROUTE_OPERATE = "COMMON_ROUTE_OPERATE";

        /**
         * Map tags cover recentring, map data, entering and leaving car owner navigation, and trip
         * finish.
         */
        public static final String MAP_TO_CENTER = "MAP_TO_CENTER";
        public static final String MAP_DATA = "MAP_DATA";
        public static final String MAP_CAR_OWNER_NAVI = "MAP_CAR_OWNER_NAVI";
        public static final String MAP_CAR_OWNER_EXIT_NAVI = "MAP_CAR_OWNER_EXIT_NAVI";
        public static final String MAP_CAR_OWNER_TRAVEL_FINISH = "MAP_CAR_OWNER_TRAVEL_FINISH";

        /**
         * The plate and colour tags use lower-case values, while the brand tag repeats its
         * constant name.
         */
        public static final String FLAG_CAR_PLATE = "car_plate";
        public static final String FLAG_CAR_COLOR = "car_color";
        public static final String FLAG_CAR_BRAND_MODLE = "FLAG_CAR_BRAND_MODLE";

        public static final String FLAG_SELECT_INDUSTRY = "select_industry";
        public static final String FLAG_FACE_AUTH_DATA = "face_auth_data";
        public static final String FLAG_FACE_AUTH_FINISH = "flag_face_auth_finish";

        public static final String FLAG_CAR_OWNER_RUNNING_GUIDE = "FLAG_CAR_OWNER_RUNNING_GUIDE";
        public static final String FLAG_CAR_OWNER_RUNNING_GUIDE_VISIBLE = "FLAG_CAR_OWNER_RUNNING_GUIDE_VISIBLE";
        public static final String FLAG_CAR_OWNER_GRAB_SHEET = "FLAG_CAR_OWNER_GRAB_SHEET";

        //刷新乘客端关注列表
        public static final String REFRESH_ATTENTION_LIST = "REFRESH_ATTENTION_LIST";

        public static final String FLAG_SERVICE_CENTER_STATION = "servie_center_station";//获取站点ID

        public static final String FLAG_BUS_CODE_TIP = "FLAG_BUS_CODE_TIP";
    }

    /**
     * FLAG_SERVICE_CENTER here is "service_center", and EventBusTag.FLAG_SERVICE_CENTER_STATION is
     * a different string, so the two are separate events.
     */
    public static class EventBusFlag {
        public static final String FLAG_HEAD_URL_SELECTED = "headurl_selected";
        public static final String FLAG_USER_INFO_UPDATE = "FLAG_USER_INFO_UPDATE";
        public static final String FLAG_USER_INFO_UPDATE_REFRESH_VIEW = "FLAG_USER_INFO_UPDATE_REFRESH_VIEW";
        public static final String FLAG_SERVICE_CENTER = "service_center";
    }

    /**
     * Extra names are lower-case strings that must match exactly between the screen that sets an
     * extra and the one that reads it.
     */
    public static class IntentFlag {
        public static final String FLAG_CAR_NUMBER = "car_number";
        public static final String EXIST_BANK_CARD = "exist_bank_card";
        public static final String BANK_CARD_INFO = "bank_card_info";

        public static final String COMPLAIN_SELECT_LABEL_NAME = "complain_select_label_name";
        public static final String COMPLAIN_ADD_CONTENT = "complain_add_content";
    }

    /**
     * Gender limits run from 1 to 3, from strictest to none, and are separate from Gender's 0 to 2
     * person codes. A limit of 1, only female, must not be compared with Gender.GENDER_MALE, which
     * is also 1.
     */
    public static class GenderLimit {
        public static final int ONLY_FEMALE = 1;//只允许女性乘客订阅
        public static final int PRIORITY_FEMALE = 2;//优先女生
        public static final int UNLIMITED = 3;//不限
    }

    public interface RequestCode {
    }

    /**
     * Order source records which screen started the order: 1 for the end-address page, 2 for a
     * common address and 3 for a common route.
     */
    public static class OrderSource {
        public static final int END_ADDRESS = 1;//终点页面
        public static final int COMMON_ADDRESS = 2; //常用地址
        public static final int COMMON_ROUTE = 3; //常用路线
    }

    /**
     * PayStatus is a filter with 0 meaning both paid and unpaid. It differs from Passenger's
     * PAY_STATUS codes, where 10 and 20 are the actual states.
     */
    public static class PayStatus {
        public static final int UNLIMITED = 0; // 未支付和已支付
        public static final int UNPAID = 1; //未支付
        public static final int PAID = 2;//已支付
    }

    /**
     * Most keys here repeat their constant names in upper case, but some are short lower-case or
     * camel-case names, such as HITCH_CAR_ORDER_ID as "car_order_id" and POP_KEY_DATA as
     * "evaluateData". Both ends must share the string itself.
     */
    public static class Key {
        public static final String POP_KEY_DATA = "evaluateData";
        public static final String POP_LABEL_CATEGORY = "labelCategory";

        //车主端
        public static final String CAROWNER_ID = "CAROWNER_ID";
        public static final String CAROWNER_ORDER_ID = "CAROWNER_ORDER_ID";
        public static final String CAROWNER_ORDER_STATUS = "CAROWNER_ORDER_STATUS";
        public static final String CAROWNER_ORDER_RESP = "CAROWNER_ORDER_RESP";
        public static final String CAROWNER_RUNNING_ORDER = "CAROWNER_RUNNING_ORDER";
        /**
         * The three card keys are "isCarpoolOrder", "isVisibleBottomCard" and "fragment_id", not
         * their constant names.
         */
        public static final String CAROWNER_CARD_IS_CARPOOLORDER = "isCarpoolOrder";
        public static final String CAROWNER_CARD_IS_VISIBLE = "isVisibleBottomCard";
        public static final String CAROWNER_CARD_FRAGMENTID = "fragment_id";
        public static final String CAROWNER_OLD_ORDER_ID = "CAROWNER_OLD_ORDER_ID";
        public static final String CAROWNER_ORDER_BEAN = "CAROWNER_ORDER_BEAN";
        public static final String RELEASE_ORDER = "RELEASE_ORDER";
        public static final String ROUTE_CANCEL = "ROUTE_CANCEL";
        public static final String ROUTE_COMMIT = "ROUTE_COMMIT";
        public static final String ROUTE_TAG = "ROUTE_TAG";
        public static final String AUTH_TAG = "AUTH_TAG";
        public static final String AUTH_MODIFY_TAG = "AUTH_MODIFY_TAG";
        public static final String CAROWNER_STATE_TONG = "CAROWNER_STATE_TONG";
        public static final String CAROWNER_VALUE_TONG = "CAROWNER_VALUE_TONG";
        public static final String HITCH_PIC_INDEX = "HITCH_PIC_INDEX";
        public static final String HITCH_SHOW_PICS = "HITCH_SHOW_PICS";
        public static final String HITCH_CAR_ORDER_ID = "car_order_id";
        public static final String HITCH_PASS_ORDER_ID = "pass_order_id";
        public static final String CAROWNER_AUDIO_PATH = "audio_path";
        public static final String CAROWNER_AUDIO_NAME = "audio_name";
        /**
         * Each close-notification key without _PASS has a twin with _PASS appended. The twins are
         * distinct strings and never match each other.
         */
        public static final String CLOSE_NOTIFICATION_TIME_PASS = "CLOSE_NOTIFICATION_TIME_PASS";
        public static final String CLOSE_NOTIFICATION_TIME = "CLOSE_NOTIFICATION_TIME";
        public static final String CLOSE_NOTIFICATION_TYPE_SYS_PASS = "CLOSE_NOTIFICATION_TYPE_SYS_PASS";
        public static final String CLOSE_NOTIFICATION_TYPE_SYS = "CLOSE_NOTIFICATION_TYPE_SYS";
        public static final String CLOSE_NOTIFICATION_TYPE_WX_PASS = "CLOSE_NOTIFICATION_TYPE_WX_PASS";
        public static final String CLOSE_NOTIFICATION_TYPE_WX = "CLOSE_NOTIFICATION_TYPE_WX";
        public static final String MAP_LAT = "MAP_LAT";
        public static final String MAP_LON = "MAP_LON";
        public static final String CAROWNER_IS_CAN_SELECT_ADDRESS = "CAROWNER_IS_CAN_SELECT_ADDRESS";

        public static final String CAROWNER_REFRESH = "CAROWNER_REFRESH";

        public static final String HITCH_YEAR_IMAGE_RESP = "HITCH_YEAR_IMAGE_RESP";

        public static final String MORE_FUNCTION = "moreFun";
        public static final String CAR_OWNER_EVALUATE = "evaluate";
        public static final String CAR_OWNER_CONFIRM_TRAVEL = "confirmTravel";
        public static final String CAR_OWNER_FOLD_VIEW = "foldView";
        public static final String CAR_OWNER_ORDER_TAG = "CAR_OWNER_ORDER_TAG";
        public static final String NEED_CHECK_PERMISSION = "NEED_CHECK_PERMISSION";

        //乘客端
        public static final String PASSENGER_ID = "PASSENGER_ID";
        /**
         * ORDER_ID and ORDER_STATUS carry no side prefix, so each is a different key from
         * CAROWNER_ORDER_ID, PASSENGER_ORDER_ID and CAROWNER_ORDER_STATUS.
         */
        public static final String ORDER_ID = "ORDER_ID";
        public static final String PASSENGER_IS_DROP_BY = "PASSENGER_IS_DROP_BY";
        public static final String PASSENGER_ORDER_ID = "PASSENGER_ORDER_ID";
        public static final String ORDER_STATUS = "ORDER_STATUS";
        public static final String PASSENGER_ORDER_RESP = "PASSENGER_ORDER_RESP";
        public static final String PASSENGER_ORDER_BEAN = "PASSENGER_ORDER_BEAN";
        public static final String PASS_DATA = "PASS_DATA";
        public static final String PASS_RUNNING_ORDER = "PASS_RUNNING_ORDER";
        public static final String TOGETHER_ROUTE = "TOGETHER_ROUTE";
        public static final String ORDER_ID_FROM = "ORDER_ID_FROM";
        //乘客端和车主端共用
        public static final String IDENTITY_TYPE = "IDENTITY_TYPE";
        public static final String COUPON_BEAN = "COUPON_BEAN";
        public static final String COUPON_ID = "COUPON_ID";
        public static final String DIALOG_TYPE = "DIALOG_TYPE";
        public static final String NAME_VIEW_TYPE = "view_type";
        public static final String END_STATUS_TYPE = "END_STATUS_TYPE";
        public static final String KEY_ACCOUNT_BALACNCE_TYPE = "KEY_ACCOUNT_BALACNCE_TYPE"; // 查询账户金额 标识


        //统一车主和乘客的结束页面，取出以后需要用光
        public static final String INPUT_BEAN = "INPUT_BEAN";
        public static final String OPERATION_TYPE = "OPERATION_TYPE";
        public static final String BUSINESS_CODE = "BUSINESS_CODE";
        public static final String BUSINESS_ID = "BUSINESS_ID";
        public static final String PAYMENT_AMOUNT = "PAYMENT_AMOUNT";
        public static final String FACE_DIGN_REQ = "faceDignReq";

        /**
         * TYPE_ROUTE_BEAN and TYPE_ROUTE_STRING are the only non-final fields in the class. Any
         * code may reassign them at run time, and every reader sees the latest value. They are
         * also read at run time, not copied into callers at compile time like the constants.
         */
        public static String TYPE_ROUTE_BEAN = "ROUTE_BEAN";
        public static String TYPE_ROUTE_STRING = "ROUTE";
        public static final String OPERATE_ICON_ID = "OPERATE_ICON_ID";

    }

    /**
     * Holds 33 single-character licence-plate region prefixes, starting with 京. final fixes only
     * the array reference, so assigning an element changes it for every reader, and any stored
     * index depends on this exact order.
     */
    public static final String CAR_PLATE[] = new String[]{"京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫", "川", "渝", "辽", "吉", "黑", "皖", "鄂", "湘", "赣", "闽", "陕",
            "甘", "宁", "蒙", "津", "贵", "云", "桂", "琼", "青", "新", "藏", "港", "澳"};


    /**
     * Vehicle recognition error codes run from 20001 to 20005, apart from every other int range in
     * the class. IDENTIFY_TYPE is a string key kept beside them.
     */
    public static class IdentifyCarError {

        public static final int IDENTIFY_LICENSE_ERROR = 20001;
        public static final int IDENTIFY_CAR_CODE_ERROR = 20002;
        public static final int IDENTIFY_CAR_PIC_CODE_ERROR = 20003;
        public static final int IDENTIFY_LICENSE_DATA_ERROR = 20004;
        public static final int IDENTIFY_LICENSE_DATA_SCAN_ERROR = 20005;
        public static final String IDENTIFY_TYPE = "identify_type";

    }

}
