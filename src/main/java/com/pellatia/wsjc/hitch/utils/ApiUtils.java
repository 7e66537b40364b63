/*
 * Holds the server paths the app calls as string constants. Comments group them into owner web
 * pages, MQTT-related paths, and common, owner, passenger, authentication, wallet, payment and
 * configuration calls. All but three fields are compile-time constant paths that start with a
 * slash and carry no scheme or host. The other three are base addresses: two fixed strings, and
 * one read from LoadBalanceManager when the class is initialized. The class has no methods, so
 * callers join a base and a path themselves.
 */
package com.pellatia.wsjc.hitch.utils;

import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;

/**
 * Reading a static final String field here does not initialize the class, because Java copies
 * compile-time constants into the reading class. A changed path therefore only takes effect once
 * the callers are recompiled.
 */
public class ApiUtils {
    /**
     * This value is evaluated once, during class initialization, which normally follows the first
     * access to this field rather than to the constant paths. The field keeps the reference
     * returned at that moment and does not see later changes in LoadBalanceManager unless code
     * assigns it again, which is possible because the field is not final. If the chained calls
     * throw, initialization fails with ExceptionInInitializerError, and later uses of the class
     * throw NoClassDefFoundError.
     */
    public static String H5_HOME_BASE_URL = LoadBalanceManager.getInstance().getHitchLoadManager().getRequestWebUrl();

    /**
     * This is a full base address with scheme, host and port, unlike the paths below. Because it
     * is a compile-time constant, each caller gets a copy at compile time, and LoadBalanceManager
     * is never consulted.
     */
    public static final String BASEURL = "https://carpoolgateway-dev.carpool.example:8601";
    /**
     * A second fixed base address with a different host and port. Nothing in this class chooses
     * between it, BASEURL and H5_HOME_BASE_URL, so each caller decides which one to put in front
     * of a path.
     */
    public static final String BASEURL1 = "https://driver-test.carpool.example:8501";

    /**
     * 车主端H5页面url
     */
    public static final String H5_ESTMONEY = "/home/carOwnerEstimate";
    /**
     * H5_MY_TRUST_VALUE, H5_HISTORY_WEEKLY and H5_TRUST_VALUE_WEEKLY are three separate
     * single-segment pages. None of them is a prefix of another, so each page is reached only
     * through its own constant.
     */
    public static final String H5_MY_TRUST_VALUE = "/myTrustValue";
    public static final String H5_HISTORY_WEEKLY = "/historyWeekly";
    public static final String H5_TRUST_VALUE_WEEKLY = "/rustValueWeekly";
    /**
     * H5_FARE_ESTIMATE and H5_FARE_DETAILS are separate pages, and H5_ESTMONEY is a third,
     * distinct estimate path under /home. Changing one of them leaves the others untouched.
     */
    public static final String H5_FARE_ESTIMATE = "/fareEstimate";
    /**
     * This is a web page path. The server-side fee calls, PASSENGER_ORDER_ESTIMATE_FEE and
     * PASSENGER_ADD_THANK_FEE, live under /carOrder/OrderFee with a capital O, and URL paths are
     * case-sensitive.
     */
    public static final String H5_FARE_DETAILS = "/fareDetails";
    /**
     * This is a page path. The matching server calls, SUBMIT_CAROWNER_AUDIT and
     * GET_CAROWNER_AUDIT_INFO, sit under /member/auth. CAROWNER_AUTH_FAIL_REASON ends in the same
     * final segment as GET_CAROWNER_AUDIT_INFO but starts with /carOwner, so the two are not
     * interchangeable.
     */
    public static final String H5_OWNERCERTIFICATION = "/ownerCertification";
    /**
     * This web page path for sharing differs from the server call TRAVEL_SHARE, which has three
     * segments under /member/travel.
     */
    public static final String H5_SHARE_JOURNEY = "/sharingJourney";
    //补录认证
    public static final String H5_AUTHORIZATION = "/recordingAuthorization";
    //已认证
    public static final String H5_AUTHORIZATIONED = "/recordingAuthorizationTwo";
    /**
     * The rule and help page paths from here to H5_WITHDRAWAL_RULES carry no query string or
     * placeholder.
     */
    public static final String H5_COMMON_QUESTION = "/QA";
    /**
     * This rules page is distinct from H5_CANCEL_ORDER under /home and from the server call
     * PASSENGER_CANCEL_ORDER under /carOrder/passengerOrder.
     */
    public static final String H5_CANCEL_RULES = "/cancellationRule";
    /**
     * This is a page. The wallet server calls WITHDRAW_MONEY and GET_WITHDRAW_POUNDAGE are
     * separate paths under /member/account.
     */
    public static final String H5_WITHDRAWAL_RULES = "/withdrawalRules";

