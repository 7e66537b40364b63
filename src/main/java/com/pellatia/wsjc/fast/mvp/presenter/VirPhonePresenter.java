/*
 * Requests a virtual number for a passenger by building a VirtualPhoneReq from the ID number,
 * phone number and record id. It posts the request through the HttpManager singleton with a
 * progress indicator. It then passes the parsed VirtualPhoneResp to virPhoneView, or null on
 * failure.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.mvp.contract.VirPhoneStationContract;

public class VirPhonePresenter extends VirPhoneStationContract.Presenter{
    @Override
    public void virPhone(Activity activity, String cardId, String phoneNumber, String id) {
        VirtualPhoneReq virtualPhoneReq = new VirtualPhoneReq();
        virtualPhoneReq.setIdNumber(cardId);
        virtualPhoneReq.setPassengerPhone(phoneNumber);
        virtualPhoneReq.setId(id);
        virtualPhoneReq.setUrl("/passenger/virtualNumber/exChangeVirtualNumber");
        virtualPhoneReq.setShowProgress(true);
        // The request carries its own callback, so the listener must be set before post is called;
        // the view check covers a screen closed before the reply arrives.
        virtualPhoneReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                VirtualPhoneResp resp = response.getDataBean(VirtualPhoneResp.class);
                if (getView()!=null){
                    getView().virPhoneView(resp);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getView()!=null){
                    getView().virPhoneView(null);
                }
            }
        });
        HttpManager.getInstance().post(activity,virtualPhoneReq);
    }
}
