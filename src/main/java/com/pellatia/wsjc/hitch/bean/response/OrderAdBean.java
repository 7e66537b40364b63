/*
 * Holds one advertisement entry in which every field except showDuration is a String, including
 * ones that look numeric such as id and placeNumber. Every getter returns its field unchanged, so
 * unset values come back as null, not as empty strings. Callers that compare or parse these values
 * must handle null themselves.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class OrderAdBean implements Serializable {
    /**
     * id : 1
     * name : 示例广告
     * advertisingType : 1
     * putPageSire : null
     * putPageSon : null
     * copywriting : 广告内容
     * imgUrl2x :广告图片路径
     * imgUrl3x :广告图片路径
     * skipPath :跳转路径
     * putChannel 投放渠道
     * placeNumber 投放位数
     */

    private String id;
    /**
     * Stored as a String, so it is compared and serialized as text, not as a number.
     */
    private String name;
    /**
     * Kept as text, so type checks against it must compare strings, not ints.
     */
    private String advertisingType;
    private String putPageSire;
    private String putPageSon;
    private String copywriting;
    /**
     * This and imgUrl3x are separate fields with nothing choosing between them. The caller decides
     * which one to load.
     */
    private String imgUrl2x;
    private String imgUrl3x;
    /**
     * Returned as stored. Nothing here validates it or falls back to another target when it is
     * null.
     */
    private String skipPath;
    private String putChannel;
    /**
     * Text, not an int, so any numeric use needs parsing, which fails on null or non-digit input.
     */
    private String placeNumber;
    /**
     * The only int field, so it reads 0 when unset. The class does not say what unit it uses.
     */
    private int showDuration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvertisingType() {
        return advertisingType;
    }

    public void setAdvertisingType(String advertisingType) {
        this.advertisingType = advertisingType;
    }

    public String getPutPageSire() {
        return putPageSire;
    }

    public void setPutPageSire(String putPageSire) {
        this.putPageSire = putPageSire;
    }

    public String getPutPageSon() {
        return putPageSon;
    }

    public void setPutPageSon(String putPageSon) {
        this.putPageSon = putPageSon;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public String getImgUrl2x() {
        return imgUrl2x;
    }

    public void setImgUrl2x(String imgUrl2x) {
        this.imgUrl2x = imgUrl2x;
    }

    public String getImgUrl3x() {
        return imgUrl3x;
    }

    public void setImgUrl3x(String imgUrl3x) {
        this.imgUrl3x = imgUrl3x;
    }

    public String getSkipPath() {
        return skipPath;
    }

    public void setSkipPath(String skipPath) {
        this.skipPath = skipPath;
    }

    public String getPutChannel() {
        return putChannel;
    }

    public void setPutChannel(String putChannel) {
        this.putChannel = putChannel;
    }

    public String getPlaceNumber() {
        return placeNumber;
    }

    public void setPlaceNumber(String placeNumber) {
        this.placeNumber = placeNumber;
    }

    public int getShowDuration() {
        return showDuration;
    }

    public void setShowDuration(int showDuration) {
        this.showDuration = showDuration;
    }
}
