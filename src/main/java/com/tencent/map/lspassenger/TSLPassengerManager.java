/*
 * Implements the passenger side of a ride-sharing sync protocol as a process-wide singleton on top
 * of BaseSyncProtocol. searchRoutes returns routes in one of two ways: it plans them live through
 * the search service while the using order is in its init or pick-up status, and otherwise it uses
 * the shared route manager, pulling from the server if that manager has no routes. After onCreate
 * hands over a SyncDelegate, onStart registers a PullInfoHandler that receives each pull result
 * and applies the order, routes, way points and driver positions to the shared managers. The
 * handler also drops repeated messages and fans the results out to every registered passenger
 * listener. Route selection checks the chosen route locally and sends it to the server only when
 * the route carries a route id.
 */
package com.tencent.map.lspassenger;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.RoutePlanningParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.lspassenger.lsp.listener.PsgDataListener;
import com.tencent.map.lspassenger.protocol.PassengerProtocol;
import com.tencent.map.lssupport.bean.MessageModel;
import com.tencent.map.lssupport.bean.TLSAccount;
import com.tencent.map.lssupport.bean.TLSBDriverPosition;
import com.tencent.map.lssupport.bean.TLSBOrder;
import com.tencent.map.lssupport.bean.TLSBPosition;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSBWayPoint;
import com.tencent.map.lssupport.bean.TLSDFetchedData;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.map.lssupport.bean.TLSTrafficLightInfo;
import com.tencent.map.lssupport.constant.ErrorCode;
import com.tencent.map.lssupport.protocol.BaseSyncProtocol;
import com.tencent.map.lssupport.protocol.OrderManager;
import com.tencent.map.lssupport.protocol.RouteManager;
import com.tencent.map.lssupport.protocol.SyncDelegate;
import com.tencent.map.lssupport.protocol.SyncProtocol;
import com.tencent.map.lssupport.utils.ConvertUtil;
import com.tencent.map.lssupport.utils.Logger;
import com.tencent.map.lssupport.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state lives in the managers that BaseSyncProtocol exposes (order, route, search) and in
 * the fields declared at the bottom of the class, which only the pull handler and onStop modify.
 */
public class TSLPassengerManager extends BaseSyncProtocol implements PassengerProtocol {
    /**
     * Null until onCreate runs, so every listener operation before that point has no effect or
     * depends on this check.
     */
    private SyncDelegate syncDelegate;
    /**
     * singleton
     */
    private TSLPassengerManager() {
        super(TLSAccount.PASSENGER);
    }

    /**
     * The holder class is loaded on the first call, so the shared instance is created lazily and
     * at most once by class initialization.
     */
    public static TSLPassengerManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Returns a separate instance with its own delegate, way-point history and message timestamps,
     * unrelated to the singleton.
     */
    public static TSLPassengerManager newInstance() {
        return new TSLPassengerManager();
    }

    @Override
    public boolean getDriverAllSyncDataEnabled() {
        return driverAllSyncDataEnabled;
    }

    @Override
    public void setDriverAllSyncDataEnabled(boolean enabled) {
        driverAllSyncDataEnabled = enabled;
    }

