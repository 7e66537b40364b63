/*
 * Lets a car owner see candidate driving routes on a navigation map and pick one. The starting
 * data comes from intent extras or, failing that, from the shared TSLDExtendDelegate and
 * HitchSCTXManager singletons. initView builds and styles the navigation view, then initNaviInfo
 * and planRoute may start a route search whose callback fills the cards and draws the lines. The
 * adapter, the polyline click handler and addRoutes all read mSelectedRouteIndex, so the list and
 * the map show the same choice. Confirming hands the list and index to the delegate, and lifecycle
 * callbacks are forwarded to the map layer.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.map.lsdriver.lsd.listener.DriDataListener;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.config.AutoFollowConfig;
import com.tencent.navix.api.config.BitmapCreator;
import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.layer.NavigatorViewStub;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver;
import com.tencent.navix.api.tts.NavigatorTTSPlayer;
import com.tencent.navix.tts.api.TTSPlayer;
import com.tencent.navix.ui.NavigatorLayerViewDrive;
import com.tencent.navix.ui.api.config.EnlargedMapUIConfig;
import com.tencent.navix.ui.api.config.NavMapVisionConfig;
import com.tencent.navix.ui.api.config.UIComponentConfig;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.HitchMapBean;
import com.pellatia.wsjc.hitch.map.bean.HitchRouteData;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.map.synchro.HitchMapNewUtils;
import com.pellatia.wsjc.hitch.map.synchro.HitchMapUtils;
import com.pellatia.wsjc.hitch.map.synchro.HitchSCTXManager;
import com.pellatia.wsjc.hitch.map.synchro.TSLDExtendDelegate;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.widget.snackbar.ScreenUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the passenger base activity, overriding its getLayoutId, initDatas and initView hooks
 * and using its mToolbar for the title and back button.
 */
public class CarOwnerSelectRouteActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {
    
    /**
     * Shared by both launchData overloads, so the caller's onActivityResult can recognise a return
     * from this screen.
     */
    public static final int REQUEST_CODE = 1003;

    @BindView(R2.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R2.id.info_rv)
    RecyclerView infoRV;
    @BindView(R2.id.submit_tv)
    TextView submitTV;
    /**
     * Adapts mHitchRouteDatas, not mRouteDataList, so the cards change only when that wrapper list
     * is updated and notified.
     */
    private BaseQuickAdapter<HitchRouteData, BaseViewHolder> mNaviAdapter;
    /**
     * Routes drawn on the map, in the same order as mHitchRouteDatas and mRoutes; a successful
     * search replaces the whole list.
     */
    private List<NavDriveRoute> mRouteDataList;
    private HitchMapBean mapBean;
    /**
     * Index into mRouteDataList of the chosen route; it starts at the delegate's current route and
     * changes on card or line taps.
     */
    private int mSelectedRouteIndex = 0;
    private HitchMapUtils mapUtils;
    @BindView(R2.id.navi_tv)
    TextView naviTV;
    private GridLayoutManager glManager;
    /**
     * Grid column count: 1 until a search succeeds, then the route count capped at 3.
     */
    private int spanCount;

    /**
     * Polylines on the map, one per route in mRouteDataList order, so a line's position here is
     * its route index.
     */
    private ArrayList<Polyline> mRoutes;
    /**
     * Points of every route together, collected so the camera can be fitted to all routes at once.
     */
    private ArrayList<LatLng> mRoutePoints;
    /**
     * Card wrappers, each holding one route and whether it is the selected one.
     */
    private ArrayList<HitchRouteData> mHitchRouteDatas;

    // 地图SDK
    private MapApi mMapView;
    // 导航SDK核心接口
    private NavigatorDrive mNavigatorDrive;
    // 选中路线的Polyline ID
    private String mSelectPolylineId;
    // 选中路线ID
    private String mselectRouteId;

