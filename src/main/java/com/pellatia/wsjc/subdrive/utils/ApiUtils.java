/*
 * Collects the request paths and H5 page addresses the subdrive module calls. Paths prefixed WS_,
 * along with a few unprefixed ones such as QUERY_PARK_WAIT_FEE_CAR_OWNER, sit under /carOrder,
 * /config, /coupon or /schedule, while most unprefixed E-side paths sit under /driving. All of
 * these are relative and carry no host. The H5_ fragments are likewise relative, and those ending
 * in ?data= leave the query value for the caller to append.
 */
package com.pellatia.wsjc.subdrive.utils;

import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;

/**
 * Only H5_BASE_URL needs work at load time. Every other field is a literal String and therefore a
 * compile-time constant that Java inlines at each use, so reading one of them never runs this
 * class's initializer.
 */
public class ApiUtils {

    public static final String DEV_BASE_URL = "";

    /**
     * Resolved once, when the class initializes on the first read of this field, by asking
     * LoadBalanceManager's subdrive manager for its web URL. The result is then kept for the rest
     * of the process, so a later change in the manager's address is not seen here. If the call
     * throws, class initialization fails and every later access to the class fails as well.
     */
    public static final String H5_BASE_URL = LoadBalanceManager.getInstance().getSubDriverLoadManager().getRequestWebUrl();
    /**
     * Fragments ending in ?data= are joined as H5_BASE_URL + fragment + value, for example base +
     * "/fareEstimate?data=" + payload. Nothing here encodes the payload, so any encoding is up to
     * the caller.
     */
    public static final String H5_FARE_ESTIMATE = "/fareEstimate?data=";
    /**
     * Same ?data= shape as H5_FARE_ESTIMATE.
     */
    public static final String H5_SHARE_JOURNEY = "/sharingJourney?data=";
    /**
     * Same ?data= shape as H5_FARE_ESTIMATE.
     */
    public static final String H5_CHOICE_COUPON = "/choiceCoupon?data=";
    /**
     * Has no query part, so it is used as base plus path alone.
     */
    public static final String H5_CANCEL_RULES = "/cancellationRule";
    /**
     * An absolute address, so unlike the relative fragments around it, it is not to be prefixed
     * with H5_BASE_URL.
     */
    public static final String CANCELLATION_RULES = "https://designated.company.example/#/driverService/cancellationRules";
    /**
     * Same ?data= shape as H5_FARE_ESTIMATE.
     */
    public static final String H5_COST_QUESTIONS = "/costQuestions?data=";
    /**
     * Same ?data= shape as H5_FARE_ESTIMATE.
     */
    public static final String H5_FEE_DETAILS = "/fareDetails?data=";
    /**
     * Like H5_CANCEL_RULES, a bare path with no ?data= parameter.
     */
    public static final String H5_PREPAY_AGREEMENT = "/prepaymentAgreement";


    /**
     * 我司下单接口
     */
    public static final String WS_CONFIRM_ORDER = "/carOrder/carOwner/addDrivingOrder";

    /**
     * 获得优惠券最大可抵金额
     */
    public static final String WS_GET_COUPON_MAX = "/carOrder/carOwner/getCouponMax";


    /**
     * 获得首页订单列表
     */
    public static final String WS_GET_ORDER_LIST = "/carOrder/carOwner/getOrderList";

    /**
     * 获得待支付内容
     */
    public static final String WS_ORDER_DETAIL_BY_ORDER_ID = "/carOrder/carOwner/getOrderDetailByOrderId";

    /**
     * 获得最优优惠券id
     */
    public static final String WS_ORDER_MAX_DISCOUNT_ID = "/coupon/carOwnerCoupon/getMaxDiscount";

    /**
     * 支付接口
     */
    public static final String WS_ORDER_PAY = "/carOrder/carOwner/confirmPayment";

    /**
     * 获得支付列表
     */
    public static final String WS_ORDER_PAY_CHANNEL = "/carOrder/payment/queryPayChannel";
    /**
     * 拿取订单费用格式化内
     */


