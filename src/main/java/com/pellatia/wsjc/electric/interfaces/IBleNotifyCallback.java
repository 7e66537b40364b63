/*
 * Receives the result of enabling BLE notifications and the raw bytes of each characteristic
 * change.
 */
package com.pellatia.wsjc.electric.interfaces;

import com.clj.fastble.exception.BleException;

public interface IBleNotifyCallback {
    void onNotifySuccess();
    void onNotifyFailure(BleException exception);
    void onCharacteristicChanged(byte[] data);
}
