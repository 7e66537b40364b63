/*
 * Holds one ride order as the passenger app receives it: trip state, driver and car details,
 * addresses and map points, prices, payment, cancellation, rating and display flags. Most members
 * are plain accessors, but many getters turn null or empty values into defaults (0, "", an empty
 * list, a new point), and a few fall back to a second field, such as the order id to the passenger
 * order id and the order status to the match status. setTravleOrderResp merges a fresher response
 * into an existing instance, copying some values always and others only when the new value is
 * present. The four-argument setPayType derives payType from a pay method and two blend flags.
 */
package com.pellatia.passenger_adapter.bean.resp;

import android.text.TextUtils;

import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyBean;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.wsutils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Instances are mutable and have no synchronization. No serialVersionUID is declared, so the JVM
 * computes one from the class shape. Adding, removing or retyping fields therefore changes it, and
 * copies serialized before the change no longer deserialize.
 */
public class TravleOrderResp implements Serializable {

    /**
     * In setTravleOrderResp this is compared with OrderTypeEnum.QRCODE_FAST to decide whether the
     * charge-ride type and its text are merged from the newer response.
     */
    private int orderType;
    private String servicePhone;
    private String orderId;
    /**
     * Read through getEndAddr, which turns null or empty into "". The merge overwrites it only
     * with a non-empty value, so once an address is known a later response cannot blank it.
     */
    private String endAddr;
    //订单状态 0已接单,1已到达,2开始行程,3已结束,4已取消,5等待应答,6待支付，7派单失败
    private Integer orderStatus;
    private String carNum;
    private String driverScore;
    private String driverHeadUrl;
    private String carColor;//车的颜色
    private String driverId;
    /**
     * Boxed and read as 0 when null. Two setters exist: an int argument picks the int overload and
     * an Integer argument picks the boxed one, and both store the value here. The merge skips a
     * new value of 0, so a known amount survives a response that omits it.
     */
    private Integer orderPrice;//司机端实收
    private String driverName;
    private String driverPhone;
    /**
     * Null reads as 0 through its getter. The merge keeps the current count when the newer
     * response reports 0.
     */
    private Integer driverOrderCount;
    private String startAddr;//详细起点地址
    private String carModel;

    //创建订单时返回
    private Integer maxWaitTime;//最大等待时间

    //订单详情
    private String createTime;//派单时间
    //预估里程
    private Integer pathRange; // (单位:米)
    private String orderStatusRemark;
    /**
     * This field and estimateTime below both read as 0 when null, and their setters take int,
     * which boxes on store.
     */
    private Integer estimateDistance;
    private Integer estimateTime;

    /**
     * A primitive long that defaults to 0 when the server omits it. No conversion or rounding of
     * units is done anywhere in this class.
     */
    private long estimatePrice;
    //优惠信息
    private long discountMoney;
    //开始时间（预约单，指约定司机到达乘客上车点时间）
    private String startTime;
    //经销商实付款，当值等于estimatePrice 表示未使用卡券
    private long concessionarAmount;

    //订单来源
    private Integer partnerType;
    private String partnerTypeName;
    //供应商接口调用的版本号
    private String softVersion;
    private String orderAreaCode;
    /**
     * Either set directly or derived by the four-argument setPayType. Null reads as 0.
     */
    private Integer payType;
    //服务类型 1=后台发单 2=商业车发单 3=拼车发单 4=城轨发单
    private Integer serviceType;
    /**
     * Serves as the fallback id in getOrderId when orderId is null or empty. It is not merged by
     * setTravleOrderResp directly, only indirectly through the source's getOrderId.
     */
    private String passengerOrderId;
    /**
     * Stored as text. getPassengerNumInt parses it without catching errors, so whoever sets it
     * must keep it empty or a plain integer.
     */
    private String passengerNum;
    private String driverOrderId;
    //0没有，1有
    private Integer carAuth;
    private Integer driverAuth;
    private Integer safeAuth;
    private Integer realNameAuth;
    private Integer confirmArrive;// 1已确认 0未确认

    /**
     * The merge copies this flag and hintMsg unconditionally, so a newer response without a dialog
     * clears both.
     */
    private boolean showDialog;//是否弹框
    private String hintMsg;//弹框描述

    //会话模块部分 , 接单返回数据中不包含此字段
    private int unReadCount;

    private int paySceneType;//0 列表 1 详情 2 自费下单

    private String partnerNo;
    private String partnerName;
    private String appId;

    /**
     * Starts at 3 rather than 0, so an instance that never receives a method reports the
     * unconfirmed state. The four-argument setPayType takes its own payMethod argument and neither
     * reads nor writes this field.
     */
    private int payMethod=3;//1:支付宝,2:微信,3:未确认5：京东
    private boolean isPrePay;//是否预支付
    private long prePayPrice;//预支付费用
    private boolean haveCoupon;//是否有优惠券
    private boolean hasPrePay;// 是否已经完成预付费
    private boolean isRefund;//是否已退款
    /**
     * This and stillNeedPrice read as 0 when null. The merge stores the getter's result, so the
     * target field becomes 0 rather than staying null.
     */
    private Integer refundPriice;//退款金额
    private Integer stillNeedPrice;//还要支付的金额
    private Integer channel;//订单渠道
    private long otherFee;//其他费用（餐费/停车费/过路费）

    private boolean carSupplier;//当前是否新车源

    private String bankCardId;

    private boolean guideOpenFreePay;
    //减免费用
    private int derateMoney = 0;
    //最高应得红包
    private int maxRewardMoney;
    //返回应得红包
    private int rewardMoney;

    //空驶里程
    private int emptyDistance;
    //是否显示加价弹窗
    private boolean punish;
    private CharteredBusFristPackageInfo charteredBusFristPackageInfo;
    /**
     * isBackOrder reports true only when this equals 1.
     */
    private int orderChannel;
    private boolean isPrePayFristPackage;

    private int placeOrderCityLinePayStatus;

    //金额带小数点
    private String orderMoney;
    private String realPayMoney;//实付款
    private String remarkTime;
    private int remarkStarLevel;//需要评分的星级
    private String remarkContent;//评价内容
    private String acceptTime;//接单时间
    private String arriveTime;//到达时间
    private int level;
    private String cancelReason;
    /**
     * Stored as text. getPayStatusInt converts it and yields 0 for empty or non-numeric values.
     * The merge copies any non-null value, so an empty string from a newer response does overwrite
     * a known status.
     */
    private String payStatus;
    /**
     * getPayChannel returns "" for null. getPayChannelInt parses it without catching errors, so it
     * must be empty or a plain integer.
     */
    private String payChannel;

    private int chargingParamId;
    private String bookingId;//月卡使用的标识
    private int freeWaitTimes;//免费等待时间-月卡专用

    private String dutyCancelTime;//免责取消时间

