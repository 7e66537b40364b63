/*
 * Base OCR callback that only reports failure with a message, while each subinterface adds its own
 * success result.
 */
package com.pellatia.wsjc.hitch.callback;

public interface IOcrCallback {

    /**
     * 描述: 验证失败
     */
    void verifyFail(String msg);
}
