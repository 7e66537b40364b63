/*
 * Carries one passenger order as received in hitch responses: identifiers, status codes, times,
 * money amounts, route and address data, and the attached comment. It extends HitchRequestApi and
 * is Serializable, and its state is only fields behind getters and setters with no logic between
 * them. Many String getters, and the special-claim list getter, turn a null field into an empty
 * value, while others return the field as stored, so callers must check which kind they call. Two
 * flags, isAppointment and isReturn, are public and also reachable through getAppointment and
 * getReturn.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.wsjc.hitch.bean.AddressBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PassengerOrderBean extends HitchRequestApi implements Serializable {

    private String passengerOrderId;
    private String carOwnerOrderId;
    /**
     * These two flags are public fields, so code can set them directly without the setters; both
     * paths write the same field.
     */
    public boolean isAppointment;
    public boolean isReturn;
    private String userId;
    private String inviteOrderId; //邀请拼车编号
    private int orderStatus;
    /**
     * Integer rather than int, so an absent value stays null instead of 0; unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer getUpTime;  //期望上车时间
    private Integer getOffTime; //期望下车时间
    private int rebate;
    private int coupons;
    private String orderDetail;
    private String servicePhone;
    private int particular;
    private int tradeParticular;
    private int orderMileage;
    /**
     * These three moment fields are longs and read 0 when never set; this class does not fix their
     * unit.
     */
    private long inPlaceTime;  //车主到位时间
    private long pickUpTime;  //乘客上车时间
    private long payTime;  //支付时间
    private int complainedStatus;
    private int remarkStatus;
    /**
     * Boolean flags named with an is prefix are exposed as isFollow/setFollow, isAuto/setAuto and
     * isSeen/setSeen, so the property names drop the prefix.
     */
    private boolean isFollow;
    private boolean isAuto;
    private boolean isSeen; //已看
    /**
     * Money values are doubles, so sums and differences can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004, so round before display or comparison.
     */
    private double realMoney;
    private double discountMoney;  //优惠金额
    private double freeAmount;  //免费用车金额
    private int freeFlag;

    /**
     * distanceTime is a long and distance a double; no method here converts one into the other.
     */
    private long distanceTime;
    private double distance;
    private String passengerPhone;
    private String dealResult;
    /**
     * The list form of special claims, separate from the specialClaim string below; nothing here
     * keeps the two in step.
     */
    private List<Integer> specialClaimList;
    private String busCode;
    private String nickname;
    private double estMoney;
    private double carShareMoney;
    private double orderMoney;
    private double returnMoney;
    private int payStatus;
    private String changeCreditScore;
    private int commentStatus;
    private String virtualPhone;

    private long createTime;

    private int active;     //活动
    private String actId;     //活动id
    private double actAmount;   //活动减免
    private int freeRefundStatus;  // 免单是否退款

    /**
     * Attached comment object; its getter returns it as stored, so it may be null.
     */
    private CommentBean commentInfo;

    private double originalOrderMoney;

    /**
     * Stored independently of orderMoney; setting one never changes the other.
     */
    public void setOriginalOrderMoney(double originalOrderMoney) {
        this.originalOrderMoney = originalOrderMoney;
    }

    public double getOriginalOrderMoney() {
        return originalOrderMoney;
    }

    private double totalFee;
    private double discount;

    private String couponId;  //优惠券id

    /**
     * Declared above its field; Java lets a method read a field declared later in the class.
     */
    public int getCouponType() {
        return couponType;
    }

    private int couponType;

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getFreeRefundStatus() {
        return freeRefundStatus;
    }

    public void setFreeRefundStatus(int freeRefundStatus) {
        this.freeRefundStatus = freeRefundStatus;
    }

    private double prePayMoney;   //预付
    /**
     * Credit score here is a double, while OtherInfo keeps it as an int.
     */
    private double creditScore;
    private int passengerIsLiable;
    private int carownerIsLiable;

    private String areaCode;

    private double lat;
    private double lon;

    private AddressBean startAddr;
    private AddressBean endAddr;

    /**
     * A double here, whereas OtherInfo keeps its same-route rates as text.
     */
    private double sameRouteSatisRate;  //共同搭乘满意度

    private int blackStatus;
    private double routeRate;
    private int appointTime;
    private int estimateWaitTime;
    private int routeEndTime;
    private int partitionId;

    /**
     * City names, phone and head icon URL arrive as plain strings; of these, only the phone and
     * icon getters replace null with an empty string.
     */
    private String startCityName;
    private String endCityName;
    private String phone;
    private int deleteTime;
    private String headIconUrl;
    private int haveBusCode;
    private String passengerId;
    private int carShare;
    private int passengerNum;
    private int thankFee;
    private String specialClaim;
    private double otherFee;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public double getActAmount() {
        return actAmount;
    }

    public void setActAmount(double actAmount) {
        this.actAmount = actAmount;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * Returns the field as stored, so null passes through; the same holds for orderDetail, actId
     * and the two city names.
     */
    public String getDealResult() {
        return dealResult;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    /**
     * The doubled get prefix comes from the field name getUpTime; the returned value can be null.
     */
    public Integer getGetUpTime() {
        return getUpTime;
    }

    public void setGetUpTime(Integer getUpTime) {
        this.getUpTime = getUpTime;
    }

    public Integer getGetOffTime() {
        return getOffTime;
    }

    public void setGetOffTime(Integer getOffTime) {
        this.getOffTime = getOffTime;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * rebate and coupons are ints while the money amounts are doubles; no conversion links them
     * here.
     */
    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public int getRebate() {
        return rebate;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    /**
     * Returns an empty string instead of null, so callers can test isEmpty without a null check;
     * the field itself stays null.
     */
    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public int getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(int deleteTime) {
        this.deleteTime = deleteTime;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public String getHeadIconUrl() {
        return headIconUrl == null ? "" : headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    /**
     * Null becomes an empty string, so concatenating the result never yields the text null.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getParticular() {
        return particular;
    }

    public void setParticular(int particular) {
        this.particular = particular;
    }

    public int getTradeParticular() {
        return tradeParticular;
    }

    public void setTradeParticular(int tradeParticular) {
        this.tradeParticular = tradeParticular;
    }

    /**
     * getReturn and getAppointment read the public flags declared near the top of the class.
     */
    public boolean getReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public boolean getAppointment() {
        return isAppointment;
    }

    public void setAppointment(boolean appointment) {
        isAppointment = appointment;
    }

    public int getPartitionId() {
        return partitionId;
    }

    public void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public int getRouteEndTime() {
        return routeEndTime;
    }

    public void setRouteEndTime(int routeEndTime) {
        this.routeEndTime = routeEndTime;
    }

    public void setHaveBusCode(int haveBusCode) {
        this.haveBusCode = haveBusCode;
    }

    public int getHaveBusCode() {
        return haveBusCode;
    }

    public int getOrderMileage() {
        return orderMileage;
    }

    public void setOrderMileage(int orderMileage) {
        this.orderMileage = orderMileage;
    }

    public long getDistanceTime() {
        return distanceTime;
    }

    public void setDistanceTime(long distanceTime) {
        this.distanceTime = distanceTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getDistance() {
        return distance;
    }

    public void setComplainedStatus(int complainedStatus) {
        this.complainedStatus = complainedStatus;
    }

    public int getComplainedStatus() {
        return complainedStatus;
    }

    public void setVirtualPhone(String virtualPhone) {
        this.virtualPhone = virtualPhone;
    }

    /**
     * Null becomes empty, matching getPhone and getPassengerPhone, so an empty result is the only
     * sign of a missing number.
     */
    public String getVirtualPhone() {
        return virtualPhone == null ? "" : virtualPhone;
    }

    /**
     * Unlike the ID getters below, returns the raw field, so it can be null.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Null becomes an empty string, as for the two order IDs that follow.
     */
    public String getPassengerId() {
        return passengerId == null ? "" : passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public int getCarShare() {
        return carShare;
    }

    public void setCarShare(int carShare) {
        this.carShare = carShare;
    }

    /**
     * Null becomes an empty string; lat and lon below have no such fallback and read 0.0 when
     * unset.
     */
    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * Returns the stored AddressBean reference or null; no empty AddressBean is built.
     */
    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public String getPassengerPhone() {
        return passengerPhone == null ? "" : passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public double getSameRouteSatisRate() {
        return sameRouteSatisRate;
    }

    public void setSameRouteSatisRate(double sameRouteSatisRate) {
        this.sameRouteSatisRate = sameRouteSatisRate;
    }

    public double getRouteRate() {
        return routeRate;
    }

    public void setRouteRate(double routeRate) {
        this.routeRate = routeRate;
    }

    public int getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(int appointTime) {
        this.appointTime = appointTime;
    }

    public int getEstimateWaitTime() {
        return estimateWaitTime;
    }

    public void setEstimateWaitTime(int estimateWaitTime) {
        this.estimateWaitTime = estimateWaitTime;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public void setPassengerNum(int passengerNum) {
        this.passengerNum = passengerNum;
    }

    public double getEstMoney() {
        return estMoney;
    }

    public void setEstMoney(double estMoney) {
        this.estMoney = estMoney;
    }

    /**
     * thankFee is an int, unlike otherFee and the other amounts, which are doubles.
     */
    public int getThankFee() {
        return thankFee;
    }

    public void setThankFee(int thankFee) {
        this.thankFee = thankFee;
    }

    public String getSpecialClaim() {
        return specialClaim == null ? "" : specialClaim;
    }

    public void setSpecialClaim(String specialClaim) {
        this.specialClaim = specialClaim;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    /**
     * PassengerRunningOrderListBean reads this status to choose its item type.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(double creditScore) {
        this.creditScore = creditScore;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public double getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * passengerIsLiable and carownerIsLiable are ints rather than booleans, so they store whatever
     * int the response sends.
     */
    public int getPassengerIsLiable() {
        return passengerIsLiable;
    }

    public void setPassengerIsLiable(int passengerIsLiable) {
        this.passengerIsLiable = passengerIsLiable;
    }

    public int getCarownerIsLiable() {
        return carownerIsLiable;
    }

    public void setCarownerIsLiable(int carownerIsLiable) {
        this.carownerIsLiable = carownerIsLiable;
    }

    /**
     * Kept as text and returned as empty when null, while creditScore above is a double; nothing
     * here converts between them.
     */
    public String getChangeCreditScore() {
        return changeCreditScore == null ? "" : changeCreditScore;
    }

    public void setChangeCreditScore(String changeCreditScore) {
        this.changeCreditScore = changeCreditScore;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getRemarkStatus() {
        return remarkStatus;
    }

    public void setRemarkStatus(int remarkStatus) {
        this.remarkStatus = remarkStatus;
    }

    /**
     * Null becomes an empty string, so callers test for empty rather than null.
     */
    public String getServicePhone() {
        return servicePhone == null ? "" : servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * When the field is null, this returns a fresh empty ArrayList that is not stored, so items
     * added to it are lost; call setSpecialClaimList to keep a list. Each null read builds a new
     * list, so two calls do not return the same object.
     */
    public List<Integer> getSpecialClaimList() {
        return specialClaimList == null ? new ArrayList<Integer>() : specialClaimList;
    }

    public void setSpecialClaimList(List<Integer> specialClaimList) {
        this.specialClaimList = specialClaimList;
    }

    public CommentBean getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentBean commentInfo) {
        this.commentInfo = commentInfo;
    }

    public double getPrePayMoney() {
        return prePayMoney;
    }

    public void setPrePayMoney(double prePayMoney) {
        this.prePayMoney = prePayMoney;
    }

    public double getCarShareMoney() {
        return carShareMoney;
    }

    public void setCarShareMoney(double carShareMoney) {
        this.carShareMoney = carShareMoney;
    }

    /**
     * totalFee, discount and discountMoney are separate fields; no getter here derives one from
     * the others.
     */
    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * Returns 0 when never set, since long fields start at 0; the same holds for pickUpTime,
     * payTime and createTime.
     */
    public long getInPlaceTime() {
        return inPlaceTime;
    }

    public void setInPlaceTime(long inPlaceTime) {
        this.inPlaceTime = inPlaceTime;
    }

    public long getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setInviteOrderId(String inviteOrderId) {
        this.inviteOrderId = inviteOrderId;
    }

    /**
     * Null becomes an empty string, so callers test for an empty string, not null.
     */
    public String getInviteOrderId() {
        return inviteOrderId == null ? "" : inviteOrderId;
    }

    public int getBlackStatus() {
        return blackStatus;
    }

    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
    }

    /**
     * Null becomes an empty string; haveBusCode is a separate int field and is not derived from
     * this value.
     */
    public String getBusCode() {
        return busCode == null ? "" : busCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    /**
     * freeAmount and freeFlag are set separately; nothing here ties the amount to the flag.
     */
    public double getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(double freeAmount) {
        this.freeAmount = freeAmount;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }
}
