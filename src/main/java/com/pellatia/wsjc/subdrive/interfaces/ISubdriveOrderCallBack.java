/*
 * Receives an order-placement result through one overload per response type, and a request to
 * fetch details for an order id.
 */
package com.pellatia.wsjc.subdrive.interfaces;

import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;

public interface ISubdriveOrderCallBack {

    //普通代驾下单
    void subdriveOrder(SubdriveOrderResp subdriveOrderResp);

    //指定代驾
    void subdriveOrder(EDaiJiaOrderResp eDaiJiaOrderResp);

    void requestEDetail(String orderId);


}
