/*
 * Holds the fee breakdown and trip details of one order: ids and status, driver and vehicle data,
 * addresses, and a long list of separate charges, discounts and refunds, plus a nested
 * SurChargeData and TransportPriceDetialsResp. Most fee getters turn a null field into 0 so
 * callers can add them directly, while the rest return the raw boxed value and can yield null. The
 * aggregate-order flag is not stored but derived from orderId on each call. Fields declared as
 * Object pass through with whatever type was put in them.
 */
package com.pellatia.wsjc.travel.bean.resp;

import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;

import java.util.List;

public class OrderFeeDetailResp {

    private String createTime;
    private String orderId;
    private Integer orderStatus;
    private Integer orderType;
    /**
     * Boxed like most amounts here, so null means the value was never set; its getter returns that
     * null unchanged.
     */
    private Integer orderPrice;
    private Integer payStatus;
    private String driverHeadUrl;
    private Long driverId;
    private String driverName;
    private Integer driverOrderCount;
    private String startAddr;
    private String endAddr;
    private Integer isFeedbackUploadRecording;//	是否显示反馈上传文件 0否 1是	integer
    /**
     * Boxed Boolean read through getRefund, which treats null as false.
     */
    private Boolean isRefund;
    /**
     * Primitive, so it reads false until set and cannot tell an absent value from false.
     */
    private boolean hasPrePay;//	预付款是否已支付 true已支付  未支付false		Boolean全部
    /**
     * Typed as Object, as are the other fields below marked Number, so getters return no numeric
     * type and callers must check and convert the value themselves.
     */
    private Object confirmArrive;//	是否已确认到达 1是 0否		Number全部
    private Integer driverRideType;//	司机车型类型 专车1 出租车2/优选车3 顺风车4 快车5 货运6 	Number全部
    private Object driverOrderId;
    private Object payType;//	返回的支付方式，1 微信 2支付宝 3余额支付 4聚合支付（微信） 5聚合支付（支付宝） 6 为无法登录支付宝申请退款的用户，展示跳转到支付宝无线小程序进行退款 8：微信支付分		Number当前行程
    private Object planToPayFee;//	退款支出金额		Number当前行程
    private Object stillNeedPrice;//	结算最终支付价格		Number当前行程
    private String otherPayInfo;//	第三方混合支付，需要第三方支付的价格		String当前行程
    private String carBrandAndModel;//车辆品牌和型号
    /**
     * Primitive int, so it is 0 when never set and its getter cannot return null.
     */
    private int deductionFee;//优惠券抵扣金额
    private Integer scheduleFee;//调度费
    /**
     * C-style array declaration, equivalent to Integer[]; the getter and setter pass the same
     * array reference, so changes to it show in this object.
     */
    private Integer charteredbusorderRecord[];//包车单 已申请报销的类型和佣金

    private Integer duration;

    private Integer mileage;//里程

    private Integer mileageFee;//里程费

    private Integer timeFee;//时长费

    private Integer farReturnFee;//远途返空费

    private Integer startFee;//起步费

    private Integer waitingFee;//等候费

    private Integer lowestConsumeFee;//最低消费差价

    private Integer otherFee;//其他费用

    private Integer couponMoney;//优惠券减免

    private Integer serviceFee;//进场费

    private Integer meterFee;

    private Integer callFee;//叫车费

    private Integer fuelFee;//加油费

    private Integer insuranceFee;//保险费

    private String serviceFeeName;//进场费名称

    private Integer markUpMultipleFee;//结算后倍率费用

    private Integer prePayPrice;//	取消费用		Number当前行程
    private Integer refundPrice;//退款金额			当前行程
    private Integer activityMoney;//	活动金额		Number当前行程
    private Integer derateMoney; //减免金额
    private String carColor;//车辆颜色
    private String startTime;//订单开始计费时间

    private String rideTypeStr;// 车型描述