    /**
     * H5_COUPON and H5_CHOICE_COUPON are web pages that share nothing beyond the leading slash.
     * COUPON_WAIT_REWARD is the only server path under /coupon.
     */
    public static final String H5_COUPON = "/coupon";
    public static final String H5_CHOICE_COUPON = "/choiceCoupon";
    /**
     * The pages under /home in this group are H5_ESTMONEY, H5_WELFARE_CENTER, H5_CANCEL_ORDER and
     * H5_FEEDBACK. No shared prefix constant exists, so moving one out of /home means editing that
     * constant alone.
     */
    public static final String H5_WELFARE_CENTER = "/home/welfareCenter";
    /**
     * The two safety pages on this line and the next are different single-segment paths. Neither
     * matches COMMON_SECURITY_TASK, which is a server call under /member/travel.
     */
    public static final String H5_SAFE_TRIP_URL = "/travelAgreement";
    public static final String H5_SAFE_TRIVEL_URL = "/proposal";
    /**
     * The modifiers are written in the order final static, which Java treats the same as static
     * final, so this is still an inlined compile-time constant.
     */
    public final static String H5_CANCEL_ORDER = "/home/cancel";
    //意见反馈
    public final static String H5_FEEDBACK = "/home/feedback";


    /**
     * 车主端MQTT相关接口
     */
    //车主已上报POI
    public static final String MQTT_CAROWNER_EN_LIST = "/carowner/enlist";
    //车主审核成功提醒
    public static final String MQTT_CAROWNER_AUTH_SUCCESS = "/carpool/carOwnerOrder/getCarOwnerAuditStatus";
    //车主审核失败提醒
    public static final String MQTT_CAROWNER_AUTH_FAIL = "/carpool/carOwnerOrder/carOwnerAuditFail";
    //获取乘客订单状态推送
    public static final String MQTT_GET_PASSENGER_ORDER_STATUS = "/carpool/passengerOrder/getPassengerOrderStatus";
    //车主获取订单状态推送
    public static final String MQTT_GET_CAR_OWNER_ORDER_STATUS = "/carpool/carOwnerOrder/getCarOwnerOrderStatus";
    //车主有新的乘客
    public static final String MQTT_HAVE_NEW_PASSENGER = "/carpool/carOwnerOrder/queryReadyDriverOrder";
    //车主催乘客准备出发
    public static final String MQTT_CAROWNER_READY_GOING = "/carpool/carOwnerOrder/remindDriverStart";
    //车主催乘客车马上到
    public static final String MQTT_CAROWNER_WAITING = "/carpool/carOwnerOrder/remindDriverWait";
    //乘客收到回程邀请
    public static final String MQTT_CAR_OWNER_RETURN_INVITATION = "/carpool/passengerOrder/getCarOwnerReturnOrder";
    //乘客收到回程拒绝邀请
    public static final String MQTT_CAR_OWNER_REJECT_RETURN_INVITATION = "/carpool/passengerOrder/getCarOwnerRejectReturnOrder";
    //车主收到回程邀请
    public static final String MQTT_PASSENGER_RETURN_INVITATION = "/carpool/carOwnerOrder/getPassengerReturnOrder";
    //车主收到回程拒绝邀请
    public static final String MQTT_PASSENGER_REJECT_RETURN_INVITATION = "/carpool/carOwnerOrder/getPassengerRejectReturnOrder";
    /**
     * 乘客端MQTT相关接口
     */
    public static final String MQTT_MARKET_POPUPS = "/market/popups";
    /**
     * 更新乘客status推送
     */
    public static final String MQTT_QUERY_READY_PASSENGER_ORDER = "/carpool/passengerOrder/queryReadyPassengerOrder";
    /**
     * 提醒乘客准备出发
     */
    public static final String MQTT_REMIND_PASSENGER_START = "/carpool/passengerOrder/remindPassengerStart";
    /**
     * 提醒乘客车马上到
     */
    public static final String MQTT_REMIND_PASSENGER_WAIT = "/carpool/passengerOrder/remindPassengerWait";
    /**
     * 提醒乘客支付金额
     */
    public static final String MQTT_REMIND_PASSENGER_PAY = "/carpool/passengerOrder/remindPassengerPay";
    /**
     * 乘客推送免费接单
     */
    public static final String MQTT_PASSENGER_ORDER_FREEORDER = "/carpool/passengerOrder/freeOrder";

