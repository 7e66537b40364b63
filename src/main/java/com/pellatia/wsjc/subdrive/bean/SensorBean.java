/*
 * Collects a flat set of order-related properties: estimates, actual trip figures, result,
 * amounts, scan and evaluation data, delivery and ad fields. The constructor pre-fills platform,
 * app name and the current city; the caller sets everything else. String getters never return null
 * and give an empty string instead. Numeric and Boolean getters return their boxed values as they
 * are, so null there means the property was never set.
 */
package com.pellatia.wsjc.subdrive.bean;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;

import java.io.Serializable;

public class SensorBean implements Serializable {
    /**
     * City captured once from the device location at construction; later location changes do not
     * update it unless setAddress is called.
     */
    private String address;
    private String platform_type;
    private String app_name;
    /**
     * Boxed fields stay null until set and their getters return that null; unboxing it into a
     * primitive throws NullPointerException.
     */
    private Double estimate_mileage;
    private Long estimate_time;
    private Double order_estimateprice;
    private Double estimate_discount_price;
    private String current_location;

    /**
     * Actual trip figures are typed Integer and Long, while the estimated mileage above is a
     * Double; units are whatever the caller supplies.
     */
    private Integer real_distance;
    private Long real_time;

    /**
     * is_success is a Boolean, so it has three states: true, false and unset (null).
     */
    private Boolean is_success;
    private String fail_reason;

    private String order_id;
    private String service_type;
    /**
     * A String here, while OrderLocation keeps its order type as an int, so callers must convert
     * between the two.
     */
    private String order_type;
    private String order_departure;
    private String order_destination;
    private Boolean is_discounted;
    /**
     * The amount fields are independent: nothing here derives the actual or discount amount from
     * order_amount, reduce_price or other_price, so the caller must keep them consistent.
     */
    private Double order_amount;
    private Double reduce_price;
    private Double other_price;
    private Double order_actual_amount;
    private Double order_discount_amount;

    private String scan_order_type;
    private String valet_driver_type;
    /**
     * The star rating is a String like the other evaluation fields, so a numeric rating must be
     * turned into text before it is set.
     */
    private String evaluate_star;
    private String evaluate_tip;

    /**
     * These delivery and ad fields repeat those in SensorInfoBean, but the two classes share no
     * base type, so a change to one is not carried to the other.
     */
    private String delivery_address;
    private String delivery_position;

    private String ad_id;
    private String ad_name;
    private String ad_title;
    private Boolean is_close;

    /**
     * Reads the city through a chain of DeviceManager calls; every link in that chain must return
     * non-null, or construction throws NullPointerException.
     */
    public SensorBean() {
        this.platform_type = "app";
        this.app_name = "示例出行";
        this.address = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity();
    }

    public String getPlatform_type() {
        // Set by the constructor, so it is null only after setPlatform_type(null), which this
        // getter reports as an empty string.
        return platform_type == null ? "" : platform_type;
    }

    public void setPlatform_type(String platform_type) {
        this.platform_type = platform_type;
    }

    public String getApp_name() {
        return app_name == null ? "" : app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getEstimate_mileage() {
        return estimate_mileage;
    }

    public void setEstimate_mileage(Double estimate_mileage) {
        this.estimate_mileage = estimate_mileage;
    }

    public Long getEstimate_time() {
        return estimate_time;
    }

    public void setEstimate_time(Long estimate_time) {
        this.estimate_time = estimate_time;
    }

    public Double getOrder_estimateprice() {
        return order_estimateprice;
    }

    public void setOrder_estimateprice(Double order_estimateprice) {
        this.order_estimateprice = order_estimateprice;
    }

    public Double getEstimate_discount_price() {
        return estimate_discount_price;
    }

    public void setEstimate_discount_price(Double estimate_discount_price) {
        this.estimate_discount_price = estimate_discount_price;
    }

    public String getCurrent_location() {
        return current_location == null ? "" : current_location;
    }

    public void setCurrent_location(String current_location) {
        this.current_location = current_location;
    }

    public Integer getReal_distance() {
        return real_distance;
    }

    public void setReal_distance(Integer real_distance) {
        this.real_distance = real_distance;
    }

    public Long getReal_time() {
        return real_time;
    }

    public void setReal_time(Long real_time) {
        this.real_time = real_time;
    }

    public Boolean getIs_success() {
        // Returned as is and possibly null; Boolean.TRUE.equals(getIs_success()) tests it without
        // risking a NullPointerException.
        return is_success;
    }

    public void setIs_success(Boolean is_success) {
        this.is_success = is_success;
    }

    public String getFail_reason() {
        return fail_reason == null ? "" : fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getService_type() {
        return service_type == null ? "" : service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getOrder_type() {
        return order_type == null ? "" : order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_departure() {
        return order_departure == null ? "" : order_departure;
    }

    public void setOrder_departure(String order_departure) {
        this.order_departure = order_departure;
    }

    public String getOrder_destination() {
        return order_destination == null ? "" : order_destination;
    }

    public void setOrder_destination(String order_destination) {
        this.order_destination = order_destination;
    }

    public Boolean getIs_discounted() {
        return is_discounted;
    }

    public void setIs_discounted(Boolean is_discounted) {
        this.is_discounted = is_discounted;
    }

    public Double getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(Double order_amount) {
        this.order_amount = order_amount;
    }

    public Double getReduce_price() {
        return reduce_price;
    }

    public void setReduce_price(Double reduce_price) {
        this.reduce_price = reduce_price;
    }

    public Double getOther_price() {
        return other_price;
    }

    public void setOther_price(Double other_price) {
        this.other_price = other_price;
    }

    public Double getOrder_actual_amount() {
        return order_actual_amount;
    }

    public void setOrder_actual_amount(Double order_actual_amount) {
        this.order_actual_amount = order_actual_amount;
    }

    public Double getOrder_discount_amount() {
        return order_discount_amount;
    }

    public void setOrder_discount_amount(Double order_discount_amount) {
        this.order_discount_amount = order_discount_amount;
    }

    public String getScan_order_type() {
        return scan_order_type == null ? "" : scan_order_type;
    }

    public void setScan_order_type(String scan_order_type) {
        this.scan_order_type = scan_order_type;
    }

    public String getValet_driver_type() {
        return valet_driver_type == null ? "" : valet_driver_type;
    }

    public void setValet_driver_type(String valet_driver_type) {
        this.valet_driver_type = valet_driver_type;
    }

    public String getEvaluate_star() {
        return evaluate_star == null ? "" : evaluate_star;
    }

    public void setEvaluate_star(String evaluate_star) {
        this.evaluate_star = evaluate_star;
    }

    public String getEvaluate_tip() {
        return evaluate_tip == null ? "" : evaluate_tip;
    }

    public void setEvaluate_tip(String evaluate_tip) {
        this.evaluate_tip = evaluate_tip;
    }

    public String getDelivery_address() {
        return delivery_address == null ? "" : delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public String getDelivery_position() {
        return delivery_position == null ? "" : delivery_position;
    }

    public void setDelivery_position(String delivery_position) {
        this.delivery_position = delivery_position;
    }

    public String getAd_id() {
        return ad_id == null ? "" : ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_name() {
        return ad_name == null ? "" : ad_name;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public String getAd_title() {
        return ad_title == null ? "" : ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    /**
     * Like the other Boolean getters, this returns null when the close flag was never set, not
     * false.
     */
    public Boolean getIs_close() {
        return is_close;
    }

    public void setIs_close(Boolean is_close) {
        this.is_close = is_close;
    }
}
