/*
 * Fetches three pieces of data for the electric vehicle screen and hands each result to the
 * attached view: a goods index URL, the user's vehicle list and banner advertisement styles. Each
 * method starts a request through the model or a utility with an anonymous listener. On success
 * the listener parses the response, and on failure it passes null, so the view's callback also
 * serves as the error signal. Every callback checks getView() first, because the view may be
 * detached by the time the response arrives.
 */
package com.pellatia.wsjc.electric.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.electric.bean.resp.AdvertisementResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehicleListResp;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.wsjc.electric.mvp.contract.ElectricVehicleContract;
import com.pellatia.passenger_adapter.utils.JsonUtils;
import com.pellatia.wsjc.electric.util.UpdateInfoUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

import org.json.JSONObject;

public class ElectricVehiclePresenter extends ElectricVehicleContract.Presenter {

    @Override
    public void goodsIndex(Context context) {
        mModel.goodsIndex(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResult) {
                // The data string is parsed as JSON. When that yields null, the view gets no
                // callback at all, unlike the failure path.
                JSONObject json = JsonUtils.getJsonObject(baseResult.getData().getBytes());
                if (json != null && getView() != null) {
                    getView().goodsIndex(json.optString("indexUrl"));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().goodsIndex(null);
                }
            }
        });
    }

    @Override
    public void getVehicleListInfo(Context context, int hideProgress) {
        mModel.getVehicleListInfo(context, hideProgress, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResult) {
                // The list goes to the view with no emptiness check, so the view must tell an
                // empty list apart from the null sent on failure.
                List<ElectricVehicleListResp> vehicleListResp = baseResult.getDataListBean(ElectricVehicleListResp.class);
                //获取车辆信息
                if (getView() != null) {
                    getView().getVehicleListInfo(vehicleListResp);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getVehicleListInfo(null);
                }
            }
        });
    }

    //获取Banner广告
    public void getAdvert(Context context) {
        // The context is cast to Activity, so any other kind of Context throws ClassCastException
        // before the request starts.
        UpdateInfoUtils.getAdvertisement((Activity) context, "", 12, new Integer[]{3, 4},new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse baseResult) {
                List<AdvertisementResp> listData = baseResult.getDataListBean(AdvertisementResp.class);
                if (getView() != null) {
                    if (!StringUtils.isEmpty(listData)) {
                        // Only the first advertisement's style list is used; any further entries
                        // in the response list are ignored.
                        List<MessageBean> appAdvertisementStyles = listData.get(0).getAppAdvertisementStyles();
                        getView().getAdvertList(appAdvertisementStyles);
                    } else {
                        getView().getAdvertList(null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getAdvertList(null);
                }
            }
        });
    }
}