    /**
     * COMMON相关接口
     */
    //添加行程报备
    public static final String COMMON_SECURITY_TASK = "/member/travel/addTravelBook";
    //获取应用配置
    public static final String GET_HITCH_CONFIG = "/config/general/getAppConfig";
    // 获取活动
    public static final String GET_RED_BAGS = "/config/advertising/activity";
    /**
     * Shares the /config/advertising prefix with GET_RED_BAGS above and QUERY_ADVERTISING below.
     * COMMON_BANNER_FIND uses /config/advertisingAndNotification instead.
     */
    public static final String PUSH_RED_BAGS_STATUS = "/config/advertising/recordNotify";
    //上报是否同意录音协议
    public static final String GO_RECORD_AUTHORIZATION = "/riskControl/audioDealRecord/insertAudioDealRecord";
    //上传录音文件
    public static final String UPLOAD_RECORDING = "/riskControl/audioRecord/getTempAuth";
    //常用路线
    public static final String COMMON_ROUTE = "/member/commonRoute/getCommonRouteList";
    //常用路线
    public static final String COMMON_ROUTE_ALL = "/member/commonRoute/getRouteList";
    //添加常用路线
    public static final String COMMON_ROUTE_ADD = "/member/commonRoute/addRoute";
    //更新常用路线
    public static final String COMMON_ROUTE_UPDATE = "/member/commonRoute/updateRoute";
    //删除常用路线
    public static final String COMMON_ROUTE_DELETE = "/member/commonRoute/deleteRoute";
    //更新常用路线排序
    public static final String COMMON_ROUTE_UPDATE_SORT = "/member/commonRoute/updateSort";
    //banner广告获取
    public static final String COMMON_BANNER_FIND = "/config/advertisingAndNotification/getAdvertisingList";
    //加入黑名单
    public static final String COMMON_ADD_BLACK_LIST = "/riskControl/blackList/insertBlackList";
    //获取黑名单
    public static final String FIND_BLACK_LIST = "/riskControl/blackList/findMyBlackList";
    //移出黑名单
    public static final String DELETE_BLACK_LIST = "/riskControl/blackList/deleteMyBlackList";
    //检查录音授权记录
    public static final String CHECK_RECORD_AUTHORIZATION = "/carOrder/common/checkUserAudioDealRecord";
    //检查用户提交的订单
    public static final String COMMON_CHECK_ORDER = "/carOrder/common/checkUserCommitOrder";
    //获取算法配置
    public static final String COMMON_TIME_AND_DAY = "/scheduleService/config/getAlgorithmConfig";
    //获取弹出广告列表
    public static final String QUERY_ADVERTISING = "/config/advertising/queryAdvertising";
    /**
     * 弹窗推送
     */
    //获取弹窗列表
    public static final String URL_GET_DIALOG_LIST = "/carOrder/dialog/getDialogList";
    //添加订单弹窗
    public static final String URL_ADD_ORDER_DIALOG = "/carOrder/dialog/addOrderDialog";

    /**
     * Listed with the dialog paths, but it sits under /riskControl/abnormalEquipment, the only
     * path in this class with that prefix.
     */
    public static final String URL_COMPLETE_ORDER_PARAM = "/riskControl/abnormalEquipment/getCompleteOrderParam";


