/*
 * Hosts the passenger home map: it builds the map fragment for the device's configured map
 * provider, shows it as the background fragment, stores each location fix in shared device state
 * and requests nearby cars. initView registers the activity as location listener and calls
 * getMapFragment. createMapFragment wires the bubble, drag and reverse-geocode callbacks and keeps
 * one fragment and delegate per provider, so a later provider switch can reuse them. locationInfo
 * and mapIRegeocodeInfoListener write into DeviceManager's map info, and nearCar and moveToCenter
 * read it back. onResume and onPause restart and stop the nearby cars.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.amap.fragment.AmapFragment;
import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.interfaces.OnMapDragListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.INewRegeocodeInfoListener;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.bean.ConfigInfoBean;
import com.pellatia.passenger_adapter.manager.AppLocationManager;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.widget.popwindow.PlacardPopWindow;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.TcMapFragment;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.bean.ThemeSkinBean;
import com.pellatia.wsjc.main.mvp.presenter.NewMainPresenter;
import com.pellatia.wsjc.main.util.MainTrackDataManager;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Acts as the location listener registered with MapInfoManager and as the map-loaded listener of
 * the fragment built in createMapFragment.
 */
public class NewMainMapActivity<M extends BaseModel, P extends BasePresenter> extends NewMainActivity<M, P> implements ILocationInfoListener, IOnMapLoadedListener {
    @BindView(R2.id.map_fl_map)
    FrameLayout mapFrameLayout;
    @BindView(R2.id.main_fl_ad_layout)
    FrameLayout mainFlAdLayout;
    /**
     * Holds 0 until locationInfo changes it. firstLocationInfo runs at most twice: a first fix
     * without an area code moves 0 to 2 and calls it, and a later fix with a valid code moves 2 to
     * 1 and calls it again.
     */
    protected int isFirstAreaCode;//0:未定位成功  1:首次得到有效区域码   2：二次得到定位信息
    /**
     * Follows the same 0/2/1 transitions as isFirstAreaCode, but on non-zero coordinates, and
     * drives recentring and the car request. setMapConfigLocationListener resets it to 0.
     */
    private int isFirstLatlng;//0:未定位成功  1:首次得到定位经纬度   2：二次得到定位信息
    private OnMapDragListener mOnMapDragListener;
    /**
     * Before switchBackgroundFragment shows a fragment, it hides every attached fragment in this
     * list.
     */
    public List<Fragment> bgFragmentList = new ArrayList<>();
    /**
     * Compared by identity, so asking again for the fragment already shown does nothing.
     */
    public Fragment currentBgFragment;
    /**
     * Filled from the stored location's area code on the first geocode result, then replaced by
     * each result's code. A differing code means the city changed.
     */
    public String currentCityCode;
    /**
     * Cleared when a geocode result reports another city; this class never sets it to true.
     */
    public boolean isServiceType;
    /**
     * Starts false so the first onResume skips nearCar, because initView already requested cars.
     * Every later resume refreshes them.
     */
    private boolean isNeedFlushNearCar;
    /**
     * Tencent keys are applied only if this is set before a Tencent map fragment is created.
     */
    public ConfigInfoBean.CommonBean mCommonBean;
    /**
     * One-shot flag: the first drag end while car service is enabled calls setMapClick, then
     * clears it.
     */
    public boolean isNeedToPage = true;

