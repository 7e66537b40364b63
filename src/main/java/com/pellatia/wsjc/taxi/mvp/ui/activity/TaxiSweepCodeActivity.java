/*
 * Ride-after-scanning screen: it shows the scanned driver and car, fills in a start address, and
 * hands the order on to the taxi confirm screen once a destination is picked. initView mounts the
 * shared map fragment and marks the service as fast, then initData reads the scanned order, asks
 * the presenter for the driver's details and starts a reverse geocode. Presenter and geocode
 * callbacks all write into the shared orderLocation and geocoderSearchBean, and setStartAddress
 * pushes them to the address panel and refetches epidemic fences when the area code changes.
 * Choosing a destination is blocked until the start address is usable and passes the epidemic
 * check.
 */
package com.pellatia.wsjc.taxi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapEpidemicFenceBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.widget.HomeSelectAddressView;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.taxi.R;
import com.pellatia.wsjc.taxi.R2;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiSweepCodeContract;
import com.pellatia.wsjc.taxi.mvp.module.TaxiSweepCodeModule;
import com.pellatia.wsjc.taxi.mvp.presenter.TaxiSweepCodePresenter;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * 扫码乘车或者行程码
 */
public class TaxiSweepCodeActivity extends AbsMVPActivity<TaxiSweepCodeModule, TaxiSweepCodePresenter> implements TaxiSweepCodeContract.View, IRegeocodeInfoListener {
    @BindView(R2.id.taxi_SweepCode_viewHomeSelectAddress)
    HomeSelectAddressView viewHomeSelectAddress;
    @BindView(R2.id.taxi_SweepCode_SweepCodeCarView)
    DriverAndCarInfoView fastSweepCodeCarView;

