/*
 * Posts the account-serial query, optionally starting from a create time, without a progress
 * indicator; the listener receives the reply.
 */
package com.pellatia.wsjc.wallet.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.wallet.bean.req.BlanceInfoReq;
import com.pellatia.wsjc.wallet.mvp.contract.WalletBalanceDetailContract;

public class WalletBalanceDetailModule implements WalletBalanceDetailContract.Model {

    @Override
    public void getBalanceInfo(Context context, String createTime, HttpOnNextListener callBackListener) {
        BlanceInfoReq reqBean = new BlanceInfoReq();
        // Only a non-empty createTime is copied, so a null or empty value leaves the field unset
        // on the new request.
        if(!TextUtils.isEmpty(createTime)) {
            reqBean.setCreateTime(createTime);
        }
        reqBean.setHttpOnNextListener(callBackListener);
        reqBean.setUrl("/passenger/accountSerial/select");
        reqBean.setShowProgress(false);
        HttpManager.getInstance().post(context, reqBean);
    }
}