    /**
     * 跳转
     *
     * @param activity
     */
    public static void launchData(Activity activity, String response, HitchMapBean hitchMapBean, int routIndex) {
        // The route list travels as a JSON string that initDatas parses back with Gson; the bean
        // is read with getSerializableExtra, so it has to be Serializable.
        Intent intent = new Intent(activity, CarOwnerSelectRouteActivity.class);
        intent.putExtra("hitchMapBean", hitchMapBean);
        intent.putExtra("RouteDataList", response);
        intent.putExtra("SelectedIndex", routIndex);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Sends no extras, so initDatas falls back to the HitchSCTXManager bean and the delegate's
     * stored route list.
     */
    public static void launchData(Fragment mFragment) {
        Intent mIntent = new Intent();
        mIntent.setClass(mFragment.getContext(), CarOwnerSelectRouteActivity.class);
        mFragment.startActivityForResult(mIntent, REQUEST_CODE);
    }

    // 路线搜索回调
    private DriDataListener.ISearchCallBack searchCallBack = new DriDataListener.ISearchCallBack() {
        @Override
        public void onResultCallback(NavRoutePlan navRoutePlan, NavError navError) {
            // On error the screen shows the message and closes; otherwise the returned routes
            // replace mRouteDataList before any card or line is built.
            if (navError != null) {
                // 搜索失败
                handleSearchFail(navError.getMessage());
            } else {
                // 搜索成功
                mRouteDataList = navRoutePlan.getRoutes();
                routeSearchSuccess();
            }
        }

        @Override
        public void onInternalError(int i, String s) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_select_route;
    }

    /**
     * Runs before initView. A missing bean falls back to the shared manager, and an absent or
     * empty JSON extra falls back to the delegate's route list.
     */
    @Override
    protected void initDatas() {
        spanCount = 1;
        mRoutes = new ArrayList<>();
        mRouteDataList = new ArrayList<>();
        mHitchRouteDatas = new ArrayList<>();
        mRoutePoints = new ArrayList<>();
        mapBean = (HitchMapBean) getIntent().getSerializableExtra("hitchMapBean");
        if (mapBean == null) {
            mapBean = HitchSCTXManager.getInstance().getHitchMapBean();
        }
        // The first highlighted card and line are the route the delegate currently treats as
        // active.
        mSelectedRouteIndex = TSLDExtendDelegate.getInstance().getCurRouteIndex();

        String response = getIntent().getStringExtra("RouteDataList");
        if (!TextUtils.isEmpty(response)) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds NavDriveRoute
            // objects instead of plain maps.
            mRouteDataList = new Gson().fromJson(response, new TypeToken<ArrayList<NavDriveRoute>>() {
            }.getType());
        } else {
            mRouteDataList = TSLDExtendDelegate.getInstance().getRouteArrayList();
        }
    }

    @BindView(R2.id.navigator_view_stub)
    NavigatorViewStub navigatorViewStub;
    protected NavigatorDrive navigatorDrive;
    protected NavigatorLayerRootDrive layerRootDrive;
    protected NavigatorLayerViewDrive layerViewDrive;

    /**
     * Order matters: initNavigation creates layerRootDrive, layerViewDrive and mMapView, which the
     * styling and planRoute use. initNaviInfo comes last because it ends by calling planRoute. The
     * bottom panel stays hidden until a search succeeds.
     */
    @Override
    protected void initView() {
        mToolbar.setTitle("选择路线");
        layoutBottom.setVisibility(View.GONE);
        mapUtils = new HitchMapUtils();

        initNavigation();
        mToolbar.setLeftImgClick(v -> finish());
        initCarNavigationView();
        TSLDExtendDelegate.getInstance().addNavigationView(layerRootDrive);
        initNaviInfo();
    }

    private void initNavigation() {
        // The same navigator instance is kept in both navigatorDrive and mNavigatorDrive.
        navigatorDrive = mNavigatorDrive = NavigatorZygote.with(getApplicationContext()).navigator(NavigatorDrive.class);
        //3 初始化搜索类型
        navigatorViewStub.setTravelMode(NavRouteReqParam.TravelMode.TravelModeDriving);
        //4 初始化NavigatorViewStub
        navigatorViewStub.inflate();
        //5 初始化layerRootDrive并传递给导航SDK
        layerRootDrive = (NavigatorLayerRootDrive) navigatorViewStub.getNavigatorView();
        layerViewDrive = new NavigatorLayerViewDrive(this);
        layerRootDrive.addViewLayer(layerViewDrive);
        // Attaches the navigator to this root view; onDestroy removes the layer and then calls
        // unbindView.
        navigatorDrive.bindView(layerRootDrive);

        // The map API can be read only here, after the stub has been inflated and its root
        // obtained.
        mMapView = layerRootDrive.getMapApi();
        // Registered here and unregistered in onDestroy.
        navigatorDrive.registerObserver(driveObserver);

        initCarNavigationView();
        TSLDExtendDelegate.getInstance().addNavigationView(layerRootDrive);
    }

