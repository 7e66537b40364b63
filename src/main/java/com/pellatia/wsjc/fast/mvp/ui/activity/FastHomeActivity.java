/*
 * Home screen for the fast service: it shows the map centred on the stored geocoded start point,
 * puts FastHomeFragment over it, and keeps nearby cars shown. initView builds the map at the
 * stored coordinates and registers two geocode listeners. The activity itself passes results to
 * the fragment. mapIRegeocodeInfoListener updates the address hint and stores the result in
 * DeviceManager and BusinessMiddleHelper. nearCar reads that stored position, so each new geocode
 * result moves the centre of the next near-car query. The first query runs when the map has
 * loaded. onPause removes the near-car display, and later onResume calls query again.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.INewRegeocodeInfoListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.mvp.contract.FastHomeActContract;
import com.pellatia.wsjc.fast.mvp.module.FastHomeActModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastHomeActPresenter;
import com.pellatia.wsjc.fast.mvp.ui.fragment.FastHomeFragment;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;

import java.util.List;

/**
 * 调用系统打车的首页，主页
 */
public class FastHomeActivity extends AbsMVPActivity<FastHomeActModule, FastHomeActPresenter> implements
        FastHomeActContract.View ,IRegeocodeInfoListener {

    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    private FastHomeFragment fastHomeFragment;

    /**
     * False until the first onResume ends. The first resume skips nearCar because the map-loaded
     * callback runs the first query, and later resumes refresh the cars.
     */
    private boolean isNeedFlushNearCar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_home;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // initView needs DeviceManager's map info to hold a geocoder bean, because its coordinates
        // place the map.
        MapGeocoderEntity mapGeocoderEntity= DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        mapFragment= DeviceManager.getInstance().getMapFragment(mapGeocoderEntity.getStartLat(), mapGeocoderEntity.getStartLon());
        mapFragment.setCenterView();
        mapFragment.setMapAddressHintStyle(2);
        // Puts the map's centre point in the middle horizontally and one third from the top, with
        // integer division. For a 1080 by 2340 screen this gives (540, 780).
        mapFragment.setPointToCenter(SystemUtils.width / 2, SystemUtils.height / 3);
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE,
               MapDelegate.FENCE_UTILS);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // Registers two geocode callbacks: this activity, which forwards results to the fragment,
        // and the listener field, which updates the hint and the stored position.
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.recommendSpotNewListener(mapIRegeocodeInfoListener);
        baseMapDelegate.showUserLocation(true);
        if(mapFragment!=null){
            getSupportFragmentManager().beginTransaction().replace(R.id.fast_home_map, mapFragment).commitAllowingStateLoss();
        }
        // The fragment gets the home route and the map delegate. At the end of this method it is
        // also set as the map's drag listener.
        fastHomeFragment = new FastHomeFragment();
        fastHomeFragment.setHomeUrl("/fast/activity_home");
        fastHomeFragment.setBaseMapDelegate(baseMapDelegate);
        getSupportFragmentManager().beginTransaction().replace(R.id.fast_home_service, fastHomeFragment).commitAllowingStateLoss();
        // Coordinates are read again when the map loads, so a position stored after initView is
        // used for centring and for the first near-car query.
        mapFragment.setOnMapLoadedListener(() -> {
            baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(), DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            nearCar();
        });
        mapFragment.setOnMapDragListener(fastHomeFragment);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to fastHomeFragment, which initView has already created.
        fastHomeFragment.onActivityResult(requestCode, resultCode, data);
    }

    public INewRegeocodeInfoListener mapIRegeocodeInfoListener = new INewRegeocodeInfoListener() {
        @Override
        public void regeocodeSearched(MapGeocoderEntity mapGeocoderBean) {
            // When the stored STATE_CAR_SERVICE flag is false, a fixed "service not open" hint is
            // shown whatever the result. When it is true and the result is null, the hint stays as
            // it was.
            if((boolean)SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE",true)){
                if (mapGeocoderBean != null){
                    baseMapDelegate.setMapAddressHint(mapGeocoderBean.getStartAddress(),true);
                }
            }else {
                baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务",false);
            }
            // A non-null result is stored in both places, replacing the previous position.
            if (mapGeocoderBean != null) {
                DeviceManager.getInstance().getMapBaseInfo().setGeocoderSearchBean(mapGeocoderBean);
                BusinessMiddleHelper.getInstance().setMapGeoCoder(mapGeocoderBean);
            }
        }

        @Override
        public void regeocodeSearchedList(List<MapGeocoderEntity> beans) {
            // Replaces the stored list with the beans as they come, including null or an empty
            // list.
            DeviceManager.getInstance().getMapBaseInfo().setMapGeocoderList(beans);
        }

        @Override
        public void onSubTraHub(boolean isSubway, int type) {

        }

        @Override
        public void deduplicationAddress(MapGeocoderEntity mapGeocoderBean) {

        }
        @Override
        public void onErrorAddress(int errorType, String hint) {
        }
    };

    /**
     * Builds a FAST near-car request at the stored start coordinates. The NearCarBean taken from
     * the MapBean is set to refresh and show without release, then set back before the delegate
     * receives the request.
     */
    public void nearCar(){
        MapBean mapBean = new MapBean();
        mapBean.setStartPoint(new MapPositionEntity(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(),DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon()));
        MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
        nearCarBean.setRelease(false);
        nearCarBean.setRefresh(true);
        nearCarBean.setShowNearCar(true);
        nearCarBean.setServiceType(ServiceType.FAST.getValue());
        mapBean.setServiceType(ServiceType.FAST.getValue());
        mapBean.setNearCarBean(nearCarBean);
        baseMapDelegate.nearCar(mapBean);
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity mapGeocoderBean) {
        fastHomeFragment.setMapGeocoderBean(mapGeocoderBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (baseMapDelegate != null && isNeedFlushNearCar){
            nearCar();
        }
        isNeedFlushNearCar = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (baseMapDelegate != null){
            baseMapDelegate.onDestroyNearCar();
        }
    }

    /*======================下列方法请勿修改======================*/
    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean frontpageBean) {

    }


    @Override
    public void respWeather(WeatherInfoResp weatherInfoResp) {

    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int pageNo, String isHaveNextPage) {

    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> beans) {

    }

}
