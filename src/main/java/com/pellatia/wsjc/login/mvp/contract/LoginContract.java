/*
 * Defines the three MVP roles of the login screen. The Model issues each HTTP request with a
 * listener, and the Presenter exposes the same three operations without one and turns the replies
 * into View callbacks. Each callback carries either a result object or null together with a
 * message, so one method serves both success and failure.
 */
package com.pellatia.wsjc.login.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.login.bean.resp.TicketCheckStateResp;
import com.pellatia.wsjc.login.bean.resp.UserLoginResp;

public interface LoginContract {
    interface View extends BaseView {

        /**
         *
         * @param obj
         * @param msg  失败的错误信息
         */
        void smsReqSuccess(Object obj, String msg);

        /**
         * 登录请求结果的回调，失败时obj为null
         *
         * @param obj
         */
        void loginReqSuccess(Object obj, String msg);


        /**
         * 用户封禁
         *
         * @param resp
         */
        void LockLogin(UserLoginResp resp);


        /**
         * Gets the parsed ticket state with the response message, or null with the failure
         * message.
         */
        void getTicketCheckStateSuccess(TicketCheckStateResp resp, String msg);

    }

    //M层
    interface Model extends BaseModel {
        void getMsgInfo(Context context,String phone,int smsType,String ticket,String randstr, HttpOnNextListener listener);

        /**
         * Here smsType is the code text entered by the user, a String, unlike the int SMS type of
         * the other two methods.
         */
        void getLoginInfo(Context context, String phone, String smsType, int loginType, HttpOnNextListener listener);

        void getTicketCheckState(Context context, String phone, int smsType, HttpOnNextListener listener);

    }

    //P层
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getMsgInfo(Context context, String phone,int smsType,String ticket,String randstr);

        public abstract void getLoginInfo(Context context, String phone, String smsType, int loginType);

        public abstract void getTicketCheckState(Context context, String phone, int smsType);
    }
}
