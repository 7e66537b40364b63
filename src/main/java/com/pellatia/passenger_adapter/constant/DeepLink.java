/*
 * Defines deep-link URI strings under the wsjc scheme, grouped into nested classes by host
 * segment: app, a number such as 200 or 900, or securitycenter. Each link is a host plus one page
 * path, and a few add a query. Every literal repeats the SCHEME_HEAD text instead of concatenating
 * the constant, so changing the scheme means editing every string.
 */
package com.pellatia.passenger_adapter.constant;

public class DeepLink {

    public static final String SCHEME = "wsjc";
    /**
     * Equals SCHEME followed by "://" and matches the start of every link below.
     */
    public static final String SCHEME_HEAD = "wsjc://";

    public static class App {
        public static final String LINK_APP_HOME = "wsjc://app/home";//app首页
        public static final String LINK_APP_HOME_MAIN = "wsjc://app/home?intent=mainHome";//app首页
        public static final String LINK_APP_HOME_ACTIVITY_CENTER = "wsjc://app/home?intent=activityCenter";//app首页
        public static final String LINK_APP_HOME_PERSONAL_CENTER = "wsjc://app/home?intent=personalCenter";//app首页
        public static final String LINK_APP_WEBVIEW = "wsjc://app/webview";//app主页 webview
        public static final String LINK_APP_SCAN_CODE = "wsjc://app/scanCode";//app主页扫一扫
        public static final String LINK_ORDER_DETAIL = "wsjc://app/seItineraryPage";//订单详情
    }

    public static class Fast {
        /**
         * Each nested class keeps one host for all its links: 200 here, 300 for Taxi, 900 for
         * Hitch and 1200 for CityLine.
         */
        public static final String LINK_200_HOME = "wsjc://200/home";//快打首页
        public static final String LINK_200_AIRPORT = "wsjc://200/airport";//接送机页面
        public static final String LINK_200_RESERVATION = "wsjc://200/reservation";//预约用车页面
        public static final String LINK_200_CHARTERED_BUS= "wsjc://200/charteredBus";//包车
        public static final String LINK_200_REPLACE= "wsjc://200/replace";//代驾
        public static final String LINK_200_OLD_CAR= "wsjc://200/oldCar";//顺风车页面
        public static final String LINK_200_STATION_LIST= "wsjc://200/stationList";//专线打车列表页面
    }

    public static class Taxi {
        public static final String LINK_300_HOME = "wsjc://300/home";//打车(出租车)首页
    }

    public static class Freight {
        public static final String LINK_500_HOME = "wsjc://500/home";//速运首页
    }

    public static class Bus {
        public static final String LINK_600_HOME = "wsjc://600/home";//团座首页
    }

    public static class WanShunFu {
        public static final String LINK_730_WEBVIEW = "wsjc://730/webview";//万顺付
        public static final String LINK_730_HOME = "wsjc://730/home";//商家首页
        public static final String LINK_730_OPEN_SPU = "wsjc://730/openSpu";//讯飞语音开通
    }

    public static class SubDrive {
        public static final String LINK_800_HOME = "wsjc://800/home";//直驾首页
        public static final String LINK_800_WEBVIEW = "wsjc://800/webview";//直驾webview
        public static final String LINK_800_ORDER_DETAIL = "wsjc://800/orderDetail";//直驾订单详情

    }

    public static class Hitch {
        public static final String LINK_900_WEBVIEW = "wsjc://900/webview";//拼车webview
        public static final String LINK_900_WALLET = "wsjc://900/wallet";//拼车钱包
        public static final String LINK_900_HOME = "wsjc://900/home";//拼车首页
        /**
         * Following their comments, the passenger links in this group use paths starting with p
         * and the owner link a path starting with d.
         */
        public static final String LINK_900_MATCH_ORDER_PASSENGER = "wsjc://900/pReject";//拼单匹配失败
        public static final String LINK_900_ORDER_DETAIL_PASSENGER = "wsjc://900/pOrderDetail";//拼车乘客行程
        public static final String LINK_900_ORDER_DETAIL_OWNER = "wsjc://900/dOrderDetail";//拼车车主行程
    }

    public static class CityLine {
        public static final String LINK_1200_HOME = "wsjc://1200/home";//同城专线
    }

    public static class SecurityCenter {
        /**
         * This group uses the word host securitycenter rather than a number.
         */
        public static final String LINK_SC_WEBVIEW = "wsjc://securitycenter/webview";//安全中心webview界面
        public static final String LINK_SC_CONTACTS = "wsjc://securitycenter/contacts";//安全中心紧急联系人界面
        public static final String LINK_SC_AUTH = "wsjc://securitycenter/auth";//授权界面

    }
}
