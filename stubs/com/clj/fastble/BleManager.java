// Stand-in for FastBle (com.clj.fastble.BleManager): there is no Bluetooth radio here, so scans find nothing (they end after their time-out), connections fail, and notify/write fail as "not connected".
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private boolean enableLog;
    private int reConnectCount;
    private long reConnectInterval;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private BleScanCallback scanningCallback;
    private Runnable scanEnd;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        enableLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.min(count, 10);
        reConnectInterval = Math.max(interval, 0);
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time <= 0 ? 100 : time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    public boolean isSupportBle() {
        return false;
    }

    public boolean isBlueEnable() {
        return false;
    }

    public void enableBluetooth() {
    }

    public void disableBluetooth() {
    }

    /** Starts a scan that hears no device and ends after the rule's time-out (or on cancelScan). */
    public void scan(BleScanCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleScanCallback can not be Null!");
        }
        cancelScan();
        scanningCallback = callback;
        callback.onScanStarted(true);
        long timeOut = scanRuleConfig.getScanTimeOut();
        if (timeOut > 0) {
            scanEnd = this::cancelScan;
            mainHandler.postDelayed(scanEnd, timeOut);
        }
    }

    public void cancelScan() {
        if (scanEnd != null) {
            mainHandler.removeCallbacks(scanEnd);
            scanEnd = null;
        }
        BleScanCallback callback = scanningCallback;
        scanningCallback = null;
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>());
        }
    }

    /** Reports the start, then the failure on the main thread. */
    public BleDevice connect(BleDevice bleDevice, BleGattCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleGattCallback can not be Null!");
        }
        callback.onStartConnect();
        mainHandler.post(() -> callback.onConnectFail(bleDevice, new OtherException("Bluetooth not enable!")));
        return bleDevice;
    }

    public boolean isConnected(String mac) {
        return false;
    }

    public void disconnect(BleDevice bleDevice) {
    }

    public void disconnectAllDevice() {
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleNotifyCallback can not be Null!");
        }
        callback.onNotifyFailure(new OtherException("This device not connect!"));
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        return false;
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleWriteCallback can not be Null!");
        }
        if (data == null) {
            callback.onWriteFailure(new OtherException("data is Null!"));
            return;
        }
        callback.onWriteFailure(new OtherException("This device not connect!"));
    }
}
