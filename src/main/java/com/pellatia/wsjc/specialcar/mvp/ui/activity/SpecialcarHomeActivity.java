package com.pellatia.wsjc.specialcar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.specialcar.R;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarHomeContract;
import com.pellatia.wsjc.specialcar.mvp.module.SpecialcarHomeModule;
import com.pellatia.wsjc.specialcar.mvp.presenter.SpecialcarHomePresenter;
import com.pellatia.wsjc.specialcar.mvp.ui.fragment.SpecialcarHomeFragment;

import java.util.List;

/**
 * Premium-car home (the home grid's 专车, wsjc://400/home), as TaxiHomeActivity is the taxi's: the map
 * in specialcar_home_map and SpecialcarHomeFragment (/specialcar/home) in specialcar_home_service.
 * The premium-car service is the one open while it shows, as the fragment's destination step asks.
 */
public class SpecialcarHomeActivity extends AbsMVPActivity<SpecialcarHomeModule, SpecialcarHomePresenter> implements SpecialcarHomeContract.View, IRegeocodeInfoListener {
    public BaseMapDelegate baseMapDelegate;
    public BaseMapFragment mapFragment;
    private SpecialcarHomeFragment specialcarHomeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialcar_home;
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
    public void initView(Bundle savedInstanceState) {
        CarTypeManage.getInstance().serviceType = ServiceType.SPECIAL.getValue();
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.showUserLocation(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.specialcar_home_map, mapFragment).commitAllowingStateLoss();
        specialcarHomeFragment = new SpecialcarHomeFragment();
        specialcarHomeFragment.setBaseMapDelegate(baseMapDelegate);
        getSupportFragmentManager().beginTransaction().replace(R.id.specialcar_home_service, specialcarHomeFragment).commitAllowingStateLoss();
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(), DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        CarTypeManage.getInstance().serviceType = ServiceType.SPECIAL.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        specialcarHomeFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp orderResp, int status, String msgContent) {
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity bean) {
        specialcarHomeFragment.setMapGeocoderBean(bean);
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {
    }

    @Override
    protected BaseView getView() {
        return this;
    }
}
