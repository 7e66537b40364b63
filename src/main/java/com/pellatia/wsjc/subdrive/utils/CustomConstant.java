/*
 * Holds a second set of shared keys for the subdrive order screens: event bus tags, string keys
 * for passing order and driver details, numeric order status codes and argument keys for complaint
 * content. Going by their comments, the status codes group by hundreds. 301 to 303 cover a driver
 * taking the order, arriving and serving; 403 and 404 cover the owner and the driver cancelling;
 * 501 marks the trip ending.
 */
package com.pellatia.wsjc.subdrive.utils;

/**
 * Some keys here share a name with ConstantUtils but not a value. StringFlag.ORDER_ID is "orderId"
 * while ConstantUtils.IntentFlag.ORDER_ID is "ORDER_ID", so a value put with one is not found with
 * the other. SOURSE_ORDER_STATUS likewise stores under "order_status", not its own name.
 */
public class CustomConstant {

    /**
     * 事件通知标识
     * */
    public static class EventBusFlag {

        /**
         * 主页刷新订单
         */
        public static final String GET_ORDER_DETAILS_A = "get_order_details_OrderInfoActivity";

        /**
         * 取消订单
         */
        public static final String SUB_DRIVE_CANCEL_ORDER = "subdrive_ic_cancel_order";
    }

    /**
     *  订单相关字符串标识
     * **/
    public static class StringFlag {

        /**
         * 点评展开页面
         */
        public static final String FLAG_FEAR_DETAIL = "fear_detail";
        /**
         * 车况无法查看
         */
        public static final String FLAG_CAR_FEAR_DETAIL = "car_fear_detail";
        /**
         * 司机姓名
         */
        public static final String DRIVER_NAME = "driver_name";
        /**
         * 订单状态
         */
        public static final String SOURSE_ORDER_STATUS = "order_status";
        /**
         * 订单创建时间
         */
        public static final String ORDER_TIME = "order_creatime";
        /**
         * 订单ID
         */
        public static final String ORDER_ID = "orderId";
        /**
         * 司机ID
         */
        public static final String DRIVER_ID = "driverId";
        /**
         * 客服电话
         */
        public static final String SERVICE_PHONE = "service_phone";
        /**
         * 抢单时间
         */
        public static final String DUTY_START_TIME = "dutyStartTime";
        /**
         * 取消订单时间
         */
        public static final String DUTY_CANCEL_TIME = "dutyCancelTime";
        /**
         * 预约ID
         */
        public static final String BOOKING_ID = "bookingId";

        /**
         * 标签名称
         */
        public static final String LABELNAME_LIST = "labelNameList";

         /**
         * 评价标签数据回调
         */
        public static final String WEB_EVENTBUS_TAG = "WEB_EVENTBUS_TAG";
    }


    /**
     * 订单状态码标识
     * **/
    public static class OrderStatusCode {

        /**
         * 服务中
         */
        public static final int TRAVEL_ING = 303;
        /**
         * 行程结束
         * */
        public static final int TRAVEL_END = 501;
        /**
         * 司机已到达上车点
         */
        public static final int DRIVER_IN_POSITION = 302;
        /**
         * 司机接单
         */
        public static final int DRIVER_TAKE_ORDER = 301;
        /**
         * 司机取消订单
         */
        public static final int CANCEL_ORDER_DRIVER = 404;
        /**
         * 车主取消订单
         */
        public static final int CANCEL_ORDER_OWNER = 403;

    }

    /**
     * 参数key标识
     * **/
    public static class ArgumentsKey {

        /**
         * 补投诉上传的参数key
         */
        public static final String REPLENISH_COMPLAIN_CONTENT = "replenishComplainContent";
        /**
         * 投诉上传的数据key
         */
        public static final String COMPLAIN_CONTENT = "complaintContent";
    }


}
