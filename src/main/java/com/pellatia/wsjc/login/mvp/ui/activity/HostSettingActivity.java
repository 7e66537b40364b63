/*
 * Debug screen for switching the backend environment and adjusting connection settings at runtime.
 * A radio group switches between release and test, and isRelease and the visibility of the host
 * input row follow it. On confirm, the host (empty for release) goes to the tracking, load-balance
 * and business-middle helpers, is saved under HOST_IP, and the app is then made to exit. Separate
 * buttons set custom freight API and web hosts on the load-balance managers, and nothing in this
 * screen saves those. Switches persist the MQTT debug-log flag and an IM SDK debug flag with its
 * id, and two buttons disconnect or reconnect MQTT.
 */
package com.pellatia.wsjc.login.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.widget.SwitchButton;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.login.R;
import com.pellatia.wsjc.login.R2;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class HostSettingActivity extends AbsMVPActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
    EditText etHost;
    TextView tvOk;
    //运费
    EditText fEtFeightHost;
    //运费H5
    EditText fEtFeightHostH5;
    //mqtt 日志
    SwitchButton mSwitchButton;
    //环境
    TextView mTextEnvi;
    Button btFreightH5;
    Button mFreightTextConfir;
    @BindView(R2.id.host_rg)
    RadioGroup hostRg;
    @BindView(R2.id.host_ll)
    LinearLayout hostLl;
    RadioButton rb_sandbox;

    //IM SDK
    SwitchButton mIMSwitchCompat;
    TextView mImSdkDebugEditText;

    /**
     * True when release is selected; confirming then saves an empty host, which initView and
     * initData read back as the release environment.
     */
    private boolean isRelease;
    @Override
    public int getLayoutId() {
        return R.layout.login_activity_host_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.login_host_settings);
        etHost = (EditText) findViewById(R.id.et_host);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(this);

        fEtFeightHost = (EditText) findViewById(R.id.freight_host);
        mFreightTextConfir = (Button) findViewById(R.id.tv_freight_host);

        fEtFeightHostH5 = (EditText) findViewById(R.id.freight_h5);
        btFreightH5 = (Button) findViewById(R.id.tv_freight_h5);
        btFreightH5.setOnClickListener(this);
        mTextEnvi = (TextView) findViewById(R.id.tv_evei);
        mSwitchButton = (SwitchButton) findViewById(R.id.mqtt_log);
        mFreightTextConfir.setOnClickListener(this);

        mIMSwitchCompat = findViewById(R.id.btn_sdk_Switch);
        mImSdkDebugEditText = findViewById(R.id.im_sdk_debug_id);

        // An id saved by an earlier enable of the IM switch is shown again; when none is saved, a
        // fixed default text fills the field.
        String persistenceString = SharedPreferencesUtils.getPersistenceString("debug_im_sdk_id");
        mImSdkDebugEditText.setText(TextUtils.isEmpty(persistenceString) ? "YOUR_IM_SDK_APP_ID" : persistenceString);
        mIMSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Enabling stores the flag together with whatever id is in the field at that
                // moment; disabling clears only the flag, so the last saved id is kept.
                if (isChecked) {
                    SharedPreferencesUtils.savePersistence("debug_im_sdk", true);
                    SharedPreferencesUtils.savePersistence("debug_im_sdk_id", mImSdkDebugEditText.getText().toString());
                } else {
                    SharedPreferencesUtils.savePersistence("debug_im_sdk", false);
                }
            }
        });

        boolean debug = (boolean) SharedPreferencesUtils.getPersistence("debug_im_sdk", false);
        mIMSwitchCompat.setChecked(debug);
        // An empty HOST_IP means the release server; a saved host is shown both in the input and
        // in the environment label.
        String hostIp = SharedPreferencesUtils.getPersistenceString("HOST_IP");
        if (!TextUtils.isEmpty(hostIp)) {
            etHost.setText( hostIp);
            mTextEnvi.setText(hostIp);
        } else {
            mTextEnvi.setText("正式服");
        }
        // Disconnects MQTT, then checks the connection state after a two-second countdown to
        // report whether it stayed down or was already reconnected.
        findViewById(R.id.disconnect).setOnClickListener(v -> {
            MQttManager.getInstance().disConnect();
            // Drops any earlier check registered under the same key before the new countdown is
            // added to the pool.
            DisposablePool.get().remove("disConnect");
            Disposable disConnect = RxJavaUtils.countDown(2L, new BaseSubscriber<Long>() {
                @Override
                public void onError(RxException throwable) {
                    DisposablePool.get().remove("disConnect");
                }

                @Override
                public void onSuccess(Long aLong) {
                    // Only the emission equal to 0 reports the state and removes the pool entry;
                    // other ticks do nothing.
                    if (aLong == 0) {
                        DisposablePool.get().remove("disConnect");
                        if (!MQttManager.getInstance().isConnect()) {
                            ToastUtils.showToast("MQTT 已断开");
                        } else {
                            ToastUtils.showToast("MQTT 已重连了");
                        }
                    }
                }
            });
            DisposablePool.get().add("disConnect", disConnect);
        });
        // Reconnect is attempted only when MQTT is down and a login token exists; otherwise a
        // toast explains why nothing happens.
        findViewById(R.id.reconnect).setOnClickListener(v -> {
            if (MQttManager.getInstance().isConnect()) {
                ToastUtils.showToast("已连接");
            } else {
                boolean empty = TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken());
                if (empty) {
                    ToastUtils.showToast("请先登录");
                } else {
                    MQttManager.getInstance().reConnect();
                }
            }
        });
        // The saved state is applied before the listener is attached, so restoring it neither
        // rewrites the preference nor calls setDebugLog.
        boolean persistence = SharedPreferencesUtils.getPersistenceBoolean("mqtt_log", false);
        mSwitchButton.setChecked(persistence);
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.savePersistence("mqtt_log", isChecked);
                MQttManager.getInstance().setDebugLog(isChecked);
            }
        });
        // Radio changes after this point update hostLl and isRelease through onCheckedChanged.
        hostRg.setOnCheckedChangeListener(this);
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    /**
     * Chooses the radio button from HOST_IP: empty selects release, hides the host row and sets
     * isRelease; a saved host selects test and puts it in the input.
     */
    @Override
    public void initData() {
        String persistenceString = SharedPreferencesUtils.getPersistenceString("HOST_IP");
        if (TextUtils.isEmpty(persistenceString)) {
            hostLl.setVisibility(View.GONE);
            hostRg.check(R.id.rb_release);
            isRelease = true;
        } else {
            hostLl.setVisibility(View.VISIBLE);
            etHost.setText(persistenceString);
            hostRg.check(R.id.rb_test);
            isRelease = false;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // On confirm in release mode, the input is cleared first so that an empty host is applied
        // and saved and any typed test host is discarded.
        if (v.getId() == R.id.tv_ok) {
            if (isRelease) {
                etHost.setText("");
            }
            String ips = etHost.getText().toString().trim();
            TrackDataUtils.getInstance().setEnvironmentUrl(ips);
            LoadBalanceManager.getInstance().initEnvironmentConfig(ips);
            BusinessMiddleHelper.getInstance().initEnvironmentConfig(ips);
            // Saved before the restart dialog so the next launch reads the new host from HOST_IP.
            SharedPreferencesUtils.savePersistence("HOST_IP", ips);

            // The new environment needs an app restart, and the dialog's only action ends the
            // process.
            restart(ips);
        } else if (v.getId() == R.id.tv_freight_host) {
            if (TextUtils.isEmpty(fEtFeightHost.getText().toString())) {
                LoadBalanceManager.getInstance().getFreightLoadManager().setCustomHost("http://172.26.6.193/passenger");
                ToastUtils.showToast("设置默认测试环境成功："+"http://172.26.6.193/passenger");
            } else {
                String url = "http://" + fEtFeightHost.getText().toString() + "/passenger";
                LoadBalanceManager.getInstance().getFreightLoadManager().setCustomHost(url);
                ToastUtils.showToast("设置成功：" + url);
            }
        } else if (v.getId() == R.id.tv_freight_h5) {
            if (TextUtils.isEmpty(fEtFeightHostH5.getText().toString())) {
                LoadBalanceManager.getInstance().getEcarLoadManager().setCustomHost("https://mobile-test.example");
                LoadBalanceManager.getInstance().getFreightLoadManager().setCustomHost("https://mobile-test.example");
                LoadBalanceManager.getInstance().getEcarLoadManager().setRequestWebUrl("https://mobile-test.example");
                ToastUtils.showToast("设置默认测试WEB环境成功："+"https://mobile-test.example");
            } else {
                String url = "http://" + fEtFeightHostH5.getText().toString();
                LoadBalanceManager.getInstance().getEcarLoadManager().setRequestWebUrl(url);
                LoadBalanceManager.getInstance().getFreightLoadManager().setRequestWebUrl(url);
                ToastUtils.showToast("设置WEB成功："+url);
            }
        }
        String psgH5 = "",freighH5="";
        psgH5 = fEtFeightHostH5.getText().toString();
        if(!TextUtils.isEmpty(psgH5)){
            freighH5 = "http://" + psgH5;
            LoadBalanceManager.getInstance().getEcarLoadManager().setRequestWebUrl(freighH5);
        }

    }


    /**
     * Keeps hostLl visibility and isRelease in step with the selected button; the id is read from
     * the group rather than from checkedId.
     */
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        int id = rg.getCheckedRadioButtonId();
        if (id == R.id.rb_test) {
            hostLl.setVisibility(View.VISIBLE);
            isRelease = false;
        } else if (id == R.id.rb_release) {
            hostLl.setVisibility(View.GONE);
            isRelease = true;
        }

    }

    /**
     * Uses the saved host as the title; touching outside does not close the dialog, and its one
     * button dismisses it and ends the process with System.exit(0).
     */
    private void restart(String ips) {
        BaseDialog dialog = new BaseDialog(this);
        dialog.setTouchOutsideCancel(false)
                .setTitle(ips)
                .setMessage("切换环境需要重新启动APP")
                .setPositiveButton("退出应用", v -> {
                    dialog.dismiss();
                    System.exit(0);
                })
                .show();
    }
}
