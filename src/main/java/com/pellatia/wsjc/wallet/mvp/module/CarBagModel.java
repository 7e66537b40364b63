/*
 * Sends three bank-card requests through the shared HttpManager: one lists bound cards, one posts
 * to the "used" path, and one unbinds a card. Each call stores a path and the caller's listener on
 * a request bean and then posts it, and the listener receives the reply.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.wsjc.wallet.mvp.contract.CarBagContract;

public class CarBagModel implements CarBagContract.Model {

    @Override
    public void getBankList(Context context, HttpOnNextListener callBackListener) {
        // A fresh bean is built here, so the list request carries only the path and listener and
        // keeps the bean's default progress flag.
        BindBankListBean reqBean = new BindBankListBean();
        reqBean.setUrl("/passenger/bank/list");
        reqBean.setHttpOnNextListener(callBackListener);
        HttpManager.getInstance().post(context, reqBean);
    }

    @Override
    public void firstPay(Context context, BindBankListBean reqBean, HttpOnNextListener callBackListener) {
        if (reqBean != null){
            reqBean.setUrl("/passenger/bank/used");
            reqBean.setHttpOnNextListener(callBackListener);
        }
        HttpManager.getInstance().post(context, reqBean);
    }

    @Override
    public void unbind(Context context, BindBankListBean reqBean, HttpOnNextListener callBackListener) {
        if (reqBean != null){
            reqBean.setUrl("/passenger/bank/unbind");
            reqBean.setHttpOnNextListener(callBackListener);
            // Only unbind turns the progress indicator on; firstPay keeps whatever progress flag
            // the caller's bean already holds.
            reqBean.setShowProgress(true);
        }
        HttpManager.getInstance().post(context, reqBean);
    }
}
