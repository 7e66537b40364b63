/*
 * Builds and sends the home screen's backend requests. Each method fills a request object with an
 * endpoint path, the caller's listener and display flags, then hands it to the shared HttpManager
 * singleton, so results reach the caller only through that listener's callbacks. Many methods read
 * the current area code, user id, phone or token from the DeviceManager singleton at call time, so
 * the location and user objects it returns must already be in place. Methods guarded by an empty
 * token return without sending anything. The class holds no fields, so no state carries between
 * calls and they can run in any order.
 */
package com.pellatia.wsjc.main.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.passenger_adapter.bean.req.FrontpageReq;
import com.pellatia.passenger_adapter.bean.req.MessageReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.NearDriverReq;
import com.pellatia.wsjc.main.bean.req.OrderEvaConfigReq;
import com.pellatia.wsjc.main.bean.req.ReportPushInfoReq;
import com.pellatia.wsjc.main.bean.req.SearchHistoryReq;
import com.pellatia.wsjc.main.bean.req.ThemeReq;
import com.pellatia.wsjc.main.bean.req.WeatherReq;
import com.pellatia.wsjc.main.mvp.contract.NewMainContract;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class NewMainModule implements NewMainContract.Model {
    @Override
    public void getFrontpage(Context context,String busiCode, int type, HttpOnNextListener listener) {
        // The area code comes from the caller here instead of from DeviceManager. The app id,
        // resource module id and retry strategy are fixed values sent the same way on every
        // frontpage request.
        FrontpageReq req = new FrontpageReq();
        req.setAreaCode(busiCode);
        req.setPageType(type);
        req.setAppId(1);
        req.setResModuleId(7);
        req.setUrl("/passenger/biz/v4/frontpage");
        req.setHttpOnNextListener(listener);
        req.setRetryStrategy(1);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getPassengerRights(Context context, HttpOnNextListener listener){
        // Only the path and listener are set, so the area code field stays at whatever default
        // AreaCodeReq starts with.
        AreaCodeReq req = new AreaCodeReq();
        req.setUrl("/passenger/rights/select");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }


    @Override
    public void reportPushReg(Context context, String regId , int pushChannel, HttpOnNextListener listener) {
        // The project type, push platform and channel go with the registration id, so the push
        // center can tie this device's id to the current area code and phone.
        ReportPushInfoReq req = new ReportPushInfoReq();
        req.setProjectType(-10);
        String loadBalance= SharedPreferencesUtils.getPersistenceString("HOST_IP");
        // the push center address is fixed regardless of the stored host
        loadBalance="https://pushcenter.example";
        req.setLoadBalancBaseUrl(loadBalance);
        req.setUrl("/pushCenter/reportPushReg");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        req.setRegId(regId);
        req.setPushPlatform(1);
        req.setPushChannel(pushChannel);
        // Area code and phone are read from DeviceManager when the call runs, so a registration
        // sent before location or login data is ready carries whatever those objects hold at that
        // moment.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getSkinTheme(Activity activity, HttpOnNextListener listener) {
        ThemeReq req = new ThemeReq();
        // The theme is looked up by the current area code, which is placed in the request's city
        // code field.
        req.setCityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/passenger/theme/latest");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void imLoadBalanc(HttpOnNextListener listener) {
        // A bare EcarRequestApi is enough because only the path differs between this and
        // userLoadBalanc. Null is passed as the context so neither call needs an Activity, and
        // both use the same retry strategy as the frontpage request.
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/im/loadBalance");
        req.setRetryStrategy(1);
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(null, req);
    }

    @Override
    public void userLoadBalanc(HttpOnNextListener listener) {
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/user/loadBalance");
        req.setRetryStrategy(1);
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(null, req);
    }

    @Override
    public void searchHistory(Activity activity, int mapType, HttpOnNextListener listener) {
        SearchHistoryReq req = new SearchHistoryReq();
        // The passenger id is taken from the stored user info rather than passed in, so the
        // history returned is always the current user's.
        req.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setMapType(mapType);
        req.setUrl("/passenger/history/getSearchHistory");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getMessageEventList(Activity activity,int cityCode, HttpOnNextListener listener) {
        MessageReq req = new MessageReq();
        req.setUrl("/message/passenger/notificationList");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getCityBusiness(Activity activity, HttpOnNextListener listener) {
        AreaCodeReq req = new AreaCodeReq();
        // The area code is read from the device location chain, so the business list matches where
        // the user is now, not a city picked elsewhere.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/passenger/cityBusiness/selectBusiness");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getOrderDetails(Activity activity,String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getTransportOrderDetails(Activity activity,String orderId, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        // Unlike getOrderDetails, the transport order lookup also sends the current area code
        // along with the order id.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/transport/passenger/exp/instantOrderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getConfigInfo(Activity activity, EcarRequestApi req, HttpOnNextListener listener) {
        EcarRequestApi reqConfig = new EcarRequestApi();
        reqConfig.setUrl("/passenger/config/configInfo");
        reqConfig.setHttpOnNextListener(listener);
        reqConfig.setShowToast(false);
        HttpManager.getInstance().post(activity, reqConfig);
    }

    @Override
    public void getMapConfigInfo(Activity activity, EcarRequestApi req, HttpOnNextListener listener) {
        // The caller's request object is reused and changed in place: its URL, listener and toast
        // flag are overwritten, so one instance should not be shared with another call still in
        // flight. It is posted with the application context, while the sibling methods pass the
        // Activity itself.
        req.setUrl("/mapService/mapType/query");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity.getApplicationContext(), req);
    }

    @Override
    public void getNotice(Activity activity, EcarRequestApi req, HttpOnNextListener listener) {
        // Same reuse of the caller's request as the map config call, but the toast flag is left as
        // it was set by the caller or by default.
        req.setUrl("/passenger/app/announcement/list");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void getReserveTimeLimit(Activity activity, EcarRequestApi req, HttpOnNextListener listener) {

        // The caller's request is filled in place, so any fields the caller already set on it
        // travel with this query.
        req.setUrl("/carOrder/passenger/reserveTimeLimit");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void checkLauncherImg(Activity activity, EcarRequestApi req, HttpOnNextListener listener) {
        // Like the other reuse methods, only the path, listener and toast flag are written;
        // everything else on the request comes from the caller.
        req.setUrl("/passenger/welcomepage/advertisement");
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        HttpManager.getInstance().post(activity, req);
    }

    @Override
    public void checkAppVersion(Activity activity, EcarRequestApi req, HttpOnNextListener listener) {
        EcarRequestApi reqversion = new EcarRequestApi();
        reqversion.setUrl("/passenger/version/check");
        reqversion.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity,reqversion);
    }

    @Override
    public void getCityList(HttpOnNextListener listener) {
        // Null is passed as the context, so the city list can be fetched without any screen open.
        EcarRequestApi reqversion = new EcarRequestApi();
        reqversion.setUrl("/mapService/address/selectAllCity");
        reqversion.setHttpOnNextListener(listener);
        reqversion.setShowToast(false);
        HttpManager.getInstance().post(null,reqversion);
    }

    @Override
    public void runningOrderHint(Activity activity, HttpOnNextListener listener) {
        // TextUtils.isEmpty treats both a null and an empty token as logged out; the method then
        // returns before building a request, so the listener is never called and the caller gets
        // no callback at all.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/transport/passenger/exp/queryRunningOrder");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity,req);
    }

    @Override
    public void reqWeatherInfo(Context context, String adCode, HttpOnNextListener listener) {
        WeatherReq req = new WeatherReq();
        req.setCity(adCode);
        req.setHttpOnNextListener(listener);
        req.setUrl("/passenger/weather/cityInfo");
        // The adCode goes into the request's city field. Only the progress flag is turned off
        // here; the toast flag keeps its default.
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getAgreementUpdate(Activity activity, HttpOnNextListener listener) {
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/message/privacy/policy/passenger/getConfig");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity,req);
    }

    @Override
    public void getTotalFourQyConfig(Activity activity, HttpOnNextListener listener) {
        // Same login guard as runningOrderHint: without a token nothing is sent and no callback
        // follows.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        EcarRequestApi req = new EcarRequestApi();
        req.setUrl("/passenger/unifyModul/totalFourQy");
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity,req);
    }

    @Override
    public void getOrderEvaluateConfig(Activity activity, HttpOnNextListener listener) {
        // Guarded the same way, then the current area code is attached so the evaluation config
        // matches the user's location.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        OrderEvaConfigReq req = new OrderEvaConfigReq();
        req.setUrl("/passenger/serviceFeedbackConfig/getOrderEvaluateConfig");
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        HttpManager.getInstance().post(activity,req);
    }

    @Override
    public void getBottomNavigationData(Context context, String adCode,HttpOnNextListener listener) {
        // The area code comes from the caller, not from DeviceManager, so the bar can be loaded
        // for a code other than the device's current one.
        AreaCodeReq req = new AreaCodeReq();
        req.setAreaCode(adCode);
        req.setShowToast(false);
        req.setUrl("/passenger/navigation/bar");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getNeedApproval(Activity activity, HttpOnNextListener listener) {
        // A NearDriverReq is declared as the base EcarRequestApi and only base setters are called,
        // so none of its own fields are filled for this call.
        EcarRequestApi req = new NearDriverReq();
        req.setUrl("/passenger/enterprise/settleInfo");
        req.setShowProgress(false);
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity,req);
    }

    @Override
    public void getVehicleTypeList(Activity activity, HttpOnNextListener listener) {
        // Built the same way as getNeedApproval: a NearDriverReq used through the base type, with
        // progress and toast both turned off.
        EcarRequestApi req = new NearDriverReq();
        req.setUrl("/passenger/enterprise/front/order/getSceneTypes");
        req.setShowProgress(false);
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity,req);
    }
}