    private Integer concessionarAmount; // 优惠后金额

    /**
     * Boxed Double, the only floating-point value in this class; null when unset.
     */
    private Double driverWatiMinute;
    private Integer passengerWaitingFee;//乘客等待费
    private Integer passengerEmptyMileageFee;// 空驶里程费
    private Integer passengerEmptyFee; // 空驶费
    private Long emptyDistance;//空驶里程( 米)

    private boolean exclusive;//优享
    private boolean canUseCoupon;
    private boolean isAggerageOrder;
    private boolean haveCoupon;//是否使用优惠券
    private Integer freeServiceFee;//	限免金额		Number当前行程
    private Integer memberLevel;//0 普通会员 1超级会员
    private String memberLevelName;//会员等级
    private Integer balanceUsableMoney;//	可使用余额满减 0否 1是		Number当前行程
    private Integer maxEmptyFee; // 货运，出租车 最大空返费用
    private Integer waitTime; // 货运，出租车 装卸等待时长
    private Integer maxRewardMoney;//	打赏金额		Number当前行程
    private Integer rewardMoney;//	打赏金额		Number当前行程
    private List<String> headPortraitAreaCode;
    private Integer detourStrategyFee;//绕路补差费
    /**
     * Surcharges kept in their own object, whose amounts are primitive ints and so read 0 when
     * unset.
     */
    private SurChargeData surCharge;
    private Integer crossCityFee;//	顺风车跨城优惠券抵扣金额
    private TransportPriceDetialsResp orderPriceDetail;

    private Integer driverAndCarRiskJudgement;//运满满三方风险判定（0：正常行; 1：司机或车辆风险；2：司机和车辆风险）
    private Integer fixedPrice;// 优选固定车型固定价格
    private String chargeRideTypeStr;  // 结算车型描述

    public Integer getMarkUpMultipleFee() {
        return markUpMultipleFee;
    }

    public void setMarkUpMultipleFee(Integer markUpMultipleFee) {
        this.markUpMultipleFee = markUpMultipleFee;
    }

    /**
     * Returns the nested price detail object, or null when none was set.
     */
    public TransportPriceDetialsResp getOrderPriceDetail() {
        return orderPriceDetail;
    }

    public void setOrderPriceDetail(TransportPriceDetialsResp orderPriceDetail) {
        this.orderPriceDetail = orderPriceDetail;
    }

    public String getRideTypeStr() {
        return rideTypeStr;
    }

