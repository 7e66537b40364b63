/*
 * Drives the nearby-driver screen: it fetches drivers around a location, cancels an order, and
 * places a new order from an estimate. Each goes through the model with a listener that forwards
 * the outcome to the view. cancelOrder reports back through the view's estimate-price callbacks,
 * passing the list of EstimateResp that the cancel reply carries. Each view call is guarded by a
 * getView() null check.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.DriverNearContract;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DriverNearPresenter extends DriverNearContract.Presenter {

    @Override
    public void getDriverNearList(Activity context, final OrderLocation orderLocation, String errorTime) {
        mModel.getDriverNearList(context, orderLocation, errorTime, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse o) {
                // The reply is not null-checked here. The parsed list and the reply's code and
                // message go to the view as they are, and a failure sends a null list with the
                // error code.
                List<NearDriverResp> travleOrderResp = o.getDataListBean(NearDriverResp.class);
                if (getView() != null) {
                    getView().getDriverNearListComplete(travleOrderResp,o.getCode(),o.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (getView() != null) {
                    getView().getDriverNearListComplete(null,errorCode,message);
                }
            }
        });
    }

    @Override
    public void cancelOrder(Context activity, final TravleOrderResp orderResp) {
        // With a null context no request is made and the view gets no callback at all.
        if (activity==null)return;
        mModel.cancelOrder(activity, orderResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                List<EstimateResp> list = httpResponse.getDataListBean(EstimateResp.class);
                // An absent list becomes an empty one, so the view never receives null on this
                // success path.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if(getView()!=null){
                    getView().estimatePriceListComplete(list, httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String message2) {
                // Codes 404 and -17005 fail without a toast; any other code shows its message. The
                // view is told of the failure in every case.
                if(errorCode != 404 && errorCode != -17005){
                    ToastUtils.showToast(message2);
                }
                if(getView()!=null){
                    getView().estimatePriceListFailure(errorCode,message2);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error is mapped to code -999 with a fixed network-error message, so the
                // view handles it like any other failure.
                super.onError(e);
                if(getView()!=null){
                    getView().estimatePriceListFailure(-999,"网络异常，请检查网络");
                }
            }
        });
    }

    @Override
    public void callOrder(Activity activity, EstimateResp estimateResp) {
        mModel.callOrder(activity, estimateResp, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // This is the same handling as the order callback in DesignDriverPresenter, except
                // the reply is not null-checked before it is parsed.
                TravleOrderResp travleOrderResp = httpResponse.getDataBean(TravleOrderResp.class);
                if(getView()!=null){
                    getView().callOrderComplete(travleOrderResp,httpResponse.getUrl(),httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(HttpResponse httpResponse) {
                super.onFailure(httpResponse);
                if(getView()!=null){
                    getView().callOrderComplete(null,httpResponse.getUrl(),httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if(i != -17056){
                    ToastUtils.showToast(s);
                }
            }
        });
    }
}
