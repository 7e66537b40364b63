/*
 * Shows a ride route from the device's stored location to a destination passed in the launching
 * Intent, and offers map recentering and a hand-off to an external navigation chooser. initView
 * creates and attaches the map fragment. initData then reads the destination and, after a 300 ms
 * delay, asks that fragment to plan the route, so the fragment must already exist when initData
 * runs. A persisted "reject_location_permissions" flag decides whether a location tap asks for
 * permission or goes straight to the settings dialog. When the "needNavCreateOrder" extra is true,
 * a navigation tap also sends a CreateOrderReq through the presenter before the chooser opens.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.app.ElectricApp;
import com.pellatia.wsjc.electric.bean.req.CreateOrderReq;
import com.pellatia.wsjc.electric.mvp.contract.ElectricConfirmRideContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricConfirmRideModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricConfirmRidePresenter;
import com.pellatia.wsjc.electric.mvp.ui.map.tc.ElectricTcBaseMapFragment;
import com.pellatia.wsjc.electric.other.CopySearchBean;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.other.PermissionDialogManager;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate2;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

/**
 * Registered in initMap as the map fragment's reverse-geocode callback, and returned by getView as
 * the presenter's view.
 */
public class ElectricConfirmRideNavActivity extends AbsMVPActivity<ElectricConfirmRideModule, ElectricConfirmRidePresenter> implements IRegeocodeInfoListener, ElectricConfirmRideContract.View {

    /**
     * Coarse and fine location, passed to the actual request in requestPermission; the private
     * array below holds the same two and is the one checked first.
     */
    public String[] wsjcPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private String[] wsjcPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code sent with the app-settings intent that showPermissionDialog launches.
     */
    private int SETTINGS_REQUESTCODE = 200;

    /**
     * Created in initMap; the delayed route planning and both click handlers call into it.
     */
    public ElectricTcBaseMapFragment mapFragment;
    /**
     * Stays null until the map fragment reports that its map has loaded.
     */
    public BaseMapDelegate baseMapDelegate;

    @BindView(R2.id.tv_addr)
    TextView mTvAddr;
    @BindView(R2.id.tv_addr_detail)
    TextView mTvAddrDetail;
    /**
     * Destination taken from the "endSearchBean" extra; when it is null, initData returns early
     * and the click handlers skip every map action that needs it.
     */
    private CopySearchBean mEndCopySearchBean;

