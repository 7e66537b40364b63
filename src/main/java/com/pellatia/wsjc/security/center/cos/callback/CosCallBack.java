/*
 * Reports how an operation ended: success carries no data, failure carries error text.
 */
package com.pellatia.wsjc.security.center.cos.callback;

public interface CosCallBack {

    void onSuccess();

    void onFail(String errorInfo);
}