    /**
     * The order status decides the source: in init or pick-up status the routes come from a fresh
     * planning request, and in any other status the routes already synced for the order are
     * reused.
     */
    @Override
    public void searchRoutes(final TLSLatlng from, final TLSLatlng to,
                             DrivingParam.Policy policy, DrivingParam.Preference[] preferences,
                             final SyncProtocol.OnSearchResultListener listener) {
        Logger.usrLog(TLSAccount.PASSENGER, "search routes, from: " + from + ", to: " + to +
                ", policy: " + policy.name() + ", order: " + getOrderManager().getUsingOrder());
        if (preferences != null && preferences.length > 0) {
            for (DrivingParam.Preference preference : preferences) {
                Logger.usrLog(TLSAccount.PASSENGER, "search routes, preferences: " + preference.name());
            }
        }
        if (getOrderManager().getUsingOrder().isInitStatus() ||
            getOrderManager().getUsingOrder().isPickUpStatus()) {
            // Requests driving routes with traffic speed, the cache flag, a multi-route setting of
            // 1 and the extra field route_id, so each returned route carries a routeId that can
            // later be used for server-side route selection.
            RoutePlanningParam param = new DrivingParam()
                    .policy(policy, preferences)
                    .trafficSpeed(true)
                    .setMultRoute(1)
                    .cache(true)
                    .setExtraFields("route_id")
                    .fromPOI(from.getPoiId())
                    .from(ConvertUtil.toLatLng(from))
                    .to(ConvertUtil.toLatLng(to))
                    .toPOI(to.getPoiId());
            // When the search client or the listener is null, no request is made and no callback
            // of any kind is delivered.
            if (getTencentSearch() != null && listener != null) {
                getTencentSearch().getRoutePlan(param,
                        new HttpResponseListener() {
                    @Override
                    public void onSuccess(int statusCode, Object response) {
                        DrivingResultObject result = (DrivingResultObject) response;
                        // Planned routes are collected in a new local RouteManager rather than the
                        // shared one, so a search does not replace the routes currently synced for
                        // the order. Distance and duration are cast to int, which truncates
                        // fractions: for example, 1234.9 metres becomes 1234.
                        RouteManager routeManager = new RouteManager(TLSAccount.PASSENGER);
                        if (result != null &&
                            result.result != null &&
                            result.result.routes != null) {
                            Logger.usrLog(TLSAccount.PASSENGER, "request id: " + result.request_id);
                            for (DrivingResultObject.Route route : result.result.routes) {
                                routeManager.addNewRoute()
                                        .setRouteId(route.routeId)
                                        .setOrderId(getOrderManager().getOrderId())
                                        .setStartPosition(from)
                                        .setDestPosition(to)
                                        .setPoints(ConvertUtil.convertLatLngToTLS(route.polyline))
                                        .setSegments(ConvertUtil.convertStepsToSegments(route.steps))
                                        .setTrafficItems(ConvertUtil.convertTrafficSpeedToTrafficItem(
                                                route.trafficSpeeds))
                                        .setRemainingDistance((int) route.distance)
                                        .setSourceFrom(TLSAccount.PASSENGER)
                                        .setTags(ConvertUtil.convertTagsToString(route.tags))
                                        .setRemainingTime((int) route.duration)
                                        .setWebServiceRequestId(result.request_id)
                                        .setRemainingTrafficCount(route.traffic_light_count);
                            }
                        }
                        // This is also reached when the result, its body or its route list is
                        // null, in which case the listener receives the routes of the empty local
                        // manager.
                        listener.onSuccess(routeManager.getRoutes());
                    }

                    @Override
                    public void onFailure(int statusCode, String reason, Throwable throwable) {
                        listener.onFail(statusCode, reason);
                    }
                });
            }
        } else {
            /**
             * 1.get routes
             * 2.request from server
             */
            List<TLSBRoute> routes = getRouteManager().getRoutes();
            // Cached routes in the shared manager are returned directly, with no network request.
            if (routes != null && !routes.isEmpty()) {
                listener.onSuccess(routes);
                return;
            }
            // When there is no cache, the order and routes are parsed from the pulled body and
            // copied into the shared route manager, so the next call in the same status is
            // answered from the cache.
            requestPositionInfo(true, false, new SyncProtocol.IPullLsInfoListener() {
                @Override
                public void onPullLsInfoSuc(String body) {
                    TLSBOrder tlsOrder = Util.getOrderFromJson(TLSAccount.PASSENGER, body);
                    RouteManager manager = Util.getRouteFromJson(TLSAccount.PASSENGER, tlsOrder, body);
                    getRouteManager().copyFrom(manager, true);
                    listener.onSuccess(getRouteManager().getRoutes());
                }

                @Override
                public void onPullLsInfoFail(int code, String tencentError) {
                    listener.onFail(code, tencentError);
                }
            });
        }
    }

    /**
     * Calls made before onCreate are silently ignored, so a listener added too early is never
     * registered.
     */
    @Override
    public void addTLSPassengerListener(PsgDataListener.ITLSPassengerListener listener) {
        // Has not been initialized
        if (syncDelegate == null)
            return;
        syncDelegate.addListener(listener);
    }

    @Override
    public void removeTLSPassengerListener(PsgDataListener.ITLSPassengerListener listener) {
        if (syncDelegate == null)
            return;
        syncDelegate.removeListener(listener);
    }