    public static final String WS_ORDER_FEE_DETAIL = "/carOrder/carOwner/findExpenseByOrderId";

    /**
     * 修改终点
     */
    public static final String WS_CHANGE_END_POINT = "/carOrder/carOwner/modifyDestination";

    /**
     * 获得终点剩余次数
     */
    public static final String WS_QUERY_END_POINT_CHANGE_COUNT = "/carOrder/carOwner/queryLeftModifyDesCount";

    /**
     * 获得预估费用
     */
    public static final String WS_GET_EST_EXPENSE = "/carOrder/carOwner/getEstExpense";

    /**
     * 获得预估费用
     */
    public static final String WS_GET_EST_EXPENSE_V2 = "/carOrder/carOwner/getEstExpenseV2";

    /**
     * 获得司机信息
     */
    public static final String WS_GET_DRIVER_INFO_BY_DRIVER_ID = "/carOrder/carOwner/getDriverInfoByDriverId";

    /**
     * 更改发起支付
     */
    public static final String WS_ORDER_CHANGE_PAYMENT = "/carOrder/carOwner/changeInitiatePayment";

    /**
     * 获得广告列表
     */
    public static final String WS_GET_ADVERT_LIST = "/config/advertisement/theme/getNoticeList";

    /**
     * 获得其他业务数据
     */
    public static final String WS_GET_OTHER_DATA = "/carOrder/carOwner/getUnFinishOrderCount";

    /**
     * 我司取消订单
     */
    public static final String WS_CAR_OWNER_CANCEL_ORDER = "/carOrder/carOwner/cancelOrder";

    /**
     * 获取乘客标签
     */
    public static final String WS_GET_RIDER_TAGS = "/carOrder/carOwner/getRiderTags";

    /**
     * 我司获取取消原因
     */
    public static final String WS_LABEL_LIST = "/config/drivingLabel/select";
    /**
     * Sits beside WS_LABEL_LIST, which hits /select. The two constants name different endpoints,
     * so moving a caller from one to the other changes the request it makes.
     */
    public static final String WS_DRIVING_LABEL_SELECT = "/config/drivingLabel/selectV1";

    /**
     * 获取评价标签
     */
    public static final String WS_GET_LABEL_REMARK = "/config/drivingLabel/getByLabelTypeRemark";

    /**
     * 获取已经评价的标签
     */
    public static final String WS_GET_LABEL_REMARKED = "/carOrder/carOwner/findSatisfactionByOrderId";

    /**
     * 添加行程满意度
     */
    public static final String WS_ADD_DRIVING_ORDER_SATISFACTION = "/carOrder/carOwner/addDrivingOrderSatisfaction";

    /**
     * 添加代驾订单投诉
     */
    public static final String WS_ADD_ORDER_COMPLAIN = "/carOrder/carOwner/addOrderComplain";

    /**
     * 查询投诉订单
     */
    public static final String WS_FIND_COMPLAIN_INFO = "/carOrder/carOwner/findComplainByOrderId";


    /**
     * 查询主题卡片背景
     */
    public static final String WS_GET_BEST_CARD_THEME = "/config/advertisement/theme/getBestCardTheme";

    /**
     * 紧急创建订单接口 ws
     */
    public static final String WS_ADD_QUICK_ORDER = "/carOrder/carOwner/addQuickOrder";

    /**
     * 紧急创建订单可呼叫接口 ws
     */
    public static final String WS_QUERY_SERVING_ORDER_FEE = "/carOrder/carOwner/queryServingOrderFee";

    /**
     * 运力切换接口 切换到E代驾服务 ws
     */
    public static final String WS_CHANGE_CAPACITY2EDJ = "/schedule/ChangeCapacity2EDJ";

    /**
     * 获得预付费金额，
     */
    public static final String WS_GET_ORDER_PREPAY_INFO = "/carOrder/carOwner/getOrderPrePayInfo";