    public NoticeContent noticeContent;
    public BaseMapDelegate baseMapDelegate;
    /**
     * Taken from DeviceManager; when it is null, initView stops early and baseMapDelegate stays
     * null, which is why most map calls below are null-guarded.
     */
    public BaseMapFragment mapFragment;
    @Autowired(name = "TravleOrderResp")
    TravleOrderResp sweepCodeResp;
    @BindView(R2.id.adapter_security_center_imgBtn_location)
    ImageButton mImageButton;
    public OrderLocation orderLocation;
    public ServiceBean serviceBean;
    // 地址反解析（获取地址）
    public MapGeocoderEntity geocoderSearchBean;
    /**
     * Area code of the last fence request; starts null, so the first non-null area code always
     * triggers a fetch.
     */
    private String areaCode;
    private EpidemicConfResp mEpidemicConfResp;
    /**
     * Dialog text for a blocked start point; kept non-null so showEpidemicDialog never receives
     * null from here.
     */
    private String mStartPointEpidemic = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_taxi_sweepcode;
    }

    @Override
    public void initView(Bundle bundle) {
        mToolbar.setTitle("马上用车");
        // Shared state: onActivityResult later checks isFastService before it lets an order be
        // created.
        CarTypeManage.getInstance().serviceType = ServiceType.FAST.getValue();
        mapFragment = DeviceManager.getInstance().getMapFragment();
        if (mapFragment == null) {
            return;
        }
        replaceFragment(R.id.taxi_map_fragment, mapFragment);
        // Requests the geocode and fence services among others; geocodeSearchLatLon,
        // setEpidemicFenceList and containsEpidemicFence later go through the delegate obtained
        // from this fragment.
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.NEAR_CAR,MapDelegate.FENCE_UTILS);
        mapFragment.setCenterView();
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // Passes this activity as the listener, so its own regeocodeSearched override, which also
        // updates the map label and the business helper, receives these results.
        baseMapDelegate.recommendSpotListener(this);
        viewHomeSelectAddress.setBannerView(null);
    }


    @Override
    public void initData() {
        //添加 行程码的显示
        Bundle bundleCode = getIntent().getBundleExtra("RQCode");
        // Requires the launching intent to carry an "RQCode" bundle; the order type set below is
        // what the destination check in onActivityResult accepts.
        sweepCodeResp = (TravleOrderResp) bundleCode.getSerializable("TravleOrderResp");
        orderLocation = new OrderLocation();
        orderLocation.setOrderType(OrderTypeEnum.QRCODE_FAST.getValue());
        orderLocation.setTravleOrderResp(sweepCodeResp);
        // The driver details come back through sweepCodeRespComplete, which then copies the start
        // point via setSweepCodeInfo.
        if (sweepCodeResp != null)
            mPresenter.sweepCodeResp(mActivity, sweepCodeResp.getDriverId());
        // On first entry geocoderSearchBean is still null, so this normally takes the geocode
        // branch of setAddress.
        setAddress();
    }

    @Override
    public void initEvent() {
        //顶部toolbar
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeNearCar();
                finish();
            }
        });
    }

    @OnClick({R2.id.adapter_service_txt_end_location, R2.id.adapter_service_txt_start_location, R2.id.adapter_security_center_imgBtn_location})
    @Optional
    void onClick(View view) {
        if (view.getId() == R.id.adapter_service_txt_start_location) { //地址输入单点
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 100)
                    .withBoolean("search_home",true)
                    .navigation(mActivity, 100);
        } else if (view.getId() == R.id.adapter_service_txt_end_location) { //地址输入单点
            if (!Utils.enableClick())
                return;
            if (!checkStartAddress())
                return;
            MapInfoManager.getInstance().isLocationSuccess();
            // A blocked start shows the dialog and stops here, so the destination search never
            // opens.
            if (checkStartInEp()) {
                DialogUtil.showEpidemicDialog(this, mStartPointEpidemic);
                return;
            }
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 101)
                    .navigation(mActivity, 101);
        } else if (view.getId() == R.id.adapter_security_center_imgBtn_location) {
            if (baseMapDelegate != null)
                baseMapDelegate.moveToCenter();
        }
    }

    /**
     * Copies the scanned order's start into orderLocation, but only when both the address text and
     * the point are present; otherwise it tries the geocode fallback below.
     */
    private void setSweepCodeInfo() {
        if (sweepCodeResp == null)
            return;
        orderLocation.setTravleOrderResp(sweepCodeResp);
        orderLocation.setOrderType(OrderTypeEnum.QRCODE_FAST.getValue());

        // The driver's single ride type becomes a one-element array, the form setRequestRideType
        // takes.
        Integer[] integers = {sweepCodeResp.getDriverRideType()};
        orderLocation.setRequestRideType(integers);
        if (!TextUtils.isEmpty(sweepCodeResp.getStartAddr()) && sweepCodeResp.getStartPoint() != null) {
            orderLocation.setStartAddress(sweepCodeResp.getStartAddr());
            orderLocation.setStartLat(sweepCodeResp.getStartPoint().getLat());
            orderLocation.setStartLon(sweepCodeResp.getStartPoint().getLon());
            orderLocation.setStartAdCode(String.valueOf(sweepCodeResp.getStartPoint().getAreaCode()));
            orderLocation.setStartID("");
            viewHomeSelectAddress.setStartAddressText(sweepCodeResp.getStartAddr());
        }
        // Fallback when the start still has no area code or a zero latitude or longitude: geocode
        // at the driver's position. The callback stores the returned entity before the start is
        // refreshed from it.
        if ((TextUtils.isEmpty(orderLocation.getStartAdCode()) || orderLocation.getStartLat() == 0 || orderLocation.getStartLon() == 0) && sweepCodeResp.getDriverPosition() != null && baseMapDelegate != null) {
            baseMapDelegate.geocodeSearchLatLon(sweepCodeResp.getDriverPosition().getLat(), sweepCodeResp.getDriverPosition().getLon(), new IRegeocodeInfoListener() {
                @Override
                public void regeocodeSearched(MapGeocoderEntity mapGeocoderEntity) {
                    // Stored before setStartAddress, which reads this field and writes it into
                    // orderLocation.
                    geocoderSearchBean = mapGeocoderEntity;
                    setStartAddress();
                }

                @Override
                public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

                }
            });
        }
    }

    /**
     * Reuses an address already geocoded; otherwise it asks the delegate for a geocode with zero
     * coordinates and refreshes the start once the result arrives.
     */
    private void setAddress() {
        if (geocoderSearchBean != null && !TextUtils.isEmpty(geocoderSearchBean.getStartAddress())) {
            setStartAddress();
        } else {
            if (baseMapDelegate != null)
                baseMapDelegate.geocodeSearchLatLon(0, 0, new IRegeocodeInfoListener() {
                    @Override
                    public void regeocodeSearched(MapGeocoderEntity entity) {
                        geocoderSearchBean = entity;
                        setStartAddress();
                    }

                    @Override
                    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

                    }
                });
        }
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity entity) {
        // Order matters: the entity is stored and the start refreshed, which may fetch fences,
        // before the map label and the business helper get the new address.
        geocoderSearchBean = entity;
        setStartAddress();
        // 设置蓝点定位的地址
        mapFragment.setAddress(entity.getStartAddress());
        // 向事业部提供或者更新地址数据
        BusinessMiddleHelper.getInstance().setMapGeoCoder(entity);
    }


    /**
     * Rejects a start whose address is empty, equals the failed-location text after trimming, or
     * has no area code; an address still showing the loading placeholder is rejected with a
     * different toast. Both cases recenter the map. Example: "  正在获取地址... " trims to the
     * placeholder and shows "正在获取定位...". The isEmpty test runs first, so trim is never called on
     * null.
     */
    private boolean checkStartAddress() {
        if (TextUtils.isEmpty(orderLocation.getStartAddress())
                || TextUtils.equals("获取定位失败", orderLocation.getStartAddress().trim())
                || TextUtils.isEmpty(orderLocation.getStartAdCode())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        } else {
            if (TextUtils.equals("正在获取地址...", orderLocation.getStartAddress().trim())) {
                if (baseMapDelegate != null) {
                    baseMapDelegate.moveToCenter();
                }
                ToastUtils.showToast("正在获取定位...");
                return false;
            }
        }
        return true;
    }

    public void setStartAddress() {
        // Runs before the null checks, so a null geocode result is still written into
        // orderLocation.
        orderLocation.setStartGeocoderSearchBean(geocoderSearchBean);
        if (viewHomeSelectAddress == null)
            return;
        if (geocoderSearchBean == null)
            return;
        viewHomeSelectAddress.setStartAddressText(StringUtils.isEmptys(geocoderSearchBean.getStartAddress()));
        viewHomeSelectAddress.setStartTipText(StringUtils.isEmptys(geocoderSearchBean.getFarAwayMessage()));

        // An address already on orderLocation, such as the scanned order's start, takes priority
        // over the geocoded text just set.
        if (orderLocation != null && !TextUtils.isEmpty(orderLocation.getStartAddress()))
            viewHomeSelectAddress.setStartAddressText(orderLocation.getStartAddress());

        // TextUtils.equals treats two nulls as equal, so a null area code never triggers a fence
        // request.
        if (!TextUtils.equals(areaCode, geocoderSearchBean.getAreaCode())) {
            getCityFences(geocoderSearchBean.getAreaCode());
        }
        // Every refresh of the start resets the destination text to the prompt.
        viewHomeSelectAddress.setEndAddressText("您要去哪儿");

    }

    public void getCityFences(String adCode) {
        mPresenter.getCityEpidemicFences(this, adCode);
        // Recorded when the request is made, not when it succeeds, so the same area code is not
        // requested again.
        areaCode = adCode;
    }

    @Override
    public void sweepCodeRespComplete(TravleOrderResp travleOrderResp, int num, String msg) {
        // A null response is ignored and the earlier sweepCodeResp and driver view stay as they
        // were.
        if (travleOrderResp != null) {
            sweepCodeResp = travleOrderResp;
            fastSweepCodeCarView.setTravelOrderResp(travleOrderResp);
            setSweepCodeInfo();
        }
    }

    @Override
    public void getEpidemicConfComplete(EpidemicConfResp confResp) {
        // Stored even when null; checkStartInEp then returns false and lets every start through.
        this.mEpidemicConfResp = confResp;
        if (confResp != null) {
            String startPoint = confResp.getStartPoint();
            mStartPointEpidemic = TextUtils.isEmpty(startPoint) ? "" : startPoint;
            List<MapEpidemicFenceBean> fenceVoList = confResp.getFenceVoList();
            if (fenceVoList != null && !fenceVoList.isEmpty()) {
                // Only a non-empty fence list is sent to the map, so an empty list leaves earlier
                // fences in place.
                baseMapDelegate.setEpidemicFenceList(fenceVoList);
            }
        }
    }

    /**
     * Config range 0 blocks every start; range 1 blocks only a start inside a fence on the map;
     * any other range, a missing delegate or a missing config allows it. Example: with range 1 the
     * stored start lat and lon, even 0 and 0, are passed to containsEpidemicFence.
     */
    private boolean checkStartInEp() {
        if (mEpidemicConfResp == null) {
            return false;
        }
        if (mEpidemicConfResp.getConfigRange() == 0) {
            return true;
        } else if (mEpidemicConfResp.getConfigRange() == 1) {
            if (baseMapDelegate != null && orderLocation != null) {
                MapLocation.Location location = new MapLocation.Location();
                location.setLat(orderLocation.getStartLat());
                location.setLon(orderLocation.getStartLon());
                return baseMapDelegate.containsEpidemicFence(location);
            }
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled searches and results without data are ignored.
        if (resultCode == -1 && null != data) {
            SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (searchBean == null) {
                return;
            }
            if (requestCode == 100) {
                orderLocation.setStartSearchBean(searchBean);
                orderLocation.setDeparture_input_way("手动搜索");
                viewHomeSelectAddress.setStartAddressText(searchBean.getName());
                viewHomeSelectAddress.setStartTipText("");
                mapFragment.setAddress(searchBean.getName());
                if (baseMapDelegate != null)
                    baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());

                // A manually chosen start in another area code refreshes the fences, so later
                // epidemic checks use that city's data.
                if (!TextUtils.equals(areaCode, searchBean.getAdCode())) {
                    getCityFences(searchBean.getAdCode());
                }
            } else if (requestCode == 101) {
                //创建订单只能在快车或者扫码的时候使用
                if (!CarTypeManage.getInstance().isFastService()
                        && orderLocation.getOrderType() != OrderTypeEnum.QRCODE_FAST.getValue())
                    return;
                if(orderLocation==null)
                    return;
                Log.e("Map","onActivityResult");
                orderLocation.setEndSearchBean(searchBean);
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                // READY_CALL is set both on the order and on the shared CarTypeManage, so the
                // confirm screen sees a consistent state.
                CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
                ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity,
                        "/taxi/activity",
                        "OrderLocation", orderLocation,
                        1000);
                // Logging failures are swallowed so they cannot stop the finish below.
                try {
                    LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onActivityResult() 跳转确认呼叫 -->{}", " orderLocation  address:  " + StringUtils.isEmptys(orderLocation.getStartAddress())
                            + "  latlng :" + orderLocation.getStartLat() + "," + orderLocation.getStartLon()
                            + ",Departure_input_way=" + StringUtils.isEmptys(orderLocation.getDeparture_input_way())
                            + ",getStartAdCode=" + StringUtils.isEmptys(orderLocation.getStartAdCode()));
                } catch (Exception e) {
                }
                // This screen closes right after launching the confirm screen.
                finish();
            }
        }
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

    }

    @Override
    public void onBackPressed() {
        closeNearCar();
        super.onBackPressed();
    }

    /**
     * Used by both the toolbar back button and the system back: frees the map state and posts
     * FREE_STATE on "ORDER_TRAVLE_EVENT_KEY", tagged with the sender "FastSweepCodeActivity".
     */
    private void closeNearCar() {
        if (baseMapDelegate != null) {
            baseMapDelegate.setMapStateFree();
        }
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY")
                .post(new EventBusMsg("FREE_STATE", "FastSweepCodeActivity"));
    }

    @Override
    protected BaseView getView() {
        // The presenter uses this activity as its view.
        return this;
    }
}
