/*
 * Shows a received shared location and offers navigation to it. initData parses a JSON string from
 * the intent into baseLocation, fills the address and area texts, and hands the location to the
 * map fragment, which initView fetched, to display with a marker. The navigation tap checks three
 * map-app package names and, if any one is installed, opens a dialog built from the same
 * baseLocation.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tool_webview.utils.SettingUtils;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.mvp.ui.activity.map.dialog.PickMapDialog;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

public class IMDetailAmapActivity extends AbsMVPActivity {
    public BaseMapFragment baseMapFragment;
    /**
     * Filled once from the intent JSON, then shared with the map fragment's arguments and the
     * navigation dialog.
     */
    private MapLocation.Location baseLocation = new MapLocation.Location();
    private String locationDetails;

    @BindView(R2.id.tv_details_address)
    TextView tvDetailsAddress;

    @BindView(R2.id.tv_details_area)
    TextView tvDetailsArea;

    @BindView(R2.id.tv_navigation)
    TextView tvNavigation;

    private PickMapDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_message_immap_details;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("位置");
        baseMapFragment = DeviceManager.getInstance().getIMMapFragment();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // The extra key must match the sender's spelling exactly.
            locationDetails = getIntent().getStringExtra("locationDetials");
            LogUtil.w("================>" + locationDetails);
            JSONObject jsonObject = FileUtils.getJsonObject(locationDetails.getBytes());
            // org.json optDouble returns NaN for a missing key and optString returns an empty
            // string, so absent fields pass through without an exception.
            baseLocation.setLat(jsonObject.optDouble("latitude"));
            baseLocation.setLon(jsonObject.optDouble("longitude"));
            baseLocation.setAddress(jsonObject.optString("address"));
            baseLocation.setSnippet(jsonObject.optString("snippet"));
            tvDetailsAddress.setText(baseLocation.getAddress());
            tvDetailsArea.setText(baseLocation.getSnippet());

            if (baseMapFragment != null) {
                Bundle bundle = new Bundle();
                // Mode 2 displays the given location with the marker resource passed below, unlike
                // the picking screen's mode 1.
                bundle.putInt("mapType", 2);
                bundle.putSerializable("mapBaseLocation", baseLocation);
                bundle.putInt("markerRes", R.mipmap.main_ic_im_location);
                baseMapFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.rl_message_map, baseMapFragment).commitAllowingStateLoss();
            }
        }

    }

    @OnClick({R2.id.tv_navigation})
    void onClick(View view) {
        if (view.getId() == R.id.tv_navigation) {
            // Only logs this class's own check for the first package; the decision below uses
            // SettingUtils.
            Log.d("maptest", "..." + isInstalledApp(this, "com.baidu.BaiduMap"));
            boolean baidu = SettingUtils.isInstalledApp(this, "com.baidu.BaiduMap");
            boolean gaode = SettingUtils.isInstalledApp(this, "com.autonavi.minimap");
            boolean tencent = SettingUtils.isInstalledApp(this, "com.tencent.map");
            // One installed app from the three is enough to show the dialog; with none, a toast is
            // shown instead.
            if (baidu || gaode || tencent) {
                showNavigationDialog();
            } else {
                ToastUtils.showToast("您的手机没有安装百度,高德地图,腾讯地图中的任何一个");
            }

        }
    }

    /**
     * Returns true only when the package manager returns package info. A missing package makes
     * getPackageInfo throw, and that exception, like any other, is logged and gives false.
     */
    public static boolean isInstalledApp(Context context, String packageName) {
        boolean result = false;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (pInfo != null) {
                result = true;
            }
        } catch (Exception e) {
            Log.d("maptest", e.toString());
        }
        return result;
    }

    private void showNavigationDialog() {
        // A new dialog is built on every tap and replaces the earlier one in the field.
        dialog = new PickMapDialog(IMDetailAmapActivity.this, baseLocation.getLat(), baseLocation.getLon(), baseLocation.getAddress());
        dialog.show();
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
