/*
 * Home screen for booking enterprise taxis. A map fragment from DeviceManager fills one container,
 * and an EnterpriseHomeFragment fills another. Both share the inherited baseMapDelegate, which is
 * handed to the home fragment before the fragment is attached. Reverse-geocode results arrive
 * through this activity as IRegeocodeInfoListener. Each result is passed to the home fragment and
 * also sets the current city code, which falls back to the device location's area code. Nearby-car
 * refreshing is stopped on every pause and restarted on each resume after the first. Activity
 * results are also passed on to the home fragment.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.EnterPriseOrderListBean;
import com.pellatia.wsjc.main.bean.resp.EnterPrisePageHomeResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseTravelContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseTravelModel;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseTravelPresenter;
import com.pellatia.wsjc.main.mvp.ui.fragment.enterprisetravel.EnterpriseHomeFragment;
import com.pellatia.wsutils.LogUtil;

import java.util.List;

public class EnterpriseTakeHomeActivity extends TravelActivity<EnterpriseTravelModel, EnterpriseTravelPresenter> implements EnterpriseTravelContract.View, IRegeocodeInfoListener {

    /**
     * ServiceType.FAST is the default service type, held in a public field.
     */
    public ServiceType serviceType = ServiceType.FAST;

    public BaseMapFragment mapFragment;
    private EnterpriseHomeFragment enterprisehomeFragment;
    /**
     * This flag is false until the first onResume finishes. The first resume therefore does not
     * restart nearby-car refreshing.
     */
    private boolean isNeedFlushNearCar;
    /**
     * This field holds the area code of the latest reverse-geocode result. It falls back to the
     * device location's area code whenever that result has none.
     */
    private String currentCityCode;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_enterprise_travel_takeorder_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // If DeviceManager supplies no map fragment, every map step is skipped. The home fragment
        // then receives baseMapDelegate with whatever value it already holds.
        mapFragment = DeviceManager.getInstance().getMapFragment();
        if (mapFragment != null) {
            // The map's services are set up before the fragment is attached.
            mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE);
            mapFragment.setCenterView();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_map_fragment, mapFragment).commitAllowingStateLoss();
            baseMapDelegate = mapFragment.getBaseMapDelegate();
            // This activity is registered as the listener, so reverse-geocode results reach
            // regeocodeSearched.
            baseMapDelegate.recommendSpotListener(this);
            baseMapDelegate.showUserLocation(true);
            mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // Once the map has loaded, it is centred on the start latitude and longitude
                    // held in DeviceManager's shared geocoder search bean.
                    baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(), DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
                }
            });

        }

        enterprisehomeFragment = new EnterpriseHomeFragment();
        // The delegate is set before the transaction commits, so the home fragment has it before
        // it is attached.
        enterprisehomeFragment.setBaseMapDelegate(baseMapDelegate);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_enterprise_fragment, enterprisehomeFragment).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void enterpriseOrderList(List<EnterPriseOrderListBean> resp) {

    }

    @Override
    public void enterpriseOrderListFailed(int code, String msg) {

    }

    @Override
    public void orderDetailsComplete(TravleOrderResp data, int code, String msg) {

    }

    @Override
    public void enterprisePageHome(EnterPrisePageHomeResp data) {

    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity result) {
        // The fragment receives the result even when it is null. The city code is only updated
        // from a non-null result.
        if (enterprisehomeFragment != null) {
            enterprisehomeFragment.setMapGeocoderBean(result);
        }
        if (result != null) {
            currentCityCode = result.getAreaCode();
        }
        // For example, a null result, or one with an empty area code, with no earlier code leaves
        // the field empty. The code then falls back to the device location's area code.
        if (TextUtils.isEmpty(currentCityCode)) {
            currentCityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        }
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (enterprisehomeFragment != null) {
            // The same request and result codes are passed on to the home fragment unchanged.
            enterprisehomeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("EnterPriseHomeActivity onPause");
        // On the first resume the flag is still false, so nothing is restarted here. Each later
        // resume restarts nearby-car refreshing with the value 15000, as long as a delegate
        // exists.
        if (baseMapDelegate != null && isNeedFlushNearCar) {
            baseMapDelegate.nearCarFlushTime(15000);
        }
        isNeedFlushNearCar = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d("TaxiHomeActivity onPause");
        if (baseMapDelegate != null) {
            // Nearby-car refreshing is stopped on every pause. Together with onResume, each pause
            // and resume pair stops it and then starts it again.
            baseMapDelegate.onDestroyNearCar();
        }
    }
}
