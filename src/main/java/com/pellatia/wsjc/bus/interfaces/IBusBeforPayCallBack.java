/*
 * Single-method callback that receives a TravleOrderResp order response at beforPay.
 */
package com.pellatia.wsjc.bus.interfaces;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

public interface IBusBeforPayCallBack {
    void beforPay(TravleOrderResp response);

}
