/*
 * Runs the home screen's network calls. Each public method builds a request bean and sends it
 * either through request, whose URLs have no branch in onRequestSuccess here, or through
 * requestApiNew, whose parsed reply comes back to onRequestSuccess keyed by URL. onRequestSuccess
 * turns the URL into a case number and forwards the reply to a HomeView callback, choosing a card
 * background by the time of day. Adverts take a separate path through UpdateInfoUtils: each reply
 * is cached in shared preferences and the cache is replayed on failure.
 */
package com.pellatia.wsjc.subdrive.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.subdrive.bean.OrderLocation;
import com.pellatia.wsjc.subdrive.bean.request.AddCommonAddressReq;
import com.pellatia.wsjc.subdrive.bean.request.AllAdvertReq;
import com.pellatia.wsjc.subdrive.bean.request.CommonReq;
import com.pellatia.wsjc.subdrive.bean.request.ECommonReq;
import com.pellatia.wsjc.subdrive.bean.request.OrderIdReq;
import com.pellatia.wsjc.subdrive.bean.request.OrderListReq;
import com.pellatia.wsjc.subdrive.bean.request.OtherDataReq;
import com.pellatia.wsjc.subdrive.bean.request.ReleaseOrderReq;
import com.pellatia.wsjc.subdrive.bean.respbean.AddQuickOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.CommonAddressResp;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverListResp;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.HomeBgResp;
import com.pellatia.wsjc.subdrive.bean.respbean.OrderListResp;
import com.pellatia.wsjc.subdrive.bean.respbean.OtherDataResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.mvp.contract.HomeView;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.Calendar;
import java.util.List;

public class HomePresenter extends SDBasePresenter<HomeView, BasePassengerContract.Model> {

    public void requestAdverts(Activity context, String cityCode){
        // The fixed numeric arguments are passed unchanged to UpdateInfoUtils.getAdvertisement;
        // only the city code varies per call.
        UpdateInfoUtils.getAdvertisement(context, cityCode,11, new Integer[]{
                        2,
                        3,
                        4,
                        5,
                        6,
                        11
                },
                new HttpOnNextListener<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse data) {
                        // On success the parsed list goes to the view even when it is empty or
                        // null. It is also saved, so a later failure can replay it.
                        List<AdvertisementResp> advertData = data.getDataListBean(AdvertisementResp.class);
                        if (null != getView()) {
                            getView().getAdvertisementComplete(advertData);
                        }
                        // SubdrivePresenter saves and reads the same preference key, so either
                        // screen's failure path may replay whichever list was stored last.
                        SharedPreferencesUtils.save("HOME_ADVERTISEMENT_TRAVEL_RESP", advertData);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // If nothing was ever saved, the cache read can give null, and the view
                        // then receives null.
                        List<AdvertisementResp> advertData = (List<AdvertisementResp>)SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_RESP");
                        if (null != getView()) {
                            getView().getAdvertisementComplete(advertData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors follow the same cache fallback as server failures, after
                        // the parent listener's own error handling runs.
                        super.onError(e);
                        List<AdvertisementResp> advertData = (List<AdvertisementResp>)SharedPreferencesUtils.getObject("HOME_ADVERTISEMENT_TRAVEL_RESP");
                        if (null != getView()) {
                            getView().getAdvertisementComplete(advertData);
                        }
                    }
                });
    }

    /**
     * 主页优选卡牌
     * **/
    public void requestBg(String cityCode) {
        // The reply comes back through requestApiNew to case 0 of onRequestSuccess, which picks
        // one card by the time of day.
        AllAdvertReq req = new AllAdvertReq();
        req.setServiceType(800);
        req.setAppType(1);
        // An empty city code falls back to the area code of the current map location. Both paths
        // go through areaCode2CityCode, so callers may pass an area code.
        if (TextUtils.isEmpty(cityCode)) {
            req.setCityCode(MapUtils.areaCode2CityCode(MapManager.getInstance().getLocation().getAreaCode()));
        } else {
            req.setCityCode(MapUtils.areaCode2CityCode(cityCode));
        }
        req.setPositionType(1);
        requestApiNew("/config/advertisement/theme/getBestCardTheme", req, HomeBgResp.class);
    }

    /**
     * Builds a request with the same city-code fallback as requestBg.
     */
    public void requestCouponMax(String cityCode) {
        AllAdvertReq req = new AllAdvertReq();
        if (TextUtils.isEmpty(cityCode)) {
            req.setCityCode(MapUtils.areaCode2CityCode(MapManager.getInstance().getLocation().getAreaCode()));
        } else {
            req.setCityCode(MapUtils.areaCode2CityCode(cityCode));
        }
    }



    /**
     * 主页-获取空闲司机
     */
    public void requestFreeDrivers(MapGeocoderEntity location) {
        // A null location skips the request silently, so the view gets no driver update.
        if(location != null){
            CommonReq req = new CommonReq();
            req.setLat(location.getStartLat());
            req.setLng(location.getStartLon());
            req.setCityCode(MapUtils.areaCode2CityCode(location.getStartAdCode()));
            request("/schedule/queryNearByDriver",req, DriverListResp.class);
        }
    }

    public void requestOrderList(int type) {
        // An empty stored token means no logged-in user, so the call returns before any request is
        // built.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        OrderListReq req = new OrderListReq();
        req.setQueryType(type);
        request("/carOrder/carOwner/getOrderList",req,OrderListResp.class);
    }


