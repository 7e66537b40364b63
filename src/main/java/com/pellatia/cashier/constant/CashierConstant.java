/*
 * Groups the cashier's shared keys and codes into nested holder classes: event keys and flags,
 * error codes, intent extras, pay types, pay channels, pay scenes, mixed-pay types and partner
 * link types. Top-level route paths and result codes sit alongside them. Both ends of an event,
 * intent or request must use the same constant for the values to match. Several groups number the
 * same channel differently, so a value is meaningful only inside the group it came from.
 */
package com.pellatia.cashier.constant;

public class CashierConstant {

    /****************************  EventBus 类型 start   *******************************************************/
    public static class EventKey {
        public static final String MQTT_EVENT_KAY = "CASHIER_MQTT_EVENT_KAY_CASHIER";
        public static final String PAY_CASHIER_KAY = "CASHIER_PAY_CASHIER_KAY";
        public static final String MQTT_EVENT_STRING_KAY = "MQTT_EVENT_STRING_KAY";
    }


    /****************************  EventBus 类型 end    *******************************************************/


    /**
     * 支付取消取消错误码
     */
    public static class ErrorCode {
        public static final int REPAY_ERROR = -17003;
        public static final int REPAY_ERROR_NO_MONEY = -3;
        public static final int REPAY_ERROR_OREDER = -31;
        public static final int REPAY_ORDER = -17031;//异常订单， 订单在司机端请点收款
        public static final int SYSTEM_ERROR = -1;
        public static final int PASSENGER_BANK_IS_UNBIND = -4019;
        public static final int ERROR_MIXED_PAY_FAIL = -20220709;
        /**
         * The only positive code in this group, so a check for negative values alone would miss
         * it.
         */
        public static final int BALANCE_NO_ENOUGH = 17018;
    }

    public static class EventBusFlag {
        public static final String INVOICE_REVOKE = "INVOICE_REVOKE";   // 撤销发票

        public static final String CANCLE_ERROR = "CANCLE_ERROR";

        public static final String FINISH_INVOICE = "FINISH_INVOICE";   // 关闭请求发票界面

        /**
         * This flag and FEEEPAY_OPEN_SUCCESS are written as paths while the other flags are plain
         * words; as with the rest, the exact string must match on both sides.
         */
        public static final String BANKCARD_BIND_SUCCESS = "/passenger/bankCard/bind/success";   // 绑定银行卡成功

        public static final String FEEEPAY_OPEN_SUCCESS = "/passenger/feeePay/open/success"; // 开通云闪付测标记

        public static final String FEEEPAY_OPEN_SUCCESS_PAY = "FEEEPAY_OPEN_SUCCESS_PAY";

        public static final String PAY_CANCEL = "PAY_CANCEL";

        public static final String PAY_SUCCESS = "PAY_SUCCESS";

        public static final String PAY_FAILED = "PAY_FAILED";

        public static final String OTHER_PAY = "OTHER_PAY";

        public static final String BALANCE_PAY_SUCCESS = "BALANCE_PAY_SUCCESS";

        /**
         * The value's case differs from the constant's name, so the string PAY_Result_Data, not
         * the name, is what any matching code compares.
         */
        public static final String PAY_RESULT_DATA = "PAY_Result_Data";

    }

    /**
     * 页面跳转需要用到的标记
     */
    public static class IntentFlag {
        /**
         * Each value is an extra key; sender and receiver must use the same constant to read back
         * the object that its note names.
         */
        public static final String MSG_BINDBANKLISTBEAN = "BindBankListBean";// 已经绑定的银行卡

        public static final String CASHIER_MSG = "CashierBean";// 订单 -- CashierBean

        public static final String BALANCE_MSG = "balanceResp";// 余额 --- BalanceResp

        public static final String RECHARGE_ACTIVITY = "RECHARGE_ACTIVITY";// 余额充值

        public static final String DRIVER_ID = "DRIVER_ID";
    }

    public static class SystemConfig {

        public static final String ORDER_PAY_TYPE = "ORDER_PAY_TYPE";//支付类型

        public static final String WECHAT_APP_ID1="YOUR_WECHAT_APP_ID_1";//微信appid
        public static final String WECHAT_APP_ID2 = "YOUR_WECHAT_APP_ID_2"; //微信appid
        public static final String WECHAT_APP_ID3 = "YOUR_WECHAT_APP_ID_3"; //微信appid
    }

