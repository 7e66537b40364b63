/*
 * Drives the passenger home screen. On creation it sets up logging, routed services, social
 * sharing, the hitch service and deep links, then loads the skin, bottom tabs and front-page data.
 * It then either logs in with a saved token or takes the logged-out path. Presenter callbacks feed
 * results back into the map, bottom navigation, fragments and stored preferences, and login
 * completion fans out to push, IM, cashier, adverts and city data. Location and reverse-geocode
 * events trigger weather and front-page requests, and area codes from geocoding go through a
 * delayed handler message that skips reloads for an unchanged city code. It also reacts to SOS
 * status, ongoing-order hints, bottom-sheet state and new intents.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.qcloud.tim.tuiofflinepush.basePush.RegisterCallback;
import com.tencent.qcloud.tim.tuiofflinepush.basePush.WSPushManage;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.cashier.util.OpenWxPaymentUtil;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.AppStatusManager;
import com.pellatia.common_log.WSLogApplication;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.middleware.carlife.manager.CarLifeManager;
import com.pellatia.middleware.security.bean.AlarmSosOrderResp;
import com.pellatia.middleware.security.bean.SosOrderInfoResp;
import com.pellatia.middleware.security.inter.SosStatusListener;
import com.pellatia.middleware.security.inter.UploadLocationListener;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.app.PrivacySentryUtils;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.ConfigInfoBean;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.ServiceBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.manager.AppLocationManager;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.manager.JuheAdManager;
import com.pellatia.passenger_adapter.manager.LogReportManager;
import com.pellatia.passenger_adapter.manager.WsMapTipManager;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.CheckMqttStatusUtils;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.utils.HzHealthyBizUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.travel.TravelActivity;
import com.pellatia.passenger_base_adapter.bean.AlarmInfo;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.interfaces.IPubliceListener;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.passenger_base_adapter.router.impl.IPublicDelegate;
import com.pellatia.passenger_base_adapter.utils.FileLogUtils;
import com.pellatia.pay.WXAPIUtil;
import com.pellatia.wschat.core.callbacks.WsIMLoginCallBack;
import com.pellatia.wsjc.electric.app.ElectricApp;
import com.pellatia.wsjc.electric.bean.CommonDataBaseInfo;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.hitch.export.impl.IHitchServiceProvider;
import com.pellatia.wsjc.loginn.export.service.IAkeyLoginIDelegate;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.bean.AgreementUpdateBean;
import com.pellatia.wsjc.main.bean.MainBottomTabBean;
import com.pellatia.wsjc.main.bean.plugin.AppModuleResp;
import com.pellatia.wsjc.main.bean.resp.AgreementUpdateResp;
import com.pellatia.wsjc.main.bean.resp.UpdataApkResp;
import com.pellatia.wsjc.main.interfaces.OnActivityResumed;
import com.pellatia.wsjc.main.manage.WsfHttpManager;
import com.pellatia.wsjc.main.mvp.contract.NewMainContract;
import com.pellatia.wsjc.main.mvp.module.NewMainModule;
import com.pellatia.wsjc.main.mvp.presenter.NewMainPresenter;
import com.pellatia.wsjc.main.mvp.ui.activity.web.jsinterface.BJWebJSInterface;
import com.pellatia.wsjc.main.mvp.ui.fragment.inte.MainInterface;
import com.pellatia.wsjc.main.util.HomeDialogManage;
import com.pellatia.wsjc.main.util.LinkHelper;
import com.pellatia.wsjc.main.util.ThemeSkinUtils;
import com.pellatia.wsjc.travel.mvp.ui.activity.BaseTravelActivity;
import com.pellatia.wssharesdk.core.config.SocialConfig;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.RootBeer.RootUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements many callback interfaces so the presenter, SOS module, location uploader, IM login,
 * car-life tracker and the message handler all report back into this one activity. Fields such as
 * frontpageResp, travleOrder, mainFragment, baseMapDelegate and baseHandler are not declared here
 * and come from the parent classes.
 */
public class MainHomeActivity extends NewMainMQTTActivity<NewMainModule, NewMainPresenter> implements NewMainContract.View, IPubliceListener, OnActivityResumed, HandlerUtils.OnReceiveMessageListener, SosStatusListener, UploadLocationListener, WsIMLoginCallBack, MainInterface, CarLifeManager.TrackListener {

    /**
     * Message what-code shared by getServiceType, which posts the area code, and handlerMessage,
     * which recognises it; both must use the same value.
     */
    private static final int SERVICETYPE_KEY = 1;

    /**
     * Bound in init and unbound in onDestroy, where it is looked up again if it is still null.
     */
    IHitchServiceProvider iHitchServiceProvider;

    /**
     * Last area code from reverse geocoding; it is handed to handlerMessage through a 500 ms
     * delayed message.
     */
    String reqAreaCode;

    IPublicDelegate iPublicService;

    /**
     * Guard for the automatic jump to an ongoing order: setOrderHint sets it on the first non-null
     * hint, and userLoadBalanceComplete clears it, so the jump happens at most once per
     * load-balance completion.
     */
    boolean isFirst;

    /**
     * City code of the last non-null front page; getFrontpageFilter skips the request when the
     * requested code equals it.
     */
    String cityCodeCurrent;

