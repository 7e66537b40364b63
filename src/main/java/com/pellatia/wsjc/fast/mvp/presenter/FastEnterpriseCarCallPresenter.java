/*
 * Presenter for booking an enterprise car. estimatePrice gets a route price from the model and
 * hands it to the view, and callOrder then places the order from that price response and the
 * pickup location. Both listeners parse the HttpResponse into a bean and call the view only when
 * getView() is non-null. On failure the view gets a null payload together with the code and
 * message.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.bean.resp.EnterpriseRoutePriceResp;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarCallContract;
import com.pellatia.wsutils.ToastUtils;

public class FastEnterpriseCarCallPresenter extends FastEnterpriseCarCallContract.Presenter {

    @Override
    public void estimatePrice(Activity activity, MapRouteMsgEntity entity, OrderLocation location) {
        mModel.estimatePrice(activity,entity,location,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The parsed price may be null, and it is passed on without a check.
                EnterpriseRoutePriceResp priceResp = httpResponse.getDataBean(EnterpriseRoutePriceResp.class);
                if(getView()!=null){
                    getView().estimatePriceComplete(priceResp,httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Every other failure code gets a toast. The view is called in all cases, so the
                // screen can reset even when no toast is shown.
                if (code!=404&&code!=-17005){//过滤提示消息
                    ToastUtils.showToast(msg);
                }
                if(getView()!=null){
                    getView().estimatePriceComplete(null,code,msg);
                }
            }
        });
    }

    @Override
    public void callOrder(Activity activity, EnterpriseRoutePriceResp resp, OrderLocation orderLocation) {
        mModel.callOrder(activity,resp,orderLocation,new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                EnterpriseTravleOrderResp orderResp = httpResponse.getDataBean(EnterpriseTravleOrderResp.class);
                if(getView()!=null){
                    getView().callOrderComplete(orderResp,httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            // Only this overload reports to the view. The (int, String) overload below is empty,
            // so failures delivered through it get no view callback.
            @Override
            public void onFailure(HttpResponse httpResponse) {
                super.onFailure(httpResponse);
                if(getView()!=null){
                    getView().callOrderComplete(null,httpResponse.getCode(),httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

        });
    }
}
