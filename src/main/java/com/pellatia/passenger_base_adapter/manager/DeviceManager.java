/*
 * Keeps app-wide device, user and map-provider state on one eagerly created instance.
 * initSystemInfo builds the device info and loads the user info. User info is read lazily from
 * SharedPreferences under the key "UserBaseInfo", falls back to a new empty object, and is written
 * back by setUserBaseInfo. The stored MapEnum picks between Tencent and Amap map fragments and map
 * info objects; any value other than TENCENT, including null when it was never set, selects the
 * Amap variant. The int overloads choose by a map API type number instead of the stored enum.
 */
package com.pellatia.passenger_base_adapter.manager;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.pellatia.amap.fragment.AmapFragment;
import com.pellatia.amap.fragment.IMMapFragment;
import com.pellatia.map_export.baseview.BaseMapFragment;
import com.pellatia.passenger_base_adapter.BaseApplicationLink;
import com.pellatia.passenger_base_adapter.bean.AmapBaseInfo;
import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.bean.MapBaseInfo;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.bean.TcMapBaseInfo;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.tcamap.fragment.IMTcMapFragment;
import com.pellatia.tcamap.fragment.TcMapFragment;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;

/**
 * @Description 读取设备信息管理类
 */

public class DeviceManager {

    /**
     * Created when the class loads, so getInstance needs no locking and never returns null.
     */
    private static volatile DeviceManager deviceManager = new DeviceManager();

    private DeviceBaseInfo deviceBaseInfo;

    private UserBaseInfo userBaseInfo;

    private MapEnum mapEnum;
    public AmapBaseInfo amapBaseInfo;
    public TcMapBaseInfo tcMapBaseInfo;

    /**
     * Starts as an empty string rather than null.
     */
    public String currentCity = "";//当前定位城市

    private NoticeContent noticeContent;


    public static DeviceManager getInstance() {
        return deviceManager;
    }

    /**
     * The user info returned by initUserBaseInfo is discarded because that method caches it in the
     * field itself; the channel metadata is only logged.
     */
    public void initSystemInfo(Context context) {
        //设备信息
        deviceBaseInfo = initDeviceBaseInfo(context);
        //初始化用户信息
        initUserBaseInfo(context);
        //获取渠道包信息
        LogUtil.w("渠道包信息：", SystemUtils.getAppMetaData(context,"CHANNEL")+"----------------------");
    }

    /**
     * 读取设备信息（运行手机信息等）
     */
    public DeviceBaseInfo initDeviceBaseInfo(Context context) {
        // This local shadows the field, so this method only returns a new object; initSystemInfo
        // is what stores it.
        DeviceBaseInfo deviceBaseInfo = new DeviceBaseInfo();
        deviceBaseInfo.setBrand(SystemUtils.getSystemBrand());
        deviceBaseInfo.setVersion(SystemUtils.getVersionCode(context) + "");
        deviceBaseInfo.setVersionName(SystemUtils.getVersionName(context));
        deviceBaseInfo.setSystem(SystemUtils.getSystem());
        deviceBaseInfo.setModel(SystemUtils.getSystemModel());
        deviceBaseInfo.setDisplay(SystemUtils.getDisplay(context));
        // Height and width come from SystemUtils static fields, read after the getDisplay call
        // rather than computed here.
        deviceBaseInfo.setHeight(SystemUtils.height);
        deviceBaseInfo.setWidth(SystemUtils.width);
        deviceBaseInfo.setChannel(getChannel());
        return deviceBaseInfo;
    }

    /**
     * 获取打包的渠道信息
     */
    public String getChannel(){
        // Reads the channel using the application context from BaseApplicationLink, not a
        // caller-supplied context.
        String channel = ChannelReaderUtil.getChannel(BaseApplicationLink.getInstance().mContext);
        if(TextUtils.isEmpty(channel)){
            // A null or empty channel is replaced by this fixed default code.
            channel = "1020000000";
        }
        return channel;
    }

    /**
     * 读取用户信息
     */
    public UserBaseInfo initUserBaseInfo(Context context) {
        // Storage is read only while the field is null; later calls return the cached object.
        if (userBaseInfo == null) {
            userBaseInfo = (UserBaseInfo) SharedPreferencesUtils.getObject("UserBaseInfo");
            if (userBaseInfo == null) {
                userBaseInfo = new UserBaseInfo();
            }
        }
        return userBaseInfo;
    }

    public NoticeContent getNoticeContent(){
        // Never returns null; after setNoticeContent(null) the next call creates a fresh default.
        if(noticeContent==null){
            noticeContent = new NoticeContent();
        }
        return noticeContent;
    }

    public void setNoticeContent(NoticeContent content){
        noticeContent = content;
    }

    /**
     * 判断用户token是否为空，不为空表示已经登录
     */
    public boolean isTokenEmpty() {
        // Goes through getUserBaseInfo, so it loads from storage if needed; a null or empty token
        // counts as empty.
        return TextUtils.isEmpty(getUserBaseInfo().getToken());
    }

    public DeviceBaseInfo getDeviceBaseInfo() {
        return deviceBaseInfo;
    }

