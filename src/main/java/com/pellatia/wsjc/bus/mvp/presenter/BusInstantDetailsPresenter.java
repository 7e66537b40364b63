/*
 * Presenter for a bus order's detail screen. It sends a driver-invitation request through the
 * contract's model and a safety-hint query through UpdateInfoUtils, then passes each reply to the
 * view. Both calls are asynchronous and share no state, so results arrive only through their
 * HttpOnNextListener callbacks.
 */
package com.pellatia.wsjc.bus.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsjc.bus.mvp.contract.BusInstantDetailsContract;

import java.util.List;

public class BusInstantDetailsPresenter extends BusInstantDetailsContract.Presenter {
    @Override
    public void invieDriversOrder(Activity activity, String orderId, String driver_id, DriverBean driverBean) {
        mModel.invieDriversOrder(activity,orderId,driver_id,driverBean,new HttpOnNextListener<HttpResponse>(){
            @Override
            public void onNext(HttpResponse subjects) {
                // The response body is not read; any successful reply is reported to the view as
                // success with a null argument.
                getView().invieDriversOrderSuccess(null);
            }

            @Override
            public void onFailure(int code, String msg) {
                getView().invieDriversOrderFailed(code,msg);
            }
        });
    }

    @Override
    public void querySecurityHintConf(Context context, int from, String orderNo) {
        // Requests safety hints for the bus service type, passing from and orderNo through
        // unchanged.
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.BUS.getValue(),
                from, orderNo, new HttpOnNextListener<List<SecurityHintResp>>() {
                    @Override
                    public void onNext(List<SecurityHintResp> responses) {
                        // getView() is checked for null, so a reply that arrives while no view is
                        // attached is dropped.
                        if (getView() != null) {
                            getView().querySecurityHintConfComplete(responses);
                        }
                    }

                    // Failures are ignored, so the view gets no callback and keeps whatever hints
                    // it already shows.
                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

}
