/*
 * Binds a bank card with a single Presenter request carrying an EnterpriseBindBankCardReq. Its
 * Model counterpart adds an HttpOnNextListener, and the parameterless View callback bindBankCard
 * reports the outcome.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;

public interface EnterpriseAddBankContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void request(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq);
    }

    interface Model extends BaseModel {
        void request(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq,HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void bindBankCard();
    }
}
