/*
 * Drives the Bluetooth LE bind and unbind of a vehicle's keyless key from one switch. A tap checks
 * runtime permissions and Bluetooth state, then posts SCAN_WHAT to handlerHolder. The BLE
 * callbacks advance the chain by posting the next message: scan, connect, enable notify,
 * authenticate, add or remove the key, then sync the result. handlerMessage is the single
 * dispatcher for every step. The panel info loaded in initData supplies the MAC address that
 * scanning and every connection check read, and the key returned by authentication feeds every
 * later token; replies parsed in the notify callback set the switch to the reported binding state.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.AppPushInfo;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.interfaces.IBleConnectCallback;
import com.pellatia.wsjc.electric.interfaces.IBleNotifyCallback;
import com.pellatia.wsjc.electric.interfaces.IBleScanCallback;
import com.pellatia.wsjc.electric.interfaces.IBleWriteCallback;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricUnLockContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricUnLockInfoModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricUnLockInfoPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.BleConnectDialog;
import com.pellatia.wsjc.electric.mvp.ui.dialog.BleConnectFailDialog;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.SwitchButton;
import com.pellatia.wsjc.electric.util.BleUtils;
import com.pellatia.wsjc.electric.util.CRC16Utils;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Delayed messages posted to handlerHolder come back to this fragment through handlerMessage,
 * which is why it implements OnReceiveMessageListener.
 */
public class ElectricUnLockFragment extends AbsBasePassengerFragment<ElectricUnLockInfoModule, ElectricUnLockInfoPresenter> implements ElectricUnLockContract.View, HandlerUtils.OnReceiveMessageListener {

    @BindView(R.id.btnSwitch)
    SwitchButton mSwitchButton;
    @BindView(R.id.tvUnLockTip)
    TextView mTvUnLockTip;
    @BindView(R.id.llOpenTip)
    LinearLayout mLlOpenTip;

    /**
     * These stay empty until onConnectSuccess fills them, so the notify and write steps only make
     * sense after a successful connect.
     */
    String notifyServiceUUID = "";
    String notifyCharacteristicUUID = "";
    String writeServiceUUID = "";
    String writeCharacteristicUUID = "";

    private HandlerUtils.HandlerHolder handlerHolder;
    /**
     * Both dialogs are created on first use and then reused, so their callbacks are bound once.
     */
    private Dialog mConnectDialog, mConnectFailDialog;
    private ElectricPanelInfoResp electricPanelInfoResp;
    /**
     * Set from the first scan result, then replaced by the device passed to onConnectSuccess;
     * connect, notify and every write use it.
     */
    private BleDevice mBleDevice;
    /**
     * Result code for the system Bluetooth settings screen; a successful return schedules a
     * SYNC_RESULT in onActivityResult.
     */
    private static final int BLE_REQUEST_CODE = 3;
    /**
     * Built once in initView. Until then checkBlePermission reports false.
     */
    private List<String> mPermissionList;

    /**
     * Message codes dispatched in handlerMessage. They must stay distinct, because
     * removeMessages(CONNECT_WHAT) and the delayed posts tell the steps apart by value alone.
     */
    private static final int SCAN_WHAT = 0;  // 扫描时的消息
    private static final int CONNECT_WHAT = 1;  // 连接时的消息
    private static final int NOTIFY_WHAT = 2;  // 打开通知时的消息
    private static final int AUTH_WHAT = 3;  // 鉴权时的消息
    private static final int BIND_KEY_WHAT = 4;  // 绑定的消息
    private static final int SYNC_RESULT = 5;  // 同步结果的消息
    private static final int UNBIND_KEY_WHAT = 6;  // 解绑的消息
    /**
     * Appended after the session key in every token's CRC input, so every token depends on it.
     */
    private static final String HEX_BLE_RES = "BLE_SECRET_HEX_PLACEHOLDER";

    private static final String TAG = "BLE";
    /**
     * Filled from the data of a command 01 reply; every token built after authentication is
     * derived from it.
     */
    private String HEX_PRIVATE_KEY;  // 鉴权返回的密钥

    public static ElectricUnLockFragment newInstance() {
        return new ElectricUnLockFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unlock;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Runs each time the view is built, before any scan or connect call can reach BleUtils.
        BleUtils.init(getActivity().getApplication());  // 可以放到application初始化时进行
        handlerHolder = new HandlerUtils.HandlerHolder(this);

        // The list must exist before the first tap, because checkBlePermission and the request
        // both read it.
        initBlePermissionList();
    }

