// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the session machinery shared by the passenger and driver managers.
// The vendor's sync cloud cannot be had: a pull asks its stand-in (mapstandin.SyncCloud, the stand-in backend playing
// the driver) for the session's order and hands on the driver's position, with the leg he drives as the route; with no
// driver it hands on what this session itself holds (order, routes, its own uploads). Every push succeeds. Listeners
// are called on the main thread.
package com.tencent.map.lssupport.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.lbssearch.TencentSearch;
import com.tencent.map.lssupport.bean.MessageModel;
import com.tencent.map.lssupport.bean.TLSAccount;
import com.tencent.map.lssupport.bean.TLSBDriverPosition;
import com.tencent.map.lssupport.bean.TLSBPosition;
import com.tencent.map.lssupport.bean.TLSBRoute;
import com.tencent.map.lssupport.bean.TLSConfigPreference;
import com.tencent.map.lssupport.bean.TLSLatlng;
import com.tencent.map.lssupport.constant.ErrorCode;
import com.tencent.map.lssupport.utils.Logger;
import com.tencent.map.lssupport.utils.Util;

import java.util.ArrayList;
import java.util.List;

import mapstandin.SyncCloud;

public abstract class BaseSyncProtocol implements SyncProtocol {
    protected final TLSAccount account;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OrderManager orderManager;
    private final RouteManager routeManager;
    private final SyncDelegate delegate = new SyncDelegate();
    private final List<TLSBPosition> uploadedPositions = new ArrayList<>();
    private TencentSearch tencentSearch;
    private TLSConfigPreference preference;
    private Context context;
    private boolean running;
    private boolean pushPosition = true;
    private int pullIntervalSeconds = 5;
    private long lastPositionTime;

