/*
 * Collects the data for placing one ride order: pickup and drop-off points and addresses,
 * waypoints, estimate figures, payment choice, contact and driver preferences, and routing ids. It
 * is an EcarRequestApi subclass that callers fill through setters. It computes almost nothing:
 * getBindDriverId turns null into an empty string, and getMapType reads the current device map
 * type instead of the stored field. Several wrapper fields are exposed through primitive
 * accessors, so their getters need a prior set call. toString prints a fixed subset of the fields
 * as text.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.FlightInfo;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Mutable bean with no constructor of its own that inherits from EcarRequestApi. Because it is
 * Serializable, each non-null field value it holds must also be serializable for Java
 * serialization of the whole object to succeed.
 */
public class CallOrderReq extends EcarRequestApi implements Serializable {
    /**
     * 车级类别集合，逗号代表多个或关系，*代表且
     */
    private String carLevels;
    /**
     * 是否拼车0，1
     */
    private Integer carShare;
    /**
     * 乘客数量
     */
    private Integer passengerNum;
    /**
     * 乘客联系电话
     */
    private String passengerPhone;

    /**
     * 预约时间，空则表示是实时单
     */
    private String startTime;
    /**
     * 起始位置经纬度
     */
    private MapLocation.Location startPoint;
    /**
     * 结束位置经纬度
     */
    private MapLocation.Location endPoint;
    /**
     * 起点地址名
     */
    private String startAddress;
    /**
     * 终点地址名
     */
    private String endAddress;
    /**
     * 1 打车应用
     * 2 小程序
     * 3 司机小程序
     * 4 B端小程序
     * 5 企业 app
     */
    private int channel = 1;

    /**
     * 预估距离，单位 米
     */
    private Integer estimateDistance;
    /**
     * 预估时间，单位 分钟
     */
    private Integer estimateTime;
    /**
     * 预估价格，单位 分
     */
    private Long estimatePrice;
    /**
     * 优惠金额 单位 分
     */
    private Long discountMoney;
    /**
     * 途经点列表
     */
    private List<MapPositionEntity> waypointList;

    /**
     * A location kept apart from startPoint and endPoint. Only its setter, its getter and toString
     * touch it, and nothing here fills it in automatically.
     */
    private MapLocation.Location passengerPoint;
    /**
     * 优先匹配绑定师傅
     */
    private String bindDriver;

    /**
     * 指定司机id
     */
    private String driverId;


    /**
     * 支付方式：
     * 1现金
     * 2乘车码
     * 3积分支付
     * 4微信
     * 5支付宝支付
     * 6先用车后结算
     */
    private Integer payType;


    /**
     * 预估信息明细
     */
    private String estimateDetail;

    /**
     * 乘客id
     */
    private String passengerId;
    /**
     * 订单类型
     * 0出租车
     * 1快车
     * 2顺风车
     */
    private Integer orderType;

    /**
     * 是否预付
     */
    private boolean isPrePay;

    /**
     * 预付金额
     */
    private Integer prePayPrice;

    /**
     * 造单见证人sunCode
     */
    private String sunCode;
    /**
     * 最好请求顺序
     */
    private Integer[] requestRideType;
    /**
     * 航班号+flightTime
     */
    private FlightInfo flightInfo;

    /**
     * Independent of sceneType declared just below. Each has its own accessors and neither reads
     * or copies the other, so setting one leaves the other null.
     */
    private Integer scenesType;

    private String agencyNumber;

    private String orderId;

    private Integer level;

    /**
     * The accessors are spelled getStartPoiID and setStartPoiID, and the end ones likewise. Tools
     * that derive names from accessors see startPoiID, while tools that read fields directly see
     * startPoiId.
     */
    private String startPoiId;
    private String endPoiId;
    private String useCarCause;

    private Integer sceneType;
    private String managerUserId;
    /***********************奖励金**********************/
    private String dispatchAgencyId;

    /**
     * Separate from bindDriver above, and only this one gets an empty-string default in its
     * getter.
     */
    private String bindDriverId;
    /**
     * 是否需要创建聊天会话
     */
    private Integer isImChat;

    /**
     * Distinct from routeCacheId. Each has its own accessors, and neither is derived from the
     * other.
     */
    private String routeId;

    private Integer chargingParamId;

