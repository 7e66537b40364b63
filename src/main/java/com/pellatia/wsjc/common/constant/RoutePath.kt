/*
 * Holds the constant path strings that address pages, fragments and services, grouped by feature
 * in nested objects. Each group builds its paths from a private prefix segment, so Main.MAIN_HOME
 * resolves to "/main/MainHomeActivity". The TAB constants are bare names with no prefix.
 */
package com.pellatia.wsjc.common.constant

object RoutePath {

    /**
     * A plain key name rather than a path: it has no leading slash and no group prefix.
     */
    const val PATH = "path"
    const val WEB_ACTIVITY = "app/WebActivity"

    /**
     * It sits at the top level, so it is written as the full literal "/app/DegradeService" instead
     * of using a group prefix.
     */
    const val DegradeService = "/app/DegradeService"

    object Main {
        /**
         * Private, so only the paths in this group can use it; changing it moves every path built
         * from it.
         */
        private const val HOME = "/main"

        const val MAIN_HOME = "$HOME/MainHomeActivity"   // 首页壳
        const val SERVICE_HOME = "$HOME/main_service"   // 首页服务
    }

    /**
     * order页面path
     */
    object Order {
        /**
         * Order detail, list and service all start with this segment; for example,
         * PAGE_ORDER_DETAIL is "/order/OrderDetailActivity".
         */
        private const val ORDER = "/order"
        const val PAGE_ORDER_DETAIL = "$ORDER/OrderDetailActivity"
        const val SERVICE_ORDER = "$ORDER/order_service"

        const val PAGE_ORDER_LIST = "$ORDER/MeOrderActivity"
    }

    object Cart {
        private const val CART = "/cart"
        /**
         * The tab names in Cart, Goods, Home and Me are short keys that are not built from the
         * group prefix, so renaming a prefix leaves them unchanged.
         */
        const val FRAGMENT_CART_TAB = "shopcart"
        const val FRAGMENT_CART = "$CART/CartFragment"
        const val SERVICE_CART = "$CART/cart_service"
    }

    object Goods {
        private const val GOODS = "/goods"
        const val FRAGMENT_GOODS_TAB = "goods"
        const val FRAGMENT_GOODS = "$GOODS/GoodsFragment"
        const val SERVICE_GOODS = "$GOODS/goods_service"

        const val PAGE_GOODS_DETAIL = "$GOODS/GoodsDetailActivity"
        const val PAGE_GOODS_LIST = "$GOODS/GoodsListActivity"
    }

    object Home {
        private const val HOME = "/home"
        const val FRAGMENT_HOME_TAB = "home"
        const val FRAGMENT_HOME = "$HOME/HomeFragment"
        const val SERVICE_HOME = "$HOME/home_service"
    }

    object Me {
        private const val ME = "/me"
        const val FRAGMENT_ME_TAB = "mine"
        const val FRAGMENT_ME = "$ME/MeFragment"
        const val SERVICE_ME = "$ME/me_service"
        const val ACTIVITY_CONTACTS = "$ME/MeTopContactsActivity"
        const val ACTIVITY_ADD_CONTACTS = "$ME/AddTopContactsActivity"
        const val ACTIVITY_PERSONAL_INFO = "$ME/PersonalInfoActivity" // 个人信息界面
        const val ACTIVITY_BLESSING_VALUE = "$ME/MeBlessingValueActivity"
        /**
         * Resolves to "/me/MeOrderActivity", which is a different string from
         * Order.PAGE_ORDER_LIST because the two prefixes differ.
         */
        const val ACTIVITY_MY_ORDER = "$ME/MeOrderActivity"    // 订单
        const val ACTIVITY_ACCOUNT = "$ME/MeAccountActivity"    // 账户
        const val WALLET_WITHDRAW = "$ME/MeWalletWithDrawActivity"    // 提现
        const val ACTIVITY_HOST = "$ME/MeHostActivity"
        const val ACTIVITY_COUPON = "$ME/DiscountCouponActivity" // 优惠券
    }

    /**
     * 支付 pay 页面path
     */
    object Pay {
        private const val PAY = "/pay"
        const val PAGE_PAY_HOME = "$PAY/WsPayActivity"    // 支付壳
        const val PAGE_PAY_RESULT = "$PAY/PayResultActivity"    // 支付结果
        const val SERVICE_PAY = "$PAY/pay_service"
    }

    /**
     * 登录 login 页面path
     */
    object Login {
        private const val LOGIN = "/login"
        const val PAGE_SPLASH = "$LOGIN/SplashActivity"    // 闪屏页
        const val PAGE_LOGIN = "$LOGIN/LoginActivity"
        const val PAGE_LOGIN_MSG = "$LOGIN/LoginMsgActivity"
        const val PAGE_GLOBAL_LOST = "$LOGIN/GlobalLostActivity"    // 失效页面
        const val SERVICE_LOGIN = "$LOGIN/login_service"

        //scheme filter 页面
        const val SCHEME_FILTER_LOGIN = "$LOGIN/SchemeFilterActivity"
    }
}