    /**
     * 车主端接口
     */
    //删除地址
    public static final String CAROWNER_DELETE_ROUTE = "/member/address/deleteAddressById";
    //更新订单状态
    public static final String CAROWNER_UPDATE_ORDER_STATUS = "/carOrder/status/updateOrderStatus";
    //车主端分享行程
    public static final String CAROWNER_SHARE_ROUTE = "/config/general/appletShareInfo";
    //车主发布回程订单
    public static final String CAROWNER_RETURN_ORDER = "/carOrder/carOwnerReturn/addCarOwnerReturnOrder";
    //校验业务编码
    public static final String CAROWNER_ADD_BUS_CODE = "/carOrder/busCode/check";
    //车主拒绝原因创建
    public static final String CAROWNER_ADD_REJECT_REASON = "/carOrder/carOwneOrderConfirm/addCarOwnerRejectReason";
    //添加地址
    public static final String CAROWNER_ADD_ROUTE = "/member/address/addAddress";
    //更新地址
    public static final String CAROWNER_UPDATE_ROUTE = "/member/address/updateAddress";
    //获取车主审核信息
    public static final String CAROWNER_AUTH_FAIL_REASON = "/carOwner/getCarOwnerAuditInfo";
    /**
     * Sits directly under /carOrder/carOwnerOrder. CAROWNER_ORDER_CLOSE and the release calls
     * after it add a /release segment.
     */
    public static final String CAROWNER_GRAB_SHEET = "/carOrder/carOwnerOrder/openCloseSameRouteByRate";
    //上传行驶证照片access
    public static final String UPLOAD_PICTURE = "/member/credit/upload";
    //更新车辆补充信息
    public static final String UPDATE_CAR_INFO_APPEND = "/member/credit/updateCarInfoAppend";
    //关闭订单
    public static final String CAROWNER_ORDER_CLOSE = "/carOrder/carOwnerOrder/release/closeCarOwnerOrder";
    //预释放乘客订单
    public static final String CAROWNER_ORDER_REMOVE1 = "/carOrder/carOwnerOrder/release/preReleasePassengerOrder";
    //释放乘客订单
    public static final String CAROWNER_ORDER_REMOVE2 = "/carOrder/carOwnerOrder/release/releasePassengerOrder";
    //预释放乘客订单V2
    public static final String CAROWNER_ORDER_REMOVEV2 = "/carOrder/carOwnerOrder/release/preReleasePassengerOrderV2";
    //车主发布行程
    public static final String CAROWNER_RELEASE_TRIP = "/carOrder/carOwnerOrder/addCarOwnerOrder";
    //获取附近乘客数量
    public static final String CAROWNER_GET_NEAR_ORDER = "/carOrder/nearBy/getNearByPassengerNum";
    //车主确认邀请响应
    public static final String CAROWNER_PEER_RECONGNITION = "/carOrder/status/carOwnerConfirmRoute";
    //拒绝车主原因配置
    public static final String CAROWNER_GET_REFUSE_CAR_OWNER_CONFIG_LIST = "/config/refuseCarownerConfig/getList";
    //添加回程拒绝乘客订单原因
    public static final String RETURN_CAR_OWNER_REFUSE = "/carOrder/carOwnerReturn/rejectPassengerOrderInvite";

