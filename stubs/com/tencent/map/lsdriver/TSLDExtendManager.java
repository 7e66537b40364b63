// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lsdriver.TSLDExtendManager): the driver-side sync
// manager. The vendor's sync cloud cannot be had: the session keeps its state here (see BaseSyncProtocol), routes are
// planned by the bound navigator, pass points are ordered locally (nearest next, a pick-up before its drop-off).
package com.tencent.map.lsdriver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.map.lsdriver.lsd.listener.DriDataListener;
import com.tencent.map.lssupport.bean.MessageModel;
import com.tencent.map.lssupport.bean.TLSAccount;
import com.tencent.map.lssupport.bean.TLSBOrder;
import com.tencent.map.lssupport.bean.TLSBPosition;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.lssupport.bean.TLSDWayPointInfo;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.map.lssupport.constant.ErrorCode;
import com.tencent.map.lssupport.protocol.BaseSyncProtocol;
import com.tencent.map.lssupport.protocol.RouteManager;
import com.tencent.map.lssupport.protocol.SyncDelegate;
import com.tencent.map.lssupport.protocol.SyncProtocol;
import com.tencent.map.lssupport.utils.Logger;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.model.NavWaypoint;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.plan.DriveRoutePlanOptions;
import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mapstandin.Places;

public class TSLDExtendManager extends BaseSyncProtocol {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SyncDelegate syncDelegate;
    private NavigatorDrive naviManager;
    /** Routes of the last plan, converted for upload; uploadRouteWithIndex picks from these. */
    private final List<TLSBRoute> planRoutes = new ArrayList<>();

    /** Hands the passenger positions of each pull to the driver listeners. */
    private final SyncProtocol.PullInfoListener pullHandler = new SyncProtocol.PullInfoListener() {
        @Override
        public void onPullInfoWith(TLSBOrder order, RouteManager routeManager, List<TLSBPosition> positions,
                                   List<MessageModel> messageModelList) {
            if (syncDelegate == null) return;
            for (DriDataListener.ITLSDriverListener l : syncDelegate.getListeners(DriDataListener.ITLSDriverListener.class)) {
                l.onPullLsInfoSuc(positions);
            }
        }
    };

    private TSLDExtendManager() {
        super(TLSAccount.DRIVER);
    }

    /** Each call returns a separate manager with its own session. */
    public static TSLDExtendManager newInstance() {
        return new TSLDExtendManager();
    }

    @Override
    protected void onCreate(Context context, SyncDelegate delegate) {
        syncDelegate = delegate;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (syncDelegate != null) syncDelegate.addListener(pullHandler);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (syncDelegate != null) syncDelegate.removeListener(pullHandler);
    }

    /** The navigator that plans the routes. */
    public void setNaviManager(NavigatorDrive naviManager) {
        this.naviManager = naviManager;
    }

    /** Ignored until init() has run, as there is no session to listen to yet. */
    public void addTLSDriverListener(DriDataListener.ITLSDriverListener listener) {
        if (syncDelegate == null) return;
        syncDelegate.addListener(listener);
    }

    /** Orders the pass points between start and end. */
    public void requestBestSortedWayPoints(NavSearchPoint start, NavSearchPoint end, List<TLSDWayPointInfo> wayPoints,
                                           DriDataListener.ISortedWayPointsCallBack callBack) {
        sortWayPoints(start, wayPoints, callBack);
    }

    /** Orders the pass points from start on; the last one is where the trip ends. */
    public void requestBestSortedWayPoints(NavSearchPoint start, List<TLSDWayPointInfo> wayPoints,
                                           DriDataListener.ISortedWayPointsCallBack callBack) {
        sortWayPoints(start, wayPoints, callBack);
    }

    /** Plans from start to end through the pass points in their given order. */
    public void searchCarRoutes(String orderId, NavSearchPoint start, NavSearchPoint end, List<TLSDWayPointInfo> wayPoints,
                                DriveRoutePlanOptions options, DriDataListener.ISearchCallBack callBack) {
        List<TLSDWayPointInfo> pass = wayPoints == null ? new ArrayList<TLSDWayPointInfo>() : new ArrayList<>(wayPoints);
        search(orderId, start, end, pass, options, callBack);
    }