    /**
     * Stops guidance as soon as the navigator reports that the destination is near.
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

    /**
     * Needs layerRootDrive, layerViewDrive and navigatorDrive from initNavigation; calling it any
     * earlier would throw a NullPointerException. It hides the SDK's own UI components, turns off
     * rotation and tilt gestures and installs the app's locator icons.
     */
    private void initCarNavigationView() {
        //设置底图绘制风格
        layerRootDrive.setMapStyle(1);

        //6.1 隐藏所有UI组件
        layerViewDrive.setUIComponentConfig(UIComponentConfig.builder()
                .setAllComponentVisibility(false)
                .build()
        );
        //6.2 关闭定位点罗盘
        layerRootDrive.setLocatorCompassEnable(false);

        //6.3 配置自动跟随的恢复时间， 6 秒
        layerRootDrive.setAutoFollowConfig(AutoFollowConfig.builder()
                .setFollowAutoResumeTime(6000)
                .build()
        );

        //6.5 配置自由移动中心点的地图的边距
        layerViewDrive.setNavMapVisionConfig(NavMapVisionConfig.builder()
                .setProportionOfMode(NavMode.MODE_3D_TOWARDS_UP, 0.5f, 0.5f)
                .setProportionOfMode(NavMode.MODE_2D_TOWARDS_NORTH, 0.5f, 0.5f)
                .build()
        );

        //6.6 配置放大地图信息图层地图大小
        layerViewDrive.setEnlargedMapUIConfig(EnlargedMapUIConfig.builder()
                .setMargins(ScreenUtil.getScreenHeight(this) / 4, ScreenUtil.getScreenWidth(this) / 8, ScreenUtil.getScreenWidth(this) / 8)
                .build()
        );

        //6.7 配置路线上的marker图标
        layerRootDrive.setRouteMarkerStyleConfig(RouteMarkerStyleConfig.builder()
                        .setDefaultMakerOfStart(
                                null,
                                null
                        )
                        .build()
        );

        layerRootDrive.setRouteMarkerStyleConfig(RouteMarkerStyleConfig.builder()
                        .setDefaultMarkerOfDest(
                                null,
                                null
                        )
                        .build()
        );

        layerRootDrive.setRouteMarkerStyleConfig(RouteMarkerStyleConfig.builder()
                        .setDefaultMarkerOfWaypoint(
                                null
                        )
                        .build()
        );

        layerRootDrive.setNavMode(NavMode.MODE_OVERVIEW);
        navigatorDrive.setDayNightMode(NavDayNightMode.DAY);
        // mMapView is assigned in initNavigation before this runs; the check only skips the
        // gesture settings when no map API was returned.
        if (mMapView != null) {
            UiSettings uiSettings = mMapView.getUiSettings();
            //屏蔽旋转手势
            uiSettings.setRotateGesturesEnabled(false);
            //屏蔽倾斜手势
            uiSettings.setTiltGesturesEnabled(false);
            //手势尺度中心：地图中心
            uiSettings.setGestureScaleByMapCenter(true);
            //惯性手势：开
            uiSettings.setFlingGestureEnabled(true);
            //开启缩放手势
            uiSettings.setZoomGesturesEnabled(true);
            //不显示比例尺
            uiSettings.setScaleViewEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            //隐藏定位按钮
            uiSettings.setMyLocationButtonEnabled(false);
        }
        // Day and night styles use the same two drawables, so the locator looks the same in both
        // modes.
        LocatorStyleConfig locatorStyleConfig = LocatorStyleConfig.builder()
                .setCompassEnable(true)
                .setDayLocatorStyle(LocatorStyleConfig.LocatorStyle.builder()
                        .setLocator(new BitmapCreator.ResourceBitmapCreator(R.drawable.hitch_navi_marker_location))
                        .setLocatorForWeakGps(new BitmapCreator.ResourceBitmapCreator(R.drawable.hitch_navi_marker_weak_location))
                        .build())
                .setNightLocatorStyle(LocatorStyleConfig.LocatorStyle.builder()
                        .setLocator(new BitmapCreator.ResourceBitmapCreator(R.drawable.hitch_navi_marker_location))
                        .setLocatorForWeakGps(new BitmapCreator.ResourceBitmapCreator(R.drawable.hitch_navi_marker_weak_location))
                        .build())
                .build();
        layerRootDrive.setLocatorStyleConfig(locatorStyleConfig);
    }

