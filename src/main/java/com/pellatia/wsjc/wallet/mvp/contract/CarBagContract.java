/*
 * MVP contract for a bank card list screen. The Model makes the bank list, unbind and firstPay
 * requests, each reporting through an HttpOnNextListener, and the Presenter exposes the same three
 * calls without the listener. The two card actions take the BindBankListBean to act on, and the
 * View's unbind and firstPay callbacks carry no data.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;

import java.util.List;

public interface CarBagContract {

    interface View extends BaseView {

        void getBankListComplete(List<BindBankListBean> bindBankLists);
        void unbind();
        void firstPay();
    }

    interface Model extends BaseModel {

        void getBankList(Context context, HttpOnNextListener listener);

        void unbind(Context context, BindBankListBean bindBankListBean, HttpOnNextListener listener);

        void firstPay(Context context, BindBankListBean bindBankListBean, HttpOnNextListener listener);

    }

    /**
     * Binds the View and Model interfaces above as BasePresenter's type arguments; each abstract
     * method matches a Model method without its listener.
     */
    abstract class Presenter extends BasePresenter<CarBagContract.View, CarBagContract.Model> {
        public abstract void getBankList(Context context);

        public abstract void unbind(Context context, BindBankListBean bindBankListBean);

        public abstract void firstPay(Context context, BindBankListBean bindBankListBean);
    }

    }
