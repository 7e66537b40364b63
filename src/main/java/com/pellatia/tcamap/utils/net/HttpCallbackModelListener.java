package com.pellatia.tcamap.utils.net;

/**
 * 业务层数据结果返回
 *
 * @param <T>
 */
public interface HttpCallbackModelListener<T> {
    void onFinish(T result);

    void onError(Exception e);
}
