/*
 * Settings screen for a signed-in passenger account. It sends each row tap to another screen, a
 * routed web page or a local action, and shows red-dot hints for emergency contacts, family
 * numbers and feedback. It also mirrors an ad preference in a switch and reports whether app
 * notifications are on. initView sends users without a token to the visitor screen. onResume asks
 * the presenter for family numbers, and the presenter answers through the contract callbacks
 * further down. Logout goes from presenter.loginOut to the routed login service. The notification
 * text is set in initView and read again in onActivityResult after goNotificationSetting returns
 * with its request code.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_log.WSLogApplication;
import com.pellatia.middleware.security.bean.EmergencyContactsInfo;
import com.pellatia.middleware.security.inter.SosContactsListener;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.manager.LogReportManager;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.CheckMqttStatusUtils;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SurvivalUtils;
import com.pellatia.passenger_adapter.utils.ZipUtils;
import com.pellatia.passenger_adapter.widget.SwitchButton;
import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberHomeResp;
import com.pellatia.wsjc.account.mvp.contract.AccountSettingContract;
import com.pellatia.wsjc.account.mvp.module.AccountSettingModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountSettingPresenter;
import com.pellatia.wsjc.account.mvp.ui.activity.AccountAboutUsActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.alarm.AccountAlarmForHelpActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.relative.AccountRelativeNumberActivity;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.CommonLayout;

import java.io.File;
import java.util.List;

/**
 * Fields are bound by id from the layout. The presenter does the network calls and reports back
 * through the AccountSettingContract.View callbacks, so those methods run only after a presenter
 * request such as getAddedFamilyNumber, loginOut or logUpload.
 */
public class AccountSettingActivity extends AbsMVPActivity<AccountSettingModule, AccountSettingPresenter> implements AccountSettingContract.View {

    @BindView(R2.id.tv_account_clear_log)
    CommonLayout tv_account_clear_log;
    @BindView(R2.id.ll_help)
    LinearLayout ll_help;
    @BindView(R2.id.tv_exit)
    TextView tv_exit;
    @BindView(R2.id.img_red)
    ImageView imgRed;
    @BindView(R2.id.tv_no_contacts)
    TextView tvNoContacts;
    @BindView(R2.id.ll_family_number)
    LinearLayout ll_family_number;
    @BindView(R2.id.no_family_number)
    TextView noFamilyNumberTV;
    @BindView(R2.id.main_img_red)
    ImageView ivFamilyNumberImgRed;
    /**
     * Mirrors JuheAdveriseHelper's tc advert status. It is read into the switch in initView and
     * written back when the switch is tapped.
     */
    @BindView(R2.id.no_advertising)
    SwitchButton mNoAdvertising;
    /**
     * Set only by uploadLog. The zip callbacks and logUploadSuccess/logUploadFaile read it to find
     * and delete the archive, so they expect uploadLog to have set it first.
     */
    private String savePath;
    @BindView(R2.id.tv_account_security)
    CommonLayout tv_account_security;
    @BindView(R2.id.tv_account_update_log)
    CommonLayout tv_account_update_log;
    @BindView(R2.id.rl_common_address)
    CommonLayout rl_common_address;
    @BindView(R2.id.rl_common_pay)
    CommonLayout rl_common_pay;

    /**
     * Shows whether app notifications are enabled. It is filled in initView and again in
     * onActivityResult after the system settings screen returns.
     */
    @BindView(R2.id.tv_notification_setting)
    TextView isNotificationEnabledView;

    /**
     * Visible only while notifications are disabled, and gone while they are enabled.
     */
    @BindView(R2.id.tv_notification_hit)
    TextView isNotificationHit;
    @BindView(R2.id.rl_account_message_notification)
    RelativeLayout rl_account_message_notification;
    /**
     * Feedback red dot, tied to the persisted SP_SHOW_FEED_BACK_FLAG.
     */
    @BindView(R2.id.img_feed_red)
    ImageView imgFeedRed;


    @Override
    public int getLayoutId() {
        return R.layout.account_activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // An empty token means no signed-in user, so the visitor settings screen opens instead.
        // finish() does not return early, so the rest of initView still runs on this closing
        // activity.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            startActivity(new Intent(this, VisitorSettingActivity.class));
            finish();
        }
        mToolbar.setTitle(R.string.account_settings_title);
        // Only debug builds react to this tap, by showing a build-time toast.
        findViewById(R.id.content).setOnClickListener(view -> {
            if (PassengerApplication.isDebug())
                ToastUtils.showToast("当前打包时间2026/08/18 11:25:14");
        });

