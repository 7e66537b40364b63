/*
 * Connects this app's base-adapter data to the shared middleware: it copies device, user, location
 * and geocoder objects into middleware beans, stores them in AppBasicManager, and forwards login,
 * logout, MQTT, activity-result and environment-host calls. Callers use the single instance from
 * getInstance and can chain the setters that return this. initData is the startup sequence, ending
 * with the security center setup. loginSuccess and logoutOver update the stored user before
 * notifying any registered login listener.
 */
package com.pellatia.passenger_adapter.middlebusiness;

import android.app.Application;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.middleware.appcommon.bean.basic.DeviceInfoBean;
import com.pellatia.middleware.appcommon.bean.basic.LocationInfoBean;
import com.pellatia.middleware.appcommon.bean.basic.MapGeoCoderBean;
import com.pellatia.middleware.appcommon.bean.basic.UserInfoBean;
import com.pellatia.middleware.appcommon.loadbalance.manager.AppLoadBalanceManager;
import com.pellatia.middleware.appcommon.manager.AppBasicManager;
import com.pellatia.middleware.carlife.manager.CarLifeManager;
import com.pellatia.middleware.wsf.WsfJsInterface;
import com.pellatia.middleware.wsf.WsfManager;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.middlebusiness.manager.SecurityMiddleHelper;
import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;

import java.io.File;
import java.io.IOException;

public class BusinessMiddleHelper {
  /**
   * Single process-wide instance, created lazily by getInstance.
   */
  private static BusinessMiddleHelper instance;
  /**
   * Security helper, created on demand by getSecurityHelper and reused afterwards.
   */
  private SecurityMiddleHelper mSecurityMiddleHelper;
  private String recordFilePath="";
  /**
   * One minute in milliseconds: 1 * 60 * 1000 = 60,000.
   */
  private long recordSubPackageTimer=1*60*1000;
  /**
   * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000, which still fits in int arithmetic
   * before widening to long.
   */
  private long recordFileValidateTime=24*60*60*1000;


  /**
   * These are public non-final statics, so any code can reassign them at runtime.
   */
  public static int INIT_RECORD_AUTH = -1;
  public static int NO_RECORD_AUTH = 0;
  public static int RECORD_AUTH_IS_OPEN = 0;
  public static int RECORD_AUTH_SUCCESS = 1;
  public static int MODULE_TYPE = 5;
  public static String RECORD_AUTH_URL = "";
  public static String IS_RECORD_AUTH = "isRecordAuth";
  /**人脸识别结果 (================注意 这里的值是固定的不能更换)*/
  public static final String RESULT_FACE_VERIFY_SUCCESS = "1";
  public static final String RESULT_FACE_VERIFY_FAIL = "2";
  public static final String RESULT_FACE_VERIFY_CANCEL = "3";

  /**
   * Double-checked creation: the lock is taken only while instance is still null, so concurrent
   * first calls build a single helper.
   */
  public static BusinessMiddleHelper getInstance() {
    if (instance == null) {
      synchronized (BusinessMiddleHelper.class){
        if (instance == null){
          instance = new BusinessMiddleHelper();
        }
      }
    }
    return instance;
  }
  
  /**
   * Resolves a router path to its destination class and registers it as the login activity;
   * returns this so it can be chained with initData.
   */
  public BusinessMiddleHelper initLoginRouter(String routerUrl){
    LogUtil.i("BusinessMiddleHelper routerUrl:"+routerUrl);
    Postcard postcard = ARouter.getInstance().build(routerUrl);
    // completion fills the postcard's route data from the router table, which getDestination reads
    // on the next line, so this step must come first.
    LogisticsCenter.completion(postcard);
    AppBasicManager.getInstance().setLoginActivityClass(postcard.getDestination());
    return this;
  }

