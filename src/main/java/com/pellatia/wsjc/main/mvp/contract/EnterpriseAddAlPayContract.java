/*
 * Binds an account through one EnterpriseBindBankCardReq that is shared by three requests: the
 * bind request, a message code request and an SMS verification. A fourth request fetches an auth
 * URL. Each Presenter method has a Model twin with an HttpOnNextListener appended, and each View
 * method reports the outcome of one of the four requests.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;

public interface EnterpriseAddAlPayContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void request(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq);
        public abstract void requestMsgCode(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq);
        public abstract void smsVerify(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq);
        /**
         * Takes no request object; the URL comes back to the View as a String through
         * getAliAuthUrlSuccess.
         */
        public abstract void getAliAuthUrl(Activity activity);
    }

    interface Model extends BaseModel {
        void request(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq,HttpOnNextListener onNextListener);
        void requestMsgCode(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq,HttpOnNextListener onNextListener);
        void smsVerify(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq,HttpOnNextListener onNextListener);
        void getAliAuthUrl(Activity activity, HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void bindBankCard();
        void sendMsgSuccess();
        void smsVerifySuccess();
        void getAliAuthUrlSuccess(String url);
    }
}
