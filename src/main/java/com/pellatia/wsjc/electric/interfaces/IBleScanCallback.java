/*
 * Receives BLE scan progress: whether scanning started, each device found, and the final device
 * list.
 */
package com.pellatia.wsjc.electric.interfaces;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public interface IBleScanCallback {
    void onScanStarted(boolean success);

    void onScanning(BleDevice result);

    void onScanFinished(List<BleDevice> scanResultList);

}
