/*
 * Collects the freight module's constants in nested objects grouped by use: intent keys and codes,
 * web page paths, stored keys, event tags and flags, server API paths, and activity class names.
 * Code reaches the nested objects through the class name, as in Constants.BusinessAPI.WAYBILL_PAY,
 * without creating a Constants instance. Each const value is inlined wherever it is used, so
 * changing one means recompiling every module that reads it. The only value that is not const is
 * the debug flag in the companion object.
 */
package com.pellatia.wsjc.freight

class Constants {
    /**
     * When these strings serve as extra keys, the writer and the reader must use the same
     * constant. A key that does not match returns no value rather than raising an error.
     */
    object IntentParam {
        //起点终点列表类型
        const val EXTRA_TYPE = "TYPE"

        //终点列表来源起点类型：0-快运主页进入，1-快运主页点击占位文字进入
        const val EXTRA_FROM_WHERE = "FROM_WHERE"
        const val FROM_HOME_START = 0
        const val FROM_HOME_END = 1

        //页面跳转
        const val KEY_MORE_SERVICE_RESULT = 1000


        /**
         * 通用跳转数据key
         */
        const val INTENT_ACTIVITY = 0x65

        /**
         * These keys mix naming styles. Only the string values have to match between the two
         * sides, not the constant names.
         */
        const val TRAVLE_ORDER_INFO = "TravleOrderInfo"
        const val FREIGHT_TRAVLE_INFO = "FreightTravleInfo"
        const val FREIGHT_TRAVLE_MAPBEAN = "freight_travel_mapBean"

        const val START_ADDRESS = "START_ADDRESS"
        const val END_ADDRESS = "END_ADDRESS"

        const val KEY_ADDRESS_INFO = "key_address_info"
        const val KEY_ORDER_INFO = "key_order_info"
        const val KEY_ORDER_ID = "key_order_id"
        const val KEY_FREIGHT_INFO = "key_freight_info"
        const val KEY_VEHICLE_SERVICE = "key_vehicle_service"
        const val KEY_INVOICE = "key_invoice"
        const val KEY_INVOICE_PHOTO = "key_invoice_photo"
        const val KEY_POSITION_PHOTO = "key_position_photo"
    }

    /**
     * Paths that end in "?" are ready for a query string to be appended directly. H5_AGREEMENT has
     * no "?".
     */
    object H5_WEB{
        //common
        const val H5_AGREEMENT = "/agreement"

        //vehicle
        const val H5_CHARGINGRULES = "/chargingRules?"
        const val H5_VEHICLE_PARTICULARS = "/vehicleParticulars?"

        //服务评价
        const val H5_EVALUATE = "/evaluate?"

        const val H5_FREIGHT_DISCOUNT = "/carMobile/discount?"
    }

    /**
     * Changing one of these values makes anything already stored under the old value unreachable
     * through the constant.
     */
    object SP {
        const val SENDER_ADDRESS = "sender_address"
        const val RECEIVER_ADDRESS = "receiver_address"
        const val NAVIGATION_LIST = "navigation_list"
    }

    /**
     * Tags are compared as strings, so the poster and the subscriber only connect when both use
     * the same value.
     */
    object EventBusTAG {
        const val FREIFHR_PAY_SUCCESS = "freight_pay_success"
        const val MORE_SERVICE = "more_service"
        const val FREIGHT_CLEAR_ADDRESS = "freight_clear_address"
    }

    /**
     * Matching goes by the string value, not the constant name. For example, the value of
     * UPDATE_CITY_SERVICE_SCOPE carries a MAP_ prefix that its name lacks.
     */
    object EventBusFlag {

        //订单支付状态回调（更多支付）
        const val WAYBILL_PRE_PAY_URL = "passenger_prepay_status_url"
        const val WAYBILL_END_PAY_URL = "passenger_endpay_status_url"
        const val WAYBILL_QRCODE_PAY_URL = "passenger_qrpay_status_url"
        const val WAYBILL_STATUS_SYN_URL = "waybill_status_syn_url"
        const val WAYBILL_SYSTEM_CANCEL_URL = "waybill_system_cancel_url"