    /**
     *  排序接口
     */
    public static final String CAROWNER_NEAR_SORT_LIST = "/carOrder/nearBy/getSortTypeList";
    /**
     * 附近乘客列表
     */
    public static final String CAROWNER_NEAR_ORDER_LIST = "/carOrder/nearBy/getNearByPassengerList";
    /**
     * 回程待接单乘客列表
     */
    public static final String RETURN_INVITED_PASSENGER_LIST = "/carOrder/returnTrip/passengerList";
    /**
     * 更新确认路线
     */
    public static final String CAROWNER_NEAR_CONFIRM = "/carOrder/confirmRoute/updateConfirmRoute";
    /**
     *  乘客订单确认路线
     */
    public static final String RETURN_JOIN_ORDER = "/carOrder/confirm/passengerOrderConfirmRoute";
    /**
     *  回程乘客拒绝
     */
    public static final String RETURN_PASS_REFUSE = "/carOrder/returnTrip/reject";
    /**
     *  获取回程乘客邀请
     */
    public static final String RETURN_PASSENGER_INVITATION_LIST = "/carOrder/carOwnerReturn/getReturnPassengerOrderList";
    /**
     * 车主回程列表接口
     */
    public static final String RETURN_CAR_OWNER_INVITATION_LIST = "/carOrder/returnTrip/carOwnerOrderlist";
    /**
     *  邀请回程车主
     */
    public static final String RETURN_PASS_INVITED_CAR = "/carOrder/return/invite";
    /**
     *  获取可邀请的回程车主列表
     */
    public static final String RETURN_CAR_LIST = "/carOrder/return/getInviteCarOwnerList";
    /**
     *  车主切换免费接单
     */
    public static final String CAROWNER_CHANGE_FREE_ORDER = "/carOrder/carOwnerOrder/changeFreeOrder";
    /**
     *  上传记录到服务器
     */
    public static final String CAROWNER_UPLOAD_RECORD2 = "/riskControl/audioRecord/insertAudioRecord";
    /**
     *  车主评价乘客
     */
    public static final String CAROWNER_EVALUATE_PASSENGER = "/carOrder/remarkComplain/addRemark";
    /**
     * 车主获取订单详情
     */
    public static final String CAROWNER_GET_ORDER_DETAIL = "/carOrder/carOwnerOrder/getCarOwnerOrderDetail";
    /**
     * 车主端获取路线列表
     */
    public static final String CAROWNER_ORDER_LIST = "/carOrder/carOwnerOrder/getOnWayPassengerOrderListV2";
    /**
     * 车主端获取订单信息
     */
    public static final String CAROWNER_GET_ORDER = "/carOrder/carOwnerOrder/getCarOwnerOrderLookingInfo";
    /**
     * 车主端获取拒绝乘客原因
     */
    public static final String CAROWNER_GET_REFUSEPASSENGERCONFIG_LIST = "/config/refusePassengerConfig/getList";
    /**
     * 车主端获取附近乘客信息
     */
    public static final String CAROWNER_GET_NEARBY_PASSENGER = "/carOrder/carOwnerOrder/invitePassengerOrderList";
    /**
     * 车主端接送乘客
     */
    public static final String CAROWNER_PICK_UP_PASSENGER = "/carOrder/status/updateCarOwnerOrderStatus";
    /**
     * 车主获取附近订单列表
     */
    public static final String CAROWNER_A_KEY_ORDER_LIST = "/carOrder/nearBy/getNearByList";
    /**
     * 订单终点POI列表
     */
    public static final String ORDER_END_POI = "/carOrder/orderPoi/orderEndPoiList";
    /**
     * 获取进行中订单列表
     */
    public static final String COMMON_RUNNING_ORDER = "/carOrder/running/getRunningOrderList";
    /**
     * 车主注销前检查
     */
    public static final String CAN_LOGOUT_CAR_OWNER = "/member/auth/unregisterCarOwnerBeforCheck";
    /**
     * 车主注销
     */
    public static final String UNREGISTER_CAR_OWNER = "/member/auth/unregisterCarOwner";

