/*
 * Loads the data for the passenger home screen: adverts, member rights, the running order,
 * front-page ride options, order details, city fences, fence points, epidemic settings and safety
 * hints. Most methods call the model or a shared helper with an anonymous listener, parse the body
 * into a bean or list and pass the result to a matching view callback. Every view call first
 * checks getView() for null, because responses arrive later, on their own timing. Failures usually
 * deliver null to the same callback the success path uses. Both order-detail methods feed one
 * orderDetailsComplete callback, so the view handles plain and aggregate orders in one place.
 */
package com.pellatia.wsjc.main.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPolygonBean;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.MemberInfoBean;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.req.PersonalCardReq;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.AggTravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.EpidemicConfResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.OrderManager;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.FencesResp;
import com.pellatia.wsjc.main.mvp.contract.MainHomeContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class MainHomePresenter extends MainHomeContract.Presenter {

    @Override
    public void getAdvertisement(Context context, int serviceType, String cityCode) {
        // The helper takes the context cast to Activity, so callers must pass an Activity or the
        // cast throws ClassCastException. The fixed array of values 3 to 6 is passed through
        // unchanged.
        UpdateInfoUtils.getAdvertisement((Activity) context, cityCode, serviceType, new Integer[]{3, 4, 5, 6}, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse data) {

                List<AdvertisementResp> advertisement = data.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    getView().getAdvertisementComplete(advertisement);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getAdvertisementComplete(null);
                }
            }

            // Network errors are also turned into a null advert list, after the parent handler
            // runs. The view sees the same result for failure and error.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().getAdvertisementComplete(null);
                }
            }
        });
    }

    @Override
    public void getMemberInfo(Context context, int serviceType) {

        // The request is built here from the device's current location instead of going through
        // the model. It holds the city code, latitude, longitude and area code from DeviceManager,
        // the rights path and the given service type as the page to show.
        PersonalCardReq personalCardReq = new PersonalCardReq();
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        personalCardReq.setCityCode(location.getCityCode());
        personalCardReq.setLatitude(location.getLat());
        personalCardReq.setLongitude(location.getLon());
        personalCardReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        personalCardReq.setUrl("/passenger/personalCenter/rights");
        personalCardReq.setShowPage(serviceType);
        personalCardReq.setShowToast(false);
        // The listener is stored on the request object and must be set before the post below. A
        // null response gives no callback, while a failure gives null.
        personalCardReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                if (data != null) {
                    MemberInfoBean content = data.getDataBean(MemberInfoBean.class);
                    if (getView() != null) {
                        getView().getMemberInfoComplete(content);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getMemberInfoComplete(null);
                }
            }
        });

        // The request is posted with the presenter's own context field, not the context argument
        // of this method.
        HttpManager.getInstance().post(mContext, personalCardReq);
    }

    @Override
    public void getRunningOrderV2(Context context) {
        mModel.getRunningOrderV2(context, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse data) {

                OngoingOrderBean dataBean = data.getDataBean(OngoingOrderBean.class);

                // An unparseable running-order body returns quietly. The view receives null only
                // from the failure path, never from a successful but empty response.
                if (dataBean == null) {
                    return;
                }

                if (getView() != null) {
                    getView().getRunningOrderV2Complete(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getRunningOrderV2Complete(null);
                }
            }
        });
    }

    @Override
    public void getRideCar(Context context, String cityCode,int sceneType) {
        mModel.getRideCar(context, cityCode,sceneType,new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse data) {

                FrontpageResp dataBean = data.getDataBean(FrontpageResp.class);

                // The requested city code is stamped onto the parsed bean so the view can tell
                // which city the front-page data belongs to. For example, a request for city A
                // yields a bean whose cityCode is A, whatever the body held.
                if(dataBean!=null) {
                    dataBean.setCityCode(cityCode);
                }

                if (getView() != null) {
                    getView().getRideCarComplete(dataBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getRideCarComplete(null);
                }
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderNo) {

        mModel.getOrderDetails(activity, orderNo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                TravleOrderResp travleOrderResp = data.getDataBean(TravleOrderResp.class);

                // A body that does not parse gives a toast and returns without calling the view.
                // Only a transport failure reaches orderDetailsComplete with null.
                if(travleOrderResp==null){
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }


                if (getView() != null) {
                    getView().orderDetailsComplete(travleOrderResp, data.getCode(), data.getMsg());
                }

            }

            @Override
            public void onFailure(int code, String msg) {

                if (getView() != null) {
                    getView().orderDetailsComplete(null,code, msg);
                }
            }
        });
    }

    @Override
    public void getTransportOrderDetails(Activity activity, String orderId) {

        // The current order number is recorded before the request is sent, so it stays set even if
        // the request later fails.
        OrderManager.getInstance().setCurrentOrderNo(orderId);

        mModel.getTransportOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {

                String dataStr = data.getData();
                AggTravleOrderResp orderDetailResp = data.getDataBean(AggTravleOrderResp.class);
                // Both a missing wrapper and a wrapper with no inner order detail are treated the
                // same way: a toast and no view callback.
                if (orderDetailResp == null || (orderDetailResp != null&&orderDetailResp.getOrderDetail()==null)) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }

                // The inner detail is flagged as an aggregate order before being passed on.
                // Because it goes to the same orderDetailsComplete used by getOrderDetails, this
                // flag is what lets the view tell the two sources apart.
                orderDetailResp.getOrderDetail().setAggerageOrder(true);
                if (getView() != null) {
                    getView().orderDetailsComplete(orderDetailResp.getOrderDetail(), data.getCode(), data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().orderDetailsComplete(null,code, msg);
                }
            }
        });
    }

    @Override
    public void getCityFences(Context context, String cityCode) {
        mModel.getCityFences(context, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The fence list is passed on even if parsing yields null, so a null list can come
                // from either path.
                List<MapPolygonBean> tCityFences = data.getDataListBean(MapPolygonBean.class);
                if (getView() != null) {
                    getView().getFencesListComplete(tCityFences);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getFencesListComplete(null);
                }

            }
        });

    }

    @Override
    public void getFencePoi(Context context, Integer[] fenceIds) {
        mModel.getFencePoi(context, fenceIds, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The parsed fence points, or null, go to the view, which must handle null from
                // both success and failure.
                FencesResp fencesResp = data.getDataBean(FencesResp.class);
                if (getView() != null) {
                    getView().getFencesPoiComplete(fencesResp);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getFencesPoiComplete(null);
                }

            }
        });
    }

    @Override
    public void getCityEpidemicFences(Context context, String cityCode) {
        mModel.getCityEpidemicFences(context, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // The epidemic settings bean is forwarded as parsed. Failure delivers null to the
                // same callback.
                EpidemicConfResp epidemicConfResp = data.getDataBean(EpidemicConfResp.class);
                if (getView() != null) {
                    getView().getEpidemicConfComplete(epidemicConfResp);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getEpidemicConfComplete(null);
                }

            }
        });
    }

    /**
     * Unlike the other methods, this one is not an override of the contract. It goes through
     * UpdateInfoUtils with the FAST service type value and a fixed argument of 1.
     */
    public void querySecurityHintConf(Context context) {
        // The listener is typed as a list of hints, so the helper delivers parsed data and no
        // parsing happens here.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), 1, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> data) {

                if (getView() != null) {
                    getView().querySecurityHintConfComplete(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
