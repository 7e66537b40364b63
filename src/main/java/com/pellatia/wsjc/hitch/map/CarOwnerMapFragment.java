/*
 * Hosts a driving navigation map for the car owner: initView wires the info panel listener and
 * builds the navigator, its UI layer and its map handle, then hands the map to HitchSCTXManager
 * and TSLDExtendDelegate. Bus events tagged MAP_CAR_OWNER_NAVI and MAP_CAR_OWNER_EXIT_NAVI switch
 * between the full guidance UI and a bare overview map, and MAP_TO_CENTER recentres using the last
 * stored offsets. Lifecycle callbacks are forwarded to the layer root, so it must exist before
 * onStart, and onDestroy tears down the observer, layers, binding, speech and navigation in turn.
 */
package com.pellatia.wsjc.hitch.map;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.config.AutoFollowConfig;
import com.tencent.navix.api.config.BitmapCreator;
import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.layer.NavigatorViewStub;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.tts.api.TTSPlayer;
import com.tencent.navix.ui.NavigatorLayerViewDrive;
import com.tencent.navix.ui.api.config.EnlargedMapUIConfig;
import com.tencent.navix.ui.api.config.NavMapVisionConfig;
import com.tencent.navix.ui.api.config.UIComponentConfig;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.middleware.appcommon.manager.AppBasicManager;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.HitchMapBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.map.navigation.NaviInfoPanel;
import com.pellatia.wsjc.hitch.map.synchro.HitchSCTXManager;
import com.pellatia.wsjc.hitch.map.synchro.TSLDExtendDelegate;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.widget.snackbar.ScreenUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.Objects;

/**
 * 车主端地图
 */