    /**
     * Passes the full route list and the chosen index to the delegate so it switches routes, then
     * closes; no result is set through setResult.
     */
    private void callBackResult() {
        TSLDExtendDelegate.getInstance().changeRoute(mRouteDataList, mSelectedRouteIndex);
        finish();
    }

    private void initNaviInfo() {
        // Fills each card from the wrapped NavDriveRoute: recommend type, time with a minutes
        // suffix, formatted distance with km, and traffic light count.
        mNaviAdapter = new BaseQuickAdapter<HitchRouteData, BaseViewHolder>(R.layout.hitch_item_adapter_navi_info, mHitchRouteDatas) {

            @Override
            protected void convert(BaseViewHolder helper, HitchRouteData info) {
                helper.setText(R.id.tv_name, "" + info.getNavDriveRoute().getRecommendType());
                helper.setText(R.id.tv_time, info.getNavDriveRoute().getTime() + "分钟");
                helper.setText(R.id.tv_distance, StandardDataUtils.standardDistance(3, info.getNavDriveRoute().getDistance()) + "km");
                helper.setText(R.id.tv_number, String.valueOf(info.getNavDriveRoute().getTrafficLightCount()));
                // Both branches set every colour and the light icon, so a recycled card view never
                // keeps the other state's styling.
                if (info.isSelected()) {
                    helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.hitch_color_5A68B7));
                    helper.setTextColor(R.id.tv_time, getResources().getColor(R.color.hitch_color_5A68B7));
                    helper.setTextColor(R.id.tv_distance, getResources().getColor(R.color.hitch_color_5A68B7));
                    TextView tv_number = helper.getView(R.id.tv_number);
                    tv_number.setTextColor(getResources().getColor(R.color.hitch_color_5A68B7));
                    tv_number.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.hitch_icon_light_yes), null, null, null);
                } else {
                    helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.hitch_color_333333));
                    helper.setTextColor(R.id.tv_distance, getResources().getColor(R.color.hitch_color_333333));
                    helper.setTextColor(R.id.tv_time, getResources().getColor(R.color.hitch_color_333333));
                    TextView tv_number = helper.getView(R.id.tv_number);
                    tv_number.setTextColor(getResources().getColor(R.color.hitch_color_333333));
                    tv_number.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.hitch_icon_light_no), null, null, null);
                }
            }

            @Override
            public int getItemCount() {
                // Shows at most three cards. With 5 routes the count is min(5, 3) = 3, so routes 3
                // and 4 can be picked only by tapping their lines.
                return Math.min(super.getItemCount(), 3);
            }
        };
        // Tapping the card that is already selected returns early, so no lines are redrawn.
        mNaviAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == mSelectedRouteIndex) {
                return;
            }
            clickPointLine(position);
        });
        infoRV.setEnabled(true);
        infoRV.setAdapter(mNaviAdapter);
        glManager = new GridLayoutManager(this, spanCount);
        infoRV.setLayoutManager(glManager);

        // submitTV closes without applying the choice, while naviTV applies it through
        // callBackResult.
        submitTV.setEnabled(true);
        submitTV.setOnClickListener(v -> finish());
        naviTV.setEnabled(true);
        naviTV.setOnClickListener(v -> {
            // 选路
            callBackResult();
        });
        // Runs last because the search result it may trigger fills the adapter and grid created
        // above.
        planRoute();
    }

    /**
     * The index is set first because updateUIInfo and addRoutes both read it to decide what to
     * highlight.
     */
    private void clickPointLine(int position) {
        mSelectedRouteIndex = position;
        updateUIInfo();
        addRoutes();
    }

    /**
     * 路线规划
     */
    private void planRoute() {
        // Without a bean there are no start or end points, so no search runs and the bottom panel
        // stays hidden.
        if (mapBean == null) {
            return;
        }
        mMapView.setMyLocationEnable(true);

        // 点击路线切换选中路线
        mMapView.addOnPolylineClickListener((polyline, latLng) -> {
            LogUtil.d("hitchMap", "lat " + polyline.getId());
            // A repeat tap on the selected line is ignored by comparing it with the saved polyline
            // id.
            if (TextUtils.equals(mSelectPolylineId, polyline.getId())) {
                return;
            }
            // mRoutes is in route order, so the matching position is the route index.
            for (int i = 0; i < mRoutes.size(); i++) {
                if (mRoutes.get(i).getId().equals(polyline.getId())) {
                    clickPointLine(i);
                    // clickPointLine has already redrawn mRoutes, so the stored id is that of the
                    // new polyline at index i, which a later tap will match.
                    mSelectPolylineId = mRoutes.get(i).getId();
                    mselectRouteId = mRouteDataList.get(i).getRouteId();
                }
            }
        });

        // 获取起点、终点
        LatLng startLatLon = NaviUtil.getLatLon(mapBean.getStartPoint());
        LatLng endLatLon = NaviUtil.getLatLon(mapBean.getEndPoint());

        // 当前定位作为算路起点
        NavSearchPoint navStart = HitchMapNewUtils.locationToNaviPoi(MapManager.getInstance().getLocation());
        NavSearchPoint navEndPoi = null;
        NavSearchPoint naviStartPoi = null;
        // State 2 searches to the trip's start point and state 3 to its end point. Any other state
        // starts no search and only sets the start marker icon, so routeSearchSuccess is not
        // reached from this path.
        if (mapBean.getMapState() == 2) {
            // 算路至起点
            navEndPoi = new NavSearchPoint(startLatLon.getLatitude(), startLatLon.getLongitude());
            // The search runs from the current device location, not from the bean's start point;
            // results arrive in searchCallBack.
            TSLDExtendDelegate.getInstance().searchRoute(navStart, navEndPoi, 1, searchCallBack);

            // 设置起点图标
            layerRootDrive.setRouteMarkerStyleConfig(
                    RouteMarkerStyleConfig.builder()
                            .setDefaultMakerOfStart(
                                    new BitmapCreator.ResourceBitmapCreator(R.mipmap.hitch_ic_start),
                                    new BitmapCreator.NullBitmapCreator()
                            ).build()
            );
        } else if (mapBean.getMapState() == 3) {
            // 算路至终点
            navEndPoi = new NavSearchPoint(endLatLon.getLatitude(), endLatLon.getLongitude());
            TSLDExtendDelegate.getInstance().searchRoute(navStart, navEndPoi, 2, searchCallBack);
        } else {
            navEndPoi = new NavSearchPoint(endLatLon.getLatitude(), endLatLon.getLongitude());
            naviStartPoi = new NavSearchPoint(startLatLon.getLatitude(), startLatLon.getLongitude());
            layerRootDrive.setRouteMarkerStyleConfig(
                    RouteMarkerStyleConfig.builder()
                            .setDefaultMakerOfStart(
                                    new BitmapCreator.ResourceBitmapCreator(R.mipmap.hitch_ic_start),
                                    new BitmapCreator.NullBitmapCreator()
                            ).build()
            );
        }
    }

    /**
     * 路线搜索失败
     *
     * @param errInfo
     */
    private void handleSearchFail(String errInfo) {
        // The message is shown before finish so the user sees why the screen closed.
        ToastUtils.showToast(errInfo);
        finish();
    }

    public void routeSearchSuccess() {
        // Cards and lines are built only when at least one route came back and the map exists;
        // otherwise the panel stays hidden.
        LogUtil.d("hitchMap", "routeSearchSuccess:" + mRouteDataList.size());
        // 展示路线
        if (mRouteDataList.size() > 0 && mMapView != null) {
            // Columns follow the route count up to three: 2 routes give 2 columns, and 4 routes
            // give 3.
            spanCount = Math.min(mRouteDataList.size(), 3);
            // Reuses the grid manager from initNaviInfo; a new one is made only if none exists
            // yet.
            if (glManager != null) {
                glManager.setSpanCount(spanCount);
            } else {
                glManager = new GridLayoutManager(this, spanCount);
                if (infoRV != null) {
                    infoRV.setLayoutManager(glManager);
                }
            }
            // The route at mSelectedRouteIndex starts out selected.
            for (int i = 0; i < mRouteDataList.size(); i++) {
                // Wrappers are added in mRouteDataList order, so a card's position equals its
                // route index.
                HitchRouteData routeData = new HitchRouteData();
                routeData.setNavDriveRoute(mRouteDataList.get(i));
                if (i == mSelectedRouteIndex) {
                    routeData.setSelected(true);
                } else {
                    routeData.setSelected(false);
                }
                mHitchRouteDatas.add(routeData);
            }
            mNaviAdapter.notifyDataSetChanged();
            layoutBottom.setVisibility(View.VISIBLE);
            addRoutes();
        }
    }

    /**
     * Rewrites every wrapper's flag so only the card at mSelectedRouteIndex is selected; an index
     * past the end leaves none selected.
     */
    private void updateUIInfo() {
        for (int i = 0; i < mHitchRouteDatas.size(); i++) {
            if (this.mSelectedRouteIndex == i) {
                mHitchRouteDatas.get(i).setSelected(true);
            } else {
                mHitchRouteDatas.get(i).setSelected(false);
            }
        }
        mNaviAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws every line instead of restyling them. The old polylines are removed first, otherwise
     * each call would stack new lines on top of the old ones.
     */
    private void addRoutes() {
        for (Polyline item : mRoutes) {
            item.remove();
        }
        mRoutes.clear();
        mRoutePoints.clear();
        for (int i = 0; i < mRouteDataList.size(); ++i) {
            NavDriveRoute routeInfo = mRouteDataList.get(i);
            float alpha = 0.7f;
            int width = 8;
            boolean selected = false;
            // Example: with 3 routes and index 1 selected, routes 0 and 2 are drawn at alpha 0.7
            // and width 8, and route 1 at alpha 1.0 and width 10.
            if (i == this.mSelectedRouteIndex) {
                alpha = 1.0f;
                width = 10;
                selected = true;
            }
            Polyline line = HitchMapNewUtils.drawRouteUi(this, mMapView, routeInfo, alpha, width, selected);
            mRoutes.add(line);
            mRoutePoints.addAll(routeInfo.getRoutePoints());
        }
        // Fits the camera to the points of all routes, not just the selected one, so every
        // alternative stays in view.
        HitchMapNewUtils.fitsWithRoute(mMapView, mRoutePoints);
    }

    @Override
    protected void onStart() {
        // Each lifecycle callback forwards to the navigation root view after the superclass call,
        // keeping the map's state in step with the activity.
        super.onStart();
        layerRootDrive.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        layerRootDrive.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        layerRootDrive.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        layerRootDrive.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        layerRootDrive.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the layer is destroyed, the observer unregistered, the view layer
        // removed and the root unbound. Only then are TTS and guidance stopped and the root
        // removed from the delegate.
        super.onDestroy();
        layerRootDrive.onDestroy();
        navigatorDrive.unregisterObserver(driveObserver);
        layerRootDrive.removeViewLayer(layerViewDrive);
        navigatorDrive.unbindView(layerRootDrive);
        NavigatorTTSPlayer ttsPlayer = navigatorDrive.getTTSPlayer();
        // stop is called only on the concrete TTSPlayer type; other player implementations are
        // left alone.
        if (ttsPlayer instanceof TTSPlayer) {
            ((TTSPlayer) ttsPlayer).stop();
        }
        navigatorDrive.stopNavigation();
        if (mapUtils != null) {
            mapUtils.clearMapUi();
        }
        TSLDExtendDelegate.getInstance().removeNavigationView(layerRootDrive);
        // Removes the remaining route lines and sets mRoutes to null, so addRoutes must not run
        // after this.
        if (mRoutes != null) {
            for (Polyline item : mRoutes) {
                item.remove();
            }
            mRoutes = null;
        }
        if (mMapView != null) {
            mMapView = null;
        }
    }

}
