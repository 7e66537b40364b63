package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 可购买的换电套餐; prices in fen.
 */
public class ElectricPayResp implements Serializable {

    private long id;
    private String ruleName;
    private String effectDay;
    private int exchangeBtyCount;
    private long realityPrice; //实付价(分)
    private long standardPrice; //原价(分)
    private boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getEffectDay() {
        return effectDay;
    }

    public void setEffectDay(String effectDay) {
        this.effectDay = effectDay;
    }

    public int getExchangeBtyCount() {
        return exchangeBtyCount;
    }

    public void setExchangeBtyCount(int exchangeBtyCount) {
        this.exchangeBtyCount = exchangeBtyCount;
    }

    public long getRealityPrice() {
        return realityPrice;
    }

    public void setRealityPrice(long realityPrice) {
        this.realityPrice = realityPrice;
    }

    public long getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(long standardPrice) {
        this.standardPrice = standardPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