    //是否出现红包
    private Boolean hasRedEnvelope;
    //司机姓氏
    private String driverSurname;
    //代叫付款人id
    private String payPassengerId;
    //是否为代客呼叫单 0-不是 1-是
    private int isOtherPaid;
    //代叫对象的信息，包括姓名，电话
    private String otherPayInfo;
    //是否是代付下单 0-不是 1-是
    private int isPayForOther;

    private boolean isShowWalkDialog;
    private int dispatchWalkDistance;

    private String passengerId;
    private String routeId; //路线id
    private int startAddrUpdateTimes;//起点修改次数
    private boolean onActivityResumed;//onActivityResumed回调跳转
    private String recommendTag;
    /**
     * This list and the two below are returned and stored by reference. Their getters pass null
     * through unchanged, so callers must check before iterating.
     */
    private List<String> rightAreaCodeList;
    private List<String> nameAreaCode;
    private List<String> headPortraitAreaCode;
    private String travelDesc;
    private String url;

    private int researchDriverCode;// 是否挽留 1挽留，2不挽留
    private String researchDriverMsg;//重新找司机弹窗提醒文案

    private Map<String, Integer[]> rideChargingRuleMap;//各车型取消时间
    private boolean isChooseCancelReason;//异常订单选取取消原因
    //是否为他人呼叫，"1"为是
    private String isForOthers;
    /**
     * isCancelReasonString renders this flag as "1" or "0" for callers that need the text form.
     */
    private boolean isCancelReason;//是否显示取消原因并且是否必填
    private String cancelReasonTyped;
    private String cancelReasonDesc;

    /**
     * Null reads as 0 through getVoiceStatus. The merge stores that result, so the target holds 0
     * rather than null after a merge.
     */
    private Integer voiceStatus;//播报开关状态 0 未开启，1开启
    private String arrivePassengerVoiceContent;//声音播播报内容
    private String reportStr;

    /**
     * getActualLabelsSub exposes at most the first three entries of this list. getActualLabels
     * returns the whole list.
     */
    private List<String>actualLabels;//标签

    private int couponMoney;//支付红包抵扣的金额
    private int activityMoney;

    private boolean exclusive;//vip标识
    private int displayReassignTime;//重新呼叫时间
    private boolean canUseCoupon;//是否使用优惠券
    private String bindDriver;
    private int scenesType;//功能场景

    /**
     * Arrays are references in Java, so the getter hands out and the setter keeps the same array
     * object. Changing its elements changes this order's value too.
     */
    private Integer[] requestRideType;//请求车型类型
    private boolean isDelayedWaiting;//延迟发单订单标志
    private String estimateTimeStr;
    /**
     * Null reads as 0. getDriverRideType falls back to this value when driverRideType is 0.
     */
    private Integer driverType;//司机车系
    private String driverArriveTime;
    private int rideType;
    private int chargeRideType;//充电桩订单车系类型
    private int isDriverUpdate;//单号升级字段

    /**
     * Kept as an int. isOldManMode() is true only for exactly 1, while getIsOldManMode returns the
     * raw number.
     */
    private int isOldManMode;

    private String carColorValue;
    private boolean isRequest;

    private String optionTitle;
    private String optionImage;
    /**
     * Null reads as 0 through getAnonymousFlag.
     */
    private Integer anonymousFlag;//匿名评价参数
    /**
     * Null reads as 3 through getDriverAndCarRiskJudgement, the normal-service code in the note
     * beside it, so an absent value never triggers a risk prompt or block.
     */
    private Integer driverAndCarRiskJudgement;//司车风控	1:风险提示2:风险拦截3:正式服务
    //评价标签
    private List<String> remarks;
    private List<MapPositionEntity>waypointList;
    private String sunCode;

    private int focusStatus;//关注按钮，0:接单前，1接单后,2,关注失败,3,司机已同意取关,4,司机已拒绝取关,5,司机已拉黑
    private int blockOverdue;// 1=已拉黑
    private List<AnonymousSurveyBean> anonymousSurveyList;
    /**
     * Null reads as 1 through getShowAnonymous, so the survey counts as shown unless the server
     * sends 0.
     */
    private Integer showAnonymous;//是否显示匿名调查问卷 0/1
    private String guidedCopyWriting;
    private String reserveToEndExtendTime;
    private List<PassengerOrderEstimatePrice> rideEstimatePriceList;
    private List<Integer> estimatePriceScope;

    private String preOrderId;
    private double preDestLat;
    private double preDestLng;

    private long rideChannelId;

    private boolean isAggerageOrder;//是否是聚合订单

    private String driverCertNo;
    //支付节点 0:行程结束，1：订单坏账，2：支付失败，3：发起支付
    private Integer payNode;
    private String certStateDesc; //证件状态描述

    private int deductionFee = 0;//抵扣费用 deductionFee

    private boolean stationOrder;//外聚合是否站台
    //是否拼单
    private Integer hasCarpool;

    private int chainOrder;
    private int lastOrderOver;
    private MapPositionEntity lastOrderEndPoint;
    /**
     * Only consulted by getOrderStatus when orderStatus is null.
     */
    private Integer matchStatus;
    /**
     * startPoint and endPoint are created empty on first read by their getters, so those getters
     * never return null. driverPosition has no such default.
     */
    private MapPositionEntity startPoint;
    private MapPositionEntity endPoint;
    /**
     * The merge copies this reference even when it is null, so a newer response without a position
     * clears the driver's position.
     */
    private MapPositionEntity driverPosition;
    private SubDriveInfoBean driverInfo;
    private List<MapPositionEntity> positionList;
    private int waitTime;
    private int estimateType;
    private List<String> rideTypes;
    /**
     * A value of 0 makes getDriverRideType fall back to getDriverType.
     */
    private int driverRideType;
    private String driverRideName;
    /**
     * Merged, together with chargeRideType, only when the newer response's order type is
     * QRCODE_FAST and the value is non-empty or non-zero.
     */
    private String chargeRideTypeStr;
    private String crossCity;
    private String crossCityWarn;
    private boolean priceScheduleDisplay;
    private int scheduleDispatcherType;
    private String guideNoSecretTips;
    private int thankFee;

    //司机端升级，乘客端同步的下单车型数据
    private List<LabelBean> headPortraitModuleVos,rightPortraitModuleVos;

    public List<MapPositionEntity> getWaypointList() {
        return waypointList;
    }

    public void setWaypointList(List<MapPositionEntity> waypointList) {
        this.waypointList = waypointList;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }

    public double getPreDestLat() {
        return preDestLat;
    }

    public void setPreDestLat(double preDestLat) {
        this.preDestLat = preDestLat;
    }

    public double getPreDestLng() {
        return preDestLng;
    }

    public void setPreDestLng(double preDestLng) {
        this.preDestLng = preDestLng;
    }

    public long getRideChannelId() {
        return rideChannelId;
    }

    public void setRideChannelId(long rideChannelId) {
        this.rideChannelId = rideChannelId;
    }

    public boolean isAggerageOrder() {
        return UpdateInfoUtils.isAggerageOrder(orderId);
    }