    /**
     * Written by setMapType but never read in this class, because getMapType returns the device
     * value instead.
     */
    private int mapType;

    public List<MapPositionEntity> getWaypointList() {
        return waypointList;
    }

    public void setWaypointList(List<MapPositionEntity> waypointList) {
        this.waypointList = waypointList;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getBindDriverId() {
        // Null becomes an empty string, so callers can concatenate the result or call equals on it
        // without a null check. The field itself still holds null.
        return bindDriverId == null ? "" : bindDriverId;
    }

    public void setBindDriverId(String bindDriverId) {
        this.bindDriverId = bindDriverId;
    }

    public Integer getChargingParamId() {
        return chargingParamId;
    }

    public void setChargingParamId(Integer chargingParamId) {
        this.chargingParamId = chargingParamId;
    }

    public Integer getSceneType() {
        return sceneType;
    }

    public void setSceneType(Integer sceneType) {
        this.sceneType = sceneType;
    }

    public String getUseCarCause() {
        return useCarCause;
    }

    public void setUseCarCause(String useCarCause) {
        this.useCarCause = useCarCause;
    }

    private ResultRemarkBean orderRemarks;

    public ResultRemarkBean getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(ResultRemarkBean orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public Integer getContactPrior() {
        // Returns null if never set. The recommended value 2 from the field comment is not applied
        // automatically.
        return contactPrior;
    }

    public void setContactPrior(Integer contactPrior) {
        this.contactPrior = contactPrior;
    }

    /**
     * 是否优先联系人(1 优先联系人下单 (首要), 2 允许陌生型下单(其次) 默认传2就可以)
     */
    private Integer contactPrior;


    public String getRouteCacheId() {
        return routeCacheId;
    }

    public void setRouteCacheId(String routeCacheId) {
        this.routeCacheId = routeCacheId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getManagerUserId() {
        return managerUserId;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    /**
     * 在线发币策略-设置2， 当无车可派的时候，激活在线发币机制。
     * 0:激活设置3派单（简易），1：激活设置3拉单
     */
    private Integer orderChannel;

    public Integer getIsImChat() {
        return isImChat;
    }

    public void setIsImChat(Integer isImChat) {
        this.isImChat = isImChat;
    }

    public String getDispatchAgencyId() {
        return dispatchAgencyId;
    }

    public void setDispatchAgencyId(String dispatchAgencyId) {
        this.dispatchAgencyId = dispatchAgencyId;
    }

    public String getAgencyNumber() {
        return agencyNumber;
    }

    public void setAgencyNumber(String agencyNumber) {
        this.agencyNumber = agencyNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartPoiID() {
        return startPoiId;
    }

    public void setStartPoiID(String startPoiId) {
        this.startPoiId = startPoiId;
    }

    public String getEndPoiID() {
        return endPoiId;
    }

    public void setEndPoiID(String endPoiId) {
        this.endPoiId = endPoiId;
    }

    public String getBindDriver() {
        return bindDriver;
    }

    public void setBindDriver(String bindDriver) {
        this.bindDriver = bindDriver;
    }


    public void setScenesType(Integer scenesType) {
        this.scenesType = scenesType;
    }

    public Integer getScenesType() {
        return scenesType;
    }

    public void setFlightInfo(FlightInfo flightInfo) {
        this.flightInfo = flightInfo;
    }

    public FlightInfo getFlightInfo() {
        return flightInfo;
    }

    /**
     * Hands back the stored array itself, not a copy. Writing into it changes this request and
     * what toString prints.
     */
    public Integer[] getRequestRideType() {
        return requestRideType;
    }

    public void setRequestRideType(Integer[] requestRideType) {
        this.requestRideType = requestRideType;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    private String contactName;   // 乘客邀请 联系人name
    private String contactPhone; // 乘客邀请 联系人phone

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getSunCode() {
        return sunCode;
    }

    public void setSunCode(String sunCode) {
        this.sunCode = sunCode;
    }

    /**
     * The field is a primitive, so a request where it was never set reads false rather than null.
     */
    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public Integer getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(Integer prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getEstimateDetail() {
        return estimateDetail;
    }

    public void setEstimateDetail(String estimateDetail) {
        this.estimateDetail = estimateDetail;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Unboxes the Long field, so it throws NullPointerException if setDiscountMoney was never
     * called. The amount is in hundredths: 500 means 5.00.
     */
    public long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * The same unboxing rule applies, so call setEstimatePrice first. An estimate of 2350 stands
     * for 23.50 in the main currency unit.
     */
    public long getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(long estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Overrides the field default of 1, so a request where it was never set reports channel 1.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCarLevels(String carLevels) {
        this.carLevels = carLevels;
    }

    /**
     * Boxes the int into the Integer field, which getCarShare later unboxes; reading before any
     * set throws NullPointerException. The same holds for passengerNum, estimateDistance,
     * estimateTime and isOldManMode.
     */
    public void setCarShare(int carShare) {
        this.carShare = carShare;
    }

    public void setPassengerNum(int passengerNum) {
        this.passengerNum = passengerNum;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setStartPoint(MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    /**
     * Unboxes the metre count, so a 12.5 km estimate reads 12500. It throws NullPointerException
     * if setEstimateDistance was never called.
     */
    public int getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(int estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(int estimateTime) {
        this.estimateTime = estimateTime;
    }


    public void setPassengerPoint(MapLocation.Location passengerPoint) {
        this.passengerPoint = passengerPoint;
    }

    public String getCarLevels() {
        return carLevels;
    }

    public int getCarShare() {
        return carShare;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public MapLocation.Location getStartPoint() {
        return startPoint;
    }

    public MapLocation.Location getEndPoint() {
        return endPoint;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public int getChannel() {
        return channel;
    }

    public MapLocation.Location getPassengerPoint() {
        return passengerPoint;
    }


    /**
     * Returns the stored array itself. toString does not include it.
     */
    public String[] getRideChargingRule() {
        return rideChargingRule;
    }

    public void setRideChargingRule(String[] rideChargingRule) {
        this.rideChargingRule = rideChargingRule;
    }

    private String[] rideChargingRule;
    /**
     * 走预估报价时必填
     * 预估id
     */
    private String estimateId;
    /**
     * 预估方式(1-一口价 0-里程计价) 用于补贴算法
     */
    private Integer estimateType;
    /**
     * 老人模式，0 -否，1 - 是
     */
    private Integer isOldManMode;

    private String routeCacheId;

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public Integer getEstimateType() {
        return estimateType;
    }

    public void setEstimateType(Integer estimateType) {
        this.estimateType = estimateType;
    }

    public int getIsOldManMode() {
        return isOldManMode;
    }

    public void setIsOldManMode(int isOldManMode) {
        this.isOldManMode = isOldManMode;
    }

    /**
     * 地图类型始终取当前设备所用的地图
     */
    public int getMapType() {
        // Reads the device-wide map type on every call, so the result follows DeviceManager at
        // call time and ignores the value stored by setMapType.
        return DeviceManager.getInstance().getMapEnum().getValue();
    }

    /**
     * Stores into the field only; getMapType still reports the device's map type.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public Integer getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(Integer orderChannel) {
        this.orderChannel = orderChannel;
    }

    @Override
    public String toString() {
        // Concatenates fields directly, so null wrappers print as null instead of throwing as the
        // unboxing getters do. requestRideType goes through Arrays.toString to show its elements.
        // Fields such as waypointList, flightInfo, sunCode and the routing ids are left out.
        return "CallOrderReq{" +
                "carLevels='" + carLevels + '\'' +
                ", carShare=" + carShare +
                ", passengerNum=" + passengerNum +
                ", passengerPhone='" + passengerPhone + '\'' +
                ", startTime='" + startTime + '\'' +
                ", startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", channel=" + channel +
                ", estimateDistance=" + estimateDistance +
                ", estimateTime=" + estimateTime +
                ", estimatePrice=" + estimatePrice +
                ", discountMoney=" + discountMoney +
                ", passengerPoint=" + passengerPoint +
                ", payType=" + payType +
                ", estimateDetail='" + estimateDetail + '\'' +
                ", passengerId='" + passengerId + '\'' +
                ", orderType=" + orderType +
                ", isPrePay=" + isPrePay +
                ", prePayPrice=" + prePayPrice +
                ", driverId='" + driverId + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", requestRideType=" + Arrays.toString(requestRideType) +
                '}';
    }
}
