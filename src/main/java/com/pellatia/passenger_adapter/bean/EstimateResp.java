/*
 * Describes one fare estimate returned for a trip: route, waypoints and nearby drivers, prices and
 * discounts, ride type and supported vehicle types, payment and prepay settings, service fee, and
 * enterprise binding. It also serves as a list row through MultiItemEntity, where getItemType
 * reports fieldType so a multi-type adapter can pick the row type. Most accessors store and return
 * values as given. The exceptions are getSelectedRoute, getRideTypeInt, getBindEnterprise and
 * getEntPayAllowState, which turn missing or unusable values into an empty string or 0. The
 * isSelect flag is toggled on the instance itself.
 */
package com.pellatia.passenger_adapter.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;

import java.io.Serializable;
import java.util.List;

/**
 * 预估价详情
 */
public class EstimateResp  implements  Serializable, MultiItemEntity {
    private String freeServiceFee; //免费时间，可为空和null
    private int startType; //0-预约 1-实时
    /**
     * The boolean fields isRequestSuccessful, isSelect and isPrePay are reached through
     * isRequestSuccessful/setRequestSuccessful, isSelect/setSelect and isPrePay/setPrePay.
     * JavaBeans introspection therefore sees the properties requestSuccessful, select and prePay
     * rather than the field names, so mappings by field and by accessor use different names.
     */
    private boolean isRequestSuccessful;
    /**
     * waypointList, nearDriverRespList, requestRideType, rideChargingRule and requestRideNameList
     * are stored and returned by reference, with no copy or null substitution. A caller that edits
     * a returned collection edits this estimate, and each can be null until set.
     */
    private List<MapPositionEntity> waypointList;
    /**
     * bindEnterprise and entPayAllowState are boxed so they can be absent. Their getters report an
     * absent value as 0, so an unset field reads the same as an explicit 0.
     */
    private Integer bindEnterprise;

    private Integer entPayAllowState;
    private OrderLocation orderLocation;
    private List<NearDriverResp> nearDriverRespList;
    /**
     * The money amounts discountMoney, totalPrice, concessionarAmount, prePayPrice,
     * minDiscountAmount and maxEstimatedPrice are long values in whatever unit the source
     * supplies. Nothing in this class converts, sums or compares them.
     */
    private long discountMoney;
    private long totalPrice;
    private int memberLevel;//0终端用户1商户 (企业用车不展示)
    private long concessionarAmount;
    private MapRouteMsgEntity msgEntity;
    /**
     * code is an int stored separately from the isRequestSuccessful flag; neither accessor reads
     * or updates the other.
     */
    private int code;
    private String memberLevelName;
    private boolean isSelect;
    private int lineValuationInfoId;//坐标相关
    /**
     * Held as a String; getRideTypeInt gives the numeric view of it.
     */
    private String rideType; //1、网约车(专车)；2、网约车(顺风车、拼车) 3、普通出租车  5、人工派单 6、接送机,对应公安备案的运营类型 接送机19 轨道交通位20
    private String tip;//banner提示信息

    private String rideName;
    private ResultRemarkBean orderRemarksBean;//在途备注信息
    private String estimateDetail;//乘车价格详情表、计费详情
    private Integer payType;//支付方式：0现金、1微信、2支付宝、4企业经开
    /**
     * The value is returned raw by getBindDriver; splitting it into separate driver ids is left to
     * callers.
     */
    private String bindDriver;//绑定专属司机id，多个司机用逗号分割
    private String selectedRoute;//选择的路线
    private boolean isPrePay;//是否需要在线支付
    private long prePayPrice;//在线支付价格
    private String routeCacheId;
    private String serviceFeeName;//平台费的名称
    private Integer[] requestRideType;//线路支持哪些类型的车
    private ServiceFeeBean serviceFee;//平台费
    private String estimateStartTime;
    private String estimateName;
    private String[] rideChargingRule;
    private long duration; //预估时长
    private long distance; //预估距离 单位：米
    private String estimateId;
    /**
     * currentDistance is a double, unlike the long distance field, and the two are kept
     * independently.
     */
    private double currentDistance;
    private int fieldType;
    private int estimateType;
    private List<String> requestRideNameList;//线路支持的车型
    private long minDiscountAmount;
    private Integer orderChannel;
    private String rideLcon; //车辆类型图标
    private long maxEstimatedPrice;

    public List<MapPositionEntity> getWaypointList() {
        return waypointList;
    }

    public void setWaypointList(List<MapPositionEntity> waypointList) {
        this.waypointList = waypointList;
    }

    public ResultRemarkBean getOrderRemarksBean() {
        return orderRemarksBean;
    }

    public void setOrderRemarksBean(ResultRemarkBean orderRemarksBean) {
        this.orderRemarksBean = orderRemarksBean;
    }

    public String getRouteCacheId() {
        return routeCacheId;
    }

