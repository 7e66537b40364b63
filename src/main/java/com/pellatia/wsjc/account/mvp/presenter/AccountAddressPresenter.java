/*
 * Sends a user address and fetches the saved address, reporting each outcome to the view through
 * one callback per operation. Success and failure share that callback. On success the view gets
 * the response, or the parsed AddressResp, with the server's code and message. On failure it gets
 * null plus the failure code and message, so the null first argument tells the two apart.
 */
package com.pellatia.wsjc.account.mvp.presenter;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.AddressInfo;
import com.pellatia.wsjc.account.bean.resp.AddressResp;
import com.pellatia.wsjc.account.mvp.contract.AccountAddressContract;

public class AccountAddressPresenter extends AccountAddressContract.Presenter {


    @Override
    public void addressReq(Context context, AddressInfo addressInfo) {
        mModel.addressReq(context, addressInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse t) {
                if (getView() != null) {
                    getView().addressReqComplete(t,t.getCode(),t.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().addressReqComplete(null,code, msg);
                }
            }
        });
    }

    @Override
    public void getAddressReq(Context context) {
        mModel.getAddressReq(context, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse t) {
                // The body is parsed before the view check, so parsing happens even when no view
                // is attached.
                AddressResp resp = t.getDataBean(AddressResp.class);
                if (getView() != null) {
                    getView().getAddressComplete(resp,t.getCode(),t.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().getAddressComplete(null,code,msg);
                }
            }
        });
    }
}
