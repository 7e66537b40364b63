/*
 * Holds two time values, a block expiry time and an allowed block time, as raw strings. The fields
 * are public, so they can be read or written without the getters.
 */
package com.pellatia.wsjc.account.bean.resp;

public class ExpireBean {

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
