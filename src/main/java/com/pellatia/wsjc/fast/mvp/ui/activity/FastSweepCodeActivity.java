/*
 * Shows the screen opened after a driver's QR code is scanned, with the map, a notice banner,
 * driver and car info, a safety center and start/destination address fields. initView wires the
 * shared map fragment and its delegate. initData then reads the scan response, asks the presenter
 * for the driver's order details and safety hints, and fills the start address. Presenter
 * callbacks update sweepCodeResp, the epidemic config and the safety view, and geocoder callbacks
 * update geocoderSearchBean and the shown start address. The start search (request 100) and the
 * destination search (101) return through onActivityResult, and a destination result sends
 * orderLocation to the confirm-call screen and closes this one.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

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
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.NoticeUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.mvp.contract.FastSweepCodeContract;
import com.pellatia.wsjc.fast.mvp.module.FastSweepCodeModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastSweepCodePresenter;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;
import com.pellatia.wsjc.travel.view.MainBannerView;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

/**
 * 扫码
 * **/
public class FastSweepCodeActivity extends AbsMVPActivity<FastSweepCodeModule, FastSweepCodePresenter>
        implements FastSweepCodeContract.View, IRegeocodeInfoListener, MainSelectAddressView.ViewOnClickListener {

    /**
     * Order draft built up across this screen and handed to the confirm page; it is created in
     * initData, so the methods that use it rely on initData having run first.
     */
    public OrderLocation orderLocation;
    /**
     * Set by ARouter injection, overwritten in initData from the "RQCode" bundle, and replaced by
     * the presenter's fuller response in sweepCodeRespComplete.
     */
    TravleOrderResp sweepCodeResp;
    @BindView(13770)
    MainBannerView bannerView;
    @BindView(18162)
    MainSelectAddressView selectAddressView;
    @BindView(14756)
    DriverAndCarInfoView driverAndCarInfoView;
    @BindView(18153)
    SecurityCenterView securityCenterView;
    @BindView(15639)
    ImageView footerMapFlagIV;
    @BindView(13157)
    TextView about_map_number;
    @BindView(16711)
    LinearLayout headViewLL;
    public NoticeContent noticeContent;
    private EpidemicConfResp mEpidemicConfResp;
    /**
     * Message passed to the epidemic dialog; it is kept as an empty string when the config has no
     * start point text.
     */
    private String mStartPointEpidemic = "";
    public ServiceBean serviceBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_sweepcode;
    }

    private String areaCode; //起点城市编码
    public MapGeocoderEntity geocoderSearchBean; //出发地点位置信息
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // Marks the shared CarTypeManage as fast service, which the destination branch of
        // onActivityResult checks before continuing.
        CarTypeManage.getInstance().serviceType = ServiceType.FAST.getValue();
        mapFragment = DeviceManager.getInstance().getMapFragment();
        // Without a map fragment, the rest of setup is skipped, including the address view
        // listener, the recenter button and the map flag, and baseMapDelegate stays null.
        if (mapFragment == null)
            return;
        replaceFragment(R.id.fast_map_fragment, mapFragment);
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.RECOMMEND_SPOT, MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        mapFragment.setCenterView();
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // This activity implements IRegeocodeInfoListener, so recommended-spot geocode results
        // arrive in regeocodeSearched below.
        baseMapDelegate.recommendSpotListener(this);
        selectAddressView.setViewOnClickListener(this);
        // The recenter button moves the map to the device's last known location held by
        // DeviceManager.
        securityCenterView.setMoveToCenterOnClickListener(view -> {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
            }
        });
        refreshMapFlag();
    }

    public void refreshMapFlag() {
        // Chooses the map logo by the configured map type; the flag's visibility comes from a
        // separate setting.
        footerMapFlagIV.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the text's space in the layout when the number is
        // hidden.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            // For non-Tencent maps the approval number is read from persisted preferences; a
            // missing or empty value falls back to fixed text.
            String mapNum = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(mapNum)) {
                about_map_number.setText("审图号：" + mapNum);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    @Override
    public void initData() {
        sweepCodeResp = (TravleOrderResp) getIntent().getBundleExtra("RQCode").getSerializable("TravleOrderResp");
        orderLocation = new OrderLocation();
        // Links the scan response to the order at once; setSweepCodeInfo links it again after the
        // presenter returns a fuller response.
        orderLocation.setTravleOrderResp(sweepCodeResp);
        if (sweepCodeResp != null) {
            // The presenter looks up the driver's order by driver id and reports back through
            // sweepCodeRespComplete.
            mPresenter.sweepCodeResp(mActivity, sweepCodeResp.getDriverId());
        }
        mPresenter.querySecurityHintConf(mActivity);
        // Fills the start address either from an existing geocoder result or by asking the map
        // delegate for one.
        setAddress();
        initBannerView();
    }



    /**
     * 消息总线监听
     */
    @Override
    public void initEvent() {
        // The observer is tied to this activity as lifecycle owner, and the banner rebuilds only
        // when the message tag also equals "REFRESH_NOTICE".
        LiveEventBus.get("REFRESH_NOTICE", EventBusMsg.class)
                .observe(this, eventBusMsg -> {
                    if (eventBusMsg != null && "REFRESH_NOTICE".equals(eventBusMsg.getTag())) {
                        initBannerView();
                    }
                });
    }

    /***
     * 初始化banner頁面
     */
    private void initBannerView() {
        // Only a logged-out user with a type-1 home notice gets the alternate header background;
        // every other case uses the default one.
        if(!DeviceManager.getInstance().getUserBaseInfo().isLogin()) {
            //如果未登录，找是否有首页1的公告信息。
            //没有，则和以前一致显示固定公告
            //有则替换背景图
            com.pellatia.passenger_adapter.bean.resp.NoticeResp noticeContent = NoticeUtils.getAnnouncementType1(NoticeUtils.getNotice(1));
            if(noticeContent != null) {
                headViewLL.setBackgroundResource(R.mipmap.main_nested_head_unlogin_bg);
            } else {
                headViewLL.setBackgroundResource(R.mipmap.main_nested_headview_bg);
            }
        } else {
            headViewLL.setBackgroundResource(R.mipmap.main_nested_headview_bg);
        }
        // The banner always gets the page-1 notices, whether or not the user is logged in.
        bannerView.bindData(NoticeUtils.getNotice(1));
    }


    /**
     * 获取城市围栏
     *
     * @param cityCode
     */
    public void getCityFences(String cityCode) {
        mPresenter.getCityEpidemicFences(this, cityCode);
        // The stored city code lets setStartAddress and onActivityResult skip a fence request when
        // the city has not changed. For example, a start point searched in the same city as the
        // geocoded one triggers no new request.
        this.areaCode = cityCode;
    }

    /***
     * 判断开始位置是否在防疫范围内
     */
    private boolean checkStartInEp() {
        // With no config the start counts as allowed. Range 0 blocks every start point. Range 1
        // blocks only a start inside a fence given to the map delegate. Any other range allows the
        // start. For example, range 1 with the start coordinates inside a fence returns true, and
        // onEndAddressClick then shows the dialog instead of opening the search.
        if (mEpidemicConfResp == null)
            return false;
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

    @OnClick(15601)
    @Optional
    void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // Click throttling runs before closing, and the map's nearby-car state is reset before
            // finish.
            if (!Utils.enableClick()) return;
            closeNearCar();
            finish();
        }
    }

    /**
     * 设置扫码后行程信息
     */
    private void setSweepCodeInfo() {
        if (sweepCodeResp == null)
            return;
        orderLocation.setTravleOrderResp(sweepCodeResp);
        orderLocation.setOrderType(OrderTypeEnum.QRCODE_FAST.getValue());
        // The requested ride type is a one-element array holding the driver's ride type.
        Integer[] rideTypes = {sweepCodeResp.getDriverRideType()};
        orderLocation.setRequestRideType(rideTypes);
        // The scanned start is used only when both the address text and the point are present; the
        // area code is stored as a string.
        if (!TextUtils.isEmpty(sweepCodeResp.getStartAddr()) && sweepCodeResp.getStartPoint() != null) {
            orderLocation.setStartAddress(sweepCodeResp.getStartAddr());
            orderLocation.setStartLat(sweepCodeResp.getStartPoint().getLat());
            orderLocation.setStartLon(sweepCodeResp.getStartPoint().getLon());
            orderLocation.setStartAdCode(String.valueOf(sweepCodeResp.getStartPoint().getAreaCode()));
            orderLocation.setStartID("");
            selectAddressView.setStartAddressText(sweepCodeResp.getStartAddr());
        }
        // 起点信息不完整时，按司机位置逆地理编码
        if (((TextUtils.isEmpty(orderLocation.getStartAdCode())) || (orderLocation.getStartLat() == 0) || (orderLocation.getStartLon() == 0)) && sweepCodeResp.getDriverPosition() != null) {
            baseMapDelegate.geocodeSearchLatLon(sweepCodeResp.getDriverPosition().getLat(), sweepCodeResp.getDriverPosition().getLon(), new IRegeocodeInfoListener() {
                @Override
                public void regeocodeSearched(MapGeocoderEntity geocoderBean) {
                    geocoderSearchBean = geocoderBean;
                    setStartAddress();
                }

                @Override
                public void regeocodeSearchedList(List<MapGeocoderEntity> geocoderBeans) {
                }
            });
        }
    }

    /***
     * 设置出发地
     */
    private void setAddress() {
        // Reuses an existing geocoder result with a non-empty address instead of running a new
        // search.
        if (geocoderSearchBean != null && !TextUtils.isEmpty(geocoderSearchBean.getStartAddress())) {
            setStartAddress();
            return;
        }
        if (baseMapDelegate != null) {
            baseMapDelegate.geocodeSearchLatLon(0.0, 0.0, new IRegeocodeInfoListener() {
                @Override
                public void regeocodeSearched(MapGeocoderEntity geocoderBean) {
                    // The result is stored and shown the same way as the recommended-spot and
                    // driver-position callbacks.
                    geocoderSearchBean = geocoderBean;
                    setStartAddress();
                }

                @Override
                public void regeocodeSearchedList(List<MapGeocoderEntity> geocoderBeans) {

                }
            });
        }
    }

    /**
     * 设置开始地址
     */
    public void setStartAddress() {
        // The geocoder result is saved to the order before the early returns, so a null bean is
        // also passed through.
        orderLocation.setStartGeocoderSearchBean(geocoderSearchBean);
        if (selectAddressView == null) {
            return;
        }
        if (geocoderSearchBean == null)
            return;
        // On the first call areaCode is still null, so fences are requested for any non-null area
        // code.
        if (!TextUtils.equals(areaCode, geocoderSearchBean.getAreaCode())) {
            getCityFences(geocoderSearchBean.getAreaCode());
        }
        selectAddressView.setStartAddressText(StringUtils.isEmptys(geocoderSearchBean.getStartAddress()));
        selectAddressView.setStartTipText(StringUtils.isEmptys(geocoderSearchBean.getFarAwayMessage()));
        // A start address already on the order, such as the scanned one, overrides the geocoded
        // text shown just above.
        if (orderLocation != null && !TextUtils.isEmpty(orderLocation.getStartAddress())) {
            selectAddressView.setStartAddressText(orderLocation.getStartAddress());
        }
        // The destination field is reset to its prompt every time the start is refreshed.
        selectAddressView.setEndAddressText("您要去哪儿");
    }

    @Override
    public void sweepCodeRespComplete(TravleOrderResp travleOrderResp, int orderCount, String tip) {
        if (travleOrderResp != null) {
            // The sun code from the scanned response is copied onto the presenter's response
            // because that response replaces the scanned one.
            travleOrderResp.setSunCode(sweepCodeResp.getSunCode());
            sweepCodeResp = travleOrderResp;
            driverAndCarInfoView.setTravelOrderResp(sweepCodeResp);
            setSweepCodeInfo();
        }
    }

    /**
     * 获取防疫配置信息
     * @param epidemicConfResp
     */
    @Override
    public void getEpidemicConfComplete(EpidemicConfResp epidemicConfResp) {
        mEpidemicConfResp = epidemicConfResp;
        // A null config leaves mEpidemicConfResp null, so checkStartInEp returns false.
        if (mEpidemicConfResp != null) {
            String startPoint = mEpidemicConfResp.getStartPoint();
            this.mStartPointEpidemic = TextUtils.isEmpty(startPoint) ? "" : startPoint;
            List<MapEpidemicFenceBean> fences = epidemicConfResp.getFenceVoList();
            // An empty or null fence list is not passed on, which leaves the delegate's fences as
            // they were.
            if (fences != null && !fences.isEmpty()) {
                baseMapDelegate.setEpidemicFenceList(fences);
            }
        }
    }

    /***
     * 询问安全提示中心内容
     * @param securityHintResps
     */
    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> securityHintResps) {
        // The view may already be unbound when this late presenter callback arrives, hence the
        // null check.
        if(securityCenterView != null)
            securityCenterView.updateData(securityHintResps);
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity geocoderSearchBean) {
        this.geocoderSearchBean = geocoderSearchBean;
        setStartAddress();
        // Besides updating the start, the address is shown on the map fragment and shared through
        // BusinessMiddleHelper.
        mapFragment.setAddress(geocoderSearchBean.getStartAddress());
        BusinessMiddleHelper.getInstance().setMapGeoCoder(geocoderSearchBean);
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> geocoderBeans) {
    }

    /**
     * 是否可以打车
     *
     * @return
     */
    private boolean checkStartAddress() {
        // Rejects an empty start, the location-failed placeholder or a missing area code. The
        // "loading address" placeholder is checked separately, and both cases recenter the map,
        // show a toast and return false. trim lets padded placeholder text still match.
        if ((TextUtils.isEmpty(orderLocation.getStartAddress()))
                || TextUtils.equals("获取定位失败", orderLocation.getStartAddress().trim())
                || TextUtils.isEmpty(orderLocation.getStartAdCode()) ) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        } else if (TextUtils.equals("正在获取地址...", orderLocation.getStartAddress().trim())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("正在获取定位...");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry a SearchBean are handled.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                SearchBean searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                if (searchBean == null)
                    return;
                // Request 100 comes from onStartAddressClick (start search) and 101 from
                // onEndAddressClick (destination search).
                if (requestCode == 100) {
                    orderLocation.setStartSearchBean(searchBean);
                    // Records that the departure was entered by manual search.
                    orderLocation.setDeparture_input_way("手动搜索");//将搜索的数据存进来
                    selectAddressView.setStartAddressText(searchBean.getName());
                    selectAddressView.setStartTipText("");
                    mapFragment.setAddress(searchBean.getName());
                    if (baseMapDelegate != null) {
                        baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                    }
                    // Fences are reloaded only when the chosen start lies in a different city.
                    if (!TextUtils.equals(areaCode, searchBean.getAdCode())) {
                        getCityFences(searchBean.getAdCode());
                    }
                } else if (requestCode == 101) {
                    // Continues when either the fast service is active or the order is a QR-code
                    // fast order.
                    if (!CarTypeManage.getInstance().isFastService() && orderLocation.getOrderType() != OrderTypeEnum.QRCODE_FAST.getValue()) {
                        return;
                    }
                    if (orderLocation == null)
                        return;
                    Log.e("Map", "onActivityResult");
                    orderLocation.setEndSearchBean(searchBean);
                    // Sets the ready-to-call state both on the order and in the shared
                    // CarTypeManage.
                    orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                    if(searchBean != null && searchBean.getPassingPointMap() != null) {
                        orderLocation.setPassingPointMap(searchBean.getPassingPointMap());
                    }

                    CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
                    // Hands the completed orderLocation to the confirm-call page under the
                    // "OrderLocation" key and then closes this screen.
                    ARouterManager.startActivityForResultWithSerializableSingleTop(mActivity, "/fast/confirm/call", "OrderLocation", orderLocation, 1000);
                    FastSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation, searchBean);
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Resets the map and posts the free-state event before the default back handling closes
        // the activity.
        closeNearCar();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 取消附近车辆动效
     */
    private void closeNearCar() {
        if (baseMapDelegate != null) {
            baseMapDelegate.setMapStateFree();
        }
        // Tells listeners on ORDER_TRAVLE_EVENT_KEY to return to the free state, with this
        // activity's name as the sender.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("FREE_STATE", "FastSweepCodeActivity"));
    }


    @Override
    public void onStartAddressClick(View view) {
        // Returns without opening the search when CheckLoginUtil.checkLogin returns true.
        if(CheckLoginUtil.checkLogin(mActivity, "选择起点"))
            return;
        // The "search" extra and the request code are both 100, which matches the start branch in
        // onActivityResult.
        ARouter.getInstance()
                .build("/main/activity/search")
                .withInt("search", 100)
                .withBoolean("search_home", true)
                .navigation(mActivity, 100);
    }

    @Override
    public void onEndAddressClick(View view) {
        // The destination search stays closed until the start passes checkStartAddress and lies
        // outside any epidemic restriction.
        if(!checkStartAddress())
            return;

        if (checkStartInEp()) {
            DialogUtil.showEpidemicDialog(this, mStartPointEpidemic);
            return;
        }

        // Opens the waypoint search with request code 101, which matches the destination branch in
        // onActivityResult.
        ARouter.getInstance()
                .build("/main/search/waypoint")
                .withInt("search", 101)
                .navigation(mActivity, 101);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * 沉浸式状态栏
     *
     * @return
     */
    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * 是否使用toolbar
     *
     * @return
     */
    @Override
    public boolean isToolbar() {
        return false;
    }
}
