/*
 * Receives the stages of a Bluetooth LE connection made with FastBle types. These are the start, a
 * failure with a BleException, success with the GATT handle and status, and disconnection flagged
 * as active or not.
 */
package com.pellatia.wsjc.electric.interfaces;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public interface IBleConnectCallback {
    void onStartConnect();

    void onConnectFail(BleDevice bleDevice, BleException exception);

    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
