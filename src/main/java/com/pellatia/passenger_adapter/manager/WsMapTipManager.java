/*
 * Caches map-tip text by key and runs delayed server checks for no-parking areas and fence
 * categories. The cache is filled from SharedPreferences in the constructor and replaced when
 * requestPrompt gets a non-empty server answer. Each check method stores its listener and queues a
 * 500 ms delayed message on a main-looper Handler, removing any pending message of the same kind,
 * so only the last call in a burst sends a request. The handler builds a CheckNoParkingReq and
 * delivers the result to whichever listener is stored when the response arrives. release clears
 * both listeners.
 */
package com.pellatia.passenger_adapter.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.CheckNoParkingReq;
import com.pellatia.passenger_adapter.bean.resp.MapOptionResp;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class WsMapTipManager {

    /**
     * Message codes that let mHandler tell the fence-category check apart from the no-parking
     * check.
     */
    private static final int MSG_CHECK_CATEGORY = 1;
    private static final int MSG_CHECK_PARKING_AREA = 2;

    /**
     * Each check call overwrites these listeners, and responses read them only on arrival, so an
     * in-flight request reports to the most recently set listener.
     */
    private InFenceListener inFenceListener;
    private ParkingAreaListener parkingAreaListener;
    /**
     * Static, but set by the constructor, which starts a fresh map and copies in the persisted
     * entries.
     */
    private static HashMap<String, String> mapOption;

    private WsMapTipManager() {
        mapOption = new HashMap<>();
        // Reads the MapOptionResp persisted under "ws_map_tips_info". If nothing is stored or its
        // map is null, the cache stays empty until requestPrompt succeeds.
        MapOptionResp mapOptionResp = (MapOptionResp) SharedPreferencesUtils.getPersistence("ws_map_tips_info", (Object) MapOptionResp.class);
        if (mapOptionResp != null && mapOptionResp.map != null) {
            mapOption.putAll(mapOptionResp.map);
        }
    }

    private static class Holder {
        /**
         * The instance is built when Holder is first loaded, which happens on the first
         * getInstance call, and class initialisation makes it happen once.
         */
        private static final WsMapTipManager sInstance = new WsMapTipManager();
    }

    public static WsMapTipManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * Missing keys and empty values both fall back: with key mapped to "", getProperty(key, "x")
     * returns "x".
     */
    public String getProperty(String key, String defaultValue) {
        if (!TextUtils.isEmpty(mapOption.get(key))) {
            return mapOption.get(key);
        }
        return defaultValue;
    }

    public String getProperty(String key) {
        // Unlike the two-argument form, this returns null for a missing key and "" for an empty
        // value.
        return mapOption.get(key);
    }

    /**
     * 请求配置信息
     */
    public void requestPrompt() {
        // Posted with no context and with toasts off. Empty data and failures leave the current
        // cache unchanged. The parsed object is saved under "ws_map_tips_info" before its null
        // check, so the next construction reads back whatever was stored.
        EcarRequestApi ecarRequestApi = new EcarRequestApi();
        ecarRequestApi.setUrl("/mapService/address/getPrompt");
        ecarRequestApi.setShowToast(false);
        ecarRequestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    MapOptionResp mapOptionResp = httpResponse.getDataBean(MapOptionResp.class);
                    SharedPreferencesUtils.savePersistence("ws_map_tips_info", mapOptionResp);
                    if (mapOptionResp != null && mapOptionResp.map != null) {
                        // The cache reference is replaced, not merged, so keys absent from the new
                        // response are gone afterwards, whereas the constructor copies entries
                        // into its own map.
                        mapOption = mapOptionResp.map;
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
        HttpManager.getInstance().post(null, ecarRequestApi);
    }

    /**
     * 校验是否在禁停区内（使用地图默认类型）
     */
    public void checkParkingArea(double latitude, double longitude, ParkingAreaListener listener) {
        // The map type comes from the "MAP_TYPE" preference, defaulting to MapEnum.TENCENT's
        // value, and the int cast requires the stored value to be an Integer.
        checkParkingArea(latitude, longitude, (int) SharedPreferencesUtils.getPersistence("MAP_TYPE", MapEnum.TENCENT.getValue()), listener);
    }

    /**
     * 校验是否在禁停区内
     */
    public void checkParkingArea(double latitude, double longitude, int mapType, ParkingAreaListener parkingAreaListener) {
        // The listener is replaced at once, even while an earlier delayed check or request is
        // still pending.
        this.parkingAreaListener = parkingAreaListener;
        // Debounce: calls at 0 ms and 300 ms leave only the second message, so a single request
        // goes out at about 800 ms with the second coordinates.
        if (mHandler.hasMessages(MSG_CHECK_PARKING_AREA)) {
            mHandler.removeMessages(MSG_CHECK_PARKING_AREA);
        }
        Message message = Message.obtain();
        message.what = MSG_CHECK_PARKING_AREA;
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", latitude);
        bundle.putDouble("lon", longitude);
        bundle.putInt("mapType", mapType);
        message.setData(bundle);
        mHandler.sendMessageDelayed(message, 500);
    }

    /**
     * Same debounce as checkParkingArea, but no map type is put in the bundle; the handler reads
     * "MAP_TYPE" when it fires.
     */
    public void checkTppFences(double latitude, double longitude, InFenceListener inFenceListener) {
        this.inFenceListener = inFenceListener;
        if (mHandler.hasMessages(MSG_CHECK_CATEGORY)) {
            mHandler.removeMessages(MSG_CHECK_CATEGORY);
        }
        Message message = Message.obtain();
        message.what = MSG_CHECK_CATEGORY;
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", latitude);
        bundle.putDouble("lon", longitude);
        message.setData(bundle);
        mHandler.sendMessageDelayed(message, 500);
    }

    public String getHomePageRailwayStation() {
        return getProperty("homePageRailwayStation");
    }

    public String getHomePageAirport() {
        return getProperty("homePageAirport");
    }

    public String getHomePageStopLimit() {
        return getProperty("homePageStopLimit");
    }

    public String getStartRailwayStation() {
        return getProperty("startRailwayStation");
    }

    public String getStartAirport() {
        return getProperty("startAirport");
    }

    public String getStartStopLimit() {
        return getProperty("startStopLimit");
    }

    public String getEndRailwayStation() {
        return getProperty("endRailwayStation");
    }

    public String getEndAirport() {
        return getProperty("endAirport");
    }

    public String getNoParkingArea() {
        return getProperty("NoParkingArea");
    }

    public interface InFenceListener {
        void onGetResult(boolean inFence, int type);

        void onFailed(int code, String message);
    }

    public interface ParkingAreaListener {
        void onGetResult(boolean noParking);

        void onFailed(int code, String message);
    }

    /**
     * Bound to the main looper, so the delayed requests are built and posted on the main thread,
     * whatever thread called the check.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CHECK_PARKING_AREA) {
                CheckNoParkingReq checkNoParkingReq = new CheckNoParkingReq();
                // Coordinates are sent as String.valueOf text, so 31.2 becomes "31.2".
                checkNoParkingReq.setLat(String.valueOf(msg.getData().getDouble("lat")));
                checkNoParkingReq.setLon(String.valueOf(msg.getData().getDouble("lon")));
                checkNoParkingReq.setMapType(msg.getData().getInt("mapType"));
                checkNoParkingReq.setShowToast(false);
                checkNoParkingReq.setUrl("/mapService/address/checkNoParkingArea");
                checkNoParkingReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                            // stopLimit is false when the JSON cannot be parsed or lacks the key.
                            // If the data is empty, no callback is made at all, unlike the fence
                            // branch.
                            Boolean result = false;
                            JSONObject obj = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                            if (obj != null) {
                                result = obj.optBoolean("stopLimit");
                            }
                            if (parkingAreaListener != null) {
                                parkingAreaListener.onGetResult(result);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        if (parkingAreaListener != null) {
                            parkingAreaListener.onFailed(i, s);
                        }
                    }
                });
                HttpManager.getInstance().post(null, checkNoParkingReq);
            } else if (msg.what == MSG_CHECK_CATEGORY) {
                CheckNoParkingReq checkNoParkingReq = new CheckNoParkingReq();
                checkNoParkingReq.setLat(String.valueOf(msg.getData().getDouble("lat")));
                checkNoParkingReq.setLon(String.valueOf(msg.getData().getDouble("lon")));
                // The map type is read from preferences when the message is handled, so a change
                // made during the 500 ms delay is used.
                checkNoParkingReq.setMapType((Integer) SharedPreferencesUtils.getPersistence("MAP_TYPE", MapEnum.TENCENT.getValue()));
                checkNoParkingReq.setShowToast(false);
                checkNoParkingReq.setUrl("/mapService/address/getTppFences");
                checkNoParkingReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                            String result = null;
                            JSONObject obj = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                            if (obj != null) {
                                result = obj.optString("categoryCode");
                            }
                            if (inFenceListener != null) {
                                // An exact match on categoryCode: "271020" gives type 2, "271016"
                                // gives type 1, and anything else, including the "" that optString
                                // returns for a missing key, gives not-in-fence with type 0.
                                if (TextUtils.equals("271020", result)) {
                                    inFenceListener.onGetResult(true, 2);
                                } else if (TextUtils.equals("271016", result)) {
                                    inFenceListener.onGetResult(true, 1);
                                } else {
                                    inFenceListener.onGetResult(false, 0);
                                }
                            }
                        } else {
                            // Empty data is reported as not in a fence with type 0, so the
                            // listener always gets an answer on a successful reply.
                            if (inFenceListener != null) {
                                inFenceListener.onGetResult(false, 0);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        if (inFenceListener != null) {
                            inFenceListener.onFailed(i, s);
                        }
                    }
                });
                HttpManager.getInstance().post(null, checkNoParkingReq);
            }
        }
    };

    /**
     * Only the listeners are cleared; queued messages stay in mHandler, so a pending check still
     * sends its request and its result goes nowhere.
     */
    public void release() {
        inFenceListener = null;
        parkingAreaListener = null;
    }
}