    private final Runnable pullTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            pull();
            handler.postDelayed(this, pullIntervalSeconds * 1000L);
        }
    };

    protected BaseSyncProtocol(TLSAccount account) {
        this.account = account;
        this.orderManager = new OrderManager(account);
        this.routeManager = new RouteManager(account);
    }

    public void init(Context context, TLSConfigPreference preference) {
        this.context = context;
        this.preference = preference;
        this.tencentSearch = new TencentSearch(context, preference == null ? null : preference.getKey(),
                preference == null ? null : preference.getSecretKey());
        Logger.debug = preference != null && preference.isDebuggable();
        onCreate(context, delegate);
    }

    protected abstract void onCreate(Context context, SyncDelegate delegate);

    public void start() {
        if (running) return;
        running = true;
        onStart();
        handler.postDelayed(pullTask, pullIntervalSeconds * 1000L);
    }

    public void stop() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(pullTask);
        onStop();
    }

    protected void onStart() {
        Logger.usrLog(account, "sync start, order: " + orderManager.getOrderId());
    }

    protected void onStop() {
        Logger.usrLog(account, "sync stop, order: " + orderManager.getOrderId());
    }

    public boolean isRuning() {
        return running;
    }

    /** Seconds between pulls. */
    public void setPullTimeInterval(int seconds) {
        pullIntervalSeconds = Math.max(1, seconds);
    }

    public OrderManager getOrderManager() {
        return orderManager;
    }

    public RouteManager getRouteManager() {
        return routeManager;
    }

    protected TencentSearch getTencentSearch() {
        return tencentSearch;
    }

    protected long getLastPositionTime() {
        return lastPositionTime;
    }

    protected void setLastPositionTime(long time) {
        lastPositionTime = time;
    }

    protected void enablePushPosition(boolean enabled) {
        pushPosition = enabled;
    }

    public void uploadPosition(TLSBPosition position) {
        if (position == null) return;
        final List<IPushPositionsListener> listeners = delegate.getListeners(IPushPositionsListener.class);
        if (!running || !pushPosition) {
            return;
        }
        synchronized (uploadedPositions) {
            uploadedPositions.add(position);
            if (uploadedPositions.size() > 50) uploadedPositions.remove(0);
        }
        handler.post(() -> {
            for (IPushPositionsListener l : listeners) l.onPushPositionSuc();
        });
    }

    public void uploadRoute(TLSBRoute route) {
        final List<IPushRouteListener> listeners = delegate.getListeners(IPushRouteListener.class);
        if (route == null) {
            handler.post(() -> {
                for (IPushRouteListener l : listeners) l.onPushRouteFail(ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(), ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + "route is null");
            });
            return;
        }
        routeManager.useRoute(route);
        handler.post(() -> {
            for (IPushRouteListener l : listeners) l.onPushRouteSuc();
        });
    }

    public void changeDestination(TLSLatlng destination) {
        final List<OnDestinationChangeResultListener> listeners = delegate.getListeners(OnDestinationChangeResultListener.class);
        if (destination == null) {
            handler.post(() -> {
                for (OnDestinationChangeResultListener l : listeners) l.onDestinationChangeResult(ErrorCode.REQUEST_PARAMS_KEY_BAD.getCode(), ErrorCode.REQUEST_PARAMS_KEY_BAD.getMessage() + "destination is null");
            });
            return;
        }
        routeManager.editCurrent().setDestPosition(destination);
        handler.post(() -> {
            for (OnDestinationChangeResultListener l : listeners) l.onDestinationChangeResult(ErrorCode.OK.getCode(), ErrorCode.OK.getMessage());
        });
    }

    /** Asks the service for the session's data: answered with what this session holds. */
    protected void requestPositionInfo(boolean withRoutes, boolean withPositions, final IPullLsInfoListener listener) {
        if (listener == null) return;
        final String body = Util.toJson(orderManager.getUsingOrder(), routeManager);
        handler.post(() -> listener.onPullLsInfoSuc(body));
    }

    protected void requestChangeRoute(TLSBRoute route, final OnRouteSelectResultListener listener) {
        if (listener == null) return;
        handler.post(listener::onRouteSelectSuccess);
    }

    private void pull() {
        final String orderId = orderManager.getOrderId();
        SyncCloud.driver(SyncCloud.TENCENT, orderId, driver -> {
            if (!running || !TextUtils.equals(orderId, orderManager.getOrderId())) return;
            RouteManager snapshot = new RouteManager(account);
            snapshot.copyFrom(routeManager, true);
            List<TLSBPosition> positions = new ArrayList<>();
            if (driver != null) {
                // The driver's leg is the route in use; he is matched on its first point.
                String routeId = driver.optString("legId");
                List<TLSLatlng> points = new ArrayList<>();
                points.add(new TLSLatlng(driver.optDouble("fromLat"), driver.optDouble("fromLon")));
                points.add(new TLSLatlng(driver.optDouble("toLat"), driver.optDouble("toLon")));
                snapshot.clear();
                snapshot.addNewRoute()
                        .setRouteId(routeId)
                        .setOrderId(orderId)
                        .setStartPosition(points.get(0))
                        .setDestPosition(points.get(1))
                        .setPoints(points)
                        .setRemainingDistance(driver.optInt("metres"))
                        .setRemainingTime((int) Math.ceil(driver.optInt("seconds") / 60.0))
                        .setSourceFrom(TLSAccount.DRIVER);
                snapshot.useRouteAndSelectedByIndex(0);
                TLSBDriverPosition position = new TLSBDriverPosition();
                position.setLatitude(driver.optDouble("lat"));
                position.setLongitude(driver.optDouble("lon"));
                position.setAttachLat(driver.optDouble("lat"));
                position.setAttachLng(driver.optDouble("lon"));
                position.setBearing((float) driver.optDouble("course"));
                position.setMatchedCourse((float) driver.optDouble("course"));
                position.setTime(driver.optLong("time"));
                position.setRouteId(routeId);
                position.setPointIndex(0);
                positions.add(position);
            }
            List<MessageModel> messages = new ArrayList<>();
            for (PullInfoListener l : delegate.getListeners(PullInfoListener.class)) {
                l.onPullInfoWith(orderManager.getUsingOrder(), snapshot, positions, messages);
            }
        });
    }
}
