/*
 * Contract for the message-details screen: the Presenter takes a Context and a numeric message id,
 * the Model fetches that message and reports to its HttpOnNextListener, and the View receives a
 * single MessageBean rather than a list.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.MessageBean;

public interface MessageDetailsContract {
    public interface View extends BaseView {
        void getMessageDetailsComplete(MessageBean messageBean);
    }

    public interface Model extends BaseModel {
        void getMessageDetailsList(Context context, int infoId, HttpOnNextListener listener);
    }

    public static abstract class Presenter extends BasePresenter<MessageDetailsContract.View, MessageDetailsContract.Model> {

        public abstract void getMessageDetailsList(Context context, int infoId);

    }
}
