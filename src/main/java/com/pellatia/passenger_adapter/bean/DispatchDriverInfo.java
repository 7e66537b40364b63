/*
 * Carries the details of a dispatched order and its driver: order id, price-scheduling flags and
 * fee, estimated duration, distance and price, driver identity with a list of LabelBean portrait
 * modules, car brand and colour, display time, ride type and a maximum estimated price. Each
 * setter stores its argument as given and each getter returns it, except getMaxEstimatedPrice,
 * which turns an unset value into 0. Being Serializable, the whole object serializes only if the
 * LabelBean list and its elements are serializable too.
 */
package com.pellatia.passenger_adapter.bean;

import com.pellatia.passenger_adapter.bean.resp.LabelBean;

import java.io.Serializable;
import java.util.List;

public class DispatchDriverInfo implements Serializable {
    private String orderId;
    private boolean priceSchedule;
    private boolean rideTypeUp;
    private long duration;
    private long distance;
    private long estimatePrice;
    private long priceScheduleFee;
    private String driverId;
    private String driverName;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same reference,
     * so changes made through either side are seen by both. The field stays null until it is set.
     */
    private List<LabelBean> headPortraitModuleVos;
    private String brandName;
    private String carBrandAndModel;
    private String carColor;
    private String carColorValue;
    private int displayTime;
    /**
     * rideType is an int kept separate from the rideTypeUp flag; setting one leaves the other
     * untouched.
     */
    private int rideType;
    /**
     * Boxed so the value can be absent, unlike the primitive estimatePrice; the getter hides that
     * absence from callers.
     */
    private Integer maxEstimatedPrice;

    /**
     * 是否价格调度订单
     */
    public boolean isPriceSchedule() {
        return priceSchedule;
    }

    public void setRideTypeUp(boolean rideTypeUp) {
        this.rideTypeUp = rideTypeUp;
    }

    /**
     * 升级后的单是否按预估价成交
     */
    public boolean isRideTypeUp() {
        return rideTypeUp;
    }
    /**
     * 订单ID
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPriceSchedule(boolean priceSchedule) {
        this.priceSchedule = priceSchedule;
    }

    /**
     * 预估时长
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 预估距离
     */
    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    /**
     * 预估价
     */
    public long getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(long estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public long getPriceScheduleFee() {
        return priceScheduleFee;
    }

    public void setPriceScheduleFee(long priceScheduleFee) {
        this.priceScheduleFee = priceScheduleFee;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public List<LabelBean> getHeadPortraitModuleVos() {
        return headPortraitModuleVos;
    }

    public void setHeadPortraitModuleVos(List<LabelBean> headPortraitModuleVos) {
        this.headPortraitModuleVos = headPortraitModuleVos;
    }

    public int getRideType() {
        return rideType;
    }

    public void setRideType(int rideType) {
        this.rideType = rideType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarBrandAndModel() {
        return carBrandAndModel;
    }

    public void setCarBrandAndModel(String carBrandAndModel) {
        this.carBrandAndModel = carBrandAndModel;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarColorValue() {
        return carColorValue;
    }

    public void setCarColorValue(String carColorValue) {
        this.carColorValue = carColorValue;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    public Integer getMaxEstimatedPrice() {
        // The ternary mixes int and Integer, so the result is an int that is boxed again: null
        // gives 0 and a stored 25 gives 25. Because null is tested first, null is never unboxed.
        // Callers therefore cannot tell an unset value from a real 0.
        return maxEstimatedPrice == null ? 0 : maxEstimatedPrice;
    }

    public void setMaxEstimatedPrice(Integer maxEstimatedPrice) {
        this.maxEstimatedPrice = maxEstimatedPrice;
    }
}
