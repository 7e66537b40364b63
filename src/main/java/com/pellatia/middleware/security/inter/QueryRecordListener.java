package com.pellatia.middleware.security.inter;

/**
 * 按订单查询录音状态回调
 */
public interface QueryRecordListener {
    void onQueryRecordSuccess(int status);

    void onQueryRecordFailure(int code, String msg);
}
