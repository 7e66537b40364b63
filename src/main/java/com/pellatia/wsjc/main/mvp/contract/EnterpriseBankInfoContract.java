/*
 * Handles enterprise bank card info with three requests: fetching the bound cards as a list of
 * EnterpriseBankInfoResp, unbinding, and a second unbind variant, alPayUnBankInfo, that carries an
 * EnterpriseWithdrawCheckReq. Each Presenter method has a Model counterpart with an added
 * HttpOnNextListener and a View callback of the same name.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.req.EnterpriseWithdrawCheckReq;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;

import java.util.List;

public interface EnterpriseBankInfoContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bankCardInfo(Activity activity);
        public abstract void unBankInfo(Activity activity);
        public abstract void alPayUnBankInfo(Activity activity, EnterpriseWithdrawCheckReq enterpriseWithdrawCheckReq);

    }

    interface Model extends BaseModel {
        void bankCardInfo(Activity activity,HttpOnNextListener onNextListener);
        void unBankInfo(Activity activity,HttpOnNextListener onNextListener);
        void alPayUnBankInfo(Activity activity,EnterpriseWithdrawCheckReq enterpriseWithdrawCheckReq, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void bankCardInfo(List<EnterpriseBankInfoResp> list);
        /**
         * Both unbind callbacks take no parameters and only report completion.
         */
        void unBankInfo();
        void alPayUnBankInfo();
    }
}