    private void initBlePermissionList() {
        mPermissionList = new ArrayList<>();

        // Android 12 and newer grant BLE access through the Bluetooth runtime permissions; older
        // versions need location permission to scan.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S){
            mPermissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            mPermissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            mPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }else {
            //地理位置权限(动态)
            mPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            mPermissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @OnClick(R.id.btnSwitch)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSwitch) {
            if (!checkBlePermission()) {  // 检查蓝牙权限是否开启
                // The persisted denial flag picks the route: once the user has refused, the code
                // sends them to the system settings page instead of asking again in-app.
                boolean isRejectBlePermission = SharedPreferencesUtils.getPersistenceBoolean("reject_bluetooth_permissions", false);  // 是否已拒绝蓝牙权限
                if (isRejectBlePermission) {  // 跳到设置页面打开权限
                    showBlePermissionDialog();
                } else {
                    String[] permissions = mPermissionList.toArray(new String[0]);
                    // The request is asynchronous and its observer only records a denial; after
                    // granting, the user has to tap the switch again to start the sequence.
                    WSPermissionUtil.get(this)
                            .request(permissions)
                            .observe(this, new Observer<PermissionResults>() {
                                @Override
                                public void onChanged(@Nullable PermissionResults results) {
                                    LogUtil.e(TAG,"权限回调为："+ GsonUtils.toJson(results));
                                    if (results != null && !results.isGrant()) {
                                        SharedPreferencesUtils.savePersistence("reject_bluetooth_permissions", true);  // 保存已拒绝蓝牙权限
                                    }
                                }
                            });
                    LogUtil.e(TAG,"需要先申请权限:" + Arrays.toString(permissions));
                }
                // isChecked already holds the tapped state, as the off-to-on branch below shows,
                // so inverting it returns the switch to where it was while nothing happens.
                mSwitchButton.setChecked(!mSwitchButton.isChecked());
                return;
            }

            // Without panel info or a MAC there is nothing to scan for, so both bind and unbind
            // end in the toast.
            if (electricPanelInfoResp != null && !TextUtils.isEmpty(electricPanelInfoResp.getMacAddress())) {
                if (mSwitchButton.isChecked()) {  // 关->开
                    // With Bluetooth off, the code asks the system to enable it and resets the
                    // switch to off; the user taps again once it is on.
                    if (!BleUtils.isBlueEnable()){
                        BleUtils.enableBle();  // 请求打开蓝牙
                        mSwitchButton.setChecked(false);
                        return;
                    }

                    // Dropping any existing link makes each attempt go through a fresh scan,
                    // connect, notify and auth.
                    BleUtils.disconnectAllDevice();
                    // Read later when the auth reply arrives, to choose between BIND_KEY_WHAT and
                    // UNBIND_KEY_WHAT.
                    mIsBind = true;  // 开启
                    if (electricPanelInfoResp != null) {
                        handlerHolder.sendEmptyMessageDelayed(SCAN_WHAT, 200); //蓝牙扫描
                    }

                } else {
                    if (!BleUtils.isBlueEnable()){
                        BleUtils.enableBle();   // 请求打开蓝牙
                        // Mirror of the bind branch: the switch returns to on because the unbind
                        // has not started.
                        mSwitchButton.setChecked(true);
                        return;
                    }
                    mIsBind = false;  // 关闭

                    BleUtils.disconnectAllDevice();
                    handlerHolder.sendEmptyMessageDelayed(SCAN_WHAT, 500); //蓝牙扫描
                }
            } else {
                mSwitchButton.setChecked(false);
                ToastUtils.showToast("未获取到mac地址，请关闭页面并重试");
            }
        }
    }

    /**
     * Shared by both permission dialogs; onActivityResult rechecks permissions when this code
     * comes back.
     */
    private int SETTINGS_REQUESTCODE = 200;

    /**
     * 显示设置蓝牙权限对话框
     */
    private void showBlePermissionDialog() {
        // Shown once the user has refused earlier; "开启" opens this app's system settings page.
        DialogCommon.Builder(getActivity())
                .setTitle("温馨提示")
                .setMsg("当前应用缺少蓝牙权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName())); // 跳转到本应用的设置页
                        // The result lands in onActivityResult under SETTINGS_REQUESTCODE, which
                        // updates the stored denial flag.
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                }).setCancelText("拒绝").show();
    }

    /**
     * Checks the whole list through WSPermissionUtil; it returns false when the list has not been
     * built yet.
     */
    private boolean checkBlePermission(){
        if (mPermissionList == null){
            return false;
        }
        return WSPermissionUtil.get(this).checkPermissions(mPermissionList.toArray(new String[0]));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 连接弹窗
     */
    private void showBleConnectDialog() {
        // Creates the dialog on first use, so later failures show the same instance.
        if (mConnectDialog == null) {
            mConnectDialog = new BleConnectDialog(mContext, new IValueCallback() {
                @Override
                public void valueBack(Object value) {
                    // When the user confirms, a result sync is posted for ten seconds later and
                    // system Bluetooth settings opens. A RESULT_OK return posts another sync, so
                    // two syncs can run.
                    handlerHolder.sendEmptyMessageDelayed(SYNC_RESULT, 10000); // 10s后同步绑定结果
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivityForResult(intent, BLE_REQUEST_CODE);
                }
            });
        }
        mConnectDialog.show();
    }

    /**
     * Common failure exit: ends the loading view, puts the switch back to off, drops the link and
     * shows the failure dialog. electricPanelInfoResp must be set by now.
     */
    private void showConnectFailDialog() {
        dismissLoading();  // 关闭loading
        mSwitchButton.setChecked(false);
        if (mConnectFailDialog == null) {
            mConnectFailDialog = new BleConnectFailDialog(mContext);
        }

        // The code disconnects only when the link is up and a device is known, so the next tap
        // starts from a closed link.
        if (BleUtils.isConnect(electricPanelInfoResp.getMacAddress())){
            if (mBleDevice != null)
                BleUtils.disconnect(mBleDevice);  // 断开当前连接
        }

        mConnectFailDialog.show();
    }

    /**
     * 关闭所有弹窗
     */
    private void dismissAllDialog() {
        dismissLoading();  // 关闭loading
        if (mConnectDialog != null && mConnectDialog.isShowing()) {
            mConnectDialog.dismiss();
        }

        if (mConnectFailDialog != null && mConnectFailDialog.isShowing()) {
            mConnectFailDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        // The result arrives in getElectricPanelInfo. Until then electricPanelInfoResp is null,
        // and a tap only shows the missing-MAC toast.
        mPresenter.getElectricPanelInfo(mContext, ElectricVehiclePanelInfoFragment.currentVehicleId);   // 获取设备信息
    }

    @Override
    public void initEvent() {
        // Whenever the checked state changes, the unlock tip and the open tip swap visibility, so
        // exactly one of the two is shown.
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mTvUnLockTip.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    mLlOpenTip.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * True means bind (switch turned on), false means unbind. onViewClick sets it before the scan,
     * and the auth reply reads it.
     */
    private boolean mIsBind = true;  // 绑定还是解绑按钮

    // 蓝牙扫描回调
    private IBleScanCallback scanCallback = new IBleScanCallback() {
        @Override
        public void onScanStarted(boolean success) {
            LogUtil.e(TAG, "onScanStarted>>>>" + success);
        }

        @Override
        public void onScanning(BleDevice bleDevice) {
            // Scanning stops as soon as the panel's MAC is seen, instead of running until the scan
            // times out. This reads electricPanelInfoResp, so it must be non-null.
            if (bleDevice != null && bleDevice.getMac().equals(electricPanelInfoResp.getMacAddress())) {
                BleUtils.cancelScan();
            }
            LogUtil.e(TAG, "onScanning>>>>" + GsonUtils.toJson(bleDevice));
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            LogUtil.e(TAG, "onScanFinished>>" + GsonUtils.toJson(scanResultList));
            if (!StringUtils.isEmpty(scanResultList)) {
                LogUtil.save(TAG, "蓝牙设备为：" + GsonUtils.toJson(scanResultList));

                // Removing any pending connect first means repeated finish callbacks queue at most
                // one connect.
                handlerHolder.removeMessages(CONNECT_WHAT); // 移除未执行的连接消息
                // Only the first result is used; the scan was started for the panel's MAC.
                mBleDevice = scanResultList.get(0);
                handlerHolder.sendEmptyMessageDelayed(CONNECT_WHAT, 200);
            } else {
                LogUtil.save(TAG, "未扫描到蓝牙设备");

                showConnectFailDialog();
            }
        }
    };

    // 连接回调
    private IBleConnectCallback connectCallback = new IBleConnectCallback() {
        @Override
        public void onStartConnect() {
            LogUtil.e(TAG, "onStartConnect>>>>");
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            LogUtil.e(TAG, "onConnectFail>>>>" + exception.toString());
            showConnectFailDialog();  // 连接失败，可提示重新连接
            LogUtil.save(TAG, "onConnectFail---" + exception.toString());

        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            // Keeps the device object from this callback for notify and write calls.
            mBleDevice = bleDevice;
            LogUtil.save(TAG, "onConnectSuccess----");
            try {
                List<BluetoothGattService> serviceList = gatt.getServices();
                for (BluetoothGattService service : serviceList) {
                    LogUtil.e(TAG, "serviceUUID>>" + service.getUuid());
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        LogUtil.e(TAG, "characteristicUUID>>" + characteristic.getUuid());
                    }
                }

                // UUIDs are taken by position: the third service, with its second characteristic
                // for notify and its first for write. A device with fewer services or
                // characteristics throws here, and the catch below shows the failure dialog.
                notifyServiceUUID = serviceList.get(2).getUuid().toString();
                notifyCharacteristicUUID = serviceList.get(2).getCharacteristics().get(1).getUuid().toString();
                writeServiceUUID = serviceList.get(2).getUuid().toString();
                writeCharacteristicUUID = serviceList.get(2).getCharacteristics().get(0).getUuid().toString();
                LogUtil.e(TAG, "赋值完成：" +
                        "notifyServiceUUID>>" + notifyServiceUUID +
                        "\nnotifyCharacteristicUUID>>" + notifyCharacteristicUUID +
                        "\nwriteServiceUUID>>" + writeServiceUUID +
                        "\nwriteCharacteristicUUID>>" + writeCharacteristicUUID);
                // Notification is enabled only after the UUIDs are set, because NOTIFY_WHAT passes
                // them to BleUtils.
                handlerHolder.sendEmptyMessageDelayed(NOTIFY_WHAT, 200);

                LogUtil.e(TAG, "onConnectSuccess>>>>" + GsonUtils.toJson(bleDevice) + ">>>>status>>" + status);
            } catch (Exception exception) {
                LogUtil.save(TAG, "onConnectException----"+exception.getMessage());
                exception.printStackTrace();
                showConnectFailDialog();  // 连接失败，可提示重新连接
            }
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            // A disconnect is only logged; the next send notices it through isConnect and starts a
            // new scan.
            LogUtil.e(TAG, "onDisConnected>>>>" + GsonUtils.toJson(mBleDevice) + ">>>>status>>" + status + ">>>>isActiveDisConnected>>>" + isActiveDisConnected);
        }
    };

    // 打开通知回调
    private IBleNotifyCallback notifyCallback = new IBleNotifyCallback() {
        @Override
        public void onNotifySuccess() {
            // Authentication is written only once notification is active, because its reply
            // arrives through onCharacteristicChanged.
            handlerHolder.sendEmptyMessageDelayed(AUTH_WHAT, 200);  //开启通知后，鉴权
            LogUtil.e(TAG, ">>onNotifySuccess>>>>");
            LogUtil.save(TAG, "onNotifySuccess");
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            LogUtil.e(TAG, ">>onNotifyFailure>>>>" + exception.toString());
            // Notify failure leads to the connect dialog, which points the user to Bluetooth
            // settings, rather than the failure dialog.
            dismissLoading();  // 关闭loading
            showBleConnectDialog();
            LogUtil.save(TAG, "onNotifyFailure----"+exception.toString());
        }

        @Override
        public void onCharacteristicChanged(byte[] data) {
            try {
                // 返回请求执行结果
                String currentCommand = HexUtil.extractData(data, 0);  // 返回当前指令用于校验
                String syncCmdStatus = HexUtil.extractData(data, 1);  // 同步的状态
                String result = HexUtil.formatHexString(data);
                // The hex string has two characters per byte, so this drops the first three bytes
                // and the last one. Example: reply bytes 13 00 02 00 00 xx give "1300020000xx",
                // and the data is "0000". A reply shorter than four bytes throws, and the catch
                // shows the failure dialog.
                String responseData = result.substring(6, result.length() - 2);  // 返回报文中data
                LogUtil.save(TAG, "onCharacteristicChanged----"+result);

                LogUtil.e(TAG, "当前指令为：" + currentCommand + "完整返回数据为：" + result + "---返回响应data为：" + responseData);
                // Command codes are compared as lowercase two-digit hex, as the "0a" branch shows.
                if (currentCommand.equals("01")) {  //鉴权回调
                    LogUtil.e(TAG, "-------鉴权成功-------" + result + "-------");
                    // Every auth reply stores a new key and adds another heartbeat subscription
                    // under TAG; onDestroy removes them all together.
                    HEX_PRIVATE_KEY = responseData;
                    heartBle();
                    if (mIsBind) {
                        handlerHolder.sendEmptyMessageDelayed(BIND_KEY_WHAT, 200);
                    } else {
                        handlerHolder.sendEmptyMessageDelayed(UNBIND_KEY_WHAT, 200);
                    }
                } else if (currentCommand.equals("0a")) {  // 同步状态
                    LogUtil.e(TAG, "-------同步设备状态成功-------" + result + "-------");

                } else if (currentCommand.equals("11")) {
                    LogUtil.e(TAG, "-------添加/删除无感钥匙成功-------" + result + "-------");
                    // Status 03 leads to the Bluetooth settings dialog; any other status asks for
                    // the binding result after a short delay.
                    if (syncCmdStatus.equals("03")) {  // 同步状态为03时弹出连接弹窗
                        showBleConnectDialog();
                    } else
                        handlerHolder.sendEmptyMessageDelayed(SYNC_RESULT, 500);

                } else if (currentCommand.equals("13")) {  // 同步绑定状态
                    // These two substrings need at least two data bytes; a shorter reply throws
                    // into the catch and the failure dialog.
                    String bindKeyStatus = responseData.substring(0, 2);  // 绑定同步标志
                    String bindKeyStatus2 = responseData.substring(2, 4);  // 绑定结果
                    dismissLoading();
                    LogUtil.e(TAG, "-------同步无感钥匙状态成功-------" + result + "-------");

                    // A flag of 00 keeps the result's sense, and any other flag inverts it.
                    // Example: data "0000" gives checked, "0001" unchecked, "0100" unchecked,
                    // "0101" checked.
                    if ("00".equals(bindKeyStatus)) {
                        mSwitchButton.setChecked("00".equals(bindKeyStatus2));
                    } else {
                        mSwitchButton.setChecked(!"00".equals(bindKeyStatus2));
                    }
                }

            } catch (Exception exception) {
                exception.printStackTrace();
                LogUtil.save(TAG, "onCharacteristicChangedException----"+exception.toString());
                showConnectFailDialog();
            }
        }
    };

    // 写入回调
    private IBleWriteCallback writeCallback = new IBleWriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            String temp = HexUtil.formatHexString(justWrite);
            LogUtil.e(TAG, "onWriteSuccess>>>>>>>>" + "justWrite>>>>" + temp);
            LogUtil.save(TAG, "onWriteSuccess----"+temp);
        }

        @Override
        public void onWriteFailure(BleException exception) {
            LogUtil.e(TAG, "onWriteFailure>>>>>>>>" + exception.toString());
            LogUtil.save(TAG, "onWriteFailure----"+exception.toString());
            // A failed write, including the auth packet, ends the attempt and resets the switch to
            // off.
            showConnectFailDialog();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns with RESULT_OK and a non-null Intent are acted on; any other return leaves
        // the state as it is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == BLE_REQUEST_CODE) {
                LogUtil.e(TAG, "从蓝牙设置页返回-----");
                handlerHolder.sendEmptyMessageDelayed(SYNC_RESULT, 600);
            } else if (requestCode == SETTINGS_REQUESTCODE) {
                boolean isHavePermissionFlag= WSPermissionUtil.get(this).
                        checkPermission(mPermissionList.toArray(new String[0]));
                // The stored denial flag follows the recheck, so the next tap either asks in-app
                // or goes to settings again.
                SharedPreferencesUtils.savePersistence("reject_bluetooth_permissions", !isHavePermissionFlag);  // 保存是否已拒绝权限
                LogUtil.d("TAG","isHavePermissionFlag"+isHavePermissionFlag);
                if (!isHavePermissionFlag){
                    showPermissionDialog();
                }

            }
        }
    }

    /**
     * Same flow as showBlePermissionDialog but with a location-permission message. Because each
     * return is rechecked, it reappears until the permissions are granted.
     */
    public void showPermissionDialog() {
        DialogCommon.Builder(getActivity())
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName())); // 跳转到本应用的设置页
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                }).setCancelText("拒绝").show();
    }

    /**
     * 心跳轮询
     */
    private void heartBle() {
        // polling is called with 5 and runs syncStatus on each tick; the Disposable goes into
        // DisposablePool under TAG so onDestroy can stop it.
        Disposable disposable = RxJavaUtils.polling(5, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                syncStatus();  // 轮询心跳
            }
        });

        DisposablePool.get().add(disposable, TAG);
    }

    /**
     * Sends the status query only while connected. Unlike sendCmdPushInfo's fallback, a lost link
     * makes this tick do nothing.
     */
    public void syncStatus() {
        if (BleUtils.isConnect(electricPanelInfoResp.getMacAddress())) {
            AppPushInfo appPushInfo = new AppPushInfo();
            // Command 10 is 0x0a, which the notify callback matches as "0a"; length 0 matches the
            // empty data.
            appPushInfo.setCmd(new byte[]{10});
            appPushInfo.setSeq(new byte[]{2});
            appPushInfo.setLen(new byte[]{0});
            appPushInfo.setData(HexUtil.hexStringToBytes(""));
            // The token is the XMODEM CRC-16 of the key hex followed by the constant hex,
            // converted back to bytes.
            appPushInfo.setToken(HexUtil.hexStringToBytes(CRC16Utils.crc16xmodem(HEX_PRIVATE_KEY + HEX_BLE_RES)));

            // The checksum is computed over the packet before it is set, and sendCmdPushInfo
            // serializes the packet again with it included; only the first byte returned by
            // checkSum is used.
            byte[] bytes = appPushInfo.toArray();
            byte ckSum = BleUtils.checkSum(bytes, bytes.length)[0];
            appPushInfo.setCheckSum(ckSum);

            sendCmdPushInfo(appPushInfo);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // A loading view is shown for every message. Reply handlers, the failure paths and the
        // Bluetooth-off branch dismiss it.
        showProgressDialog("请稍后...");
        LogUtil.save(TAG,"-----handlerMessage-----what---"+msg.what);
        switch (msg.what) {
            case SCAN_WHAT:   // 蓝牙扫描
                // Bluetooth can be turned off between the tap and this message, so it is checked
                // again here.
                if (BleUtils.isBlueEnable()) {  // 蓝牙已打开直接扫描

                    LogUtil.save(TAG, "开始蓝牙扫描，设备mac地址为："+electricPanelInfoResp.getMacAddress());
                    BleUtils.scanMac(electricPanelInfoResp.getMacAddress(), scanCallback);
                } else {  // 蓝牙未打开时，去打开蓝牙
                    dismissLoading();  // 关闭loading
                    BleUtils.enableBle();
                    // This inverts the switch so the tap is undone while Bluetooth is being
                    // enabled.
                    mSwitchButton.setChecked(!mSwitchButton.isChecked());
                }
                break;
            case CONNECT_WHAT:  // 蓝牙连接
                BleUtils.connect(mBleDevice, connectCallback);
                break;
            case NOTIFY_WHAT:  // 打开通知
                BleUtils.notifyInfo(mBleDevice, notifyServiceUUID, notifyCharacteristicUUID, notifyCallback);
                break;
            case AUTH_WHAT:  // 鉴权
                authWrite();
                break;
            case BIND_KEY_WHAT:  // 绑定
                // Bind and unbind differ only in sequence byte (0x03 or 0x04) and the first data
                // byte (0x00 or 0x01).
                addOrRemoveKey(new byte[]{(byte) 0x03}, new byte[]{0x00, 0x64});
                break;
            case UNBIND_KEY_WHAT:  // 解绑
                addOrRemoveKey(new byte[]{(byte) 0x04}, new byte[]{0x01, 0x64});
                break;
            case SYNC_RESULT:  // 同步绑定结果
                syncBindResult();
                break;
        }
    }

    // 鉴权包回写
    private void authWrite() {
        // Written directly rather than through sendCmdPushInfo, so it skips the connection check.
        // It carries no token, because HEX_PRIVATE_KEY is only set by its reply.
        byte[] bytes = HexUtil.hexStringToBytes("010100000002");
        BleUtils.write(mBleDevice, writeServiceUUID, writeCharacteristicUUID, bytes, writeCallback);
    }

    // 添加/解除无感钥匙
    private void addOrRemoveKey(byte[] seqCmd, byte[] seqType) {
        // 发命令
        AppPushInfo appPushInfo = new AppPushInfo();
        // Command 0x11 is answered through the "11" branch of onCharacteristicChanged.
        appPushInfo.setCmd(new byte[]{0x11});
        appPushInfo.setSeq(seqCmd);
        // Length 8 matches the data: two type bytes plus the six bytes of "FFFFFFFFFFFF".
        appPushInfo.setLen(new byte[]{0x08});

        byte[] privateKey = HexUtil.hexStringToBytes("FFFFFFFFFFFF");
        // The buffer is sized exactly for both arrays, so array() returns the full 8-byte data
        // with no spare capacity.
        ByteBuffer byteBuffer = ByteBuffer.allocate(seqType.length + privateKey.length);
        byteBuffer.put(seqType);
        byteBuffer.put(privateKey);
        byte[] tempByte = byteBuffer.array();
        appPushInfo.setData(tempByte);

        String command = HexUtil.formatHexString(tempByte);
        // This token also covers the data hex. Example for bind: key hex + constant +
        // "0064ffffffffffff".
        appPushInfo.setToken(HexUtil.hexStringToBytes(CRC16Utils.crc16xmodem(HEX_PRIVATE_KEY + HEX_BLE_RES + command)));

        byte[] bytes = appPushInfo.toArray();
        byte ckSum = BleUtils.checkSum(bytes, bytes.length)[0];
        appPushInfo.setCheckSum(ckSum);

        sendCmdPushInfo(appPushInfo);
    }

    // 同步绑定结果
    private void syncBindResult() {
        AppPushInfo appPushInfo = new AppPushInfo();
        // Command 0x13 is answered through the "13" branch, which sets the switch from the
        // reported binding state.
        appPushInfo.setCmd(new byte[]{0x13});
        appPushInfo.setSeq(new byte[]{0x05});
        appPushInfo.setLen(new byte[]{0x00});
        appPushInfo.setToken(HexUtil.hexStringToBytes(CRC16Utils.crc16xmodem(HEX_PRIVATE_KEY + HEX_BLE_RES)));

        byte[] bytes = appPushInfo.toArray();
        byte ckSum = BleUtils.checkSum(bytes, bytes.length)[0];
        appPushInfo.setCheckSum(ckSum);

        sendCmdPushInfo(appPushInfo);
    }

    /**
     * 发送指令，蓝牙未连接时重新扫描
     */
    private void sendCmdPushInfo(AppPushInfo appPushInfo) {
        // A null packet is dropped without rescanning.
        if (appPushInfo == null) {
            return;
        }

        // 校验蓝牙状态，再做控制
        if (BleUtils.isConnect(electricPanelInfoResp.getMacAddress())) {
            byte[] bytes = appPushInfo.toArray();
            BleUtils.write(mBleDevice, writeServiceUUID, writeCharacteristicUUID, bytes, writeCallback);
        } else {
            LogUtil.e(TAG, "蓝牙连接已断开，重新扫描连接");
            // When the link is down, the packet is dropped and a new scan restarts the chain.
            // After re-authentication, bind or unbind runs again according to mIsBind, not the
            // dropped command.
            handlerHolder.sendEmptyMessageDelayed(SCAN_WHAT, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are closed, heartbeat polling is removed, and all pending handler messages are
        // cleared, so no step runs on a destroyed fragment.
        dismissAllDialog();
        DisposablePool.get().remove(TAG);
        if (handlerHolder != null) handlerHolder.removeCallbacksAndMessages(null);
    }

    @Override
    public void getElectricPanelInfo(ElectricPanelInfoResp electricPanelInfoResp) {
        // A null response is ignored. Otherwise the info is kept for the MAC and the switch starts
        // off until a sync reply reports the real state.
        if (electricPanelInfoResp != null) {
            this.electricPanelInfoResp = electricPanelInfoResp;
            mSwitchButton.setChecked(false);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
