/*
 * Shows a map together with an order panel for the driver whose id arrives in the Intent. initView
 * puts a TcMapFragment in place and registers this activity for reverse-geocode results. request
 * then asks for that driver's info, and on success setView adds the order fragment, handing it the
 * driver info and the shared map delegate. A failed driver-info request closes the screen. Each
 * geocode result is stored, forwarded to the order fragment once it exists, and published to
 * DeviceManager and BusinessMiddleHelper.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.TcMapFragment;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.request.DriverInfoByIdReq;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverInfoResp;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.fragment.SubdriveSweepCodeOrderFragment;

import java.util.List;

public class SubdriveSweepCodeActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> implements IRegeocodeInfoListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_subdrive_sweepcade;
    }

    @Autowired(name = "DRIVER_ID")
    String driverId;

    @Override
    protected void initDatas() {
        // driverId must be injected before request reads it to build the driver-info request.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("指定代驾");

        mapFragment = new TcMapFragment();
        replaceFragment(R.id.subdrive_map_fragment, mapFragment);
        mapFragment.setMapAddressHintStyle(2);
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE);
        mapFragment.setCenterView();
        // The delegate taken here is later given to the order fragment and used by closeNearCar,
        // so both depend on initView having run.
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.recommendSpotListener(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void request() {
        super.request();
        DriverInfoByIdReq req = new DriverInfoByIdReq();
        req.setShowProgress(true);
        // A driverId missing from the Intent is sent as null.
        req.setDriverId(driverId);
        mPresenter.request("/carOrder/carOwner/getDriverInfoByDriverId", req, DriverInfoResp.class);
    }

    @Override
    public void requestSuccess(String path, Object object) {
        super.requestSuccess(path, object);
        // Only the driver-info path is handled here; other paths reach only the superclass.
        if (path.equals("/carOrder/carOwner/getDriverInfoByDriverId")) {
            mDriverInfoResp = (DriverInfoResp) object;
            setView();
        }
    }

    @Override
    public void requestFail(String path, int errCode, String msg) {
        super.requestFail(path, errCode, msg);
        if (path.equals("/carOrder/carOwner/getDriverInfoByDriverId")) {
            // Without driver info there is nothing to show, so the screen closes.
            finish();
        }
    }

    private void setView() {
        // The driver info travels to the fragment as a Serializable argument; the map delegate is
        // attached only after the fragment has been placed.
        mSubdriveSweepCodeOrderFragment = (SubdriveSweepCodeOrderFragment) ARouter.getInstance()
                .build("/subdrive/sweep_code_order_fragment")
                .withSerializable("DRIVER_INFO", mDriverInfoResp)
                .navigation();
        replaceFragment(R.id.subdrive_fragment, mSubdriveSweepCodeOrderFragment);
        mSubdriveSweepCodeOrderFragment.setBaseMapDelegate(baseMapDelegate);
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity geocoderSearchBean) {
        this.geocoderSearchBean = geocoderSearchBean;
        // A result that arrives before setView is kept in geocoderSearchBean and the shared
        // managers, but setView does not hand it to the fragment afterwards.
        if (mSubdriveSweepCodeOrderFragment != null) {
            mSubdriveSweepCodeOrderFragment.setMapGeocoderBean(geocoderSearchBean);
        }
        DeviceManager.getInstance().getMapBaseInfo().setGeocoderSearchBean(geocoderSearchBean);
        BusinessMiddleHelper.getInstance().setMapGeoCoder(geocoderSearchBean);
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the order fragment, if one exists, before the 101 check, so the
        // fragment still sees it when the activity then finishes.
        if (mSubdriveSweepCodeOrderFragment != null)
            mSubdriveSweepCodeOrderFragment.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {// 页面自动关闭
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The map state is reset before the default back handling runs.
        closeNearCar();

        super.onBackPressed();
    }

    private void closeNearCar() {
        baseMapDelegate.setMapStateFree();
    }

    public BaseMapFragment mapFragment;

    public SubdriveSweepCodeOrderFragment mSubdriveSweepCodeOrderFragment;

    DriverInfoResp mDriverInfoResp;

    public BaseMapDelegate baseMapDelegate;

    public MapGeocoderEntity geocoderSearchBean;
}
