/*
 * Drives the passenger home screen: a bottom sheet over the map holding address inputs, a service
 * grid, adverts, a member card and running-order banners, fed by MainHomePresenter callbacks and
 * LiveEventBus messages. Each geocoded map position enters through setMapGeocoderBean, which fills
 * orderLocation and starts fence loading for its area. Fence results then flow through
 * isInsideFence, getFencesPoiComplete and setPoiAddress, which can snap the start to a fence
 * pickup point. Clicks on the start and end inputs pass login, start-address, epidemic and
 * location-permission checks before search screens open. Their results come back through
 * onActivityResult and end in toCallActivity with the finished orderLocation. Fields such as
 * areaCode, mCurrentFencesResp, mCurrentPoiPosition, mapGeoLocation and mapGeocoderEntity are
 * shared between these paths, and persisted flags carry permission refusal and pause time across
 * sessions.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapEpidemicFenceBean;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.map_export.entity.MapSearchEntity;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.MemberInfoBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.PoiDataBean;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.interfaces.OnAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.manager.JuheAdManager;
import com.pellatia.passenger_adapter.manager.WsMapTipManager;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AdvertisementHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.CheckLoginUtil;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.NoticeUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.dialog.PoiPickerDialog;
import com.pellatia.passenger_adapter.widget.windowmanager.PermissionUseView;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.ws_citypicker.CityPickerActivity;
import com.pellatia.ws_citypicker.model.CityListBean;
import com.pellatia.ws_citypicker.model.Point;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wschat.core.WsIMSdk;
import com.pellatia.wsjc.electric.util.ElectricAuthLoginUtils;
import com.pellatia.wsjc.fast.bean.FencesResp;
import com.pellatia.wsjc.fast.interfaces.OnTransFormersItemClickListener;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastConfirmCallActivity;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.databinding.MainFragmentBinding;
import com.pellatia.wsjc.main.mvp.contract.MainHomeContract;
import com.pellatia.wsjc.main.mvp.module.MainHomeModule;
import com.pellatia.wsjc.main.mvp.presenter.MainHomePresenter;
import com.pellatia.wsjc.main.mvp.ui.activity.ScanerQrcodeActivity;
import com.pellatia.wsjc.main.mvp.ui.fragment.inte.MainInterface;
import com.pellatia.wsjc.main.util.MainTrackDataManager;
import com.pellatia.wsjc.main.util.RQCodeUtil;
import com.pellatia.wsjc.main.widget.dialogfragment.ServiceAllDialogFragment;
import com.pellatia.wsjc.main.widget.view.MainRunningOrderView;
import com.pellatia.wsjc.main.widget.view.MainTopView;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * Acts as the presenter's view, since getViewImp returns this. It is also the listener for the top
 * bar, address box, running-order banner, service grid, advert list, location bar and security
 * footer, all wired in initListeners.
 */