    /** Plans from start through the pass points; the last pass point is the end. */
    public void searchCarRoutes(String orderId, NavSearchPoint start, List<TLSDWayPointInfo> wayPoints,
                                DriveRoutePlanOptions options, DriDataListener.ISearchCallBack callBack) {
        if (wayPoints == null || wayPoints.isEmpty()) {
            internalError(callBack, ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(),
                    ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + "no way points");
            return;
        }
        List<TLSDWayPointInfo> pass = new ArrayList<>(wayPoints.subList(0, wayPoints.size() - 1));
        TLSDWayPointInfo last = wayPoints.get(wayPoints.size() - 1);
        search(orderId, start, new NavSearchPoint(last.getLat(), last.getLng()), pass, options, callBack);
    }

    /** Uploads the route of the last plan at the index as the route in use. */
    public void uploadRouteWithIndex(int index) {
        TLSBRoute route;
        synchronized (planRoutes) {
            route = index >= 0 && index < planRoutes.size() ? planRoutes.get(index) : null;
        }
        if (route == null) {
            if (syncDelegate == null) return;
            final List<SyncProtocol.IPushRouteListener> listeners = syncDelegate.getListeners(SyncProtocol.IPushRouteListener.class);
            mainHandler.post(() -> {
                for (SyncProtocol.IPushRouteListener l : listeners) {
                    l.onPushRouteFail(ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(),
                            ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + "no route at index " + index);
                }
            });
            return;
        }
        uploadRoute(route);
    }

    private void search(final String orderId, NavSearchPoint start, NavSearchPoint end, final List<TLSDWayPointInfo> pass,
                        DriveRoutePlanOptions options, final DriDataListener.ISearchCallBack callBack) {
        if (naviManager == null) {
            internalError(callBack, ErrorCode.NOT_INITIALIZED.getCode(), ErrorCode.NOT_INITIALIZED.getMessage());
            return;
        }
        List<NavSearchPoint> passPoints = new ArrayList<>();
        for (TLSDWayPointInfo info : pass) passPoints.add(new NavSearchPoint(info.getLat(), info.getLng()));
        final RoutePlanRequester requester;
        try {
            requester = RoutePlanRequester.Companion.newBuilder(NavRouteReqParam.TravelMode.TravelModeDriving)
                    .start(start)
                    .end(end)
                    .wayPoints(passPoints)
                    .build();
        } catch (IllegalArgumentException e) {
            internalError(callBack, ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(),
                    ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + e.getMessage());
            return;
        }
        final boolean multiRoute = options == null || options.isMultiRoute();
        Logger.devLog(TLSAccount.DRIVER, "search routes, order: " + orderId + ", pass points: " + pass.size()
                + ", scene: " + (options == null ? 0 : options.getNaviScene()));
        naviManager.searchRoute(requester, new RoutePlanRequestCallback() {
            @Override
            public void onResultCallback(NavRoutePlan plan, NavError error) {
                if (error == null && plan != null) {
                    keepPlan(orderId, requester, pass, plan.getRouteDatas(), multiRoute);
                }
                if (callBack != null) callBack.onResultCallback(plan, error);
            }
        });
    }

