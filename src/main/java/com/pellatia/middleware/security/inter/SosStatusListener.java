package com.pellatia.middleware.security.inter;

import com.pellatia.middleware.security.bean.AlarmSosOrderResp;
import com.pellatia.middleware.security.bean.SosOrderInfoResp;

/**
 * 安全求助（SOS）工单状态回调
 */
public interface SosStatusListener {
    void onSosStatusSuccess(SosOrderInfoResp sosOrderInfoResp);

    void onSosStatusFailure(int code, String msg);

    /** 发起求助成功 */
    void onCreateSosStatusSuccess(AlarmSosOrderResp alarmSosOrderResp);
}
