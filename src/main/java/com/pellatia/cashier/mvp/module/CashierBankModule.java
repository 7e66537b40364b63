package com.pellatia.cashier.mvp.module;

import android.content.Context;

import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.bean.FindBindBankReq;
import com.pellatia.cashier.constant.CashierApi;
import com.pellatia.cashier.http.HttpManager;
import com.pellatia.cashier.mvp.contract.CashierBankContract;
import com.pellatia.common_http.RequestApi;
import com.pellatia.common_http.listener.HttpOnNextListener;

/**
 * Posts the bank card requests of the picker; results go to the presenter's listener.
 */
public class CashierBankModule implements CashierBankContract.Model {

    @Override
    public void getBankList(Context mContext, HttpOnNextListener listener) {
        RequestApi req = new RequestApi();
        req.setUrl(CashierApi.BANK_LIST);
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void findChannelBank(Context mContext, long cardId, FindBindBankInfo info, HttpOnNextListener listener) {
        FindBindBankReq req = new FindBindBankReq();
        req.setAppId(info.getAppId());
        req.setMchId(info.getMchId());
        req.setPayChannel(info.getPayChannel());
        // A cardId of 0 means no card, so the field is left unset rather than sent as 0.
        if (cardId != 0) {
            req.setBankCardId(cardId);
        }
        req.setUrl(CashierApi.BANK_FINDCHANNELBANK);
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext, req);
    }
}
