/*
 * Wraps the FastBle BleManager singleton in static helpers for the app's Bluetooth LE work. init
 * configures the shared manager once. scanMac then finds a device by MAC, connect opens GATT to
 * it, notifyInfo and write address a service and characteristic by UUID string on that device, and
 * the disconnect methods close it. Each wrapper forwards the library's callbacks to the app's own
 * callback interfaces and skips them when the callback is null. Two byte helpers build hex text
 * and a one-byte additive checksum.
 */
package com.pellatia.wsjc.electric.util;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.pellatia.wsjc.electric.interfaces.IBleConnectCallback;
import com.pellatia.wsjc.electric.interfaces.IBleNotifyCallback;
import com.pellatia.wsjc.electric.interfaces.IBleScanCallback;
import com.pellatia.wsjc.electric.interfaces.IBleWriteCallback;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class BleUtils {

    /**
     * Must run before the other helpers, since every one of them uses the singleton that this
     * method configures.
     */
    public static void init(Application app){
        BleManager.getInstance().init(app);
        // One reconnect attempt 5000 ms after a failed connect, writes split into 20-byte packets,
        // a 10000 ms connect timeout, and a 5000 ms timeout for each read, write or notify
        // operation.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setSplitWriteNum(20)
                .setConnectOverTime(10000)
                .setOperateTimeout(5000);
    }

    public static boolean isConnect(String mac){
        return BleManager.getInstance().isConnected(mac);
    }

    public static void disconnect(BleDevice bleDevice){
        BleManager.getInstance().disconnect(bleDevice);
    }

    public static void disconnectAllDevice(){
        BleManager.getInstance().disconnectAllDevice();
    }

    public static void scanMac(String mac, final IBleScanCallback callback){
        BleScanRuleConfig scanRuleConfig=new BleScanRuleConfig.Builder()
                .setDeviceMac(mac)
                .setScanTimeOut(10000)
                .build();
        // initScanRule replaces the manager's global rule, so this MAC filter and the 10000 ms
        // timeout also govern any later scan on the manager until another rule is set.
        BleManager.getInstance().initScanRule(scanRuleConfig);
        // The three scan events pass straight through; a null callback only drops them, and the
        // scan still runs.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                if (callback!=null){
                    callback.onScanFinished(scanResultList);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                if (callback!=null){
                    callback.onScanStarted(success);
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (callback!=null){
                    callback.onScanning(bleDevice);
                }
            }
        });
    }

    public static void connect(BleDevice bleDevice, final IBleConnectCallback callback){
        // onConnectSuccess hands back the BluetoothGatt, and notifyInfo and write need this
        // connection to be up. onDisConnected's flag tells an intended disconnect apart from a
        // dropped link.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                if (callback!=null){
                    callback.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                if (callback!=null){
                    callback.onConnectFail(bleDevice, exception);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (callback!=null){
                    callback.onConnectSuccess(bleDevice, gatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (callback!=null){
                    callback.onDisConnected(isActiveDisConnected, device, gatt, status);
                }
            }
        });
    }

    public static void notifyInfo(BleDevice bleDevice,String uuid_service,String uuid_notify, final IBleNotifyCallback callback){
        // onCharacteristicChanged delivers the raw bytes of each incoming notification; stopNotify
        // with the same service and characteristic UUIDs ends the subscription.
        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_notify,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        if (callback!=null){
                            callback.onNotifySuccess();
                        }
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        if (callback!=null){
                            callback.onNotifyFailure(exception);
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        if (callback!=null){
                            callback.onCharacteristicChanged(data);
                        }
                    }
                });
    }

    public static void stopNotify(BleDevice bleDevice,String uuid_service,String uuid_notify){
        BleManager.getInstance().stopNotify(bleDevice, uuid_service, uuid_notify);
    }

    public static void write(BleDevice bleDevice, String uuid_service,String uuid_write, byte[] bytes, final IBleWriteCallback writeCallback){
        // Because init sets a 20-byte split, a longer array goes out as several packets, and
        // onWriteSuccess reports current and total packet counts together with the bytes just
        // written.
        BleManager.getInstance().write(
                bleDevice,
                uuid_service,
                uuid_write,
                bytes,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        if (writeCallback!=null){
                            writeCallback.onWriteSuccess(current, total, justWrite);
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        if (writeCallback!=null){
                            writeCallback.onWriteFailure(exception);
                        }
                    }
                });
    }

    public static boolean isBlueEnable(){
        return BleManager.getInstance().isBlueEnable();
    }

    public static void enableBle(){
        // Enabling is tried only on hardware with BLE support; otherwise the user sees a toast and
        // nothing else happens.
        if (BleManager.getInstance().isSupportBle()){
            BleManager.getInstance().enableBluetooth();
        }else{
            ToastUtils.showToast("没有蓝牙设备");
        }
    }

    public static void disEnableBle(){
        BleManager.getInstance().disableBluetooth();
    }

    /**
     * 取消扫描
     */
    public static void cancelScan(){
        BleManager.getInstance().cancelScan();
    }

    /**
     * String 转16进制 方法
     */
    public static String convertStringToHex(String strPart) {
        //String 转化为16进制字符串
        char[] chars = strPart.toCharArray();
        // Each char becomes its code in hex with no zero padding, so a char below 0x10 yields one
        // digit and a char above 0xFF yields more than two; for example, "A1" gives "4131".
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < chars.length; i++) {
            hex.append(Integer.toHexString(chars[i]));
        }
        return hex.toString();
    }

    /**
     * 校验和算法(如发送第一个字节开始直到数据内容最后字节为止数据包累加和的低8位, 即为数据包校验和,)
     * @param data  5342544E10D9
     * @param cnt   参与累加的字节数
     * @return 单字节校验和
     */
    public static byte[] checkSum(byte[] data, int cnt) {
        // The short sum may wrap, but wrapping leaves the low 8 bits intact, and those are all
        // that is kept; cnt must not exceed data.length.
        short sum = 0;
        byte[] bytes = new byte[1];
        for (int i = 0; i < cnt; i++) {
            // Masking with 0xFF makes each signed byte count as 0..255, so (byte)0xF0 adds 240
            // rather than -16.
            sum += 0xFF & data[i];
        }
        // Example: 0xF0 and 0x20 sum to 0x110, which leaves the checksum byte 0x10.
        bytes[0] = (byte) (sum & 0xFF);
        return bytes;
    }
}