    /**
     * 乘客端接口
     */
    //乘客订单计算实时价格
    public static final String PASSENGER_ORDER_ESTIMATE_FEE = "/carOrder/OrderFee/getPassengeOrderEstimateFee";
    //乘客添加感谢费
    public static final String PASSENGER_ADD_THANK_FEE = "/carOrder/OrderFee/addThankFee";
    //乘客发布拼车订单接口
    public static final String PASSENGER_RELEASE_ORDER = "/carOrder/passengerOrder/addPassengerOrder";
    //获取等待接单的乘客订单
    public static final String PASSENGER_ORDER_INFO_WAITING_TAKE_ORDER = "/carOrder/passengerOrder/getWaitingPassengerOrder";
    //乘客获取订单详情
    public static final String PASSENGER_GET_ORDER_DETAIL = "/carOrder/passengerOrder/getPassengerOrderDetail";
    //乘客邀请接单
    public static final String PASSENGER_INVITE_TAKE_ORDER = "/carOrder/status/inviteCarOwner";
    //乘客获取待接单车主列表
    public static final String PASSENGER_GET_CAR_OWNER = "/carOrder/passengerOrder/getPassengerWaitingCarOwnerList";
    //乘客获取待接单车主列表（切换回程显示回程人数）
    public static final String PASSENGER_GET_CAR_OWNER_V2 = "/carOrder/passengerOrder/getPassengerWaitingCarOwnerListV2";
    //乘客查看行程列表
    public static final String ROUTE_ORDER_LIST_PASSENGER = "/carOrder/passengerOrder/getPassengerOrderList";
    //车主查看行程列表
    public static final String ROUTE_ORDER_LIST_CAROWER = "/carOrder/carOwnerOrder/getCarOwnerOrderList";
    //乘客确认上车
    public static final String PASSENGER_CONFIRM_IN_CAR = "/carOrder/confirm/confirmPassengerInCar";
    //乘客订单取消
    public static final String PASSENGER_CANCEL_ORDER = "/carOrder/passengerOrder/cancelPassengerOrder";
    //乘客订单取消判断
    public static final String PASSENGER_CAROWNER_ORDER_PRECANCEL = "/carOrder/judgmentInfo/preCancelCheck";
    //行程分享
    public static final String TRAVEL_SHARE = "/member/travel/travelSharing";
    //到达终点，中途下车上报
    public static final String PASSENGER_CONFIRM_AND_ROUTE = "/carOrder/status/updatePassengerConfirmEndRoute";
    //获取乘客安全提示
    public static final String PASSENGER_CHECK_SAFETY_TIP = "/config/Reason/getPassengerSafeTip";
    //挑战分享
    public static final String PASSENGER_CHECK_CARD_SHARE = "/carOrder/challenge/share";

    /**
     * 绑卡
     */
    //获取绑卡短信验证码
    public static final String GET_MSG_CODE = "/member/msgcode/getBindCardMsgCode";

    /**
     * OCR接口
     **/
    //获取ocr签名
    public static final String GET_OCR_SIGN = "/member/auth/getOcrSign";
    // 获取刷脸签名
    public static final String GET_FACE_SIGN = "/member/auth/getFaceSign";
    // 获取用户信息
    public static final String AUTH_USER_INFO = "/member/userAttachment/getUserInfo";

    /**
     * 核心认证接口
     */
    // 申请人工审核流程
    public static final String APPLY_MANUAL_FLOW = "/member/auth/applyManualFlow";
    // 身份认证
    public static final String AUTH_COMMIT = "/member/auth/identityAuth";
    // 获取认证状态
    public static final String AUTH_STATUS = "/member/auth/getAuditStatusOverView";
    // 提交车主审核
    public static final String SUBMIT_CAROWNER_AUDIT = "/member/auth/submitCarOwnerAudit";
    //获取车主的审核信息
    public static final String GET_CAROWNER_AUDIT_INFO = "/member/auth/getCarOwnerAuditInfo";
    //投诉校验
    public static final String COMPLAIN_CHECK = "/config/complain/check";
    //获取标签列表
    public static final String LABEL_LIST = "/config/Label/getLabelList";
    //获取投诉标签列表
    public static final String GET_COMPLAIN_INFO = "/config/Label/getComplainLabelList";
    //校验验证码
    public static final String VERIFY_CODE = "/member/auth/verifyCode";
    //获取驾驶证信息
    public static final String GET_DRIVING_LICENSE_INFO = "/member/auth/getDriverLicenseInfo";
    //上传驾驶证信息
    public static final String ADD_DRIVING_LICENSE_INFO = "/member/carOwnerTemporary/addDrivingLicenseTemporary";
    //获取个人中心信息
    public static final String GET_PERSONAL_CENTER_INFO = "/member/person/getPersonalCenterInfoNew";
    //获得行驶证信息接口
    public static final String GET_TRAVEL_LICENSE = "/member/carInfoTemporary/getTraveLicense";
    //添加行驶证信息
    public static final String ADD_TRAVEL_LICENSE_INFO = "/member/carInfoTemporary/addTraveLicenseTemporary";
    //获取车辆信息
    public static final String GET_CAR_INFO = "/member/auth/getCarInfo";
    //提交车辆信息
    public static final String SUMMIT_CAR_INFO = "/member/auth/submitCarInfo";
    //获取照片地址列表
    public static final String GET_LIST_PHOTO_URL = "/member/photo/getListPhotoUrl";
    //提交身份证
    public static final String SUBMIT_IDENTITY_AUTH = "/member/auth/submitIdentityAuth";
    /**
     * 乘客端相关接口
     **/
    //获取乘客人数配置
    public static final String PASSENGER_NUMBER_CONFIG = "/config/PassengerNumberConfig/getPassengerNumberConfig";
    /**
     * 信息转移
     **/
    //检查信息
    public static final String URL_CHECK_INFO = "/member/transfer/checkInfo";
    //修改信息
    public static final String URL_UPDATE_CAR_OWNER_INFO = "/member/transfer/updateCarOwnerInfo";
    /**
     * 配置接口
     **/
    //获取全部模板配置
    public static final String GET_TEMPLATE_ALL = "/config/templateConfig/getTemplateAll";
    //获取车辆品牌
    public static final String CAR_BRAND = "/config/car/getBrand";
    /**
     * 虚拟号码与客服电话接口
     **/
    public static final String GET_TEMPORARY_PHONE = "/third/virtual/reBind";
    /**
     * GET_TEMPORARY_PHONE is the only /third path here, while this one shares /member/carowner
     * with GET_WX_NOTIFICATION_STATUS. The lowercase carowner differs from the /carOwner used by
     * CAROWNER_AUTH_FAIL_REASON, and because URL paths are case-sensitive, the two spellings are
     * not interchangeable.
     */
    public static final String GET_SERVICE_PHONE = "/member/carowner/getServicePhone";
    /**
     * 钱包界面
     **/
    // 获取用户钱包信息
    public static final String GET_WALLET_INFO = "/member/account/getMyWalletInfo";

