/*
 * The main screen's bottom tab bar is built from a default list and can be refilled later from
 * refreshBottomNavigationData. A tab click or a deep-link URL goes through
 * switchBottomNavigationCheck. That method either switches within the activity (home, activity
 * center, personal center) or hands the URL to AppJumpLinkUtils. Between onResume and onPause a
 * connectivity receiver shows or hides a no-network banner, and each resume also runs the
 * shared-identity check. A double back press within one second stops MqttService and ends the
 * process. A settings-page request loop re-prompts for location permission until it is granted or
 * refused.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.update_apk_library.listener.IActivityStateListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.iot.android.service.MqttService;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.MainBottomTabAdapter;
import com.pellatia.wsjc.main.bean.MainBottomTabBean;
import com.pellatia.wsjc.main.manage.UpdateApkImplDelegate;
import com.pellatia.wsjc.main.mvp.ui.fragment.MainFragment;
import com.pellatia.wsjc.main.util.HomeDialogManage;
import com.pellatia.wsjc.main.util.ThemeSkinUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * viewChange, showFragment and changeType have empty bodies, and the two center-fragment getters
 * return null. The back-key and tab-switching paths call them, so what those paths display depends
 * on overrides of these methods.
 */
public class NewMainActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> {
    /**
     * Set to false at the start of each onResume and to true in onPause, so it is true only while
     * the activity is paused.
     */
    public boolean isPause;

    public BaseMapDelegate aMapBaseMapDelegate;//高德地图

    public BaseMapDelegate tcMapBaseMapDelegate;//腾讯地图

    /**
     * moveToCenter dereferences this without a check, so it must be assigned before that call.
     */
    public BaseMapDelegate baseMapDelegate;//当前地图

    public BaseMapFragment baseMapFragment;//当前地图

    public BaseMapFragment aMapFragment;//高德地图

    public BaseMapFragment tcMapFragment;//腾讯地图

    public int mapType;

    public AdvertisementResp advertisementResp = null;

    public ServiceBean serviceBean;
    public Bundle bundle;
    public FrontpageResp frontpageResp;
    /**
     * Extra calls are made only when this is an AbsBasePassengerFragment (setBundle) or a
     * MainFragment (re-clicking an expandable tab).
     */
    public Fragment currentFragment;
    /**
     * Receives every activity result before BusinessMiddleHelper and before the request-code
     * switch below.
     */
    public Fragment onActivityResultFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public HandlerUtils.HandlerHolder baseHandler;
    public ServiceTypeResp serviceTypeResp;

    MainBottomTabAdapter mainBottomTabAdapter;

    /**
     * The layout manager's override reads this flag on every scroll query, so changing it in
     * refreshBottomNavigationData takes effect without building a new layout manager.
     */
    private boolean canScrollHorizontally = false;//底部导航是否可以左右滑动
    @BindView(R2.id.main_rv_bottom_tab)
    RecyclerView main_rv_bottom_tab;

    @BindView(R2.id.tab_linearlayout)
    RelativeLayout tabLinearlayout;

    @BindView(R2.id.ll_net_tip_root)
    LinearLayout netTipRootLL;

    @BindView(R2.id.iv_net_tip_close)
    ImageView netTipCloseIV;

    /**
     * The adapter is constructed from this list, and refreshBottomNavigationData refills the same
     * list in place before notifying the adapter.
     */
    private List<MainBottomTabBean> mBottomNavigationList = new ArrayList<>();