    //地图切换时复用已创建的地图，并保证地图使用同一个BaseMapDelegate
    public BaseMapFragment getMapFragment() {
        // When no fragment exists yet, createMapFragment builds one for the current provider and
        // sets baseMapFragment and baseMapDelegate itself.
        if (baseMapFragment == null) {
            createMapFragment();
        } else {
            // The provider counts as unchanged when the fragment's concrete class matches
            // DeviceManager's map enum; then the current pair is kept.
            boolean isAMap = baseMapFragment instanceof AmapFragment && DeviceManager.getInstance().getMapEnum() == MapEnum.AMAP;
            boolean isTMap = baseMapFragment instanceof TcMapFragment && DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT;
            if (isAMap || isTMap) {
                //地图类型没变化，不用处理
            } else if (baseMapFragment instanceof AmapFragment && DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
                //高德切换腾讯
                if (tcMapFragment != null && tcMapBaseMapDelegate!=null) {
                    // The Tencent pair created earlier is swapped in, and the Amap pair stays
                    // alive for a switch back.
                    baseMapFragment = tcMapFragment;
                    baseMapDelegate = tcMapBaseMapDelegate;
                }else {
                    // createMapFragment reads the enum, so it builds a Tencent map. The old Amap
                    // delegate and fragment are then torn down and dropped, so a switch back
                    // creates a new one.
                    createMapFragment();//腾讯未创建 重新创建
                    if (aMapBaseMapDelegate!=null){
                        aMapBaseMapDelegate.onDestroyNearCar();
                        aMapBaseMapDelegate.onDestroy();
                        aMapBaseMapDelegate=null;
                        aMapFragment.onDestroyView();
                        aMapFragment=null;
                    }
                }
            } else if (baseMapFragment instanceof TcMapFragment && DeviceManager.getInstance().getMapEnum() == MapEnum.AMAP) {
                //腾讯切换高德
                if (aMapFragment != null && aMapBaseMapDelegate != null) {
                    // Mirror of the Amap-to-Tencent case: the earlier Amap pair is reused.
                    baseMapFragment = aMapFragment;
                    baseMapDelegate = aMapBaseMapDelegate;
                } else {
                    // Builds the Amap map, then tears down and drops the old Tencent pair.
                    createMapFragment();//高德未创建 重新创建
                    if (tcMapBaseMapDelegate != null) {
                        tcMapBaseMapDelegate.onDestroy();
                        tcMapBaseMapDelegate=null;
                        tcMapFragment.onDestroyView();
                        tcMapFragment=null;
                    }
                }
            }
        }
        // upLoadMapDelegate only assigns the field, so this stores again whatever delegate the
        // branches above left active.
        upLoadMapDelegate(baseMapDelegate);
        return baseMapFragment;
    }
    /**
     * nearCar returns early unless WSPermissionUtil's check passes for these location permissions.
     */
    public String[] wsjcPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private void createMapFragment() {

        // The new map starts centred on the last stored device location.
        MapLocation.Location mLocation = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        BaseMapFragment mapFragment = DeviceManager.getInstance().getMapFragment(mLocation.getLat(), mLocation.getLon());
        bgFragmentList.add(mapFragment);
        mapFragment.setCenterView();
        // Places the centre pin mid-width and one third down the screen; for example a 1080x2340
        // screen gives (540, 780).
        mapFragment.setPointToCenter(SystemUtils.width / 2, SystemUtils.height / 3);
        mapFragment.setMoveCentral(false);
        mapFragment.setMapAddressHintStyle(2);
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        mapFragment.setOnBubbleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainTrackDataManager.homeAddressEnterTrack("起点气泡");
                // Without a token the bubble opens login through the ARouter service. Otherwise it
                // opens search for a result with request code 100.
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                    iLoginDelegate.userLogin(mActivity, 0, "首页");
                } else {
                    ARouter.getInstance().build("/main/activity/search").withInt("search", 100).withBoolean("search_home", true).navigation(NewMainMapActivity.this, 100);
                }
            }
        });
        mapFragment.setOnMapDragListener(new OnMapDragListener() {
            @Override
            public void onStartDragMap(float downX, float upY) {
                // Drag events are forwarded to the optional listener set through
                // setOnMapDragListener.
                if (mOnMapDragListener != null)
                    mOnMapDragListener.onStartDragMap(downX, upY);

            }

            @Override
            public void onEndDragMap(float downX, float upY) {
                if (mOnMapDragListener != null)
                    mOnMapDragListener.onEndDragMap(downX, upY);
                // The persisted car-service flag defaults to true when it has never been saved.
                boolean state = (Boolean) SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE", Boolean.valueOf(true));
                if (isNeedToPage && state) {
                    setMapClick();
                    isNeedToPage = false;
                }
            }

            @Override
            public void onClickMap(float downX, float upY) {
                if (mOnMapDragListener != null)
                    mOnMapDragListener.onClickMap(downX, upY);
            }
        });

        // onMapLoaded, which recentres and records the approval number, is reached through this
        // registration.
        mapFragment.setOnMapLoadedListener(this);
        BaseMapDelegate mapDelegate = mapFragment.getBaseMapDelegate();
        // Reverse-geocode results for the map centre arrive in mapIRegeocodeInfoListener.
        mapDelegate.recommendSpotNewListener(mapIRegeocodeInfoListener);
        mapDelegate.showUserLocation(true);
        //兼容地图切换
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            //腾讯
            tcMapFragment = mapFragment;
            // Kept per provider so getMapFragment can reuse it after switching providers.
            tcMapBaseMapDelegate = mapDelegate;
            if (mCommonBean!=null)
                tcMapBaseMapDelegate.setMapConfigInfo(PassengerApplication.isDebug(), mCommonBean.getLbsTencentKey(), mCommonBean.getLbsTencentSecretKey());
        } else {
            //高德
            aMapFragment = mapFragment;
            aMapBaseMapDelegate = mapDelegate;
        }
        // The newly built pair becomes the active one before the fragment is shown and cars are
        // requested.
        baseMapDelegate=mapDelegate;
        baseMapFragment = mapFragment;
        switchBackgroundFragment(baseMapFragment);
        upLoadMapDelegate(baseMapDelegate);
        nearCar();
    }

    //上传baseMapDelegate 目前用于map初始化用于界面显示和其他数据上传 不用于绘制地图
    public void upLoadMapDelegate(BaseMapDelegate mapDelegate) {
        // Only assigns the active delegate; nothing is sent anywhere.
        this.baseMapDelegate = mapDelegate;
    }

    public INewRegeocodeInfoListener mapIRegeocodeInfoListener = new INewRegeocodeInfoListener() {
        @Override
        public void regeocodeSearched(MapGeocoderEntity mapRegeocodeAddress) {
            // On the first result the city comes from the stored location, so the comparison below
            // has a reference.
            if (TextUtils.isEmpty(currentCityCode)) {
                currentCityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();//首次 赋值
            }
            //poi返回的areaCode 与当前城市code不相同时，重新请求天气信息并更新气泡地址
            if (!TextUtils.isEmpty(currentCityCode) && mapRegeocodeAddress != null && !TextUtils.isEmpty(mapRegeocodeAddress.getAreaCode()) && !TextUtils.equals(currentCityCode, mapRegeocodeAddress.getAreaCode())) {
                // City changed, for example stored code A and result code B: weather is fetched
                // for the new city and the bubble text is updated.
                isServiceType = false;
                getReqWeatherInfo(mapRegeocodeAddress.getStartCity(), mapRegeocodeAddress.getAreaCode());
                setAddressBubbleText(mapRegeocodeAddress.getStartAddress());
            } else if ((Boolean) SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE", Boolean.valueOf(true))) {
                if (mapRegeocodeAddress != null) {
                    setAddressBubbleText(mapRegeocodeAddress.getStartAddress());
                    baseMapDelegate.setMapAddressHint(mapRegeocodeAddress.getStartAddress(), true);
                }
            } else {
                baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务", false);
            }
            // A null result stops here, after the hint handling above; with car service enabled it
            // shows nothing.
            if (mapRegeocodeAddress == null) return;
            // The result's code becomes the reference for the next comparison, then the subclass
            // hooks and shared state are updated.
            currentCityCode = mapRegeocodeAddress.getAreaCode();
            changeCity(mapRegeocodeAddress);
            // Stored so nearCar can prefer this start point over the raw device location.
            DeviceManager.getInstance().getMapBaseInfo().setGeocoderSearchBean(mapRegeocodeAddress);
            setMapGeocoderBean();
            BusinessMiddleHelper.getInstance().setMapGeoCoder(mapRegeocodeAddress);
            //地图为腾讯时，刷新附近的实时快车
            if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
                // Only with the Tencent map does a geocode result also refresh nearby cars,
                // limited to the realtime fast order type.
                ArrayList<Integer> arrayList = new ArrayList<>();
                arrayList.add(OrderTypeEnum.REALTIME_FAST.getValue());
                nearCarInfo(arrayList);
            }
        }

        @Override
        public void regeocodeSearchedList(List<MapGeocoderEntity> mapGeocoderEntityList) {
            DeviceManager.getInstance().getMapBaseInfo().setMapGeocoderList(mapGeocoderEntityList);
        }

        @Override
        public void onErrorAddress(int state, String msg) {
            // Geocode errors go only to setLocationStateFailed, which is empty here.
            setLocationStateFailed();
        }

        @Override
        public void deduplicationAddress(MapGeocoderEntity mapGeocoderEntityList) {
        }

        @Override
        public void onSubTraHub(boolean isHub, int strategy) {
        }
    };

    public void setSubTraHub(boolean isHub, int strategy) {

    }

    public void setLocationStateFailed() {
    }

    public void getServiceType(String city, String cityCode) {
    }

    /**
     * Called from locationInfo at most twice; see isFirstAreaCode.
     */
    public void firstLocationInfo() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Removing first avoids a second registration when the activity is already a listener.
        MapInfoManager.getInstance().removeLocationListener(this);
        MapInfoManager.getInstance().setLocationListener(this);
        //根据主题设置车辆图标
        ThemeSkinBean themeSkinBean = (ThemeSkinBean) SharedPreferencesUtils.getObject("Theme_Skin_Bean");
        // A themed car icon name is used when saved; otherwise the name is set to empty.
        if (themeSkinBean != null && !TextUtils.isEmpty(themeSkinBean.getCarIconUrl())) {
            AmapInfoManage.getInstance().setFastIconFileName(themeSkinBean.getCarIconUrl());
        } else {
            AmapInfoManage.getInstance().setFastIconFileName("");
        }
        getMapFragment();
        // When no map fragment could be produced, the car request is skipped.
        if (baseMapFragment == null) {//地图实例不存在时不继续
            return;
        }
        // Requests cars again even when createMapFragment has just done so for a new fragment.
        nearCar();
    }

    //定位监听
    public void setMapConfigLocationListener() {
        // Resetting to 0 makes the next fix recentre the map and request cars again.
        isFirstLatlng = 0;
        MapInfoManager.getInstance().removeLocationListener(this);
        MapInfoManager.getInstance().setLocationListener(this);
    }

    public void switchBackgroundFragment(Fragment fragment) {
        if (currentBgFragment == fragment)
            return;

        currentBgFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every attached background fragment, so only the requested one stays visible.
        hideBackgroundFragment(transaction, "switchBackgroundFragment()   MapType--- 》 " + fragment.isAdded());
        // A fragment not yet attached is added into main_fl_map_new and tracked; an attached one
        // is only shown.
        if (fragment != null && !fragment.isAdded()) {
            transaction.add(R.id.main_fl_map_new, fragment);
            bgFragmentList.add(fragment);
        } else {
            if (fragment == null) {
                return;
            }
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the switch run even after the activity state was saved, at
        // the cost of losing it on restore.
        transaction.commitAllowingStateLoss();
        LogUtil.d("switchBackgroundFragment()", (currentBgFragment == fragment) + "    MapType fragment=" + fragment.getClass().getSimpleName());
    }

    private void hideBackgroundFragment(FragmentTransaction transaction, String text) {

        LogUtil.d("hideBackgroundFragment()", " text=" + text);

        hideBackgroundFragment(transaction);
    }

    private void hideBackgroundFragment(FragmentTransaction transaction) {
        for (Fragment fragment : bgFragmentList) {
            if (fragment != null && fragment.isAdded())
                transaction.hide(fragment);
        }
    }

    @Override
    public void locationInfo(MapLocation.Location location, boolean isFrist) {
        // Null fixes are ignored entirely.
        if (location == null) return;
        LogUtil.d("App_sydt", "定位==" + location.toString());
        // The area code checked here is the one stored before this fix (setLocation runs below).
        // So the advertisement request fires while the stored code is still "0" and the placard
        // was not cancelled.
        if (!PlacardPopWindow.isCancel && DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode().equals("0"))
            if (mPresenter != null)
                ((NewMainPresenter) mPresenter).getAdvertisement(mActivity, location.getAreaCode());
        LogUtil.e("/mapType/query onCameraChangeFinish isFrist=" + isFrist + "     errorCode: " + location.getErrorCode() + "    cityCode" + location.getAreaCode());
        LogUtil.save("MainMapActivity", "/mapType/query  locationInfo areaCode=" + location.getAreaCode(), "security");
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("locationInfo 定位-->{}", "locationInfo areaCode=" + location.getAreaCode(), "security");
        //定位信息设置
        BusinessMiddleHelper.getInstance().setLocationInfo(location, isFrist);
        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().setLocation(location);
        TrackDataUtils.getInstance().setPublicParamAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity(), 0);

        // See isFirstLatlng. Once it reaches 1, later fixes never recentre again unless it is
        // reset.
        if (isFirstLatlng != 1 && location.getLat() != 0 && location.getLon() != 0) {
            isFirstLatlng = 1;
            moveToCenter();//首次定位 定位地图中心
            nearCar();//首次定位 请求车辆
        } else if (isFirstLatlng == 0) {
            isFirstLatlng = 2;
            moveToCenter();//首次定位无经纬度信息时 会在这里第一次定位地图中心
            nearCar();//首次定位 请求车辆
        }
        // See isFirstAreaCode; "0" and empty area codes count as missing.
        if (isFirstAreaCode != 1 && !TextUtils.isEmpty(location.getAreaCode()) && !TextUtils.equals(location.getAreaCode(), "0")) {
            isFirstAreaCode = 1;
            firstLocationInfo();
        } else if (isFirstAreaCode == 0) {
            isFirstAreaCode = 2;
            firstLocationInfo();//首次定位无区域码信息时 会在这里调用
        }

        //定位信息有效时停止定位，否则累计定位次数
        if (AppLocationManager.locFlag >= 0 && location.getLat() != 0 && location.getLon() != 0 && !TextUtils.isEmpty(location.getAreaCode()) && !TextUtils.equals(location.getAreaCode(), "0")) {
            AppLocationManager.stopLocation();
            LogUtil.e("定位：静默状态下超过一定次数，就停止定位");
        } else {
            AppLocationManager.locFlag++;
        }
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            LogUtil.save("mqtt轮询-->{}", "MQTT state,当前状态：" + MQttManager.getInstance().isConnect());
        }
        LogUtil.save("mqtt轮询-->{}", "登录状态：" + DeviceManager.getInstance().getUserBaseInfo().isLogin());
        // Logged in but disconnected: a reconnect check runs only if the MQTT client was
        // initialised. Logged out: MQTT is disconnected.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) && !MQttManager.getInstance().isConnect()) {
            if (MQttManager.getInstance().isInitMqtt()) {
                LogUtil.i("MQTT已断开,正在尝试连接");
                MQttManager.getInstance().checkIsConnect();
            } else {
                LogUtil.i("MQTT mqttAndroidClient 未初始化 不检查连接");
            }
        } else if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            MQttManager.getInstance().disConnect();
        }
        // Every handled fix is announced on the global location event bus.
        LiveEventBus.get("EVENT_KEY_GLOBAL_LOCATION").post(new EventBusMsg("EVENT_GLOBAL_LOCATION_INFO"));
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> mLocationList) {
        //暂未 使用
    }

    public void setAddressBubbleText(String text) {
        //子类实现
    }

    //开通城市切换
    public void changeCity(MapGeocoderEntity geoCoderBean) {
        //子类实现
    }

    public void nearCarInfo(ArrayList orderType) {
        //子类实现
    }

    public void getReqWeatherInfo(String currentCity, String currentCityCode) {

    }

    public void setMapClick() {
       //子类实现
    }
    public void setMapGeocoderBean() {

    }

    protected void showServiceHomeFragment() {
        //子类实现
    }

    /**
     * 定位到中心点
     */
    @Override
    public void moveToCenter() {
            LogUtil.d("App_sydt", "moveCenter");
            // Uses the stored device location rather than any argument. It runs from onMapLoaded
            // and from the first-fix handling in locationInfo.
            baseMapDelegate.moveToCenter(
                    DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
    }

    public void nearCar() {
        try {
            // Without the location permissions no nearby-car request is made.
            if (!WSPermissionUtil.get(this).checkPermission(wsjcPermissions)) {
                return;
            }
            MapBean mapBean=new MapBean();
            // The last geocoded start point wins; a zero latitude or longitude falls back to the
            // device location. For example, start (0, 0) with a fix at (31.2, 121.5) uses the fix.
            double lat = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat();
            double lon = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon();
            if (lat == 0 || lon == 0) {
                lat = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat();
                lon=  DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon();
            }
            // With neither source holding coordinates there is no point to query around.
            if (lat == 0 || lon == 0)return;
            mapBean.setStartPoint(new MapPositionEntity(lat,lon));
            MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
            // Requests fast-service cars and asks the map to refresh and show them; any exception
            // in the request is swallowed.
            nearCarBean.setRelease(true);
            nearCarBean.setRefresh(true);
            nearCarBean.setShowNearCar(true);
            nearCarBean.setServiceType(ServiceType.FAST.getValue());
            mapBean.setServiceType(ServiceType.FAST.getValue());
            mapBean.setNearCarBean(nearCarBean);
            baseMapDelegate.nearCar(mapBean);
        } catch (Exception e) {

        }
    }

    public void onDestroyNearCar() {
        // Shared by onPause to stop the nearby cars that onResume restarts.
        if (baseMapDelegate != null)
            baseMapDelegate.onDestroyNearCar();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("MainMapActivity onResume");
        // Skips the first resume through isNeedFlushNearCar, then sets it so each later resume
        // refreshes cars.
        if (baseMapDelegate != null && isNeedFlushNearCar)
            nearCar();
        isNeedFlushNearCar = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("MainMapActivity onPause");
        // Pairs with onResume: cars stop on every pause and come back on the next resume.
        if (baseMapDelegate != null)
            onDestroyNearCar();
    }

    @Override
    protected BaseView getView() {
        // Returns no MVP view.
        return null;
    }

    public void setOnMapDragListener(OnMapDragListener listener) {
        // Only one external drag listener is kept; a new call replaces the previous one.
        this.mOnMapDragListener = listener;
    }

    private void getMapContentAppRovalNumber() {
        try {
            // With Tencent a fixed approval string is saved. With Amap the value comes from the
            // loaded map, and a fixed string is used when the map object is missing.
            if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT){
                SharedPreferencesUtils.savePersistence("SP_MAP_TYPE_ContentAppRovalNumber", "GS(2024)4454号");
            }else {
                if (baseMapFragment instanceof AmapFragment && null != ((AmapFragment) baseMapFragment).getMap()) {
                    String contentAppRovalNumber = ((AmapFragment) baseMapFragment).getMap().getMapContentApprovalNumber();
                    LogUtil.d("MBL>>>>getMapContentAppRovalNumber>>>>" + contentAppRovalNumber);
                    SharedPreferencesUtils.savePersistence("SP_MAP_TYPE_ContentAppRovalNumber", contentAppRovalNumber);
                } else
                    SharedPreferencesUtils.savePersistence("SP_MAP_TYPE_ContentAppRovalNumber", "GS(2023)551号");
            }   } catch (Exception e) {
            // On any failure the saved approval value is removed instead of being left stale.
            e.printStackTrace();
            SharedPreferencesUtils.remove("SP_MAP_TYPE_ContentAppRovalNumber");
        }
    }

    @Override
    public void onMapLoaded() {
        // Runs when the map finishes loading: it centres on the stored location and saves the
        // approval number.
        moveToCenter();
        getMapContentAppRovalNumber();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initView or setMapConfigLocationListener.
        MapInfoManager.getInstance().removeLocationListener(NewMainMapActivity.this);
    }
}
