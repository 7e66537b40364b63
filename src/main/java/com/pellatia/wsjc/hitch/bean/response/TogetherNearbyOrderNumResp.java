/*
 * Serializable wrapper for an activity location held as a TogetherAddressBean. The getter may
 * return null, so callers should check it before reading.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.wsjc.hitch.bean.TogetherAddressBean;

import java.io.Serializable;

public class TogetherNearbyOrderNumResp implements Serializable {

    private TogetherAddressBean rpcAddressVo;   //活动地点

    public TogetherAddressBean getRpcAddressVo() {
        return rpcAddressVo;
    }

    public void setRpcAddressVo(TogetherAddressBean rpcAddressVo) {
        this.rpcAddressVo = rpcAddressVo;
    }
}
