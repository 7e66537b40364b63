/*
 * Receives BLE write results; success reports current and total counts plus the bytes just
 * written.
 */
package com.pellatia.wsjc.electric.interfaces;

import com.clj.fastble.exception.BleException;

public interface IBleWriteCallback {
    void onWriteSuccess(int current, int total, byte[] justWrite);

    void onWriteFailure(BleException exception);
}