    /**
     * Keeps showThirdAdvert from showing the interstitial more than once during the life of this
     * activity instance.
     */
    private boolean isThirdAdvertShow;


    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before any other setup; when the key was never written the default true is used.
        isFirstGuild = SharedPreferencesUtils.getPersistenceBoolean("FIRST_PERMISSION", true);
        // init runs before the parent's initView and initData, so baseHandler, the routed
        // providers and log settings are already assigned when the base setup executes.
        init();
        // Calls the parent's initData directly, so this class's initData override, and therefore
        // getData, is not run by this call.
        superInit(savedInstanceState);
        PrivacySentryUtils.getInstance().closeVisitorModel();
    }

    private void superInit(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        super.initData();
    }

    private void init() {
        LogUtil.d("首页初始化");
        Constant.MapInfo.APP_SHOW_MAP_FLAG = true;
        Constant.MapInfo.APP_SHOW_MAP_NUMBER = true;
        // Log settings: one unit of memory cache, files kept three days, 4000 characters per
        // print. The user id falls back to the device id when no user id is stored, for example
        // before login.
        WSLogApplication.getInstance()
                .setCacheMemory(1)
                .setCaCheDay(3)//日志缓存
                .setCharactersPrintedNumber(4000)
                .setPath(Constant.DOWNLOAD_LOG_WS_PASSENGER)//日志保存位置
                .setUserID(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId()) ? DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId() : DeviceManager.getInstance().getUserBaseInfo().getUserId())//用户ID或者设备ID
                .init(mActivity.getApplicationContext(), true);
        // Configures the business helper with the SMS-code login route before any module asks it
        // to open a login page.
        BusinessMiddleHelper.getInstance().initLoginRouter("/login/msgcode").initData(getApplication());
        BusinessMiddleHelper.getInstance().addWsfJavascriptInterface(new BJWebJSInterface(), "ws");
        // Registers this activity as the car-life track listener; onDestroy sets it back to null.
        CarLifeManager.getInstance().setTrackListener(this);

        // Handler that dispatches to handlerMessage; getServiceType and userLoginComplete post
        // through it, so it must exist before either runs.
        baseHandler = new HandlerUtils.HandlerHolder(this);

        // Wrapped in try so a missing route or a failing one-key login init only prints a trace
        // and the rest of init still runs.
        try {
            IAkeyLoginIDelegate akeyLoginIProvider = (IAkeyLoginIDelegate) ARouter.getInstance().build("/login/akey_login").navigation();
            akeyLoginIProvider.initAKeyLogin(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        initSocial();
        // The hitch provider is bound here without a null check; onDestroy performs the matching
        // unbind.
        iHitchServiceProvider = (IHitchServiceProvider) ARouter.getInstance().build("/hitch/service").navigation();
        iHitchServiceProvider.bindService();

        TrackDataUtils.getInstance().track("VisitPassengerHomepage", "address",
                DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());

        // isInit is true on first launch, so a service type from the link is only stored and the
        // travel service is not switched yet.
        startForLink(getIntent(), true);

        try {
            // The root check result is delivered on the main thread so the warning toast can be
            // shown from the subscriber.
            Observable.just(RootUtils.isDeviceRooted())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isRooted -> {
                        if (isRooted) {
                            ToastUtils.showToast("检测到当前系统存在安全风险，请谨慎使用");
                        }
                    });
            // Old log files are removed and the electric module is set up inside the same try, so
            // an exception from the root-check chain skips both.
            FileLogUtils.removeFileByTime(this);
            initElectric();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //社会化分享
    private void initSocial() {
        // The file provider authority is built from the package name, e.g. package com.example.app
        // gives com.example.app.fileProvider.
        SocialConfig.Builder builder = new SocialConfig.Builder()
                .setQqAppId("YOUR_QQ_APP_ID")
                .setQqAppProvider(getPackageName().concat(".fileProvider"))
                .setWxAppId("YOUR_WX_APP_ID", "110")
                .setWbAppId("YOUR_WB_APP_KEY", "http://www.sina.com")
                .setDdAppId("", "").build();
        SocialConfig.init(getApplicationContext(), builder);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets the home screen to the free state (no tracked order, home fragment shown) before
        // the new intent's link is handled with isInit false.
        setHomeFree();
        startForLink(intent, false);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Without device info the restart refresh is skipped, so neither the order hint nor the
        // advert list is requested.
        if (DeviceManager.getInstance().getDeviceBaseInfo() == null) {
            return;
        }
        runningOrderHint();
        mPresenter.getAdvertisementList(mActivity);
    }

    @Override
    public void initData() {
        super.initData();
        // getData runs only after the parent's initData has finished.
        getData();
    }

    public void getData() {

        mPresenter.getSkinTheme(mActivity);

        // Tabs and front page are both requested for the area code of the current location.
        getBottomNavigationData(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());

        // Goes through the filter, which skips the request when the code equals cityCodeCurrent;
        // TextUtils.equals treats two nulls as equal, so a null area code before any front page
        // has loaded requests nothing.
        getFrontpageFilter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());

        MQttManager.getInstance().initContext(getApplicationContext());

        // Registers this activity as a public-module listener; onDestroy unregisters it.
        iPublicService = (IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation();
        iPublicService.registModule(this);

        //有token且网络可用时登录，否则按未登录处理
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) || !NetWorkUtils.isNetWorkEnable(mActivity)) {
            // With no token or no network, the logged-out branch of userLoginComplete runs at
            // once; otherwise it runs after the presenter's login call completes.
            userLoginComplete(false);
        } else {
            mPresenter.userLogin();
        }

        // Both flags are reset to false each time the home data is loaded.
        SharedPreferencesUtils.save("reserveTimeLimitDayMinut", false);
        SharedPreferencesUtils.save("isgetAddress", false);

        // The HTTP environment is set before the agreement request that follows.
        WsfHttpManager.getInstance().setEnvironment();
        mPresenter.getAgreementUpdate(mActivity);

        getNotice();

        WsMapTipManager.getInstance().requestPrompt();
    }

    @Override
    public void skinThemeComplete() {
        ThemeSkinUtils.loadSkinTheme(mActivity);
    }

    /**
     * 获取天气
     */
    @Override
    public void respWeather(WeatherInfoResp weatherInfoResp) {
        // The weather only reaches fragments of type AbsBasePassengerFragment; for any other
        // current fragment it is dropped.
        if (currentFragment != null && currentFragment instanceof AbsBasePassengerFragment) {
            ((AbsBasePassengerFragment) currentFragment).setWeather(weatherInfoResp);
        }
    }


    @Override
    public void getAdvertisementListComplete(List<AdvertisementResp> respList) {
        // Stored so getFrontpageComplete can attach it later, because adverts and the front page
        // can arrive in either order.
        advertisementRespList = respList;
        // Dragging is enabled only when at least one advert exists; null and empty lists both
        // disable it.
        if (advertisementRespList != null && advertisementRespList.size() > 0) {
            setAllowUserDragging(true);
        } else {
            setAllowUserDragging(false);
        }

        // If the front page has already arrived, the adverts are attached and the page is pushed
        // to the UI again.
        if (frontpageResp != null) {
            frontpageResp.setAdvertisementRespList(advertisementRespList);
            setFrontpageResp(frontpageResp);
        }
    }

    /**
     * 获取广告
     */
    private List<AdvertisementResp> advertisementRespList;

    @Override
    public void getFrontpageComplete(FrontpageResp frontpageResp) {
        this.frontpageResp = frontpageResp;

        if (frontpageResp != null) {
            // The gray filter is switched only when the server flag and the stored flag differ.
            // For example, homepageColor 1 with stored false applies gray and stores true; a later
            // response with 1 does nothing; a response with any other value then removes gray and
            // stores false.
            boolean gray = (boolean) SharedPreferencesUtils.getPersistence("home_show_gray", false);
            if (frontpageResp.getHomepageColor() == 1) {
                if (!gray) {
                    ThemeSkinUtils.setViewGray(getWindow().getDecorView(), true);
                    SharedPreferencesUtils.savePersistence("home_show_gray", true);
                }
            } else {
                if (gray) {
                    ThemeSkinUtils.setViewGray(getWindow().getDecorView(), false);
                    SharedPreferencesUtils.savePersistence("home_show_gray", false);
                }
            }
        }


        //可叫车时显示叫车地址，否则显示服务不可用
        if (this.frontpageResp == null || this.frontpageResp.isCanCallCar()) {
            // This check uses the raw response, so a null response counts as callable and stores
            // true before the cached copy is loaded below.
            SharedPreferencesUtils.savePersistence("STATE_CAR_SERVICE", true);
            baseMapDelegate.setMapAddressHint(mAddressText, true);

        } else {

            // When car calling is not available, the address hint is replaced with a not-available
            // message and the flag is persisted as false.
            baseMapDelegate.setMapAddressHint("当前城市暂未开通叫车服务", false);
            SharedPreferencesUtils.savePersistence("STATE_CAR_SERVICE", false);

        }

        if (this.frontpageResp == null) {
            // Falls back to the copy saved from the last non-null response, so the UI can still
            // show a front page when the request returned nothing.
            this.frontpageResp = (FrontpageResp) SharedPreferencesUtils.getObject("home_frontpage");
        }
        if (this.frontpageResp != null) {
            // The current city code is remembered for getFrontpageFilter, adverts are attached,
            // and nearby data is refreshed with the inverse of the call-car flag.
            cityCodeCurrent = this.frontpageResp.getCityCode();
            this.frontpageResp.setAdvertisementRespList(advertisementRespList);
            setFrontpageResp(this.frontpageResp);
            if (baseMapFragment != null) {
                baseMapFragment.refreshNearData(!this.frontpageResp.isCanCallCar());
            }

            // Caches the page under the same key the fallback above reads.
            SharedPreferencesUtils.save("home_frontpage", this.frontpageResp);
        } else {
            // With neither a response nor a cached copy, null is still passed on to the UI.
            setFrontpageResp(this.frontpageResp);
        }
    }

    /**
     * Set by setAddressBubbleText and used as the map hint only when car calling is available.
     */
    public String mAddressText;

    @Override
    public void setAddressBubbleText(String text) {
        mAddressText = text;
    }

    @Override
    public void mapConfigInfo(int chargingFunction, boolean isDrawableLogo) {
        // getMapFragment is called before the location listener is attached and the fragment's map
        // flags are refreshed.
        getMapFragment();
        setMapConfigLocationListener();
        if (mainFragment != null) {
            mainFragment.refreshMapFlag(chargingFunction, isDrawableLogo);
        }
        // Notifies listeners on the user-info channel that the map logo flag has changed.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("MAP_LOGO_FLAG"));
    }

    @Override
    public void getAgreementUpdate(AgreementUpdateResp resp) {
        showAgreementUpdate(resp);
    }

    @Override
    public void getConfigInfo(ConfigInfoBean.CommonBean commonBean) {
        // The config is stored even when the map delegate is missing; the map keys are only
        // applied when both the delegate and the config are present.
        mCommonBean = commonBean;
        if (baseMapDelegate == null || mCommonBean == null)
            return;
        baseMapDelegate.setMapConfigInfo(PassengerApplication.isDebug(), mCommonBean.getLbsTencentKey(), mCommonBean.getLbsTencentSecretKey());
    }

    public void getBottomNavigationData(String reqAreaCode) {
        // Skipped when the presenter is not yet available.
        if (mPresenter != null) {
            mPresenter.getBottomNavigationData(mActivity, reqAreaCode);
        }
    }

    @Override
    public void getBottomNavigationData(List<MainBottomTabBean> mainBottomTabBeans) {
        // A null or empty list from the server is replaced with the default tabs, so
        // refreshBottomNavigationData never receives an empty list.
        if (mainBottomTabBeans == null) {
            mainBottomTabBeans = new ArrayList<>();
        }
        if (mainBottomTabBeans.size() == 0) {
            mainBottomTabBeans.addAll(MainBottomTabBean.getDefaultBottomNavigationData(mActivity));
        }
        refreshBottomNavigationData(mainBottomTabBeans);
    }


    @Override
    public void firstLocationInfo() {
        // The parent runs first; without network or a presenter, none of the requests below are
        // made.
        super.firstLocationInfo();
        if (!NetWorkUtils.isNetWorkEnable(mActivity) || mPresenter == null) {
            return;
        }

        // Empty arguments make getReqWeatherInfo use the located city and area code.
        getReqWeatherInfo("", "");

        //获取约车时间限制
        mPresenter.getReserveTimeLimit(mActivity);

        //获取地图配置
        getMapConfigInfo(mActivity);

        TrackDataUtils.getInstance().track("VisitPassengerHomepage", "address",
                DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());

        // Requests the health status with mode 1 for the located area code.
        HzHealthyBizUtils.getInstance().requestHzHealthIsGetStatusInfo(mActivity, 1
                , DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode(), null);

        //查询当前地区底部导航
        getBottomNavigationData(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    }

    /**
     * 获取天气并拉取首页基本信息
     */
    @Override
    public void getReqWeatherInfo(String startCity, String reqAreaCode) {
        // Nothing is requested, neither weather nor front page, until device info exists.
        if (mPresenter != null && DeviceManager.getInstance().getDeviceBaseInfo() != null) {
            String city = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity();
            // An empty startCity falls back to the located city; an empty result skips the weather
            // request but not the front page.
            startCity = TextUtils.isEmpty(startCity) ? city : startCity;
            if (!TextUtils.isEmpty(startCity)) {
                // Removes three administrative suffix substrings from the city name before it is
                // sent to the weather request.
                startCity = startCity.replace("市辖区", "").replace("郊县", "").replace("示范区", "");
                if (mPresenter != null) {
                    mPresenter.reqWeatherInfo(mActivity, startCity);
                }
            }

            //判断cityCode
            getFrontpage(TextUtils.isEmpty(reqAreaCode) ? DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode() : reqAreaCode);
        }
    }


    /**
     * 获取首页基本信息
     */
    @Override
    public void getFrontpage(String startCode) {
        if (mPresenter != null) {
            // Passes the inherited isFirstAreaCode flag and a fixed 0 along with the area code.
            mPresenter.getFrontpage(mActivity, startCode, isFirstAreaCode, 0);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    /**
     * 公告弹窗，每天最多展示一次
     */
    @Override
    public void setNotice(List<MessageBean> placardNotice, int level, int orderType) {
        // Null or empty notice lists do nothing and leave the stored day unchanged.
        if (placardNotice != null && placardNotice.size() > 0) {
            LogUtil.i("isShow:", "=============================setNotice=");
            // Once per day: when the stored day string equals today's, the popup is skipped; the
            // day is saved only after a popup has been created.
            String currentday = TimeUtils.getTimeYMD(System.currentTimeMillis());
            String lastDate = (String) SharedPreferencesUtils.getPersistence("advertisement_last_show_time", "");
            if (!TextUtils.equals(currentday, lastDate)) {
                HomeDialogManage.getInstance().createPlacardPopWindow(mActivity, placardNotice, level, orderType);
                SharedPreferencesUtils.savePersistence("advertisement_last_show_time", currentday);
            }
        }
    }

    private void showAgreementUpdate(AgreementUpdateResp item) {
        if (item != null && !TextUtils.isEmpty(item.getContent())) {
            // On first open the agreement is only saved locally, so no update dialog is shown for
            // it.
            boolean isFirst = SharedPreferencesUtils.getPersistenceBoolean("SP_FIRST_OPEN_FLAG", true);
            if (!isFirst) {
                AgreementUpdateBean agreementUpdateBean = (AgreementUpdateBean) SharedPreferencesUtils.getPersistenceObject("SP_AGREEMENT_UPDATE_FLAG");
                if (agreementUpdateBean != null) {
                    // Shows the dialog when the new priority is higher, or when the priority is
                    // equal but the id differs. For example, stored (2, "a") with new (2, "b")
                    // shows it, (3, "a") shows it, and (1, "c") does not.
                    if (item.getPriority() > agreementUpdateBean.getPriority() || (agreementUpdateBean.getPriority() == item.getPriority() && !agreementUpdateBean.getId().equals(item.getId()))) {
                        HomeDialogManage.getInstance().createAgreementUpdateDialog(mActivity, item);
                        HomeDialogManage.getInstance().isShow(4);
                    }
                } else {
                    // With no stored agreement on a later open, any agreement that has content is
                    // shown.
                    HomeDialogManage.getInstance().createAgreementUpdateDialog(mActivity, item);
                    HomeDialogManage.getInstance().isShow(4);
                }
            } else {
                //第一次使用直接保存本地
                saveSpLocal(item);
            }
        }
    }

    private void saveSpLocal(AgreementUpdateResp item) {
        // Only priority and id are stored; showAgreementUpdate compares against exactly these two
        // values.
        AgreementUpdateBean agreementUpdateBean = new AgreementUpdateBean();
        agreementUpdateBean.setPriority(item.getPriority());
        agreementUpdateBean.setId(item.getId());
        SharedPreferencesUtils.savePersistence("SP_AGREEMENT_UPDATE_FLAG", agreementUpdateBean);
    }


    @Override
    public void setSosOrder(SosOrderInfoResp sosOrderInfoResp) {
        // The argument is ignored; every caller, including the SOS callbacks below, just triggers
        // an SOS refresh event.
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("EXP_SOS_UPDATE"));
    }

    /**
     * 获取订单提醒信息
     */
    @Override
    public void setOrderHint(OngoingOrderBean orderHint) {
        // The hint is stored and the bundle refreshed even when it is null; only the automatic
        // jump below needs a non-null hint.
        if (serviceBean == null) {
            serviceBean = new ServiceBean();
        }
        serviceBean.setOrderHintResp(orderHint);
        setBundle();
        if (orderHint == null) {
            return;
        }
        // Only the first hint after isFirst was cleared can open an order page; later hints just
        // update serviceBean.
        if (!isFirst) {
            isFirst = true;
            if (orderHint.getOrder() != null && orderHint.getOrder().size() != 0) {
                // More than one running order opens the ongoing-order list; otherwise the first
                // order in the list is used.
                if (orderHint.getRunningOrderSize() > 1) {
                    ARouterManager.startActivityWithSerializable("/main/activity/ongoingOrderList", "NAME_ONGOING_ORDER_BEAN", orderHint);
                } else {
                    OngoingOrderBean.OrderBean orderBean = orderHint.getOrder().get(0);
                    // Hitch and designated-driver orders open their detail page directly; other
                    // service types fetch details first through getCurrentOrderDetais.
                    if (ServiceType.equals(orderBean.getServiceType(), ServiceType.HITCH)
                            || ServiceType.equals(orderBean.getServiceType(), ServiceType.SUB_DRIVE)) {
                        //顺风车或代驾订单直接跳转详情
                        AppJumpLinkUtils.launchOrderDetail(mActivity, orderBean.getOrderId(), orderBean.getServiceType(),
                                orderBean.getOrderType(), orderBean.getOrderStatus());
                    } else {
                        getCurrentOrderDetais(orderBean.getOrderId(), false);
                    }
                }
            }
        }
    }


    @Override
    public void userLoadBalanceComplete() {
        // Cleared before the running-order request, so its response is allowed to open an order
        // page again.
        isFirst = false;
        mPresenter.runningOrderHint(mActivity);
        mPresenter.sosOrder(mActivity);
        mPresenter.searchHistory(mActivity);
        mPresenter.getCityBusiness(mActivity);
        UpdateInfoUtils.upDateRights(mActivity);
    }


    @Override
    public void reserveTimeLimitComplete() {
        setBundle();
    }


    @Override
    public void getMapConfigInfo(Activity activity) {
        mPresenter.getMapConfigInfo(activity);
    }

    /**
     * 订单详情
     */
    @Override
    public void orderDetailsComplete(TravleOrderResp order, int resetStatus, String bubbleText) {
        if (order == null) {
            return;
        }

        // While searching, responses for an order that is still calling are ignored.
        if (order.getOrderStatus() == UserStateEnum.CALLING.getValue() && isResearch) {
            //呼叫中返回首页轮询 重复调用 注销
            return;
        }

        // A response with the same order id and status is dropped when it came from a resume
        // refresh; otherwise it is passed to travelOrder.
        if (travleOrder != null && TextUtils.equals(travleOrder.getOrderId(), order.getOrderId()) && travleOrder.getOrderStatus() == order.getOrderStatus()) {
            if (order.isOnActivityResumed()) {
                return;
            }
        }
        travelOrder(order);
    }

    // 注册推送
    private void registerPush() {
        try {
            // Registration failures are only printed, so home setup continues.
            WSPushManage.register(getApplicationContext(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置推送注册回调，注册成功后上报
    private void setRegisterPushCallback() {
        try {
            WSPushManage.setRegisterCallback(new RegisterCallback() {
                @Override
                public void onSuccess(String token, int type) {
                    LogUtil.d("MainServiceActivity", "registerPush -> phoneType = " + type);
                    if (mPresenter != null) {
                        mPresenter.reportPushReg(getApplicationContext(), token, type);
                    }
                }

                @Override
                public void onFailure(String msg)  {
                    LogUtil.e("MainServiceActivity", "registerPush -> err = " + msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void userLoginComplete(boolean isLogin) {
        // Stored preferences are cleared first, before the log file switch and the rest of the
        // login-dependent setup.
        SharedPreferencesUtils.clearSp();
        LogReportManager.getInstance().changeLogFile(getApplicationContext());
        //获取首页消息
        getNotice();
        //设置推送回调监听
        setRegisterPushCallback();
        mPresenter.getNeedApproval(this);
        mPresenter.getVehicleTypeList(this);
        // The logged-in branch notifies modules, starts IM, user load balancing and crash-report
        // tagging; the logged-out branch logs modules out and registers push.
        if (isLogin) {
            BusinessMiddleHelper.getInstance().loginSuccess(DeviceManager.getInstance().getUserBaseInfo());
            LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("LOGIN_SUCCESS"));
            //登录成功后
            mPresenter.imLoadBalanc();
            // When user load balancing completes, userLoadBalanceComplete fetches running orders,
            // SOS, history and city business.
            mPresenter.userLoadBalanc();
            IMManage.getInstance().initIM(mActivity);

            // The IM login result comes back to onSuccess or onError; onSuccess refreshes the
            // unread counts.
            IMManage.getInstance().imLogin(this);
            if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getUserId())) {
                CrashReport.setUserId(mActivity, DeviceManager.getInstance().getUserBaseInfo().getPhone());
            }
            if (mPresenter != null) {
                mPresenter.getOrderEvaluateConfig(this);
            }
        } else {
            BusinessMiddleHelper.getInstance().logoutOver();
            // Push registration is called directly only on the logged-out path; on the logged-in
            // path only the callback set above is installed here.
            registerPush();
        }

        mPresenter.getCityList();
        //获取约车时间限制
        mPresenter.getReserveTimeLimit(mActivity);
        mPresenter.getConfigInfo(mActivity);

        String cityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        // An empty area code or "0" skips the health-status request.
        if (!TextUtils.isEmpty(cityCode) && !TextUtils.equals(cityCode, "0")) {
            HzHealthyBizUtils.getInstance().requestHzHealthIsGetStatusInfo(mActivity, 1, cityCode, null);
        }
        // The cashier is set up on every login completion, logged in or not.
        initCashier();

        mPresenter.getAdvertisement(mActivity, DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        mPresenter.getAdvertisementList(mActivity);
        // The visitor-finish event is posted 500 ms later on baseHandler rather than immediately.
        baseHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveEventBus.get("FINISH_VISITOR").post(new EventBusMsg());
            }
        }, 500);

        if (mainFragment != null) {
            mainFragment.initData();
        }
    }

    private void initElectric() {
        // Electric module data: current area code, a fixed business tag and the app channel.
        ElectricDataManager.getInstance().setCommonDataBaseInfo(new CommonDataBaseInfo(
                DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode(),
                "SMART_LIFE",
                DeviceManager.getInstance().getChannel()//渠道
        ));
        // The host is read from persisted preferences under HOST_IP.
        ElectricApp.setHost(SharedPreferencesUtils.getPersistenceString("HOST_IP"));
        ElectricApp.enableH5Pay(true);
    }

    //收银台
    private void initCashier() {
        // The base request carries only a channel id; it is serialised with Gson and passed with
        // the load-balanced request URL.
        DataBase dataBase = new DataBase("");

        dataBase.setChannelId("303000888");
        CashierManage.getInstance().init(new Gson().toJson(dataBase), LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
        CashierManage.getInstance().setDebug(false);

        //增加MQTT回调过滤列表 对应订单取消的接口
        CashierManage.getInstance().addMqttOrderCancelList(new String[]{
                "/carOrder/exp/driverCancel",
                "/transport/order/driverCancel",
                "/carOrder/taxi/driverCancel",
                "/carOrder/expreserve/driverCancel",
                "/carOrder/specialCar/driverCancel",
                "/carOrder/charteredbus/driverCancel",
                "/carOrder/expappoint/driverCancel",
                "/carOrder/buscar/driverCancel",
                "/carOrder/buscar/payTimeOut",
                "/carOrder/expreserve/timeout",
                "/carOrder/chartered/timeout",
                "/carOrder/exp/systemCancel",
                "/transport/order/systemCancel",
                "/carOrder/taxi/systemCancel",
                "/carOrder/specialCar/systemCancel",
                "/carOrder/buscar/systemCancelPassenger",
                "/carOrder/expreserve/systemCancel",
                "/carOrder/chartered/systemCancel",
                "/carOrder/cityLine/admin/cancel",
        });
        // Cashier tracking and advert callbacks are routed to the shared tracker and advert
        // manager.
        CashierManage.getInstance().setTrackListener(listener);
        CashierManage.getInstance().setAdvertListener(JuheAdManager.getInstance().advertListener);
    }

    /**
     * Static, so it holds no reference to this activity; events are forwarded to the tracker with
     * a fixed 0.
     */
    private static CashierManage.TrackListener listener = new CashierManage.TrackListener() {
        @Override
        public void trackData(String eventName, HashMap<String, Object> properties) {
            TrackDataUtils.getInstance().track(eventName, properties, 0);
        }

    };

    /**
     * 订单详情
     */
    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        // The order lookup needs the presenter, but the fragment refresh below runs either way.
        if (mPresenter != null) {
            getCurrentOrderDetais(orderId, false);
        }

        if (mainFragment != null) {
            mainFragment.initData();
        }
    }

    /**
     * 逆地址解析
     */
    @Override
    public void getServiceType(String addressText, String areaCode) {
        super.getServiceType(addressText, areaCode);
        LogUtil.i("regeocodeSearched", addressText + " areaCode=" + areaCode + " reqAreaCode=" + reqAreaCode);
        // Stored, then posted as the message object so handlerMessage receives this area code 500
        // ms later.
        this.reqAreaCode = areaCode;
        HandlerUtils.sendMessageDelay(baseHandler, SERVICETYPE_KEY, this.reqAreaCode, 500);
    }

    /**
     * 订单提醒
     */
    @Override
    public void runningOrderHint() {
        // After the parent's order hint, the main fragment also requests its order data.
        super.runningOrderHint();
        if (mainFragment != null) {
            mainFragment.requestOrder();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Location stops in onPause and starts again in onResume, so it runs only while the screen
        // is in the foreground.
        AppLocationManager.stopLocation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void getCurrentOrderDetais(String orderId, boolean isOrderResume) {

        // Aggregated order ids are queried through the transport detail request, which covers
        // several orders; other ids use the regular detail request.
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            //聚合订单 查询多个订单
            mPresenter.getTransportOrderDetails(mActivity, orderId, isOrderResume);
        } else {
            mPresenter.orderDetials(mActivity, orderId, isOrderResume);
        }
    }


    @Override
    public void checkModuleVersionResult(AppModuleResp resp) {

    }

    @Override
    public void checkAppComplete(UpdataApkResp updataApkResp) {

    }

    @Override
    public void onActivityResumed() {
        // Re-queries the tracked order with isOrderResume true only when the top activity is a
        // TravelActivity.
        if (travleOrder != null) {
            Activity topActivity = AppManager.getAppManager().getTopActivity();
            if (topActivity instanceof TravelActivity && mPresenter != null) {
                getCurrentOrderDetais(travleOrder.getOrderId(), true);
            }
        }

        // The MQTT connection is checked on every resume callback, whether or not an order is
        // tracked.
        CheckMqttStatusUtils.checkMqtt(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLocationManager.startLocation();
    }

    @Override
    protected boolean isAppStatusNormal() {
        // For status -1 the app restarts through its launch intent with CLEAR_TOP and ACTION_VIEW,
        // copies the original data URI so the link survives, and finishes this activity.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            //应用被回收后重新走启动流程，并带上原始链接
            Uri data = getIntent().getData();
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launchIntent.setAction(Intent.ACTION_VIEW);
            if (data != null) {
                launchIntent.setData(Uri.parse(data.toString()));
            }
            startActivity(launchIntent);
            finish();
            return false;
        }
        return true;
    }

    @Override
    public void handlerMessage(Message msg) {
        // Only SERVICETYPE_KEY messages are handled; the object is the area code posted by
        // getServiceType.
        if (msg.what == SERVICETYPE_KEY) {
            String areaCode = (String) msg.obj;

            if (mPresenter != null) {
                getFrontpageFilter(areaCode);
            }
        }
    }


    @Override
    public void getFrontpageFilter(String areaCode) {
        super.getFrontpageFilter(areaCode);

        // For example, with cityCodeCurrent "A" a request for "A" is skipped and a request for "B"
        // loads the front page.
        if (TextUtils.equals(areaCode, cityCodeCurrent)) {
            return;
        }
        getFrontpage(areaCode);
    }

    @Override
    public void setHomeFree() {
        // Sets the shared order status to free, clears the tracked order and returns the map and
        // fragment to the idle home state.
        CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
        nearCar();
        moveToCenter();
        travleOrder = null;
        runningOrderHint();
        showHomeFragment(true);
    }

    @Override
    public void getNotice() {
        mPresenter.getNotice(this);
    }

    @Override
    public void setNoticeContent(NoticeContent content) {

    }

    /**
     * Read from persisted preferences in initView before init runs.
     */
    boolean isFirstGuild;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void loginFinish() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Looked up again if initView never assigned it, so unregistering still goes through the
        // router.
        if (iPublicService == null) {
            iPublicService = (IPublicDelegate) ARouter.getInstance().build("/base_adapter/publice").navigation();
        }
        iPublicService.unRegistModule(this);
        if (iHitchServiceProvider == null) {
            iHitchServiceProvider = (IHitchServiceProvider) ARouter.getInstance().build("/hitch/service").navigation();
        }
        iHitchServiceProvider.unbindService();
        // Clears the car-life listener so the manager stops calling this activity.
        CarLifeManager.getInstance().setTrackListener(null);
        // Clears the shared static map of the travel activities when it exists.
        if (BaseTravelActivity.mapPunish != null) {
            BaseTravelActivity.mapPunish.clear();
        }

        LogUtil.i("MainHomeActivity  onDestroy");
    }

    @Override
    public void showThirdAdvert() {
        // The flag is set after the first call, so later calls do nothing.
        if (!isThirdAdvertShow) {
            JuheAdManager.getInstance().showChaPingAdvert(this, mainFlAdLayout);
            isThirdAdvertShow = true;
        }
    }

    @Override
    public void onError(int code, String msg) {
    }

    /**
     * 获取 SOS 失败
     */
    @Override
    public void onSosStatusFailure(int code, String msg) {
        LogUtil.i("MainHomeActivity  onSosStatusFailure->msg：" + msg);
        // A failure marks SOS as closed both in the user's alarm info and in the security helper.
        DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSosIng(false);
        BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(false);
        setSosOrder(null);
    }

    /**
     * 获取 SOS 成功
     */
    @Override
    public void onSosStatusSuccess(SosOrderInfoResp sosOrderInfo) {
        LogUtil.i("MainHomeActivity  onSosStatusSuccess：" + (sosOrderInfo != null));
        if (sosOrderInfo != null) {
            int sosStatus = sosOrderInfo.getStatus();
            String customerServicePhone = sosOrderInfo.getAssistHotLine();
            int sosId = sosOrderInfo.getAssistOrderId();
            refreshSosView(sosStatus, customerServicePhone, sosId);
        }
    }

    @Override
    public void onCreateSosStatusSuccess(AlarmSosOrderResp alarmSosOrderResp) {
        LogUtil.i("MainHomeActivity  onCreateSosStatusSuccess：" + (alarmSosOrderResp != null));
        if (alarmSosOrderResp != null) {
            // Creating an SOS always counts as status 1, which refreshSosView treats as ongoing
            // because it is not 3.
            int sosStatus = 1;
            String customerServicePhone = alarmSosOrderResp.getAssistHotLine();
            int sosId = alarmSosOrderResp.getAssistOrderId();
            refreshSosView(sosStatus, customerServicePhone, sosId);
        }
    }

    private void refreshSosView(int sosStatus, String customerServicePhone, int sosId) {
        AlarmInfo alarmInfo = DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo();
        alarmInfo.setCustomerServicePhone(customerServicePhone);
        alarmInfo.setRescueTitel("求援行动已开展，请冷静应对现场情况");
        alarmInfo.setSosId(String.valueOf(sosId));
        // Any status other than 3 marks SOS as ongoing. For example, status 1 opens it and status
        // 3 closes it.
        boolean isSosOpen = sosStatus != 3;
        alarmInfo.setSosIng(isSosOpen);
        BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(isSosOpen);
        setSosOrder(null);
    }

    /**
     * 开始上传位置信息
     */
    @Override
    public void onStartUploadLocation() {
        LogUtil.i("MainHomeActivity  onStartUploadLocation");
    }

    /**
     * 正在上传位置信息
     */
    @Override
    public void onUploadingLocation() {
        LogUtil.i("MainHomeActivity  onUploadingLocation");
    }

    /**
     * 停止上传位置信息
     */
    @Override
    public void onStopUploadLocation() {
        LogUtil.i("MainHomeActivity  onStopUploadLocation");
        // Stopping the location upload closes SOS the same way as a status failure.
        DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSosIng(false);
        BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(false);
        setSosOrder(null);
    }


    @Override
    public void onSuccess() {
        // Called on IM login success; the fragment reloads its unread data.
        if (mainFragment != null) {
            mainFragment.queryUnreadData();
        }

    }

    @Override
    public void handleBottomSheetStateChange(View bottomSheet, int newState) {
        // 3: 展开
        if (newState == 3) {
            // The first tab item's expand flag follows the sheet, and the whole adapter is redrawn
            // in both cases.
            mainBottomTabAdapter.getItem(0).setExpand(true);
            mainBottomTabAdapter.notifyDataSetChanged();
        } else {
            mainBottomTabAdapter.getItem(0).setExpand(false);
            mainBottomTabAdapter.notifyDataSetChanged();
        }

        // 6: 半展开，4: 收起
        if (newState == 6) {
            // Moves the map centre up when half-expanded: on a 1080×2340 screen, half-expanded
            // gives (540, 780) and collapsed gives (540, 1170).
            getMapFragment().setPointToCenter(SystemUtils.width / 2, SystemUtils.height / 3);
        } else if (newState == 4) {
            getMapFragment().setPointToCenter(SystemUtils.width / 2, SystemUtils.height / 2);
        }
    }


    @Override
    public void changeCity(MapGeocoderEntity geocoderEntity) {
        super.changeCity(geocoderEntity);
        // Taken together, the fragment is only updated with a non-empty start city name, whether
        // the city code changed or not.
        if (TextUtils.equals(currentCityCode, geocoderEntity.getStartCityCode()) || TextUtils.isEmpty(geocoderEntity.getStartCity())) {
            if (geocoderEntity != null && !TextUtils.isEmpty(geocoderEntity.getStartCity())) {
                String cityName = geocoderEntity.getStartCity();
                if (mainFragment != null) {
                    mainFragment.updateCityName(cityName);
                }
            }
        } else {
            String cityName = geocoderEntity.getStartCity();
            if (mainFragment != null) {
                mainFragment.updateCityName(cityName);
            }
        }
    }

    @Override
    public void handleOnSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    protected void refreshMemberInfo() {
        super.refreshMemberInfo();
        if (mainFragment != null) {
            mainFragment.refreshMemberInfo();
        }
    }


    /**
     * 车联网service
     * activity -> 对外事件处理
     */
    @Override
    public void trackData(String eventName, HashMap<String, Object> extraMap) {
        LogUtil.e("carlife_trackdata");
        // Events with extra data are tracked with properties; a null map is tracked as a channel
        // event by name only.
        if (extraMap != null) {
            TrackDataUtils.getInstance().track(eventName, extraMap, 0);
        } else {
            TrackDataUtils.getInstance().trackChannelEvent(eventName);
        }
    }

    private void startForLink(Intent intent, boolean isInit) {
        Uri uri = intent.getData();
        // Intents without data do nothing, so a normal launch skips all link handling.
        if (uri == null) {
            return;
        }
        try {
            String key = uri.getQueryParameter(LinkHelper.KEY_PARAMETER_INTENT);
            if (!TextUtils.isEmpty(key)) {
                // Running-order links stop here: when login is required and no token exists they
                // open login, otherwise they load the given order.
                if (key.equals(LinkHelper.KEY_INTENT_RUNNING_ORDER)) {
                    String isNeedLogin = uri.getQueryParameter(LinkHelper.KEY_IS_NEED_LOGIN);
                    if (!TextUtils.isEmpty(isNeedLogin) && LinkHelper.VALUE_CHECK_LOGIN.equals(isNeedLogin)) {
                        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                            ToastUtils.showToast("请先登录");
                            ILoginDelegate iLoginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                            iLoginService.userLogin(mActivity, 0, "首页");
                            return;
                        }
                    }
                    // An empty order id skips the lookup but still returns before service-type
                    // handling.
                    String orderId = uri.getQueryParameter(LinkHelper.KEY_ORDERID);
                    if (!TextUtils.isEmpty(orderId)) {
                        getOrderDetails(mActivity, orderId);
                    }
                    return;
                } else if (key.equals(LinkHelper.KEY_INTENT_WXPAYFEN)) {
                    // Without WeChat support the link is ignored; otherwise payment authorisation
                    // opens in mode 2 and only success shows a toast.
                    if (!WXAPIUtil.getInstance().checkSupportWeChat(this)) {
                        return;
                    }
                    OpenWxPaymentUtil.getInstance().openWxPayment(mActivity, 2, "", new CashierPayListenser() {
                        @Override
                        public void onSuccess(MqttBean mqttBean) {
                            ToastUtils.showToast("开通成功");
                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });
                    return;
                } else if (key.equals("activityCenter")) {
                    switchBottomNavigationByLink("wsjc://app/home?intent=activityCenter");
                } else if (key.equals("mainHome")) {
                    switchBottomNavigationByLink("wsjc://app/home?intent=mainHome");
                } else if (key.equals("personalCenter")) {
                    switchBottomNavigationByLink("wsjc://app/home?intent=personalCenter");
                }
            }
            String serviceType = uri.getQueryParameter(LinkHelper.KEY_PARAMETER_SERVICE_TYPE);
            if (!TextUtils.isEmpty(serviceType)) {
                // A non-numeric value throws here, and the catch below then skips the hitch role
                // and LinkHelper.
                mServiceType = Integer.valueOf(serviceType);
                if (!isInit) {
                    startTravelChangeService(mServiceType, uri);
                }
            }
            // mServiceType may be left over from an earlier link when this URI has no service
            // type.
            if (mServiceType == ServiceType.HITCH.getValue()) {
                String roleType = uri.getQueryParameter(LinkHelper.KEY_ROLE_TYPE);
                if (roleType != null) {
                    // A non-numeric role type also throws and skips LinkHelper.
                    SharedPreferencesUtils.save("SP_HITCH_ROLE_TYPE", Integer.parseInt(roleType));
                }
            }
            // Every URI that was not handled by an early return is finally passed to LinkHelper.
            LinkHelper linkHelper = new LinkHelper(this);
            linkHelper.startLink(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
