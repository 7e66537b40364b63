/*
 * Contract for the message-notification list. The caller builds a MessageReq, and the Presenter
 * and Model both take that same request type. The Model reports to the HttpOnNextListener it is
 * given, and the View receives the resulting List of MessageBean in one callback.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.req.MessageReq;

import java.util.List;

public interface MessageEventContract {

    public interface View extends BaseView {
        void getMessageEventListComplete(List<MessageBean> messageEventList); // 获取消息通知返回
    }

    public interface Model extends BaseModel {
        void getMessageEventList(Context context, MessageReq messageReq, HttpOnNextListener listener); // 获取消息通知
    }

    public static abstract class Presenter extends BasePresenter<MessageEventContract.View, MessageEventContract.Model> {

        public abstract void getMessageEventList(Context context, MessageReq messageReq); // 获取消息通知

    }
}