public class CarOwnerMapFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter>
        implements NaviInfoPanel.NavigationInfoListener {
    /**
     * Same instance as navigatorDrive; both are set once in initNavigation.
     */
    private NavigatorDrive mNavigatorDrive;
    /**
     * Map handle taken from the layer root; it stays null until initNavigation runs, so anything
     * given it earlier receives null.
     */
    private MapApi mMapView;
    @BindView(R2.id.hitch_car_navi_info_panel)
    NaviInfoPanel mNavigationInfoPanel;
    /**
     * Last offsets passed to moveToCenter, reused when a MAP_TO_CENTER event arrives; both start
     * at 0.
     */
    private int topOffSet;
    private int bottomOffSet;

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        mNavigationInfoPanel.setOnNaviInfoListener(this);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_tencent_map_nav;
    }

    private void init() {
        // Prefers the id from the hitch personal center response, falls back to the app user
        // info's userId, and stays empty when neither is loaded.
        String userId = "";
        if(HitchDataManager.getInstance().getPersonalCenterInfoResp()!=null){
            userId = HitchDataManager.getInstance().getPersonalCenterInfoResp().getId();
        }else if(AppBasicManager.getInstance().getUserInfoBean()!=null){
            userId = AppBasicManager.getInstance().getUserInfoBean().getUserId();
        }
        // Must run before the map hand-off below, because it is what assigns mMapView and
        // layerRootDrive.
        initNavigation();
        TSLDExtendDelegate.getInstance().init(getActivity().getApplicationContext(),userId);
        HitchSCTXManager.getInstance().initMap(getActivity(),mMapView);
        initCarNavigationView();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observing with this fragment as lifecycle owner ties delivery to its lifecycle; the
        // events include the exit tag this fragment posts itself in onBackClick.
        LiveEventBus.get("MAP_EVENT_KAY", EventBusMsg.class).observe(this, msg -> onEvent(msg));

    }

    private void initNavigation() {
        // 创建导航实例
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        mNavigatorDrive = NavigatorZygote.with(activity.getApplicationContext()).navigator(NavigatorDrive.class);
        navigatorDrive = mNavigatorDrive;
        // 创建导航布局
        navigatorViewStub.setTravelMode(NavRouteReqParam.TravelMode.TravelModeDriving);
        // Inflating turns the stub into the navigator view, which is then cast to the driving root
        // to match the driving travel mode set just above.
        navigatorViewStub.inflate();
        layerRootDrive = (NavigatorLayerRootDrive) navigatorViewStub.getNavigatorView();
        // 创建驾车的UI层
        layerViewDrive = new NavigatorLayerViewDrive(getActivity());
        // 加入到导航布局中
        layerRootDrive.addViewLayer(layerViewDrive);
        // 将布局与导航绑定
        navigatorDrive.bindView(layerRootDrive);
        // UI组件准备就绪。准备回调
        mMapView = layerRootDrive.getMapApi();
        // Registered here and unregistered in onDestroy.
        navigatorDrive.registerObserver(driveObserver);
        initCarNavigationView();
        TSLDExtendDelegate.getInstance().addNavigationView(layerRootDrive);
        // Starts hidden, with panel parts off, the screen-on flag cleared and overview mode, until
        // a MAP_CAR_OWNER_NAVI event arrives.
        configNavigationInfoPanel(false);
    }

    private void initCarNavigationView() {
        this.layerRootDrive.setMapStyle(1);
        // All built-in UI components start hidden; configNavigationInfoPanel turns them on only
        // while guidance is shown.
        layerViewDrive.setUIComponentConfig(UIComponentConfig.builder().setAllComponentVisibility(false).build());
        this.layerRootDrive.setLocatorCompassEnable(false);
        // 6 * 1000 gives 6000 for the follow auto-resume time.
        this.layerRootDrive.setAutoFollowConfig(AutoFollowConfig.builder().setFollowAutoResumeTime(6 * 1000).build());
        // Both 3D heading-up and 2D north-up modes get the same 0.5 and 0.5 proportions.
        this.layerViewDrive.setNavMapVisionConfig(NavMapVisionConfig.builder()
                .setProportionOfMode(NavMode.MODE_3D_TOWARDS_UP, 0.5f, 0.5f)
                .setProportionOfMode(NavMode.MODE_2D_TOWARDS_NORTH, 0.5f, 0.5f)
                .build());
        // Margins are derived from screen size; for example, a 1080x1920 screen gives 480, 135 and
        // 135.
        layerViewDrive.setEnlargedMapUIConfig(EnlargedMapUIConfig.builder()
                .setMargins(ScreenUtil.getScreenHeight(getActivity()) / 4,
                        ScreenUtil.getScreenWidth(getActivity()) / 8,
                        ScreenUtil.getScreenWidth(getActivity()) / 8)
                .build());
        // Start, destination and waypoint default markers are each given null images in three
        // separate config calls.
        this.layerRootDrive.setRouteMarkerStyleConfig(RouteMarkerStyleConfig.builder()
                .setDefaultMakerOfStart(null, null)
                .build());
        this.layerRootDrive.setRouteMarkerStyleConfig(RouteMarkerStyleConfig.builder()
                .setDefaultMarkerOfDest(null, null)
                .build());
        this.layerRootDrive.setRouteMarkerStyleConfig(RouteMarkerStyleConfig.builder()
                .setDefaultMarkerOfWaypoint(null)
                .build());
        if (this.layerRootDrive != null) {
            // Rotation and tilt are locked and scaling centres on the map centre, while fling and
            // zoom gestures stay on; the scale view, zoom controls and location button are hidden.
            UiSettings uiSettings = layerRootDrive.getMapApi().getUiSettings();
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setGestureScaleByMapCenter(true);
            uiSettings.setFlingGestureEnabled(true);
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setScaleViewEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
        }

        // Day and night use the same locator drawables, with a separate image for weak GPS.
        this.layerRootDrive.setLocatorStyleConfig(LocatorStyleConfig.builder()
                .setCompassEnable(true)
                .setDayLocatorStyle(LocatorStyleConfig.LocatorStyle.builder()
                        .setLocator(new BitmapCreator.ResourceBitmapCreator(R.drawable.hitch_navi_marker_location))
                        .setLocatorForWeakGps(new BitmapCreator.ResourceBitmapCreator(R.drawable.hitch_navi_marker_weak_location))
                        .build())
                .setNightLocatorStyle(LocatorStyleConfig.LocatorStyle.builder()
                        .setLocator(new BitmapCreator.ResourceBitmapCreator(R.drawable.hitch_navi_marker_location))
                        .setLocatorForWeakGps(new BitmapCreator.ResourceBitmapCreator(R.drawable.hitch_navi_marker_weak_location))
                        .build())
                .build());

    }

    @Override
    public void onBackClick() {
        // Posts on the same channel this fragment observes, so onEvent receives it and hides the
        // guidance UI.
        LiveEventBus.get("MAP_EVENT_KAY").post(new EventBusMsg("MAP_CAR_OWNER_EXIT_NAVI"));
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        // Null messages and empty tags are ignored; MAP_DATA and unknown tags do nothing.
        if (eventBusMsg != null && !TextUtils.isEmpty(eventBusMsg.getTag())) {
            LogUtil.i("NaviFragment onevent :  " + eventBusMsg.getTag());
            switch (eventBusMsg.getTag()) {
                case "MAP_DATA":
                    break;
                case "MAP_CAR_OWNER_EXIT_NAVI":
                    configNavigationInfoPanel(false);
                    break;
                case "MAP_CAR_OWNER_NAVI":
                    configNavigationInfoPanel(true);
                    break;
                case "MAP_TO_CENTER":
                    // Reuses the offsets from the last moveToCenter call, or 0 and 0 if none has
                    // happened yet.
                    moveToCenter(topOffSet,bottomOffSet);
                    break;
            }
        }
    }

    public void moveToCenter(int topOffSet,int bottomOffSet) {
        // Stored first so later MAP_TO_CENTER events can repeat this centring.
        this.topOffSet = topOffSet;
        this.bottomOffSet = bottomOffSet;
        HitchSCTXManager.getInstance().moveToCenter(mMapView,topOffSet,bottomOffSet);
    }

    private void configNavigationInfoPanel(boolean isShow) {
        // One flag drives every toggle: true shows the panel parts and all layer components, keeps
        // the screen on and uses 3D heading-up; false reverses each of these and switches to
        // overview.
        NaviInfoPanel.NaviInfoPanleConfig config = new NaviInfoPanel.NaviInfoPanleConfig();
        config.setBottomPanelEnable(isShow);
        config.setCurrentSpeedEnable(isShow);
        config.setTrafficBarEnable(isShow);
        config.setTtsViewEnable(isShow);
        mNavigationInfoPanel.setNaviInfoPanelConfig(config);
        layerViewDrive.setUIComponentConfig(UIComponentConfig.builder().setAllComponentVisibility(isShow).build());
        if (isShow) {
            getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.layerRootDrive.setNavMode(NavMode.MODE_3D_TOWARDS_UP);
        } else {
            getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.layerRootDrive.setNavMode(NavMode.MODE_OVERVIEW);
        }
    }

    @Override
    public void onSettingViewClose() {

    }

    @Override
    public void onDayNightModeChange(NavDayNightMode dayNightMode) {
        // Day/night changes from the panel go to the navigator, while mode changes go to the layer
        // root.
        navigatorDrive.setDayNightMode(dayNightMode);
    }

    @Override
    public void onNavigationModeChange(NavMode navigationMode) {
        layerRootDrive.setNavMode(navigationMode);
    }

    public void updateMapState(HitchMapBean hitchMapBean) {
        HitchSCTXManager.getInstance().initMapBean(hitchMapBean);
    }

    public void updateSelectedOrder(PassengerOrderBean hitchDetailOrderNoticeBean) {
        // Passes the current map handle together with the selected order.
        HitchSCTXManager.getInstance().updateCurrentPassenger(hitchDetailOrderNoticeBean,mMapView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lifecycle steps are mirrored on the layer root; these calls and onDestroy assume
        // initView has already built it.
        this.layerRootDrive.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.layerRootDrive.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.layerRootDrive.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.layerRootDrive.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: destroy the layer root, drop the arrival observer, detach the UI layer,
        // then unbind the view from the navigator.
        this.layerRootDrive.onDestroy();
        navigatorDrive.unregisterObserver(driveObserver);
        this.layerRootDrive.removeViewLayer(layerViewDrive);
        navigatorDrive.unbindView(this.layerRootDrive);
        NavigatorTTSPlayer ttsPlayer = navigatorDrive.getTTSPlayer();
        // Stop is only called when the player is a TTSPlayer; other NavigatorTTSPlayer types are
        // left as they are.
        if (ttsPlayer instanceof TTSPlayer) {
            TTSPlayer player = (TTSPlayer) ttsPlayer;
            player.stop();
        }
        navigatorDrive.stopNavigation();
        // Releases HitchSCTXManager, which init handed the map to.
        HitchSCTXManager.getInstance().release();
        // The panel is detached and nulled so it no longer calls back into this fragment.
        if(mNavigationInfoPanel!=null){
            mNavigationInfoPanel.setOnNaviInfoListener(null);
            mNavigationInfoPanel.onDestroyPanel();
            mNavigationInfoPanel = null;
        }

    }

     /**
      * Driving objects set in initNavigation; navigatorDrive holds the same instance as
      * mNavigatorDrive.
      */
     protected NavigatorDrive navigatorDrive;
     protected NavigatorLayerViewDrive layerViewDrive;
     protected NavigatorLayerRootDrive layerRootDrive;


    /**
     * Bound by the view binding before initView, then inflated in initNavigation.
     */
    @BindView(R2.id.hitch_car_navi_view)
    NavigatorViewStub navigatorViewStub;

    /**
     * Stops navigation as soon as the navigator reports that the destination is near, guarded by a
     * null check on navigatorDrive.
     */
    private final SimpleNavigatorDriveObserver driveObserver = new SimpleNavigatorDriveObserver() {
        @Override
        public void onWillArriveDestination() {
            super.onWillArriveDestination();
            if (navigatorDrive != null) {
                navigatorDrive.stopNavigation();
            }

        }
    };
}
