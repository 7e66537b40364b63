/*
 * Runs the launch screen: it picks the map provider from preferences, then shows the privacy
 * dialog or, if the dialog was already answered, routes the user. In visitor mode the user goes to
 * VisitorActivity. Otherwise receivers are registered, privacyAgree is called and LinkHelper gets
 * to handle a start link. When LinkHelper handles no link, loadAdvert shows a stored own advert or
 * a third-party advert, or goes straight to MainHomeActivity.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.AppStatusManager;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.app.PrivacySentryUtils;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.manager.JuheAdManager;
import com.pellatia.passenger_adapter.manager.ReceiverManager;
import com.pellatia.passenger_adapter.manager.adverise.JuHeAdvertConfigListener;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.mvp.ui.fragment.LauncherAdvertFragment;
import com.pellatia.wsjc.main.mvp.ui.fragment.LauncherImgFragment;
import com.pellatia.wsjc.main.util.LinkHelper;
import com.pellatia.wsjc.main.widget.LimitsDialog;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import org.slf4j.LoggerFactory;

public class SplashActivity extends AbsMVPActivity {

    private static String TAG = "SplashActivity";

    private static final int MSG_GO_HOME = 1;

    boolean isFirstGuild;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化地图类型
        int maptype = SharedPreferencesUtils.getPersistenceInt("MAP_TYPE");
        LogUtil.w(isFinishing() + "loadAllApk==========getMapType==============>" + maptype);
        // Any stored value other than AMAP or TENCENT falls back to TENCENT.
        if (maptype != MapEnum.AMAP.getValue() && maptype != MapEnum.TENCENT.getValue()) {
            DeviceManager.getInstance().setMapEnum(MapEnum.TENCENT.getValue());
        } else {
            DeviceManager.getInstance().setMapEnum(maptype);
        }

        // The login flag is reset every time this screen is set up.
        DeviceManager.getInstance().getUserBaseInfo().setLogin(false);
        int flg = this.getIntent().getFlags();
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means the launch only brought an existing task forward,
        // so only the start link is handled and this splash closes.
        boolean bool = (flg & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (bool) {
            LinkHelper linkHelper = new LinkHelper(this);
            linkHelper.isStartLink();
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("SplashActivity initView return了");
            LogUtil.save("SplashActivity","SplashActivity initView return了");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The app status is set before super.onCreate runs.
        AppStatusManager.getInstance().setAppStatus(1);
        LogUtil.i(TAG);
        super.onCreate(savedInstanceState);
        // Makes the splash full-screen with the navigation bar hidden.
        hideBottomUIMenu(this);
    }

    private boolean isProtocolClick;

    private LimitsDialog limitsDialog;

    @Override
    public void initEvent() {
        //政策和协议弹框点击
        isProtocolClick = SharedPreferencesUtils.getPersistenceBoolean("IS_PROTOCOL_CLICK", false);
        // Once the dialog has been answered it is not shown again; consent setup is skipped here
        // in visitor mode.
        if (isProtocolClick) {
            boolean isVisitorPattern = SharedPreferencesUtils.getPersistenceBoolean("VISITOR_PATTERN", false);
            if (!isVisitorPattern) {
                LogUtil.d("同意后初始化高德和第三方广告");
                agreePrivacy();
            }
            goActivity(isVisitorPattern);
        } else {
            limitsDialog = new LimitsDialog(this.mActivity);
            limitsDialog.show();
            limitsDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any click on the dialog marks it answered, so declining also stops it from
                    // showing next launch; only tv_agree runs agreePrivacy.
                    SharedPreferencesUtils.savePersistence("IS_PROTOCOL_CLICK", true);
                    if (v.getId() == R.id.tv_agree) {//同意
                        //同意后初始化高德和第三方广告
                        agreePrivacy();
                    }
                    boolean isVisitorPattern = SharedPreferencesUtils.getPersistenceBoolean("VISITOR_PATTERN", false);
                    goActivity(isVisitorPattern);
                }
            });
        }
    }

    private void goActivity(boolean isVisitorPattern) {
        // Visitor mode leaves the splash for VisitorActivity; other users go through receiver
        // setup and link handling.
        if (isVisitorPattern) {
            Intent intent = new Intent(this.mActivity, VisitorActivity.class);
            startActivity(intent);
            finish();
        } else {
            ReceiverManager.initReceiver(PassengerApplication.mContext);
            loginToken();
        }
    }

    private void loginToken() {
        PrivacySentryUtils.getInstance().privacyAgree(this);
        LinkHelper linkHelper = new LinkHelper(this);
        // isStartLink returns true when it handled a launch link; then no advert is loaded and
        // this method does not finish the splash.
        boolean isStartLinkResult = linkHelper.isStartLink();
        if (!isStartLinkResult) {
            loadAdvert();
        } else {
            LogUtil.saveInfo("SplashActivity","SplashActivity initView return了");
        }
    }

    /**
     * 加载广告，自己的广告优先
     */
    private void loadAdvert() {
        JuheAdveriseHelper.getInstance().initAdSdk(PassengerApplication.mContext);
        LogUtil.d("加载广告");
        // A cached own advert wins over third-party ads as long as it is not marked invalid.
        MessageBean messageBean = (MessageBean) SharedPreferencesUtils.getPersistenceObject("SP_LAUNCHER_MESSAGE_BEAN");
        if (null != messageBean && !messageBean.isInvalid()) {
            LogUtil.d("加载自己的广告");
            Bundle bundle = new Bundle();
            bundle.putSerializable("SP_LAUNCHER_MESSAGE_BEAN", messageBean);
            LauncherImgFragment fragment = new LauncherImgFragment();
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // was saved, at the cost of losing it on restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.flayout_fragment, fragment).
                    commitAllowingStateLoss();
        } else {
            // With no usable own advert and third-party ads switched off, the user goes straight
            // home.
            if (!JuheAdManager.getInstance().getShouldShowAdvert()) {
                LogUtil.d("无第三方广告，直接跳转");
                Intent intent = new Intent(mActivity, MainHomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                //加载聚合广告，
                JuheAdveriseHelper.getInstance().fetchAdvertConfig(this, new JuHeAdvertConfigListener() {
                    @Override
                    public void onNext() {
                        LogUtil.d("加载第三方的广告");
                        LauncherAdvertFragment fragment = new LauncherAdvertFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.flayout_fragment, fragment).
                                commitAllowingStateLoss();
                    }

                    @Override
                    public void onFailure() {
                        LogUtil.d("无第三方广告，直接跳转");
                        startActivity(new Intent(mActivity, MainHomeActivity.class));
                        finish();
                    }
                });
            }
        }
    }

    private void agreePrivacy() {
        ReceiverManager.initReceiver(PassengerApplication.mContext);
        PrivacySentryUtils.getInstance().privacyAgree(this);
    }

    public void hideBottomUIMenu(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // The layout flags let content draw behind the navigation area; IMMERSIVE keeps the
            // navigation hidden until the user swipes from the edge.
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            activity.getWindow().getDecorView().setSystemUiVisibility(flag);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the privacy dialog so it does not outlive the activity window.
        if (limitsDialog != null) {
            limitsDialog.dismiss();
            limitsDialog = null;
        }
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }
}
