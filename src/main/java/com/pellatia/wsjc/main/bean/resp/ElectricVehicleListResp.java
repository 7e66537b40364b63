/*
 * Describes one battery-swap package in a list and tells a multi-type adapter which layout to use:
 * getItemType gives 1 when isBig is set and 0 otherwise. Every other member is a plain field with
 * a direct getter and setter, and none of the getters substitutes a default for a missing value.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ElectricVehicleListResp implements Serializable, MultiItemEntity {

    private String skuId;//主键id
    private String skuName;//换电套餐名称
    private String subTitle;
    /**
     * Primitive long, so a missing price reads as 0; money below behaves the same way.
     */
    private long priceByPenny;//原价
    private String url;//换电套餐图片
    /**
     * The accessors are isBig() and setBig(), but Gson matches the JSON key isBig to this field by
     * its name, not through those methods.
     */
    private boolean isBig;//是否显示大图
    private long money;//使用国庆券的实际钱
    private String detailsUrl;
    private String storeId;
    private String batterySettingId;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public long getPriceByPenny() {
        return priceByPenny;
    }

    public void setPriceByPenny(long priceByPenny) {
        this.priceByPenny = priceByPenny;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public boolean isBig() {
        return isBig;
    }

    public void setBig(boolean big) {
        isBig = big;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getBatterySettingId() {
        return batterySettingId;
    }

    public void setBatterySettingId(String batterySettingId) {
        this.batterySettingId = batterySettingId;
    }

    /**
     * For example, isBig true gives item type 1 and false gives 0; no other type is ever returned.
     */
    @Override
    public int getItemType() {
        return isBig ? 1 : 0;
    }
}
