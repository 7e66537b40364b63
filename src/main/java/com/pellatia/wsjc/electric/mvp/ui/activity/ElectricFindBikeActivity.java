/*
 * Shows where the current vehicle is on a Tencent map and lets the user locate it, refresh its
 * position or sound its horn. initMap puts a map fragment in the layout, centred on the device's
 * own location. Shortly after start the presenter is asked for the vehicle's panel info, keyed by
 * ElectricVehiclePanelInfoFragment.currentVehicleId. onPanelInfoSuccess stores the bike location,
 * which the locate button, the marker tap and the horn button all depend on. The horn callbacks
 * re-enable the button and post a delayed message 0, which handlerMessage uses to reset the horn
 * icon. onDestroy drops any pending message.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation.Location;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.app.ElectricApp;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFindBikeContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricFindBikeModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricFindBikePresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricVehiclePanelInfoFragment;
import com.pellatia.wsjc.electric.mvp.ui.map.tc.ElectricTcBaseMapFragment;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.other.PermissionDialogManager;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate2;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * @describe 地图找车
 */
public class ElectricFindBikeActivity extends AbsMVPActivity<ElectricFindBikeModule, ElectricFindBikePresenter> implements ElectricFindBikeContract.View, IRegeocodeInfoListener, HandlerUtils.OnReceiveMessageListener {

    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_icon)
    ImageView mIvRefresh;
    @BindView(R.id.tv_refresh_time)
    TextView mTvRefreshTime;
    @BindView(R.id.iv_horn)
    ImageView mIvHorn;
    @BindView(R.id.pb_whistle)
    ProgressBar mPbWhistle;
    public BaseMapDelegate baseMapDelegate;
    public ElectricTcBaseMapFragment mapFragment;
    private HandlerUtils.HandlerHolder handlerHolder;
    /**
     * Request code used when opening the system app-details settings page.
     */
    private int SETTINGS_REQUESTCODE = 200;

    /**
     * Null until the first successful panel-info response. Until then, marker taps, centring on
     * the bike and the horn request do nothing.
     */
    private Location mBikeLocation;//车的定位信息
    /**
     * Both arrays hold the same two location permissions: this one is passed to the request, and
     * the private one below to the check.
     */
    public String[] wsjcPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private String[] wsjcPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_bike;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("地图找车");
        // Delayed messages posted through this holder are delivered to handlerMessage.
        handlerHolder = new HandlerUtils.HandlerHolder(this);
        initMap();
    }

    private void initMap() {
        // The map opens centred on the device's last known location from DeviceManager, not the
        // bike's, because the bike position is fetched later.
        Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        mapFragment = new ElectricTcBaseMapFragment(location.getLat(), location.getLon());
        mapFragment.setType(2);
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.GEOCODE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.electric_home_map, mapFragment)
                .commitAllowingStateLoss();
        // This activity registers as the reverse-geocode callback, but both of its geocode methods
        // are empty.
        mapFragment.setiRegeocodeCallBack(this);
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The map delegate is available only after the map has loaded, so it stays null
                // until then.
                baseMapDelegate = mapFragment.getBaseMapDelegate();
            }
        });
        mapFragment.setmMarkerListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mBikeLocation == null) return false;
                // Tapping the marker opens a navigation-app picker aimed at the bike's latitude,
                // longitude and address.
                PickMapDialogDelegate2 pickMapDialogDelegate = new PickMapDialogDelegate2();
                pickMapDialogDelegate.showDialog(mActivity, "bike",
                        mBikeLocation.getLat(), mBikeLocation.getLon(), mBikeLocation.getAddress());
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The first panel-info request is posted to the UI thread 300 ms later instead of being
        // made during setup.
        mTvLocation.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getElectricPanelInfo(mActivity, ElectricVehiclePanelInfoFragment.currentVehicleId);
            }
        }, 300);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.electric_home_img_location, R.id.iv_icon, R.id.layout_whistle})
    public void onViewClicked(View view) {
        if (!Utils.enableClick()) return;
        int id = view.getId();
        if (id == R.id.electric_home_img_location) {
            //一键寻车
            boolean isReject = SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false);
            if (isReject) {
                showPermissionDialog();
            } else {
                // The permission request is asynchronous, so centring on a known bike location
                // happens whatever the user answers.
                requestPermission();
                if (mBikeLocation != null) {
                    mapFragment.moveToCenter(mBikeLocation.getLat(), mBikeLocation.getLon(), false);
                }
            }
        } else if (id == R.id.iv_icon) {
            //刷新
            mTvLocation.setText("获取车辆定位中…");
            mTvRefreshTime.setText("GPS精准定位，车辆状况随时掌控");
            mPresenter.getElectricPanelInfo(mActivity, ElectricVehiclePanelInfoFragment.currentVehicleId);
        } else if (id == R.id.layout_whistle) {
            //鸣笛
            mIvHorn.setEnabled(false);
            if (mBikeLocation != null) {
                mPbWhistle.setVisibility(View.GONE);
                /* true表示打开 */
                mPresenter.electricSwitch(mActivity, true, ElectricVehiclePanelInfoFragment.currentVehicleId);
            }
        }
    }

    public void requestPermission() {
        try {
            // Only if the permission is missing: an explanation overlay is shown, the system
            // request is made, and the overlay is removed when the result arrives.
            if (!WSPermissionUtil.get(this).checkPermission(wsjcPermission)) {
                PermissionTipBean bean = new PermissionTipBean();
                bean.setPermissionTitle("位置权限使用说明");
                bean.setPermissionDesc(getString(R.string.electric_location_permission));
                WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(mActivity, bean);

                WSPermissionUtil.get(this).request(wsjcPermissions).observe(this, permissionResults -> {
                    if (windowManagerUtil != null) {
                        windowManagerUtil.cancel();
                    }
                    if (!permissionResults.isGrant()) {
                        // A denial is stored persistently, so later taps on the locate button skip
                        // the system prompt.
                        SharedPreferencesUtils.savePersistence("reject_location_permissions", true);
                        showPermissionDialog();
                    } else {
                        ElectricApp.isLocation(true);
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPermissionDialog() {
        DialogCommon.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        // A persistent flag is stored before the app leaves for the system
                        // settings page.
                        SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                }).setCancelText("拒绝").show();
    }

    @Override
    public void onPanelInfoSuccess(Location location) {
        if (location != null) {
            mBikeLocation = location;
            mTvLocation.setText("上次定位更新时间");
            // The vehicle's location time is shown in the pattern "yyyy.MM.dd HH:mm".
            String locTime = TimeUtils.timeToDate(location.getLocTime(), "yyyy.MM.dd HH:mm");
            mTvRefreshTime.setText(locTime);
            mIvHorn.setImageResource(R.mipmap.home_icon_whistle_close);
            // The map gets a new Location copied from the response: longitude, latitude, address,
            // and the area code turned into a String.
            Location point = new Location();
            point.setLon(location.getLon());
            point.setLat(location.getLat());
            point.setAddress(location.getAddress());
            point.setAreaCode(location.getAreaCode() + "");
            mapFragment.showPoint(point);
        }

    }

    @Override
    public void onElectricSwitchSuccess(boolean isSwitchOpen) {
        if (isSwitchOpen) {
            ToastUtils.showToast("车辆已鸣笛");
            mIvHorn.setImageResource(R.mipmap.home_icon_whistle_close_light);
            mPbWhistle.setVisibility(View.VISIBLE);
        }
        mIvHorn.setEnabled(true);
        // The horn icon lights up only on a successful open. Two seconds later message 0 restores
        // the normal icon and hides the progress bar.
        handlerHolder.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    public void onElectricSwitchFail(int code, String message) {
        // This code gets a modal dialog saying the vehicle is in use by someone else; every other
        // failure shows the server's message as a toast.
        if (code == -30008) {
            ElectricDialogUtil.showCommonDialog(mActivity, new DialogConfig().setMsg("当前车辆正在被他人使用，不可操作")
                    .setTitle("操作限制")
                    .setCancelText("").setConfirmClickListener("我知道了", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }));
        } else {
            ToastUtils.showToast(message);
        }
        mIvHorn.setEnabled(true);
        // A failure also re-enables the horn and schedules the same two-second reset.
        handlerHolder.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity reGeocodeResult) {

    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }

    @Override
    public void handlerMessage(Message msg) {
        // The null checks cover a reset that arrives after the bound views have been cleared.
        if (msg.what == 0 && mIvHorn != null && mPbWhistle != null) {
            mIvHorn.setImageResource(R.mipmap.home_icon_whistle_close);
            mPbWhistle.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        if (handlerHolder != null) {
            // Clearing every pending message stops the delayed horn reset from running after the
            // activity is gone.
            handlerHolder.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
