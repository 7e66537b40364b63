/*
 * Contract for fetching message tips: a TipMessageReq goes from the Presenter to the Model, which
 * reports through the supplied HttpOnNextListener, and the View gets the tips as a List of
 * MessageTip.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.MessageTip;
import com.pellatia.passenger_adapter.bean.req.TipMessageReq;

import java.util.List;

public interface MessageTipContract {

    public interface View extends BaseView {
        void getMessageTipListComplete(List<MessageTip> tipList);
    }

    public interface Model extends BaseModel {
        void getMessageTipList(Context context, TipMessageReq req, HttpOnNextListener listener);
    }

    /**
     * The Presenter method is the Model call minus the listener, so a concrete presenter that
     * calls the Model has to provide that listener.
     */
    public static abstract class Presenter extends BasePresenter<MessageTipContract.View, MessageTipContract.Model> {

        public abstract void getMessageTipList(Context context, TipMessageReq req);
    }
}
