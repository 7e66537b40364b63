/*
 * Receives the user's answer when asked about a trip destination; each of the three outcomes
 * carries one string value.
 */
package com.pellatia.wsjc.subdrive.callback;

public interface ConfirmDestinationCallBack {
    //一次性设置目的地
    void onEndAddrDisposableEnd(String cityCode);

    //确认设置目的地
    void onEndAddrConfirm(String cityName);

    //暂不确认目的地
    void onEndAddrUnConfirm(String endAddress);
}