    /**
     * 确认预付费
     */
    public static final String WS_CONFIRM_ORDER_V2 = "/carOrder/carOwner/addDrivingOrderV2";

    /**
     * 查询等待费
     */
    public static final String WS_QUERY_WAIT_FEE = "/carOrder/carOwner/queryWaitFee";

    /**
     * 查询新的起点地址
     */
    public static final String WS_GET_STARTPOINT_CORRECTION = "/carOrder/carOwner/getStartPointCorrection";

    /**
     * 查询周边司机
     */
    public static final String WS_GET_NEAR_BY_DRIVER = "/schedule/queryNearByDriver";


    /**
     * 确认终点
     */
    public static final String WS_CONFIRM_END_ADDR = "/carOrder/carOwner/confirmEndAddr";

    /**
     * 查询司机停靠是否收费
     */
    public static final String QUERY_PARK_WAIT_FEE_CAR_OWNER = "/carOrder/carOwner/queryParkWaitFeeCarOwner";

    /**
     * C端-司机停靠等待费-留客/离开
     */
    public static final String CONFIRM_REFUSE_PARK_WAITt = "/carOrder/carOwner/confirmOrRefuseParkWait";

    /**
     * C端-谢意费下载是否福利订单的返回状态
     */
    public static final String WS_CAR_OWNER_CHECK_THANK_FEE = "/carOrder/thankfeeorder/checkThankFee";

    /**
     * E代驾下单
     */
    public static final String COMMIT_ORDER = "/driving/order/commitOrder";


    /**
     * E代驾获取拼单价格
     */
    public static final String GET_POOL_PRICE = "/driving/order/getCostEstimate";

    /**
     * 查询完成期间的订单详情数据
     */
    public static final String GET_ORDER_FEE_DETAIL = "/driving/order/getWaitPayInfo";

    /**
     * e代驾支付
     */
    public static final String PAY_ORDER = "/driving/order/getEDJH5PayOrder";

    /**
     * 查询e代驾订单详情状态
     */
    public static final String GET_ORDER_DETAILS = "/driving/order/getDrivingOrderDetail";

    /**
     * 查询E代驾时间
     */
    public static final String GET_ORDER_PASTTIME = "/driving/order/getOrderPastTimeByStatus";

    /**
     * E代驾添加(投诉)标签
     */
    public static final String ADD_COMPLAIN_REASON = "/driving/order/addComplainReason";

    /**
     * E代驾获取评论标签
     */
    public static final String GET_EVALUATE_LABELS = "/driving/commentLabel/getRemarkLabelList";

    /**
     * E代驾投诉标签
     */
    public static final String GET_COMPLAINT_INFO = "/driving/commentLabel/getComplainInfo";

    /**
     * 再打一单重新匹配司机
     */
    public static final String RECOMMIT_ORDER = "/driving/order/commitOrderAgain";

    /**
     * E代驾取消订单原因
     */
    public static final String GET_CANCELREASONLABEL_LIST = "/driving/commentLabel/getCancelReasonLabelList";

    /**
     * E代驾取消订单
     */
    public static final String CANCEL_ORDER = "/driving/order/cancelOrder";

    /**
     * Unlike the /driving E-side paths around it, this one sits under /carOrder/common.
     */
    public static final String CANCEL_ORDER_CHECK = "/carOrder/common/cancelOrderCheck";

    /**
     * E代驾提交评论
     */
    public static final String SUBMIT_EVALUTE = "/driving/order/remarkOrder";

    /**
     * 查找所有E代驾司机的位置
     */
    public static final String GET_FREE_DRIVER_LIST = "/driving/driver/getFreeDriverList";

    /**
     * 获取e代驾客服电话
     */
    public static final String GET_SERVICE_PHONE = "/driving/order/getServicePhone";

    // 查看费用详情
    /**
     * edai接口H5地址
     */
    public static final String CONTENT_ORDER_FEE_DETAIL = "https://h5.edaijia.cn/app/price.html?city=";

}
