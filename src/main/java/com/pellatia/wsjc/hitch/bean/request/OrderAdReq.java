/*
 * Describes an ad placement query by area code, ad type, target crowd, channel, and parent and
 * child page. The five selectors are primitive ints, so an unset one reads 0, which lies outside
 * every range listed in the field comments. getAreaCode returns null when unset. The child page
 * codes 1 to 8 use the same labels as advertisingType codes 1 to 8, while advertisingType also
 * allows 9.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class OrderAdReq extends HitchRequestApi {
    private String areaCode;//地区编码
    private int advertisingType;//广告类型（1：4s，2：代办，3：教练，4：买车，5：保险,6：注册成功,7：订单完成，8：拼车成功，9：营销活动）
    private int targetCrowd;//投放人群（1：车主，2：乘客）
    private int putChannel;//投放渠道（1：注册成功，2：订单完成，3：拼车成功）
    private int putPageSire;//投放页面（1：注册成功，2：订单完成，3：拼车成功，4：活动）
    private int putPageSon;//投放页面（1：4s，2：代办，3：教练，4：买车，5：保险，6：注册成功，7：订单完成，8：拼车成功）

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    public int getAdvertisingType() {
        return advertisingType;
    }

    public void setAdvertisingType(int advertisingType) {
        this.advertisingType = advertisingType;
    }

    public int getTargetCrowd() {
        return targetCrowd;
    }

    public void setTargetCrowd(int targetCrowd) {
        this.targetCrowd = targetCrowd;
    }

    public int getPutChannel() {
        return putChannel;
    }

    public void setPutChannel(int putChannel) {
        this.putChannel = putChannel;
    }

    public int getPutPageSire() {
        return putPageSire;
    }

    public void setPutPageSire(int putPageSire) {
        this.putPageSire = putPageSire;
    }

    public int getPutPageSon() {
        return putPageSon;
    }

    public void setPutPageSon(int putPageSon) {
        this.putPageSon = putPageSon;
    }
}
