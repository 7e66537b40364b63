/*
 * Declares the MVP pieces for binding a bank card from a BankBindInfo request, with the Model
 * reporting asynchronously through an HttpOnNextListener. The View's only callback gets the
 * resulting BindBankListBean along with a separate int channelId that the Presenter's bindBank
 * does not take as a parameter.
 */
package com.pellatia.wsjc.wallet.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.wallet.bean.resp.BankBindInfo;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;

public interface WalletBindBankContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bindBank(Context context, BankBindInfo req);
    }

    interface Model extends BaseModel {
        void bindBank(Context context, BankBindInfo req, HttpOnNextListener listener);
    }

    interface View extends BaseView {
        void bindBankComplete(BindBankListBean data,int channelId);
    }

}
