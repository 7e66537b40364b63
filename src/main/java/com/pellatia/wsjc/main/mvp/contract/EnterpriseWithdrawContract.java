/*
 * Covers the withdrawal flow with four requests: loading withdrawal info, loading limits by an int
 * type, a pre-check, and confirming a withdrawal. The pre-check and the confirmation both take the
 * chosen EnterpriseBankInfoResp. Each Presenter method has a Model counterpart with an added
 * HttpOnNextListener. Each of the four View callbacks receives the response object of one request.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.main.bean.resp.EnterpriceBeforeWithdrawCheckResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriceWithDrawRecordResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseBankInfoResp;
import com.pellatia.wsjc.main.bean.resp.EnterpriseWithdrawInfo;
import com.pellatia.wsjc.main.bean.resp.EnterpriseWithdrawLimitInfo;

/**
 * 提现相关接口
 */

public interface EnterpriseWithdrawContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getEnterpirseWithDrawInfo(Context context);
        public abstract void confirmatWithDraw(Context context, EnterpriseBankInfoResp enterpriseBankInfoResp);
        /**
         * Takes the same EnterpriseBankInfoResp as confirmatWithDraw; its answer reaches the View
         * as an EnterpriceBeforeWithdrawCheckResp through beforeWithdrawCheckComplete.
         */
        public abstract void beforeWithdrawCheck(Context context, EnterpriseBankInfoResp enterpriseBankInfoResp);
        public abstract void getEnterpirseWithDrawLimit(Context context, int type);
    }

    interface Model extends BaseModel {
        void getEnterpirseWithDrawInfo(Context context, HttpOnNextListener onNextListener);
        void confirmatWithDraw(Context context, EnterpriseBankInfoResp enterpriseBankInfoResp, HttpOnNextListener onNextListener);
        void beforeWithdrawCheck(Context context, EnterpriseBankInfoResp enterpriseBankInfoResp, HttpOnNextListener onNextListener);
        void getEnterpirseWithDrawLimit(Context context, int type, HttpOnNextListener onNextListener);

    }

    interface View extends BaseView {
        void callBackEnterpirseWithDrawInfo(EnterpriseWithdrawInfo enterpriseWithdrawInfo);
        /**
         * The confirmation result comes back as an EnterpriceWithDrawRecordResp, the same type the
         * withdrawal record list delivers.
         */
        void callBackEnterpirseWithDrawResult(EnterpriceWithDrawRecordResp enterpriceWithDrawRecordResp);

        void callBackEnterpirseWithDrawLimit(EnterpriseWithdrawLimitInfo enterpriseWithdrawLimitInfo);

        void beforeWithdrawCheckComplete(EnterpriceBeforeWithdrawCheckResp enterpriceBeforeWithdrawCheckResp);
    }
}