    /**
     * Registered only between onResume and onPause, so the banner is not updated while the
     * activity is paused.
     */
    private BroadcastReceiver miniReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Guards against a broadcast arriving after the view binding has cleared the
                // field.
                if (netTipRootLL != null) {
                    netTipRootLL.setVisibility(NetWorkUtils.isNetWorkEnable(NewMainActivity.this) ? View.GONE : View.VISIBLE);
                }
            }
        }
    };


    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_home1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();

        fragmentManager = getSupportFragmentManager();
        serviceBean = new ServiceBean();

        initBottomTabLayout();

        // Hides the banner only until the next connectivity broadcast re-evaluates it.
        netTipCloseIV.setOnClickListener(v -> {
            netTipRootLL.setVisibility(View.GONE);
        });
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);//使用全局换肤能力
    }

    @Override
    public void initEvent() {
        PayManage.getInstance().initPay();
    }

    /**
     * Reads the latitude and longitude from the location that DeviceManager holds, and uses the
     * current map delegate rather than a specific map.
     */
    public void moveToCenter() {
        baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(),
                DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
    }

    /**
     * Creates a fresh Bundle on each call with serviceBean under the key "ServiceBean", keeps it
     * in the bundle field, and passes it on only if the current fragment is an
     * AbsBasePassengerFragment.
     */
    public void setBundle() {
        bundle = new Bundle();
        bundle.putSerializable("ServiceBean", serviceBean);

        if (currentFragment != null && currentFragment instanceof AbsBasePassengerFragment) {
            ((AbsBasePassengerFragment) currentFragment).setBundle(bundle);
        }
    }



    /**
     * Ignores null and positions past the end. For example, with three tabs, position 3 is
     * ignored. Otherwise every tab is cleared first so that exactly one stays selected.
     */
    public void setSelectBottomTab(Integer selectPosition) {
        if (selectPosition != null) {
            if (mainBottomTabAdapter != null && mainBottomTabAdapter.getData().size() > selectPosition) {
                for (MainBottomTabBean mainBottomTabBean : mainBottomTabAdapter.getData()) {
                    mainBottomTabBean.setSelect(false);
                }
                mainBottomTabAdapter.getData().get(selectPosition).setSelect(true);
                mainBottomTabAdapter.notifyDataSetChanged();
            }
        }
    }

    private IntentFilter intentFilter;

    @Override
    public void onResume() {
        super.onResume();

        try {
            isPause = false;

            // Runs on every resume, so a token cleared by the check takes effect as soon as the
            // user comes back to this screen.
            checkoutSeparationApp();

            intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered anew on every resume and paired with the unregister in onPause.
            registerReceiver(miniReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            isPause = true;
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, for example when registration in onResume failed; the catch absorbs it.
            unregisterReceiver(miniReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resolves the login service through the ARouter path and passes it this activity and the
     * entity's data. The cast assumes that path yields an ILoginDelegate.
     */
    public void lockoutAccount(PicketEntity picketEntity) {
        //跳转登录页面
        ILoginDelegate delegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
        delegate.lockoutAccount(mActivity, picketEntity.getData());
    }

    /**
     * A null or empty list leaves the current tabs untouched.
     */
    public void refreshBottomNavigationData(List<MainBottomTabBean> mainBottomList) {
        if (mainBottomList != null && mainBottomList.size() > 0) {
            mBottomNavigationList.clear();
            mBottomNavigationList.addAll(mainBottomList);
            // For example, six tabs make the bar scrollable, while five or fewer keep it fixed.
            canScrollHorizontally = mBottomNavigationList.size() > 5;//大于五个默认可滑动
            // Marks the first tab selected without clearing the others' flags, then opens its
            // module as if it had been clicked.
            mBottomNavigationList.get(0).setSelect(true);
            if (null != mainBottomTabAdapter) {
                mainBottomTabAdapter.notifyDataSetChanged();
            }

            switchBottomNavigationCheck(mBottomNavigationList.get(0).getModuleUrl(), mBottomNavigationList.get(0).getModuleName(), 0);
        }
    }

    /**
     * Time of the last "press again" toast; it starts at 0, so the first back press is always
     * outside the one-second window.
     */
    private long firstTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_DOWN events are handled here; other back-key actions fall through to
            // super.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                long secondTime = System.currentTimeMillis();

                // Trace: a toast at t=10000 sets firstTime. A press at t=10600 (gap 600) exits,
                // while a press at t=11200 (gap 1200) toasts again. When the tab bar is hidden,
                // viewChange runs instead and firstTime is not updated.
                if (secondTime - firstTime > 1000) {
                    if (tabLinearlayout.getVisibility() != View.VISIBLE) {
                        viewChange(false);
                    } else {
                        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                        firstTime = secondTime;
                    }
                    return true;
                } else {
                    // The MQTT service is stopped before System.exit so that it does not keep
                    // running after the process ends.
                    stopService(new Intent(this, MqttService.class));
                    System.exit(0);
                    return true;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void viewChange(boolean isTtsRestart) {
    }

    /**
     * Starts from the default tab data, which refreshBottomNavigationData can replace later.
     */
    private void initBottomTabLayout() {
        mBottomNavigationList.clear();
        mBottomNavigationList.addAll(MainBottomTabBean.getDefaultBottomNavigationData(mActivity));
        mainBottomTabAdapter = new MainBottomTabAdapter(mBottomNavigationList);
        LinearLayoutManager ms = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return canScrollHorizontally;
            }
        };
        main_rv_bottom_tab.setLayoutManager(ms);
        main_rv_bottom_tab.setAdapter(mainBottomTabAdapter);
        mainBottomTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<MainBottomTabBean> dataList = mainBottomTabAdapter.getData();
            // Bounds-checks the click position against the adapter data before indexing.
            if (dataList != null && dataList.size() > 0 && position >= 0 && position < dataList.size()) {
                MainBottomTabBean mainBottomTabBean = mainBottomTabAdapter.getData().get(position);
                // Clicking the selected tab does not switch. It scrolls MainFragment to the bottom
                // only when the tab is expandable and MainFragment is showing.
                if (mainBottomTabBean.isSelect()) {//当前item已选中状态点击
                    if (mainBottomTabBean.isExpand()) {
                        if (currentFragment != null && currentFragment instanceof MainFragment) {
                            ((MainFragment) currentFragment).scrollToBottom();
                        }
                    }
                } else {
                    switchBottomNavigationCheck(mainBottomTabBean.getModuleUrl(), mainBottomTabBean.getModuleName(), position);
                }
            }

        });
    }

    /**
     * 定位权限
     */
    public String[] wsjcPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * 共享身份
     */

    public void checkoutSeparationApp() {
        // Clears the stored token only when storage permission is held, a phone number is known,
        // and no file name under the DeviceInfo log directory equals that number. Without storage
        // permission the check is skipped.
        List<String> fileName = FileUtils.getFileName(Constant.DOWNLOAD_LOG_WS_PASSENGER + File.separator + "DeviceInfo");
        String phone = DeviceManager.getInstance().getUserBaseInfo().getPhone();
        if (WSPermissionUtil.get(NewMainActivity.this)
                .checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !TextUtils.isEmpty(phone) && !fileName.contains(phone)) {
            DeviceManager.getInstance().getUserBaseInfo().setToken(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding comes first, so the fragment and BusinessMiddleHelper see every request code,
        // including 2001.
        if (onActivityResultFragment != null) onActivityResultFragment.onActivityResult(requestCode, resultCode, data);
        BusinessMiddleHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 2001 equals SETTINGS_REQUESTCODE, which is the request showPermissionDialog starts.
            case 2001:
                boolean isHavePermissionFlag = WSPermissionUtil.get(NewMainActivity.this).checkPermission(wsjcPermissions);
                LogUtil.d("TAG", "isHavePermissionFlag" + isHavePermissionFlag);
                // Stores the inverse of the check, so true means location permission is still
                // missing.
                SharedPreferencesUtils.savePersistence("reject_location_permissions", !isHavePermissionFlag);
                if (!isHavePermissionFlag) {
                    // The dialog can lead back here, so the prompt repeats until permission is
                    // granted or the user taps 拒绝.
                    showPermissionDialog();
                }
                break;
        }
    }

    private static int SETTINGS_REQUESTCODE = 2001;

    private void showPermissionDialog() {
        //弹出提示框
        DialogCommon.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        // Saved before leaving for the settings page.
                        SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                        //跳转系统设置页
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI makes the settings page open on this app's own details.
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                }).setCancelText("拒绝").show();
    }

    /**
     * Gets the update delegate through ARouter, attaches the state listener, and then calls
     * updateApk, so the listener is in place before any update UI shows.
     */
    public void checkAppVersion() {
        UpdateApkImplDelegate delegate = (UpdateApkImplDelegate) ARouter.getInstance().build("/main/updateapk").navigation();
        delegate.setStateListener(new IActivityStateListener() {
            @Override
            public void showing() {
                // Passes 5 to HomeDialogManage while the update UI is showing, and 0 when it
                // hides.
                HomeDialogManage.getInstance().isShow(5);
            }

            @Override
            public void hide() {
                HomeDialogManage.getInstance().isShow(0);
            }
        });

        delegate.updateApk();
    }
    /*
     *-----------------                     底部tab                               --------------------
     */

    /**
     * 返回当前we+-个人中心时的fragment
     */
    public AbsBasePassengerFragment getPersonalCenterFragment() {
        return null;
    }

    /**
     * 返回当前we+-活动中心时的fragment
     */
    public AbsBasePassengerFragment getActionCenterFragment() {
        return null;
    }

    /**
     * 通过对应url切换到对应底部tab并跳转到对应功能
     */
    public void switchBottomNavigationByLink(String url) {
        // Does nothing when no tab carries this URL. When a tab matches, the module name passed on
        // is empty.
        Integer position = getBottomNavigationPositionByLink(url);
        if (null != position) {
            switchBottomNavigationCheck(url, "", position);
        }
    }

    /**
     * 通过对应url获取底部tab位置
     */
    public Integer getBottomNavigationPositionByLink(String url) {
        // url must not be null, since equals is called on it. The method returns the index of the
        // first matching tab, or null when the adapter is missing or nothing matches.
        if (null != mainBottomTabAdapter) {
            List<MainBottomTabBean> dataList = mainBottomTabAdapter.getData();
            for (int i = 0; i < dataList.size(); i++) {
                if (url.equals(dataList.get(i).getModuleUrl())) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * 显示home
     */
    public void showHomeFragment(boolean bottomTabSelect) {
        // The gray filter is applied only on the home tab; the two center switches remove it.
        boolean bGray = (boolean) SharedPreferencesUtils.getPersistence("home_show_gray", false);
        if (bGray) {
            ThemeSkinUtils.setViewGray(getWindow().getDecorView(), true);
        }
    }

    public void switchPersonalCenter(int position) {
        boolean bGray = (boolean) SharedPreferencesUtils.getPersistence("home_show_gray", false);
        if (bGray) {
            ThemeSkinUtils.setViewGray(getWindow().getDecorView(), false);
        }
        AbsBasePassengerFragment fragment = getPersonalCenterFragment();
        showFragment(fragment, R.id.main_fl_tab);
        setSelectBottomTab(position);

    }

    public void switchActivityCenter(int position) {
        boolean bGray = (boolean) SharedPreferencesUtils.getPersistence("home_show_gray", false);
        if (bGray) {
            ThemeSkinUtils.setViewGray(getWindow().getDecorView(), false);
        }
        AbsBasePassengerFragment fragment = getActionCenterFragment();
        showFragment(fragment, R.id.main_fl_tab);
        setSelectBottomTab(position);

    }

    public void switchHomeCall(int position) {

        // The event is posted before home is shown.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("EXP_SOS_UPDATE"));

        showHomeFragment(true);
        setSelectBottomTab(position);

    }

    /**
     * 切换底部tab选中状态 并跳转到对应功能
     */
    public void switchBottomNavigationCheck(String moduleUrl, String moduleName, int position) {
        // moduleUrl must not be null, since a switch on a null String throws NullPointerException.
        switch (moduleUrl) {
            case "wsjc://app/home?intent=mainHome"://首页
                switchHomeCall(position);
                break;
            case "wsjc://app/home?intent=activityCenter"://活动中心
                switchActivityCenter(position);
                break;
            case "wsjc://app/home?intent=personalCenter"://个人中心
                switchPersonalCenter(position);
                break;
            default://其他功能
                // Adds the tab's module name as a "title" parameter on the URL before the jump.
                moduleUrl = AppJumpLinkUtils.addParam(moduleUrl, "title", moduleName);//附带上moduleName供功能使用
                AppJumpLinkUtils.getInstance().jumpLink(mActivity, moduleUrl);
                break;
        }
    }

    public void changeType(AbsBasePassengerFragment currentPageFragment, int seatNumber) {

    }

    public void showFragment(Fragment fragment, int viewId) {
    }
}