    /**
     * Read from the "needNavCreateOrder" extra, defaulting to false; when true, a navigation tap
     * also creates an order.
     */
    private boolean mNeedNavCreateOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ride_nav;
    }

    @Override
    public void initView(Bundle state) {
        mToolbar.setTitle("确认路线");
        initMap();
    }

    private void initMap() {
        // Uses the location already stored in DeviceManager rather than a fresh fix, so the map
        // opens centred on that stored position.
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        mapFragment = new ElectricTcBaseMapFragment(location.getLat(), location.getLon());
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.GEOCODE);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // where commit would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.electric_home_map, mapFragment).commitAllowingStateLoss();
        mapFragment.setiRegeocodeCallBack(this);
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The delegate is only taken once the map has loaded, which is why the field
                // starts null.
                baseMapDelegate = mapFragment.getBaseMapDelegate();

            }
        });
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mEndCopySearchBean = (CopySearchBean) intent.getSerializableExtra("endSearchBean");
            mNeedNavCreateOrder = intent.getBooleanExtra("needNavCreateOrder", false);
        }

        // Without a destination no route is planned and the address views keep their layout text.
        if (mEndCopySearchBean == null) return;
        // Routes through the address view's message queue with a 300 ms delay, so planning runs
        // after the fragment transaction posted in initMap has had a chance to execute; the
        // runnable checks the bean again when it fires.
        mTvAddr.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mEndCopySearchBean != null) {
                    //开始规划路线
                    MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
                    // Start point is the stored device location; the end point and its label come
                    // from the destination bean.
                    MapPositionEntity startMapPoint = new MapPositionEntity(location.getLat(), location.getLon());
                    MapPositionEntity endMapPoint = new MapPositionEntity(mEndCopySearchBean.getLat(), mEndCopySearchBean.getLon());
                    String endName = mEndCopySearchBean.getAddress();
                    mapFragment.onDriverRideRoute(startMapPoint, endMapPoint, endName);
                }
            }
        }, 300);

        // The name goes on the main line and the full address on the detail line.
        mTvAddr.setText(mEndCopySearchBean.getName());
        mTvAddrDetail.setText(mEndCopySearchBean.getAddress());
    }

    @OnClick({R2.id.electric_home_img_location, R2.id.iv_nav})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.electric_home_img_location) {

            // Once the user has denied the request, this flag stays true in persistent storage, so
            // later taps open the settings dialog instead of asking again.
            if (SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false)) {
                showPermissionDialog();
            } else {
                requestPermission();
                // The request is asynchronous, so the map recentres on the destination right away,
                // whatever the permission outcome.
                if (mEndCopySearchBean != null) mapFragment.moveToCenter(mEndCopySearchBean.getLat(), mEndCopySearchBean.getLon());
            }

        } else if (id == R.id.iv_nav) {
            // The order request is sent before the chooser opens, on the same tap; createOrder
            // itself returns early when there is no destination.
            if (mNeedNavCreateOrder) createOrder();
            if (mEndCopySearchBean != null) new PickMapDialogDelegate2().showDialog(mActivity, "bike", mEndCopySearchBean.getLat(), mEndCopySearchBean.getLon(), mEndCopySearchBean.getAddress());
        }
    }

    /**
     * Builds the order from the stored device location as both start and current point, with the
     * destination bean as the end point and its adCode as the end area code.
     */
    private void createOrder() {
        if (mEndCopySearchBean == null) return;
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();

        CreateOrderReq req = new CreateOrderReq();
        // The order's area code comes from the start location, not from the destination.
        req.setAreaCode(location.getAreaCode());
        req.setStartPoint(location);
        req.setStartAddr(location.getAddress());
        req.setPoint(location);
        MapLocation.Location endLocation = new MapLocation.Location();
        endLocation.setAddress(mEndCopySearchBean.getAddress());
        endLocation.setLat(mEndCopySearchBean.getLat());
        endLocation.setLon(mEndCopySearchBean.getLon());
        endLocation.setAreaCode(mEndCopySearchBean.getAdCode());
        req.setEndPoint(endLocation);
        req.setEndAddr(endLocation.getAddress());
        mPresenter.createOrder(mActivity, req);
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity locationBaseInfo) {

    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> infoList) {

    }

    public void requestPermission() {
        try {
            // Returns without showing a tip when the private permission array is already granted.
            if (WSPermissionUtil.get(this).checkPermission(wsjcPermission)) return;

            PermissionTipBean bean = new PermissionTipBean();
            bean.setPermissionTitle("位置权限使用说明");
            bean.setPermissionDesc(getString(R.string.electric_location_permission_ride));
            // An overlay explaining location use stays on screen while the system prompt is
            // pending; the result observer cancels it.
            WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(mActivity, bean);
            // Observes the result with this activity as lifecycle owner, so delivery follows the
            // activity's lifecycle.
            WSPermissionUtil.get(this).request(wsjcPermissions).observe(this,
                    results -> {
                        if (null != windowManagerUtil) {
                            windowManagerUtil.cancel();
                        }
                        if (!results.isGrant()) {
                            // Persisting the rejection makes later location taps skip the request
                            // and go to the settings dialog.
                            SharedPreferencesUtils.savePersistence("reject_location_permissions", true);
                            showPermissionDialog();
                        } else {
                            ElectricApp.isLocation(true);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示定位权限提示框
     */
    public void showPermissionDialog() {
        DialogCommon.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        // Sets "open_permissionS_back" before leaving for the system settings
                        // screen.
                        SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI opens this app's own details page in system settings.
                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                }).setCancelText("拒绝").show();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