  /**
   * Runs the startup steps in order: response cache, device info, an empty user, current location,
   * car life, tour and security center; needs an Application whose external cache directory hosts
   * the "svga" cache folder.
   */
  public BusinessMiddleHelper initData(Application context){
    //这里初始化组件会用到
    try {
      // Use a 1 GiB HTTP response cache
      HttpResponseCache.install(new File(context.getExternalCacheDir(), "svga"), 1024*1024*1024);
    } catch (IOException e) {
      // A failed cache install is only printed; the rest of initData still runs.
      e.printStackTrace();
    }
    //设置设备信息DeviceBaseInfo
    setDeviceInfo(DeviceManager.getInstance().getDeviceBaseInfo());
    //设置用户信息UserBaseInfo
    setUserInfo(new UserBaseInfo());
    //设置位置信息MapLocation.Location
    setLocationInfo(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
    //初始化组件
    //车生活初始化
    setCarLife();
    //旅游初始化
    setTour();
    // Runs last, after the blank user has been stored, and loginSuccess runs the same security
    // initialisation again once real user data exists.
    setSecurityCenter();
    return this;
  }

  /**
   * 设置设备信息
   * @param deviceInfo
   */
  public BusinessMiddleHelper setDeviceInfo(DeviceBaseInfo deviceInfo){
    // A null input changes nothing and still returns this, keeping chained calls working.
    if(null == deviceInfo){
      return this;
    }
    // Copies nine fields into a fresh bean, replacing whatever device bean AppBasicManager held
    // before.
    DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
    deviceInfoBean.setBrand(deviceInfo.getBrand());
    deviceInfoBean.setVersion(deviceInfo.getVersion());
    deviceInfoBean.setVersionName(deviceInfo.getVersionName());
    deviceInfoBean.setSystem(deviceInfo.getSystem());
    deviceInfoBean.setModel(deviceInfo.getModel());
    deviceInfoBean.setDisplay(deviceInfo.getDisplay());
    deviceInfoBean.setHeight(deviceInfo.getHeight());
    deviceInfoBean.setWidth(deviceInfo.getWidth());
    deviceInfoBean.setChannel(deviceInfo.getChannel());
    AppBasicManager.getInstance().setDeviceInfoBean(deviceInfoBean);
    return this;
  }

  /**
   * 设置用户信息
   * @param userInfo
   */
  public BusinessMiddleHelper setUserInfo(UserBaseInfo userInfo){
    // A null user leaves the stored user untouched; clearing is done by clearUserInfo instead.
    if(null == userInfo){
      return this;
    }
    UserInfoBean userInfoBean = new UserInfoBean();
    userInfoBean.setName(userInfo.getName());
    userInfoBean.setHeadUrl(userInfo.getHeadUrl());
    userInfoBean.setPhone(userInfo.getPhone());
    userInfoBean.setUserId(userInfo.getUserId());
    userInfoBean.setToken(userInfo.getToken());
    // The user type is set to 0 for every user passed in here, whatever the source object holds.
    userInfoBean.setUserType(0);
    AppBasicManager.getInstance().setUserInfoBean(userInfoBean);
    return this;
  }

  /**
   * 设置定位信息
   * @param location
   */
  public void  setLocationInfo(MapLocation.Location location){
    // Stores the location with isActiveNotify false.
    setLocationInfo(location, false);
  }

  public void  setLocationInfo(MapLocation.Location location, boolean isActiveNotify){
    // A null location is ignored, so the previously stored location stays in place.
    if(null == location){
      return;
    }
    LocationInfoBean locationInfo = new LocationInfoBean();
    locationInfo.setAreaCode(location.getAreaCode());
    locationInfo.setLat(location.getLat());
    locationInfo.setLon(location.getLon());
    locationInfo.setLocTime(location.getLocTime());
    locationInfo.setAddress(location.getAddress());
    locationInfo.setCityCode(location.getCityCode());
    locationInfo.setCity(location.getCity());
    locationInfo.setPoiId(location.getPoiId());
    locationInfo.setSpeed(location.getSpeed());
    locationInfo.setName(location.getName());
    locationInfo.setAccuracy(location.getAccuracy());
    locationInfo.setElevation(location.getElevation());

    // The bean is stored first and then handed, with the notify flag, to locationInfo.
    AppBasicManager.getInstance().setLocationInfoBean(locationInfo);
    AppBasicManager.getInstance().locationInfo(locationInfo, isActiveNotify);
  }

  /**
   * 设置起点信息
   * @param mapGeo
   */
  public BusinessMiddleHelper  setMapGeoCoder(MapGeocoderEntity mapGeo){
    // A null geocoder result leaves the stored start-point bean unchanged.
    if(null == mapGeo){
      return this;
    }
    MapGeoCoderBean mapGeoCoderBean = new MapGeoCoderBean();
    mapGeoCoderBean.setFarAwayMessage(mapGeo.getFarAwayMessage());
    mapGeoCoderBean.setPoiId(mapGeo.getPoiId());
    mapGeoCoderBean.setRecommendSpot(mapGeo.isRecommendSpot());
    mapGeoCoderBean.setServiceReq(mapGeo.isServiceReq());
    mapGeoCoderBean.setServiceType(mapGeo.isServiceType());
    mapGeoCoderBean.setSnippet(mapGeo.getSnippet());
    mapGeoCoderBean.setStartAdCode(mapGeo.getStartAdCode());
    mapGeoCoderBean.setStartAddress(mapGeo.getStartAddress());
    mapGeoCoderBean.setStartCity(mapGeo.getStartCity());
    mapGeoCoderBean.setStartCityCode(mapGeo.getStartCityCode());
    mapGeoCoderBean.setStartLat(mapGeo.getStartLat());
    mapGeoCoderBean.setStartLon(mapGeo.getStartLon());
    mapGeoCoderBean.setTitleCity(mapGeo.getTitleCity());
    // Replaces the stored start-point bean with this fresh copy of the fields above.
    AppBasicManager.getInstance().setMapGeoCoderBean(mapGeoCoderBean);
    return this;
  }

  public void setTour(){
  }

  /**
   * 初始化安全中心
   */
  private void setSecurityCenter(){
    mSecurityMiddleHelper = getSecurityHelper();
    getSecurityHelper().initSecurityType();
  }

  /**
   * 获取安全中心辅助类
   */
  public SecurityMiddleHelper getSecurityHelper() {
    // Created on first request without locking, then reused by setSecurityCenter and loginSuccess.
    if (mSecurityMiddleHelper == null) {
      mSecurityMiddleHelper = new SecurityMiddleHelper();
    }
    return mSecurityMiddleHelper;
  }

  public void  setCarLife(){
    // Configures the car life module with role 1 and a status bar color resource for its personal
    // center.
    CarLifeManager.getInstance().setRole(1);
    CarLifeManager.getInstance().getUISetting().setPersonalCenterStatusBarColor(R.color.wsres_color_e60213);
  }


  /**
   * 添加网页js调用接口
   */
  public void addWsfJavascriptInterface(WsfJsInterface wsfJsInterface, String name){
    WsfManager.getInstance().addJavascriptInterface(wsfJsInterface, name);
  }


  /**
   * 清除用户信息
   */
  public void clearUserInfo() {
    // Stores a new empty bean rather than null, so anything reading the user bean afterwards still
    // gets an object.
    UserInfoBean userInfoBean = new UserInfoBean();
    AppBasicManager.getInstance().setUserInfoBean(userInfoBean);
  }

  /**
   * 登录成功
   *
   * @param userInfo
   */
  public void loginSuccess(UserBaseInfo userInfo) {
    // Order matters here: the user is stored before the security type is reinitialised and before
    // any listener hears of the login.
    setUserInfo(userInfo);
    getSecurityHelper().initSecurityType();
    // With no login listener registered, the stored state is still updated and the method just
    // returns.
    if (null == AppBasicManager.getInstance().getOnLoginListener()) {
      return;
    }
    AppBasicManager.getInstance().getOnLoginListener().loginSuccess();
  }

  /**
   * 退出登录
   */
  public void logoutOver() {
    // The user is cleared first, so a listener called from logoutOver already sees the empty user.
    clearUserInfo();
    if (null == AppBasicManager.getInstance().getOnLoginListener()) {
      return;
    }
    AppBasicManager.getInstance().getOnLoginListener().logoutOver();
  }

  /**
   * 发送MQTT消息
   * @param event
   */
  public void postMqttEvent(String event){
    // Null or empty events are dropped before reaching the MQTT listener.
    if (TextUtils.isEmpty(event)){
      return;
    }
    AppBasicManager.getInstance().getOnMqttListener().post(event);
  }


  public void onActivityResult(int requestCode, int resultCode, Intent data){
    AppBasicManager.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 配置环境域名
   * @param environmentHostSuffix
   */
  public void initEnvironmentConfig(String environmentHostSuffix) {
    // The same host suffix goes to the car life, tour, security center and web-frame load
    // managers.
    AppLoadBalanceManager.getInstance().getCarLifeLoadManager().setEnvironmentHostSuffix(environmentHostSuffix);
    AppLoadBalanceManager.getInstance().getTourLoadManager().setEnvironmentHostSuffix(environmentHostSuffix);
    AppLoadBalanceManager.getInstance().getSecurityCenterLoadManager().setEnvironmentHostSuffix(environmentHostSuffix);
    AppLoadBalanceManager.getInstance().getWsfLoadManager().setEnvironmentHostSuffix(environmentHostSuffix);
  }

}
