/*
 * Sends a bank card binding request through mModel and reports the parsed result, together with a
 * status code, to the view's single bindBankComplete callback.
 */
package com.pellatia.wsjc.wallet.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.bean.resp.BankBindInfo;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.wsjc.wallet.mvp.contract.WalletBindBankContract;

public class WalletBindBankPresenter extends WalletBindBankContract.Presenter{

    @Override
    public void bindBank(Context context, BankBindInfo bankBindInfo) {
        mModel.bindBank(context, bankBindInfo, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                // There are three outcomes here: data present gives a parsed bean plus the
                // response code, empty data gives null plus the code, and a null response reaches
                // no view callback at all.
                if(response != null && !TextUtils.isEmpty(response.getData())) {
                    BindBankListBean result = response.getDataBean(BindBankListBean.class);
                    if (getView() != null) {
                        getView().bindBankComplete(result,response.getCode());
                    }
                }else if (response != null && getView() != null) {
                    getView().bindBankComplete(null,response.getCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    // On failure the network error code goes into the same argument that otherwise
                    // carries the response code.
                    getView().bindBankComplete(null,code);
                }
            }
        });
    }
}
