/*
 * Groups constants shared by the city line code into nested holders that act only as namespaces:
 * int request codes, string keys under IntentFlag and SPFlag, int error codes, and server API
 * paths. The RequestCode fields are implicitly public static final because they are declared in an
 * interface, while the other holders declare that explicitly.
 */
package com.pellatia.wsjc.cityline.exports;

public class CityLineConstant {

    public interface RequestCode {

        int RESULT_OK_CHARTERBUS_SELECT_TIME_LIST = 10001;


        int RESULT_OK_CITY_LINE_SELECT_LINE_ADDRESS = 100002;
    }

    public static class IntentFlag {
        /**
         * The value "SELECT_ADDRESS" differs from the constant's own name, and
         * CHARTERBUS_SELECT_TIME_LIST maps to a camel-case key, so lookups must use these
         * constants rather than the names written as text.
         */
        public static final String CITY_LINE_SELECT_ADDRESS_START = "SELECT_ADDRESS";
        public static final String CHARTERBUS_SELECT_TIME_LIST = "charterBusSelectTimeRespList";

        /**
         * The three OLDER_ keys use their own names as their values, so each one stays distinct
         * from the others as long as the names do.
         */
        public static final String OLDER_CALL_ORDER_MSG = "OLDER_CALL_ORDER_MSG";
        public static final String OLDER_ORDER_HINT = "OLDER_ORDER_HINT";
        public static final String OLDER_ORDER_TRAVLE = "OLDER_ORDER_TRAVLE";
    }


    public static class SPFlag {
        public static final String OLDER_HISTORY_ADDRESS = "OLDER_HISTORY_ADDRESS";

    }


    public static class EventBusFlag {

    }

    public static class ErrorCode {
        public static final int BILLING_RULES =  -17005;
        public static final int SYSTEM_ERROR = -1;

    }


    /**
     * Each path holds only a leading-slash path with no scheme or host, so a base address must be
     * prefixed before a request is sent.
     */
    public static class Api {


        /*城际----*/

        public static final String CITY_LINE_GETSTARTLINEPLAN = "/carOrder/cityLine/lineInfo/getStartlineplan";

        public static final String CITY_LINE_GETSTARTLINEPLANLIST = "/carOrder/cityLine/lineInfo/getStartlineplanList";
        public static final String CITY_LINE_GETLINPLANINFOBYFENCES = "/carOrder/cityLine/lineInfo/getLinPlanInfoByFences";

        public static final String CITY_LINE_GETLINEDETAILBYLINEID = "/carOrder/cityLine/lineInfo/getLineDetailByLineId";

        /**
         * The value ends in getEndFences, not getEndlineplan, so code using this name reaches the
         * end-fence endpoint under lineInfo.
         */
        public static final String CITY_LINE_GETENDLINEPLAN = "/carOrder/cityLine/lineInfo/getEndFences";

        public static final String CITY_LINE_ADDORDERANDPAY = "/carOrder/cityLine/addOrderAndPay";

        public static final String CITY_LINE_PASSENGERCANCEL = "/carOrder/cityLine/passengerCancel";

        public static final String CITY_LINE_CONFIRM = "/carOrder/cityLine/confirmArrive";//确认到达终点地址

        /*城际--用户支付*/
        public static final String BACKORDER_CITY_LINE_PAY = "/carOrder/cityLine/placeOrderPay";

        /*更新订单终点*/
        public static final String EXP_UPDATE_END_ADDRESS = "/carOrder/exp/passengerUpdateEndAddress";

        /**
         * The end-address updates come in pairs of a plain path and a Times path. The EXP_ pair
         * sits under /carOrder/exp and the scan-code pair under /carOrder/expappoint, while
         * EXP_TEANSPORT_UPDATE_END_ADDRESS sits under /transport and has no Times counterpart
         * here.
         */
        public static final String EXP_UPDATE_END_ADDRESS_TIMES = "/carOrder/exp/passengerUpdateEndAddressTimes";

        public static final String EXP_TEANSPORT_UPDATE_END_ADDRESS = "/transport/passenger/order/passengerUpdateEndAddress";


        /**扫码单修改终点**/
        public static final String EXP_SCANCODE_UPDATE_END_ADDRESS = "/carOrder/expappoint/passengerUpdateEndAddress";
        public static final String EXP_SCANCODE_UPDATE_END_ADDRESS_TIMES = "/carOrder/expappoint/passengerUpdateEndAddressTimes";


        //用户一口价规则
        public static final String USER_ESTIMATE_PRICE_LIST ="/carOrder/cityLine/lineInfo/getPassengerOnePriceList";
        //开通城市列表
        public static final String BUSI_OPEN_CITY = "/carOrder/cityLine/lineInfo/getBusiOpenCitys";
        /*老人模式—确认终点地址*/
        public static final String EXP_OLDER_CONFIRM_ADDRESS = "/carOrder/oldManMode/confirmEndAddress";
        /*老人模式反馈地址不准*/
        public static final String EXP_OLDER_DISCONFIRM_ADDRESS = "/carOrder/oldManMode/disagreeEndAddress";
        /* 包车计费规则续费*/
        public static final String CHARTEREDBUS_SELECT_RENEW_CHARGING = "/carOrder/chargingService/charteredBusOrder/selectRenewCharging";

        /* 巴士确认到达*/
        public static final String BUS_CONFIRM_ARRIVE = "/carOrder/buscar/confirmArrive";


    }
}
