/*
 * Wraps the list of return trip orders. The getter passes null straight through, so callers must
 * check it before iterating.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.List;

public class ReturnTripOrderResp {

    private List<ReturnTripOrderBean> rpcReturnTripVoList;//返程订单列表

    public List<ReturnTripOrderBean> getRpcReturnTripVoList() {
        return rpcReturnTripVoList;
    }

    public void setRpcReturnTripVoList(List<ReturnTripOrderBean> rpcReturnTripVoList) {
        this.rpcReturnTripVoList = rpcReturnTripVoList;
    }
    
}