    public void setRouteCacheId(String routeCacheId) {
        this.routeCacheId = routeCacheId;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getFreeServiceFee() {
        return freeServiceFee;
    }

    public void setFreeServiceFee(String freeServiceFee) {
        this.freeServiceFee = freeServiceFee;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public List<NearDriverResp> getNearDriverRespList() {
        return nearDriverRespList;
    }

    public void setNearDriverRespList(List<NearDriverResp> nearDriverRespList) {
        this.nearDriverRespList = nearDriverRespList;
    }

    public String getSelectedRoute() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case returns
        // "". Any other value, including one made only of spaces, is returned unchanged.
        return TextUtils.isEmpty(selectedRoute) ? "" : selectedRoute;
    }

    public void setSelectedRoute(String selectedRoute) {
        this.selectedRoute = selectedRoute;
    }

    public String getBindDriver() {
        return bindDriver;
    }

    public void setBindDriver(String bindDriver) {
        this.bindDriver = bindDriver;
    }

    public int getLineValuationInfoId() {
        return lineValuationInfoId;
    }

    public void setLineValuationInfoId(int lineValuationInfoId) {
        this.lineValuationInfoId = lineValuationInfoId;
    }

    public String getServiceFeeName() {
        return serviceFeeName;
    }

    public void setServiceFee(ServiceFeeBean serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * The array elements are Integer and may be null, so unboxing each one needs a check.
     */
    public Integer[] getRequestRideType() {
        return requestRideType;
    }

    public void setRequestRideType(Integer[] requestRideType) {
        this.requestRideType = requestRideType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getRideType() {
        return rideType;
    }

    /**
     * Parses rideType for numeric use and answers 0 when it is null, empty or cannot be parsed.
     * For example, "3" gives 3 and "+3" gives 3. " 3" gives 0 because parseInt does not trim,
     * "abc" gives 0, and "2147483648" gives 0 because it overflows int. A real ride type of 0 and
     * a bad value therefore both read as 0.
     */
    public int getRideTypeInt() {
        int rideTypeInt = 0;
        if (TextUtils.isEmpty(rideType)) {
            return rideTypeInt;
        } else {
            try {
                rideTypeInt = Integer.parseInt(rideType);
            } catch (Exception e) {
                // not a number: fall back to 0
            }
            return rideTypeInt;
        }
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public String getRideName() {
        return rideName;
    }

    public void setRideName(String rideName) {
        this.rideName = rideName;
    }

    /**
     * Unlike bindEnterprise, payType has no fallback: the getter returns null when unset, so
     * unboxing it into an int throws NullPointerException.
     */
    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getEstimateDetail() {
        return estimateDetail;
    }

    public void setEstimateDetail(String estimateDetail) {
        this.estimateDetail = estimateDetail;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public long getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(long prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    public Integer getBindEnterprise() {
        // A null bindEnterprise becomes 0 through int promotion in the ternary, so this getter
        // never returns null even though its type is Integer.
        return bindEnterprise == null ? 0 : bindEnterprise;
    }

    //    0-不绑定 1-绑定
    public void setBindEnterprise(Integer bindEnterprise) {
        this.bindEnterprise = bindEnterprise;
    }

    public Integer getEntPayAllowState() {
        // Same null-to-0 rule as getBindEnterprise.
        return entPayAllowState == null ? 0 : entPayAllowState;
    }

    public void setEntPayAllowState(Integer entPayAllowState) {
        this.entPayAllowState = entPayAllowState;
    }

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public boolean isRequestSuccessful() {
        return isRequestSuccessful;
    }

    public void setRequestSuccessful(boolean requestSuccessful) {
        isRequestSuccessful = requestSuccessful;
    }

    public MapRouteMsgEntity getMsgEntity() {
        return msgEntity;
    }

    public void setMsgEntity(MapRouteMsgEntity msgEntity) {
        this.msgEntity = msgEntity;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OrderLocation getOrderLocation() {
        return orderLocation;
    }

    public void setOrderLocation(OrderLocation orderLocation) {
        this.orderLocation = orderLocation;
    }

    public long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getConcessionarAmount() {
        return concessionarAmount;
    }

    public void setConcessionarAmount(long concessionarAmount) {
        this.concessionarAmount = concessionarAmount;
    }

    public double getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(double currentDistance) {
        this.currentDistance = currentDistance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public String getEstimateStartTime() {
        return estimateStartTime;
    }

    public void setEstimateStartTime(String estimateStartTime) {
        this.estimateStartTime = estimateStartTime;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Callers of MultiItemEntity read this to decide the item type. It returns fieldType, so the
     * value passed to setFieldType and the reported row type are the same number.
     */
    @Override
    public int getItemType() {
        return fieldType;
    }

    public String getEstimateName() {
        return estimateName;
    }

    public void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }

    public int getEstimateType() {
        return estimateType;
    }

    public void setEstimateType(int estimateType) {
        this.estimateType = estimateType;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public String[] getRideChargingRule() {
        return rideChargingRule;
    }

    public void setRideChargingRule(String[] rideChargingRule) {
        this.rideChargingRule = rideChargingRule;
    }

    public void setServiceFeeName(String serviceFeeName) {
        this.serviceFeeName = serviceFeeName;
    }

    public ServiceFeeBean getServiceFee() {
        return serviceFee;
    }

    public List<String> getRequestRideNameList() {
        return requestRideNameList;
    }

    public void setRequestRideNameList(List<String> requestRideNameList) {
        this.requestRideNameList = requestRideNameList;
    }

    public long getMinDiscountAmount() {
        return minDiscountAmount;
    }

    public void setMinDiscountAmount(long minDiscountAmount) {
        this.minDiscountAmount = minDiscountAmount;
    }

    /**
     * Like payType, orderChannel comes back as null when unset.
     */
    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getRideLcon() {
        return rideLcon;
    }

    public void setRideLcon(String rideLcon) {
        this.rideLcon = rideLcon;
    }

    public long getMaxEstimatedPrice() {
        return maxEstimatedPrice;
    }

    public void setMaxEstimatedPrice(long maxEstimatedPrice) {
        this.maxEstimatedPrice = maxEstimatedPrice;
    }
}
