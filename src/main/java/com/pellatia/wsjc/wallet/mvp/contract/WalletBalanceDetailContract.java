/*
 * Declares the MVP pieces for fetching balance detail records. The Presenter takes a context and
 * an appType, and the Model runs the same request and reports through an HttpOnNextListener
 * instead of a return value. The View receives either a list of BalanceDetaileResp records or a
 * failure code and message.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.BalanceDetaileResp;

import java.util.List;

public interface WalletBalanceDetailContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBalanceInfo(Context context, String appType);

    }

    interface Model extends BaseModel {
        void getBalanceInfo(Context context, String appType, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void balanceDetaileFailed(int code, String message);
        void reqBalanceComplete(List<BalanceDetaileResp> balanceMsg);
    }

}
