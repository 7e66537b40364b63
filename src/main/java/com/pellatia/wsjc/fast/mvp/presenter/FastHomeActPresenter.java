/*
 * Serves the home activity by fetching the ongoing order, one order's details and the city weather
 * through the contract's model. Each fetch is one asynchronous request whose listener forwards the
 * result to the view. Each request reports both success and failure through one view method, with
 * null standing for failure. Every callback first checks that a view is attached. The weather path
 * also writes its latest result, or null, to persistent storage under a fixed key.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OngoingOrderBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.FastHomeActContract;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

public class FastHomeActPresenter extends FastHomeActContract.Presenter {

    @Override
    public void getRunningOrderV2(Context context) {
        mModel.getRunningOrderV2(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                OngoingOrderBean gaodeBean = httpResponse.getDataBean(OngoingOrderBean.class);
                // An empty payload ends the success path with no view call, so
                // getRunningOrderV2Complete receives null only after a failure.
                if (gaodeBean == null) return;
                if (getView() != null)
                    getView().getRunningOrderV2Complete(gaodeBean);
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().getRunningOrderV2Complete(null);
            }
        });
    }

    @Override
    public void getOrderDetails(Activity activity, String orderId) {
        mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                TravleOrderResp resp = httpResponse.getDataBean(TravleOrderResp.class);
                // A missing order body shows a toast and skips the view. On failure the view gets
                // null together with the failing status and message.
                if (resp == null) {
                    ToastUtils.showToast("获取订单信息异常!");
                    return;
                }
                if (getView() != null)
                    getView().orderDetailsComplete(resp,httpResponse.getCode(),httpResponse.getMsg());
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getView() != null)
                    getView().orderDetailsComplete(null,status,msg);
            }
        });
    }
    @Override
    public void reqWeatherInfo(Context context,String cityCode){
        getModel().reqWeatherInfo(context, cityCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // This stays null when the response is null or parsing throws. If the view
                // callback itself throws, the catch sends null to the view, but the value that
                // gets persisted is still the parsed one.
                WeatherInfoResp weatherInfoResp=null;
                if (httpResponse!=null){
                    try {
                        weatherInfoResp= httpResponse.getDataBean(WeatherInfoResp.class);
                        if (getView()!=null){
                            getView().respWeather(weatherInfoResp);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        if (getView()!=null){
                            getView().respWeather(null);
                        }
                    }
                }
                // This runs on every success path, so the stored value follows the latest reply,
                // null included. onFailure clears it in the same way.
                SharedPreferencesUtils.savePersistence("WEATHER_INFO_RESP", weatherInfoResp);
            }
            @Override
            public void onFailure(int status, String msg) {
                if (getView()!=null){
                    getView().respWeather(null);
                }
                SharedPreferencesUtils.savePersistence("WEATHER_INFO_RESP", null);
            }
        });
    }
}