    public void setRideTypeStr(String rideTypeStr) {
        this.rideTypeStr = rideTypeStr;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCarBrandAndModel() {
        return carBrandAndModel;
    }

    public void setCarBrandAndModel(String carBrandAndModel) {
        this.carBrandAndModel = carBrandAndModel;
    }

    /**
     * Computed on every call by passing orderId to UpdateInfoUtils, so the answer follows whatever
     * orderId currently holds.
     */
    public boolean isAggerageOrder() {
        return  UpdateInfoUtils.isAggerageOrder(orderId);
    }

    public int getDeductionFee() {
        return deductionFee;
    }

    public void setDeductionFee(int deductionFee) {
        this.deductionFee = deductionFee;
    }

    public Integer getCrossCityFee() {
        return crossCityFee;
    }

    public void setCrossCityFee(Integer crossCityFee) {
        this.crossCityFee = crossCityFee;
    }

    /**
     * Returns null when no surcharge object was set, so check before reading its amounts.
     */
    public SurChargeData getSurCharge() {
        return surCharge;
    }

    public void setSurCharge(SurChargeData surCharge) {
        this.surCharge = surCharge;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    /**
     * Declared after the methods that use them; field position has no effect on access, so these
     * behave like the fields above.
     */
    private String carModel;
    private String carNum;

    public String getChargeRideTypeStr() {
        return chargeRideTypeStr;
    }

    public void setChargeRideTypeStr(String chargeRideTypeStr) {
        this.chargeRideTypeStr = chargeRideTypeStr;
    }

    public Integer getDerateMoney() {
        // Turns a null field into 0, so a derate of null reads as 0 and one of 300 reads as 300;
        // the same null-to-zero rule holds for the other fee getters written this way.
        return derateMoney != null ? derateMoney : 0;
    }

    public void setDerateMoney(Integer derateMoney) {
        this.derateMoney = derateMoney;
    }

    public Integer getDetourStrategyFee() {
        return detourStrategyFee != null ? detourStrategyFee : 0;
    }

    public void setDetourStrategyFee(Integer detourStrategyFee) {
        this.detourStrategyFee = detourStrategyFee;
    }

    public Integer getConcessionarAmount() {
        return concessionarAmount;
    }

    public void setConcessionarAmount(Integer concessionarAmount) {
        this.concessionarAmount = concessionarAmount;
    }

    public Integer getDiscountMoney() {
        return discountMoney != null ? discountMoney : 0;
    }

    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * Read through getDiscountMoney, which maps null to 0.
     */
    private Integer discountMoney; //优惠金额

    public Integer getMaxRewardMoney() {
        return maxRewardMoney;
    }

    public void setMaxRewardMoney(Integer maxRewardMoney) {
        this.maxRewardMoney = maxRewardMoney;
    }

    public Integer getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(Integer refundPrice) {
        this.refundPrice = refundPrice;
    }

    public Integer getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(Integer rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns the raw boxed value; unboxing it into an int when it is null throws
     * NullPointerException, so check it first.
     */
    public Integer getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getDriverHeadUrl() {
        return driverHeadUrl;
    }

    public void setDriverHeadUrl(String driverHeadUrl) {
        this.driverHeadUrl = driverHeadUrl;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public Integer getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(Integer driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    /**
     * Returns the boxed flag, null when unset; compare with equals to handle that case.
     */
    public Integer getIsFeedbackUploadRecording() {
        return isFeedbackUploadRecording;
    }

    public void setIsFeedbackUploadRecording(Integer isFeedbackUploadRecording) {
        this.isFeedbackUploadRecording = isFeedbackUploadRecording;
    }

    /**
     * Null or false gives false; only a stored true gives true.
     */
    public boolean getRefund() {
        return isRefund != null && isRefund;
    }

    /**
     * Takes a primitive, so once called the field can no longer be null.
     */
    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * Returns null when unset, like mileage, with no zero default.
     */
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * Example: mileageFee null gives 0 and mileageFee 1250 gives 1250, so a sum of these fee
     * getters never unboxes a null.
     */
    public Integer getMileageFee() {
        return mileageFee != null ? mileageFee : 0;
    }

    public void setMileageFee(Integer mileageFee) {
        this.mileageFee = mileageFee;
    }

    public Integer getTimeFee() {
        return timeFee != null ? timeFee : 0;
    }

    public void setTimeFee(Integer timeFee) {
        this.timeFee = timeFee;
    }

    public Integer getFarReturnFee() {
        return farReturnFee != null ? farReturnFee : 0;
    }

    public void setFarReturnFee(Integer farReturnFee) {
        this.farReturnFee = farReturnFee;
    }

    /**
     * Unlike the neighbouring fee getters, returns startFee as stored, so it can return null.
     */
    public Integer getStartFee() {
        return startFee;
    }

    public void setStartFee(Integer startFee) {
        this.startFee = startFee;
    }

    public Integer getWaitingFee() {
        return waitingFee != null ? waitingFee : 0;
    }

    public void setWaitingFee(Integer waitingFee) {
        this.waitingFee = waitingFee;
    }

    /**
     * Null becomes 0 here, so an order with no minimum-charge difference adds nothing to a sum of
     * fees.
     */
    public Integer getLowestConsumeFee() {
        return lowestConsumeFee != null ? lowestConsumeFee : 0;
    }

    public void setLowestConsumeFee(Integer lowestConsumeFee) {
        this.lowestConsumeFee = lowestConsumeFee;
    }

    public Integer getOtherFee() {
        return otherFee != null ? otherFee : 0;
    }

    public void setOtherFee(Integer otherFee) {
        this.otherFee = otherFee;
    }

    /**
     * Primitive flag; false both when set false and when never set.
     */
    public boolean getHaveCoupon() {
        return haveCoupon;
    }

    public void setHaveCoupon(boolean haveCoupon) {
        this.haveCoupon = haveCoupon;
    }

    public Integer getCouponMoney() {
        return couponMoney != null ? couponMoney : 0;
    }

    public void setCouponMoney(Integer couponMoney) {
        this.couponMoney = couponMoney;
    }

    public Integer getInsuranceFee() {
        return insuranceFee != null ? insuranceFee : 0;
    }

    public void setInsuranceFee(Integer insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    /**
     * Returns null when no fixed price was set; there is no zero default here.
     */
    public Integer getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(Integer fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    /**
     * Label for the amount from getServiceFee; may be null when no name was set.
     */
    public String getServiceFeeName() {
        return serviceFeeName;
    }

    public void setServiceFeeName(String serviceFeeName) {
        this.serviceFeeName = serviceFeeName;
    }

    public Integer getServiceFee() {
        return serviceFee != null ? serviceFee : 0;
    }

    public void setServiceFee(Integer serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Returns null if unset, with no zero default.
     */
    public Integer getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(Integer prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    /**
     * Returns Object, so a caller gets whatever value type was stored and must convert it before
     * any arithmetic.
     */
    public Object getStillNeedPrice() {
        return stillNeedPrice;
    }

    public void setStillNeedPrice(Object stillNeedPrice) {
        this.stillNeedPrice = stillNeedPrice;
    }

    public boolean getHasPrePay() {
        return hasPrePay;
    }

    public void setHasPrePay(boolean hasPrePay) {
        this.hasPrePay = hasPrePay;
    }

    public Object getConfirmArrive() {
        return confirmArrive;
    }

    public void setConfirmArrive(Object confirmArrive) {
        this.confirmArrive = confirmArrive;
    }

    public Integer getDriverRideType() {
        return driverRideType;
    }

    public void setDriverRideType(Integer driverRideType) {
        this.driverRideType = driverRideType;
    }

    /**
     * Object-typed, so its stored type depends on what was put in; convert explicitly before use.
     */
    public Object getDriverOrderId() {
        return driverOrderId;
    }

    public void setDriverOrderId(Object driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public Integer getMeterFee() {
        return meterFee != null ? meterFee : 0;
    }

    public void setMeterFee(Integer meterFee) {
        this.meterFee = meterFee;
    }

    public Object getPlanToPayFee() {
        return planToPayFee;
    }

    public void setPlanToPayFee(Object planToPayFee) {
        this.planToPayFee = planToPayFee;
    }

    public Integer getFuelFee() {
        return fuelFee != null ? fuelFee : 0;
    }

    public void setFuelFee(Integer fuelFee) {
        this.fuelFee = fuelFee;
    }

    public Integer getCallFee() {
        return callFee != null ? callFee : 0;
    }

    public void setCallFee(Integer callFee) {
        this.callFee = callFee;
    }

    /**
     * Object value; compare it against the payment codes listed on the field only after converting
     * it to a number.
     */
    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    /**
     * Returns null when unset; no zero default.
     */
    public Integer getMaxEmptyFee() {
        return maxEmptyFee;
    }

    public void setMaxEmptyFee(Integer maxEmptyFee) {
        this.maxEmptyFee = maxEmptyFee;
    }

    public Integer getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * This and the other passenger and empty-run getters below return the stored value, null
     * included.
     */
    public Integer getPassengerWaitingFee() {
        return passengerWaitingFee;
    }

    public void setPassengerWaitingFee(Integer passengerWaitingFee) {
        this.passengerWaitingFee = passengerWaitingFee;
    }

    public Integer getPassengerEmptyMileageFee() {
        return passengerEmptyMileageFee;
    }

    public void setPassengerEmptyMileageFee(Integer passengerEmptyMileageFee) {
        this.passengerEmptyMileageFee = passengerEmptyMileageFee;
    }

    public Integer getPassengerEmptyFee() {
        return passengerEmptyFee;
    }

    public void setPassengerEmptyFee(Integer passengerEmptyFee) {
        this.passengerEmptyFee = passengerEmptyFee;
    }

    public Double getDriverWatiMinute() {
        return driverWatiMinute;
    }

    public void setDriverWatiMinute(Double driverWatiMinute) {
        this.driverWatiMinute = driverWatiMinute;
    }

    /**
     * Returns null when unset; a caller converting metres to another unit must check for null
     * first.
     */
    public Long getEmptyDistance() {
        return emptyDistance;
    }

    public void setEmptyDistance(Long emptyDistance) {
        this.emptyDistance = emptyDistance;
    }

    /**
     * Primitive; false when never set.
     */
    public boolean getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(boolean canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public boolean getExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    /**
     * Returns null when unset, unlike couponMoney, which its getter maps to 0.
     */
    public Integer getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(Integer activityMoney) {
        this.activityMoney = activityMoney;
    }

    public Integer[] getCharteredbusorderRecord() {
        return charteredbusorderRecord;
    }

    public void setCharteredbusorderRecord(Integer[] charteredbusorderRecord) {
        this.charteredbusorderRecord = charteredbusorderRecord;
    }

    /**
     * Null becomes 0; for example a scheduleFee of null adds 0 and one of 500 adds 500 to a fee
     * total.
     */
    public Integer getScheduleFee() {
        return scheduleFee != null ? scheduleFee : 0;
    }

    public void setScheduleFee(Integer scheduleFee) {
        this.scheduleFee = scheduleFee;
    }

    /**
     * Returns null when unset, so check it before adding it to other amounts.
     */
    public Integer getFreeServiceFee() {
        return freeServiceFee;
    }

    public void setFreeServiceFee(Integer freeServiceFee) {
        this.freeServiceFee = freeServiceFee;
    }

    /**
     * Boxed Integer that may be null; compare with equals rather than ==, since == on boxed values
     * compares references outside the small cached range.
     */
    public Integer getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    /**
     * Boxed, so a caller comparing it to 1 should use equals or a null check rather than unboxing.
     */
    public Integer getBalanceUsableMoney() {
        return balanceUsableMoney;
    }

    public void setBalanceUsableMoney(Integer balanceUsableMoney) {
        this.balanceUsableMoney = balanceUsableMoney;
    }

    /**
     * Returned as the stored String even though it holds a price; parse it before arithmetic.
     */
    public String getOtherPayInfo() {
        return otherPayInfo;
    }

    public void setOtherPayInfo(String otherPayInfo) {
        this.otherPayInfo = otherPayInfo;
    }

    /**
     * Returns null when unset; a null check comes before comparing with the levels listed on the
     * field.
     */
    public Integer getDriverAndCarRiskJudgement() {
        return driverAndCarRiskJudgement;
    }

    public void setDriverAndCarRiskJudgement(Integer driverAndCarRiskJudgement) {
        this.driverAndCarRiskJudgement = driverAndCarRiskJudgement;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object; null if
     * never set.
     */
    public List<String> getHeadPortraitAreaCode() {
        return headPortraitAreaCode;
    }

    /**
     * Stores the given list by reference, without copying.
     */
    public void setHeadPortraitAreaCode(List<String> headPortraitAreaCode) {
        this.headPortraitAreaCode = headPortraitAreaCode;
    }
}
