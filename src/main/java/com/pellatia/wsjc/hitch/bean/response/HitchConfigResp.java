/*
 * Holds ride configuration values such as seat, booking-day and lead-time limits, service hours,
 * background images and a contact number. Field initializers give a new instance defaults that
 * last until a setter replaces them. String getters return an empty string when a value was set to
 * null. Setters copy values in without range checks, so a configuration supplied from elsewhere
 * can override any default with any value.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class HitchConfigResp implements Serializable {
    /**
     * A new instance starts at 4, and a setter may change it. No check keeps it positive.
     */
    private int maxSeatCount = 4;
    /**
     * A new instance starts at 3. It is independent of allowPlaceOrderTime and of systemTime.
     */
    private int maxAppointDays = 3;
    private int allowPlaceOrderTime = 30;//可提前下单时间：单位：分钟
    /**
     * No initializer, so it stays 0 until set. Code that compares times against it should treat 0
     * as not supplied.
     */
    private long systemTime;
    /**
     * Kept as text in the form "08:00". Nothing here parses it or checks that it comes before
     * serviceEndTime.
     */
    private String serviceStartTime = "08:00";//客服上班时间
    private String serviceEndTime = "23:59";//客服下班时间
    private String passengerOrderBackImgUrl;//乘客版背景图
    private String carOwnerOrderBackImgUrl;//车主版背景图
    private String servicePhone = "4000000000";//客服

    /**
     * Only the values documented beside the field have a stated meaning. The setter accepts any
     * int without checking.
     */
    private int defaultSharable = 2; //乘客默认拼车信息 1--不拼车  2--选择尽快出发时 默认在特惠拼车处勾选
    /**
     * Starts at 2. Like defaultSharable, the setter stores any int, including ones outside the
     * three listed states.
     */
    private int cityOrderStatus = 2;//有送小物权限 1-- 没权限，且不能开通  2-- 没权限，但能开通  3 --有权限

    public int getCityOrderStatus() {
        return cityOrderStatus;
    }

    public void setCityOrderStatus(int cityOrderStatus) {
        this.cityOrderStatus = cityOrderStatus;
    }

    public int getDefaultSharable() {
        return defaultSharable;
    }

    public void setDefaultSharable(int defaultSharable) {
        this.defaultSharable = defaultSharable;
    }

    public int getMaxSeatCount() {
        return maxSeatCount;
    }

    public void setMaxSeatCount(int maxSeatCount) {
        this.maxSeatCount = maxSeatCount;
    }

    public int getMaxAppointDays() {
        return maxAppointDays;
    }

    public void setMaxAppointDays(int maxAppointDays) {
        this.maxAppointDays = maxAppointDays;
    }

    public int getAllowPlaceOrderTime() {
        return allowPlaceOrderTime;
    }

    public void setAllowPlaceOrderTime(int allowPlaceOrderTime) {
        this.allowPlaceOrderTime = allowPlaceOrderTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Although the field has a default, calling the setter with null makes this getter return an
     * empty string, not the default.
     */
    public String getServiceStartTime() {
        return serviceStartTime == null ? "" : serviceStartTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime == null ? "" : serviceEndTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public String getPassengerOrderBackImgUrl() {
        return passengerOrderBackImgUrl == null ? "" : passengerOrderBackImgUrl;
    }

    public void setPassengerOrderBackImgUrl(String passengerOrderBackImgUrl) {
        this.passengerOrderBackImgUrl = passengerOrderBackImgUrl;
    }

    public String getCarOwnerOrderBackImgUrl() {
        return carOwnerOrderBackImgUrl == null ? "" : carOwnerOrderBackImgUrl;
    }

    public void setCarOwnerOrderBackImgUrl(String carOwnerOrderBackImgUrl) {
        this.carOwnerOrderBackImgUrl = carOwnerOrderBackImgUrl;
    }

    public String getServicePhone() {
        return servicePhone == null ? "" : servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

}
