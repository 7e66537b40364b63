/*
 * Plain holder for two time values kept as strings, with no parsing or checks.
 */
package com.pellatia.wsjc.travel.bean;

public class ExpireBeanReq {
    /**
     * The fields are public, so code can bypass the accessors and read or write them directly.
     */
    public String blockExpireTime;
    public String allowBlockTime;

    public String getBlockExpireTime() {
        return blockExpireTime;
    }

    public void setBlockExpireTime(String blockExpireTime) {
        this.blockExpireTime = blockExpireTime;
    }

    public String getAllowBlockTime() {
        return allowBlockTime;
    }

    public void setAllowBlockTime(String allowBlockTime) {
        this.allowBlockTime = allowBlockTime;
    }
}
