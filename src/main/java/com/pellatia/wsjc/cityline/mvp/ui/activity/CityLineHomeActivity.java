/*
 * Runs the intercity-line home screen: a map fragment fills the top and a CityLineHomeFragment
 * sits in a bottom sheet below it, and both share one BaseMapDelegate. The map delegate reports
 * reverse-geocoded places to regeocodeSearched. That method hands each place to the fragment and
 * asks the presenter for new start fences when the city part of the area code changes. Presenter
 * results come back through getStartFences and getRunningOrderV2Complete, which update the map
 * polygons and the Bundle held by the fragment. initView must run before initData, because
 * initData uses the fragment that initView creates.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.R2;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineHomeContract;
import com.pellatia.wsjc.cityline.mvp.module.CityLineHomeModule;
import com.pellatia.wsjc.cityline.mvp.presenter.CityLineHomePresenter;
import com.pellatia.wsjc.cityline.mvp.ui.fragment.CityLineHomeFragment;
import com.pellatia.wsjc.cityline.view.behavior.CityLineBottomSheetBehavior;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the reverse-geocode listener registered on the map delegate in
 * initView, and as the height callback the service fragment uses to size the bottom sheet.
 */
public class CityLineHomeActivity extends AbsMVPActivity<CityLineHomeModule, CityLineHomePresenter>
        implements CityLineHomeContract.View, IRegeocodeInfoListener, IAdvertViewHeightCallBack {

    @BindView(R2.id.city_line_footer_nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R2.id.city_line_txt_top_city_select)
    TextView titleView;

    @BindView(R2.id.city_line_securityCenterView)
    SecurityCenterView mSecurityCenterView;

    @BindView(R2.id.iv_footer_mapFlag)
    ImageView footerMapFlagIV;

    @BindView(R2.id.about_map_number)
    TextView about_map_number;

    CityLineHomeFragment cityLineHomeFragment;
    public BaseMapFragment mapFragment;
    CityLineBottomSheetBehavior mBehavior;

    /**
     * Service data from the launching Intent; each time it changes it is wrapped in a new Bundle
     * and passed to the fragment again.
     */
    ServiceBean serviceBean;
    OrderLocation orderLocation;
    public BaseMapDelegate baseMapDelegate;

    /**
     * Area code of the last reverse-geocoded place, kept so a move into another city can be
     * detected.
     */
    public String currentCityCode;
    List<MapPolygonBean> containsPolygonList = new ArrayList<>();
    /**
     * Last reverse-geocode result, kept so it can be checked again once start fences arrive.
     */
    public MapGeocoderEntity geocoderSearchBeans;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_line_home;
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void initEvent() {
    }

    private String getDataFormLink() {
        Uri uri = getIntent().getData();
        if (uri == null) return "";
        return uri.getQueryParameter("title");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The home screen has no order yet, so the security center gets the city-line business
        // type and an empty order id, and its location button recentres the map.
        mSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.CITY_LINE.getValue();
            }

            @Override
            public String receiptOrderId() {
                return "";
            }

            @Override
            public void locationClick() {
                moveCenter();
            }
        });
        setDarkTheme();

        String title = getDataFormLink();
        // With no title in the link, the fixed default name is used; a link with title=X shows the
        // fixed prefix followed by X.
        title = "欢迎使用" + (TextUtils.isEmpty(title) ? "城际专线" : title);
        titleView.setText(title);

        // Sets up mBehavior before the fragments are added, since the fragment's height callbacks
        // call it.
        initBehavior();
        mapFragment = DeviceManager.getInstance().getMapFragment();
        mapFragment.setCenterView();
        mapFragment.initMapService(MapDelegate.MAP_UTILS, MapDelegate.NEAR_CAR, MapDelegate.RECOMMEND_SPOT,
                MapDelegate.GEOCODE, MapDelegate.FENCE_UTILS);
        // The delegate is taken only after the map services are set up, and this activity is
        // registered on it for reverse-geocode results.
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        baseMapDelegate.recommendSpotListener(this);
        baseMapDelegate.showUserLocation(true);
        if (mapFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.city_line_home_map, mapFragment)
                    .commitAllowingStateLoss();
        }


        // The service fragment reports its height back to this activity and drives the same map
        // delegate as the map fragment.
        cityLineHomeFragment = new CityLineHomeFragment();
        cityLineHomeFragment.setiAdvertViewHeightCallBack(this);
        cityLineHomeFragment.setBaseMapDelegate(baseMapDelegate);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.city_line_home_service, cityLineHomeFragment)
                .commitAllowingStateLoss();


        // Once the map has loaded, it centres on the stored start coordinates and shows nearby
        // cars.
        mapFragment.setOnMapLoadedListener(new IOnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(),
                        DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
                nearCar();
            }
        });

        refreshMapFlag();
    }

    /**
     * Chooses the flag icon by the configured map type, and sets visibility from configuration
     * flags: a hidden flag is GONE, while a hidden approval number is INVISIBLE and keeps its
     * space.
     */
    public void refreshMapFlag() {
        footerMapFlagIV.setImageResource(com.pellatia.passenger_adapter.constant.Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        footerMapFlagIV.setVisibility(com.pellatia.passenger_adapter.constant.Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        about_map_number.setVisibility(com.pellatia.passenger_adapter.constant.Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);

        // Tencent maps show a fixed approval number; other map types show a stored value and fall
        // back to a fixed one when nothing is stored.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        } else {
            String ContentAppRovalNumber = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", String.class);
            if (!TextUtils.isEmpty(ContentAppRovalNumber)) {
                about_map_number.setText("审图号：" + ContentAppRovalNumber);
            } else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
    }

    @Override
    public void initData() {
        // serviceBean is never null after this, so getRunningOrderV2Complete can set the order
        // hint on it directly.
        Bundle bundle = getIntent().getBundleExtra("HomeBundle");
        if (bundle != null) {
            serviceBean = (ServiceBean) bundle.getSerializable("ServiceBean");
        }
        if (serviceBean == null) {
            serviceBean = new ServiceBean();
        }
        bundle = new Bundle();
        bundle.putSerializable("ServiceBean", serviceBean);
        cityLineHomeFragment.setBundle(bundle);

        orderLocation = new OrderLocation();
        // First load of start fences, for the area code held in the map base info; the result
        // arrives in getStartFences.
        mPresenter.getStartFences(mActivity, 1, DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());

        mPresenter.getRunningOrderV2(mActivity);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Loads the running order again whenever the screen returns from the background, so the
        // fragment's hint stays current.
        mPresenter.getRunningOrderV2(mActivity);
    }


    private void moveCenter() {
        baseMapDelegate.moveToCenter();
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @OnClick({R2.id.city_line_home_img_back,
            R2.id.city_line_home_img_message})
    @Optional
    void onClick(View view) {
        // Ignores clicks that come too quickly after a previous one.
        if (!Utils.enableClick()) return;
        if (view.getId() == R.id.city_line_home_img_back) {
            finish();
        } else if (view.getId() == R.id.city_line_home_img_message) {
            // checkLogin returns true when it has sent the user to log in, and the message center
            // then stays closed.
            if (CheckLoginUtil.checkLogin(mActivity, "消息中心")) {
                return;
            }
            showTopMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the service fragment as well.
        cityLineHomeFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void regeocodeSearched(MapGeocoderEntity bean) {
        this.geocoderSearchBeans = bean;
        cityLineHomeFragment.setMapGeocoderBean(bean);
        // The first time, when no city is known yet, it is seeded from the current location's area
        // code.
        if (TextUtils.isEmpty(currentCityCode)) {
            currentCityCode = DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        }
        // Reload the start fences when the city (first four digits of the area code) changes
        if (geocoderSearchBeans != null &&
                !TextUtils.isEmpty(currentCityCode) &&
                !TextUtils.isEmpty(geocoderSearchBeans.getAreaCode()) &&
                currentCityCode.length() > 4 &&
                geocoderSearchBeans.getAreaCode().length() > 4) {
            // Only the first four characters are compared: going from 330106 to 330108 keeps the
            // same fences, while going to 330211 loads them for the new code.
            if (!TextUtils.equals(currentCityCode.substring(0, 4), geocoderSearchBeans.getAreaCode().substring(0, 4))) {
                mPresenter.getStartFences(mActivity, 1, geocoderSearchBeans.getAreaCode());
            }
        }
        // Updated after the comparison, so the next result is compared with this place.
        if (geocoderSearchBeans != null) {
            currentCityCode = geocoderSearchBeans.getAreaCode();
        }
    }

    @Override
    public void getStartFences(List<MapPolygonBean> listBean) {
        if (null != baseMapDelegate) {
            baseMapDelegate.setPolygonList(listBean);
        }
        // The fragment gets the number of fences, which is zero for an empty list.
        cityLineHomeFragment.setPolygonSize(listBean.size());
        // A place looked up before the fences came was checked against none: it is checked again
        if (geocoderSearchBeans != null) {
            cityLineHomeFragment.setMapGeocoderBean(geocoderSearchBeans);
        }
    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean ongoingOrderBean) {
        // Stores the running order on the shared serviceBean and hands the fragment a fresh Bundle
        // holding it.
        serviceBean.setOrderHintResp(ongoingOrderBean);

        Bundle bundle = new Bundle();
        bundle.putSerializable("ServiceBean", serviceBean);
        cityLineHomeFragment.setBundle(bundle);
    }

    /**
     * Turns off dragging and nested scrolling, so the sheet's position changes only through the
     * peek height set by the callbacks below.
     */
    private void initBehavior() {
        if (nestedScrollView == null) {
            return;
        }
        mBehavior = CityLineBottomSheetBehavior.from(nestedScrollView);
        if (mBehavior != null) {
            mBehavior.setAllowUserDragging(false);
        }
        if (nestedScrollView != null) {
            nestedScrollView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void setPeekHeight(int height, int time) {
        mBehavior.setPeekHeight(height);
    }

    @Override
    public void advertViewHeight(int height) {
        mBehavior.setPeekHeight(height);
    }

    /**
     * Returns true and opens the login service found through ARouter when no token is stored,
     * otherwise false.
     */
    public boolean checkLogin(String descode) {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            //未登录跳转登录
            ILoginDelegate userLogin = (ILoginDelegate) ARouter.getInstance()
                    .build("/login/service/loginservice").navigation();
            userLogin.userLogin(mActivity, 0, descode);
            return true;
        }
        return false;
    }

    private void showTopMessage() {
        ARouterManager.startActivity("/main/activity/message_center");
        // After opening the message center, copies the newest event and notice markers to their
        // read keys, so both count as read.
        SharedPreferencesUtils.save("SP_MESSAGE_EVENT_READ", Long.valueOf(SharedPreferencesUtils.getLong("SP_MESSAGE_EVENT_READ_NEW")));
        SharedPreferencesUtils.save("SP_MESSAGE_NOTICE_READ", Long.valueOf(SharedPreferencesUtils.getLong("SP_MESSAGE_NOTICE_READ_NEW")));
    }

    public void nearCar() {
        // Builds a nearby-car request from the stored start point and address, asking for a
        // refresh and display with release off, under the taxi service type.
        MapBean mapBean = new MapBean();
        mapBean.setStartPoint(new MapPositionEntity(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(),
                DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon()));
        mapBean.setStartAddr(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress());
        MapBean.NearCarBean nearCarBean = mapBean.getNearCarBean();
        nearCarBean.setRelease(false);
        nearCarBean.setRefresh(true);
        nearCarBean.setShowNearCar(true);
        mapBean.setNearCarBean(nearCarBean);
        mapBean.setServiceType(ServiceType.TAXI.getValue());
        baseMapDelegate.nearCar(mapBean);
    }


    /**
     * These contract and listener callbacks are left empty on this screen.
     */
    @Override
    public void getStartlineplanComplete(List<StartlineplanResp> stationBeanList) {

    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int bussinessType, String orderId) {
    }

    @Override
    public void regeocodeSearchedList(List<MapGeocoderEntity> beans) {

    }

    @Override
    public void setAllowUserDragging(boolean allow) {

    }

}