public class MainFragment extends AbsBasePassengerFragment<MainHomeModule, MainHomePresenter> implements MainHomeContract.View,
        MainTopView.ViewOnClickListener, MainSelectAddressView.ViewOnClickListener, OnTransFormersItemClickListener, MainRunningOrderView.OnViewClickListener, View.OnClickListener, OnAdvertiseItemClickListener {
    /**
     * Created in bindView from rootView; every view access in this class goes through it, and some
     * callbacks check it for null first.
     */
    protected MainFragmentBinding mainFragmentBinding;
    /**
     * Request code for the city picker; the other screens use literal codes: 100 for start search,
     * 101 for end search, 109 for fence selection and 1000 for order details and call
     * confirmation.
     */
    public static final int CITY_CODE = 0x07;
    /**
     * Request code for the QR scanner; its result carries the scanned text under the extra
     * scanerResult.
     */
    private static final int SCAN_QRCODE = 0x06;
    /**
     * Area code of the last geocoded position; a change triggers a new getRideCar request in
     * setMapGeocoderBean.
     */
    public String currentCityCode;//当前城市code
    /**
     * Area whose fences were last requested through getCityFences; incoming area codes are
     * compared with it to choose between reloading fences and just re-running isInsideFence.
     */
    private String areaCode;//区县code
    /**
     * These three tags are passed to requestPermission to say which action continues once the
     * permission answer arrives.
     */
    public static final String START_TAG = "start_tag";
    public static final String END_TAG = "end_tag";
    public static final String LOCATION_TAG = "location_tag";
    /**
     * Last non-empty start address shown; it lets setMapGeocoderBean notice that a new geocode
     * moved the start, so the input way can be marked as a map drag.
     */
    private String lastStartAddress;
    /**
     * Area code used for the advert and service-grid queries; onActivityResult replaces it with
     * the picked city's code.
     */
    private String startAdCode;
    /**
     * Fence POI response received last; isInsideFence reuses it without a request while the point
     * stays inside a fence with the same id.
     */
    private FencesResp mCurrentFencesResp;
    /**
     * Index into mCurrentFencesResp's POI list for the chosen pickup point; it is reset to 0
     * whenever it is not below the list size.
     */
    private int mCurrentPoiPosition;
    /**
     * Both location permissions, checked by isHavePermission and requested by requestPermission.
     */
    public String[] wsjcPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private PoiPickerDialog mPoiPickerDialog;
    /**
     * Ids of every fence polygon that held mapGeoLocation during the last isInsideFence, or null
     * when none did.
     */
    private Integer[] mfenceIds;
    /**
     * Latest epidemic config; while it is null, checkStartInEp never blocks the end-address click.
     */
    private EpidemicConfResp mEpidemicConfResp;
    /**
     * Fence polygons of the current area, kept so getFencesPoiComplete can redraw them when no POI
     * applies.
     */
    private List<MapPolygonBean> pointList;
    /**
     * Overlay that explains the location permission; it is created lazily in requestPermission and
     * recycled in onDestroyView.
     */
    private WindowManagerUtil windowManagerUtil;
    private PermissionUseView permissionUseView;
    /**
     * The trip draft: start, end, passing points and input-way labels build up here, and the whole
     * object is handed to FastConfirmCallActivity.
     */
    public OrderLocation orderLocation = new OrderLocation();
    /**
     * Start-point text from the epidemic config, shown in the control dialog; kept as an empty
     * string rather than null.
     */
    private String mStartPointEpidemic = "";

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Registers the top view for unread-count updates; onDestroyView removes the same listener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WsIMSdk.addTotalUnreadCountListener(mainFragmentBinding.mainTopView);
    }

    /**
     * The fragment itself is the view the presenter reports to.
     */
    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * All later view access uses the binding built here from rootView.
     */
    @Override
    public void bindView() {
        super.bindView();
        mainFragmentBinding = MainFragmentBinding.bind(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment;
    }

    /**
     * Refreshes the unread count, applies a pending flag set on return from permission settings,
     * recenters the map after a long absence, and redraws the map badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryUnreadData();
        // The flag is cleared right after use, so each time it is set the location bar is
        // refreshed on only one resume.
        if (SharedPreferencesUtils.getPersistenceBoolean("open_permissionS_back", false)) {
            changeLocationView(!isHavePermission());
            SharedPreferencesUtils.savePersistence("open_permissionS_back", false);
        }
        setTimeStampMoveCenter();
        // Reads the persisted MAP_TYPE, with a MapEnum value as the default, and logs it beside
        // APP_SHOW_MAP_FLAG before refreshMapFlag redraws the badge.
        int mapTypeNew = (int) SharedPreferencesUtils.getPersistence("MAP_TYPE", MapEnum.TENCENT.getValue());
        LogUtil.d("mapService/mapType/query", "onResume->mapType:" + mapTypeNew + ",showMapFlag:" + Constant.MapInfo.APP_SHOW_MAP_FLAG);
        refreshMapFlag(mapTypeNew, Constant.MapInfo.APP_SHOW_MAP_FLAG);
    }

    //app后台5分钟时候,自动移动到中心点
    private void setTimeStampMoveCenter() {
        // The pause time comes from onPause. Integer division floors the gap to whole minutes and
        // the test is strictly greater than 5: 5 min 59 s gives 5 and the map stays put, while 6
        // minutes gives 6 and recenters. With no stored time the default 0 makes the gap enormous,
        // so the first resume recenters whenever a map delegate exists.
        long millis = SharedPreferencesUtils.getPersistenceLong("SP_SYSTEM_ONPAUSE_TIME_MILLIS", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        long l = (currentTimeMillis - millis) / 60000;
        if (l > 5) { //时间间隔超过5分钟,移动到中心点
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The saved time is what setTimeStampMoveCenter measures the absence from on the next
        // resume.
        SharedPreferencesUtils.savePersistence("SP_SYSTEM_ONPAUSE_TIME_MILLIS", System.currentTimeMillis());
    }

    /**
     * Observes with the fragment as lifecycle owner, so LiveData delivers only while the fragment
     * is at least started and drops the observers on destroy. Three keys feed onEvent, which
     * switches on the message tag; the global-location key feeds onLocationEvent.
     */
    @Override
    public void initEvent() {
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                MainFragment.this.onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                MainFragment.this.onEvent(eventBusMsg);
            }
        });
        //刷新公告
        LiveEventBus.get("REFRESH_NOTICE", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                MainFragment.this.onEvent(eventBusMsg);
            }
        });
        LiveEventBus.get("EVENT_KEY_GLOBAL_LOCATION", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg eventBusMsg) {
                MainFragment.this.onLocationEvent(eventBusMsg);
            }
        });
    }

    /**
     * initBehavior posts the INIT message and initElectricCard then posts a runnable to the same
     * main-looper handler, so the height setup is queued ahead of the electric card.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        initListeners();
        initBehavior();
        initAlarmSos();
        initElectricCard();
    }

    /**
     * The location bar and the security footer share this fragment's onClick, which tells them
     * apart by view id.
     */
    private void initListeners() {
        mainFragmentBinding.mainTopView.setViewOnClickListener(this);
        mainFragmentBinding.mainSelectAddressView.setViewOnClickListener(this);
        mainFragmentBinding.mainRuning.setViewClickListener(this);
        mainFragmentBinding.mainAdvertView.setOnAdvertiseItemClickListener(this);
        mainFragmentBinding.mainPagerGridView.setOnTransFormersItemClickListener(this);
        mainFragmentBinding.mainFooterSecurityCenterView.setMoveToCenterOnClickListener(this);
        mainFragmentBinding.mainLocationView.setListener(this);
        mainFragmentBinding.slideLookMoreImageView.startAnimation();
    }

    /**
     * Bottom-sheet behavior of the scroll panel; getRunningOrderV2Complete resets its peek height
     * on every answer.
     */
    private BottomSheetBehavior mBehavior;

    /**
     * Forwards sheet state and slide events to the host when it implements MainInterface, and
     * starts the sheet half expanded at ratio 0.65; initHeight later replaces that ratio.
     */
    private void initBehavior() {
        mBehavior = BottomSheetBehavior.from(mainFragmentBinding.mainNestScroll);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The host is tested by class assignability, so a host that does not implement
                // MainInterface simply gets no callbacks.
                if (mContext != null && MainInterface.class.isAssignableFrom(mContext.getClass())) {
                    ((MainInterface) mContext).handleBottomSheetStateChange(bottomSheet, newState);
                }
                // On collapse the inner scroll is reset to its top and relaid out, so the next
                // expand starts from the header.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mainFragmentBinding.mainNestScroll.scrollTo(0, 0);
                    mainFragmentBinding.mainNestScroll.requestLayout();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (mContext != null && MainInterface.class.isAssignableFrom(mContext.getClass())) {
                    ((MainInterface) mContext).handleOnSlide(bottomSheet, slideOffset);
                }
            }
        });
        // BottomSheetBehavior only uses the half-expanded state when fit-to-contents is off.
        mBehavior.setFitToContents(false);
        mBehavior.setHalfExpandedRatio(0.65f);
        mainFragmentBinding.mainNestScroll.scrollTo(0, 0);
        mBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        // Pulls the coordinator up by the wsresx42 dimension rounded up, e.g. 41.3 px gives a top
        // margin of -42 px; the cast requires a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainFragmentBinding.mainCoordinatorLayoutNew.getLayoutParams();
        int ceil = (int) Math.ceil(getResources().getDimension(R.dimen.wsresx42));
        layoutParams.topMargin = -ceil;
        mainFragmentBinding.mainCoordinatorLayoutNew.setLayoutParams(layoutParams);
        // Defers initHeight to a later main-looper message, so it runs after this setup returns,
        // when the coordinator may already be measured.
        mHandler.sendEmptyMessage(INIT);
    }

    /**
     * Uses the coordinator's measured height both as the home frame's minimum height and as the
     * divisor for the half-expanded ratio: a wsresx412 value of 1000 px over a 2000 px height
     * gives 0.5. A height of zero gives an infinite ratio, which BottomSheetBehavior rejects with
     * an exception; the catch absorbs it and 0.65 stays in place.
     */
    private void initHeight() {
        try {
            int estimatedHeight = mainFragmentBinding.mainCoordinatorLayoutNew.getMeasuredHeight();
            mainFragmentBinding.mainFlHome.setMinimumHeight(estimatedHeight);
            float ratio = getResources().getDimension(R.dimen.wsresx412);
            float halfExpandedRatio = ratio / estimatedHeight;
            mBehavior.setHalfExpandedRatio(halfExpandedRatio);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message code that the handler maps to initHeight.
     */
    private static final int INIT = 1;
    /**
     * Main-looper handler, also used to post electricRunnable; onDestroyView removes both kinds of
     * pending work.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INIT:
                    initHeight();
                    break;
            }
        }
    };

    /**
     * Resets the security footer and gives it a callback: the business type is the FAST value, and
     * the location button asks for permission before recentering.
     */
    private void initAlarmSos() {
        mainFragmentBinding.mainFooterSecurityCenterView.resetData();
        mainFragmentBinding.mainFooterSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.FAST.getValue();
            }

            @Override
            public void locationClick() {
                LogUtil.d("maptype:" + DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getMapType());
                //点击定位如果没有权限先申请权限
                requestLocationPermission();
                // requestPermission only starts the overlay and the request, so recentering does
                // not wait for the answer.
                if (baseMapDelegate == null) {
                    return;
                }
                baseMapDelegate.moveToCenter();
            }
        });
    }

    /**
     * Also rerun through onEvent on logout. Shows the cached weather and notice and fills the
     * start address, then fires presenter requests whose answers return through the matching
     * Complete callbacks. Last, it shows or hides the location bar according to the permission
     * state.
     */
    @Override
    public void initData() {
        initWeather();
        initBannerView();
        setStartAddress();
        //查找广告
        startAdCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode();
        mPresenter.getRideCar(mContext, startAdCode, 0);//用边位
        mPresenter.getAdvertisement(mContext, 1, startAdCode);//查询广告
        mPresenter.getRunningOrderV2(mContext);//正在进行的订单
        mPresenter.getMemberInfo(mContext, 1);//会员信息
        mPresenter.querySecurityHintConf(mContext);//查询安全提示
        JuheAdManager.getInstance().fetchAdvertConfig(mContext);//聚合广告
        queryUnreadData();
        //定位权限
        changeLocationView(!isHavePermission());
    }

    /**
     * Builds the routed electric-card fragment with isHomePage true and places it in fl_container
     * hidden. commitAllowingStateLoss keeps a commit made after the state is saved from throwing.
     */
    private Runnable electricRunnable = new Runnable() {
        @Override
        public void run() {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/electric/vehicle/panel/card").withBoolean("isHomePage", true).navigation();
            getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).hide(fragment).commitAllowingStateLoss();
        }
    };

    /**
     * Posting instead of running inline lets the transaction happen after the current
     * initialisation pass.
     */
    private void initElectricCard() {
        mHandler.post(electricRunnable);
    }

    /**
     * Public hook that reloads the running-order banner; the result arrives in
     * getRunningOrderV2Complete.
     */
    public void requestOrder() {
        if (mPresenter != null) {
            mPresenter.getRunningOrderV2(mContext);
        }
    }

    /**
     * Asks WsIMSdk for the total unread count only when a login token exists; the top view
     * receives the count.
     */
    public void queryUnreadData() {
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            WsIMSdk.getTotalMessageCount(mainFragmentBinding.mainTopView);
        }
    }

    public void updateCityName(String city) {
        mainFragmentBinding.mainTopView.setCity(city);
    }

    /**
     * Logged-out users with a type-1 announcement get the logged-out header background, and every
     * other case uses the default one. The banner is then bound with notice 1 whatever the login
     * state.
     */
    private void initBannerView() {
        //设置背景
        if (!DeviceManager.getInstance().getUserBaseInfo().isLogin()) {//未登录模式
            if (NoticeUtils.getAnnouncementType1(NoticeUtils.getNotice(1)) != null) {
                mainFragmentBinding.mainNestedHeadView.setBackgroundResource(R.mipmap.main_nested_head_unlogin_bg);
            } else {
                mainFragmentBinding.mainNestedHeadView.setBackgroundResource(R.mipmap.main_nested_headview_bg);
            }
        } else {
            mainFragmentBinding.mainNestedHeadView.setBackgroundResource(R.mipmap.main_nested_headview_bg);
        }
        //公告
        mainFragmentBinding.mainBannerView.bindData(NoticeUtils.getNotice(1));
    }

    /**
     * Cached weather from persistence, possibly null, shown before any fresh weather arrives
     * through setWeather.
     */
    private void initWeather() {
        weatherInfoResp = (WeatherInfoResp) SharedPreferencesUtils.getPersistenceObject("WEATHER_INFO_RESP");
        if (mainFragmentBinding.mainTopView != null) {
            mainFragmentBinding.mainTopView.setWeather(weatherInfoResp);
        }
    }

    /**
     * Shows the weatherInfoResp field as it stands after the superclass call, not the argument
     * directly.
     */
    @Override
    public void setWeather(WeatherInfoResp weatherInfoResp) {
        super.setWeather(weatherInfoResp);
        mainFragmentBinding.mainTopView.setWeather(this.weatherInfoResp);
    }

    /**
     * Entry point for each new reverse-geocode result. The entity is stored even before the view
     * is ready, so setAddress and setStartAddress can use it later.
     */
    @Override
    public void setMapGeocoderBean(MapGeocoderEntity mapGeocoderBean) {
        super.setMapGeocoderBean(mapGeocoderBean);
        mapGeocoderEntity = mapGeocoderBean;
        if (!isViewPrepared) {
            return;
        }
        // The comparison must run before setStartAddress, which overwrites lastStartAddress with
        // the new address. A change from a non-empty previous address records the map-drag input
        // way.
        if (mapGeocoderEntity != null) {
            String startAddress = mapGeocoderEntity.getStartAddress();
            if (!TextUtils.isEmpty(lastStartAddress) && !lastStartAddress.equals(startAddress)) {
                orderLocation.setDeparture_input_way("拖动地图");//首页
            }
        }
        //设置完整地址
        setStartAddress();
        if (mapGeocoderBean == null) {
            return;
        }
        // A different area code reloads the service grid for that area; currentCityCode is updated
        // afterwards in every case.
        if (!TextUtils.equals(currentCityCode, mapGeocoderBean.getAreaCode())) {
            mPresenter.getRideCar((Activity) mContext, mapGeocoderBean.getAreaCode(), 0);//用边位
        }
        currentCityCode = mapGeocoderBean.getAreaCode();
        // If setStartAddress already requested fences for this area, it has updated areaCode, so
        // this branch is skipped and the fence test runs. Otherwise a changed area closes the POI
        // picker and requests the new fences, and the fence test runs when they arrive.
        if (!TextUtils.equals(areaCode, mapGeocoderEntity.getAreaCode())) {
            dimssPoiDialog();
            getCityFences(mapGeocoderEntity.getAreaCode());
            return;
        }
        isInsideFence(mapGeoLocation);
    }

    /**
     * Closes the POI picker only when it exists and is showing.
     */
    private void dimssPoiDialog() {
        if (mPoiPickerDialog != null && mPoiPickerDialog.isShowing()) {
            mPoiPickerDialog.dismiss();
        }
    }

    /**
     * Logout reloads all home data. A network change with connectivity re-resolves the address
     * after 1000 ms unless the user info's isServiceType is true. First location re-resolves at
     * once, a center request recenters, and a notice refresh rebinds the banner. Other tags do
     * nothing.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        LogUtil.w("MainHomeFragment", isHidden() + "==========MainHomeFragment============>" + eventBusMsg.getTag());
        switch (eventBusMsg.getTag()) {
            case "USER_EXIT_LOGIN"://退出登录
                initData();
                break;
            case "NETWORK_CHANGE"://网络变化
                if (NetWorkUtils.isNetWorkEnable(mContext)) {
                    if (!DeviceManager.getInstance().getUserBaseInfo().isServiceType()) {
                        // The Handler binds to the calling thread's looper, which for LiveData
                        // deliveries is the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setAddress();
                            }
                        }, 1000);
                    }
                }
                break;
            case "AMAP_FIRST_LOCATION":
                setAddress();
                break;
            case "AMAP_TO_CENTER":
                if (baseMapDelegate == null) {
                    return;
                }
                baseMapDelegate.moveToCenter();
                break;
            case "REFRESH_NOTICE":
                initBannerView();
                break;
        }
    }

    /**
     * Only the tag EVENT_GLOBAL_LOCATION_INFO passes; null messages and empty tags are dropped.
     */
    public void onLocationEvent(EventBusMsg eventBusMsg) {
        if (eventBusMsg == null) {
            return;
        }
        if (TextUtils.isEmpty(eventBusMsg.tag)) {
            return;
        }
        if (!TextUtils.equals(eventBusMsg.tag, "EVENT_GLOBAL_LOCATION_INFO")) {
            return;
        }
        setAddress();
    }

    /**
     * Reuses a geocoder entity that already has a start address. Otherwise it asks the map
     * delegate for a reverse geocode with coordinates 0.00, 0.00 and adopts the single-result
     * callback; the list callback is left empty. Without a map delegate nothing happens.
     */
    private void setAddress() {
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            setStartAddress();
        } else {
            if (baseMapDelegate != null) {
                baseMapDelegate.geocodeSearchLatLon(0.00, 0.00, new IRegeocodeInfoListener() {
                    @Override
                    public void regeocodeSearched(MapGeocoderEntity mapGeocoderBean) {
                        mapGeocoderEntity = mapGeocoderBean;
                        //设置完整地址
                        setStartAddress();
                    }

                    @Override
                    public void regeocodeSearchedList(List<MapGeocoderEntity> mapGeocoderBeans) {

                    }
                });
            }
        }
    }

    /**
     * Copies mapGeocoderEntity into orderLocation as the start and clears the fence recommendation
     * flag. It shows the address, resets the end text to its placeholder and moves mapGeoLocation
     * to the start. With a map delegate it also takes the POI index and then either requests
     * fences for a new area or runs the fence test.
     */
    public void setStartAddress() {
        if (mapGeocoderEntity == null) {
            LogUtil.w("setStartAddress==================null");
            return;
        }
        orderLocation.setStartGeocoderSearchBean(mapGeocoderEntity);
        orderLocation.setRecommendSpot(mapGeocoderEntity.isRecommendSpot());
        orderLocation.setWsRecommendSpot(false);
        // lastStartAddress only changes when orderLocation reports a non-empty start address.
        if (orderLocation != null && !TextUtils.isEmpty(orderLocation.getStartAddress())) {
            lastStartAddress = orderLocation.getStartAddress();
            mainFragmentBinding.mainSelectAddressView.setStartAddressText(lastStartAddress);
        }
        mainFragmentBinding.mainSelectAddressView.setEndAddressText("您要去哪儿");
        mapGeoLocation.setLat(mapGeocoderEntity.getStartLat());
        mapGeoLocation.setLon(mapGeocoderEntity.getStartLon());
        // Without a map delegate, fences can be neither drawn nor hit-tested, so the fence step is
        // skipped.
        if (baseMapDelegate == null) {
            return;
        }
        mCurrentPoiPosition = mapGeocoderEntity.getPoiIndex();
        LogUtil.d("逆地理次数：" + mapGeocoderEntity.toString());
        if (!TextUtils.equals(areaCode, mapGeocoderEntity.getAreaCode())) {
            getCityFences(mapGeocoderEntity.getAreaCode());
            return;
        }
        isInsideFence(mapGeoLocation);
    }

    /**
     * The footer location button recenters on the device's last known location. The open-location
     * text shows the settings dialog after an earlier refusal, and otherwise asks for permission
     * with LOCATION_TAG.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        //我的定位按钮点击
        if (id == R.id.adapter_security_center_imgBtn_location) {
            if (baseMapDelegate == null) {
                return;
            }
            baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(),
                    DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        } else if (id == R.id.tv_open_location) {
            //点击开启定位
            if (SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false)) {
                showPermissionDialog();
                return;
            }
            requestPermission(MainFragment.LOCATION_TAG);
        }
    }

    /***
     * 查询订单返回
     */
    @Override
    public void orderDetailsComplete(TravleOrderResp resp, int code, String msg) {
        // The first matching rule wins. No response: show the message. Service type not FAST: free
        // the map and repost the order on the travel event key. JUDGE_ORDER in PAY or EVALUATE:
        // open the expense page with business type 2. Status below CALLING: open the cancel page.
        // getIsOldManMode equal to 1 and still CALLING: open the waiting page. Anything else: free
        // the map and open order details with request 1000.
        if (resp == null) {
            ToastUtils.showToast(msg);
            return;
        }
        if (ServiceType.valueType(resp.getOrderType()) != ServiceType.FAST) {
            if (baseMapDelegate != null) {
                baseMapDelegate.setMapStateFree();
            }
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", resp));
            return;
        }
        if (resp.getOrderType() == OrderTypeEnum.JUDGE_ORDER.getValue() && (resp.getOrderStatus() == UserStateEnum.PAY.getValue() || resp.getOrderStatus() == UserStateEnum.EVALUATE.getValue())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TravleOrderResp", resp);
            bundle.putInt("BUSINESS_TYPE", 2);
            ARouterManager.startActivityWithBundle("/fast/driving/expenses", "TravleOrderResp", bundle);
            return;
        }
        if (resp.getOrderStatus() < UserStateEnum.CALLING.getValue()) {//取消
            //去取消页面
            ARouterManager.startActivityWithString("/travel/order/cancel", "OrderId", resp.getOrderId());
            return;
        }
        if (resp.getIsOldManMode() == 1 && resp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {//未接单的快车
            ARouter.getInstance().build("/fast/older/wait").withSerializable("OLDER_ORDER_TRAVLE", resp).navigation(getActivity());
            return;
        }
        if (baseMapDelegate != null) {
            baseMapDelegate.setMapStateFree();
        }
        //其他状态（有请求接口的），跳订单详情
        ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/travel/order/details", "TravleOrderResp", resp, 1000);
    }

    @Override
    public void getRunningOrderV2Complete(OngoingOrderBean resp) {
        // serviceBean is updated before the null check, so the QR-scan path always gets the newest
        // answer, even a null one.
        serviceBean.setOrderHintResp(resp);
        // With no running order the banners hide and the peek height is the header's measured
        // height plus wsresx12; with one it is the header plus wsresx56.
        if (resp == null || !resp.isHaveRunningOrder()) {
            mainFragmentBinding.mainRuning.setVisibility(View.GONE);
            mainFragmentBinding.mainRunningTop.setVisibility(View.GONE);
            mBehavior.setPeekHeight(mainFragmentBinding.mainNestedHeadView.getMeasuredHeight() + (int) getResources().getDimension(R.dimen.wsresx12));
        } else {
            mainFragmentBinding.mainRuning.bindData(resp);
            mainFragmentBinding.mainRunningTop.bindData(resp);
            mBehavior.setPeekHeight(mainFragmentBinding.mainNestedHeadView.getMeasuredHeight() + (int) getResources().getDimension(R.dimen.wsresx56));
        }

    }

    /***
     * 首页功能返回
     */
    @Override
    public void getRideCarComplete(FrontpageResp resp) {
        // The response is kept even when null, because the More item passes mFrontpageResp to
        // ServiceAllDialogFragment.
        this.mFrontpageResp = resp;
        if (resp == null) {
            return;
        }
        mainFragmentBinding.mainPagerGridView.bindData(resp.getResBits());
    }

    /**
     * Keeps the area's fence polygons, draws them, and re-runs the fence test for the current
     * point, which may request POIs for the fences hit.
     */
    @Override
    public void getFencesListComplete(List<MapPolygonBean> list) {
        pointList = list;
        if (baseMapDelegate == null) {
            return;
        }
        baseMapDelegate.setPolygonList(list, false, true);
        isInsideFence(mapGeoLocation);
    }

    /**
     * Receives POIs for the fences hit in isInsideFence. Without POIs or a point, all polygons are
     * redrawn. Otherwise the hit polygons are highlighted and, if there are any, the POI at
     * mCurrentPoiPosition becomes the start: 3 POIs with index 3 use index 0.
     */
    @Override
    public void getFencesPoiComplete(FencesResp resp) {
        mCurrentFencesResp = resp;
        if (mCurrentFencesResp == null) {
            return;
        }
        // Stops once the hosting activity is finishing.
        Activity activity = (Activity) mContext;
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (baseMapDelegate == null) {
            return;
        }

        if (mCurrentFencesResp.getPoiData() == null || mCurrentFencesResp.getPoiData().isEmpty() || mapGeoLocation == null) {
            baseMapDelegate.setPolygonList(pointList, false);
        } else {
            List<MapPolygonBean> list = baseMapDelegate.containsPolygon(mapGeoLocation);
            baseMapDelegate.showHitPolygonList(list);
            if (list == null || list.isEmpty()) {
                return;
            }
            if (mCurrentPoiPosition >= mCurrentFencesResp.getPoiData().size()) {
                mCurrentPoiPosition = 0;
            }
            setPoiAddress(mCurrentFencesResp.getPoiData().get(mCurrentPoiPosition), mCurrentPoiPosition);
        }
    }

    /**
     * Stores the config that checkStartInEp reads and the start-point text for its dialog;
     * epidemic fences go to the map only when the list is non-empty.
     */
    @Override
    public void getEpidemicConfComplete(EpidemicConfResp resp) {
        mEpidemicConfResp = resp;
        if (mEpidemicConfResp != null) {
            String startPoint = mEpidemicConfResp.getStartPoint();
            mStartPointEpidemic = (TextUtils.isEmpty(startPoint) ? "" : startPoint);
            List<MapEpidemicFenceBean> list = mEpidemicConfResp.getFenceVoList();
            if (list == null || list.isEmpty()) {
                return;
            }
            baseMapDelegate.setEpidemicFenceList(list);
        }
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> list) {
        // Skips the update when the footer binding field is null.
        if (mainFragmentBinding.mainFooterSecurityCenterView == null) {
            return;
        }
        mainFragmentBinding.mainFooterSecurityCenterView.updateData(list);
    }

    /**
     * AdvertisementHelper splits one advert list into list adverts and a floating one, which are
     * bound to separate views.
     */
    @Override
    public void getAdvertisementComplete(List<AdvertisementResp> list) {
        //主页广告
        mainFragmentBinding.mainAdvertView.bindData(AdvertisementHelper.getListAdvert(list));
        //大图漂浮

        mainFragmentBinding.mainSuspendedView.bindData(AdvertisementHelper.getSuspendAdvert(list), "首页");
    }

    /**
     * A null member info is passed straight to the member view.
     */
    @Override
    public void getMemberInfoComplete(@Nullable MemberInfoBean memberInfoBean) {
        mainFragmentBinding.mainMemberView.bindData(memberInfoBean);
    }

    /**
     * Starts the city picker seeded with the device-wide current city name, area code and start
     * point; the picked city comes back under picked_city with CITY_CODE.
     */
    @Override
    public void onSelectCityClick(View view) {
        Intent intent2 = new Intent(getActivity(), CityPickerActivity.class);
        CityListBean cityBean = new CityListBean();
        String startCity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartCity();
        cityBean.setName(startCity);
        cityBean.setCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode());
        cityBean.setSP_CITY_DATA("cityData");
        Point centerPoint = new Point();
        centerPoint.setLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
        centerPoint.setLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
        cityBean.setCenterPoint(centerPoint);
        intent2.putExtra("CityListBean", cityBean);
        startActivityForResult(intent2, CITY_CODE);
    }

    /**
     * When checkLogin returns true the scanner is not started; otherwise its result returns with
     * SCAN_QRCODE.
     */
    @Override
    public void onScanCodeClick(View view) {
        if (CheckLoginUtil.checkLogin(getContext(), "扫一扫入口")) {
            return;
        }
        ActivityUtil.create(this).go(ScanerQrcodeActivity.class).startForResult(SCAN_QRCODE);

    }

    @Override
    public void onMessageClick(View view) {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing message-center instance instead of
        // stacking another.
        if (CheckLoginUtil.checkLogin(mContext, "消息中心")) {
            return;
        }
        //跳转消息中心
        ARouter.getInstance().build("/main/activity/message_center").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
    }

    /**
     * Holds the latest running-order answer and is passed to RQCodeUtil with each scan result.
     */
    ServiceBean serviceBean = new ServiceBean();

    /**
     * Two independent chains: scan and city results are handled first, then start (100), end (101)
     * and fence-selection (109) results. Any other request code is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_QRCODE) {
            if (data != null) {
                // The scanned text, the map delegate and serviceBean are handed to RQCodeUtil.
                RQCodeUtil.RQCode(getActivity(), data.getStringExtra("scanerResult"), baseMapDelegate, serviceBean);
            }
        } else if (requestCode == CITY_CODE) {
            if (data == null) {
                return;
            }
            CityListBean myCity = (CityListBean) data.getSerializableExtra("picked_city");
            if (getActivity() == null || getActivity().databaseList() == null) {
                return;
            }
            String cityName = myCity.getName();
            mainFragmentBinding.mainTopView.setCity(cityName);
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter(myCity.getCenterPoint().getLat(), myCity.getCenterPoint().getLon());
            }
            // startAdCode takes the picked city's city code, although the picker was seeded with
            // an area code.
            startAdCode = myCity.getCityCode();
        }
        /*** 选择完终点  */
        if (requestCode == 101) {
            Log.e("Map", "onActivityResult");
            if (orderLocation == null) {
                return;
            }
            // Only an OK result continues. Passing points are copied first; the end bean set here
            // is set again inside toCallActivity.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                SearchBean endSearch = (SearchBean) data
                        .getSerializableExtra("SearchBean");
                if (endSearch == null) {
                    return;
                }
                if (endSearch != null && endSearch.getPassingPointMap() != null) {
                    orderLocation.setPassingPointMap(endSearch.getPassingPointMap());
                }

                orderLocation.setEndSearchBean(endSearch);
                toCallActivity(endSearch);
            }
            /*** 选择完起点  */
        } else if (requestCode == 100) {
            // Start chosen by search: this branch checks no result code, only for a non-null
            // SearchBean. It replaces the geocoded start, marks the input way as manual search and
            // clears the recommendation flag.
            if (data == null) {
                return;
            }
            SearchBean startSearch = (SearchBean) data
                    .getSerializableExtra("SearchBean");
            if (startSearch == null) {
                return;
            }
            orderLocation.setStartSearchBean(startSearch);
            orderLocation.setDeparture_input_way("手动搜索");
            orderLocation.setRecommendSpot(false);
            mainFragmentBinding.mainSelectAddressView.setStartAddressText(startSearch.getName());
            if (baseMapDelegate != null) {
                baseMapDelegate.selectStartPoint(startSearch.getMapSearchEntity());
                // STATE_CAR_SERVICE defaults to true; when it is false the hint shows the
                // service-not-open text with false.
                boolean serviceOpen = (boolean) SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE", true);
                if (serviceOpen) {
                    baseMapDelegate.setMapAddressHint(startSearch.getName(), true);
                } else {
                    baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务", false);
                }
            }
            mapGeoLocation.setLat(startSearch.getLat());
            mapGeoLocation.setLon(startSearch.getLon());
            // The POI index is taken only when the picked place is a fence point, so the next
            // fence test lands on that POI.
            if (startSearch.isFence()) {
                mCurrentPoiPosition = startSearch.getPoiIndex();
            }
            // A new area requests fences and leaves the fence test to their arrival; the same area
            // runs the test at once.
            if (!TextUtils.equals(areaCode, startSearch.getAdCode())) {
                getCityFences(startSearch.getAdCode());
                return;
            }
            isInsideFence(mapGeoLocation);
        } else if (requestCode == 109) {
            if (orderLocation == null) {
                return;
            }
            if (data == null) {
                return;
            }
            SearchBean endSearch = (SearchBean) data
                    .getSerializableExtra("SearchBean");
            if (endSearch == null) {
                return;
            }
            toCallActivity(endSearch);
        }
    }


    /**
     * The point every fence test uses; set from the geocoded start or from a searched start.
     */
    private MapLocation.Location mapGeoLocation = new MapLocation.Location();

    /**
     * Starts the station and airport tip check first; its answer reaches setSubTraHub. Then it
     * collects the ids of the fences whose polygons hold the point. If the cached POI response
     * belongs to one of them, its POI is applied at once; otherwise POIs for all hit fences are
     * requested. Hits 12 and 30 with cached fence 30 reuse the cache, while cached fence 7
     * triggers getFencePoi with 12 and 30.
     */
    private void isInsideFence(MapLocation.Location mapGeoLocation) {
        WsMapTipManager.getInstance().checkTppFences(mapGeoLocation.getLat(), mapGeoLocation.getLon(), inFenceListener);
        if (mapGeoLocation == null || baseMapDelegate == null) {
            return;
        }
        List<MapPolygonBean> list = baseMapDelegate.containsPolygon(mapGeoLocation);
        if (list == null || list.size() == 0) {
            // No hit clears mfenceIds and leaves the start address as geocoded.
            mfenceIds = null;
        } else {
            int size = list.size();
            Integer[] ids = new Integer[size];
            mfenceIds = new Integer[list.size()];
            for (int i = 0; i < list.size(); i++) {
                MapPolygonBean mapPolygonBean = list.get(i);
                ids[i] = mapPolygonBean.getFenceId();
                mfenceIds[i] = mapPolygonBean.getFenceId();
            }

            //当前点在栅栏内
            if (mCurrentFencesResp != null && mfenceIds != null && mfenceIds.length != 0 && Arrays.asList(mfenceIds).contains(mCurrentFencesResp.getFenceId())) {
                // A hit fence with no POIs calls recommendSpotNoCall and does not move the start.
                if (mCurrentFencesResp.getPoiData() == null || mCurrentFencesResp.getPoiData().isEmpty()) {
                    baseMapDelegate.recommendSpotNoCall();
                    return;
                }
                // Resets a stale index: index 4 with 2 POIs becomes 0.
                if (mCurrentPoiPosition >= mCurrentFencesResp.getPoiData().size()) {
                    mCurrentPoiPosition = 0;
                }
                setPoiAddress(mCurrentFencesResp.getPoiData().get(mCurrentPoiPosition), mCurrentPoiPosition);
                return;
            }
            if (mPresenter == null) {
                return;
            }

            if (size != 0) {
                mPresenter.getFencePoi(mContext, ids);
            }
        }
    }

    /**
     * Makes a fence POI the start. Its position, alias and index are written into the shared
     * mapGeocoderEntity, which is also published to DeviceManager, so later readers of either see
     * the POI. The POI is stored on orderLocation, and the labels and flags are set for a
     * fence-chosen start.
     */
    private void setPoiAddress(PoiDataBean poiDataBean, int poiIndex) {
        if (poiDataBean == null || orderLocation == null) {
            return;
        }
        mapGeocoderEntity.setStartLat(poiDataBean.getLat());
        mapGeocoderEntity.setStartLon(poiDataBean.getLon());
        mapGeocoderEntity.setStartAddress(poiDataBean.getAlias());
        mapGeocoderEntity.setPoiIndex(poiIndex);
        DeviceManager.getInstance().getMapBaseInfo().setGeocoderSearchBean(mapGeocoderEntity);
        orderLocation.setStartfencePoiBean(poiDataBean);
        // The alias is shown first; if orderLocation then reports a start address, that text
        // replaces it in both the box and the map hint.
        mainFragmentBinding.mainSelectAddressView.setStartAddressText(StringUtils.isEmptys(poiDataBean.getAlias()));
        boolean serviceOpen = (boolean) SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE", true);
        if (serviceOpen) {
            baseMapDelegate.setMapAddressHint(StringUtils.isEmptys(poiDataBean.getAlias()), true);
        } else {
            baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务", false);
        }
        mainFragmentBinding.mainSelectAddressView.setStartTipText("当前区域内最佳上车位置");
        orderLocation.setRecommendSpot(false);
        orderLocation.setWsRecommendSpot(true);
        orderLocation.setDeparture_input_way("电子围栏选择位置");

        if (orderLocation != null && !TextUtils.isEmpty(orderLocation.getStartAddress())) {
            mainFragmentBinding.mainSelectAddressView.setStartAddressText(orderLocation.getStartAddress());
            if (serviceOpen) {
                baseMapDelegate.setMapAddressHint(orderLocation.getStartAddress(), true);
            } else {
                baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务", false);
            }
        }
        // The start marker moves to the POI, while the highlight below still tests mapGeoLocation,
        // the point before snapping.
        if (baseMapDelegate != null) {
            MapSearchEntity endSearchEntity = new MapSearchEntity();
            endSearchEntity.setLat(poiDataBean.getLat());
            endSearchEntity.setLon(poiDataBean.getLon());
            baseMapDelegate.selectStartPoint(endSearchEntity);
        }

        List<MapPolygonBean> list = baseMapDelegate.containsPolygon(mapGeoLocation);
        baseMapDelegate.showHitPolygonList(list);

    }

    //查询该城市的栅栏
    public void getCityFences(String areaCode) {
        // Requests both the ordinary and the epidemic fences for the area. areaCode is recorded
        // even without a presenter, so later comparisons treat this area as loaded.
        if (mPresenter != null) {
            mPresenter.getCityFences(mContext, areaCode);
            mPresenter.getCityEpidemicFences(mContext, areaCode);
        }
        this.areaCode = areaCode;
    }

    /***
     * 获取终点的电子栅栏
     */
    private void checkEndLocationFence(SearchBean endSearch) {
        // No fence at the end point, or a failed request, goes straight to the call screen. A hit
        // opens fence selection with request 109, which onActivityResult handles.
        UpdateInfoUtils.getEndLocationFenceId(mContext, endSearch.getAdCode(), endSearch.getLat(), endSearch.getLon(), new HttpOnNextListener<List<MapPolygonBean>>() {
            @Override
            public void onNext(List<MapPolygonBean> mapPolygonBeans) {
                if (mapPolygonBeans == null || mapPolygonBeans.isEmpty()) {
                    toCallActivity(endSearch);
                } else {
                    SearchBean searchBean = new SearchBean();
                    searchBean.setEndSearchBean(orderLocation);
                    ARouter.getInstance().build("/fast/fenceselect").withInt("search", 101)
                            .withSerializable("SearchBean", searchBean)
                            .navigation((Activity) mContext, 109);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                toCallActivity(endSearch);
            }
        });
    }

    private void toCallActivity(SearchBean endSearch) {
        // Finishes the draft: sets the end bean and READY_CALL on both orderLocation and the
        // CarTypeManage singleton. It then starts FastConfirmCallActivity through the host
        // activity with request 1000, so the result goes to that activity, not to this fragment.
        orderLocation.setEndSearchBean(endSearch);
        orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
        CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
        Intent toCallIntent = new Intent(mContext, FastConfirmCallActivity.class);
        toCallIntent.putExtra("OrderLocation", orderLocation);
        toCallIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) mContext).startActivityForResult(toCallIntent, 1000);
        // Tracking runs after the screen has been started.
        FastSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation, endSearch);
        // The logging sits in a try, so a failure while building the line cannot undo the jump
        // that already happened.
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("onActivityResult() 跳转确认呼叫 -->{}", " orderLocation  address:  " + StringUtils.isEmptys(orderLocation.getStartAddress()) + "  latlng :" + orderLocation.getStartLat() + "," + orderLocation.getStartLon() + ",Departure_input_way=" + StringUtils.isEmptys(orderLocation.getDeparture_input_way()) + ",getStartAdCode=" + StringUtils.isEmptys(orderLocation.getStartAdCode()));
        } catch (Exception e) {
        }
    }

    /**
     * Login comes first, then permission. With no permission and no recorded refusal it requests
     * with START_TAG, and a refusal still opens the search. Otherwise the start search opens with
     * request 100. The track call runs whenever login passes.
     */
    @Override
    public void onStartAddressClick(View view) {
        if (CheckLoginUtil.checkLogin(mContext, "选择起点")) {
            return;
        }
        if (!isHavePermission() && !SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false)) {//无定位权限且未被拒绝过 主动请求
            requestPermission(MainFragment.START_TAG);
        } else {
            ARouter.getInstance().build("/main/activity/search").withInt("search", 100).withBoolean("search_home", true).navigation((Activity) mContext, 100);
        }
        MainTrackDataManager.homeAddressEnterTrack("起点输入框");
    }

    /**
     * Unlike the start click, tracking happens before the login check. The start must then be
     * valid, and an epidemic block shows its dialog instead of the search. The permission rule
     * matches the start click, with END_TAG and request 101.
     */
    @Override
    public void onEndAddressClick(View view) {
        MainTrackDataManager.homeAddressEnterTrack("终点输入框");
        if (CheckLoginUtil.checkLogin(mContext, "选择终点")) {
            return;
        }
        if (!checkStartAddress()) {
            return;
        }
        if (checkStartInEp()) {
            //疫情管控提示
            DialogUtil.showEpidemicDialog(mContext, mStartPointEpidemic);
            return;
        }
        if (!isHavePermission() && !SharedPreferencesUtils.getPersistenceBoolean("reject_location_permissions", false)) {//无定位权限且未被拒绝过 主动请求
            requestPermission(MainFragment.END_TAG);
        } else {
            ARouter.getInstance().build("/main/search/waypoint").withInt("search", 101).navigation((Activity) mContext, 101);
        }
    }

    /**
     * Rejects, in turn: an empty start address, the failure text, an empty area code, a latitude
     * or longitude of exactly 0, and then the still-loading text. Each rejection recenters the map
     * and shows a toast.
     */
    private boolean checkStartAddress() {
        if (TextUtils.isEmpty(orderLocation.getStartAddress()) || TextUtils.equals("获取定位失败", orderLocation.getStartAddress().trim()) || TextUtils.isEmpty(orderLocation.getStartAdCode()) || orderLocation.getStartLat() == 0 || orderLocation.getStartLon() == 0) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        }
        if (TextUtils.equals("正在获取地址...", orderLocation.getStartAddress().trim())) {
            if (baseMapDelegate != null) {
                baseMapDelegate.moveToCenter();
            }
            ToastUtils.showToast("正在获取定位...");
            return false;
        }
        return true;
    }

    /**
     * Range 0 blocks every start. Range 1 blocks only starts inside an epidemic fence and needs a
     * map delegate. No config, or any other range, lets the click through.
     */
    private boolean checkStartInEp() {
        if (mEpidemicConfResp == null) {
            return false;
        }
        if (mEpidemicConfResp.getConfigRange() == 0) {
            return true;
        }
        if (mEpidemicConfResp.getConfigRange() == 1 && baseMapDelegate != null && orderLocation != null) {
            MapLocation.Location location = new MapLocation.Location();
            location.setLat(orderLocation.getStartLat());
            location.setLon(orderLocation.getStartLon());
            return baseMapDelegate.containsEpidemicFence(location);
        }
        return false;
    }

    /**
     * Debounced. The More item opens the full-service dialog and items without a URL are ignored.
     * Otherwise it tracks, enforces login for items with isNeedLogin, adds the name as a title
     * parameter, and lets checkElectricToken take over electric links before the generic jump.
     */
    @Override
    public void onItemClick(ResBitsBean resBitsBean) {
        if (!Utils.enableClick()) {
            return;
        }
        if (TextUtils.equals(resBitsBean.getModuleName(), "更多")) {
            ServiceAllDialogFragment.newInstance(getChildFragmentManager(), mFrontpageResp);
            return;
        }
        if (TextUtils.isEmpty(resBitsBean.getModuleUrl())) {
            return;
        }
        HashMap<String, Object> sensorsData = new HashMap<>();
        sensorsData.put("icon_title", resBitsBean.getModuleName());
        TrackDataUtils.getInstance().track("VariedAreaIconClick", sensorsData, 0);
        if (resBitsBean.isNeedLogin() && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation()).userLogin(mContext, 0, "金刚区点击");
            return;
        }
        String link = AppJumpLinkUtils.addParam(resBitsBean.getModuleUrl(), "title", resBitsBean.getModuleName());
        if (checkElectricToken(link)) {
            return;
        }
        AppJumpLinkUtils.getInstance().jumpLink(mContext, link);
    }

    //isElectric链接需要账号鉴权
    private boolean checkElectricToken(String url) {
        // Returns true when it has taken over the link, so the caller must not jump. A URL with
        // isElectric=1 needs a token, else the login opens; with a token the jump happens only
        // after the asynchronous auth reports success. With isElectric=0 or absent it returns
        // false.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        //跳转鉴权
        String isElectric = Uri.parse(url).getQueryParameter("isElectric");
        if ("1".equals(isElectric)) {
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation()).userLogin(mContext, 0, "金刚区点击");
                return true;
            }
            UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
            ElectricAuthLoginUtils.unAuthLogin(mContext, userBaseInfo.getUserId(), userBaseInfo.getPhone(), userBaseInfo.getToken(), result -> {
                if (result) {
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, url);
                } else {
                    ToastUtils.showToast("数据异常，请重试");
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onGoingViewClick(OngoingOrderBean bean, View view) {
        // More than one running order opens the list screen.
        if (bean.getRunningOrderSize() > 1) {
            ARouterManager.startActivityWithSerializable("/main/activity/ongoingOrderList", "NAME_ONGOING_ORDER_BEAN", bean);
            return;
        }
        OngoingOrderBean.OrderBean orderBean = bean.getOrder().get(0);
        // Otherwise the first order is used. HITCH and SUB_DRIVE launch their detail page
        // directly. Others call getTransportOrderDetails when isAggerageOrder is true and
        // getOrderDetails when it is not, and the answer comes back in orderDetailsComplete.
        if (ServiceType.equals(orderBean.getServiceType(), ServiceType.HITCH) || ServiceType.equals(orderBean.getServiceType(), ServiceType.SUB_DRIVE)) {
            AppJumpLinkUtils.launchOrderDetail(getContext(), orderBean.getOrderId(), orderBean.getServiceType(), orderBean.getOrderType(), orderBean.getOrderStatus());
        } else {
            //聚合 新接口
            if (UpdateInfoUtils.isAggerageOrder(orderBean.getOrderId())) {
                mPresenter.getTransportOrderDetails((Activity) mContext, orderBean.getOrderId());
            } else {
                mPresenter.getOrderDetails((Activity) mContext, orderBean.getOrderId());
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Undoes view-bound work before the view goes: the unread listener, the animation, a
        // pending INIT message and card runnable, and the permission overlay. The catch keeps a
        // cleanup error from skipping super.onDestroyView.
        try {
            if (mainFragmentBinding != null) {
                WsIMSdk.removeTotalUnreadCountListener(mainFragmentBinding.mainTopView);
                mainFragmentBinding.slideLookMoreImageView.stopAnimation();
            }
            if (mHandler != null) {
                mHandler.removeMessages(INIT);
                mHandler.removeCallbacks(electricRunnable);
            }
            if (windowManagerUtil != null) {
                permissionUseView = null;
                windowManagerUtil.recycle();
                windowManagerUtil = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdvertisementResp advertisementResp) {

    }

    /**
     * Runs once, when the calling thread's queue next goes idle, because returning false removes
     * the idle handler. It scrolls the panel to its top and half-expands the sheet, so it must be
     * called on a thread with a looper.
     */
    public void scrollToBottom() {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                mainFragmentBinding.mainNestScroll.fullScroll(NestedScrollView.FOCUS_UP);
                mBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                return false;
            }
        });
    }

    /**
     * Turns the station and airport fence answer into the start tip; a failure counts as being
     * outside any fence.
     */
    private WsMapTipManager.InFenceListener inFenceListener = new WsMapTipManager.InFenceListener() {

        @Override
        public void onGetResult(boolean isInFence, int type) {
            setSubTraHub(isInFence, type);
        }

        @Override
        public void onFailed(int code, String err) {
            setSubTraHub(false, 0);
        }
    };

    /**
     * Inside a fence, type 1 shows the railway tip and type 2 the airport tip. Other types show
     * the recommendation tip when the geocoded start is a recommended spot. Otherwise, as when
     * outside, it asks for parking limits, answered in parkingAreaListener.
     */
    public void setSubTraHub(boolean isInFence, int type) {
        if (mainFragmentBinding == null) {
            return;
        }
        if (isInFence) {
            if (type == 1) {
                mainFragmentBinding.mainSelectAddressView.setStartTipText(WsMapTipManager.getInstance().getHomePageRailwayStation());
            } else if (type == 2) {
                mainFragmentBinding.mainSelectAddressView.setStartTipText(WsMapTipManager.getInstance().getHomePageAirport());
            } else {
                if (mapGeocoderEntity.isRecommendSpot()) {
                    mainFragmentBinding.mainSelectAddressView.setStartTipText("为您推荐最近上车点");
                } else {
                    WsMapTipManager.getInstance().checkParkingArea(mapGeoLocation.getLat(), mapGeoLocation.getLon(), parkingAreaListener);
                }
            }
        } else {
            WsMapTipManager.getInstance().checkParkingArea(mapGeoLocation.getLat(), mapGeoLocation.getLon(), parkingAreaListener);
        }
    }

    /**
     * Shows the top explanation overlay and requests the location permissions. On refusal
     * reject_location_permissions is persisted, so later start and end clicks skip the request;
     * START_TAG and END_TAG still open their search, and LOCATION_TAG does nothing more. On grant,
     * location starts and the bar hides. The overlay closes on either answer.
     */
    public void requestPermission(String type) {
        try {
            PermissionTipBean tip = new PermissionTipBean();
            tip.setPermissionTitle("位置权限使用说明");
            tip.setPermissionDesc(getString(R.string.adapter_location_permission));
            if (windowManagerUtil == null) {
                // The window helper is reused across calls; only the overlay view is new each
                // time.
                windowManagerUtil = new WindowManagerUtil(getActivity());
            }
            permissionUseView = new PermissionUseView(getActivity());
            windowManagerUtil.setView(permissionUseView)
                    .setAnimStyle(com.pellatia.passenger_adapter.R.style.adapterAnimTop)
                    .setTipMessage(tip, false)
                    .setDuration(0)
                    .show();

            WSPermissionUtil.get(this).request(wsjcPermissions).observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    if (!permissionResults.isGrant()) {//拒绝
                        SharedPreferencesUtils.savePersistence("reject_location_permissions", true);
                        switch (type) {
                            case START_TAG:
                                ARouter.getInstance().build("/main/activity/search").withInt("search", 100).withBoolean("search_home", true).navigation((Activity) mContext, 100);
                                break;
                            case END_TAG:
                                ARouter.getInstance().build("/main/search/waypoint").withInt("search", 101).navigation((Activity) mContext, 101);
                                break;
                            case LOCATION_TAG:
                                break;
                        }
                    } else {
                        startLocation();
                        changeLocationView(false);
                    }
                    if (windowManagerUtil != null) {
                        windowManagerUtil.cancel();
                    }
                    permissionUseView = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否已经获得权限
     */
    public boolean isHavePermission() {
        // Checks both entries of wsjcPermissions through WSPermissionUtil.
        return WSPermissionUtil.get(this).checkPermissions(wsjcPermissions);
    }

    /**
     * 删除控制栏
     */
    @Override
    public void deleteHomeLocationBar() {
        // Hiding the bar through changeLocationView(false) also starts location.
        super.deleteHomeLocationBar();
        changeLocationView(false);
    }

    /**
     * true, used when permission is missing, shows the location bar with a loading status; false
     * hides it and starts location.
     */
    public void changeLocationView(boolean show) {
        mainFragmentBinding.mainLocationView.setVisibleView(show);
        if (show) {
            mainFragmentBinding.mainSelectAddressView.setLocationStatusLoading();
        } else {
            startLocation();
        }
    }

    public void setLocationStateFails() {
        mainFragmentBinding.mainSelectAddressView.setLocationStatusFailed();
    }

    public void refreshMemberInfo() {
        if (mPresenter != null) {
            mPresenter.getMemberInfo(mContext, 1);
        }
    }

    /**
     * The badge image follows Constant.MapInfo.APP_MAP_TYPE_FLAG, and the badge and approval-text
     * visibility follow the show constants. INVISIBLE keeps the text's space. The text is fixed
     * for one map enum value; otherwise it uses the persisted approval number, with a fixed
     * fallback when that is empty.
     */
    public void refreshMapFlag(int mapType, boolean showMapFlag) {
        if (mainFragmentBinding == null) {
            return;
        }

        mainFragmentBinding.mainFooterMapFlag.setImageResource(Constant.MapInfo.APP_MAP_TYPE_FLAG == MapEnum.AMAP.getValue() ? com.pellatia.passenger_adapter.R.mipmap.adapter_ic_amap_flag : com.pellatia.passenger_adapter.R.mipmap.adapter_ic_tcmap_flag);
        mainFragmentBinding.mainFooterMapFlag.setVisibility(Constant.MapInfo.APP_SHOW_MAP_FLAG ? View.VISIBLE : View.GONE);
        mainFragmentBinding.aboutMapNumber.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER ? View.VISIBLE : View.INVISIBLE);
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            mainFragmentBinding.aboutMapNumber.setText("审图号：GS(2024)4454号");
        } else {
            String exlPackage = (String) SharedPreferencesUtils.getPersistence("SP_MAP_TYPE_ContentAppRovalNumber", (Object) String.class);
            if (!TextUtils.isEmpty(exlPackage)) {
                mainFragmentBinding.aboutMapNumber.setText("审图号：" + exlPackage);
            } else {
                mainFragmentBinding.aboutMapNumber.setText("审图号：GS(2023)551号");
            }
        }
    }

    /**
     * A parking area shows the stop-limit tip. No parking area, or a failure, shows the
     * recommendation tip for a recommended spot and otherwise clears the tip.
     */
    private WsMapTipManager.ParkingAreaListener parkingAreaListener = new WsMapTipManager.ParkingAreaListener() {

        @Override
        public void onGetResult(boolean hasParking) {
            if (hasParking) {
                mainFragmentBinding.mainSelectAddressView.setStartTipText(WsMapTipManager.getInstance().getHomePageStopLimit());
            } else {
                mainFragmentBinding.mainSelectAddressView.setStartTipText(mapGeocoderEntity.isRecommendSpot() ? "为您推荐最近上车点" : "");
            }
        }

        @Override
        public void onFailed(int code, String err) {
            mainFragmentBinding.mainSelectAddressView.setStartTipText(mapGeocoderEntity.isRecommendSpot() ? "为您推荐最近上车点" : "");
        }
    };

}