        //顺风快运标记已取消订单
        const val FREIGHT_ORDER_ALREADY_CANCEL = "FREIGHT_ORDER_ALREADY_CANCEL"
        //服务列表发起订单完成顺风快运订单主页
        const val FREIGHT_ORDER_WAYBILL_LIST = "freight_order_waybill_list"

        //主界面地图页底部抽屉View滑动偏移量
        const val MAP_BOTTOMSHEET_ONSLIDE_OFFSET = "MAP_BOTTOMSHEET_ONSLIDE_OFFSET"
        const val MAP_MOVE_TO_SEARCH_ADDRESS = "MAP_MOVE_TO_SEARCH_ADDRESS"
        //更新城市服务范围
        const val UPDATE_CITY_SERVICE_SCOPE = "MAP_UPDATE_CITY_SERVICE_SCOPE"
        //结束支付页面
        const val FINISH_PREPAY_ACTIVIRY = "FINISH_PREPAY_ACTIVIRY"
    }

    /**
     * Relative paths that each begin with "/". Only CITY_CONFIG_VEHICLE ends with "/", which
     * leaves room for a further path segment.
     */
    object BusinessAPI {
        const val WAYBILL_CAR_DETAIL = "/config/car/list/detail"
        const val CITY_CONFIG_VEHICLE = "/city/config/"//==城市车型配置==
        const val WAYBILL_ESTIMATEPRICE = "/waybill/estimateprice"
        const val WAYBILL_ESTIMATEPRICE_DETAILS = "/waybill/estimatepriceDetail" //预估
        const val WAYBILL_DISPATCH = "/dispatch/waybill" //派单
        const val WAYBILL_DETAIL = "/waybill/detail"//单子详情
        const val WAYBILL_UNFINISHED_ORDER = "/waybill/unfinished/list"//未完成运单
        const val WAYBILL_PAY = "/waybill/pay"//支付
        const val WAYBILL_BACK_PHOTO = "/waybill/back/photo" //回单见证
        const val WAYBILL_CANCEL = "/waybill/cancell"//取消
        const val WAYBILL_GETCASHIERDESKINFO = "/waybill/getCashierDeskInfo"
        const val COMMENT_RECORD_EXPIRE = "/commentRecord/expire"

        //银行卡相关
        const val BANK_FINDCHANNELBANK = "/bank/findChannelBank"
        const val BANK_BIND = "/bank/bind"
        const val BANK_LIST = "/passenger/bank/list"

        //=====顺风快运=====
        const val USER_FRIEGHT_ORDER_LIST = "/waybill/list"  //快运订单列表
        const val GET_FREIGHT_ORDER_DETAILS = "/waybill/info" //顺风快运订单详情
    }

    /**
     * This is a plain val rather than const, so Kotlin code reads it as Constants.FREIGHT_DEBUG
     * and Java code goes through Constants.Companion.getFREIGHT_DEBUG(). It is fixed at true.
     */
    companion object {
        /**
         * 是否是快运测试
         */
        val FREIGHT_DEBUG = true
    }

    /**
     * Fully qualified class names stored as strings. The compiler does not check them, so renaming
     * or moving a target class raises no error here.
     */
    object AtyClassName {
        //查询地址Activity
        const val MAP_SEARCHADDRESSACTIVITY_CLASSNAME = "com.dravelin.pellatia.amaptencent.SearchAddressActivity"
        const val MAP_NEW_SEARCHADDRESSACTIVITY_CLASSNAME = "com.dravelin.pellatia.amaptencent.NewSearchActivity"
        const val EARCHADDRESSACTIVITY_CLASSNAME = "com.dravelin.pellatia.amaptencent.TcAddressSearchActivity"
    }
}
