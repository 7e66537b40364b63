package com.pellatia.passenger_adapter.interfaces;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface ITravleOrderCallBack {
    /**
     * Delivers the travel order response to the implementing caller.
     */
    public void travleOrder(TravleOrderResp travleOrderResp);
}
