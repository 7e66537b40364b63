/*
 * Collects the account module's HTTP endpoint paths as string constants. Each path starts with a
 * slash and holds no host, and the first segment names the service: /passenger, /carOrder,
 * /safeCenter, /transport or /driving. Relatives, contact and order paths are grouped together by
 * feature.
 */
package com.pellatia.wsjc.account.export.api;

/**
 * 用户api
 */

public class AccountApi {


    public static final String USER_SMS= "/passenger/verifyCode/getSmscode";//请求获取验证码http接口


    public static final String USER_INFO= "/passenger/personal/select";//请求用户信息
    public static final String USER_UPDATE_INFO= "/passenger/personal/updatePersonalInformation";//修改用户信息
    public static final String USER_MODIFY_PHONE = "/passenger/personal/updatePhoneNumber";//原手机用户修改手机号为新手机号
    public static final String USER_ORDER_DETAILS= "/carOrder/passenger/orderDetail";//订单详情接口


    public static final String USER_ADDRESS= "/passenger/personal/commonAddress";//查询常用地址
    public static final String USER_ADD_ADDRESS= "/passenger/personal/addCommonAddress";//添加常用地址
    /**
     * Two separate upload paths: this one ends in upload, the next in uploadPhoto.
     */
    public static final String USER_UPLOAD_IMAGE= "/passenger/file/upload";//上传图片
    public static final String UPLOAD_IMAGE= "/passenger/file/uploadPhoto";//上传图片
    /**
     * Order list path under the same /carOrder/passenger prefix as USER_ORDER_DETAILS.
     */
    public static final String USER_TRAVLE_LIST= "/carOrder/passenger/orderList";
    public static final String USER_ORDER_PHONE= "/safeCenter/virtualNum/changeBindVirtualPhone";//替打电话修改绑定电话
    public static final String SEND_GROUP_MSG= "/passenger/im/v1/sendGroupMsg";//发送群消息

    public static final String FAMILY_NUMBER_PAY_SWITCH = "/passenger/relatives/paySwitch";//个人支付亲情号开关
    public static final String FAMILY_NUMBER_INFO = "/passenger/relatives/type";//用户是否绑定支付亲情号信息
    public static final String FAMILY_NUMBER_CHECK_TEXT = "/passenger/relatives/checkText";//是否包含亲情号关键字
    public static final String FAMILY_NUMBER_SMS_BIND = "/passenger/relatives/smsBind";//短信方式绑定
    public static final String FAMILY_NUMBER_UNBIND = "/passenger/relatives/unbind";//解绑

    public static final String FAMILY_NUMBER_ORDER_DETAIL_LIST = "/carOrder/passenger/relatives/detail";//订单个人支付详情
    public static final String FAMILY_NUMBER_ORDER_DETAIL_LIST_TOTAL = "/carOrder/passenger/relatives/detailSummary";//订单个人总费用

    /**
     * This relatives list lives under /carOrder, unlike the switch, binding and unbinding paths
     * under /passenger/relatives.
     */
    public static final String USER_RELATIVE_PAY_LIST = "/carOrder/passenger/relatives/list";

    public static final String SELECT_FORBID_HELP_CALL_CAR = "/passenger/personal/selectForbidHelpCallCar";//查询屏蔽亲友叫车
    public static final String UPDATE_FORBID_HELP_CALL_CAR = "/passenger/personal/updateForbidHelpCallCar";//修改屏蔽亲友叫车

    public static final String DELETE_ORDER = "/carOrder/common/deleteOrder"; //删除订单
    public static final String USER_TRANSPORT_ORDER_DETAILS = "/transport/passenger/exp/instantOrderDetail";//实时单详情
    public static final String USER_TRANSPORT_LIST = "/transport/passenger/order/list";//查询我的运单

    public static final String BUS_CONFIRM_ARRIVE  = "/carOrder/buscar/confirmArrive";   //确认到达
    public static final String USER_ORDER_MIXED_PAY  = "/carOrder/chartered/mixPayCheckOrBlancePay";   //混合支付

    public static final String GET_SUB_DRIVE_ORDER_DETAILS  = "/driving/order/getDrivingOrderDetail";   //代驾单详情


    /**
     * These five paths share the /passenger/safe/contact prefix and differ only in the action:
     * save, select, update, delete and updateSmsState.
     */
    public static final String CONTACT_SAVE = "/passenger/safe/contact/save";
    public static final String CONTACT_SELECT = "/passenger/safe/contact/select";
    public static final String CONTACT_UPDATE = "/passenger/safe/contact/update";
    public static final String CONTACT_DELETE = "/passenger/safe/contact/delete";
    public static final String CONTACT_UPDATESMSSTATE = "/passenger/safe/contact/updateSmsState";

    /**
     * Uses the /safeCenter/order prefix, the same service as USER_ORDER_PHONE but a different
     * sub-path.
     */
    public static final String ALARM_GENERATE = "/safeCenter/order/generate";

}