    // 获取余额明细
    public static final String GET_BALANCE_MOREDETAIL = "/financial/wallet/getBalanceMoreDetail";


    /**
     * 获取账户流水列表
     **/
    public static final String GET_ACCOUNT_BALANCE_INFO = "/member/account/getUserAccountSerialList";
    /**
     * 获取用户银行卡信息
     **/
    public static final String GET_BANK_CARD = "/member/bankcard/getBankCard";
    /**
     * 添加银行卡
     **/
    public static final String ADD_BEAK_CARD = "/member/bankcard/addBankCard";
    /**
     * 修改银行卡
     **/
    public static final String CHANGE_BANK_CARD = "/member/bankcard/modifyBankCard";
    /**
     * 提现
     **/
    public static final String WITHDRAW_MONEY = "/member/account/withdrawMoney";
    /**
     * 获取订单待发奖励
     **/
    public static final String COUPON_WAIT_REWARD = "/coupon/waitReward/getWaitRewardByOrderId";
    /**
     * 拒绝奖励
     **/
    public static final String POST_REFUSE_REWARD = "/client/activity/ticketOrder/refuseReward";
    /**
     * 是否继续
     **/
    public static final String POST_IS_CONTINUE = "/client/activity/ticketOrder/isContinue";
    /**
     * 发放奖励
     **/
    public static final String POST_GRANT_REWARD = "/client/activity/ticketOrder/grantReward";
    /**
     * 获取地址列表
     **/
    public static final String GET_ADDRESS_BY_USER_ID = "/member/address/getAddressByUserId";
    /**
     * 获取微信消息授权状态
     **/
    public static final String GET_WX_NOTIFICATION_STATUS = "/member/carowner/queryWxMsgAuth";
    /**
     * 获取行业列表
     **/
    public static final String GET_INDUSTRY = "/member/industry/getIndustry";
    /**
     * 添加行业
     **/
    public static final String ADD_INDUSTRY = "/member/industry/addIndustry";
    /**
     * 获取提现手续费
     **/
    public static final String GET_WITHDRAW_POUNDAGE = "/member/account/getWithdrawPoundage";
    /**
     * 获取用户状态
     **/
    public static final String GET_USER_STATUS = "/member/bankcard/getUserStatus";
    /**
     * 获取用户账户和银行卡
     **/
    public static final String GET_USER_ACCOUNT_AND_BANK = "/member/account/getUserAccountAndBank";

