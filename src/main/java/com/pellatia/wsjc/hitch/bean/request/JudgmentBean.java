package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 取消订单前的判责请求
 */
public class JudgmentBean extends HitchRequestApi {
    public String orderId;
    public int identityType;
}
