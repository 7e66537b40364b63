/*
 * Plans driving routes for a hitch order, runs navigation on the chosen route, and keeps a
 * route-sync session in step with the order. One shared instance holds the sync manager, the
 * navigator, the current order bean, the latest route list and the selected index. Each
 * order-stage method builds start, end and waypoint points and asks the sync manager to search.
 * For carpool orders the waypoints are sorted first, and the sorted list feeds the search. Results
 * reach one callback that stores the routes, selects the first, uploads it when the map state
 * allows and notifies listeners. Call init and set the map bean before any sync, search or
 * navigation call.
 */
package com.pellatia.wsjc.hitch.map.synchro;

import android.content.Context;
import android.util.Log;

import com.tencent.map.lsdriver.TSLDExtendManager;
import com.tencent.map.lsdriver.lsd.listener.DriDataListener;
import com.tencent.map.lssupport.bean.TLSBPosition;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSConfigPreference;
import com.tencent.map.lssupport.bean.TLSDWayPointInfo;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.layer.NavigatorLayerRoot;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.plan.DriveRoutePlanOptions;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.passenger_adapter.app.PrivacySentryUtils;
import com.pellatia.tcamap.manager.TcMapNaviLocationManager;
import com.pellatia.wsjc.hitch.bean.HitchMapBean;
import com.pellatia.wsjc.hitch.map.inter.IRouteSearchSuccess;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TSLDExtendDelegate implements DriDataListener.ITLSDriverListener {
    private static final String TAG = "TSLDExtendDelegate";
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile TSLDExtendDelegate tsldExtendDelegate = null;
    private TSLDExtendManager mLsManager = null;

    //测试 true
    public boolean IS_SIMULATE = false;
    /**
     * Waypoints of the latest search. Non-carpool paths replace the list object, sort callbacks
     * clear and refill it, and it is handed to routeSearchSuccess with each result.
     */
    private ArrayList<TLSDWayPointInfo> wayPointInfos = new ArrayList<>();
    // 地图算路结果列表
    private List<NavDriveRoute> mRouteArrayList;
    // 当前选中的路线索引
    private int curRouteIndex = 0;
    /**
     * Current order. startSync, the sort callbacks, searchRoute and updateRouteIndex read it
     * without a null check, so set it through create or setMapBean first.
     */
    private HitchMapBean mMapBean;
    /**
     * Static so the SDK init below runs once per process, however many times init is called.
     */
    private static boolean isInit = false;
    /**
     * Gets the first route and the waypoints after each successful search through iSearchCallBack;
     * left null, results are only stored.
     */
    public IRouteSearchSuccess routeSearchSuccess;

    private NavigatorDrive mTencentCarNaviManager;
    /**
     * Created lazily by the add or remove methods; told the new route count after each successful
     * search.
     */
    private ArrayList<RouteArrayListChangeListener> listChangeListeners;

    /**
     * The lock is taken only while no instance exists, and the second null check inside it stops
     * two threads that passed the first check from both constructing one.
     */
    public static TSLDExtendDelegate getInstance() {
        if (tsldExtendDelegate == null) {
            synchronized (TSLDExtendDelegate.class) {
                if (tsldExtendDelegate == null) {
                    tsldExtendDelegate = new TSLDExtendDelegate();
                }
            }
        }
        return tsldExtendDelegate;
    }

    /**
     * Returns this so calls can chain, for example getInstance().create(bean).init(context,
     * account).
     */
    public TSLDExtendDelegate create(HitchMapBean mapBean) {
        this.mMapBean = mapBean;
        return this;
    }

    /**
     * Fetches the drive navigator on every call but creates the sync manager only once. The
     * navigator is re-attached on each call so the manager uses the current one, while the SDK
     * setup with device and account ids happens only on the first call. Resets the selection to
     * route 0 and registers this object for push and pull results.
     */
    public void init(Context context, String accountInfo) {
        mTencentCarNaviManager = NavigatorZygote
                .with(context.getApplicationContext())
                .navigator(NavigatorDrive.class);

        if (mLsManager == null) {
            mLsManager = TSLDExtendManager.newInstance();
        }
        //重置选中的路线索引
        curRouteIndex = 0;
        //重新设置
        mLsManager.setNaviManager(mTencentCarNaviManager);
        //路线同显SDK初始化
        if (!isInit) {
            mLsManager.init(context, TLSConfigPreference
                    .create()
                    .setDebuggable(false)
                    .setDeviceId(PrivacySentryUtils.getDeviceId(context))
                    .setAccountId(accountInfo));
            isInit = true;
        }
        mLsManager.addTLSDriverListener(this);
    }

    // 设置算路回调接口
    public void setRouteSearchSuccess(IRouteSearchSuccess routeSearchSuccess) {
        this.routeSearchSuccess = routeSearchSuccess;
    }

    public void setMapBean(HitchMapBean mMapBean) {
        this.mMapBean = mMapBean;
    }

    /**
     * 开始同显
     */
    public void startSync(int orderStatus) {
        // The bean is read before any null check, so it must be set. Writes the order id, the
        // given status, type 1 and driver status 2 into the current order, then starts the manager
        // only if it is not running, so repeat calls just update the order.
        LogUtil.e(TAG, "startSync 司机orderid" + mMapBean.getOrderId());
        LogUtil.e(TAG, "startSync 乘客orderID" + mMapBean.getCurrentOrderId());
        LogUtil.e(TAG, "startSync orderstatus" + orderStatus);
        if (mLsManager != null) {
            mLsManager.getOrderManager()
                    .editCurrent()
                    .setOrderId(mMapBean.getOrderId())
                    .setOrderStatus(orderStatus)
                    .setOrderType(1)
                    .setDrvierStatus(2);
            LogUtil.e("mLsManager " + mLsManager.getOrderManager().getOrderId());
            if (!mLsManager.isRuning()) {
                mLsManager.start();
            }
        }

    }

    /**
     * 停止同显
     */
    public void stopSync() {
        LogUtil.e(TAG, "stopSync");
        // Stops only a running manager, so a second call or a call before init does nothing.
        if (mLsManager != null) {
            if (mLsManager.isRuning()) {
                mLsManager.stop();
            }
        }
    }

    /**
     * 接客中
     */
    public void startMeetingGuest() {
        // The manager is read here before the null check below, so init must have run. Any running
        // navigation is stopped first so that navigation restarts on the route at curRouteIndex.
        LogUtil.e(TAG, "startMeetingGuest" + mLsManager.isRuning());
        if (mLsManager != null) {
            if (mTencentCarNaviManager.isNavigating()) {
                stopNavigation();
            }
            startNavigation(curRouteIndex);
        }
    }

    public void startNavigation(int routeIndex) {
        // The simulator flag is set from IS_SIMULATE on every start. If no search has stored
        // routes yet or routeIndex is out of range, get throws and the catch leaves navigation not
        // started.
        try {
            if (IS_SIMULATE) {
                // 是否启用模拟导航
                mTencentCarNaviManager.simulator().setEnable(true);
            } else {
                mTencentCarNaviManager.simulator().setEnable(false);
            }
            mTencentCarNaviManager.startNavigation(mRouteArrayList.get(routeIndex).getRouteId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 停止导航以及定位
    public void stopNavigationAndLocation() {
        stopNavigation();
        TcMapNaviLocationManager.singleton.get().isLocation(true);
    }

    public void stopNavigation() {
        // Does nothing before init has set the navigator.
        if (mTencentCarNaviManager == null) return;
        mTencentCarNaviManager.stopNavigation();
    }

    /**
     * 接单走这里
     */
    public void receiveHitchHikeOrder(HitchMapBean mapBean) {
        // Both endpoints are required, otherwise no search starts. Carpool orders have their
        // waypoints sorted first and iSortedWayPointsCallBack runs the search; other orders search
        // start to end at once with default options.
        if (mapBean != null && mapBean.getStartPoint() != null && mapBean.getEndPoint() != null) {
            NavSearchPoint navSearchStartPoint = HitchMapNewUtils.mapPositionToNavigationPoi(mapBean.getStartPoint());
            NavSearchPoint navSearchEndPoint = HitchMapNewUtils.mapPositionToNavigationPoi(mapBean.getEndPoint());
            ArrayList<TLSDWayPointInfo> tlsbWayPointInfos = NaviUtil.getWayPointInfo(mapBean);
            if (mapBean.isCarpool()) {
                // The sort callback rebuilds start and end from mMapBean, not from this argument,
                // so mMapBean should hold the same order.
                mLsManager.requestBestSortedWayPoints(navSearchStartPoint, navSearchEndPoint,
                        tlsbWayPointInfos, iSortedWayPointsCallBack);
            } else {
                this.wayPointInfos = tlsbWayPointInfos;
                DriveRoutePlanOptions options = DriveRoutePlanOptions.Companion.newBuilder()
                        .build();
                mLsManager.searchCarRoutes(mapBean.getOrderId(), navSearchStartPoint, navSearchEndPoint, wayPointInfos, options, iSearchCallBack);
            }
        }
    }

    /**
     * 司乘同显：接单到接到乘客
     */
    public void pickUpPassengers(HitchMapBean mapBean) {

        // Plans from the driver's current location, taken from MapManager, with scene 1. Both
        // search calls here use the overload that takes a start and waypoints but no end point.
        if (mapBean != null && mapBean.getStartPoint() != null) {
            NavSearchPoint navSearchPoint_goal = HitchMapNewUtils.mapPositionToNavigationPoi(mapBean.getStartPoint());
            // 司机位置
            NavSearchPoint navSearchPoint_start = HitchMapNewUtils.locationToNaviPoi(MapManager.getInstance().getLocation());
            ArrayList<TLSDWayPointInfo> tlsbWayPointInfos = NaviUtil.getWayPointInfo(mapBean);

            // The carpool flag is read from mMapBean, not from the mapBean argument.
            if (mMapBean.isCarpool()) {
                mLsManager.requestBestSortedWayPoints(navSearchPoint_start,
                        tlsbWayPointInfos, new DriDataListener.ISortedWayPointsCallBack() {
                            @Override
                            public void onSortedWaysSuc(List<TLSDWayPointInfo> waypointList) {
                                // Clears and refills the shared list instead of replacing it, so
                                // the list later passed to routeSearchSuccess holds the sorted
                                // order.
                                wayPointInfos.clear();
                                wayPointInfos.addAll(waypointList);
                                DriveRoutePlanOptions options = DriveRoutePlanOptions.Companion.newBuilder()
                                        .naviScene(1)
                                        .build();
                                // 算路，司乘同显时算到车主到上车点
                                mLsManager.searchCarRoutes(mMapBean.getOrderId(), navSearchPoint_start, wayPointInfos,
                                        options, iSearchCallBack);
                            }

                            @Override
                            public void onSortedWayFail(int errorCode, String message) {

                            }
                        });
            } else {
                this.wayPointInfos = tlsbWayPointInfos;
                LogUtil.e( "pickUpPassengers......" + mapBean.getOrderId());
                DriveRoutePlanOptions options = DriveRoutePlanOptions.Companion.newBuilder()
                        .naviScene(1)
                        .build();
                mLsManager.searchCarRoutes(mapBean.getOrderId(),
                        navSearchPoint_start, tlsbWayPointInfos, options, iSearchCallBack);
            }
        }

    }

    /**
     * 送乘客
     */
    public void giveUpPassengers(HitchMapBean mapBean) {

        // Plans from the driver's current location with scene 2. Carpool orders search through the
        // sorted waypoints without an end point; other orders search to the order's end point.
        if (mapBean != null && mapBean.getStartPoint() != null) {
            // 终点
            NavSearchPoint navSearchPoint_goal = HitchMapNewUtils.mapPositionToNavigationPoi(mapBean.getEndPoint());
            ArrayList<TLSDWayPointInfo> tlsbWayPointInfos = NaviUtil.getWayPointInfo(mapBean);
            // 司机位置
            NavSearchPoint navSearchPoint_start = HitchMapNewUtils.locationToNaviPoi(MapManager.getInstance().getLocation());
            if (mMapBean.isCarpool()) {
                mLsManager.requestBestSortedWayPoints(navSearchPoint_start,
                        tlsbWayPointInfos, new DriDataListener.ISortedWayPointsCallBack() {
                            @Override
                            public void onSortedWaysSuc(List<TLSDWayPointInfo> waypointList) {
                                wayPointInfos.clear();
                                wayPointInfos.addAll(waypointList);

                                DriveRoutePlanOptions options = DriveRoutePlanOptions.Companion.newBuilder()
                                        .naviScene(2)
                                        .build();
                                mLsManager.searchCarRoutes(mMapBean.getOrderId(), navSearchPoint_start, wayPointInfos, options, iSearchCallBack);
                            }

                            @Override
                            public void onSortedWayFail(int errorCode, String message) {

                            }
                        });
            } else {
                LogUtil.e("giveUpPassengers......" + mapBean.getOrderId());
                this.wayPointInfos = tlsbWayPointInfos;
                DriveRoutePlanOptions options = DriveRoutePlanOptions.Companion.newBuilder()
                        .naviScene(2)
                        .build();
                mLsManager.searchCarRoutes(mapBean.getOrderId(), navSearchPoint_start,
                        navSearchPoint_goal, wayPointInfos, options, iSearchCallBack);
            }
        }


    }

    /**
     * 算路接口方法
     */
    public void searchRoute(NavSearchPoint navSearchPointSource, NavSearchPoint navSearchPointDest, int deviationType, final DriDataListener.ISearchCallBack searchCallBack) {
        // Asks for a single route with the given scene and no waypoints. The result goes to the
        // caller's callback rather than iSearchCallBack, so the stored routes, the index and the
        // listeners stay unchanged.
        DriveRoutePlanOptions options = DriveRoutePlanOptions.Companion.newBuilder()
                .naviScene(deviationType)
                .multiRoute(false)
                .build();
        mLsManager.searchCarRoutes(mMapBean.getOrderId(), navSearchPointSource, navSearchPointDest, new ArrayList<TLSDWayPointInfo>(), options, searchCallBack);
    }

    // 途经点排序回调，排序后重新算路
    private DriDataListener.ISortedWayPointsCallBack iSortedWayPointsCallBack = new DriDataListener.ISortedWayPointsCallBack() {
        @Override
        public void onSortedWaysSuc(List<TLSDWayPointInfo> waypointList) {
            // Copies the sorted order into the shared list, then searches the start and end of
            // mMapBean with default options so iSearchCallBack gets the result.
            Log.e(TAG, "onSortedWaysSuc" + waypointList.size());
            wayPointInfos.clear();
            wayPointInfos.addAll(waypointList);
            NavSearchPoint navSearchStartPoint = HitchMapNewUtils.mapPositionToNavigationPoi(mMapBean.getStartPoint());
            NavSearchPoint navSearchEndPoint = HitchMapNewUtils.mapPositionToNavigationPoi(mMapBean.getEndPoint());
            DriveRoutePlanOptions options = DriveRoutePlanOptions.Companion.newBuilder()
                    .build();
            mLsManager.searchCarRoutes(mMapBean.getOrderId(), navSearchStartPoint, navSearchEndPoint,
                    wayPointInfos, options, iSearchCallBack);
        }

        @Override
        public void onSortedWayFail(int errorCode, String message) {
            // A sort failure is only logged and no search follows.
            Log.e(TAG, ">>>>>>>>>errCode: " + errorCode + ", errMsg : " + message);
        }
    };

    /**
     * 算路回调，获取算路结果
     */
    private DriDataListener.ISearchCallBack iSearchCallBack = new DriDataListener.ISearchCallBack() {
        @Override
        public void onResultCallback(NavRoutePlan navRoutePlan, NavError navError) {
            // On an error nothing is stored and the previous routes stay. On success the list is
            // replaced, listeners get its size, the selection goes back to 0 and is uploaded, and
            // the first route goes to routeSearchSuccess with the current waypoints. For example,
            // three returned routes notify size 3 and pass route 0.
            if (null == navError) {
                mRouteArrayList = navRoutePlan.getRoutes();
                if (mRouteArrayList != null) {
                    notifyRouteArrayListeners(mRouteArrayList.size());
                    curRouteIndex = 0;
                    // 路线同显
                    updateRouteIndex();
                    NavDriveRoute route = mRouteArrayList.get(curRouteIndex);
                    if (routeSearchSuccess != null) {
                        routeSearchSuccess.routeSearchSuccess(route, wayPointInfos);
                    }
                }
            }
        }

        @Override
        public void onInternalError(int errCode, String errMsg) {

        }
    };

    /**
     * 路线推送
     */
    @Override
    public void onPushRouteSuc() {
        LogUtil.d("司乘同显 onPushRouteSuc = " + "onPushRouteSuc");
    }

    @Override
    public void onPushRouteFail(int i, String s) {
        // Logs the order id of the sync session next to the order id of the route in use, so a
        // mismatch between the two shows in the log.
        LogUtil.d("司乘同显 onPushRouteFail = " + "i = " + i + ", s = " + s);
        LogUtil.d("司乘同显订单号"+mLsManager.getOrderManager().getOrderId());
        LogUtil.d("路线对应的订单号"+mLsManager.getRouteManager().getUsingRoute().getOrderId());
    }

    /**
     * 位置推送
     */
    @Override
    public void onPushPositionSuc() {
        LogUtil.d("司乘同显 onPushPositionSuc = " + "");
    }

    @Override
    public void onPushPositionFail(int i, String s) {
        LogUtil.d("司乘同显 onPushPositionFail = " + "i = " + i + ", s = " + s);
        LogUtil.e( "onPushPositionFail",mLsManager.getRouteManager().getUsingRoute().getRouteId()+"orderId :"+mLsManager.getRouteManager().getUsingRoute().getOrderId());

    }

    /**
     * The remaining listener callbacks are empty or only log.
     */
    @Override
    public void onDestinationChangeResult(int i, String s) {
    }

    @Override
    public void onSelectedRouteWantToChangeNotify(TLSBRoute tlsbRoute) {

    }

    @Override
    public void onNewDestinationNotify(TLSLatlng tlsLatlng, long l) {

    }

    @Override
    public void onSelectedRouteNotFoundNotify(String s) {
    }

    @Override
    public void onPullLsInfoSuc(List<TLSBPosition> list) {
        LogUtil.d("司乘同显 onPullLsInfoSuc = " + "i = ");
    }

    @Override
    public void onPullLsInfoSuc(String s) {
        LogUtil.d("司乘同显 onPullLsInfoSuc = " + s);
    }

    @Override
    public void onPullLsInfoFail(int i, String s) {
        LogUtil.d("司乘同显 onPullLsInfoFail = " + "i = " + i + ", s = " + s);
    }

    // 对外的方法
    public interface RouteArrayListChangeListener {
        /**
         * Receives the number of routes in the newest search result.
         */
        void mRouteArrayListChange(int size);
    }

    /**
     * 多路线变化
     */
    private void notifyRouteArrayListeners(int size) {
        if (listChangeListeners != null) {
            for (int i = 0; i < listChangeListeners.size(); i++) {
                listChangeListeners.get(i).mRouteArrayListChange(size);
            }
        }
    }

    public List<NavDriveRoute> getRouteArrayList() {
        // Returns the stored list itself; a later search replaces the field, so callers must call
        // again to see new routes.
        return mRouteArrayList;
    }

    public int getCurRouteIndex() {
        return curRouteIndex;
    }

    // 添加导航界面
    public void addNavigationView(NavigatorLayerRoot naviView) {
        if (mTencentCarNaviManager != null) {
            mTencentCarNaviManager.bindView(naviView);
        }
    }

    // 移除导航界面
    public void removeNavigationView(NavigatorLayerRoot naviView) {
        if (mTencentCarNaviManager != null) {
            mTencentCarNaviManager.unbindView(naviView);
        }
    }

    /**
     * Adopts the caller's list and index, uploads the selection in map states 2 and 3, then
     * restarts navigation on that route through startMeetingGuest. Does nothing before init, and
     * any exception on the way is caught and printed.
     */
    public void changeRoute(List<NavDriveRoute> mRouteArrayList, int cur_route_index) {
        if (mTencentCarNaviManager != null) {
            try {
                this.curRouteIndex = cur_route_index;
                this.mRouteArrayList = mRouteArrayList;
                updateRouteIndex();
                startMeetingGuest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addRouteArrayListChangeListener(RouteArrayListChangeListener routeArrayListChangeListener) {
        if (listChangeListeners == null) {
            listChangeListeners = new ArrayList<>();
        }
        listChangeListeners.add(routeArrayListChangeListener);
    }

    public void removeRouteArrayListChangeListener(RouteArrayListChangeListener routeArrayListChangeListener) {
        // Creates the list even for removal, so removing before any add does nothing instead of
        // failing.
        if (listChangeListeners == null) {
            listChangeListeners = new ArrayList<>();
        }
        listChangeListeners.remove(routeArrayListChangeListener);
    }

    /**
     * 更新选中的路线索引，使后台路线同显
     */
    protected void updateRouteIndex() {
        // Only map states 2 and 3 push the selection; in other states the index changes only
        // locally. The route manager is pointed at curRouteIndex before that index is uploaded,
        // and the log reads back the route now in use.
        if (mMapBean.getMapState() == 2 || mMapBean.getMapState() == 3) {
            mLsManager.getRouteManager().useRouteIndex(curRouteIndex);
            mLsManager.uploadRouteWithIndex(curRouteIndex);
            LogUtil.e( "onRouteSearchSuccess",mLsManager.getRouteManager().getUsingRoute().getRouteId()+"orderId :"+mLsManager.getRouteManager().getUsingRoute().getOrderId());
        }
    }

}