    public void setAggerageOrder(boolean aggerageOrder) {
        isAggerageOrder = aggerageOrder;
    }

    public String getDriverCertNo() {
        return driverCertNo;
    }

    public void setDriverCertNo(String driverCertNo) {
        this.driverCertNo = driverCertNo;
    }

    public String getCertStateDesc() {
        return certStateDesc;
    }

    public void setCertStateDesc(String certStateDesc) {
        this.certStateDesc = certStateDesc;
    }

    public int getDeductionFee() {
        return deductionFee;
    }

    public void setDeductionFee(int deductionFee) {
        this.deductionFee = deductionFee;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Declared after its getter, which Java allows. This class has only the getter, no setter.
     */
    private String contactPhone;

    public boolean isStationOrder() {
        return stationOrder;
    }

    public Integer getHasCarpool() {
        return hasCarpool;
    }

    public void setHasCarpool(Integer hasCarpool) {
        this.hasCarpool = hasCarpool;
    }

    public List<PassengerOrderEstimatePrice> getRideEstimatePriceList() {
        return rideEstimatePriceList;
    }

    public void setRideEstimatePriceList(List<PassengerOrderEstimatePrice> rideEstimatePriceList) {
        this.rideEstimatePriceList = rideEstimatePriceList;
    }

    public List<Integer> getEstimatePriceScope() {
        return estimatePriceScope;
    }

    public void setEstimatePriceScope(List<Integer> estimatePriceScope) {
        this.estimatePriceScope = estimatePriceScope;
    }

    public String getReserveToEndExtendTime() {
        return reserveToEndExtendTime;
    }

    public void setReserveToEndExtendTime(String reserveToEndExtendTime) {
        this.reserveToEndExtendTime = reserveToEndExtendTime;
    }

    /**
     * Returns "" instead of null. The accessor's spelling uses a lower-case w while the field uses
     * an upper-case W.
     */
    public String getGuidedCopywriting() {
        return guidedCopyWriting==null?"":guidedCopyWriting;
    }

    public void setGuidedCopywriting(String guidedCopyWriting) {
        this.guidedCopyWriting = guidedCopyWriting;
    }

    /**
     * The default of 1 applies only when the field is null. An explicit 0 is returned as is.
     */
    public Integer getShowAnonymous() {
        return showAnonymous==null?1:showAnonymous;
    }

    public void setShowAnonymous(Integer showAnonymous) {
        this.showAnonymous = showAnonymous;
    }

    /**
     * When the field is null a fresh empty list is built on every call and never stored. Anything
     * added to the returned list is lost, and two calls return different objects.
     */
    public List<AnonymousSurveyBean> getAnonymousSurveyList() {
        return anonymousSurveyList==null?new ArrayList<>():anonymousSurveyList;
    }

    public void setAnonymousSurveyList(List<AnonymousSurveyBean> anonymousSurveyList) {
        this.anonymousSurveyList = anonymousSurveyList;
    }

    public String getOptionTitle() {
        return optionTitle==null?"":optionTitle;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public String getOptionImage() {
        return optionImage==null?"":optionImage;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    /**
     * Unboxes to int, with 0 standing in for null, so callers can switch on it directly.
     */
    public int getAnonymousFlag() {
        return anonymousFlag==null?0:anonymousFlag;
    }

    public void setAnonymousFlag(Integer anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    /**
     * Unboxes to int with 3 for null. The setter takes a primitive int, so a value set through it
     * cannot be null.
     */
    public int getDriverAndCarRiskJudgement() {
        return driverAndCarRiskJudgement==null?3:driverAndCarRiskJudgement;
    }

    public void setDriverAndCarRiskJudgement(int driverAndCarRiskJudgement) {
        this.driverAndCarRiskJudgement = driverAndCarRiskJudgement;
    }

    /**
     * Same rule as getAnonymousSurveyList: a null field yields a new, unstored empty list on every
     * call.
     */
    public List<String> getRemarks() {
        return remarks==null?new ArrayList<>():remarks;
    }

    public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
    }

    public String getSunCode() {
        return sunCode;
    }

    public void setSunCode(String sunCode) {
        this.sunCode = sunCode;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public int getBlockOverdue() {
        return blockOverdue;
    }

    public void setBlockOverdue(int blockOverdue) {
        this.blockOverdue = blockOverdue;
    }

    /**
     * Returns 0 for null. The setter takes a primitive, so it cannot clear the field.
     */
    public int getPayNode() {
        return payNode==null?0:payNode;
    }

    public void setPayNode(int payNode) {
        this.payNode = payNode;
    }

    /**
     * Falls back to carModel when carBrandAndModel is null or empty. For example, "" with carModel
     * "A4" returns "A4". When both are missing it returns carModel as is, which may be null.
     */
    public String getCarBrandAndModel() {
        return TextUtils.isEmpty(carBrandAndModel)?carModel:carBrandAndModel;
    }

    public void setCarBrandAndModel(String carBrandAndModel) {
        this.carBrandAndModel = carBrandAndModel;
    }

    /**
     * Declared after its accessors, which Java allows.
     */
    private String carBrandAndModel;

    public String getRideTypeStr() {
        return rideTypeStr;
    }

    public void setRideTypeStr(String rideTypeStr) {
        this.rideTypeStr = rideTypeStr;
    }

    /**
     * This field and balanceUsableMoney are declared here between accessors. balanceUsableMoney is
     * one of the values the merge copies unconditionally.
     */
    private String rideTypeStr;
    private long balanceUsableMoney;

    public long getBalanceUsableMoney() {
        return balanceUsableMoney;
    }

    public void setBalanceUsableMoney(long balanceUsableMoney) {
        this.balanceUsableMoney = balanceUsableMoney;
    }

    /**
     * This getter and those for payPassengerId, driverSurname and otherPayInfo return "" in place
     * of null, so callers can compare or display them without a null check.
     */
    public String getPassengerId() {
        return passengerId==null?"":passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPayPassengerId() {
        return payPassengerId==null?"":payPassengerId;
    }

    public void setPayPassengerId(String payPassengerId) {
        this.payPassengerId = payPassengerId;
    }

    public int getIsOtherPaid() {
        return isOtherPaid;
    }

    public void setIsOtherPaid(int isOtherPaid) {
        this.isOtherPaid = isOtherPaid;
    }

    public String getDriverSurname() {
        return driverSurname==null?"":driverSurname;
    }

    public void setDriverSurname(String driverSurname) {
        this.driverSurname = driverSurname;
    }

    public String getOtherPayInfo() {
        return otherPayInfo==null?"":otherPayInfo;
    }

    public void setOtherPayInfo(String otherPayInfo) {
        this.otherPayInfo = otherPayInfo;
    }

    public int getIsPayForOther() {
        return isPayForOther;
    }

    public void setIsPayForOther(int isPayForOther) {
        this.isPayForOther = isPayForOther;
    }

    public boolean isShowWalkDialog() {
        return isShowWalkDialog;
    }

    public void setShowWalkDialog(boolean showWalkDialog) {
        this.isShowWalkDialog = showWalkDialog;
    }

    public int getDispatchWalkDistance() {
        return dispatchWalkDistance;
    }

    public void setDispatchWalkDistance(int dispatchWalkDistance) {
        this.dispatchWalkDistance = dispatchWalkDistance;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public int getStartAddrUpdateTimes() {
        return startAddrUpdateTimes;
    }

    public void setStartAddrUpdateTimes(int startAddrUpdateTimes) {
        this.startAddrUpdateTimes = startAddrUpdateTimes;
    }

    public boolean isOnActivityResumed() {
        return onActivityResumed;
    }

    public void setOnActivityResumed(boolean onActivityResumed) {
        this.onActivityResumed = onActivityResumed;
    }

    /**
     * Returns "" when the tag is null.
     */
    public String getRecommendTag() {
        return recommendTag==null?"":recommendTag;
    }

    public void setRecommendTag(String recommendTag) {
        this.recommendTag = recommendTag;
    }

    public List<String> getRightAreaCodeList() {
        return rightAreaCodeList;
    }

    public void setRightAreaCodeList(List<String> rightAreaCodeList) {
        this.rightAreaCodeList = rightAreaCodeList;
    }

    public List<String> getNameAreaCode() {
        return nameAreaCode;
    }

    public void setNameAreaCode(List<String> nameAreaCode) {
        this.nameAreaCode = nameAreaCode;
    }

    public List<String> getHeadPortraitAreaCode() {
        return headPortraitAreaCode;
    }

    public void setHeadPortraitAreaCode(List<String> headPortraitAreaCode) {
        this.headPortraitAreaCode = headPortraitAreaCode;
    }

    public String getTravelDesc() {
        return travelDesc;
    }

    public void setTravelDesc(String travelDesc) {
        this.travelDesc = travelDesc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getResearchDriverCode() {
        return researchDriverCode;
    }

    public void setResearchDriverCode(int researchDriverCode) {
        this.researchDriverCode = researchDriverCode;
    }

    public String getResearchDriverMsg() {
        return researchDriverMsg;
    }

    public void setResearchDriverMsg(String researchDriverMsg) {
        this.researchDriverMsg = researchDriverMsg;
    }

    public Map<String, Integer[]> getRideChargingRuleMap() {
        return rideChargingRuleMap;
    }

    public void setRideChargingRuleMap(Map<String, Integer[]> rideChargingRuleMap) {
        this.rideChargingRuleMap = rideChargingRuleMap;
    }

    public boolean isChooseCancelReason() {
        return isChooseCancelReason;
    }

    public void setChooseCancelReason(boolean chooseCancelReason) {
        isChooseCancelReason = chooseCancelReason;
    }

    public String getIsForOthers() {
        return isForOthers;
    }

    public void setIsForOthers(String isForOthers) {
        this.isForOthers = isForOthers;
    }

    /**
     * TextUtils.equals is null-safe, so a null field gives false rather than an exception. Only
     * the exact text "1" counts as true.
     */
    public boolean isForOthers(){
        return TextUtils.equals(isForOthers,"1");
    }

    public boolean isCancelReason() {
        return isCancelReason;
    }

    /**
     * Returns "1" when isCancelReason is set and "0" otherwise, never null.
     */
    public String isCancelReasonString() {
        return isCancelReason?"1":"0";
    }

    public void setIsCancelReason(boolean cancelReason) {
        isCancelReason = cancelReason;
    }

    public String getCancelReasonTyped() {
        return cancelReasonTyped;
    }

    public String getCancelReasonDesc() {
        return cancelReasonDesc;
    }

    /**
     * Returns 0 for null. setTravleOrderResp relies on this, so the merged target holds 0 rather
     * than null.
     */
    public Integer getVoiceStatus() {
        return voiceStatus==null?0:voiceStatus;
    }

    public void setVoiceStatus(Integer voiceStatus) {
        this.voiceStatus = voiceStatus;
    }

    public String getArrivePassengerVoiceContent() {
        return arrivePassengerVoiceContent;
    }

    public void setArrivePassengerVoiceContent(String arrivePassengerVoiceContent) {
        this.arrivePassengerVoiceContent = arrivePassengerVoiceContent;
    }

    public String getReportStr() {
        return arrivePassengerVoiceContent;
    }

    public void setReportStr(String reportStr) {
        this.arrivePassengerVoiceContent = reportStr;
    }

    public List<String> getActualLabels() {
        return actualLabels;
    }

    // 最多返回前3个标签
    public List<String> getActualLabelsSub() {
        List<String> subTags = actualLabels;
        if (actualLabels != null) {
            if (actualLabels.size() > 3) {
                subTags = actualLabels.subList(0, 3);
            }
        }

        return subTags;
    }

    public void setActualLabels(List<String> actualLabels) {
        this.actualLabels = actualLabels;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(int activityMoney) {
        this.activityMoney = activityMoney;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public int getDisplayReassignTime() {
        return displayReassignTime;
    }

    public void setDisplayReassignTime(int displayReassignTime) {
        this.displayReassignTime = displayReassignTime;
    }

    public boolean isCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(boolean canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public String getBindDriver() {
        return bindDriver;
    }

    public void setBindDriver(String bindDriver) {
        this.bindDriver = bindDriver;
    }

    public int getScenesType() {
        return scenesType;
    }

    public void setScenesType(int scenesType) {
        this.scenesType = scenesType;
    }

    public Integer[] getRequestRideType() {
        return requestRideType;
    }

    public void setRequestRideType(Integer[] requestRideType) {
        this.requestRideType = requestRideType;
    }

    public boolean isDelayedWaiting() {
        return isDelayedWaiting;
    }

    public void setDelayedWaiting(boolean delayedWaiting) {
        isDelayedWaiting = delayedWaiting;
    }

    /**
     * True only when getOrderChannel returns 1. Any other channel, including the default 0, counts
     * as not a back order.
     */
    public boolean isBackOrder() {
        return getOrderChannel() == 1;
    }

    public CharteredBusFristPackageInfo getCharteredBusFristPackageInfo() {
        return charteredBusFristPackageInfo;
    }

    public void setCharteredBusFristPackageInfo(CharteredBusFristPackageInfo charteredBusFristPackageInfo) {
        this.charteredBusFristPackageInfo = charteredBusFristPackageInfo;
    }

    public int getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(int orderChannel) {
        this.orderChannel = orderChannel;
    }

    public boolean isPrePayFristPackage() {
        return isPrePayFristPackage;
    }

    public void setPrePayFristPackage(boolean prePayFristPackage) {
        isPrePayFristPackage = prePayFristPackage;
    }

    public boolean isRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
    }

    public String getCarColorValue() {
        return carColorValue;
    }

    public void setCarColorValue(String carColorValue) {
        this.carColorValue = carColorValue;
    }

    public int getIsDriverUpdate() {
        return isDriverUpdate;
    } //1代表是 0代表否

    public void setIsDriverUpdate(int driverUpdate) {
        isDriverUpdate = driverUpdate;
    }

    public int getIsOldManMode() {
        return isOldManMode;
    } //1代表是 0代表否

    /**
     * True only for exactly 1. Any other number, including the default 0, means the mode is off.
     */
    public boolean isOldManMode() {
        return isOldManMode==1;
    } //1代表是 0代表否

    public void setIsOldManMode(int driverUpdate) {
        isOldManMode = driverUpdate;
    }

    public int getChargeRideType() {
        return chargeRideType;
    }

    public void setChargeRideType(int chargeRideType) {
        this.chargeRideType = chargeRideType;
    }

    /**
     * Boxed overload of setOrderPrice. A call with an int literal binds to the int overload
     * further down, and a call with an Integer binds here. Both store the value in the same field.
     */
    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getEstimateTimeStr() {
        return estimateTimeStr;
    }

    public void setEstimateTimeStr(String estimateTimeStr) {
        this.estimateTimeStr = estimateTimeStr;
    }

    /**
     * Returns 0 for null. That 0 is what getDriverRideType returns when neither car-type field is
     * set.
     */
    public Integer getDriverType() {
        return driverType==null?0:driverType;
    }

    public void setDriverType(Integer driverType) {
        this.driverType = driverType;
    }

    public String getDriverArriveTime() {
        return driverArriveTime;
    }

    public void setDriverArriveTime(String driverArriveTime) {
        this.driverArriveTime = driverArriveTime;
    }

    public int getRideType() {
        return rideType;
    }

    public void setRideType(int rideType) {
        this.rideType = rideType;
    }

    public int getChargingParamId() {
        return chargingParamId;
    }

    public void setChargingParamId(int chargingParamId) {
        this.chargingParamId = chargingParamId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * This method and getGuideOpenFreePay both return the same field.
     */
    public boolean isGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public int getDerateMoney() {
        return derateMoney;
    }

    public void setDerateMoney(int derateMoney) {
        this.derateMoney = derateMoney;
    }

    public int getMaxRewardMoney() {
        return maxRewardMoney;
    }

    public void setMaxRewardMoney(int maxRewardMoney) {
        this.maxRewardMoney = maxRewardMoney;
    }

    public int getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(int rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public boolean getGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    public boolean isCarSupplier() {
        return carSupplier;
    }

    public void setCarSupplier(boolean carSupplier) {
        this.carSupplier = carSupplier;
    }

    public int getPlaceOrderCityLinePayStatus() {
        return placeOrderCityLinePayStatus;
    }

    public void setPlaceOrderCityLinePayStatus(int placeOrderCityLinePayStatus) {
        this.placeOrderCityLinePayStatus = placeOrderCityLinePayStatus;
    }

    /**
     * Merges a newer response into this instance. orderResp must not be null, since the first
     * statement dereferences it. Some values are copied unconditionally, so nulls or zeros in the
     * newer response overwrite. Others are copied only when present, so known data survives a
     * partial response. Fields not named here keep their current values. Several values go through
     * the source's getters, so their defaults, not raw nulls, are what get stored.
     */
    public void setTravleOrderResp(TravleOrderResp orderResp) {
        setBalanceUsableMoney(orderResp.getBalanceUsableMoney());
        // setStartTime ignores null or empty input, so this line can set a start time but never
        // clear one.
        setStartTime(orderResp.getStartTime());
        setOrderType(orderResp.getOrderType());
        // The source getter falls back to matchStatus and then 0. If the source has a null status
        // and matchStatus 2, this order's status becomes 2.
        setOrderStatus(orderResp.getOrderStatus());
        setPrePay(orderResp.isPrePay());
        setHasPrePay(orderResp.isHasPrePay());
        setPrePayPrice(orderResp.getPrePayPrice());
        setRefund(orderResp.isRefund());
        // Stores the source's reference, possibly null. Both instances then share one
        // MapPositionEntity, so later changes to it show in both.
        setDriverPosition(orderResp.getDriverPosition());
        // Uses the source's getOrderId. If the source's orderId is empty, its passengerOrderId is
        // copied here as this order's orderId.
        setOrderId(orderResp.getOrderId());
        setShowDialog(orderResp.isShowDialog());
        setHintMsg(orderResp.getHintMsg());
        setDriverArriveTime(orderResp.getDriverArriveTime());
        setFreeWaitTimes(orderResp.getFreeWaitTimes());
        // The source getter returns "" for null, so this check skips both null and empty ids and
        // keeps the current driver order id.
        if (!TextUtils.isEmpty(orderResp.getDriverOrderId())) {
            setDriverOrderId(orderResp.getDriverOrderId());
        }
        // getOrderPrice returns int, so the int overload of setOrderPrice runs. A newer price of
        // 0, or a missing one read as 0, leaves the current price in place.
        if (orderResp.getOrderPrice() != 0) {
            setOrderPrice(orderResp.getOrderPrice());//司机端实收款
        }
        setDiscountMoney(orderResp.getDiscountMoney());
        setConcessionarAmount(orderResp.getConcessionarAmount());//可能变成0
        // The source getters turn null into 0, so these two amounts become 0 here rather than
        // staying null.
        setStillNeedPrice(orderResp.getStillNeedPrice());
        setRefundPriice(orderResp.getRefundPriice());
        setDerateMoney(orderResp.getDerateMoney());
        setHaveCoupon(orderResp.isHaveCoupon());
        setExclusive(orderResp.isExclusive());
        setActivityMoney(orderResp.getActivityMoney());
        setCouponMoney(orderResp.getCouponMoney());
        setCanUseCoupon(orderResp.isCanUseCoupon());
        setDisplayReassignTime(orderResp.getDisplayReassignTime());
        setScenesType(orderResp.getScenesType());
        setBindDriver(orderResp.getBindDriver());
        setResearchDriverMsg(orderResp.getResearchDriverMsg());
        setResearchDriverCode(orderResp.getResearchDriverCode());
        setArrivePassengerVoiceContent(orderResp.getArrivePassengerVoiceContent());
        setVoiceStatus(orderResp.getVoiceStatus());
        setDelayedWaiting(orderResp.isDelayedWaiting());
        setDispatchWalkDistance(orderResp.getDispatchWalkDistance());
        setShowWalkDialog(orderResp.isShowWalkDialog());
        // Only a non-empty color value replaces the current one.
        if (!TextUtils.isEmpty(orderResp.getCarColorValue())) {
            setCarColorValue(orderResp.getCarColorValue());
        }
        // The source getter already maps null to "", so this single check covers both and keeps a
        // known address.
        if (!TextUtils.isEmpty(orderResp.getEndAddr())) {
            setEndAddr(orderResp.getEndAddr());
        }
        //终点未定位时不覆盖
        if (orderResp.getEndPoint() != null&&orderResp.getEndPoint().getLon()!=0) {
            setEndPoint(orderResp.getEndPoint());
        }
        // Null on the source reads as 0, and 0 leaves the current count unchanged.
        if (orderResp.getDriverOrderCount() != 0) {
            setDriverOrderCount(orderResp.getDriverOrderCount());
        }
        if (!TextUtils.isEmpty(orderResp.getDriverRideName())) {
            setDriverRideName(orderResp.getDriverRideName());
        }
        if (orderResp.getEstimateType() != 0) {
            setEstimateType(orderResp.getEstimateType());
        }
        // Charge-ride fields are merged only for QRCODE_FAST orders. For any other order type they
        // keep their current values even when the newer response carries them.
        if (orderResp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
            if (orderResp.getChargeRideType() != 0) {
                setChargeRideType(orderResp.getChargeRideType());
            }
            if (!TextUtils.isEmpty(orderResp.getChargeRideTypeStr())) {
                setChargeRideTypeStr(orderResp.getChargeRideTypeStr());
            }
        }
        // Only a null status is skipped. An empty string is copied and then reads as 0 through
        // getPayStatusInt.
        if(orderResp.getPayStatus() != null){
            setPayStatus(orderResp.getPayStatus());
        }
    }

    public long getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(long otherFee) {
        this.otherFee = otherFee;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    /**
     * Returns 0 for null. The boxed field can still be cleared through the Integer setter.
     */
    public Integer getChannel() {
        return channel==null?0:channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public Integer getRefundPriice() {
        return refundPriice==null?0:refundPriice;
    }

    public void setRefundPriice(Integer refundPriice) {
        this.refundPriice = refundPriice;
    }

    public Integer getStillNeedPrice() {
        return stillNeedPrice==null?0:stillNeedPrice;
    }

    public void setStillNeedPrice(Integer stillNeedPrice) {
        this.stillNeedPrice = stillNeedPrice;
    }

    public long getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(long prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    public boolean isHaveCoupon() {
        return haveCoupon;
    }

    public void setHaveCoupon(boolean haveCoupon) {
        this.haveCoupon = haveCoupon;
    }

    public boolean isHasPrePay() {
        return hasPrePay;
    }

    public void setHasPrePay(boolean hasPrePay) {
        this.hasPrePay = hasPrePay;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public String getHintMsg() {
        return hintMsg;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    public Integer getConfirmArrive() {
        return confirmArrive==null?0:confirmArrive;
    }

    public void setConfirmArrive(Integer confirmArrive) {
        this.confirmArrive = confirmArrive;
    }

    public Integer getCarAuth() {
        return carAuth==null?0:carAuth;
    }

    public void setCarAuth(Integer carAuth) {
        this.carAuth = carAuth;
    }

    public Integer getDriverAuth() {
        return driverAuth==null?0:driverAuth;
    }

    public void setDriverAuth(Integer driverAuth) {
        this.driverAuth = driverAuth;
    }

    public Integer getSafeAuth() {
        return safeAuth==null?0:safeAuth;
    }

    public void setSafeAuth(Integer safeAuth) {
        this.safeAuth = safeAuth;
    }

    public Integer getRealNameAuth() {
        return realNameAuth==null?0:realNameAuth;
    }

    public void setRealNameAuth(Integer realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public String getDriverOrderId() {
        return driverOrderId==null?"":driverOrderId;
    }

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public String getPassengerNum() {
        return passengerNum;
    }

    public void setPassengerNum(String passengerNum) {
        this.passengerNum = passengerNum;
    }

    /**
     * Empty or null gives 0. Any other text goes straight to Integer.parseInt, so "2" gives 2,
     * while a value like "2人" throws NumberFormatException to the caller, unlike getPayStatusInt.
     */
    public int getPassengerNumInt() {
        return TextUtils.isEmpty(passengerNum) ? 0 : Integer.parseInt(passengerNum);
    }

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public Integer getPayType() {
        return payType==null?0:payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Derives payType from payMethod. The blend variant is chosen only when both isBlendPay and
     * isBlendPaSwitchlSwitch are true. A payMethod other than 1, 2, 4 or 5, such as 3, leaves
     * payType as it was. For example, payMethod 2 with isBlendPay true and the switch false gives
     * WECHAT_PAY.
     */
    public void setPayType(int payMethod, int switchType, boolean isBlendPay,boolean isBlendPaSwitchlSwitch) {
        //1:支付宝,2:微信,3:未确认4:云闪付,5京东
        if (payMethod == 1) {
            this.payType = isBlendPay && isBlendPaSwitchlSwitch ? PayEnum.ALPAY_BLEND_PAY.getValue() : PayEnum.ALPAY_PAY.getValue();
        } else if (payMethod == 2) {
            this.payType = isBlendPay && isBlendPaSwitchlSwitch ? PayEnum.WECHAT_BLEND_PAY.getValue() : PayEnum.WECHAT_PAY.getValue();
        } else if (payMethod == 4) {
            this.payType = isBlendPay && isBlendPaSwitchlSwitch ? PayEnum.CLOUD_BLEND_PAY.getValue() : PayEnum.CLOUD_PAY.getValue();
        } else if (payMethod == 5) {
            this.payType = isBlendPay && isBlendPaSwitchlSwitch ? PayEnum.JD_BLEND_PAY.getValue() : PayEnum.JD_PAY.getValue();
        }

        //云闪付二维码支付的情况
        if (switchType == 19) {
            this.payType = PayEnum.CLOUD_BLEND_CODE_PAY.getValue();
        }

    }

    public String getOrderAreaCode() {
        return orderAreaCode;
    }

    public void setOrderAreaCode(String orderAreaCode) {
        this.orderAreaCode = orderAreaCode;
    }

    public int getServiceType() {
        return serviceType==null?0:serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    /**
     * Returns 0 for null.
     */
    public int getPartnerType() {
        return partnerType==null?0:partnerType;
    }

    public String getPartnerTypeName() {
        return partnerTypeName;
    }

    public void setPartnerTypeName(String partnerTypeName) {
        this.partnerTypeName = partnerTypeName;
    }

    /**
     * Takes a primitive and boxes it, so the field cannot be cleared through this setter.
     */
    public void setPartnerType(int partnerType) {
        this.partnerType = partnerType;
    }

    public long getConcessionarAmount() {
        return concessionarAmount;
    }

    public void setConcessionarAmount(long concessionarAmount) {
        this.concessionarAmount = concessionarAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Null or empty input is ignored rather than stored, so an existing start time can only be
     * replaced by a non-empty one.
     */
    public void setStartTime(String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            this.startTime = startTime;
        }
    }

    public long getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(long estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public int getEmptyDistance() {
        return emptyDistance;
    }

    public void setEmptyDistance(int emptyDistanceInt) {
        this.emptyDistance = emptyDistanceInt;
    }

    public boolean isPunish() {
        return punish;
    }

    public void setPunish(boolean punish) {
        this.punish = punish;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public int getEstimateDistance() {
        return estimateDistance==null?0:estimateDistance;
    }

    public void setEstimateDistance(int estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getEstimateTime() {
        return estimateTime==null?0:estimateTime;
    }

    public void setEstimateTime(int estimateTime) {
        this.estimateTime = estimateTime;
    }

    public long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getOrderStatusRemark() {
        return orderStatusRemark;
    }

    public void setOrderStatusRemark(String orderStatusRemark) {
        this.orderStatusRemark = orderStatusRemark;
    }

    public int getPathRange() {
        return pathRange==null?0:pathRange;
    }

    public void setPathRange(int pathRange) {
        this.pathRange = pathRange;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Null and 0 are both reported as 110, and any other value is returned unchanged. For example,
     * null gives 110, 0 gives 110 and 90 gives 90. A negative value also passes through unchanged.
     */
    public Integer getMaxWaitTime() {
        return maxWaitTime == null||maxWaitTime==0 ? 110 : maxWaitTime;
    }

    public void setMaxWaitTime(Integer maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    /**
     * Creates and stores an empty MapPositionEntity on first read when none is set. Callers can
     * write into the returned object and the change persists on this order.
     */
    public MapPositionEntity getStartPoint() {
        if (this.startPoint == null) {
            this.startPoint = new MapPositionEntity();
        }
        return startPoint;
    }

    public void setStartPoint(MapPositionEntity startPoint) {
        this.startPoint = startPoint;
    }

    /**
     * Same lazy creation as getStartPoint. Any read, including the one in setTravleOrderResp,
     * leaves a non-null end point behind.
     */
    public MapPositionEntity getEndPoint() {
        if (this.endPoint == null) {
            this.endPoint = new MapPositionEntity();
        }
        return endPoint;
    }

    public void setEndPoint(MapPositionEntity endPoint) {
        this.endPoint = endPoint;
    }

    public MapPositionEntity getDriverPosition() {
        return driverPosition;
    }

    public void setDriverPosition(MapPositionEntity driverPosition) {
        this.driverPosition = driverPosition;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setDriverScore(String driverScore) {
        this.driverScore = driverScore;
    }

    public void setDriverHeadUrl(String driverHeadUrl) {
        this.driverHeadUrl = driverHeadUrl;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Primitive overload. Calls passing an int, including the one in setTravleOrderResp, bind
     * here.
     */
    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    /**
     * Falls back to passengerOrderId only when orderId is null or empty and passengerOrderId is
     * not. For example, "" with "P1" gives "P1", "O1" with "P1" gives "O1", and when both are
     * empty the raw orderId is returned, which may be null.
     */
    public String getOrderId() {
        if (TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(passengerOrderId)) {
            return passengerOrderId;
        } else {
            return orderId;
        }
    }

    /**
     * Empty or null gives 0, "12" gives 12, and non-numeric text such as "paid" gives 0. Every
     * exception from parsing is caught and mapped to 0.
     */
    public int getPayStatusInt() {
        if (TextUtils.isEmpty(payStatus)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(payStatus);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    public String getEndAddr() {
        return TextUtils.isEmpty(endAddr) ? "" : endAddr;
    }

    /**
     * Returns orderStatus when set, otherwise matchStatus, otherwise 0. For example, null with
     * matchStatus 5 gives 5, 3 with matchStatus 5 gives 3, and both null gives 0.
     */
    public int getOrderStatus() {
        if (orderStatus == null) {
            if (null != matchStatus)
                return matchStatus;
            else return 0;
        } else
            return orderStatus;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(Integer matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getDriverScore() {
        return driverScore;
    }

    public String getDriverHeadUrl() {
        return driverHeadUrl;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getDriverId() {
        return driverId;
    }

    /**
     * Returns 0 for null, so callers cannot tell a missing price from a zero price.
     */
    public int getOrderPrice() {
        return orderPrice==null?0:orderPrice;//司机端价格
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    /**
     * Derives its text from driverPhone through the shared StringUtils helper. The full number
     * stays in the field.
     */
    public String getDriverPhoneLast() {
        return StringUtils.lastNumberPhone(driverPhone);
    }

    public int getDriverOrderCount() {
        return driverOrderCount==null?0:driverOrderCount;
    }

    public String getStartAddr() {
        return TextUtils.isEmpty(startAddr) ? "" : startAddr;
    }

    public String getCarModel() {
        return carModel;
    }

    public int getChainOrder() {
        return chainOrder;
    }

    public void setChainOrder(int chainOrder) {
        this.chainOrder = chainOrder;
    }

    public int getLastOrderOver() {
        return lastOrderOver;
    }

    public void setLastOrderOver(int lastOrderOver) {
        this.lastOrderOver = lastOrderOver;
    }

    public MapPositionEntity getLastOrderEndPoint() {
        return lastOrderEndPoint;
    }

    public void setLastOrderEndPoint(MapPositionEntity lastOrderEndPoint) {
        this.lastOrderEndPoint = lastOrderEndPoint;
    }

    public String getArriveTime() {
        return arriveTime==null?"":arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getAcceptTime() {
        return acceptTime==null?"":acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayChannel() {
        return payChannel==null?"":payChannel;
    }

    /**
     * Unlike getPayStatusInt, parse errors are not caught, so payChannel must be empty or a plain
     * integer.
     */
    public int getPayChannelInt() {
        return TextUtils.isEmpty(payChannel) ? 0 : Integer.parseInt(payChannel);
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public String getRemarkTime() {
        return remarkTime;
    }

    public void setRemarkTime(String remarkTime) {
        this.remarkTime = remarkTime;
    }

    public int getRemarkStarLevel() {
        return remarkStarLevel;
    }

    public void setRemarkStarLevel(int remarkStarLevel) {
        this.remarkStarLevel = remarkStarLevel;
    }

    public SubDriveInfoBean getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(SubDriveInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }

    public List<MapPositionEntity> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<MapPositionEntity> positionList) {
        this.positionList = positionList;
    }

    public int getFreeWaitTimes() {
        return freeWaitTimes;
    }

    public void setFreeWaitTimes(int freeWaitTimes) {
        this.freeWaitTimes = freeWaitTimes;
    }

    public String getDutyCancelTime() {
        return dutyCancelTime;
    }

    public void setDutyCancelTime(String dutyCancelTime) {
        this.dutyCancelTime = dutyCancelTime;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public List<String> getRideTypes() {
        return rideTypes;
    }

    public void setRideTypes(List<String> rideTypes) {
        this.rideTypes = rideTypes;
    }

    public int getEstimateType() {
        return estimateType;
    }

    public void setEstimateType(int estimateType) {
        this.estimateType = estimateType;
    }

    /**
     * Returns driverRideType when non-zero, otherwise getDriverType. For example, 0 with
     * driverType 2 gives 2, and 0 with driverType null gives 0.
     */
    public int getDriverRideType() {
        return driverRideType == 0 ? getDriverType() : driverRideType;
    }

    public void setDriverRideType(int driverRideType) {
        this.driverRideType = driverRideType;
    }

    /**
     * Returns "" for null, which lets the merge test the source value with a single emptiness
     * check.
     */
    public String getDriverRideName() {
        return driverRideName == null ? "" : driverRideName;
    }

    public void setDriverRideName(String driverRideName) {
        this.driverRideName = driverRideName;
    }

    public String getChargeRideTypeStr() {
        return chargeRideTypeStr;
    }

    public void setChargeRideTypeStr(String chargeRideTypeStr) {
        this.chargeRideTypeStr = chargeRideTypeStr;
    }

    public String getCrossCity() {
        return crossCity;
    }

    public void setCrossCity(String crossCity) {
        this.crossCity = crossCity;
    }

    public String getCrossCityWarn() {
        return crossCityWarn;
    }

    public void setCrossCityWarn(String crossCityWarn) {
        this.crossCityWarn = crossCityWarn;
    }

    public boolean isPriceScheduleDisplay() {
        return priceScheduleDisplay;
    }

    public void setPriceScheduleDisplay(boolean priceScheduleDisplay) {
        this.priceScheduleDisplay = priceScheduleDisplay;
    }

    public int getScheduleDispatcherType() {
        return scheduleDispatcherType;
    }

    public void setScheduleDispatcherType(int scheduleDispatcherType) {
        this.scheduleDispatcherType = scheduleDispatcherType;
    }

    /**
     * Returns false for null, so the boxed field reads as a plain boolean.
     */
    public boolean getHasRedEnvelope() {
        return hasRedEnvelope==null?false:hasRedEnvelope;
    }

    public void setHasRedEnvelope(Boolean hasRedEnvelope) {
        this.hasRedEnvelope = hasRedEnvelope;
    }

    public String getGuideNoSecretTips() {
        return guideNoSecretTips;
    }

    public void setGuideNoSecretTips(String guideNoSecretTips) {
        this.guideNoSecretTips = guideNoSecretTips;
    }

    public int getThankFee() {
        return thankFee;
    }

    public void setThankFee(int thankFee) {
        this.thankFee = thankFee;
    }

    public List<LabelBean> getHeadPortraitModuleVos() {
        return headPortraitModuleVos;
    }

    public void setHeadPortraitModuleVos(List<LabelBean> headPortraitModuleVos) {
        this.headPortraitModuleVos = headPortraitModuleVos;
    }

    public List<LabelBean> getRightPortraitModuleVos() {
        return rightPortraitModuleVos;
    }

    public void setRightPortraitModuleVos(List<LabelBean> rightPortraitModuleVos) {
        this.rightPortraitModuleVos = rightPortraitModuleVos;
    }

    /**
     * A plain holder for nested driver details. Every field, including level and year, is a
     * String, so nothing is parsed. Its driverId is separate from the outer order's driverId, and
     * the merge copies neither.
     */
    public static class SubDriveInfoBean implements Serializable {

        private String level;
        private String name;
        private String phone;
        private String picUrl;
        private String year;
        private String driverId;

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    /**
     * Prints raw field values, not the getters' defaults or fallbacks. A null orderId, for
     * instance, prints as null even when getOrderId would return passengerOrderId. Only fields up
     * to arriveTime are listed, so later-declared fields never appear.
     */
    @Override
    public String toString() {
        return "TravleOrderResp{" +
                "orderType=" + orderType +
                ", servicePhone='" + servicePhone + '\'' +
                ", orderId='" + orderId + '\'' +
                ", endAddr='" + endAddr + '\'' +
                ", orderStatus=" + orderStatus +
                ", carNum='" + carNum + '\'' +
                ", driverScore='" + driverScore + '\'' +
                ", driverHeadUrl='" + driverHeadUrl + '\'' +
                ", carColor='" + carColor + '\'' +
                ", driverId='" + driverId + '\'' +
                ", orderPrice=" + orderPrice +
                ", driverName='" + driverName + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", driverOrderCount=" + driverOrderCount +
                ", startAddr='" + startAddr + '\'' +
                ", carModel='" + carModel + '\'' +
                ", maxWaitTime=" + maxWaitTime +
                ", createTime='" + createTime + '\'' +
                ", pathRange=" + pathRange +
                ", orderStatusRemark='" + orderStatusRemark + '\'' +
                ", estimateDistance=" + estimateDistance +
                ", estimateTime=" + estimateTime +
                ", estimatePrice=" + estimatePrice +
                ", discountMoney=" + discountMoney +
                ", startTime='" + startTime + '\'' +
                ", concessionarAmount=" + concessionarAmount +
                ", partnerType=" + partnerType +
                ", partnerTypeName='" + partnerTypeName + '\'' +
                ", softVersion='" + softVersion + '\'' +
                ", serviceType=" + serviceType +
                ", orderAreaCode='" + orderAreaCode + '\'' +
                ", payType=" + payType +
                ", passengerOrderId='" + passengerOrderId + '\'' +
                ", passengerNum='" + passengerNum + '\'' +
                ", driverOrderId='" + driverOrderId + '\'' +
                ", carAuth=" + carAuth +
                ", driverAuth=" + driverAuth +
                ", safeAuth=" + safeAuth +
                ", realNameAuth=" + realNameAuth +
                ", confirmArrive=" + confirmArrive +
                ", showDialog=" + showDialog +
                ", hintMsg='" + hintMsg + '\'' +
                ", unReadCount=" + unReadCount +
                ", paySceneType=" + paySceneType +
                ", partnerNo='" + partnerNo + '\'' +
                ", partnerName='" + partnerName + '\'' +
                ", appId='" + appId + '\'' +
                ", payMethod=" + payMethod +
                ", isPrePay=" + isPrePay +
                ", prePayPrice=" + prePayPrice +
                ", haveCoupon=" + haveCoupon +
                ", hasPrePay=" + hasPrePay +
                ", isRefund=" + isRefund +
                ", refundPriice=" + refundPriice +
                ", stillNeedPrice=" + stillNeedPrice +
                ", channel=" + channel +
                ", otherFee=" + otherFee +
                ", carSupplier=" + carSupplier +
                ", bankCardId='" + bankCardId + '\'' +
                ", guideOpenFreePay=" + guideOpenFreePay +
                ", derateMoney=" + derateMoney +
                ", maxRewardMoney=" + maxRewardMoney +
                ", rewardMoney=" + rewardMoney +
                ", level=" + level +
                ", chargingParamId=" + chargingParamId +
                ", bookingId='" + bookingId + '\'' +
                ", freeWaitTimes='" + freeWaitTimes + '\'' +
                ", dutyCancelTime='" + dutyCancelTime + '\'' +
                ", cancelReason='" + cancelReason + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", orderMoney='" + orderMoney + '\'' +
                ", realPayMoney='" + realPayMoney + '\'' +
                ", remarkTime='" + remarkTime + '\'' +
                ", remarkStarLevel=" + remarkStarLevel +
                ", remarkContent='" + remarkContent + '\'' +
                ", acceptTime='" + acceptTime + '\'' +
                ", arriveTime='" + arriveTime + '\'' +
                '}';
    }
}