    public void setDeviceBaseInfo(DeviceBaseInfo deviceBaseInfo) {
        this.deviceBaseInfo = deviceBaseInfo;
    }

    public MapEnum getMapEnum() {
        return mapEnum;
    }

    public void setMapEnum(MapEnum mapEnum) {
        this.mapEnum = mapEnum;
    }

    public void setMapEnum(int type) {
        // The number is converted by MapEnum.valueof; the fragment and info selectors then compare
        // the result against TENCENT.
        this.mapEnum = MapEnum.valueof(type);
    }

    public UserBaseInfo getUserBaseInfo() {
        if (userBaseInfo == null) {
            userBaseInfo = (UserBaseInfo) SharedPreferencesUtils.getObject("UserBaseInfo");
            if (userBaseInfo == null) {
                userBaseInfo = new UserBaseInfo();
            }
        }
        return userBaseInfo;
    }

    public void setUserBaseInfo(UserBaseInfo userBaseInfo) {
        // Passing null stores a fresh user object with a null token, which isTokenEmpty reports as
        // logged out; a non-null object is marked as logged in.
        if (userBaseInfo == null) {
            userBaseInfo = new UserBaseInfo();
            userBaseInfo.setToken(null);
        } else {
            userBaseInfo.setLogin(true);
        }
        this.userBaseInfo = userBaseInfo;
        // Persisted under the same key getUserBaseInfo reads, so the value survives until it is
        // next set.
        SharedPreferencesUtils.save("UserBaseInfo", userBaseInfo);
    }

    public BaseMapFragment getMapFragment(){
        BaseMapFragment mapFragment;
        // A null mapEnum fails this comparison, so the Amap fragment is the fallback.
        if(getMapEnum()== MapEnum.TENCENT){
            mapFragment = new TcMapFragment();
        }else{
            mapFragment = new AmapFragment();
        }
        return mapFragment;
    }

    public BaseMapFragment getMapFragment(double lat, double lon){
        BaseMapFragment mapFragment;
        if(getMapEnum()== MapEnum.TENCENT){
            // If either coordinate is exactly zero, the no-argument constructor is used; for
            // example lat 30.5 with lon 0 gives a fragment with no initial position.
            if(lat!=0&&lon!=0){
                mapFragment = new TcMapFragment(lat,lon);
            }else{
                mapFragment = new TcMapFragment();
            }
        }else{
            if(lat!=0&&lon!=0) {
                mapFragment = new AmapFragment(lat, lon);
            }else{
                mapFragment = new AmapFragment();
            }
        }
        return mapFragment;
    }

    public BaseMapFragment getMapFragment(int mapApiType){
        BaseMapFragment mapFragment;
        // Chooses by the given API type number and ignores the stored mapEnum.
        if(mapApiType== MapEnum.TENCENT.getValue()){
            mapFragment = new TcMapFragment();
        }else{
            mapFragment = new AmapFragment();
        }
        return mapFragment;
    }

    /**
     * Same choice as the int overload of getMapFragment, but returns the IM fragment variants.
     */
    public BaseMapFragment getIMMapFragment(int mapApiType){
        BaseMapFragment mapFragment;
        if(mapApiType== MapEnum.TENCENT.getValue()){
            mapFragment = new IMTcMapFragment();
        }else{
            mapFragment = new IMMapFragment();
        }
        return mapFragment;
    }

    public BaseMapFragment getIMMapFragment(){
        BaseMapFragment mapFragment;
        if(getMapEnum()== MapEnum.TENCENT){
            mapFragment = new IMTcMapFragment();
        }else{
            mapFragment = new IMMapFragment();
        }
        return mapFragment;
    }

    public MapBaseInfo getMapBaseInfo(){
        MapBaseInfo mapBaseInfo;
        // Returns the lazily created per-provider instance, so repeated calls yield the same
        // object.
        if(getMapEnum()== MapEnum.TENCENT){
            mapBaseInfo = getTcMapBaseInfo();
        }else{
            mapBaseInfo = getAmapBaseInfo();
        }
        return mapBaseInfo;
    }

    public MapBaseInfo getMapBaseInfo(int mapApiType){
        MapBaseInfo mapBaseInfo;
        if(mapApiType== MapEnum.TENCENT.getValue()){
            mapBaseInfo = getTcMapBaseInfo();
        }else{
            mapBaseInfo = getAmapBaseInfo();
        }
        return mapBaseInfo;
    }

    public AmapBaseInfo getAmapBaseInfo(){
        // Created on first use; setAmapBaseInfo(null) causes a new default on the next call.
        if(amapBaseInfo==null){
            amapBaseInfo = new AmapBaseInfo();
        }
        return amapBaseInfo;
    }

    public void setAmapBaseInfo(AmapBaseInfo baseInfo){
        this.amapBaseInfo = baseInfo;
    }

    public TcMapBaseInfo getTcMapBaseInfo(){
        // Created on first use; setTcMapBaseInfo(null) causes a new default on the next call.
        if(tcMapBaseInfo==null){
            tcMapBaseInfo = new TcMapBaseInfo();
        }
        return tcMapBaseInfo;
    }

    public void setTcMapBaseInfo(TcMapBaseInfo baseInfo){
        this.tcMapBaseInfo = baseInfo;
    }
}
