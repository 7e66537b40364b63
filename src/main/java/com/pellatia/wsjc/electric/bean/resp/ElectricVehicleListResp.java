/*
 * Describes one purchasable item in a vehicle list: identifiers, titles, prices, image and detail
 * addresses, store id and battery setting id. Besides the plain getters and setters, it implements
 * MultiItemEntity so that a multi-type list adapter can pick each row's layout from the isBig
 * flag.
 */
package com.pellatia.wsjc.electric.bean.resp;

import com.pellatia.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ElectricVehicleListResp implements Serializable, MultiItemEntity {

    /**
     * skuId : 6666
     * skuName : 宝马系列
     * subTitle : 宝马系列
     * priceByPenny : 666
     * url : aaaa.png
     */

    private String skuId;
    private String skuName;
    private String subTitle;
    /**
     * Both amount fields, this one and money, are longs, so a missing value reads as 0 rather than
     * null.
     */
    private long priceByPenny;
    private String url;
    private long money;
    /**
     * This flag is the only state that getItemType reads. Its accessors are named isBig and
     * setBig.
     */
    private boolean isBig;
    private String detailsUrl;//商品详情地址
    private String storeId;//门店ID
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
     * Returns 1 when isBig is true and 0 otherwise, so an item with isBig set gives view type 1.
     * Any adapter layouts registered for these rows must use exactly these two numbers.
     */
    @Override
    public int getItemType() {
      return isBig?1:0;
    }
}
