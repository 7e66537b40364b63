/*
 * Acts as a process-wide singleton that fans every tracking call out to a list of ITrackData
 * backends. Each public method builds that list with getTrackConfig, using either an explicit
 * config type or the static default, and then calls the same method on every backend in it. Both
 * known config types currently resolve to the one lazily created WSTrackDataMange, so every call
 * reaches a single backend. The environment host is persisted in shared preferences, and the
 * static login type is shared state that the backend reads when it builds its login event. init is
 * the call that configures the backend's SDK, so it comes before the tracking calls.
 */
package com.pellatia.passenger_adapter.track;

import android.app.Application;

import androidx.annotation.IntDef;

import com.pellatia.wsutils.SharedPreferencesUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 埋点数据管理模块，对外暴露的代理类
 */
public class TrackDataUtils {

    /**
     * Source-retained IntDef that lets lint limit initTrackConfig's argument to
     * TRACK_CONFIG_TYPE_WS (0) or TRACK_CONFIG_TYPE_ALL (2); it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TRACK_CONFIG_TYPE_WS	/*水滴*/
    		, TRACK_CONFIG_TYPE_ALL})

    private @interface trackConfigType {

    }
    /**
     * Source-retained IntDef that groups the login-mode constants 1 to 5 declared below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TRACK_LOGIN_TYPE_TOKEN,
            TRACK_LOGIN_TYPE_SMS,
            TRACK_LOGIN_TYPE_PASSWORD,
            TRACK_LOGIN_TYPE_WX,
            TRACK_LOGIN_TYPE_ONE_KEY})

    private @interface trackLoginType {

    }



    /**
     * Created on first use by getWSTrackDataMange; the class is a singleton, so every call shares
     * this one backend.
     */
    private WSTrackDataMange wsTrackDataMange = null;
    /**
     * Holds only a cached copy; getHost overwrites it from preferences on every read.
     */
    private String host = "";//水滴获取代理地址

    /**
     * Reads the persisted host on every call, so a value saved by setHost in an earlier run is
     * still returned. In debug mode, WSTrackDataMange.getUrl uses it to build environment URLs; an
     * empty value keeps the production URLs.
     */
    public String getHost() {
        host = SharedPreferencesUtils.getPersistenceString("TRACK_DATA_URL_HOST_SP");
        return host;
    }

    /**
     * Persists under the same key that getHost reads. The new value takes effect only on the next
     * init, because the URLs are chosen inside the backend's init.
     */
    public void setHost(String host) {
        this.host = host;
        SharedPreferencesUtils.savePersistence("TRACK_DATA_URL_HOST_SP", host);
    }
    /**
     * Same as setHost; the URL string is stored unchanged as the host.
     */
    public void setEnvironmentUrl(String z_url) {
        setHost(z_url);
    }



    /**
     * token方式
     */
    public final static int TRACK_LOGIN_TYPE_TOKEN = 1;

    /**
     * 验证码登录
     */
    public final static int TRACK_LOGIN_TYPE_SMS = 2;

    /**
     * 密码登录
     */
    public final static int TRACK_LOGIN_TYPE_PASSWORD = 3;


    /**
     * 微信授权登录
     */
    public final static int TRACK_LOGIN_TYPE_WX = 4;
    /**
     * 一键登录
     */
    public final static int TRACK_LOGIN_TYPE_ONE_KEY = 5;

    /**
     * Static and shared by the singleton. WSTrackDataMange.login turns 0 or any value outside 1 to
     * 5 into an empty login_mode, so call setLoginType before login.
     */
    private static int loginType = 0;


    /**
     * 水滴
     */
    public final static int TRACK_CONFIG_TYPE_WS = 0;


    public final static int TRACK_CONFIG_TYPE_ALL = 2;

    /**
     * Default type used by every overload that takes no explicit type; it starts as ALL.
     */
    private static int trackConfigType = TRACK_CONFIG_TYPE_ALL;

    /**
     * Writes the static field through an instance reference, so the value is global.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * 默认配置
     *
     * @param trackConfigType
     */
    public void initTrackConfig(@trackConfigType int trackConfigType) {
        // Changes only the default for overloads without an explicit type; init and
        // setPublicParamAddress always take their own type and never read this field.
        this.trackConfigType = trackConfigType;

    }

    /**
     * Builds a fresh list on each call. WS and ALL both add the same cached backend. Any other
     * value, for example 1, matches no case and returns an empty list, which turns the calling
     * method into a no-op.
     */
    private List<ITrackData> getTrackConfig(int trackConfigType) {
        List<ITrackData> trackDataList = new ArrayList<>();
        switch (trackConfigType) {
            case TRACK_CONFIG_TYPE_WS:

                trackDataList.add(getWSTrackDataMange());
                break;
            case TRACK_CONFIG_TYPE_ALL:
                trackDataList.add(getWSTrackDataMange());
                break;
        }

        return trackDataList;
    }

    /**
     * Single shared instance, created inside getInstance.
     */
    private static TrackDataUtils trackDataUtils;

    /**
     * 获得水滴对象
     *
     * @return
     */
    private WSTrackDataMange getWSTrackDataMange() {
        // Created lazily, so no SDK wrapper exists until a tracking call first asks for the list.
        if (wsTrackDataMange == null) {
            wsTrackDataMange = new WSTrackDataMange();
        }
        return wsTrackDataMange;
    }

    private TrackDataUtils() {

    }


    /**
     * Locks on the class so that two threads making the first call together still get one
     * instance.
     */
    public static TrackDataUtils getInstance() {
        synchronized (TrackDataUtils.class) {
            if (trackDataUtils == null) {
                trackDataUtils = new TrackDataUtils();
            }
        }
        return trackDataUtils;
    }


    /**
     * 生成点击事件的参数格式
     *
     * @param index       点击的元素位置
     * @param title       点击的元素title
     * @param target_url  点击后跳转的链接或页面标题
     * @return
     */
    public static Map<String,String> createProperty(String index,String title, String target_url){
        // Builds a click-property map with the keys element_index, element_title and
        // element_target_url, ready to pass to track(eventName, Map).
        Map<String,String> propertyMap = new HashMap<>();
        try {
            propertyMap.put( "element_index", index);
            propertyMap.put( "element_title", title);
            propertyMap.put( "element_target_url", target_url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return propertyMap;
    }

    /**
     * 初始化
     *
     * @param application
     * @param d_debug
     * @param trackConfigType 0水滴
     */
    public void init(Application application, boolean d_debug, int trackConfigType) {
        // Uses the explicit argument, not the stored default; passing 0 or 2 initializes the
        // backend once, and any other value initializes nothing.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.init(application, d_debug);
        }


    }

    /**
     * 存储用户屬相 默认
     *
     * @param objectPublic
     */
    public void setPublicParam(Object objectPublic) {
        // Default overloads like this one forward with the static trackConfigType, so they follow
        // whatever initTrackConfig last set.
        setPublicParam(objectPublic, trackConfigType);
    }


    /**
     * 存储用户屬相
     *
     * @param objectPublic
     * @param trackConfigType 0水滴
     */
    public void setPublicParam(Object objectPublic, int trackConfigType) {
        // Forwards the object as is; the current backend's setPublicParam has an empty body, so
        // this has no effect through it.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.setPublicParam(objectPublic);
        }
    }

    /**
     * 存储首次安装事件 默认
     *
     * @param objectPublic
     */
    public void appInstall(Object objectPublic) {
        appInstall(objectPublic, trackConfigType);
    }

    /**
     * 存储首次安装事件（默认传null）
     *
     * @param objectPublic
     * @param trackConfigType 0水滴
     */
    public void appInstall(Object objectPublic, int trackConfigType) {
        // The current backend's appInstall is empty, so the install event is not recorded through
        // it.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.appInstall(objectPublic);
        }
    }


    /**
     * 存储用户deviceid 默认
     *
     * @param sDeviceId
     */
    public void savePublicParam(String sDeviceId) {
        savePublicParam(sDeviceId, trackConfigType);
    }


    /**
     * 存储用户deviceid
     *
     * @param sDeviceId
     * @param trackConfigType 0水滴
     */
    public void savePublicParam(String sDeviceId, int trackConfigType) {
        // Through the backend, this also refreshes the city common property before it saves the
        // device id.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.savePublicParam(sDeviceId);
        }
    }

    /**
     * 用户登录 默认
     */
    public void login() {
        login(trackConfigType);
    }


    /**
     * 用户登录
     *
     * @param trackConfigType 0水滴
     */
    public void login( int trackConfigType) {
        // The backend attaches the current static login type and the user id from DeviceManager.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.login();
        }
    }

    /**
     * 用户登出 默认
     *
     */
    public void logout() {
        logout( trackConfigType);
    }


    /**
     * 用户登出
     * @param trackConfigType
     */
    public void logout( int trackConfigType) {
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.logout();
        }
    }
    /**
     * 只用于操作上报（字段中相关不能上传为金额、时间等类型，字段名称要与之前保持一致。例如原字段名称是ti，那么以后还是ti，不能修改为其他命名。原字段类型是字符串，以后上传也是字符串类型）
     * @param eventName 渠道事件 "ChannelEvent"，power事件 ”PowerEvent“
     */
    public void trackChannelEvent(String eventName) {
        // Has no explicit-type overload and always uses the default config type.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.trackChannelEvent(eventName);
        }
    }

    /**
     * 存储业务埋点数据 默认
     *
     * @param eventName
     * @param objectMap
     */
    public void track(String eventName, Map objectMap) {
        track(eventName, objectMap, trackConfigType);
    }


    /**
     * 存储业务埋点数据
     *
     * @param eventName
     * @param objectMap
     * @param trackConfigType 0水滴
     */
    public void track(String eventName, Map objectMap, int trackConfigType) {
        // The backend serializes the map with Gson, so its values become JSON values of the event.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.track(eventName, objectMap);
        }
    }

    /**
     * 存储业务埋点数据 默认
     *
     * @param eventName
     * @param objectBean
     */
    public void track(String eventName, Object objectBean) {
        track(eventName, objectBean, trackConfigType);
    }


    /**
     * 存储业务埋点数据
     *
     * @param eventName
     * @param objectBean
     * @param trackConfigType 0水滴
     */
    public void track(String eventName, Object objectBean, int trackConfigType) {
        // The bean is serialized with Gson; its field names become the property keys.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.track(eventName, objectBean);
        }
    }

    /**
     * 存储业务埋点数据 默认
     *
     * @param eventName
     * @param key
     * @param value
     */
    public void track(String eventName, String key,String value) {
        track(eventName, key,value, trackConfigType);
    }


    /**
     * 存储业务埋点数据
     *
     * @param eventName
     * @param key
     * @param value
     * @param trackConfigType 0水滴
     */
    public void track(String eventName, String key,String value, int trackConfigType) {
        // Sends an event with exactly one string property, key to value.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.track(eventName, key,value);
        }
    }

    /**
     * 存储预制传参数据（默认传null）
     * @param address  城市
     */
    public void setPublicParamAddress(String address, int trackConfigType) {
        // Available only with an explicit type. An empty or null address makes the backend fall
        // back to the city from the device's current location.
        List<ITrackData> listTrackData = getTrackConfig(trackConfigType);
        for (ITrackData trackData : listTrackData) {
            trackData.setPublicParamAddress(address);
        }
    }

}
