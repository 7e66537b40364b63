/*
 * Backs the taxi call screen. It fetches advertisements, a fare estimate, the order call and
 * safety hints, each as an asynchronous request whose callback parses the response and passes it
 * to the view. Each callback that reaches the view first checks that a view is still attached, so
 * a response arriving after the view is gone is dropped. A successful estimate is kept in a field,
 * and its enterprise binding is also written into the user info held by DeviceManager, so later
 * readers of that user info see the newest estimate's value.
 */
package com.pellatia.wsjc.taxi.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiCallContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class TaxiCallPresenter extends TaxiCallContract.Presenter {

    /**
     * Holds the last successful estimate and is replaced on each success. It is null until the
     * first estimate returns, and a failed estimate leaves the previous value in place.
     */
    private EstimateResp estimateResp;

    @Override
    public void getAdvertisement( Context context, int serviceType,String citycode) {
        // The context is cast to Activity, so passing any other kind of context throws
        // ClassCastException before the request is sent. The fixed integer array 3, 4, 5, 6 is
        // sent along with the city code and service type.
        UpdateInfoUtils.getAdvertisement( (Activity) context,citycode,serviceType,
                new Integer[]{3,4,5,6}, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<AdvertisementResp> dataListBean = httpResponse.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    getView().getAdvertisementComplete(dataListBean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                if (getView() != null) {
                    // Failure and error both report null rather than an empty list, so the view
                    // gets null whenever no usable response arrived.
                    getView().getAdvertisementComplete(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base class handles the throwable first, and only then is the view told.
                super.onError(e);

                if (getView() != null) {
                    getView().getAdvertisementComplete(null);
                }
            }
        });
    }

    @Override
    public void estimatePrice(Activity activity, MapRouteMsgEntity msgEntity, OrderLocation orderLocation) {
        mModel.estimatePrice(activity, msgEntity, orderLocation, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                estimateResp = httpResponse.getDataBean(EstimateResp.class);
                // An empty data body still yields a non-null estimate. On success the view
                // therefore always gets an object carrying at least the route, location, code and
                // distance set below.
                if (estimateResp == null) estimateResp = new EstimateResp();
                // Stores the request inputs inside the result, so the estimate carries its own
                // route and location when it is later passed back to callOrder as the only order
                // input.
                estimateResp.setMsgEntity(msgEntity);
                estimateResp.setOrderLocation(orderLocation);
                estimateResp.setCode(httpResponse.getCode());
                estimateResp.setRequestSuccessful(true);
                estimateResp.setCurrentDistance(msgEntity.getCurrentDistance());
                // Updates the shared user info: this estimate's enterprise binding overwrites
                // whatever value was stored before.
                DeviceManager.getInstance().getUserBaseInfo().setBindEnterprise(estimateResp.getBindEnterprise());

                if (getView() != null) {
                    getView().estimatePriceComplete(estimateResp, httpResponse.getCode(), httpResponse.getMsg());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // Codes 404 and -17005 reach the view without a toast. Any other failure code
                // shows the server message first, and then the view gets null with the code and
                // message.
                if (code != 404 && code != -17005) {
                    ToastUtils.showToast(msg);
                }
                if (getView() != null) {
                    getView().estimatePriceComplete(null, code, msg);
                }
            }
        });
    }

    @Override
    public void callOrder(Activity activity, EstimateResp resp) {
        mModel.callOrder(activity, resp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp orderResp = httpResponse.getDataBean(TravleOrderResp.class);
                if (getView() != null) {
                    getView().callOrderComplete(orderResp, httpResponse.getUrl(), httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            // This overload receives the whole response, so on failure the view also gets the
            // request URL. The (code, msg) overload below is empty, so a failure reported only
            // through it reaches neither a toast nor the view.
            @Override
            public void onFailure(HttpResponse httpResponse) {
                super.onFailure(httpResponse);
                if (getView() != null) {
                    getView().callOrderComplete(null, httpResponse.getUrl(), httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public void querySecurityHintConf(Context context) {
        // Sends the taxi service value and a fixed third argument of 2, where the home presenter
        // passes 1. On failure the view is not called, so it keeps whatever hints it already
        // shows.
        UpdateInfoUtils.getSecurityHintConf( context, ServiceType.TAXI.getValue(),2 , new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> list) {
                if (getView() != null) {
                    getView().querySecurityHintConfComplete(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