        // Debug builds only: starts an MQTT status check. A healthy connection is confirmed by the
        // heartbeat observer in initEvent.
        findViewById(R.id.content_mqtt).setOnClickListener(view -> {
            if (PassengerApplication.isDebug())
                CheckMqttStatusUtils.checkMqtt(mActivity);
        });

        // isNotificationEnabled returns false when the check throws, so a failed check shows the
        // disabled text.
        this.isNotificationEnabledView.setText((this.isNotificationEnabled(this)) ? "已开启" : "已关闭");

        // Same check as above, so a failed check also shows the hint.
        this.isNotificationHit.setVisibility((this.isNotificationEnabled(this)) ? View.GONE : View.VISIBLE);

        boolean tcAdvertStatus = JuheAdveriseHelper.getInstance().isTcAdvertStatus();
        mNoAdvertising.setChecked(tcAdvertStatus);
        LogUtil.d("哈哈哈哈：" + tcAdvertStatus);

        // Defaults to false, so the dot stays visible until the feedback row has been tapped once;
        // that tap saves true.
        boolean showFeedBackFlag = SharedPreferencesUtils.getPersistenceBoolean("SP_SHOW_FEED_BACK_FLAG", false);

        if(showFeedBackFlag){
            imgFeedRed.setVisibility(View.GONE);
        }else {
            imgFeedRed.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the family-number screen refreshes its dot and
        // hint. It is skipped when there is no token or no device info.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) && DeviceManager.getInstance().getDeviceBaseInfo() != null) {
            mPresenter.getAddedFamilyNumber(this);
        }

    }

    @Override
    public void initData() {
        // The result arrives through a listener, so the view change is posted with runOnUiThread.
        // The dot is hidden only for a non-empty list while imgRed is still bound. A failure or an
        // empty list leaves the dot as the layout set it.
        BusinessMiddleHelper.getInstance().getSecurityHelper().getSosContactsList(new SosContactsListener() {
            @Override
            public void onSosContactsListSuccess(List<EmergencyContactsInfo> emergencyContacts) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (emergencyContacts != null && emergencyContacts.size() != 0 && imgRed != null) {
                            imgRed.setVisibility(View.GONE);
                        }
                    }
                });

            }

            @Override
            public void onSosContactsListFailure(int errorCode, String msg) {

            }
        });


    }

    @Override
    public void initEvent() {
        // A heartbeat tag on the MQTT bus confirms the connection, but only in debug builds.
        // Observers are tied to this activity's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, msg -> {
            if (msg.getTag().equals("/user/hearbeat")) {
                if (PassengerApplication.isDebug())
                    ToastUtils.showToast("MQTT连接正常");
            }
        });
        // A logout announced elsewhere on the user-info bus closes this screen.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> {
            if (msg.getTag().equals("USER_EXIT_LOGIN")) {
                finish();
            }
        });
    }


    /**
     * One handler serves every listed id and branches on view.getId().
     */
    @OnClick({R2.id.tv_exit, R2.id.tv_account_update_log, R2.id.tv_account_clear_log, R2.id.tv_account_security,
            R2.id.rl_common_address, R2.id.ll_help, R2.id.tv_about_us, R2.id.ll_family_number,
            R2.id.tv_account_rule, R2.id.tv_account_privacy_policy, R2.id.no_advertising, R2.id.tv_account_personal_information,
            R2.id.tv_account_share_information, R2.id.rl_account_message_notification, R2.id.ll_feedback, R2.id.rl_common_pay})
    public void accountSettingClick(View view) {
        // When Utils.enableClick() reports false, the tap is dropped before any branch runs.
        if (!Utils.enableClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_help) {
            ActivityUtil.create(this).go(AccountAlarmForHelpActivity.class).start();
        } else if (id == R.id.ll_family_number) {
            ActivityUtil.create(this).go(AccountRelativeNumberActivity.class).start();
        } else if (id == R.id.tv_about_us) {
            ActivityUtil.create(this).go(AccountAboutUsActivity.class).start();
        } else if (id == R.id.rl_common_address) {
            ActivityUtil.create(this).go(AccountAddressActivity.class).start();
        } else if (id == R.id.rl_common_paynopass_setting) {
            ARouterManager.startActivity("/wallet/user/payMode");
        } else if (id == R.id.tv_account_security) {
            ActivityUtil.create(this).go(AccountActivity.class).start();
        } else if (id == R.id.tv_account_rule) {
            // The rule page URL is the load-balanced web base plus a fixed path, opened in the
            // routed web activity.
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/platform-rule/index";
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl(url);
            info.setTitle("平台规则");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
        } else if (id == R.id.tv_account_update_log) {
            // Upload goes through LogReportManager, not through uploadLog in this class.
            LogReportManager.getInstance().zipLog(this, null);
        } else if (id == R.id.tv_account_clear_log) {
            // All three folders are cleared in order and the success toast is shown without
            // checking any FileUtils result.
            clearLogFile();
            clearPDFFile();
            clearLauncherImgFile();
            ToastUtils.showToast("清除成功");
        } else if (id == R.id.tv_account_privacy_policy) {
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl("https://h5.passenger.example/carMobile/html/privacyPolicyAgreement.html?type=passenger");
            info.setTitle("隐私政策摘要");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
        } else if (id == R.id.tv_account_personal_information) {
            // lbsStatue is true only when both location permissions are granted and
            // SurvivalUtils.isOPen also returns true.
            boolean allLBSPermission = WSPermissionUtil.get(this).checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean isLoungConEnable = SurvivalUtils.isOPen(this);
            boolean allLBSEabled = allLBSPermission && isLoungConEnable;

            // Device info is used here without the null check that onResume makes. Each appended
            // pair goes into the query string produced by req.build().
            H5ParamsReq req = H5ParamsReq.create(false);
            DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
            req.appendString("softVersion", deviceBaseInfo.getVersion());
            req.appendString("sysVersion", Build.VERSION.RELEASE);
            req.appendString("platform", deviceBaseInfo.getPlatform() + "");
            req.appendString("channel", deviceBaseInfo.getChannel() + "");
            req.appendString("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
            req.appendString("deviceName", android.os.Build.MODEL);
            req.appendString("lbsStatue", allLBSEabled);

            // Resulting shape is base + "/passengerInformationList?type=passenger&" + the built
            // parameters, for example softVersion, sysVersion, token and lbsStatue.
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/passengerInformationList?type=passenger&" + req.build();
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl(url);
            info.setShowRefresh(true);
            info.setTitle("已收集个人信息清单");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
        } else if (id == R.id.tv_account_share_information) {
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl("https://h5.passenger.example/carMobile/html/sharedInformationList.html?type=passenger");
            info.setTitle("第三方共享信息清单");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
        } else if (id == R.id.tv_exit) {
            // The presenter answers through loginOut(int, String) below, which finishes the
            // logout.
            mPresenter.loginOut(this);
        } else if (id == R.id.no_advertising) {
            // By the time this handler runs the switch has already toggled, so isChecked() is the
            // new state the user chose, and that state is stored.
            boolean checked = mNoAdvertising.isChecked();

            JuheAdveriseHelper.getInstance().setTcAdvertStatus(checked);
        } else if (id == R.id.rl_account_message_notification) {
            goNotificationSetting(this);

        } else if (id == R.id.ll_feedback) {


            // Opens the feedback screen, then hides the dot and saves the flag so later visits
            // start with the dot hidden.
            ARouterManager.startActivity("/main/activity/feedBack");

            imgFeedRed.setVisibility(View.GONE);

            SharedPreferencesUtils.savePersistence("SP_SHOW_FEED_BACK_FLAG", true);

        }


    }

    /**
     * Zips the current user's log folder and uploads it. The device-id folder is emptied into the
     * user-id folder, the archive is written to savePath, and the upload result arrives in
     * logUploadSuccess or logUploadFaile.
     */
    private void uploadLog() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            savePath = Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + "log.zip";
            // Both folder paths end with a separator, unlike the paths clearLogFile builds.
            String sourceFileDeviceId = Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId() + File.separator;
            String sourceFileUserId = Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + DeviceManager.getInstance().getUserBaseInfo().getUserId() + File.separator;
            // The target folder and any old archive are cleared first, so the rename and the zip
            // start from an empty destination.
            FileUtils.clearFile(sourceFileUserId);
            FileUtils.clearSigleFile(savePath);
            // Move the device-id log folder to the user-id folder before zipping
            FileUtils.renameFile(sourceFileDeviceId, sourceFileUserId);
            // On success, the archive is uploaded only if it exists. On error, any partial archive
            // is deleted.
            ZipUtils.zipFile(sourceFileUserId, savePath, new ZipUtils.FileToZipCallBack() {
                @Override
                public void onSuccess() {
                    File file = new File(savePath);
                    if (file.exists()) {
                        mPresenter.logUpload(mActivity, file);
                    }
                }

                @Override
                public void onError() {
                    File file = new File(savePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            });
        } else {
            // Without mounted external storage nothing is zipped and only a toast is shown.
            ToastUtils.showToast("SD卡不可用");
        }

    }

    private void clearLauncherImgFile() {
        FileUtils.clearFile(Constant.wsLauncherImg);
    }

    private void clearPDFFile() {
        FileUtils.clearFile(Constant.wsPDF);
    }


    /**
     * Removes both the user-id and the device-id log folders before the logger is set up again.
     * That is why a successful upload, which calls this method, leaves fresh, empty logs.
     */
    private void clearLogFile() {
        FileUtils.clearFile(Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + DeviceManager.getInstance().getUserBaseInfo().getUserId());
        FileUtils.clearFile(Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
        // Re-initialize the logger after its files were removed
        WSLogApplication.getInstance()
                .setCacheMemory(1)
                .setCaCheDay(3)
                .setPath(Constant.DOWNLOAD_LOG_WS_PASSENGER)
                .setUserID(DeviceManager.getInstance().getUserBaseInfo().getUserId())
                .setCharactersPrintedNumber(4000)
                .init(getApplicationContext(), true);
    }

    /**
     * After a successful upload the local logs are cleared and the archive at savePath is deleted.
     */
    @Override
    public void logUploadSuccess(HttpResponse response, String msg) {
        LogUtil.i("OkHttp:", "logUploadSuccess====msg==" + msg);
        clearLogFile();
        File file = new File(savePath);
        if (file.exists()) {
            file.delete();
        }
        ToastUtils.showToast("上传日志成功");
    }

    @Override
    public void logUploadProgress(long progress, long total) {

    }

    /**
     * A failed upload deletes only the archive and leaves the log folders in place.
     */
    @Override
    public void logUploadFaile(String msg) {
        LogUtil.i("OkHttp:", "logUploadFaile====msg==" + msg);
        File file = new File(savePath);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void getAddedFamilyNumberComplete(RelativeNumberHomeResp rep, int errorCode, String msg) {
        // A null response leaves both views unchanged. A null or empty relatives list shows the
        // dot and the "no family number" hint, and any entry hides them.
        if (rep != null) {
            if (rep.getRelatives() != null && rep.getRelatives().size() > 0) {
                ivFamilyNumberImgRed.setVisibility(View.GONE);
                noFamilyNumberTV.setVisibility(View.GONE);
            } else {
                ivFamilyNumberImgRed.setVisibility(View.VISIBLE);
                noFamilyNumberTV.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loginOut(int errorCode, String msg) {
        // The login service is looked up by route, and the cast assumes that route provides an
        // ILoginDelegate. This runs whatever errorCode the presenter passes.
        ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
        iLoginDelegate.logout(this, "退出登录", false);
        finish();
    }

    @Override
    public boolean isSlidrBack() {
        return true;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Shared by goNotificationSetting and onActivityResult to recognise the return from the
     * settings screen.
     */
    public static final int APP_NOTIFICATION_REQ_CODE = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APP_NOTIFICATION_REQ_CODE) {
            if (this.isNotificationEnabledView != null) {
                this.isNotificationEnabledView.setText((this.isNotificationEnabled(this)) ? "已开启" : "已关闭");
            }
            if (this.isNotificationHit != null) {
                this.isNotificationHit.setVisibility((this.isNotificationEnabled(this)) ? View.GONE : View.VISIBLE);
            }

        }
    }


    /**
     * Any exception from NotificationManagerCompat is printed and reported as disabled.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean enabled;
        try {
            enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return enabled;
    }


    /**
     * Chooses the settings screen by SDK level. 26 and up uses the public package extra. 21 to 25
     * passes app_package and app_uid. Older versions open the app details screen. Each is started
     * for result with APP_NOTIFICATION_REQ_CODE, so only the given activity's onActivityResult
     * sees the return. Any exception, such as no activity handling the action, is printed and
     * swallowed.
     */
    public static void goNotificationSetting(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(268435456);
            Intent notificationIntent;
            if (Build.VERSION.SDK_INT >= 26) {
                notificationIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                notificationIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivityForResult(notificationIntent, APP_NOTIFICATION_REQ_CODE);
            } else if (Build.VERSION.SDK_INT >= 21) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                activity.startActivityForResult(intent, APP_NOTIFICATION_REQ_CODE);
            } else {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), (String) null));
                activity.startActivityForResult(intent, APP_NOTIFICATION_REQ_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
