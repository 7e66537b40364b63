package com.pellatia.cashier.mvp.contract;

import android.content.Context;

import com.pellatia.cashier.bean.BindBankListBean;
import com.pellatia.cashier.bean.FindBindBankInfo;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;

import java.util.List;

/**
 * Bank card picker of the cashier: list the bound cards, and check a picked card against the
 * channel (which may ask for phone verification first).
 */
public interface CashierBankContract {

    interface Model extends BaseModel {
        void getBankList(Context mContext, HttpOnNextListener httpOnNextListener);

        void findChannelBank(Context mContext, long cardId, FindBindBankInfo findBindBankInfo, HttpOnNextListener httpOnNextListener);
    }

    interface View extends BaseView {
        /**
         * null when the list could not be had.
         */
        void getBankListComplete(List<BindBankListBean> bankListBeanList);

        void checkChannelBankComplete(BindBankListBean bindBankListBean);

        void findChannelBankCompleteFaile(int code, String msg);

        void setBankNotEnoughList(String bankCardId);
    }

    abstract class Presenter extends BasePresenter<CashierBankContract.View, CashierBankContract.Model> {
        public abstract void getBankList(Context mContext);

        public abstract void findChannelBank(Context mContext, long cardId, FindBindBankInfo findBindBankInfo);
    }
}
