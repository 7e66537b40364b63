/*
 * Callback that receives either a typed result or the exception from a request.
 */
package com.pellatia.ws_citypicker.net;

/**
 * 业务层数据结果返回
 *
 * @param <T>
 */
public interface HttpCallbackModelListener<T> {

    void onFinish(T result);

    void onError(Exception e);
}
