/*
 * Holds only the shared header (city, platform, app name), delivery fields and ad fields, with no
 * order figures. The constructor fills only the platform and app name. The address stays null, so
 * getAddress() returns an empty string until setAddress is called; SensorBean, by contrast, reads
 * the city at construction.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

public class SensorInfoBean implements Serializable {
    private String address;
    private String platform_type;
    private String app_name;
    private String delivery_address;
    private String delivery_position;

    private String ad_id;
    private String ad_name;
    private String ad_title;
    /**
     * Boxed flag left null until set; getIs_close() returns that null rather than false.
     */
    private Boolean is_close;

    /**
     * Does not read the device location, so constructing this bean does not depend on
     * DeviceManager being ready.
     */
    public SensorInfoBean() {
        this.platform_type = "app";
        this.app_name = "示例出行";
    }

    public String getPlatform_type() {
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

    public Boolean getIs_close() {
        return is_close;
    }

    public void setIs_close(Boolean is_close) {
        this.is_close = is_close;
    }
}