    public static class PayType {
        public static final int PAY_TYPE_ALIPAY = 1;
        public static final int PAY_TYPE_WEIXIN_PAY = 2;
        /**
         * PAY_TYPE_UP_PAY is 10 here, while PayChannel.PAY_CHANNEL_ALIPAY_UP_PAY is 4 and
         * PayEnum.CLOUD_PAY is 19, so a code from one group must be converted before it is used in
         * another.
         */
        public static final int PAY_TYPE_UP_PAY = 10;
        public static final int PAY_TYPE_JD_PAY = 12;
        public static final int PAY_TYPE_CMBPAY = 18;
        public static final int PAY_TYPE_UP_QUICK_PAY = 19;
        /**
         * Balance is 0 here, while PayChannel.PAY_CHANNEL_BALANCE and PayEnum.BALANCE_PAY both use
         * 3.
         */
        public static final int PAY_TYPE_BALANCE = 0;
    }

    /**
     * 付款码来源，1=支付宝，2=微信
     */
    public static class PayChannel {
        public static final int PAY_CHANNEL_ALIPAY = 1; //支付宝
        public static final int PAY_CHANNEL_ALIPAY_WEIXIN_PAY = 2; //微信
        public static final int PAY_CHANNEL_ALIPAY_UP_PAY = 4; //云闪付
        public static final int PAY_CHANNEL_ALIPAY_JD_PAY = 5; //京东钱包
        public static final int PAY_CHANNEL_CMB_PAY = 7; //招行一网通
        /**
         * Listed last but valued 3, between 2 and 4, so the numbers, not the order of declaration,
         * are what callers compare.
         */
        public static final int PAY_CHANNEL_BALANCE = 3; //余额支付
    }

    /**
     * 支付场景：
     1-小程序余额支付(包车看电影)，
     2-礼品卡支付，
     3-行程订单,
     4-企业承责身份交易
     */
    public static class PaySceneType {
        public static final int PAY_SCENE_TYPE_BALANCE = 1; //支付场景：1-小程序余额支付
        public static final int PAY_SCENE_TYPE_GIFT_CARD = 2; //支付场景：2-礼品卡支付
        public static final int PAY_SCENE_TYPE_CAY = 3; //行程订单
        public static final int PAY_SCENE_TYPE_CONTRACT_RESPONSIBILITY = 4; //企业承责身份交易
        /**
         * One statement declares four constants, 5 through 8, each with its own trailing note.
         */
        public static final int PAY_SCENE_TYPE_CAY_FAST = 5,//打车订单快车
                PAY_SCENE_TYPE_CAY_SPECIALCAR = 6, //专车
                PAY_SCENE_TYPE_CAY_TAXI = 7, //出租车
                PAY_SCENE_TYPE_CAY_BUS = 8;//公交车
        public static final int PAY_SCENE_TYPE_CAY_CODE = 9;  //付款码支付
        public static final int PAY_SCENE_TYPE_CAY_FAST_PREPAY = 10;  //快车预付款订单
        public static final int PAY_SCENE_TYPE_CAY_SPECIALCAR_PREPAY = 11;  //专车预付款订单
        public static final int PAY_SCENE_TYPE_INCOME_SCAN_PAY = 12;//收益扫码
        public static final int PAY_SCENE_TYPE_SCAN_EXP_ORDER = 13;//收益扫码-快车
        public static final int PAY_SCENE_TYPE_SCAN_SPECIAL_ORDER = 14;//收益扫码-专车
        public static final int PAY_SCENE_TYPE_SCAN_PAY_TAXI_ORDER = 15;//收益扫码-出租车
        public static final int PAY_SCENE_TYPE_PASSENGER_REWARD_RED_PACKETS_ORDER = 16;//请茶请喝茶
        public static final int PAY_SCENE_TYPE_SCAN_BUS_ORDER = 17;//公交付款码

