/*
 * Declares the sign-in screen's MVP contract, in which a Presenter bound to View and Model through
 * BasePresenter calls Model methods that each take an HttpOnNextListener for the network reply.
 * Each View callback is a place to report one outcome; most carry the parsed result plus an int
 * code and a message, while repairSignInComplete carries only its result bean.
 */
package com.pellatia.wsjc.main.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.wsjc.main.bean.RegulationsBean;
import com.pellatia.wsjc.main.bean.SignInListBean;
import com.pellatia.wsjc.main.bean.SignInRepairBean;

import java.util.List;

public interface SignInContract {
    //model层代表数据模块,提供数据
    interface Model extends BaseModel {
        void signIn(Activity context, int signType, HttpOnNextListener listener);

        void getSignInInfo(Activity activity, HttpOnNextListener listener);

        void getMySignIn(Activity activity, HttpOnNextListener listener);

        /**
         * The sign date arrives as an int and the sign time both as a String and as a long; the
         * presenter's repairSignIn declares the same three parameters under the same names.
         */
        void repairSignIn(Activity activity,int signDate,String signTime,long time, HttpOnNextListener listener);

        void getMySignInList(Activity activity,int month, HttpOnNextListener listener);
    }

    //View代表UI 展示数据
    interface View extends BaseView {
        void signInComplete(RedEnvelopeResp response,int code,String msg);

        void getSignInInfoComplete(RegulationsBean response,int code,String msg);

        /**
         * Unlike getMySignInComplete, which takes a SignInListBean, this callback receives a plain
         * list of strings.
         */
        void getSignInListComplete(List<String> mySignInBean,int code,String msg);

        void getMySignInComplete(SignInListBean signInListBean,int code,String msg);

        void repairSignInComplete(SignInRepairBean signInRepairBean);
    }

    //Presenter 负责交互
    abstract class Presenter extends BasePresenter<View, Model> {
      public  abstract void signIn(Activity context,int signDate);

      public  abstract void getSignInInfo(Activity activity);

      /**
       * The month is an int forwarded unchanged to Model.getMySignInList, which takes the same
       * parameter.
       */
      public  abstract void getMySignInList(Activity activity,int month);

      public  abstract void getMySignIn(Activity activity);

      public  abstract void repairSignIn(Activity activity,int signDate,String signTime,long time);
    }
}