    //获取未完成订单数
    public void requestOtherData(MapGeocoderEntity location){
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        // Both a location and a non-empty start area code are needed, because the city code is
        // derived from that area code.
        if(location != null && !TextUtils.isEmpty(location.getStartAdCode())){
            OtherDataReq req = new OtherDataReq();
            req.setCityCode(MapUtils.areaCode2CityCode(location.getStartAdCode()));
            request("/carOrder/carOwner/getUnFinishOrderCount",req,OtherDataResp.class);
        }
    }

    public void requestOrderDetail(String orderId) {
        OrderIdReq orderIdReq=new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // Shows the progress indicator while loading, unlike the background calls in this class.
        orderIdReq.setShowProgress(true);
        request("/carOrder/carOwner/getOrderDetailByOrderId",orderIdReq,SubdriveOrderResp.class);
    }

    public void requestEOrderDetail(String orderId) {
        ECommonReq req = new ECommonReq();
        req.setOrderId(orderId);
        req.setShowProgress(true);
        request("/driving/order/getDrivingOrderDetail",req,EDaiJiaOrderResp.class);
    }

    public void requestBusinessEntity() {
        AreaCodeReq req = new AreaCodeReq();
        // The area code is read from the device's last known location, not from any argument.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        requestApiNew("/passenger/cityConiguration/select",req,ServiceTypeResp.class);
    }

    public void addQuickOrder(OrderLocation location) {
        // Skipped when no user is logged in. Otherwise location must be non-null, since its fields
        // are read directly.
        if(TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            return;
        }
        ReleaseOrderReq req = new ReleaseOrderReq();
        req.setOrderType(location.getOrderType());
        req.setResource(1);
        req.setStartAddr(location.getStartAddr());
        req.setCurAddr(location.getCurAddr());
        req.setShowProgress(true);
        // The new order id reaches the view through case 2 of onRequestSuccess.
        requestApiNew("/carOrder/carOwner/addQuickOrder", req, AddQuickOrderResp.class);
    }

    public void requestCommonHomeAddress() {
        EcarRequestApi request = new EcarRequestApi();
        request.setShowProgress(false);
        // A plain request with no extra fields. The reply reaches HomeView.requestCommonAddress
        // through case 3.
        requestApiNew("/passenger/personal/commonAddress", request, CommonAddressResp.class);
    }

    public void setAddressReq(SearchBean searchBean) {
        AddCommonAddressReq req = new AddCommonAddressReq();
        // The reply is parsed as Object. Its URL maps to case 4, which has no branch below, so a
        // successful add sends nothing on to the view.
        req.setSearchBean(1, searchBean);
        req.setShowToast(false);
        req.setShowProgress(false);
        requestApiNew("/passenger/personal/addCommonAddress", req, Object.class);
    }


    @Override
    protected void onRequestSuccess(String url, Object data) {
        super.onRequestSuccess(url, data);
        // After the parent hook runs, nothing is forwarded once the view is detached.
        if (mView == null) return;
        // URLs not listed below leave requestCase at -1, so their replies are ignored here. This
        // includes every URL sent through request.
        int requestCase = -1;
        switch (url) {
            case "/carOrder/carOwner/getCouponMax"://优惠券
                requestCase = 1;
                break;
            case "/config/advertisement/theme/getBestCardTheme"://主页优选卡牌
                requestCase = 0;
                break;
            case "/carOrder/carOwner/addQuickOrder"://速呼叫车
                requestCase = 2;
                break;
            case "/passenger/personal/commonAddress"://查询主页中的常用地址
                requestCase = 3;
                break;
            case "/passenger/personal/addCommonAddress"://添加主页中的常用地址
                requestCase = 4;
                break;
        }
        switch (requestCase) {
            case 0:
                HomeBgResp homeBgData = (HomeBgResp) data;
                if (homeBgData == null) {
                    return;
                } else {
                    // Gets the seconds since local midnight. For example, 14:30:15 gives 14*3600 +
                    // 30*60 + 15 = 52215.
                    Calendar calendar = Calendar.getInstance();
                    long beforeSecond = calendar.get(Calendar.HOUR_OF_DAY) * 3600
                            + calendar.get(Calendar.MINUTE) * 60
                            + calendar.get(Calendar.SECOND);
                    // Cards are checked in list order and the first whose start and end bounds,
                    // both inclusive, contain the current second wins. With 52215, a card spanning
                    // 43200 to 64800 matches. If no card matches, the view is not called.
                    for (HomeBgResp.BgBean item : homeBgData.getCardInfoList()){
                        if(beforeSecond >= item.getStart() && beforeSecond <= item.getEnd()){
                            mView.showCardBg(item.getUrl(),item.getTitle());
                            break;
                        }
                    }
                }
                return;
            // The coupon URL reaches this case, but nothing is passed to the view.
            case 1:
                break;
            case 2:
                AddQuickOrderResp resp = (AddQuickOrderResp) data;
                if (resp == null) {
                    return;
                }
                this.mView.addQuickOrder(resp.getOrderId());
                break;
            case 3:
                // Skips delivery when the server sent no data body, so the view only ever gets a
                // non-null address reply.
                if (data == null) return;
                CommonAddressResp commonAddressResp = (CommonAddressResp) data;
                if (commonAddressResp == null) return;
                this.mView.requestCommonAddress(commonAddressResp);
                break;
        }
    }
}
