/*
 * Presenter for the passenger home screen: each public method sends one request through mModel, or
 * through a helper such as UpdateInfoUtils or the security helper, and handles the answer in an
 * anonymous listener. Successful answers are parsed into beans and then stored in
 * SharedPreferencesUtils, in static config classes, or in the DeviceManager and LoadBalanceManager
 * singletons, or passed to the view through getView(). Many failure paths hand the view null or a
 * cached copy, so the screen can leave its loading state without fresh data. Launcher images and
 * skin packages are fetched through HttpDownManager. Each of those two downloads reuses one fixed
 * download-record id in DbDownUtil.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.amap.manage.AmapLocationManager;
import com.pellatia.common_http.download.DownInfo;
import com.pellatia.common_http.download.DownState;
import com.pellatia.common_http.download.HttpDownManager;
import com.pellatia.common_http.listener.HttpDownOnNextListener;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.utils.DbDownUtil;
import com.pellatia.middleware.security.bean.AlarmSosOrderResp;
import com.pellatia.middleware.security.bean.EmergencyContactsInfo;
import com.pellatia.middleware.security.bean.SosOrderInfoResp;
import com.pellatia.middleware.security.inter.SosContactsListener;
import com.pellatia.middleware.security.inter.SosStatusListener;
import com.pellatia.passenger_adapter.bean.ConfigInfoBean;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.passenger_adapter.bean.req.ServiceTypeReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.AggTravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.bean.resp.PassengerRightsResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfig;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfigBean;
import com.pellatia.passenger_adapter.config.vehicletype.TleInfoBean;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeBean;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_adapter.manager.OrderManager;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.mqtt.MQttManager;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.bean.AlarmInfo;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.manager.TcMapNaviLocationManager;
import com.pellatia.wsjc.loginn.export.LoginType;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.bean.MainBottomTabBean;
import com.pellatia.wsjc.main.bean.MapConfigInfoReq;
import com.pellatia.wsjc.main.bean.ReserveTimeLimitResp;
import com.pellatia.wsjc.main.bean.ThemeSkinBean;
import com.pellatia.wsjc.main.bean.resp.AgreementUpdateResp;
import com.pellatia.wsjc.main.bean.resp.UpdataApkResp;
import com.pellatia.wsjc.main.mvp.contract.NewMainContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinFileUtils;

/**
 * mModel, mContext and getView() are not declared here, so they come from the contract's presenter
 * base class. Every request in this class is answered through callbacks rather than return values.
 */
public class NewMainPresenter extends NewMainContract.Presenter {
    Disposable disposable;

