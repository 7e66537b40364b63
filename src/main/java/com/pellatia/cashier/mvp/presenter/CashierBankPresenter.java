package com.pellatia.cashier.mvp.presenter;

import android.content.Context;

import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.cashier.http.response.HttpResponse;
import com.pellatia.cashier.mvp.contract.CashierBankContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

/**
 * Turns the bank card responses into picker callbacks.
 */
public class CashierBankPresenter extends CashierBankContract.Presenter {

    @Override
    public void getBankList(Context mContext) {
        mModel.getBankList(mContext, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() == null) return;
                List<BindBankListBean> list = response.getDataListBean(BindBankListBean.class);
                getView().getBankListComplete(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() == null) return;
                getView().getBankListComplete(null);
            }
        });
    }

    @Override
    public void findChannelBank(Context mContext, long cardId, FindBindBankInfo info) {
        mModel.findChannelBank(mContext, cardId, info, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if (getView() == null) return;
                BindBankListBean bean = response.getDataBean(BindBankListBean.class);
                if (bean == null) {
                    ToastUtils.showToast(response.getMsg());
                    return;
                }
                getView().checkChannelBankComplete(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() == null) return;
                getView().findChannelBankCompleteFaile(code, msg);
            }
        });
    }
}
