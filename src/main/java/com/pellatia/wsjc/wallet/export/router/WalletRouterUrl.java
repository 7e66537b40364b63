/*
 * Collects route path strings for the wallet screens as compile-time constants, each a
 * slash-separated path. Most user screens sit under /wallet/user, with the recharge result under
 * /wallet/recharge. Because the values are constants they are inlined into the code that uses
 * them, so a changed path takes effect there only after that code is rebuilt.
 */
package com.pellatia.wsjc.wallet.export.router;

public class WalletRouterUrl {

    public final static String ROUTER_PATH_WALLET_BAG = "/wallet/user/carBag";

    /**
     * 我的钱包
     */
    public final static String ROUTER_PATH_WALLET_USER_MYWALLET = "/wallet/user/mywallet";

    /**
     * 充值中心
     */
    public final static String ROUTER_PATH_WALLET_USER_RECHARGES = "/wallet/user/Recharges";

    /**
     * 支付方式
     */
    public final static String ROUTER_PATH_WALLET_USER_PAY_MODE = "/wallet/user/payMode";

    /**
     * 如何开发票
     */
    public final static String ROUTER_PATH_WALLET_USER_INVOICE = "/wallet/user/invoce";

    /**
     * Travel counterpart of the invoice route above it; the two paths share the
     * /wallet/user/invoce prefix and differ only in the Travel suffix.
     */
    public final static String ROUTER_PATH_WALLET_USER_INVOICE_TRAVEL = "/wallet/user/invoceTravel";

    /**
     * 选择代驾行程开发票
     */
    public final static String ROUTER_PATH_WALLET_USER_INVOICE_DAIJIA_TRAVEL = "/wallet/user/invoceDaiJiaTravel";

    /**
     * 扫码支付
     */
    public final static String ROUTER_PATH_WALLET_SWEEP_CODE_PAYMENT = "/wallet/user/sweepcodepayment";

    /**
     * 支付成功页
     */
    public final static String ROUTER_PATH_WALLET_PAY_SUCCESS = "/wallet/user/paysuccess";

    /**
     * 绑定设备页面
     */
    public final static String ROUTER_PATH_WALLET_USER_BIND_CAR = "/wallet/user/bind_car";

    /**
     * 绑定设备详情页
     */
    public final static String ROUTER_PATH_WALLET_USER_BIND_CAR_INFO = "/wallet/user/bind_car_info";

    /**
     * 感谢费
     */
    public final static String ROUTER_PATH_WALLET_THANKS_FEE = "/wallet/user/thanksfee";

    /**
     * 充值结果
     */
    public final static String ROUTE_WALLET_RECHARGE_RESULT = "/wallet/recharge/result";

    /**
     * The one path here outside the /wallet group, so it leads to the travel order detail route
     * rather than a wallet screen.
     */
    public final static String ROUTER_PATH_TRAVEL_ORDER_DETAILS = "/travel/order/details";


    /**
     * 购买会员卡-优惠券
     */
    public final static String ROUTER_PATH_WALLET_ACCOUNT_BUY_MEMBER = "/wallet/user/account/buy_member";

    /**
     * 其他支付
     */
    public final static String ROUTE_PATH_PAY_OTHER_INFO = "/wallet/user/otherPayInfo";
}
