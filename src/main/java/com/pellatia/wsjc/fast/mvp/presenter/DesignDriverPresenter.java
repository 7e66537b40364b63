/*
 * Sends two passenger requests through the model and turns each HTTP reply into a view callback:
 * driverSearch looks up a driver by mobile number, and callOrderComplete places an order from an
 * estimate. Each view call first checks that getView() is non-null, so replies that arrive after
 * the view is gone are dropped.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.resp.DesignDriverResp;
import com.pellatia.wsjc.fast.mvp.contract.DesignDriverContract;
import com.pellatia.wsutils.ToastUtils;

public class DesignDriverPresenter extends DesignDriverContract.Presenter {

    @Override
    public void driverSearch(Activity activity, String mobile) {
        mModel.driverSearch(activity, mobile, new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse == null) {
                    return;
                }

                // Only code 1 with a parseable DesignDriverResp and an attached view reaches the
                // view. Every other case goes to the empty onFailure below, so the view hears
                // nothing when the search fails.
                if (httpResponse.getCode() == 1) {
                    DesignDriverResp resp = httpResponse.getDataBean(DesignDriverResp.class);
                    if (getView() != null && resp != null) {
                        getView().driverSearch(resp);
                    } else {
                        onFailure(httpResponse.getCode(), httpResponse.getMsg());
                    }
                } else {
                    onFailure(httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
            }

        });
    }

    @Override
    public void callOrderComplete(Activity activity, EstimateResp estimateResp) {
        mModel.callOrderComplete(activity, estimateResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if (httpResponse == null) return;

                // The order is parsed and forwarded whatever the response code, so the view
                // receives the code and message and must judge success itself; the bean may be
                // null.
                TravleOrderResp travleOrderResp = httpResponse.getDataBean(TravleOrderResp.class);

                if (getView() != null) {
                    getView().callOrderComplete(travleOrderResp, httpResponse.getUrl(), httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            // A failed response still reaches the view, with a null order but with the response's
            // url, code and message.
            @Override
            public void onFailure(HttpResponse httpResponse) {
                super.onFailure(httpResponse);
                if (getView() != null) {
                    getView().callOrderComplete(null, httpResponse.getUrl(), httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // Every failure code except -17056 shows its message as a toast.
                if (i != -17056) {
                    ToastUtils.showToast(s);
                }
            }
        });
    }
}
