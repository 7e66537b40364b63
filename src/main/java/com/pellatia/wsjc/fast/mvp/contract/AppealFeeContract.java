/*
 * MVP contract for appealing a trip fee: one call submits an AppealFeeReq, and another looks up an
 * order's appeal state by order id. Model calls take an HttpOnNextListener for their asynchronous
 * result. The view's appealFee() takes no argument, so it only signals completion, while
 * appealInfoState hands over an AppealStateResp.
 */
package com.pellatia.wsjc.fast.mvp.contract;

import android.app.Activity;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.fast.bean.AppealFeeReq;
import com.pellatia.wsjc.fast.bean.AppealStateResp;

public interface AppealFeeContract {
    interface Model extends BaseModel{
        void appealFee(Activity context, AppealFeeReq params, HttpOnNextListener httpOnNextListener);
        void appealInfoState(Activity context,String orderId,HttpOnNextListener httpOnNextListener);
    }

    interface View extends BaseView{
        void appealFee();
        void appealInfoState(AppealStateResp state);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void appealFee(Activity context, AppealFeeReq params);
        public abstract void appealInfoState(Activity context,String orderId);
    }
}