    /**
     * Only stores the delegate. The pull handler is registered later in onStart, so onCreate must
     * run before onStart for any listener to be attached.
     */
    @Override
    protected void onCreate(Context context, SyncDelegate delegate) {
        syncDelegate = delegate;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects pull results to PullInfoHandler.onPullInfoWith, and onStop undoes this.
        if (syncDelegate != null)
            syncDelegate.addListener(syncListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (syncDelegate != null) {
            syncDelegate.removeListener(syncListener);
        }
        // Clearing the per-type message timestamps means that after a restart, the first message
        // of each type is delivered again even if its timestamp matches one seen before the stop.
        lastMessageTimestamps.clear();
    }

    @Override
    public void uploadPassengerPositionsEnabled(boolean enabled) {
        // Turns the upload of passenger positions on or off through the base class.
        enablePushPosition(enabled);
    }

    @Override
    public void routeSelectByRouteId(String routeId) {
        final List<SyncProtocol.OnRouteSelectResultListener> listeners =
                syncDelegate.getListeners(SyncProtocol.OnRouteSelectResultListener.class);
        // A result of -1 means no route in the shared manager has this id. In that case every
        // route-select listener gets a bad-params failure that names the id, and no selection is
        // attempted.
        int routeIndex = getRouteManager().getRouteIndexByRouteId(routeId);
        if (routeIndex == -1) {
            for (SyncProtocol.OnRouteSelectResultListener onRouteSelectResultListener : listeners) {
                onRouteSelectResultListener.onRouteSelectFail(ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(),
                        ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + "未找到routeId[" + routeId + "]的路线");
            }
            return;
        }
        routeSelectByIndex(routeIndex);
    }

    @Override
    public void routeSelectByIndex(int index) {
        final List<SyncProtocol.OnRouteSelectResultListener> listeners =
                syncDelegate.getListeners(SyncProtocol.OnRouteSelectResultListener.class);
        // Selecting the route that is already the main one is reported as a failure, not a success
        // that does nothing.
        if (getRouteManager().getMainRouteIndex() == index) {
            for (SyncProtocol.OnRouteSelectResultListener onRouteSelectResultListener : listeners) {
                onRouteSelectResultListener.onRouteSelectFail(ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(),
                        ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + "所选路线与当前使用路线一致");
            }
            return;
        }
        // When the route switches locally and the route has no route id, success is reported right
        // away with nothing sent to the server. When it has an id, the outcome of the server
        // change request decides success or failure.
        if (getRouteManager().useRouteAndSelectedByIndex(index)) {
            // 不设置routeID 选择路线仅在本地同步;
            TLSBRoute route = getRouteManager().getUsingRoute();
            if (TextUtils.isEmpty(route.getRouteId())) {
                for (SyncProtocol.OnRouteSelectResultListener onRouteSelectResultListener : listeners) {
                    onRouteSelectResultListener.onRouteSelectSuccess();
                }
            } else {
                // A false result from useRouteAndSelectedByIndex is treated as an index with no
                // matching route.
                changeRoute(route, listeners);
            }
        } else {
            for (SyncProtocol.OnRouteSelectResultListener onRouteSelectResultListener : listeners) {
                onRouteSelectResultListener.onRouteSelectFail(ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(),
                        ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + "未找到index[" + index + "]的路线");
            }
        }
    }

    private void changeRoute(TLSBRoute route, List<SyncProtocol.OnRouteSelectResultListener> listeners) {
        // The server callback reports to the listener list fetched when selection began, so a
        // listener registered while the request is in flight does not receive this result.
        final List<SyncProtocol.OnRouteSelectResultListener> selectResultListeners = listeners;
        requestChangeRoute(route, new SyncProtocol.OnRouteSelectResultListener() {

            @Override
            public void onRouteSelectSuccess() {
                for (SyncProtocol.OnRouteSelectResultListener onRouteSelectResultListener : selectResultListeners) {
                    onRouteSelectResultListener.onRouteSelectSuccess();
                }
            }

            @Override
            public void onRouteSelectFail(int code, String reason) {
                for (SyncProtocol.OnRouteSelectResultListener onRouteSelectResultListener : selectResultListeners) {
                    onRouteSelectResultListener.onRouteSelectFail(code, reason);
                }
            }
        });
    }

    @Override
    public OrderManager.Editor getTLSPOrder() {
        // Returns an editor for the current order in the shared order manager.
        return getOrderManager().editCurrent();
    }

    /**
     * Pull info handler
     */
    final class PullInfoHandler implements SyncProtocol.PullInfoListener {
        /**
         * Applies one pull result in a fixed order. Passed way points are computed first, while
         * lastWayPoints still holds the previous pull. Messages are then dispatched. The new
         * routes are applied, and only then are driver positions checked against the newly applied
         * route id. Finally, listeners receive a snapshot built from the updated managers.
         */
        @Override
        public void onPullInfoWith(TLSBOrder order, RouteManager routeManager,
                                   List<TLSBPosition> positions, List<MessageModel> messageModelList) {
            // Overwrites the shared using order with the pulled one, so the order status that
            // searchRoutes checks follows the server.
            getOrderManager().getUsingOrder().copy(order);
            /*
             * positions
             */
            //positions剔除非TLSBDriverPosition类型
            List<TLSBDriverPosition> driverPositions = new ArrayList<>(positions.size());
            // Keeps only the positions that are driver positions; any other TLSBPosition subtype
            // is dropped.
            for (TLSBPosition position : positions) {
                if (position instanceof TLSBDriverPosition)
                    driverPositions.add((TLSBDriverPosition) position);
            }

            int posSize = driverPositions.size();
            // The last element's time acts as the batch's freshness marker. For example, with a
            // stored last time of 1000, a batch ending at 1200 is kept and the stored time becomes
            // 1200, while a batch ending at 1000 is emptied so the same positions are not
            // delivered twice. A null last element skips this check.
            if (posSize > 0) {
                if (driverPositions.get(posSize - 1) != null) {
                    long time = driverPositions.get(driverPositions.size() - 1).getTime();
                    //请求pull驾驶位置时间戳与上次不同
                    if (getLastPositionTime() < time) {
                        setLastPositionTime(time);
                    } else {
                        driverPositions.clear();
                    }
                }
            }

            // Listeners are fetched once per pull, so the way-point, message and data callbacks in
            // this pull all go to the same set.
            final List<PsgDataListener.ITLSPassengerListener> listeners =
                    syncDelegate.getListeners(PsgDataListener.ITLSPassengerListener.class);

            /*
             * wayPoints
             */
            notifyWayPointsPassed(routeManager, listeners);

            /*
             * Messages
             */
            dispatchMessages(messageModelList, listeners);

            /*
             * Apply Manager
             */
            getRouteManager().copyFrom(routeManager, true);
            // Saves the applied way points as the baseline that the next pull's passed-way-point
            // comparison uses.
            lastWayPoints = getRouteManager().getWayPoints();

            /*
             * routeId 比对
             */
            for (TLSBDriverPosition driverPosition : driverPositions) {
                // A position recorded on a route other than the one now in use gets point index
                // -1, which separates it from any point index on the current route. Positions
                // without a route id are left unchanged.
                if (driverPosition != null && driverPosition.getRouteId() != null) {
                    if (!driverPosition.getRouteId().equals(getRouteManager().getRouteId())) {
                        driverPosition.setPointIndex(-1);
                        Logger.usrLog(TLSAccount.PASSENGER, "position route id unequals using route id.");
                    }
                }
            }
            /*
             * listener
             */
            if (!listeners.isEmpty()) {
                // The latest position is the last element, or null when the batch was emptied or
                // had no driver positions. The full list is passed as well.
                TLSDFetchedData fetchedData = new TLSDFetchedData(
                        getOrderManager().getUsingOrder(),
                        getRouteManager().getUsingRoute(),
                        getRouteManager().getRoutes(),
                        getRouteManager().getRelayRoutes(),
                        getRouteManager().getWayPoints(),
                        driverPositions.isEmpty() ? null : driverPositions.get(driverPositions.size() - 1),
                        driverPositions);
                for (PsgDataListener.ITLSPassengerListener listener : listeners) {
                    listener.onPullLsInfoSuc(fetchedData);
                }
            }
        }

        /**
         * Applies the same freshness rule as onPullInfoWith, but to a list passed in: it accepts
         * the batch by advancing the stored last position time, or clears it. A null list does
         * nothing.
         */
        private void filterStalePositions(List<TLSBDriverPosition> driverPositions) {
            if (driverPositions == null) return;
            int driverPositionsSize = driverPositions.size();
            if (driverPositionsSize > 0) {
                if (driverPositions.get(driverPositionsSize - 1) != null) {
                    long time = driverPositions.get(driverPositions.size() - 1).getTime();
                    // 请求pull驾驶位置时间戳与上次不同
                    if (getLastPositionTime() < time) {
                        setLastPositionTime(time);
                    } else {
                        driverPositions.clear();
                    }
                }
            }
        }

        /**
         * Builds a new list from the driver-position elements of the input list and leaves the
         * input unchanged. The input must not be null.
         */
        private static List<TLSBDriverPosition> filterDriverPositions(List<TLSBPosition> positions) {
            List<TLSBDriverPosition> driverPositions = new ArrayList<>(positions.size());
            for (TLSBPosition position : positions) {
                if (position instanceof TLSBDriverPosition) {
                    driverPositions.add((TLSBDriverPosition) position);
                }
            }
            return driverPositions;
        }

        /**
         * Treats the way points as a queue consumed from the front, so a shrinking list means the
         * leading entries were passed. For example, 5 old way points and 3 new ones report the
         * first 2 old ones as passed.
         */
        private void notifyWayPointsPassed(RouteManager routeManager, List<PsgDataListener.ITLSPassengerListener> listeners) {
            final List<TLSBWayPoint> newWayPoints = routeManager.getWayPoints();
            Logger.devLog(TLSAccount.PASSENGER, "old wayPoints size: " +
                    (lastWayPoints == null ? 0 : lastWayPoints.size()) +
                    ", new wayPoints size: " + (newWayPoints == null ? 0 : newWayPoints.size()));
            // Nothing is reported when either list is null or when the count stays the same or
            // grows, such as on the first pull or when way points are added.
            if (newWayPoints != null && lastWayPoints != null &&
                    lastWayPoints.size() > newWayPoints.size()) {
                // The sublist is copied into a new ArrayList, so listeners do not receive a view
                // backed by lastWayPoints, which is replaced later in this pull.
                List<TLSBWayPoint> passedWayPoints = new ArrayList<>(lastWayPoints.subList(0,
                        lastWayPoints.size() - newWayPoints.size()));
                if (!passedWayPoints.isEmpty() && !listeners.isEmpty()) {
                    Logger.usrLog(TLSAccount.PASSENGER, "passedWayPoints: " + passedWayPoints.size());
                    for (PsgDataListener.ITLSPassengerListener listener : listeners) {
                        listener.onWayPointPassed(passedWayPoints);
                    }
                }
            }
        }

        private void dispatchMessages(List<MessageModel> messageModelList, List<PsgDataListener.ITLSPassengerListener> listeners) {
            if (messageModelList != null && messageModelList.size() > 0) {
                for (MessageModel messageModel : messageModelList) {
                    String type = messageModel.getType();
                    // Unknown message type, discard
                    if (TextUtils.isEmpty(type)) continue;
                    String value = messageModel.getValue();
                    // Duplicates are detected per message type by timestamp only. For example, if
                    // the last select_route_result had ts 42, another one with ts 42 is skipped,
                    // while one with ts 43 or 41 is processed and becomes the stored value.
                    int ts = messageModel.getTs();
                    // Drop repeat message
                    if (lastMessageTimestamps.containsKey(type) && ts == lastMessageTimestamps.get(type)) {
                        continue;
                    } else {
                        Logger.devLog(TLSAccount.PASSENGER, "message model timestamp: " + ts
                                + ", latest: " + lastMessageTimestamps.get(type));
                    }
                    // The timestamp is stored before the type is handled, so a message whose body
                    // fails to parse is still marked as seen and will not be retried.
                    lastMessageTimestamps.put(type, ts);
                    // Only the two types below are handled. Any other non-empty type is recorded
                    // for deduplication and then ignored.
                    switch (type) {
                        case "select_route_result":
                            // These defaults (time 0, empty id, success 0) remain whenever a key
                            // is absent or the JSON fails to parse.
                            int selectTime = 0;
                            String selectRouteId = "";
                            int success = 0;
                            try {
                                JSONObject object = new JSONObject(value);
                                JSONArray jsonArray = object.names();
                                if (jsonArray != null) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String what = (String) jsonArray.get(i);
                                        if ("selected_route".equals(what))
                                            selectRouteId = object.optString("selected_route");
                                        else if ("selected_time".equals(what))
                                            selectTime = object.optInt("selected_time");
                                        else if ("success".equals(what)) {
                                            success = object.optInt("success");
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Logger.devLog(TLSAccount.PASSENGER, "realSelectRouteResult, selectRouteId: " +
                                    selectRouteId + ", selectTime: " + selectTime + ", success: " + success);
                            // An empty route id, which results from a missing key or a parse
                            // failure, suppresses the callback completely.
                            if (!TextUtils.isEmpty(selectRouteId)) {
                                for (PsgDataListener.ITLSPassengerListener listener : listeners) {
                                    listener.onRealSelectRouteResult(selectRouteId, selectTime, success);
                                }
                            }
                            break;
                        case "traffic_light_result":
                            // Absent keys keep these defaults (status and indexes -1, offset -1,
                            // times and coordinates 0). Unlike the route result, listeners are
                            // notified even after a JSONException, in which case they receive the
                            // defaults.
                            int status = -1;
                            int end_time = 0;
                            int next_status = -1;
                            int next_end_time = 0;
                            int point_index = -1;
                            double lat = 0;
                            double lng = 0;
                            double offset_dist = -1;
                            // The keys are read by looping over the object's own names, so keys
                            // the code does not recognise are skipped and repeated lookups of
                            // absent keys are avoided.
                            try {
                                JSONObject obj = new JSONObject(value);
                                JSONArray keys = obj.names();
                                if (keys != null) {
                                    for (int i = 0; i < keys.length(); i++) {
                                        String what = (String) keys.get(i);
                                        if ("status".equals(what)) {
                                            status = obj.optInt("status");
                                        } else if ("end_time".equals(what)) {
                                            end_time = obj.optInt("end_time");
                                        } else if ("next_status".equals(what)) {
                                            next_status = obj.optInt("next_status");
                                        } else if ("next_end_time".equals(what)) {
                                            next_end_time = obj.optInt("next_end_time");
                                        } else if ("point_index".equals(what)) {
                                            point_index = obj.optInt("point_index");
                                        } else if ("lat".equals(what)) {
                                            lat = obj.optDouble("lat");
                                        } else if ("lng".equals(what)) {
                                            lng = obj.optDouble("lng");
                                        } else if ("offset_dist".equals(what)) {
                                            // This is read with optDouble, so a fractional distance
                                            // such as 12.7 keeps its precision.
                                            offset_dist = obj.optDouble("offset_dist");
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The route point groups the position fields, and the light status and
                            // timing values go into the info object itself.
                            TLSTrafficLightInfo.RoutePoint routePoint = new TLSTrafficLightInfo.RoutePoint(point_index, lat, lng, offset_dist);
                            TLSTrafficLightInfo info = new TLSTrafficLightInfo(routePoint, status, end_time, next_status, next_end_time);
                            Logger.devLog(TLSAccount.PASSENGER, "traffic light result: " + info);
                            for (PsgDataListener.ITLSPassengerListener listener : listeners) {
                                listener.onReceiveTrafficLightCountdown(info);
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * singleton holder
     */
    static final class SingletonHolder {
        /**
         * Initialized when the holder class is first used, which happens only from getInstance.
         */
        private static final TSLPassengerManager instance = new TSLPassengerManager();

        private SingletonHolder() {}
    }

    /**
     * This is a single handler per manager instance, so onStart and onStop add and remove the same
     * object.
     */
    private final SyncDelegate.Listener syncListener = new PullInfoHandler();

    /**
     * Way points from the previous pull. Null until the first pull completes, which makes the
     * first pull report no passed way points.
     */
    private List<TLSBWayPoint> lastWayPoints = null;
    /**
     * Maps each message type to the last timestamp processed for it. It is used only for
     * deduplication and is cleared in onStop.
     */
    private final Map<String, Integer> lastMessageTimestamps = new HashMap<>();
    /**
     * Defaults to false. This class only stores and returns it through the getter and setter.
     */
    private boolean driverAllSyncDataEnabled;
}
