/*
 * Defines a main-screen MVP contract. The Model starts requests that report to a supplied
 * HttpOnNextListener, the View receives results through void callbacks, and the abstract Presenter
 * is typed to both through BasePresenter. The Presenter exposes the requests without listener
 * parameters. Order details can be requested in an ordinary and a transport form, and the View has
 * only one order-details callback for both. Requests that need an EcarRequestApi take it only at
 * the Model level.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.middleware.security.bean.SosOrderInfoResp;
import com.pellatia.passenger_adapter.bean.ConfigInfoBean;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.main.bean.MainBottomTabBean;
import com.pellatia.wsjc.main.bean.plugin.AppModuleResp;
import com.pellatia.wsjc.main.bean.resp.AgreementUpdateResp;
import com.pellatia.wsjc.main.bean.resp.UpdataApkResp;

import java.util.List;

public interface NewMainContract {
    interface View extends BaseView {
        void getBottomNavigationData(List<MainBottomTabBean> navigationBean); // 获取底部导航栏结果

        void getConfigInfo(ConfigInfoBean.CommonBean commonBean); // 获取配置信息

        void getFrontpageComplete(FrontpageResp frontpageResp);

        void getAdvertisementListComplete(List<AdvertisementResp> resp); // 获取广告图结果

        void setNotice(List<MessageBean> messageEventList, int page, int pageSize); // 获取消息结果

        void userLoadBalanceComplete(); // 用户负载均衡请求完成

        void skinThemeComplete(); // 获得皮肤主题完成

        /**
         * Two configuration values arrive in one call: an int state and a boolean flag.
         */
        void mapConfigInfo(int wfWalkRoutePlanningstate, boolean isNeedAppr);

        void setOrderHint(OngoingOrderBean ongoingOrderBean); // 设置首页正在进行中的订单

        /**
         * This is the View's only order-details callback, for transport requests as well as
         * ordinary ones, and it carries errorCode and errorMessage so failures share the success
         * path.
         */
        void orderDetailsComplete(TravleOrderResp travleOrderResp, int errorCode, String errorMessage); // 订单详情请求完成

        void checkModuleVersionResult(AppModuleResp appModuleResp);

        /**
         * Takes no arguments, so it reports only that the reserve-time-limit request finished.
         */
        void reserveTimeLimitComplete();

        void setSosOrder(SosOrderInfoResp orderResp);

        void getAgreementUpdate(AgreementUpdateResp agreementUpdateResp);

        void setNoticeContent(NoticeContent noticeContent);

        void respWeather(WeatherInfoResp resp);

        // 获取app更新
        void checkAppComplete(UpdataApkResp resp);

        /**
         * Takes no arguments; it is a bare signal to the View.
         */
        void showThirdAdvert();
    }

    /**
     * Every method returns void, so request outcomes can only come back through the
     * HttpOnNextListener passed as the last argument.
     */
    interface Model extends BaseModel {
        void getBottomNavigationData(Context context, String cityCode, HttpOnNextListener listener); // 获取底部导航栏结果

        void getCityList(HttpOnNextListener listener); // 获取城市列表

        /**
         * Like getMapConfigInfo, checkAppVersion, checkLauncherImg, getNotice and
         * getReserveTimeLimit, this needs an EcarRequestApi that its Presenter counterpart does
         * not accept, so the concrete presenter has to supply one.
         */
        void getConfigInfo(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener listener); // 获取配置信息

        /**
         * Receives only type; the orderType given to Presenter.getFrontpage is not forwarded
         * through this signature.
         */
        void getFrontpage(Context context, String cityCode, int type, HttpOnNextListener listener);

        void imLoadBalanc(HttpOnNextListener listener); // 获取tim信息（腾讯云通信）

        void userLoadBalanc(HttpOnNextListener listener);

        void getSkinTheme(Activity activity, HttpOnNextListener listener);

        void getMapConfigInfo(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener listener);

        /**
         * Takes only a page index; the page size reaches the View through setNotice, not through
         * this request.
         */
        void getMessageEventList(Activity activity, int page, HttpOnNextListener listener); // 获取消息通知

        void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        /**
         * Has the same Activity-and-order-id shape as getOrderDetails.
         */
        void getTransportOrderDetails(Activity activity, String orderId, HttpOnNextListener listener);

        void checkAppVersion(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener listener);

        void checkLauncherImg(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener listener);

        void getCityBusiness(Activity activity, HttpOnNextListener listener);

        void getOrderEvaluateConfig(Activity activity, HttpOnNextListener listener);

        void getTotalFourQyConfig(Activity activity, HttpOnNextListener listener);

        void getNotice(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener listener);

        void getAgreementUpdate(Activity activity, HttpOnNextListener listener);

        void runningOrderHint(Activity activity, HttpOnNextListener listener);

        void searchHistory(Activity activity, int type, HttpOnNextListener listener);

        void getPassengerRights(Context context, HttpOnNextListener listener);

        void reportPushReg(Context context, String cityCode, int deviceType, HttpOnNextListener listener);

        void getReserveTimeLimit(Activity activity, EcarRequestApi ecarRequestApi, HttpOnNextListener listener);

        void reqWeatherInfo(Context context, String cityCode, HttpOnNextListener listener);

        /**
         * getNeedApproval and getVehicleTypeList take only an Activity and the listener.
         */
        void getNeedApproval(Activity activity, HttpOnNextListener listener);

        void getVehicleTypeList(Activity activity, HttpOnNextListener listener);
    }

    /**
     * Callers pass screen inputs only; listeners and EcarRequestApi descriptors are not part of
     * these signatures.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBottomNavigationData(Context context, String cityCode);

        public abstract void checkAppVersion(Activity activity);

        public abstract void checkLauncherImg(Activity activity);

        public abstract void getCityList();

        public abstract void getConfigInfo(Activity activity);

        public abstract void getFrontpage(Context context, String cityCode, int orderType, int type);

        /**
         * userLogin, getAdvertisement, getAdvertisementList and sosOrder have no Model method of
         * the same name in this contract.
         */
        public abstract void userLogin(); // 登陆

        public abstract void imLoadBalanc(); // 获取tim信息（腾讯云通信）

        public abstract void userLoadBalanc();

        public abstract void getSkinTheme(Activity activity);

        public abstract void getMapConfigInfo(Activity activity);

        public abstract void getAdvertisement(Context context, String cityCode);

        public abstract void getAdvertisementList(Context context);

        /**
         * isRequest is not passed to Model.getOrderDetails, so it can only influence handling on
         * the presenter side; getTransportOrderDetails takes the same flag for the transport form.
         */
        public abstract void orderDetials(Activity activity, String orderId, boolean isRequest);

        public abstract void getTransportOrderDetails(Activity activity, String orderId, boolean isRequest);

        public abstract void getOrderEvaluateConfig(Activity activity);

        public abstract void getCityBusiness(Activity activity);

        public abstract void getNotice(Activity activity);

        public abstract void sosOrder(Activity activity);

        public abstract void runningOrderHint(Activity activity);

        public abstract void searchHistory(Activity activity);

        public abstract void getPassengerRights(Context context);

        public abstract void getAgreementUpdate(Activity activity);

        /**
         * cityCode and deviceType map onto Model.reportPushReg, which adds only the listener.
         */
        public abstract void reportPushReg(Context context, String cityCode, int deviceType);

        public abstract void getReserveTimeLimit(Activity activity);

        public abstract void reqWeatherInfo(Context context, String cityCode);

        public abstract void getNeedApproval(Activity activity);

        public abstract void getVehicleTypeList(Activity activity);
    }
}