        /**
         * The numbering skips 20 and 22, and no constant here uses 24 to 28, so a scene code in
         * those gaps has no name in this class.
         */
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_PRE_PAY = 18; //包车游预付款-定金
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_FARE = 19;     //包车尾款
        public static final int PAY_SCENE_TYPE_CHARTERED_BUS_PLAY_TO_PAY = 21;     //包车游到付支付
        public static final int PAY_SCENE_TYPE_CITY_LINE_PAY = 23;//城际车

        public static final int PAY_MEMBER_COUPON_PAY = 30; //优惠券支付
        public static final int PAY_ENTERPRISE_RECHARGE_PAY = 31; //充值支付
        /**
         * Declared after 30 and 31 though its value is 29; the order of declaration in this class
         * carries no meaning.
         */
        public static final int PAY_SCENE_TYPE_COUPON_PAY = 29;//人保卡支付
    }

    /**
     * 混合支付类型：
     * 0-余额支付
     * 1-第三方支付
     * 2-混合支付
     * 51-混合支付只支付扣费
     */
    public static class MixedPayType {
        public static final int MIX_PAY_TYPE_BALANCE_PAY = 0; //余额支付
        public static final int MIX_PAY_TYPE_THIRD_PAY = 1; //第三方支付
        public static final int MIX_PAY_TYPE_MIXED_PAY = 2; //混合支付
        /**
         * Values 0, 1 and 2 are consecutive, but the deduct-only case is 51, so these codes are
         * not a dense range and cannot index an array.
         */
        public static final int MIX_PAY_TYPE_DEDUCT_PAY = 51;  //混合支付只支付扣费
    }


    /* 支付到账伙伴类型 1-直连，2-间连 */
    public static class PartnerConnType {
        public static final int TYPE_ZHI_LIAN = 1;

        public static final int TYPE_JIAN_LIAN = 2;
    }

    /**
     * RECHARGE_PAY and RECHARGE_PAYHOME carry the same note but differ in their last segment, and
     * CashierApi.WALLET_RECHARGER uses payV2 under the same prefix.
     */
    public static final String RECHARGE_PAY = "/passenger/wallet/recharge/pay";//乘客充值支付

    public static final String RECHARGE_PAYHOME = "/passenger/wallet/recharge/payHome";//乘客充值支付

    public static final String ENTERPRISE_RECHARGE_PAY = "/enterprise/wallet/recharge/pay";//企业充值支付

    /**
     * Same path as CashierApi.PRE_PAY; editing one leaves the other unchanged.
     */
    public static final String PRE_PAY = "/carOrder/passenger/prePay";


    public static final String GIFT_CARD_SUCCESS = "/activity/payGiftCard";// 支付礼品卡确认支付按钮点击跳转


    public static final String PAY_MEMBER_COUPON = "/passenger/purchase/vipplus/success";// 会员确认支付按钮点击跳转

    public static final int RESULT_CODE_BIND_BANK = 10086; //点击去开通发起绑定银行卡

    //发票类型
    public static final int FINANCE_INVOICE_TYPE_MACHINING = 3;// 非智星乘车发票类型（可以使机打发票金额上传）

    public static final String PASSENGER_SMART_LIFE_VIP_PAY = "/passenger/smart/vip/pay";//乘客VIP充值支付

    /**
     * 收银台支付成功回调
     */
    public static final String ORDER_PAY_SUCCESS = "/carOrder/passenger/paySuccess";
    /**
     * Unlike the other paths in this block, this one names a failure instead of a success.
     */
    public static final String MIXED_PAY_FAIL = "/carOrder/passenger/mixedPayFail";
    public static final String ORDER_CHARTEREDBUS_PAY_SUCCESS = "/carOrder/charteredbus/prePaySuccess";
    /**
     * ORDER_PREPAY_SUCCESS and TRANSPORT_PREPAY_SUCCESS share the prePaySuccess ending under
     * different prefixes, as do the paySuccess paths under /carOrder and /transport.
     */
    public static final String ORDER_PREPAY_SUCCESS = "/carOrder/passenger/prePaySuccess";
    public static final String ORDER_TRANSPORT_PAY_SUCCESS = "/transport/order/passenger/paySuccess";
    public static final String TRANSPORT_PREPAY_SUCCESS = "/transport/order/passenger/prePaySuccess";
    public static final String THANKS_FRR_SUCCESS = "/carOrder/passenger/rewardPaySuccess";
}
