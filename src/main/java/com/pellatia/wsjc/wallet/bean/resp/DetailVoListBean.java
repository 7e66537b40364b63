/*
 * Holds one asset change record: serial id, source type and its display value, creation time, and
 * the amount changed. Apart from the amount, every field is a plain string with direct accessors.
 */
package com.pellatia.wsjc.wallet.bean.resp;

public class DetailVoListBean {

    private String assetSerialId;

    private String sourceType;

    private String createTime;

    /**
     * Stored boxed, so an absent amount can stay null inside the object. getChangeMoney still
     * reports it as 0, and setChangeMoney accepts only int, so callers never see null.
     */
    private Integer changeMoney;

    private String sourceTypeValue;


    public String getSourceTypeValue() {
        return sourceTypeValue;
    }

    public void setSourceTypeValue(String sourceTypeValue) {
        this.sourceTypeValue = sourceTypeValue;
    }

    public String getAssetSerialId() {
        return assetSerialId;
    }

    public void setAssetSerialId(String assetSerialId) {
        this.assetSerialId = assetSerialId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getChangeMoney() {
        return (this.changeMoney == null) ? 0 : this.changeMoney.intValue();
    }

    public void setChangeMoney(int changeMoney) {
        this.changeMoney = Integer.valueOf(changeMoney);
    }
}
