/*
 * Home screen for battery swapping: a map fragment shows cabinets, and the user can pick one,
 * reserve it or cancel the reservation, scan or open it, and see the battery, a running order and
 * an unpaid monthly order. initData and onRestart send presenter requests, and the answers come
 * back through the ElectricHomeContract.View callbacks, which store each response in a field and
 * switch panels on or off. Those callbacks share currentCabinetNo, orderNo,
 * electricChangeBatteryResp and electricCabinetDetailResp, so panel state depends on whichever
 * answers have arrived. A persisted "reject_location_permissions" flag decides whether location
 * actions ask for permission or send the user to the settings page. MQTT messages from
 * LiveEventBus either open a coupon dialog or refresh a cancelled order.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_base_adapter.bean.PicketEntity;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.app.ElectricApp;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetails;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponSendResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricScanCheckResp;
import com.pellatia.wsjc.electric.bean.resp.OrderPayResp;
import com.pellatia.wsjc.electric.interfaces.IonStopTimeCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricHomeContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricHomeModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricHomePresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryInputCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackagePayActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.map.tc.ElectricTcCentreMarker;
import com.pellatia.wsjc.electric.mvp.ui.map.tc.ElectricTcHomeMapFragment;
import com.pellatia.wsjc.electric.mvp.ui.qrcode.ScanerCodeActivity;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricAppointView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricPackageFreeView;
import com.pellatia.wsjc.electric.other.DialogBean;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.other.PermissionDialogManager;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.wsjc.main.manage.PickMapDialogDelegate;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.wsjc.electric.util.ElectricRecoverOrderUtil;
import com.pellatia.wsjc.electric.util.IntentUtils;
import com.pellatia.wsjc.electric.util.RQCodeUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class ElectricHomeActivity extends AbsMVPActivity<ElectricHomeModule, ElectricHomePresenter> implements ElectricHomeContract.View, IRegeocodeInfoListener {
    /**
     * Request code for the scanner screen; onActivityResult matches it and hands the scanned text
     * to RQCodeUtil.
     */
    public static final int SCAN_QRCODE = 6;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_home;
    }

    /**
     * Returns "" when the launching intent carries no Uri, and otherwise whatever the "title"
     * query parameter holds, which can be null; initView uses TextUtils.isEmpty, so both cases
     * fall back to the default title.
     */
    private String getDataFormLink() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            return "";
        }
        return uri.getQueryParameter("title");
    }

    /**
     * Created in initMap. baseMapDelegate stays null until the map-loaded callback fills it.
     */
    public ElectricTcHomeMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;

    @BindView(R.id.electric_appointment_view)
    ElectricAppointView electricAppointView;

    @BindView(R.id.electric_battery_view)
    ElectricBatteryView electricBatteryView;

    @BindView(R.id.txt_refresh)
    TextView txt_refresh;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.electric_home_txt_scancode)
    TextView txt_scancode;
    @BindView(R.id.electric_home_txt_no_qrcode)
    TextView txt_no_qrcode;
    @BindView(R.id.rl_runOrder)
    RelativeLayout rl_runOrder;
    @BindView(R.id.ll_battery)
    LinearLayout ll_battery;
    @BindView(R.id.tv_runOrder)
    TextView tv_runOrder;
    @BindView(R.id.electric_package_free_view)
    ElectricPackageFreeView electricPackageFreeView;

    /**
     * Latest list from selectCabinetComplete; the second-cabinet button uses only its first entry.
     */
    List<ElectricCabinetResp> electricCabinetRespList;
    ElectricBatteryDetailResp electricBatteryDetailResp;
    /**
     * Running order from runningOrdersComplete; null or an empty cabinet number means no running
     * order.
     */
    ElectricChangeBatteryResp electricChangeBatteryResp;
    ElectricCabinetDetails electricCabinetDetailResp;
    /**
     * currentCabinetNo is the cabinet whose panel is shown and is cleared to "" when the panel
     * closes, so getCabinetDetail skips it. orderNo comes from reserve, cabinet detail or
     * errorCode and is what reserveCancel sends.
     */
    String currentCabinetNo, orderNo;
    /**
     * Last reverse-geocode result; selectCabinet reads its start coordinates and start area code.
     */
    public MapGeocoderEntity geocoderSearchBeans;
    /**
     * Area code of the previous geocode, compared by its first four characters to decide whether
     * to reload cabinets.
     */
    public String currentCityCode;
    OrderPayResp mOrderPayResp;
    @BindView(R.id.electric_home_rl_month_order)
    RelativeLayout electric_home_rl_month_order;

    /**
     * Sets the deep-link title or the fallback, bolds the labels and keeps the appointment panel
     * hidden until a cabinet detail arrives. It registers the countdown callback before building
     * the map.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        String titleName = getDataFormLink();
        if (TextUtils.isEmpty(titleName)) {
            titleName = "蓝途换电";
        }
        mToolbar.setTitle(titleName);
        tv_content.getPaint().setFakeBoldText(true);
        txt_refresh.getPaint().setFakeBoldText(true);
        txt_scancode.getPaint().setFakeBoldText(true);
        electricAppointView.setVisibility(View.GONE);
        electricAppointView.setIonStopTimeCallback(stopTimeCallback);
        initMap();
    }

    private void initMap() {
        // The map starts centred on the device location stored in DeviceManager.
        MapLocation.Location location = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
        mapFragment = new ElectricTcHomeMapFragment(location.getLat(), location.getLon());
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.GEOCODE);
        // commitAllowingStateLoss keeps the commit from throwing if the activity state has already
        // been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.electric_home_map, mapFragment)
                .commitAllowingStateLoss();
        // Reverse-geocode results for map moves come back to regeocodeSearched.
        mapFragment.setiRegeocodeCallBack(this);
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                baseMapDelegate = mapFragment.getBaseMapDelegate();
            }
        });
        // A marker titled ELECTRICNAVMARK opens the navigation picker with the snippet as label.
        // Any other marker draws a ride route from the device to the marker, takes the snippet as
        // the cabinet number and loads that cabinet's detail. Returning false reports the click as
        // not consumed.
        mapFragment.setmMarkerListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String title = marker.getTitle();
                if (!TextUtils.isEmpty(title) && title.equals(ElectricTcCentreMarker.ELECTRICNAVMARK)) {
                    //导航
                    PickMapDialogDelegate pickMapDialogDelegate = new PickMapDialogDelegate();
                    pickMapDialogDelegate.showDialog(mActivity, "bike", marker.getPosition().latitude, marker.getPosition().longitude,
                            marker.getSnippet());
                } else {
                    //规划骑行路线
                    MapLocation.Location passLocation = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
                    MapPositionEntity startMapPositionEntity = new MapPositionEntity(passLocation.getLat(), passLocation.getLon());
                    MapPositionEntity endMapPositionEntity = new MapPositionEntity(marker.getPosition().latitude, marker.getPosition().longitude);
                    String title1 = marker.getTitle();
                    mapFragment.onDriverRideRoute(startMapPositionEntity, endMapPositionEntity, title1);
                    currentCabinetNo = marker.getSnippet();
                    getCabinetDetail();
                }
                return false;
            }
        });
        // Routes to the first cabinet of the last loaded list and loads its detail; it does
        // nothing while the list is null or empty.
        mapFragment.setSecCabinetClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (electricCabinetRespList != null && electricCabinetRespList.size() > 0) {
                    ElectricCabinetResp electricCabinetResp = electricCabinetRespList.get(0);
                    MapLocation.Location passLocation = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation();
                    MapPositionEntity startMapPositionEntity = new MapPositionEntity(passLocation.getLat(), passLocation.getLon());
                    MapPositionEntity endMapPositionEntity = new MapPositionEntity(electricCabinetResp.getLatitude(), electricCabinetResp.getLongitude());
                    String cabinetAddress = electricCabinetResp.getAddress();
                    mapFragment.onDriverRideRoute(startMapPositionEntity, endMapPositionEntity, cabinetAddress);
                    currentCabinetNo = electricCabinetResp.getbCabinetNo();
                    getCabinetDetail();
                }
            }
        });
    }

    /**
     * Four independent requests whose answers can arrive in any order. This is why
     * batteryDetailComplete and runningOrdersComplete each recompute panel visibility from
     * whatever the other has already stored.
     */
    @Override
    public void initData() {
        mPresenter.getMyBattery(mActivity);
        mPresenter.selectCabinet(mActivity, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
        mPresenter.runningOrders(mActivity);
        mPresenter.waitingPayment(mActivity);
    }

    /**
     * On returning to the activity, battery, order and payment state are refreshed, the cabinet
     * detail is reloaded only if a cabinet is still selected, and location permission is checked
     * again after a possible visit to settings.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.getMyBattery(mActivity);
        mPresenter.runningOrders(mActivity);
        mPresenter.waitingPayment(mActivity);
        getCabinetDetail();
        reCheckLocationPermission();
    }

    /**
     * Acts only when an earlier refusal was recorded. If both location permissions are now
     * granted, the flag is cleared so the location button asks normally instead of showing the
     * settings dialog; otherwise the flag stays set.
     */
    private void reCheckLocationPermission() {
        //判断 从设置页面返回后 清掉勾选记录 再次检测权限
        boolean isReLocation = SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false);
        if (isReLocation) {
            boolean result = WSPermissionUtil.get(this).checkPermission(wsjcPermission);
            if (result) {
                //检测成功--清掉拒绝记录
                SharedPreferencesUtils.savePersistence("reject_location_permissions", false);
            }
        }
    }

    /**
     * Pauses the appointment countdown while hidden; onResume restarts it with refreshTime.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (electricAppointView != null) {
            electricAppointView.onStopTime();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (electricAppointView != null) {
            electricAppointView.refreshTime();
        }
    }

    @Override
    public void initEvent() {
        // Observing with this activity as lifecycle owner ties delivery to the activity's
        // lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, this::onMQTTEvent);
    }

    /**
     * Messages with a null payload are dropped, and tags other than the two below are ignored.
     */
    private void onMQTTEvent(EventBusMsg eventBusMsg) {
        PicketEntity picketEntity = (PicketEntity) eventBusMsg.getObject();
        if (picketEntity != null) {
            String event = eventBusMsg.getTag();
            switch (event) {
                case "/activity/electric/coupons":
                    // The coupon list is read from the payload; tapping the dialog's action opens
                    // the package pay screen.
                    List<ElectricCouponSendResp> electricCouponSendRespList = picketEntity.getDataListBean(ElectricCouponSendResp.class);
                    ElectricDialogUtil.showCouponListDialog(mActivity, electricCouponSendRespList, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityUtil.create(mActivity).go(ElectricPackagePayActivity.class).start();
                        }
                    });
                    break;
                case "/electricMotorcycle/exchange/cancelOrder":
                    // After a system cancellation, the order bar and cabinet panel are refreshed
                    // before the cancellation screen opens with its message.
                    mPresenter.runningOrders(mActivity);
                    getCabinetDetail();
                    ElectricCancelOrderActivity.start(mActivity, "换电订单已由系统取消");
                    break;
            }
        }
    }

    /**
     * When the activity is delivered again with the extra "hasPay" equal to 1 (a missing extra
     * reads as 0), the scan-to-collect dialog is shown.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //业务dialog
        if (intent != null && intent.getIntExtra("hasPay", 0) == 1) {
            showHasPayGetBatteryDialog();
        }
    }

    @OnClick({R.id.electric_home_img_close,
            R.id.electric_home_tv_appointment,
            R.id.electric_home_tv_marker_address,
            R.id.electric_home_img_shop,
            R.id.electric_home_img_personal,
            R.id.electric_home_txt_scancode,
            R.id.electric_home_txt_no_qrcode,
            R.id.electric_home_txt_battery,
            R.id.electric_home_ll_refresh,
            R.id.electric_home_img_location,
            R.id.electric_home_tv_runOrder_go,
            R.id.electric_home_txt_customer_service,
            R.id.electric_home_tv_month_order_go
    })
    @Optional
    void onClick(View view) {
        // Every handled click returns early when Utils.enableClick() is false. @Optional lets
        // binding go ahead even if one of these ids is missing from the layout.
        if (!Utils.enableClick()) return;
        if (view.getId() == R.id.electric_home_img_close) {
            //隐藏掉预约view
            electricAppointView.setVisibility(View.GONE);
            currentCabinetNo = "";
            mapFragment.setCentreVisible(true);
        } else if (view.getId() == R.id.electric_home_tv_appointment && electricCabinetDetailResp != null) {
            //预约
            if (electricCabinetDetailResp.getAppointStatus() == 1) {
                requestReserve();
            } else if (electricCabinetDetailResp.getAppointStatus() == 5) {
                //取消预约
                String message = "";
                if (electricCabinetDetailResp.getDayReserveCount() > 0 && electricCabinetDetailResp.getReserveInterval() > 0) {
                    message = "每日仅有" + electricCabinetDetailResp.getDayReserveCount() + "次预约机会，取消后" + StandardDataUtils.standardTime(3, (int) electricCabinetDetailResp.getReserveInterval(), true) + "内无法再次预约，确认取消吗？";
                } else if (electricCabinetDetailResp.getDayReserveCount() > 0) {
                    message = "每日仅有" + electricCabinetDetailResp.getDayReserveCount() + "次预约机会，确认取消吗？";
                } else if (electricCabinetDetailResp.getReserveInterval() > 0) {
                    message = "取消后" + StandardDataUtils.standardTime(3, (int) electricCabinetDetailResp.getReserveInterval(), true) + "内无法再次预约，确认取消吗？";
                }
                if (!TextUtils.isEmpty(message)) {
                    ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle(message).setCancelText("我再想想").setConfirmClickListener("取消预约", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                            // The cancel uses the stored orderNo and the current device location.
                            mPresenter.reserveCancel(mActivity, orderNo, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
                        }
                    }));
                } else {
                    mPresenter.reserveCancel(mActivity, orderNo, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
                }
            }
        } else if (view.getId() == R.id.electric_home_tv_marker_address) {
            //更多详情
            ActivityUtil.create(mActivity).go(ElectricCabinetDetailActivity.class)
                    .put("ElectricCabinetDetails", electricCabinetDetailResp).start();
        } else if (view.getId() == R.id.electric_home_img_shop) {
            //列表或附近门店
            ActivityUtil.create(mActivity).go(ElectricStoreListActivity.class).start();
        } else if (view.getId() == R.id.electric_home_img_personal) {
            //我的页面
            ActivityUtil.create(mActivity).go(ElectricPersonalCenterActivity.class).start();
        } else if (view.getId() == R.id.electric_home_img_location) {
            //重新定位
            electricAppointView.setVisibility(View.GONE);
            // The panel and selection are cleared first. A recorded refusal then shows the
            // settings dialog, otherwise permission is requested and the centre marker shown
            // again.
            currentCabinetNo = "";
            //定位权限
            boolean isReLocation = SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false);
            if (isReLocation) {
                showPermissionDialog();
            } else {
                requestPermission();
                mapFragment.setCentreVisible(true);
            }
        } else if (view.getId() == R.id.electric_home_ll_refresh) {
            //刷新
            if (electricBatteryDetailResp != null) {
                // Refresh needs a known battery, so nothing happens before batteryDetailComplete
                // has stored one.
                mPresenter.getBatteryDetail(mActivity, electricBatteryDetailResp.getBatteryNo());
            }
        } else if (view.getId() == R.id.electric_home_txt_scancode) {
            //扫码
            if (electricCabinetDetailResp != null && electricCabinetDetailResp.getAppointStatus() == 5) {
                //开柜
                openDoor();
            } else {
                //扫码
                ActivityUtil.create(mActivity).go(ScanerCodeActivity.class)
                        .put("inputCodeType", "ElectricChangeBatteryInputCode")
                        .put("permissiontip", Utils.getAppName(mActivity) + "需要使用您的相机权限，以便用来扫码绑定电池")
                        .startForResult(SCAN_QRCODE);
            }
        } else if (view.getId() == R.id.electric_home_txt_customer_service) {
            //客服
            ElectricDialogUtil.showCustomerServiceDialog(mActivity, "");
        } else if (view.getId() == R.id.electric_home_txt_no_qrcode) {
            //無碼開柜
            if (electricChangeBatteryResp != null && electricChangeBatteryResp.getOrderStatus() > 10) {
                return;
            }
            ActivityUtil.create(mActivity).go(ElectricChangeBatteryInputCodeActivity.class).start();
        } else if (view.getId() == R.id.electric_home_txt_battery) {
            //我的电池
            ARouterManager.startActivity("/electric/myBattery");
        } else if (view.getId() == R.id.electric_home_tv_runOrder_go) {
            //恢复进行中的订单
            ElectricRecoverOrderUtil.recoverOrder(mActivity, electricChangeBatteryResp);
        } else if (view.getId() == R.id.electric_home_tv_month_order_go) {
            //月租信息
            if (mOrderPayResp != null) {
                ActivityUtil.create(mActivity).go(ElectricMonthPackageDetailActivity.class).put("orderNo", mOrderPayResp.getOrderNo()).start();
            }
        }
    }

    /**
     * The reservation is sent only from the checkCabinet callback, using the cabinet number in the
     * detail at the moment that callback runs.
     */
    private void requestReserve() {
        RQCodeUtil.checkCabinet(mActivity, 2, (ElectricScanCheckResp val) -> {
            mPresenter.reserve(mActivity, electricCabinetDetailResp.getbCabinetNo());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data are handled. Results for SETTINGS_REQUESTCODE fall through;
        // permission is rechecked in onRestart instead.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case SCAN_QRCODE:
                    //扫码结果交给 RQCodeUtil 解析
                    String scanerCode = data.getStringExtra("scanerResult");
                    String inputCodeType = data.getStringExtra("inputCodeType");
                    // Passes the current battery detail along with the scanned text and the input
                    // type that the scanner returns.
                    RQCodeUtil.RQCode(mActivity, scanerCode, electricBatteryDetailResp, inputCodeType);
                    break;
            }
        }
    }

    /**
     * On the first result, currentCityCode is seeded from the device area code. Cabinets are
     * reloaded only if both codes are longer than four characters and their first four differ:
     * "440300" against "440100" compares "4403" with "4401" and reloads, while "440305" against
     * "440306" does not.
     */
    @Override
    public void regeocodeSearched(MapGeocoderEntity geocoderSearchBeans) {
        this.geocoderSearchBeans = geocoderSearchBeans;
        if (TextUtils.isEmpty(currentCityCode)) {
            currentCityCode = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        }
        if (this.geocoderSearchBeans != null && !TextUtils.isEmpty(currentCityCode) && !TextUtils.isEmpty(this.geocoderSearchBeans.getAreaCode())) {
            //两个城市编码前四位不相同
            if (currentCityCode.length() > 4 && this.geocoderSearchBeans.getAreaCode().length() > 4 && !TextUtils.equals(currentCityCode.substring(0, 4), this.geocoderSearchBeans.getAreaCode().substring(0, 4))) {
                selectCabinet();
            }
        }
        // Stores the new code, so the next result is compared with the last geocoded area rather
        // than the device area.
        currentCityCode = this.geocoderSearchBeans.getAreaCode();
    }

    /**
     * Builds the query location from the geocode's start point and start area code;
     * regeocodeSearched calls it only after checking that the result is non-null.
     */
    public void selectCabinet() {
        MapLocation.Location location = new MapLocation.Location();
        location.setLat(geocoderSearchBeans.getStartLat());
        location.setLon(geocoderSearchBeans.getStartLon());
        location.setAreaCode(geocoderSearchBeans.getStartAdCode());
        mPresenter.selectCabinet(mActivity, location);
    }

    /**
     * Left empty; cabinet reloading depends only on regeocodeSearched.
     */
    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> geocoderSearchedList) {

    }

    /**
     * Called by the appointment view when its countdown ends; cancels the reservation with the
     * stored orderNo and the device location.
     */
    IonStopTimeCallback stopTimeCallback = new IonStopTimeCallback() {
        @Override
        public void onStopTime() {
            mPresenter.reserveCancel(mActivity, orderNo, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
        }
    };

    private void getCabinetDetail() {
        // Skips the request when no cabinet is selected, for example after the panel was closed.
        if (!TextUtils.isEmpty(currentCabinetNo)) {
            mPresenter.getCabinetDetail(mActivity, currentCabinetNo);
        }
    }

    /**
     * Opening needs both location permissions granted and no recorded refusal, because the device
     * location is sent with the request. Otherwise a dialog leads to this app's settings page.
     */
    private void openDoor() {
        boolean isReLocation = SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false);
        if (!isReLocation && WSPermissionUtil.get(this).checkPermission(wsjcPermission)) {
            mPresenter.openDoor(mActivity, currentCabinetNo, DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
        } else {
            ElectricDialogUtil.showNoDistanceDialog(mActivity, new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, View view) {
                    // 跳转应用设置
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                    startActivityForResult(intent, SETTINGS_REQUESTCODE);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Request code for the app settings page opened from openDoor and showPermissionDialog.
     */
    private int SETTINGS_REQUESTCODE = 200;
    /**
     * Permissions checked by openDoor, reCheckLocationPermission and requestPermission.
     */
    private String wsjcPermission[] = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Stops the countdown, reloads the cabinet detail so the panel shows the new status, then
     * opens the swap screen with the response.
     */
    @Override
    public void openDoorSuccess(ElectricChangeBatteryResp electricChangeBatteryResp) {
        electricAppointView.onStopTime();
        mPresenter.getCabinetDetail(mActivity, currentCabinetNo);
        ActivityUtil.create(mActivity).go(ElectricChangeBatteryActivity.class).put("ElectricChangeBatteryResp", electricChangeBatteryResp).start();
    }

    @Override
    public void selectCabinetComplete(List<ElectricCabinetResp> resp) {
        // Kept for the second-cabinet button, and the same list is drawn as map markers.
        electricCabinetRespList = resp;
        mapFragment.showMarkOnMap(resp);
    }

    /**
     * A null detail hides the battery row and leaves the rest as it was. Otherwise the panels are
     * recomputed, and a running order with a cabinet and a status other than 10 then replaces the
     * battery row with the order bar.
     */
    @Override
    public void batteryDetailComplete(ElectricBatteryDetailResp electricBatteryDetail, int code, String msg) {
        electricBatteryDetailResp = electricBatteryDetail;
        if (electricBatteryDetailResp == null) {
            ll_battery.setVisibility(View.GONE);
            return;
        }
        showPackageFreeAndBattery();
        //有进行中的订单时显示订单栏，隐藏电池
        if (electricChangeBatteryResp != null && !TextUtils.isEmpty(electricChangeBatteryResp.getbCabinetNo()) && electricChangeBatteryResp.getOrderStatus() != 10) {
            rl_runOrder.setVisibility(View.VISIBLE);
            ll_battery.setVisibility(View.GONE);
        }
        electricBatteryView.setBatteryProgress(electricBatteryDetail.geteAmount());
        if (TextUtils.isEmpty(electricBatteryDetail.getBatteryNo())) {
            tv_content.setText("");
        } else {
            // Shows the last three characters of the battery number, for example "BT0012345" gives
            // "345".
            int strLength = electricBatteryDetail.getBatteryNo().length();
            String content = electricBatteryDetail.getBatteryNo().substring(strLength - 3, strLength);
            tv_content.setText(content);
        }
    }

    /**
     * The free view sets its own visibility from the detail. The battery row is shown only when
     * that view is GONE and a detail exists, so the row never appears beside a visible free view.
     */
    private void showPackageFreeAndBattery() {
        electricPackageFreeView.showPackageFreeAndBattery(electricBatteryDetailResp);
        if (electricPackageFreeView.getVisibility() == View.GONE && electricBatteryDetailResp != null) {
            ll_battery.setVisibility(View.VISIBLE);
        } else {
            ll_battery.setVisibility(View.GONE);
        }
    }

    @Override
    public void runningOrdersComplete(ElectricChangeBatteryResp resp) {
        // The no-code button is re-enabled before each branch, so only the last branch leaves it
        // disabled.
        electricChangeBatteryResp = resp;
        txt_no_qrcode.setEnabled(true);
        // No order, or one without a cabinet: show the normal panels and hide the order bar.
        if (resp == null || TextUtils.isEmpty(resp.getbCabinetNo())) {
            showPackageFreeAndBattery();
            rl_runOrder.setVisibility(View.GONE);
            return;
        }
        // Status 10 keeps the normal panels but selects the order's cabinet and loads its detail.
        // Every other status disables the no-code button, hides the battery row and free view, and
        // shows the order bar.
        if (resp.getOrderStatus() == 10) {
            showPackageFreeAndBattery();
            rl_runOrder.setVisibility(View.GONE);
            currentCabinetNo = resp.getbCabinetNo();
            mPresenter.getCabinetDetail(mActivity, resp.getbCabinetNo());
        } else {
            txt_no_qrcode.setEnabled(false);
            ll_battery.setVisibility(View.GONE);
            electricPackageFreeView.setVisibility(View.GONE);
            rl_runOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getCabinetDetailComplete(ElectricCabinetDetails resp) {
        // The panel is shown even for a null detail. The scan label switches to the
        // confirm-opening text for appointStatus 5, the same check the scan click uses.
        electricCabinetDetailResp = resp;
        electricAppointView.setVisibility(View.VISIBLE);
        electricAppointView.setCabinetDetails(electricCabinetDetailResp);
        if (electricCabinetDetailResp != null && electricCabinetDetailResp.getAppointStatus() == 5) {
            txt_scancode.setText("我已到达换电柜，确认开柜");
        } else {
            txt_scancode.setText("扫一扫");
        }
        // Takes orderNo from the running order when one is stored, so cancelling works after a
        // restart.
        if (electricChangeBatteryResp != null) {
            orderNo = electricChangeBatteryResp.getOrderNo();
        }
    }

    @Override
    public void reserveComplete(ElectricChangeBatteryResp resp) {
        ToastUtils.showToast("预约成功");
        // Stores the order number for a later cancel, then reloads the detail so the panel shows
        // the reserved status.
        orderNo = resp.getOrderNo();
        getCabinetDetail();
    }

    @Override
    public void reserveCancelComplete(ElectricChangeBatteryResp resp) {
        // Reloads the cabinet named in the response rather than currentCabinetNo.
        mPresenter.getCabinetDetail(mActivity, resp.getbCabinetNo());
    }

    @Override
    public void errorCode(ElectricChangeBatteryResp resp, int code, String msg) {
        // Keeps the newest non-empty order number; otherwise the remembered one is written into
        // resp so IntentUtils always receives one. A failure without a body passes null on.
        if (resp != null) {
            if (!TextUtils.isEmpty(resp.getOrderNo())) {
                orderNo = resp.getOrderNo();
            }
            resp.setOrderNo(orderNo);
        }
        IntentUtils.checkErrorCode(mActivity, resp, code, msg);
    }

    @Override
    public void waitingPaymentSuccess(OrderPayResp resp) {
        // The monthly-order bar is visible and the scan button disabled exactly while an unpaid
        // order exists; a null response shows no bar and enables scanning.
        mOrderPayResp = resp;
        electric_home_rl_month_order.setVisibility(View.GONE);
        if (resp != null) {
            electric_home_rl_month_order.setVisibility(View.VISIBLE);
        }
        //true可以   false不可以
        txt_scancode.setEnabled(resp == null);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Holds the last pay dialog so a repeated intent does not stack a second one while it is
     * showing.
     */
    private Dialog dialog;

    /**
     * The empty cancel text and the confirm action reuse the scan button's click, which either
     * opens the reserved cabinet or starts the scanner depending on its status.
     */
    private void showHasPayGetBatteryDialog() {
        if (dialog != null && dialog.isShowing()) return;
        DialogBean dialogBean = new DialogConfig().setTitle("已缴纳押金，重新扫电柜码即可领取电池。")
                .setCancelText("")
                .setConfirmText("马上扫码开柜")
                .getDialogBean();
        dialog = ElectricDialogUtil.showElectricDialog(mActivity, dialogBean, null, new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View view) {
                dialog.dismiss();
                txt_scancode.performClick();
            }
        });
    }

    /**
     * Confirming records "open_permissionS_back" and opens the settings page; refusing only closes
     * the dialog. The rejection flag is left for reCheckLocationPermission to clear on return.
     */
    public void showPermissionDialog() {
        DialogCommon.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        SharedPreferencesUtils.savePersistence("open_permissionS_back", true);
                        // 跳转应用设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                })
                .setCancelText("拒绝").show();
    }

    /**
     * If both permissions are already granted, it clears the rejection flag and returns. Otherwise
     * it shows a usage tip, requests the permissions and, when the result arrives, closes the tip
     * and either records a refusal and shows the settings dialog or clears the flag and calls
     * ElectricApp.isLocation(true). Exceptions are printed and otherwise swallowed.
     */
    public void requestPermission() {
        try {
            boolean result = WSPermissionUtil.get(this).checkPermission(wsjcPermission);
            if (result) {
                SharedPreferencesUtils.savePersistence("reject_location_permissions", false);
                return;
            }
            PermissionTipBean permissionTipBean = new PermissionTipBean();
            permissionTipBean.setPermissionTitle("位置权限使用说明");
            permissionTipBean.setPermissionDesc(getString(R.string.electric_location_permission));
            WindowManagerUtil permissionTip = PermissionDialogManager.showPermissionUseTip(mActivity, permissionTipBean);
            WSPermissionUtil.get(this).request(wsjcPermissions).observe(this, (PermissionResults permissionResults) -> {
                if (permissionTip != null) {
                    permissionTip.cancel();
                }
                if (!permissionResults.isGrant()) {
                    SharedPreferencesUtils.savePersistence("reject_location_permissions", true);//已拒绝
                    showPermissionDialog();//检测失败--弹窗告诉用户
                } else {
                    SharedPreferencesUtils.savePersistence("reject_location_permissions", false);
                    ElectricApp.isLocation(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Permissions passed to the request in requestPermission; the contents are the same as
     * wsjcPermission.
     */
    public String[] wsjcPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Stops the appointment countdown when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (electricAppointView != null) {
            electricAppointView.onStopTime();
        }
    }

}