    /** Converts the planned routes into the session's route form. */
    private void keepPlan(String orderId, RoutePlanRequester requester, List<TLSDWayPointInfo> pass,
                          List<?> routes, boolean multiRoute) {
        List<TLSBRoute> converted = new ArrayList<>();
        if (routes != null) {
            for (Object o : routes) {
                if (!(o instanceof NavRoute)) continue;
                NavRoute nav = (NavRoute) o;
                TLSBRoute route = new TLSBRoute()
                        .setRouteId(nav.getRouteId())
                        .setOrderId(orderId)
                        .setStartPosition(toLatlng(requester.getStart()))
                        .setDestPosition(toLatlng(requester.getEnd()))
                        .setRemainingDistance(nav.getDistance())
                        .setRemainingTime(nav.getTime())
                        .setSourceFrom(TLSAccount.DRIVER);
                List<TLSLatlng> points = new ArrayList<>();
                if (nav.getRoutePoints() != null) {
                    for (LatLng p : nav.getRoutePoints()) points.add(new TLSLatlng(p.latitude, p.longitude));
                }
                route.setPoints(points);
                List<NavWaypoint> navWaypoints = nav instanceof NavDriveRoute ? ((NavDriveRoute) nav).getWaypoints() : null;
                List<TLSBWayPoint> wayPoints = new ArrayList<>();
                for (int i = 0; i < pass.size(); i++) {
                    TLSDWayPointInfo info = pass.get(i);
                    TLSBWayPoint w = new TLSBWayPoint();
                    w.setWayPointType(info.getWayPointType());
                    w.setPassengerOrderId(info.getpOrderId());
                    TLSLatlng position = new TLSLatlng(info.getLat(), info.getLng());
                    position.setPoiId(info.getPoiId());
                    w.setPosition(position);
                    if (navWaypoints != null && i < navWaypoints.size() && navWaypoints.get(i).getRoutePoint() != null) {
                        w.setPointIndex(navWaypoints.get(i).getRoutePoint().getPointIndex());
                    }
                    wayPoints.add(w);
                }
                route.setWayPoints(wayPoints);
                converted.add(route);
                if (!multiRoute) break;
            }
        }
        synchronized (planRoutes) {
            planRoutes.clear();
            planRoutes.addAll(converted);
        }
    }

    private static TLSLatlng toLatlng(NavSearchPoint p) {
        return p == null ? null : new TLSLatlng(p.getLatitude(), p.getLongitude());
    }

    /**
     * Nearest point next, where a drop-off may only follow its order's pick-up (when that pick-up is in the list).
     */
    private void sortWayPoints(NavSearchPoint start, List<TLSDWayPointInfo> wayPoints,
                               final DriDataListener.ISortedWayPointsCallBack callBack) {
        if (callBack == null) return;
        if (start == null || wayPoints == null) {
            mainHandler.post(() -> callBack.onSortedWayFail(ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(),
                    ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + (start == null ? "start is null" : "way points are null")));
            return;
        }
        List<TLSDWayPointInfo> left = new ArrayList<>(wayPoints);
        Set<String> waitingPickUp = new HashSet<>();
        for (TLSDWayPointInfo info : left) {
            if (info.getWayPointType() == TLSDWayPointInfo.TYPE_GET_IN && !TextUtils.isEmpty(info.getpOrderId())) {
                waitingPickUp.add(info.getpOrderId());
            }
        }
        final List<TLSDWayPointInfo> sorted = new ArrayList<>();
        double lat = start.getLatitude(), lng = start.getLongitude();
        while (!left.isEmpty()) {
            TLSDWayPointInfo best = null;
            double bestDistance = Double.MAX_VALUE;
            for (TLSDWayPointInfo info : left) {
                if (info.getWayPointType() != TLSDWayPointInfo.TYPE_GET_IN && info.getpOrderId() != null
                        && waitingPickUp.contains(info.getpOrderId())) {
                    continue;
                }
                double d = Places.distance(lat, lng, info.getLat(), info.getLng());
                if (d < bestDistance) {
                    bestDistance = d;
                    best = info;
                }
            }
            if (best == null) best = left.get(0);
            left.remove(best);
            sorted.add(best);
            if (best.getWayPointType() == TLSDWayPointInfo.TYPE_GET_IN && best.getpOrderId() != null) {
                boolean morePickUps = false;
                for (TLSDWayPointInfo info : left) {
                    if (info.getWayPointType() == TLSDWayPointInfo.TYPE_GET_IN && best.getpOrderId().equals(info.getpOrderId())) {
                        morePickUps = true;
                        break;
                    }
                }
                if (!morePickUps) waitingPickUp.remove(best.getpOrderId());
            }
            lat = best.getLat();
            lng = best.getLng();
        }
        mainHandler.post(() -> callBack.onSortedWaysSuc(sorted));
    }

    private void internalError(final DriDataListener.ISearchCallBack callBack, final int code, final String msg) {
        if (callBack == null) return;
        mainHandler.post(() -> callBack.onInternalError(code, msg));
    }
}
