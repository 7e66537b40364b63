/*
 * Declares the MVP contract for the relative number share screen, with two requests: loading
 * contact entries, and checking text for a phone. The Model hands back raw HttpResponse objects,
 * while getRelativeCalledComplete expects a List<RelativeNumberCalledInfo>, so the response has to
 * become that list before it reaches the View. Both callbacks also carry an int type and a String
 * label.
 */
package com.pellatia.wsjc.account.mvp.contract;

import android.content.Context;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberCalledInfo;

import java.util.List;

public interface AccountRelativeNumberShareContract {

    interface Model extends BaseModel {
        //获取联系人信息
        void getRelativeCalled(Context context, HttpOnNextListener<HttpResponse> listener);
        //替代分享
        void getCheckText(Context context,String phone,HttpOnNextListener<HttpResponse> listener);
    }
    interface View extends BaseView{
        void getRelativeCalledComplete(List<RelativeNumberCalledInfo> list,int type,String label);
        void getCheckTextComplete(HttpResponse httpResponse,int type,String label);

    }
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getRelativeCalled(Context context);
        public abstract void getCheckText(Context context,String phone);

    }

}