    /**
     * Loads the home-page layout for one city. The caller's cityCode and isFirstAreaCode are
     * copied onto the response, so the view gets them back together with the data.
     */
    @Override
    public void getFrontpage(Context context, final String cityCode, final int isFirstAreaCode, int pageType) {
        mModel.getFrontpage(context, cityCode, pageType, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // getDataBean can yield null, for example when the body is empty. The stamping
                // below is then skipped, but the view is still called.
                FrontpageResp resp = httpResponse.getDataBean(FrontpageResp.class);

                if (resp != null) {
                    resp.setCityCode(cityCode);
                    resp.setIsFirstAreaCode(isFirstAreaCode);
                    // Only a positive limit replaces the global
                    // Constant.ConstantValue.DistanceLine. A limit of 3000 sets it to 3000, while
                    // 0 or a negative value keeps whatever was set before.
                    int disRange = resp.getLimitDistance();
                    if (disRange > 0)
                        Constant.ConstantValue.DistanceLine = disRange;
                }
                // The view is called on every success path, with null when parsing gave nothing,
                // so it can finish the home-page load in one place.
                getView().getFrontpageComplete(resp);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors and server failures both end in getFrontpageComplete(null), so the view
                // treats "no data" the same way whatever the cause.
                getView().getFrontpageComplete(null);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getFrontpageComplete(null);
            }
        });
    }

    /**
     * Asks for advertisement types 1 and 2 in the given area. The Context is cast to Activity, so
     * passing any other Context throws ClassCastException.
     */
    @Override
    public void getAdvertisement(final Context context,String areaCode) {
        UpdateInfoUtils.getAdvertisement((Activity) context,areaCode, 1,
                new Integer[]{1,2,}, new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // A successful list is processed first and then cached under
                        // HOME_ADVERTISEMENT_RESP. The failure and error paths below reuse that
                        // cache.
                        List<AdvertisementResp> liveRespList = httpResponse.getDataListBean(AdvertisementResp.class);
                        // 此处为启动页
                        setAdvertisementData(liveRespList);
                        //启动页缓存
                        SharedPreferencesUtils.save("HOME_ADVERTISEMENT_RESP", liveRespList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // When the network fails, the last good list drives the same processing.
                        // If nothing was ever cached, getObject yields null and
                        // setAdvertisementData clears the stored launcher bean.
                        List<AdvertisementResp> liveRespList = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_RESP");
                        setAdvertisementData(liveRespList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        List<AdvertisementResp> liveRespList = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_RESP");
                        setAdvertisementData(liveRespList);
                    }
                });
    }

    /**
     * Copies the member type and rights list into the shared user info held by DeviceManager. The
     * view is never told. On failure, or when the body parses to null, the previous values stay in
     * place.
     */
    @Override
    public void getPassengerRights(Context context) {
        mModel.getPassengerRights(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                PassengerRightsResp resp = httpResponse.getDataBean(PassengerRightsResp.class);

                if (resp != null) {
                    // Both setters read from the same parsed response, so membership type and
                    // rights list always come from a single answer.
                    DeviceManager.getInstance().getUserBaseInfo().setMembertype(resp.getMembertype());
                    DeviceManager.getInstance().getUserBaseInfo().setUserRightsRespsList(resp.getRightsList());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Like getAdvertisement but without an area code and for types 1 to 6. It uses its own cache
     * key, so it never overwrites the launcher and notice cache.
     */
    @Override
    public void getAdvertisementList(final Context context) {
        UpdateInfoUtils.getAdvertisement((Activity) context, 1,
                new Integer[]{1, 2, 3, 4, 5, 6}, new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        List<AdvertisementResp> liveRespList = httpResponse.getDataListBean(AdvertisementResp.class);
                        if (getView() != null)
                            getView().getAdvertisementListComplete(liveRespList);
                        // The list is cached even when the view is gone, so a later failed request
                        // can still fall back to it.
                        SharedPreferencesUtils.save("HOME_ADVERTISEMENT_BTM_RESP", liveRespList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Fallback to the last successful list, which may be null if no request
                        // has ever succeeded.
                        List<AdvertisementResp> liveRespList = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_BTM_RESP");
                        if (getView() != null)
                            getView().getAdvertisementListComplete(liveRespList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        List<AdvertisementResp> liveRespList = (List<AdvertisementResp>) SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_BTM_RESP");
                        if (getView() != null)
                            getView().getAdvertisementListComplete(liveRespList);
                    }
                });
    }

    /**
     * Splits an advertisement list into the launcher image (type 1) and the home notice (type 2).
     * It then either downloads the launcher image or clears the persisted launcher bean under
     * SP_LAUNCHER_MESSAGE_BEAN.
     */
    private void setAdvertisementData(List<AdvertisementResp> liveRespList) {
        // A null list means no launcher ad, so the persisted bean is removed and the next start
        // shows no launcher image.
        if (liveRespList == null) {
            SharedPreferencesUtils.savePersistence("SP_LAUNCHER_MESSAGE_BEAN", null);
            return;
        }

        MessageBean messageBean = null;
        boolean notice = false;
        // With several type-1 entries the last one wins. Example: for [type 2, type 1 with image
        // "a.jpg"], setNotice is called first, notice becomes true, showThirdAdvert is skipped,
        // and "a.jpg" is downloaded.
        for (AdvertisementResp myBean : liveRespList) {
            if (myBean.getAdvertisementTypeId() == 1) {
                // A type-1 entry without styles clears the launcher bean and returns at once.
                // Entries after it are not read, and neither showThirdAdvert nor the download step
                // below runs.
                if (myBean.getAppAdvertisementStyles() == null || myBean.getAppAdvertisementStyles().size() <= 0) {
                    SharedPreferencesUtils.savePersistence("SP_LAUNCHER_MESSAGE_BEAN", null);
                    return;
                }
                // 启动页
                messageBean = myBean.getAppAdvertisementStyles().get(0);
                // The first style stands in for the launcher image. It takes the advertisement's
                // end time so the stored bean carries its expiry.
                messageBean.setEndTime(myBean.getEndTime());
            } else if (myBean.getAdvertisementTypeId() == 2) {
                if (getView() != null)
                    getView().setNotice(myBean.getAppAdvertisementStyles(), myBean.getId(), myBean.getAdvertisementTypeId());
                notice = true;
            }
        }

        // The third-party advert is shown only when the list held no type-2 notice.
        if (getView() != null && !notice)
            getView().showThirdAdvert();

        // The download runs only when a launcher bean with a non-empty image URL was found.
        // Otherwise any stale stored bean is dropped.
        if (messageBean == null || TextUtils.isEmpty(messageBean.getImgUrl())) {
            SharedPreferencesUtils.savePersistence("SP_LAUNCHER_MESSAGE_BEAN", null);
        } else {
            downloadLauncherImg(messageBean);
        }
    }

    /**
     * Fetches the skin theme and makes sure its package is on disk, reusing a matching earlier
     * download or starting a new one. If the response or its data is empty, nothing is stored and
     * the view is not called.
     */
    @Override
    public void getSkinTheme(final Activity context) {
        mModel.getSkinTheme(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    final ThemeSkinBean themeSkinBean = httpResponse.getDataBean(ThemeSkinBean.class);
                    // A theme with an Android file URL is applied or downloaded. Any other answer
                    // falls to the else branch, which clears the cache.
                    if (themeSkinBean != null && !TextUtils.isEmpty(themeSkinBean.getAndroidFileUrl())) {
                        ThemeSkinBean bean = (ThemeSkinBean) SharedPreferencesUtils.getObject("Theme_Skin_Bean");
                        // Reuse needs all three checks to pass: same theme id, same file URL, and
                        // the saved zip still present. Failing any one of them leads to a fresh
                        // download.
                        if (bean != null && bean.getId() == themeSkinBean.getId()
                                && TextUtils.equals(bean.getAndroidFileUrl(), themeSkinBean.getAndroidFileUrl())
                                && FileUtils.isFile(bean.getSkinNameSaveUrl())) {
                            // In the reuse path, both map managers point their fast-car icon at
                            // car_fast.png in the skin directory. The skin named night.skin is
                            // then loaded, and the method returns without downloading or calling
                            // skinThemeComplete.
                            String carIconPath = new File(SkinFileUtils.getSkinDir(mContext), "car_fast.png").getAbsolutePath();
                            // 更改首页车图标
                            AmapInfoManage.getInstance().setFastIconFileName(carIconPath);
                            TcMapInfoManage.getInstance().setFastIconFileName(carIconPath);
                            DeviceManager.getInstance().getMapBaseInfo().setFastIcoName(themeSkinBean.getCarIconUrl());
                            //皮肤替换
                            String skinName = "night.skin";
                            SkinCompatManager.getInstance().loadSkin(skinName, null, Integer.MAX_VALUE);
                            return;
                        }
                        // Before a new download, the skin directory, its night folder and the old
                        // car_fast.png are cleared, so files from an earlier theme do not mix with
                        // the new one.
                        FileUtils.clearFile(new File(SkinFileUtils.getSkinDir(context), "").getAbsolutePath());
                        FileUtils.clearFile(new File(SkinFileUtils.getSkinDir(context), "night").getAbsolutePath());
                        FileUtils.clearSigleFile(new File(SkinFileUtils.getSkinDir(context), "car_fast").getAbsolutePath() + ".png");
                        // The zip path includes the theme id. Theme id 7 saves to skinName7.zip
                        // inside the skin directory, so different themes never share a file name.
                        final String mSkinNameUrl = new File(SkinFileUtils.getSkinDir(context), "skinName" + themeSkinBean.getId()).getAbsolutePath() + ".zip";
                        themeSkinBean.setSkinNameSaveUrl(mSkinNameUrl);
                        themeSkinBean.setCarIconUrl(new File(SkinFileUtils.getSkinDir(context), "car_fast").getAbsolutePath() + ".png");//通用图标
                        HttpDownManager manager = HttpDownManager.getInstance();
                        DbDownUtil downDbHelper = DbDownUtil.getInstance();
                        // Download record 1005 is fixed for skin packages. Looking it up first
                        // lets the same database row be reused rather than a new one added for
                        // each theme.
                        DownInfo down = downDbHelper.queryDownBy(1005L);
                        DownInfo info = new DownInfo(themeSkinBean.getAndroidFileUrl());
                        info.setId(1005L);
                        info.setUpdateProgress(false);
                        info.setSavePath(mSkinNameUrl);
                        // Only the completion, error and stop callbacks do work. Progress and
                        // start events are ignored, which matches setUpdateProgress(false) above.
                        info.setListener(new HttpDownOnNextListener() {
                            @Override
                            public void onNext(Object o) {
                            }

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onComplete() {
                                // The bean, holding its save path and car icon path, is cached
                                // only after the download finishes. So the reuse check above can
                                // only match a completed package.
                                SharedPreferencesUtils.save("Theme_Skin_Bean", themeSkinBean);
                                getView().skinThemeComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A failed download clears the cached bean, so the next call skips
                                // the reuse branch and downloads again.
                                SharedPreferencesUtils.save("Theme_Skin_Bean", null);
                            }

                            @Override
                            public void updateProgress(long readLength, long countLength) {
                            }

                            @Override
                            public void onStop() {
                                super.onStop();
                                SharedPreferencesUtils.save("Theme_Skin_Bean", null);
                            }
                        });
                        // No record yet means insert. An existing record is updated when it has
                        // not finished, or when the server URL differs from the stored one. Both
                        // conditions can be true, giving two updates with the same data.
                        if (down == null) {
                            downDbHelper.save(info);
                        } else {
                            if (down.getState() != DownState.FINISH) {
                                info.setUrl(themeSkinBean.getAndroidFileUrl());
                                downDbHelper.update(info);
                            }
                            if (!down.getUrl().equals(themeSkinBean.getAndroidFileUrl())) {//url改变
                                info.setUrl(themeSkinBean.getAndroidFileUrl());
                                downDbHelper.update(info);
                            }
                        }
                        // startDown runs in every branch, including when the stored record is
                        // already finished with the same URL.
                        manager.startDown(info);
                    } else {
                        // No skin or no Android file: the cache is cleared and the view is told to
                        // continue with the default look.
                        SharedPreferencesUtils.save("Theme_Skin_Bean", null);
                        getView().skinThemeComplete();
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A server failure clears the cache the same way. The view check guards against a
                // view that has already gone.
                SharedPreferencesUtils.save("Theme_Skin_Bean", null);
                if (getView() != null)
                    getView().skinThemeComplete();
            }
        });
    }

    /**
     * Looks up the login service by its router path and starts a token login with a null first
     * argument and an empty last argument. The cast assumes the route resolves to an
     * ILoginDelegate.
     */
    @Override
    public void userLogin() {
        ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
        iLoginDelegate.userLogin(null, LoginType.TOKEN_LOGIN.getValue(), "");
    }


    /**
     * Sends the push registration id with its type. Both outcomes are only logged, and nothing is
     * stored or shown.
     */
    @Override
    public void reportPushReg(Context activity, String registrationId, int type) {
        mModel.reportPushReg(activity, registrationId, type,
                new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        LogUtil.e("reportPushReg -> httpResponse:" + httpResponse);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtil.e("reportPushReg -> code:" + code + ",msg:" + msg);
                    }
                });
    }

    /**
     * Gets IM load-balancing data, then opens the MQTT connection from it. With empty data or a
     * failure, no connection is attempted.
     */
    @Override
    public void imLoadBalanc() {
        mModel.imLoadBalanc(new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse httpResponse) {
                // The entity must be stored before the host and client id are read back on the
                // following lines, because those getters read from the IM load manager, not from
                // the local entity.
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    LoadBalancingEntity entity = httpResponse.getDataBean(LoadBalancingEntity.class);
                    //保存IM 负载信息
                    LoadBalanceManager.getInstance().getImLoadManager().setLoadBalancingData(entity);

                    String mqttHost = LoadBalanceManager.getInstance().getImLoadManager().getMqttHost();
                    String userId = DeviceManager.getInstance().getUserBaseInfo().getUserId();
                    // The connect payload is a DataBase with a null first argument and path
                    // "/connect", serialized to JSON with Gson.
                    DataBase dataBase = new DataBase(null, "/connect");
                    String payLoad = new Gson().toJson(dataBase);
                    String mqttClientId = LoadBalanceManager.getInstance().getImLoadManager().getMqttClientId();
                    // The current user id from DeviceManager is passed with the host, payload and
                    // client id, so the user info should be filled before this runs.
                    MQttManager.getInstance().connectMqtt(mqttHost, userId, payLoad, mqttClientId);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Applies one load-balancing answer to the trip, sub-driver and user-center managers, then
     * tells the view. Empty data or a failure leaves the managers as they were and the view is not
     * called.
     */
    @Override
    public void userLoadBalanc() {
        mModel.userLoadBalanc(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    LoadBalancingEntity entity = httpResponse.getDataBean(LoadBalancingEntity.class);
                    //保存行程，子司机，个人中心 负载信息
                    LoadBalanceManager.getInstance().getEcarLoadManager().setLoadBalancingData(entity);
                    // All three managers receive the same entity instance.
                    LoadBalanceManager.getInstance().getSubDriverLoadManager().setLoadBalancingData(entity);
                    LoadBalanceManager.getInstance().getUserCenterLoadManager().setLoadBalancingData(entity);

                    getView().userLoadBalanceComplete();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Loads one order's details. An empty order number or no network returns before any request,
     * and the view is not called then.
     */
    @Override
    public void orderDetials(final Activity activity, String orderNo, final boolean isByUser) {
        //获取行程情况
        if (TextUtils.isEmpty(orderNo))
            return;
        if (!NetWorkUtils.isNetWorkEnable(activity))
            return;
        mModel.getOrderDetails(activity, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp travleOrderResp = httpResponse.getDataBean(TravleOrderResp.class);
                // A body that parses to null shows a toast and returns without calling
                // orderDetailsComplete.
                if (travleOrderResp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                // isByUser travels on the response as setOnActivityResumed, so the view gets it
                // back together with the server's code and message.
                travleOrderResp.setOnActivityResumed(isByUser);
                getView().orderDetailsComplete(travleOrderResp, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    /**
     * Like orderDetials, but for aggregated transport orders, whose detail is nested inside the
     * response.
     */
    @Override
    public void getTransportOrderDetails(final Activity activity, String orderNo, final boolean isByUser) {
        //获取行程情况
        if (TextUtils.isEmpty(orderNo))
            return;
        if (!NetWorkUtils.isNetWorkEnable(activity))
            return;
        // The current order number is recorded before the request, so it is set even when the
        // request later fails.
        OrderManager.getInstance().setCurrentOrderNo(orderNo);
        mModel.getTransportOrderDetails(activity, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                AggTravleOrderResp aggTravleOrderResp = httpResponse.getDataBean(AggTravleOrderResp.class);
                // A missing outer object or a missing inner detail both end with the toast, and
                // the view is not called.
                if (aggTravleOrderResp == null || aggTravleOrderResp.getOrderDetail() == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                TravleOrderResp travleOrderResp = aggTravleOrderResp.getOrderDetail();
                // The detail is marked as aggregated so the shared orderDetailsComplete callback
                // can tell it from a plain order.
                travleOrderResp.setAggerageOrder(true);
                travleOrderResp.setOnActivityResumed(isByUser);
                getView().orderDetailsComplete(travleOrderResp, httpResponse.getCode(), httpResponse.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors reach the view with the fixed code -100001 and a fixed message, while
                // server failures pass through their own code and message.
                if (getView() != null)
                    getView().orderDetailsComplete(null, -100001, "获取订单信息异常");
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().orderDetailsComplete(null, code, msg);
            }
        });
    }

    /**
     * Caches the whole config bean under CONFIG_INFO. The view hears only about the common
     * section, and only when it holds a non-empty LBS secret key.
     */
    @Override
    public void getConfigInfo(Activity activity) {
        mModel.getConfigInfo(activity, null, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                ConfigInfoBean bean = httpResponse.getDataBean(ConfigInfoBean.class);
                if (bean != null) {
                    // The bean is saved even when its common section is missing.
                    SharedPreferencesUtils.save("CONFIG_INFO", bean);

                    // The key is stored persistently under MAP_WEB_KEY before the view is told, so
                    // code the view starts can already read it.
                    if (bean.getCommon() != null && !TextUtils.isEmpty(bean.getCommon().getLbsTencentSecretKey())) {
                        SharedPreferencesUtils.savePersistence("MAP_WEB_KEY", bean.getCommon().getLbsTencentSecretKey());
                        if (getView() != null)
                            getView().getConfigInfo(bean.getCommon());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Asks the server which map type to use at the current position, then switches the map enum,
     * the stored map type and the location sources.
     */
    @Override
    public void getMapConfigInfo(Activity activity) {
        String cityCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        LogUtil.e("RetrofitHelper  /mapType/query==========================>mapType: " + cityCode);
        // A located area code of "" or "0" counts as missing, and the reverse-geocoding result's
        // area code is used instead.
        if (TextUtils.isEmpty(cityCode) || TextUtils.equals(cityCode, "0")) {// 无定位城市编码时改用逆地理编码结果
            cityCode = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCode();
        }
        // The request carries the chosen area code together with the latitude and longitude of the
        // current location.
        MapConfigInfoReq map = new MapConfigInfoReq();
        map.setAreaCode(cityCode);
        map.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());

        mModel.getMapConfigInfo(activity, map, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The raw data string is parsed as JSON. If parsing gives null, nothing changes
                // and the view is not called.
                JSONObject mapObj = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                if (mapObj != null) {
                    // optBoolean and optInt return false and 0 for missing keys, so an answer
                    // without mapType ends up outside the two accepted values below.
                    boolean showMapFlag = mapObj.optBoolean("showMapFlag");
                    int mapType = mapObj.optInt("mapType");
                    // These three global map flags and the map type are written before the type is
                    // checked, so they change even for an unknown mapType.
                    Constant.MapInfo.APP_SHOW_MAP_FLAG = true;
                    Constant.MapInfo.APP_MAP_TYPE_FLAG = mapType;
                    Constant.MapInfo.APP_SHOW_MAP_NUMBER = true;
                    LogUtil.d("getMapConfigInfo==========================>mapType: " + mapType + ",showMapFlag：" + showMapFlag);
                    // Only AMAP or TENCENT values update DeviceManager, persist MAP_TYPE and reach
                    // the view. Any other value stops here.
                    if (mapType == MapEnum.AMAP.getValue() || mapType == MapEnum.TENCENT.getValue()) {
                        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().setMapType(mapType);
                        SharedPreferencesUtils.savePersistence("MAP_TYPE", mapType);
                        DeviceManager.getInstance().setMapEnum(mapType);
                        // For AMAP both location sources are enabled. For TENCENT the AMap
                        // location source is disabled and only the Tencent one stays on.
                        if (mapType == MapEnum.AMAP.getValue()) {
                            TcMapNaviLocationManager.singleton.get().isLocation(true);
                            AmapLocationManager.getInstance().isLocation(true);
                        } else if (mapType == MapEnum.TENCENT.getValue()) {
                            AmapLocationManager.getInstance().isLocation(false);
                            TcMapNaviLocationManager.singleton.get().isLocation(true);
                        }
                        // The view receives the server's own showMapFlag value, together with the
                        // accepted map type.
                        if (getView() != null)
                            getView().mapConfigInfo(mapType, showMapFlag);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Fetches notices for the located area code, stores them persistently under Notice_Resp, and
     * then broadcasts a refresh.
     */
    @Override
    public void getNotice(Activity activity) {
        ServiceTypeReq serviceTypeReq = new ServiceTypeReq();
        serviceTypeReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());

        mModel.getNotice(activity, serviceTypeReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<NoticeResp> noticeRspList = httpResponse.getDataListBean(NoticeResp.class);
                // Saving comes before the post, so observers of REFRESH_NOTICE read the new list
                // when they react.
                SharedPreferencesUtils.savePersistence("Notice_Resp", noticeRspList);
                LiveEventBus.get("REFRESH_NOTICE").post(new EventBusMsg("REFRESH_NOTICE"));
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Loads booking time limits for the located area. With no area code, no request is sent.
     */
    @Override
    public void getReserveTimeLimit(Activity activity) {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()))
            return;
        AreaCodeReq areaCodeReq = new AreaCodeReq();
        areaCodeReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());

        mModel.getReserveTimeLimit(activity, areaCodeReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // This flag is set to true before the body is parsed, so it becomes true even when
                // the body turns out to be null.
                SharedPreferencesUtils.save("reserveTimeLimitDayMinut", true);
                ReserveTimeLimitResp resp = httpResponse.getDataBean(ReserveTimeLimitResp.class);
                if (resp == null)
                    return;

                SharedPreferencesUtils.save("reserveTimeLimitDay", resp.getDayLimit());
                // The minute limit is stored one higher than the server value. A server timeLimit
                // of 30 is saved as 31. The other limits are stored unchanged.
                SharedPreferencesUtils.save("reserveTimeLimitMinut", resp.getTimeLimit() + 1);
                SharedPreferencesUtils.save("busTimeLimitDay", resp.getBuacarDayLimit());
                SharedPreferencesUtils.save("busTimeLimitMinut", resp.getBuscarTimeLimit());
                SharedPreferencesUtils.save("charteredPassengerReservationDays", resp.getCharteredPassengerReservationDays());
                SharedPreferencesUtils.save("charteredReserveTime", resp.getCharteredReserveTime());
                // The view is told only after every limit is saved. It is not told when the body
                // is null or the request fails.
                getView().reserveTimeLimitComplete();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void checkLauncherImg(Activity activity) {
        AreaCodeReq areaCodeReq = new AreaCodeReq();
        areaCodeReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());

        mModel.checkLauncherImg(activity, areaCodeReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                httpResponse.getData();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Checks for a newer app version. The parsed bean, which may be null, goes to the view. A null
     * response or a failure leaves the view uncalled.
     */
    @Override
    public void checkAppVersion(Activity activity) {
        mModel.checkAppVersion(activity, null, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse == null) {
                    return;
                }

                UpdataApkResp updataApkResp = httpResponse.getDataBean(UpdataApkResp.class);
                getView().checkAppComplete(updataApkResp);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Caches the raw city-list JSON string persistently under cityData. Empty data or a failure
     * keeps the previous copy.
     */
    @Override
    public void getCityList() {
        mModel.getCityList(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (!TextUtils.isEmpty(httpResponse.getData())) {
                    SharedPreferencesUtils.savePersistence("cityData", httpResponse.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Asks whether the user has an ongoing order. Without a login token, no request is sent.
     */
    @Override
    public void runningOrderHint(Activity activity) {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()))
            return;

        mModel.runningOrderHint(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OngoingOrderBean orderBean = httpResponse.getDataBean(OngoingOrderBean.class);
                getView().setOrderHint(orderBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure passes null so the view can hide any order hint it shows.
                getView().setOrderHint(null);
            }
        });
    }

    /**
     * 下载启动页
     */
    private void downloadLauncherImg(final MessageBean messageBean) {
        // The download is skipped when the cached bean has the same image URL and its saved file
        // still exists on disk.
        MessageBean messageBeanCache = (MessageBean) SharedPreferencesUtils.getPersistenceObject("SP_LAUNCHER_MESSAGE_BEAN");
        if (messageBeanCache != null) {
            if (TextUtils.equals(messageBean.getImgUrl(), messageBeanCache.getImgUrl())
                    && !TextUtils.isEmpty(messageBeanCache.getImgSaveUrl())
                    && FileUtils.isFile(messageBeanCache.getImgSaveUrl())) {
                return;
            }
        }

        // The previous launcher image is cleared before a new file name is chosen.
        FileUtils.clearSigleFile(Constant.wsLauncherImg);
        String fileType = messageBean.getImgUrl().split("\\.")[messageBean.getImgUrl().split("\\.").length - 1];
        // The name embeds the current time in milliseconds, so each download gets a new file next
        // to Constant.wsLauncherImg.
        final String fileName = Constant.wsLauncherImg + "wsLauncherImg" + System.currentTimeMillis() + "." + fileType;
        messageBean.setImgSaveUrl(fileName);
        // The directory is created when it is missing, so the download has somewhere to write.
        File parentFile = new File(Constant.wsLauncherImg);
        if (!parentFile.exists())
            parentFile.mkdirs();

        HttpDownManager manager = HttpDownManager.getInstance();
        DbDownUtil downDbHelper = DbDownUtil.getInstance();
        // Download record 1002 is fixed for the launcher image, and it is insert-or-update exactly
        // as in the skin download.
        DownInfo down = downDbHelper.queryDownBy(1002L);
        DownInfo info = new DownInfo(messageBean.getImgUrl());
        info.setId(1002L);
        info.setUpdateProgress(false);
        info.setSavePath(fileName);
        // Every callback is empty. Nothing here reacts to the download finishing or failing.
        info.setListener(new HttpDownOnNextListener() {
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void updateProgress(long readLength, long countLength) {
            }
        });
        // A new record is saved. An existing one is updated when it is unfinished or when its URL
        // differs from the new image URL.
        if (down == null) {
            downDbHelper.save(info);
        } else {
            if (down.getState() != DownState.FINISH) {//下载未完成
                info.setUrl(messageBean.getImgUrl());
                downDbHelper.update(info);
            }
            if (!down.getUrl().equals(messageBean.getImgUrl())) {//url改变
                info.setUrl(messageBean.getImgUrl());
                downDbHelper.update(info);
            }
        }
        manager.startDown(info);
        // The bean with its new save path is persisted right after the download starts, not when
        // it completes.
        SharedPreferencesUtils.savePersistence("SP_LAUNCHER_MESSAGE_BEAN", messageBean);
    }

    /**
     * Sends two separate security requests: one for the emergency contact list and one for the
     * current SOS status. Each updates the shared alarm info and notifies the view.
     */
    @Override
    public void sosOrder(Activity activity) {
        BusinessMiddleHelper.getInstance().getSecurityHelper().getSosContactsList(new SosContactsListener() {
            @Override
            public void onSosContactsListSuccess(List<EmergencyContactsInfo> mEmergencyContactsInfoList) {
                // safeContact becomes true only for a non-null, non-empty contact list. The view
                // then receives setSosOrder(null) on both the success and failure paths.
                DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSafeContact(mEmergencyContactsInfoList != null && mEmergencyContactsInfoList.size() > 0);
                if (getView() != null)
                    getView().setSosOrder(null);
            }

            @Override
            public void onSosContactsListFailure(int code, String msg) {
                DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSafeContact(false);
                if (getView() != null)
                    getView().setSosOrder(null);
            }
        });
        // The application context is used for the status query instead of the passed activity.
        BusinessMiddleHelper.getInstance().getSecurityHelper().getSosStatus(mContext.getApplicationContext(), new SosStatusListener() {
            @Override
            public void onSosStatusFailure(int code, String msg) {
                // A failed status query resets the view, the helper's open flag and the alarm
                // info's in-progress flag to "no SOS running".
                getView().setSosOrder(null);
                BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(false);
                DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().setSosIng(false);
            }

            @Override
            public void onSosStatusSuccess(SosOrderInfoResp status) {
                // A null status changes nothing and does not notify the view.
                if (status != null) {
                    AlarmInfo alarmInfo = DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo();
                    alarmInfo.setCustomerServicePhone(status.getAssistHotLine());
                    alarmInfo.setRescueTitel("求援行动已开展，请冷静应对现场情况");
                    // The assistance order id is stored as text. An id of 42 becomes "42".
                    alarmInfo.setSosId(String.valueOf(status.getAssistOrderId()));

                    // Every status value other than 3 counts as still open. The result is written
                    // to both the alarm info and the security helper so they agree.
                    boolean isSosOpen = !(status.getStatus() == 3);//求援流程是否结束。3为已结束
                    alarmInfo.setSosIng(isSosOpen);
                    BusinessMiddleHelper.getInstance().getSecurityHelper().setSosOpen(isSosOpen);
                    if (getView() != null)
                        getView().setSosOrder(status);
                }
            }

            @Override
            public void onCreateSosStatusSuccess(AlarmSosOrderResp status) {

            }
        });
    }

    /**
     * Fetches search history once per map type and caches each result persistently under its own
     * key. Either request can succeed or fail on its own.
     */
    @Override
    public void searchHistory(Activity activity) {
        mModel.searchHistory(activity, MapEnum.AMAP.getValue(), new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    SharedPreferencesUtils.savePersistence("SEARCH_AMAP_HISTORY", httpResponse.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        // The Tencent history uses a separate key, so switching map type reads the matching
        // history.
        mModel.searchHistory(activity, MapEnum.TENCENT.getValue(), new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    SharedPreferencesUtils.savePersistence("SEARCH_TCMAP_HISTORY", httpResponse.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Reads whether the city runs a recommendation activity and stores the flag on the user info.
     */
    @Override
    public void getCityBusiness(Activity activity) {
        mModel.getCityBusiness(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The flag falls back to 0 when the data does not parse as JSON or the key is
                // missing, so a bad answer overwrites any earlier value with 0.
                JSONObject jsonObject = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                int isRecommonedActivity = 0;
                if (jsonObject != null) {
                    isRecommonedActivity = jsonObject.optInt("isRecommonedActivity");
                }
                DeviceManager.getInstance().getUserBaseInfo().setRecommendedAward(isRecommonedActivity);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches weather for an area, passes it to the view and mirrors it in the WEATHER_INFO_RESP
     * cache.
     */
    @Override
    public void reqWeatherInfo(Context context, String areaCode) {
        getModel().reqWeatherInfo(context, areaCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // Stays null when the response is null or parsing throws, and that null then
                // clears the cache below.
                WeatherInfoResp weatherInfoResp = null;
                if (httpResponse != null) {
                    try {
                        weatherInfoResp = httpResponse.getDataBean(WeatherInfoResp.class);
                        if (getView() != null)
                            getView().respWeather(weatherInfoResp);
                    } catch (Exception e) {
                        // A parse exception is printed and the view gets null, so it is not left
                        // waiting for weather.
                        e.printStackTrace();
                        if (getView() != null)
                            getView().respWeather(null);
                    }
                }
                // The cache holds only the latest good answer. A null response clears the cache
                // but does not call the view.
                if (weatherInfoResp != null) {
                    SharedPreferencesUtils.savePersistence("WEATHER_INFO_RESP", weatherInfoResp);
                } else {
                    SharedPreferencesUtils.savePersistence("WEATHER_INFO_RESP", null);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().respWeather(null);
                // A server failure also clears the cache, so stale weather is not shown later.
                SharedPreferencesUtils.savePersistence("WEATHER_INFO_RESP", null);
            }
        });
    }

    /**
     * Checks for agreement updates and hands the parsed bean, or null, to the view. Unlike
     * weather, nothing is cached.
     */
    @Override
    public void getAgreementUpdate(Activity activity) {
        mModel.getAgreementUpdate(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                AgreementUpdateResp agreementUpdateResp = null;
                if (httpResponse != null) {
                    try {
                        agreementUpdateResp = httpResponse.getDataBean(AgreementUpdateResp.class);
                        if (getView() != null)
                            getView().getAgreementUpdate(agreementUpdateResp);
                    } catch (Exception e) {
                        // A parse exception reaches the view as null. A null response does not
                        // reach the view at all.
                        e.printStackTrace();
                        if (getView() != null)
                            getView().getAgreementUpdate(null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null)
                    getView().getAgreementUpdate(null);
            }
        });
    }

    /**
     * Loads the bottom navigation tabs for an area. The view gets the parsed list only when the
     * response reports success, and null in every other case.
     */
    @Override
    public void getBottomNavigationData(Context context, String areaCode) {
        mModel.getBottomNavigationData(context, areaCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // isSuccess is checked here because a delivered response can still carry a
                // non-success result.
                if (httpResponse != null && httpResponse.isSuccess()) {
                    List<MainBottomTabBean> tabBean = httpResponse.getDataListBean(MainBottomTabBean.class);
                    getView().getBottomNavigationData(tabBean);
                } else {
                    getView().getBottomNavigationData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getBottomNavigationData(null);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().getBottomNavigationData(null);
            }
        });
    }

    /**
     * Replaces the global order-evaluation config, but only with a non-empty list. Empty data, an
     * empty list or a failure keep the previous config.
     */
    @Override
    public void getOrderEvaluateConfig(Activity activity) {
        mModel.getOrderEvaluateConfig(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    List<OrderEvaluateConfigBean> orderEvaluateConfigBeanList = httpResponse.getDataListBean(OrderEvaluateConfigBean.class);
                    if (orderEvaluateConfigBeanList != null && orderEvaluateConfigBeanList.size() > 0)
                        OrderEvaluateConfig.getInstance().setOrderEvaluateConfigBeanList(orderEvaluateConfigBeanList);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Copies the order prompt and order type list from the answer into static fields of
     * VehicleTypeConfig.
     */
    @Override
    public void getNeedApproval(Activity activity) {
        mModel.getNeedApproval(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // A null response or a null bean leaves both static fields unchanged.
                if (httpResponse != null) {
                    TleInfoBean tleInfoBean = httpResponse.getDataBean(TleInfoBean.class);
                    if (tleInfoBean == null)
                        return;
                    // Both fields are written from the same bean one after the other, without any
                    // lock.
                    VehicleTypeConfig.orderPrompt = tleInfoBean.getOrderPrompt();
                    VehicleTypeConfig.orderTypeList = tleInfoBean.getOrderTypeList();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Replaces the static vehicle type list only with a non-empty answer, so an empty list or a
     * failure keeps the earlier types.
     */
    @Override
    public void getVehicleTypeList(Activity activity) {
        mModel.getVehicleTypeList(activity, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse != null) {
                    List<VehicleTypeBean> vehicleTypeList = httpResponse.getDataListBean(VehicleTypeBean.class);
                    if (vehicleTypeList != null && vehicleTypeList.size() > 0)
                        VehicleTypeConfig.vehicleTypeList = vehicleTypeList;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
