/*
 * Hosts the taxi home screen: a map fragment from DeviceManager fills one container and a
 * TaxiHomeFragment fills the other, and both work through the same map delegate. Once the map has
 * loaded, it centres on the stored start coordinates and asks for nearby taxis through nearCar.
 * Reverse-geocode results from the recommended-spot service are passed to the home fragment.
 * Nearby-car refreshing stops in onPause and restarts in every onResume except the first.
 */
package com.pellatia.wsjc.taxi.mvp.ui.activity;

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
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.taxi.R;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiHomeContract;
import com.pellatia.wsjc.taxi.mvp.module.TaxiHomeModule;
import com.pellatia.wsjc.taxi.mvp.presenter.TaxiHomePresenter;
import com.pellatia.wsjc.taxi.mvp.ui.fragment.TaxiHomeFragment;

import java.util.List;

public class TaxiHomeActivity extends AbsMVPActivity<TaxiHomeModule, TaxiHomePresenter> implements TaxiHomeContract.View, IRegeocodeInfoListener {
    /**
     * Stays false until the first onResume ends. The first resume leaves the initial nearby-car
     * request to onMapLoaded, and only later resumes restart the refresh.
     */
    private boolean isNeedFlushNearCar;
    public BaseMapDelegate baseMapDelegate;
    public BaseMapFragment mapFragment;
    private TaxiHomeFragment taxiHomeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taxi_home;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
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
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        //多上车点回调
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.showUserLocation(true);
        if (mapFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.taxi_home_map, mapFragment).commitAllowingStateLoss();
        }
        // The home fragment shares baseMapDelegate and must exist before regeocodeSearched or
        // onActivityResult run, since both call it without a null check.
        taxiHomeFragment = new TaxiHomeFragment();
        taxiHomeFragment.setBaseMapDelegate(baseMapDelegate);
        getSupportFragmentManager().beginTransaction().replace(R.id.taxi_home_service, taxiHomeFragment).commitAllowingStateLoss();

        // Centring and the nearby-car request wait until the map has finished loading, and both
        // read the start point stored in DeviceManager.
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(), DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
                nearCar();
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        taxiHomeFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp res, int code, String msg) {

    }

    @Override
    public void getEpidemicConfComplete(EpidemicConfResp result) {

    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean entity) {

    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {

    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity bean) {
        taxiHomeFragment.setMapGeocoderBean(bean);
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Reads the stored start point and address from DeviceManager and takes the MapBean's own
     * NearCarBean. It marks that bean as refreshed, shown and not released for taxis, sets it
     * back, and hands the MapBean to the delegate.
     */
    public void nearCar() {
        //附近车辆
        MapBean mapBean = new MapBean();
        mapBean.setStartPoint(new MapPositionEntity(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(),
                DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon()));
        mapBean.setStartAddr(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress());
        MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
        nearCarBean.setRelease(false);
        nearCarBean.setRefresh(true);
        nearCarBean.setShowNearCar(true);
        nearCarBean.setServiceType(ServiceType.TAXI.getValue());
        mapBean.setNearCarBean(nearCarBean);
        mapBean.setServiceType(ServiceType.TAXI.getValue());
        baseMapDelegate.nearCar(mapBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the first onResume skips this and only sets the flag; after a pause, the next
        // resume restarts the refresh by passing 15000 to nearCarFlushTime.
        if (baseMapDelegate != null && isNeedFlushNearCar) {
            baseMapDelegate.nearCarFlushTime(15000);
        }
        isNeedFlushNearCar = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nearby-car updates are torn down on every pause, and onResume brings them back.
        if (baseMapDelegate != null) {
            baseMapDelegate.onDestroyNearCar();
        }
    }
}
