/*
 * Pairs two message code requests. requestMsgCode sends a code based on an
 * EnterpriseBindBankCardReq, and VerifyMsgCode checks a msgCode for a given type string. The Model
 * mirrors both with an added HttpOnNextListener, and the View learns of each step through
 * sendMsgSuccess and VerifySuccess.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.req.EnterpriseBindBankCardReq;

public interface EnterpriseMsgVerifyContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void requestMsgCode(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq);
        public abstract void VerifyMsgCode(Activity activity,String type,String msgCode);
    }

    interface Model extends BaseModel {
        void requestMsgCode(Activity activity,EnterpriseBindBankCardReq enterpriseBindBankCardReq,HttpOnNextListener onNextListener);
        void VerifyMsgCode(Activity activity,String type,String msgCode,HttpOnNextListener onNextListener);
    }

    interface View extends BaseView {
        void sendMsgSuccess();
        void VerifySuccess();
    }
}
