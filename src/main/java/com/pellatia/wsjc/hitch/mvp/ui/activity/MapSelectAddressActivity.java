/*
 * Shows a map centred on the device's stored location and records geocoded place lists into shared
 * device map info. initView builds the map fragment, attaches tcMapIRegeocodeInfoListener, shows
 * the user location and centres the map. The listener stores each list it receives and ignores
 * single-place results.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.TcMapFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

import java.util.List;

/**
 * 描述:地图选择地址
 */
public class MapSelectAddressActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    private BaseMapFragment mapFragment;
    /**
     * Set in initMapFragment before moveToCenter uses it, so moveToCenter needs initMapFragment to
     * have run first.
     */
    public BaseMapDelegate baseMapDelegate;

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_map_select_address;
    }


    @Override
    protected void initView() {
        initMapFragment();
    }

    private void initMapFragment() {
        mapFragment = new TcMapFragment();
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_map, mapFragment).commitAllowingStateLoss();
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.recommendSpotListener(tcMapIRegeocodeInfoListener);
        baseMapDelegate.showUserLocation(true);
        moveToCenter();
    }

    public IRegeocodeInfoListener tcMapIRegeocodeInfoListener =new IRegeocodeInfoListener() {
        @Override
        public void regeocodeSearchedList(List<MapGeocoderEntity> beans) {
            // Lists go to getTcMapBaseInfo, a different store from the getMapBaseInfo that
            // moveToCenter reads its location from.
            DeviceManager.getInstance().getTcMapBaseInfo().setMapGeocoderList(beans);
        }

        @Override
        public void regeocodeSearched(MapGeocoderEntity bean) {
        }
    };


    public void moveToCenter() {
        // The getter chain has no null checks, so location info must already be present in
        // DeviceManager when the view is set up.
        baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
    }
}