    /**
     * 添加投诉原因
     **/
    public static final String ADD_COMPLAIN_REASON = "/carOrder/remarkComplain/addComplainReasonV19";

    /**
     * 是否存在银行卡
     */
    public static final String EXIST_BANK_CARD = "/member/bankcard/existBankCard";
    /**
     * 获取银行名称
     */
    public static final String GET_BANK_NAME = "/member/bankcard/getBankName";

    /**
     * 是否接受男乘客
     **/
    public static final String IS_ACCEPT_MAN = "/carOrder/acceptMan/isAcceptMan";
    /**
     * 乘客支付
     **/
    public static final String PASSENGER_PAY = "/carOrder/payment/passengerPay";


    /**
     * Shares /config/car with CAR_BRAND.
     */
    public static final String GET_COLOR = "/config/car/getColor";

    /**
     * GET_CASHOUT_RATE and GET_CASHOUT_NOTE start with /finance/settle, while
     * GET_BALANCE_MOREDETAIL starts with /financial/wallet. Because the first segments differ
     * (finance versus financial), one shared prefix cannot serve both.
     */
    public static final String GET_CASHOUT_RATE = "/finance/settle/getCashOutRate";

    public static final String GET_CASHOUT_NOTE = "/finance/settle/getCashOutNote";


    /**
     * 获取新圈配置
     */
    public static final String GET_NEW_CIRCLE = "/scheduleService/config/getNewCircle";

    /***
     * 自动接单条件
     */
    public static final String GET_AUTO_CONDITION_CONFIG = "/scheduleService/config/queryOrderAutoConfig";
    /**
     * ADD_ANONYMOUS_QUESTION and GET_ANONYMOUS_QUESTION share every segment except the last one.
     */
    public static final String ADD_ANONYMOUS_QUESTION = "/carOrder/orderAnonymousQuestion/addAnonymousQuestion";
    public static final String GET_ANONYMOUS_QUESTION = "/carOrder/orderAnonymousQuestion/getAnonymousQuestion";
    /**
     * Sits under /member/address with the address calls, not under /carOrder/nearBy, where
     * CAROWNER_GET_NEAR_ORDER and the other nearby lists are.
     */
    public static final String GET_NEAR_BY_ORDER_NUM = "/member/address/getNearbyOrderNum";

    /**
     * GET_ATTENTION ends in updateAttention, and GET_LIST_ATTENTION ends in queryAttentionByPage;
     * both sit under /member/userattention.
     */
    public static final String GET_ATTENTION = "/member/userattention/updateAttention";

    /**
     * This is the only path in the class that mentions paging, through the ByPage ending.
     */
    public static final String GET_LIST_ATTENTION = "/member/userattention/queryAttentionByPage";
    /**
     * Shares /config/complain with COMPLAIN_CHECK. Complaint reasons are added through
     * ADD_COMPLAIN_REASON under /carOrder/remarkComplain instead.
     */
    public static final String CANCEL_COMPLAIN = "/config/complain/cancel";

    /**
     * 背景图片列表
     */
    public static final String BACKGROUND_IMAGE_LIST = "/config/backgroundImage/BackgroundImageList";

    /**
     * 夜间女性乘车距离校验
     */
    public static final String CHECK_NIGHT_DISTANCE_LADY = "/carOrder/lady/checkNightDistanceLady";


    /***
     * 支付
     */
    public static final String GET_PAY_TYPE = "/carOrder/payment/getPayType";
    /**
     * 车主端获取支付金额
     */
    public static final String GET_PAYMENT_AMOUNT = "/carOrder/payment/getPayAmount";

    /**
     * 已进入收款模式
     */
    public static final String UPDATE_PAY_ING = "/carOrder/payment/updatePaying";

    /**
     * 获取支付状态
     */
    public static final String GET_CURRENT_STATUS = "/carOrder/payment/getCurrentStatus";

    /**
     * This is the only path in the class whose first segment is /driver.
     */
    public static final String FAST_SERVICE_CENTER = "/driver/exp/serviceCenter";

    /**
     * 获取路线计算结果
     * */
    public static final String ROUTE_CALCULATION = "/mapService/place/getRouteCalculation";
}
